/*
 * Renders Avatar items as square icon cells in a MultiType list and tracks which avatar is
 * selected. Each bound cell loads its avatar image through Glide with a stroke transform, sizes
 * itself from vpHeight, and shows a checked or unchecked background. Positions are offset by
 * basePosition before they are stored or compared. A tap records the new selected index and posts
 * the avatar on the default RxBus.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.feimeng.fdroid.utils.RxBus;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.Avatar;
import com.velrania.fyapp.util.StrokeTransform;

import me.drakeet.multitype.ItemViewProvider;

public class IconProvider extends ItemViewProvider<Avatar, IconProvider.ViewHolder> {
    /**
     * Selected index in offset space, basePosition plus adapter position. It starts at 0, so with
     * basePosition 0 the first cell binds as checked.
     */
    private int selectedPosition = 0;
    private int basePosition;
    private int vpHeight;

    public IconProvider(int basePosition, int vpHeight) {
        this.basePosition = basePosition;
        this.vpHeight = vpHeight;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_icon, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Avatar item) {
        holder.avatar = item;
        Glide.with(holder.img_icon.getContext()).load(item.avatarUrl)
                .bitmapTransform(new StrokeTransform(holder.img_icon.getContext())).into(holder.img_icon);
        // Each cell is a quarter of vpHeight on both sides. For example, vpHeight 810 gives 202 by
        // 202, because integer division drops the remainder.
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(vpHeight / 4, vpHeight / 4));
        // Only the holder being bound is restyled here. A tap changes selectedPosition but no
        // background, so backgrounds follow the new selection only when cells are next bound.
        if (selectedPosition == basePosition + getPosition(holder)) {
            holder.view_bg.setBackground(holder.img_icon.getResources().getDrawable(R.drawable.check_icon));
        } else {
            holder.view_bg.setBackground(holder.img_icon.getResources().getDrawable(R.drawable.no_check));
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.view_bg)
        View view_bg;
        Avatar avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            img_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the selection in the same offset space that onBindViewHolder checks.
                    // For example, basePosition 8 and adapter position 2 give 10.
                    selectedPosition = basePosition + getAdapterPosition();
                    // avatar is the item stored by the most recent bind of this holder, so the
                    // post carries the avatar now shown.
                    RxBus.getDefault().post(avatar);
                }
            });
        }
    }
}
