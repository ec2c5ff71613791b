/*
 * Builds each menu row in code as a plain TextView, with no layout file, and colours it by the
 * tag's isChoose flag. setData replaces the tags and the menu kind together and redraws the menu.
 * A tap reads the tag at the row's current adapter position, not the position it was bound at, and
 * reports it together with the kind to the single listener.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.feimeng.likeeditor.util.DensityUtil;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.article.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one drop-down filter menu, 40dp each; the chosen tag shows in the accent colour. A
 * tap hands back the tag's id, its position, the menu's kind and the tag's param.
 */
public class DropDownMenuAdapter extends RecyclerView.Adapter<DropDownMenuAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is zero before setData; setData then keeps the caller's list
     * itself rather than a copy.
     */
    private List<Tag> tags = new ArrayList<>();
    /**
     * Passed unchanged to the listener as its tag argument, so one receiver can tell the menus
     * apart.
     */
    private String kind;
    private ItemOnClick itemOnClick;

    public interface ItemOnClick {
        void onClick(String id, int position, String tag, String param);
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    /**
     * kind is "address", "level" or "batch".
     */
    public void setData(List<Tag> tags, String kind) {
        this.tags = tags;
        this.kind = kind;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Full width and a fixed height; dp2px turns 40dp into pixels for this screen's density.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(parent.getContext(), 40)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtil.dp2px(parent.getContext(), 16);
        row.setPadding(padding, 0, padding, 0);
        BaseActivity.typeface(row);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Tag tag = tags.get(position);
        holder.name.setText(tag.name);
        // R.color.tab marks the chosen tag and R.color.title_article every other tag.
        holder.name.setTextColor(ContextCompat.getColor(holder.name.getContext(), tag.isChoose ? R.color.tab : R.color.title_article));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time because rows can move after binding; NO_POSITION means the row
                // has no place in the current data, and the tap is dropped.
                int at = holder.getAdapterPosition();
                if (itemOnClick != null && at != RecyclerView.NO_POSITION) {
                    Tag chosen = tags.get(at);
                    itemOnClick.onClick(chosen.id, at, kind, chosen.param);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
