// Stand-in for the multitype library's old ItemViewProvider name, written from this app's calls:
// the served multitype 3.4.4 calls the same class ItemViewBinder.
package me.drakeet.multitype;

import android.support.v7.widget.RecyclerView;

public abstract class ItemViewProvider<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
