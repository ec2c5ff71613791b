/*
 * View for the home screen's bottom bar that adds no drawing or touch handling of its own beyond
 * View.
 */
package com.velrania.fyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bottom navigation bar of the home screen.
 */
public class NavigationBar extends View {
    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Callback that receives the position of a clicked item.
     */
    public interface OnItemClickListener {
        void click(int position);
    }
}
