/*
 * Feeds a list of SearchArticles to an adapter view as tags, each showing the entry's content
 * text. Tapping a tag passes that text to the registered OnSearchHistoryListener. The list starts
 * empty and is replaced wholesale by setmList.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.bean.SearchArticles;
import com.velrania.fyapp.widget.OnPreventRepeatClickListener;

import java.util.ArrayList;
import java.util.List;

public class FlowArticleAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchArticles> mList;

    public FlowArticleAdapter(Context context) {
        mContext = context;
        // Starting with an empty list lets getCount return 0 instead of failing before any data
        // arrives.
        mList = new ArrayList<>();
    }

    public OnSearchHistoryListener onSearchHistoryListener;

    public interface OnSearchHistoryListener {
        void SearchListener(String name);
    }

    public void setOnSearchHistoryListener(OnSearchHistoryListener onSearchHistoryListener) {
        this.onSearchHistoryListener = onSearchHistoryListener;
    }

    public void setmList(List<SearchArticles> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Items are the content strings, not the SearchArticles objects; both the tag text and the
     * click callback go through this method.
     */
    @Override
    public String getItem(int position) {
        return mList.get(position).content;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New views have their TextView looked up once and stored as the tag; recycled views reuse
        // that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.widget_item_tag, parent, false);
            holder = new ViewHolder();
            holder.mBtnTag = (TextView) convertView.findViewById(R.id.btn_tag);
            BaseActivity.typeface(holder.mBtnTag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A fresh listener is set on every call because the view may have been recycled from
        // another position. It captures this call's position, and OnPreventRepeatClickListener
        // delivers the tap through onSureClick.
        convertView.setOnClickListener(new OnPreventRepeatClickListener() {
            @Override
            public void onSureClick(View v) {
                // If no listener has been set, the tap does nothing.
                if (onSearchHistoryListener != null) {
                    onSearchHistoryListener.SearchListener(getItem(position));
                }

            }
        });

        holder.mBtnTag.setText(getItem(position));
        return convertView;
    }

    static class ViewHolder {
        TextView mBtnTag;
    }
}
