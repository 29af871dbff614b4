/*
 * Replacement for Card of the cards UI library com.afollestad.cardsui, which no registry serves;
 * written from this app's callers. A card with a title, a content line and an optional thumbnail.
 */
package com.afollestad.cardsui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

public class Card implements CardBase<Card> {

	public interface CardMenuListener<T> {
		void onMenuItemClick(T card, MenuItem item);
	}

	private final String title;
	private final String content;
	private Drawable thumbnail;
	private int popupMenu;
	private CardMenuListener<Card> popupListener;

	public Card(String title, String content) {
		this.title = title;
		this.content = content;
	}

	public Card setThumbnail(Drawable thumbnail) {
		this.thumbnail = thumbnail;
		return this;
	}

	public Card setThumbnail(Context context, int drawableRes) {
		return setThumbnail(context.getResources().getDrawable(drawableRes));
	}

	/** A menuRes of -1 gives this card no menu, whatever the adapter's. */
	public Card setPopupMenu(int menuRes, CardMenuListener<Card> listener) {
		this.popupMenu = menuRes;
		this.popupListener = listener;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public Drawable getThumbnail() {
		return thumbnail;
	}

	public int getPopupMenu() {
		return popupMenu;
	}

	public CardMenuListener<Card> getPopupListener() {
		return popupListener;
	}
}
