/*
 * Shows a vertical list of titled sections, each holding its own three-column grid of content
 * items driven by a nested LegacyContentListAdapter. setData replaces the section list and
 * redraws. Each bind sets the section title, hands the section's content list to that row's inner
 * adapter, and wires a "more" link that opens LegacyArticleActivity with the section plus the type
 * and tagIds given to the constructor. Only the last row shows an extra spacer view.
 */
package com.velrania.fyapp.data.adapter;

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

public class CountryLegacyAdapter extends RecyclerView.Adapter<CountryLegacyAdapter.ViewHolder> {

    /**
     * Null until setData is called; getItemCount treats null as zero rows.
     */
    private List<CountryLegacyListBean> countryLegacyListBean;
    private String type;

    /**
     * type and tagIds are not used for display; they are only passed on to LegacyArticleActivity
     * when "more" is tapped.
     */
    public CountryLegacyAdapter(String type, String tagIds) {
        this.type = type;
        this.tagIds = tagIds;
    }

    private String tagIds;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country_legacy, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        BaseActivity.typeface(holder.tvMore, holder.tv);
        holder.tv.setText(countryLegacyListBean.get(position).getTitle());
        // The inner adapter belongs to the holder, so a recycled row only has its data swapped
        // rather than a new adapter built on every bind.
        holder.adapter.setData(countryLegacyListBean.get(position).getContentList());
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LegacyArticleActivity.intentLegacyArticleActivity(holder.itemView.getContext(), countryLegacyListBean.get(position), type, tagIds);
            }
        });

        // Shows the spacer only on the final row; with 4 sections, only position 3 shows it. It is
        // set on every bind because a recycled holder may still carry the other state.
        holder.empty_view.setVisibility(position == countryLegacyListBean.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return countryLegacyListBean == null ? 0 : countryLegacyListBean.size();
    }

    /**
     * Stores the list reference as given and redraws every row.
     */
    public void setData(List<CountryLegacyListBean> countryLegacyListBean) {
        this.countryLegacyListBean = countryLegacyListBean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LegacyContentListAdapter adapter;
        TextView tv, tvMore;
        RecyclerView recyclerView;
        View empty_view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_title_name);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_content);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
            empty_view = itemView.findViewById(R.id.empty_view);
            // Created once per holder with the fixed "country" argument, then reused across binds.
            adapter = new LegacyContentListAdapter("country");
            // Three columns, with vertical scrolling turned off, so the inner grid never scrolls
            // by itself inside the outer list.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, GridLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
