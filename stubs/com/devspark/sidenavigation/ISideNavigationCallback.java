/*
 * Replacement for ISideNavigationCallback of the side navigation library
 * com.devspark.sidenavigation, which no registry serves; written from this app's callers.
 */
package com.devspark.sidenavigation;

public interface ISideNavigationCallback {

	void onSideNavigationItemClick(int itemId);
}
