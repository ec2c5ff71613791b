/*
 * Draws the ImageView's picture clipped to an optional mask rect, then through an outer matrix.
 * zoomMaskTo and outerMatrixTo turn their targets into float arrays and share animateValues. It
 * cancels the previous animator of that kind, then either applies the end values at once or blends
 * them linearly over the duration. apply stores the values and invalidates, so each step redraws.
 * MathUtils holds static geometry for ScaleType placement and rect-to-rect matrices.
 */
package com.velrania.fyapp.widget.pinchimageview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn through an outer matrix, on top of its own scaling, and clipped to a mask rect.
 * Both can be animated to a new value.
 */
public class PinchImageView extends ImageView {
    private static final int MASK = 0;
    private static final int OUTER_MATRIX = 1;
    /** Null shows the whole view. */
    private RectF mask;
    private final Matrix outerMatrix = new Matrix();
    /**
     * Each is kept so that a new move of the same kind can cancel it, and is set to null when a
     * move is applied at once.
     */
    private ValueAnimator maskAnimator;
    private ValueAnimator matrixAnimator;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The clip comes before concat, so the mask stays in view coordinates and does not move
        // with the outer matrix; save and restore keep both out of later drawing.
        if (mask != null) canvas.clipRect(mask);
        canvas.concat(outerMatrix);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * Moves the mask to the rect over duration ms; 0 moves it at once.
     */
    public void zoomMaskTo(RectF mask, long duration) {
        // With no mask yet the move starts from the whole view, e.g. (0, 0, 1080, 1920) on a
        // 1080x1920 view.
        RectF from = this.mask != null ? this.mask : new RectF(0, 0, getWidth(), getHeight());
        maskAnimator = animateValues(maskAnimator, MASK, new float[]{from.left, from.top, from.right, from.bottom},
                new float[]{mask.left, mask.top, mask.right, mask.bottom}, duration);
    }

    /**
     * Moves the outer matrix to the given one over duration ms; 0 moves it at once.
     */
    public void outerMatrixTo(Matrix matrix, long duration) {
        float[] from = new float[9];
        float[] to = new float[9];
        outerMatrix.getValues(from);
        matrix.getValues(to);
        matrixAnimator = animateValues(matrixAnimator, OUTER_MATRIX, from, to, duration);
    }

    private ValueAnimator animateValues(ValueAnimator running, final int target, final float[] from, final float[] to, long duration) {
        if (running != null) running.cancel();
        // A duration of 0 or less applies the end values now and returns null, which the caller
        // stores as its animator.
        if (duration <= 0) {
            apply(target, to);
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                float[] values = new float[to.length];
                for (int i = 0; i < values.length; i++) {
                    // Each value is blended linearly: left going from 0 to 100 at fraction 0.25
                    // gives 25, and matrix entries are blended the same way.
                    values[i] = from[i] + (to[i] - from[i]) * fraction;
                }
                apply(target, values);
            }
        });
        animator.start();
        return animator;
    }

    private void apply(int target, float[] values) {
        if (target == MASK) {
            mask = new RectF(values[0], values[1], values[2], values[3]);
        } else {
            outerMatrix.setValues(values);
        }
        invalidate();
    }

    public static class MathUtils {
        /**
         * Puts into result where a picture of width x height lands in container under scaleType.
         * MATRIX is taken as FIT_CENTER.
         */
        public static void calculateScaledRectInContainer(RectF container, float width, float height, ImageView.ScaleType scaleType, RectF result) {
            if (width <= 0 || height <= 0 || scaleType == ImageView.ScaleType.FIT_XY) {
                result.set(container);
                return;
            }
            // fit is the scale at which the whole picture just fits: a 400x100 picture in a
            // 200x100 container gives min(0.5, 1) = 0.5, while CENTER_CROP takes the max, 1.
            float fit = Math.min(container.width() / width, container.height() / height);
            float scale;
            switch (scaleType) {
                case CENTER:
                    scale = 1;
                    break;
                case CENTER_CROP:
                    scale = Math.max(container.width() / width, container.height() / height);
                    break;
                case CENTER_INSIDE:
                    scale = Math.min(1, fit);
                    break;
                default:
                    scale = fit;
                    break;
            }
            float w = width * scale, h = height * scale;
            // The picture is centred unless FIT_START or FIT_END pins it to a corner: the 200x50
            // FIT_CENTER result above, in a container at the origin, gets top 50 - 25 = 25, so (0,
            // 25, 200, 75).
            float left = container.centerX() - w / 2, top = container.centerY() - h / 2;
            if (scaleType == ImageView.ScaleType.FIT_START) {
                left = container.left;
                top = container.top;
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                left = container.right - w;
                top = container.bottom - h;
            }
            result.set(left, top, left + w, top + h);
        }

        /**
         * Puts into result the matrix that maps from onto to.
         */
        public static void calculateRectTranslateMatrix(RectF from, RectF to, Matrix result) {
            result.setRectToRect(from, to, Matrix.ScaleToFit.FILL);
        }
    }
}
