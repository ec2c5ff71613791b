/*
 * Lists CountryLegacyListBean sections. Each row shows a title, a more link, and a three-column
 * grid of the section's content list, driven by its own LegacyContentListAdapter. The type and id
 * given at construction are passed along when a section's more link opens LegacyArticleActivity.
 * setData swaps the list and redraws. Only the last row shows empty_view.
 */
package com.velrania.fyapp.data.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;
import com.velrania.fyapp.mvp.show.article.legacy.list.LegacyArticleActivity;

import java.util.List;

public class ProvinceLegacyAdapter extends RecyclerView.Adapter<ProvinceLegacyAdapter.ViewHolder> {
    /**
     * Held by reference and null until setData; getItemCount reports zero rows for null.
     */
    private List<CountryLegacyListBean> countryLegacyListBean;
    /**
     * Fixed at construction and forwarded unchanged to LegacyArticleActivity on each more tap,
     * together with id.
     */
    private String type;
    private String id;

    public ProvinceLegacyAdapter(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the item root, and the
        // SuppressLint silences the lint warning about that.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_legacy, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BaseActivity.typeface(holder.tvMore, holder.tv);
        holder.tv.setText(countryLegacyListBean.get(position).getTitle());
        // The nested adapter belongs to the holder, so rebinding a recycled row just replaces its
        // data with this section's content list.
        holder.adapter.setData(countryLegacyListBean.get(position).getContentList());
        // A new listener is set on every bind so that it captures this bind's position rather than
        // the one from the holder's earlier use.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the article list for this row's section, with the screen's type and this
                // tab's batch id.
                LegacyArticleActivity.intentLegacyArticleActivity(holder.itemView.getContext(), countryLegacyListBean.get(position), type, id);
            }
        });
        // With 4 sections, only position 3 shows empty_view. The explicit GONE on other rows
        // matters because a recycled holder may have shown it last time.
        holder.empty_view.setVisibility(position == countryLegacyListBean.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return countryLegacyListBean == null ? 0 : countryLegacyListBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RecyclerView recyclerView;
        TextView tvMore;
        View empty_view;
        LegacyContentListAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.tv_title_name);
            this.recyclerView = itemView.findViewById(R.id.rv_content);
            this.tvMore = itemView.findViewById(R.id.tv_more);
            this.empty_view = itemView.findViewById(R.id.empty_view);
            // Every nested grid uses the "province" variant of the content adapter, regardless of
            // type.
            this.adapter = new LegacyContentListAdapter("province");
            // Vertical scrolling is turned off so the grid lays out at full height inside the
            // outer list instead of scrolling on its own.
            this.recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            this.recyclerView.setAdapter(adapter);
        }
    }

    public void setData(List<CountryLegacyListBean> countryLegacyListBean) {
        this.countryLegacyListBean = countryLegacyListBean;
        notifyDataSetChanged();
    }
}
