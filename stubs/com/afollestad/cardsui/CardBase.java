/*
 * Replacement for CardBase of the cards UI library com.afollestad.cardsui, which no registry
 * serves; written from this app's callers. What the card list needs to draw one card.
 */
package com.afollestad.cardsui;

import android.graphics.drawable.Drawable;

public interface CardBase<T> {

	String getTitle();

	String getContent();

	Drawable getThumbnail();

	/** 0 when the card takes the adapter's menu, -1 for no menu. */
	int getPopupMenu();

	Card.CardMenuListener<T> getPopupListener();
}
