package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A vertical grid whose own scrolling can be switched off, so that it lays out at full height
 * inside another scrolling view.
 */
public class CustomLinearGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
