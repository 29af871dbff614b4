/*
 * Replacement for CardListView of the cards UI library com.afollestad.cardsui, which no registry
 * serves; written from this app's callers. A list of cards that reports which card was tapped.
 */
package com.afollestad.cardsui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class CardListView extends ListView {

	public interface CardClickListener {
		void onCardClick(int index, CardBase card, View view);
	}

	public CardListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCardClickListener(final CardClickListener listener) {
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.onCardClick(position, (CardBase) parent.getItemAtPosition(position), view);
			}
		});
	}
}
