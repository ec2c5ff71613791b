/*
 * Glide transformation that copies the source picture onto an ARGB_8888 bitmap of the same size
 * and draws a 2-pixel light grey frame along its edges. The requested output size is not used, so
 * the result keeps the source's dimensions.
 */
package com.velrania.fyapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Draws a thin light stroke around the picture's edge.
 */
public class StrokeTransform extends BitmapTransformation {
    private static final float STROKE_WIDTH = 2;

    public StrokeTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A pooled bitmap of this size and config is reused when Glide has one; otherwise a new
        // one is allocated.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(toTransform, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setColor(Color.parseColor("#E5E5E5"));
        // A stroke is centred on its path, so the frame is inset by half its width. With width 2
        // it runs from 1 to width-1, which keeps both pixels inside the bitmap.
        canvas.drawRect(STROKE_WIDTH / 2, STROKE_WIDTH / 2, width - STROKE_WIDTH / 2, height - STROKE_WIDTH / 2, paint);
        return bitmap;
    }

    @Override
    public String getId() {
        // Glide builds its cache key from this id, so it must differ from every other
        // transformation's id.
        return "com.velrania.fyapp.util.StrokeTransform";
    }
}
