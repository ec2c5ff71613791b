/*
 * Frame layout that animates short-lived hearts. Each addHeart adds a HeartView pinned to the
 * bottom centre, and a view-property animation moves it up and sideways while fading it over three
 * seconds. The animation's end action then removes it. Hearts are independent, so several can be
 * in flight at once.
 */
package com.velrania.fyapp.widget.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * Area in which hearts rise from the bottom and fade out, one per addHeart.
 */
public class HeartLayout extends FrameLayout {
    /**
     * Length of each heart's animation, in milliseconds.
     */
    private static final long DURATION = 3000;
    private final Random random = new Random();

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a heart of the given colour at the bottom centre. It drifts up to the top while fading,
     * then is removed.
     */
    public void addHeart(int color) {
        // Each heart is a 30dp square, which is 90 pixels at density 3.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        final HeartView heart = new HeartView(getContext(), color);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Moving by size minus the layout height lifts the heart until its top meets the layout's
        // top edge. A 600-pixel layout with a 90-pixel heart gives -510. The sideways drift is
        // random within one heart width either way.
        heart.animate()
                .translationY(size - getHeight())
                .translationX((random.nextFloat() - 0.5f) * size * 2)
                .alpha(0)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removing each heart when it finishes keeps finished hearts from piling
                        // up as children.
                        removeView(heart);
                    }
                });
    }

    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Four cubic curves trace the outline. They go from the notch 30% down the top centre
            // over the left lobe to the bottom point, then back up over the right lobe to the
            // notch.
            float w = getWidth(), h = getHeight();
            path.reset();
            path.moveTo(w / 2, h * 0.3f);
            path.cubicTo(w / 2, 0, 0, 0, 0, h * 0.35f);
            path.cubicTo(0, h * 0.65f, w / 2, h * 0.8f, w / 2, h);
            path.cubicTo(w / 2, h * 0.8f, w, h * 0.65f, w, h * 0.35f);
            path.cubicTo(w, 0, w / 2, 0, w / 2, h * 0.3f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
