/*
 * Replacement for ProgressWheel of com.todddavies.components.progressbar, which no registry
 * serves; written from this app's callers. A ring whose filled arc follows the progress, in steps
 * out of 360, with a text in the middle. Both setters may be called from any thread.
 */
package com.todddavies.components.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ProgressWheel extends TextView {

	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private volatile int progress = 0;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setTextSize(28);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(20);
		rimPaint.setColor(0xFFDDDDDD);
		barPaint.set(rimPaint);
		barPaint.setColor(0xFF0099CC);
	}

	public void incrementProgress() {
		progress++;
		postInvalidate();
	}

	public void setText(final String text) {
		post(new Runnable() {
			@Override
			public void run() {
				ProgressWheel.super.setText(text);
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float inset = rimPaint.getStrokeWidth();
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(bounds, 0, 360, false, rimPaint);
		canvas.drawArc(bounds, -90, progress, false, barPaint);
		super.onDraw(canvas);
	}
}
