/*
 * A ProgressBar that draws one line of white sans-serif text centred over the bar, starting with
 * the downloading string from resources. Every constructor calls init so the paint and text exist
 * before the first draw, and the setters invalidate so the new text or colour is drawn.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class TextProgressBar extends ProgressBar {
    /**
     * Size in scaled pixels, turned into device pixels once per instance in init.
     */
    private static int textSizeSp = 17;
    private String text;
    private Paint paint;

    public TextProgressBar(final Context context) {
        super(context);
        init();
    }

    public TextProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSizeSp, getResources().getDisplayMetrics());
        text = getResources().getString(R.string.launcher_guide_downloading);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(0xff, 0xff, 0xff, 0xff);
    }

    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Center the text in the view
        final int x = getWidth() / 2 - bounds.centerX();
        // Text bounds are measured from the baseline, so centerY is usually negative. For example,
        // height 100 with bounds top -20 and bottom 0 gives centerY -10 and a baseline at y 60,
        // which centres the text box vertically.
        final int y = getHeight() / 2 - bounds.centerY();
        canvas.drawText(text, x, y, paint);
    }

    public synchronized void setText(final String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(final int color) {
        paint.setColor(color);
        invalidate();
    }

}
