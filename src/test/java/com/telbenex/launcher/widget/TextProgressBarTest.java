/*
 * Robolectric tests check that TextProgressBar draws its label centred in its bounds, white
 * "Downloading…" by default, and that setText and setTextColor invalidate it and change the next
 * draw. The draw helper captures each drawText call's string and colour into shared fields that
 * the tests then read.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarTest {
    /**
     * JUnit builds a new instance per test, so each test starts from a default bar.
     */
    private final TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
    private String text;
    private int color;

    /** Draws the bar, laid out at 200x100, and checks that the text it draws is centred. */
    private void draw() {
        bar.layout(0, 0, 200, 100);
        bar.draw(new Canvas() {
            @Override
            public void drawText(String s, float x, float y, Paint paint) {
                final Rect bounds = new Rect();
                paint.getTextBounds(s, 0, s.length(), bounds);
                // Bounds are relative to the drawing origin, so adding x gives the text's centre,
                // which must be 100 within one pixel.
                assertEquals(100, x + bounds.exactCenterX(), 1);
                assertEquals(50, y + bounds.exactCenterY(), 1);
                text = s;
                color = paint.getColor();
            }
        });
    }

    @Test
    public void drawsDownloadingInWhite() {
        draw();
        assertEquals("Downloading\u2026", text);
        assertEquals(Color.WHITE, color);
    }

    @Test
    public void setTextReplacesTheText() {
        draw();
        bar.setText("42%");
        // Without invalidation, a real screen would keep the old label.
        assertEquals(true, bar.isDirty());
        draw();
        assertEquals("42%", text);
    }

    @Test
    public void setTextColorChangesTheColour() {
        draw();
        bar.setTextColor(Color.RED);
        assertEquals(true, bar.isDirty());
        draw();
        assertEquals(Color.RED, color);
    }
}
