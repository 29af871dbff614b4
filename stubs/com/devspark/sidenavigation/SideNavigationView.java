/*
 * Replacement for SideNavigationView of the side navigation library com.devspark.sidenavigation,
 * which no registry serves; written from this app's callers. A side menu laid over a screen:
 * hidden (and taking no touches) until opened; tapping an item closes it and reports the item's id.
 */
package com.devspark.sidenavigation;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

public class SideNavigationView extends ListView {

	private int[] itemIds = new int[0];
	private ISideNavigationCallback callback;

	public SideNavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFE3E8EC);
		setVisibility(View.GONE);
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				hideMenu();
				if (callback != null) {
					callback.onSideNavigationItemClick(itemIds[position]);
				}
			}
		});
	}

	/** Lists the items (id and title) of a menu resource. */
	public void setMenuItems(int menuRes) {
		PopupMenu popup = new PopupMenu(getContext(), this);
		popup.inflate(menuRes);
		Menu menu = popup.getMenu();
		List<CharSequence> titles = new ArrayList<CharSequence>();
		itemIds = new int[menu.size()];
		for (int i = 0; i < menu.size(); i++) {
			itemIds[i] = menu.getItem(i).getItemId();
			titles.add(menu.getItem(i).getTitle());
		}
		setAdapter(new ArrayAdapter<CharSequence>(getContext(), android.R.layout.simple_list_item_1, titles));
	}

	public void setMenuClickCallback(ISideNavigationCallback callback) {
		this.callback = callback;
	}

	public void toggleMenu() {
		if (isShown()) {
			hideMenu();
		} else {
			setVisibility(View.VISIBLE);
		}
	}

	public void hideMenu() {
		setVisibility(View.GONE);
	}
}
