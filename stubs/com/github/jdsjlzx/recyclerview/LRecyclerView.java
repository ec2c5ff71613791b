// Stand-in for the LRecyclerView library (com.github.jdsjlzx), written from this app's calls.
// A RecyclerView that calls onRefresh when pulled down at the top and onLoadMore when scrolled to
// its last item; it shows no refresh header and no footer row.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean noMore;
    /** True from a load-more call until refreshComplete or setNoMore, so one end of list asks once. */
    private boolean loadingMore;
    private float downY;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LayoutManager manager = getLayoutManager();
                if (loadMoreListener == null || !loadMoreEnabled || noMore || loadingMore
                        || !(manager instanceof LinearLayoutManager) || getAdapter() == null) return;
                int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                // A list that fits on the screen without scrolling does not ask for more.
                if (last == getAdapter().getItemCount() - 1 && (dy > 0 || canScrollVertically(-1))) {
                    loadingMore = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullRefreshEnabled && refreshListener != null
                && !canScrollVertically(-1) && ev.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
            refreshListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** While set, reaching the end asks for no more pages. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    /** Ends the current refresh or load-more, so the next end of list may ask again. */
    public void refreshComplete(int pageSize) {
        loadingMore = false;
    }

    /** This stand-in has no footer row, so there is nothing to colour. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
    }
}
