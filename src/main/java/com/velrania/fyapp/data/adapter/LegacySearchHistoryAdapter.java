/*
 * Backs a list-style view of past legacy searches, showing each entry's searchName in one text
 * view per row. The host fills rows through setmList and learns of taps through
 * OnSearchHistoryListener, which receives the tapped entry's name. Rows are recycled through a
 * view holder kept in the view's tag.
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
import com.velrania.fyapp.data.bean.SearchLegacyArticle;
import com.velrania.fyapp.widget.OnPreventRepeatClickListener;

import java.util.ArrayList;
import java.util.List;

public class LegacySearchHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<SearchLegacyArticle> mList;
    public OnSearchHistoryListener onSearchHistoryListener;

    public void setOnSearchHistoryListener(OnSearchHistoryListener onSearchHistoryListener) {
        this.onSearchHistoryListener = onSearchHistoryListener;
    }

    public interface OnSearchHistoryListener {
        void SearchListener(String search);
    }

    public LegacySearchHistoryAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    //加入数据
    public void setmList(List<SearchLegacyArticle> mList) {
        // Keeps the given list reference and redraws at once; the list must not be null, since
        // getCount calls size on it.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position).searchName;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a newly inflated row gets the typeface and a new holder; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.legacy_search_history_item, parent, false);
            holder = new ViewHolder();
            holder.mBtnTag = (TextView) convertView.findViewById(R.id.btn_tag);
            BaseActivity.typeface(holder.mBtnTag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //让每个item有各自的点击事件
        convertView.setOnClickListener(new OnPreventRepeatClickListener() {
            @Override
            public void onSureClick(View v) {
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
