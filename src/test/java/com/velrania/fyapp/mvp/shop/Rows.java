package com.velrania.fyapp.mvp.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Lays a list out on a phone-sized area, so that its rows exist, and gives one row. */
public final class Rows {

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
