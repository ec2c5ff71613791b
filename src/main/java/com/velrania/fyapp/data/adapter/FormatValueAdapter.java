/*
 * Shows the values of one goods spec attribute as tags with single-choice selection. The selection
 * lives in the isCheck flags of the GoodsSpecAttr items themselves. getView styles each tag from
 * its flag, and a tap clears every flag, sets the tapped one, redraws and then notifies
 * OnCheckValueListener.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.goods.GoodsSpecAttr;

import java.util.List;

public class FormatValueAdapter extends BaseAdapter {
    private List<GoodsSpecAttr> values;
    private Context context;

    public interface OnCheckValueListener {
        void onCheck();
    }

    private OnCheckValueListener onCheckValueListener;

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    /**
     * Keeps the given list rather than a copy, so the caller sees the isCheck changes made by taps
     * through the same objects.
     */
    public FormatValueAdapter(List<GoodsSpecAttr> data, Context context) {
        this.values = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return values == null ? 0 : values.size();
    }

    /**
     * Returns the value's name, not the GoodsSpecAttr.
     */
    @Override
    public Object getItem(int i) {
        return values.get(i).name;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        FormatHolder holder;
        // New views have their TextView looked up once by btn_tag and stored as the tag; recycled
        // views reuse that holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_item_tag, viewGroup, false);
            holder = new FormatHolder();
            holder.tv_value = (TextView) view.findViewById(R.id.btn_tag);
            BaseActivity.typeface(holder.tv_value);
            view.setTag(holder);
        } else {
            holder = (FormatHolder) view.getTag();
        }
        holder.tv_value.setText(values.get(i).name);
        // Both branches set the background and text colour, because a recycled view still carries
        // the previous value's style. Checked values get the filled background with white text;
        // unchecked ones get the bordered background in the article-title colour.
        if (values.get(i).isCheck) {
            holder.tv_value.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.follow_artist));
            holder.tv_value.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv_value.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.validate_clicked_border));
            holder.tv_value.setTextColor(context.getResources().getColor(R.color.title_article));
        }

        holder.tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one value checked. If index 0 was
                // checked and index 2 is tapped, only index 2 is true afterwards.
                for (int k = 0; k < values.size(); k++) {
                    values.get(k).isCheck = false;
                }
                values.get(i).isCheck = true;
                notifyDataSetChanged();
                // Runs after the flags are updated, so the listener can read the new selection
                // from the list.
                if (onCheckValueListener != null) {
                    onCheckValueListener.onCheck();
                }

            }
        });

        return view;
    }

    static class FormatHolder {
        @BindView(R.id.tv_value)
        TextView tv_value;
    }
}
