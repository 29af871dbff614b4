/*
 * Replacement for CardAdapter of the cards UI library com.afollestad.cardsui, which no registry
 * serves; written from this app's callers. Draws each card as a row: thumbnail, title in the
 * accent colour, content below, and a menu button when the card has a menu.
 */
package com.afollestad.cardsui;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class CardAdapter<T extends CardBase> extends ArrayAdapter<T> {

	private int accentColor = 0xFF000000;
	private int popupMenu = -1;
	private Card.CardMenuListener<T> popupListener;

	public CardAdapter(Context context) {
		super(context, 0);
	}

	public CardAdapter<T> setAccentColorRes(int colorRes) {
		accentColor = getContext().getResources().getColor(colorRes);
		return this;
	}

	/** The menu of every card that does not set its own. */
	public CardAdapter<T> setPopupMenu(int menuRes, Card.CardMenuListener<T> listener) {
		popupMenu = menuRes;
		popupListener = listener;
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final T card = getItem(position);
		Context context = getContext();
		LinearLayout row = new LinearLayout(context);
		row.setPadding(24, 16, 24, 16);
		if (card.getThumbnail() != null) {
			ImageView thumbnail = new ImageView(context);
			thumbnail.setImageDrawable(card.getThumbnail());
			thumbnail.setPadding(0, 0, 24, 0);
			row.addView(thumbnail);
		}
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(context);
		title.setText(card.getTitle());
		title.setTextColor(accentColor);
		title.setTextSize(18);
		texts.addView(title);
		TextView content = new TextView(context);
		content.setText(card.getContent());
		texts.addView(content);
		row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

		final int menuRes = card.getPopupMenu() != 0 ? card.getPopupMenu() : popupMenu;
		final Card.CardMenuListener<T> listener = card.getPopupMenu() != 0 ? card.getPopupListener() : popupListener;
		if (menuRes > 0) {
			TextView more = new TextView(context);
			more.setText("\u22EE");
			more.setTextSize(22);
			more.setFocusable(false);
			more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PopupMenu popup = new PopupMenu(view.getContext(), view);
					popup.inflate(menuRes);
					popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							if (listener != null) {
								listener.onMenuItemClick(card, item);
							}
							return true;
						}
					});
					popup.show();
				}
			});
			row.addView(more);
		}
		return row;
	}
}
