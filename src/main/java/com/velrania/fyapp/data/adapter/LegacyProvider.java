/*
 * Supplies MultiType rows for LegacyBox items. Each row shows the box's image with a stroke
 * transform beside two styled text views, and opens a list screen on tap. onCreateViewHolder
 * inflates the row and caches the parent's Context, which onBindViewHolder then uses for Glide and
 * for starting activities, so a create must run before any bind. The box's action string picks the
 * target screen and the extra keys that carry its param and text.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.article.LegacyBox;
import com.velrania.fyapp.mvp.show.article.legacy.country.activity.CountryLegacyActivity;
import com.velrania.fyapp.mvp.show.article.legacy.province.activity.ProvinceLegacyActivity;
import com.velrania.fyapp.util.CircleImageView;
import com.velrania.fyapp.util.StrokeTransform;

import me.drakeet.multitype.ItemViewProvider;

public class LegacyProvider extends ItemViewProvider<LegacyBox, LegacyProvider.ViewHolder> {

    /**
     * Captured from the first parent seen and reused for every later row; null until
     * onCreateViewHolder has run once.
     */
    private Context context;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(inflater.inflate(R.layout.item_legacy_box, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final LegacyBox legacyBox) {
        // Applies the shared typeface from BaseActivity to both text views on every bind.
        BaseActivity.typeface(holder.title, holder.tvLegacyShow);
        Glide.with(context).load(legacyBox.img)
                .transform(new StrokeTransform(context))
                .into(holder.img);
        // A fresh listener replaces the previous one on each bind, so a recycled row always opens
        // the box it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Actions 13 and 14 open the country screen with the param under "tagIds"; an
                // action outside 13 to 16 matches no case and the tap does nothing.
                switch (legacyBox.action) {
                    case "13":
                        Intent intent13 = new Intent(context, CountryLegacyActivity.class);
                        intent13.putExtra("type", legacyBox.action);
                        intent13.putExtra("tagIds", legacyBox.param);
                        intent13.putExtra("title", legacyBox.text);
                        context.startActivity(intent13);
                        break;
                    case "14":
                        Intent intent14 = new Intent(context, CountryLegacyActivity.class);
                        intent14.putExtra("type", legacyBox.action);
                        intent14.putExtra("tagIds", legacyBox.param);
                        intent14.putExtra("title", legacyBox.text);
                        context.startActivity(intent14);
                        break;
                    // Actions 15 and 16 open the province screen and pass the same param under
                    // "param" rather than "tagIds".
                    case "15":
                        context.startActivity(new Intent(context, ProvinceLegacyActivity.class)
                                .putExtra("title",legacyBox.text).putExtra("type",legacyBox.action).putExtra("param",legacyBox.param));
                        break;
                    case "16":
                        context.startActivity(new Intent(context, ProvinceLegacyActivity.class)
                                        .putExtra("title",legacyBox.text).putExtra("type",legacyBox.action).putExtra("param",legacyBox.param)
                                );
                        break;
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_legacy)
        TextView title;
        @BindView(R.id.tv_legacy_show)
        TextView tvLegacyShow;
        @BindView(R.id.img_legacy)
        CircleImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView through the matching ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

}
