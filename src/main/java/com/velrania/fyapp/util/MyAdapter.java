package com.velrania.fyapp.util;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * MultiTypeAdapter that notifies its list itself, whether the items are replaced or appended.
 */
public class MyAdapter extends MultiTypeAdapter {
    public MyAdapter() {
        this(new Items());
    }

    public MyAdapter(Items items) {
        super(items);
    }

    /**
     * A null list shows as empty.
     */
    @Override
    public void setItems(List<?> items) {
        super.setItems(items == null ? new Items() : items);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the items shown.
     */
    public void addList(Items items) {
        Items all = new Items(getItems());
        all.addAll(items);
        super.setItems(all);
        notifyDataSetChanged();
    }
}
