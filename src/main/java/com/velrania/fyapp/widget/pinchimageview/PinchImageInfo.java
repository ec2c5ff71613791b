package com.velrania.fyapp.widget.pinchimageview;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Where a thumbnail sat on screen, the size of its picture and how it was scaled, so the big
 * picture can grow out of it.
 */
public class PinchImageInfo {
    private final RectF rect;
    private final PointF imageSize;
    private final ImageView.ScaleType scaleType;

    public PinchImageInfo(RectF rect, PointF imageSize, ImageView.ScaleType scaleType) {
        this.rect = rect;
        this.imageSize = imageSize;
        this.scaleType = scaleType;
    }

    public RectF getRect() {
        return rect;
    }

    public PointF getImageSize() {
        return imageSize;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
