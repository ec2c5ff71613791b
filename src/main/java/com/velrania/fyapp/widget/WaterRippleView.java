package com.velrania.fyapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled sine wave across the view, for the bottom of a coloured header.
 */
public class WaterRippleView extends View {
    /** Wave gravity 1 fills from the wave up to the top edge, 2 from the wave down to the bottom edge. */
    private static final int GRAVITY_TOP = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int stretchFactor = 10;
    private int waveGravity = 2;

    public WaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each unit widens one wavelength by 20dp.
     */
    public void setStretchFactor(int stretchFactor) {
        this.stretchFactor = stretchFactor;
        invalidate();
    }

    public void setWaveGravity(int waveGravity) {
        this.waveGravity = waveGravity;
        invalidate();
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        float amplitude = height / 4f;
        double wavelength = stretchFactor * 20 * getResources().getDisplayMetrics().density;
        float edge = waveGravity == GRAVITY_TOP ? 0 : height;
        path.reset();
        path.moveTo(0, edge);
        for (int x = 0; x <= width; x++) {
            path.lineTo(x, height / 2f + amplitude * (float) Math.sin(2 * Math.PI * x / wavelength));
        }
        path.lineTo(width, edge);
        path.close();
        canvas.drawPath(path, paint);
    }
}
