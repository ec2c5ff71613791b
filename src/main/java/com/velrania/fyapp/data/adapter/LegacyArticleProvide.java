/*
 * Renders LegacyArticle items in a MultiType list as cards with a stroked picture, type, address,
 * title, tag and content, and opens the detail screen on tap. The Context used by Glide is taken
 * from the first parent seen in onCreateViewHolder and kept for all later binds. Each bind stores
 * its article on the holder. The click listener, set once per holder, passes that article's name,
 * content, picture URL and content URL to DetailActivity.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.mvp.show.article.legacy.DetailActivity;
import com.velrania.fyapp.util.StringUtils;
import com.velrania.fyapp.util.StrokeTransform;

import me.drakeet.multitype.ItemViewProvider;

public class LegacyArticleProvide extends ItemViewProvider<LegacyArticle, LegacyArticleProvide.ViewHolder> {
    Context context;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Captured only once; later parents are not used. Binding needs it, and it is set as soon
        // as the first holder is created.
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(inflater.inflate(R.layout.item_legacy_article, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LegacyArticle legacyArticle) {
        holder.legacyArticle = legacyArticle;
        BaseActivity.typeface(holder.type_name, holder.adddress_name,
                holder.title, holder.content, holder.tag);
        Glide.with(context).load(legacyArticle.pictureUrl).bitmapTransform(new StrokeTransform(holder.img_pic.getContext())).into(holder.img_pic);
        ViewGroup.LayoutParams layoutParams = holder.img_pic.getLayoutParams();
        // Sets the picture height to 44/46 of the width held in its layout params, not the
        // measured width. For example, a width of 460 gives a height of 440.
        layoutParams.height = (int) (layoutParams.width * (44f / 46));
        holder.img_pic.setLayoutParams(layoutParams);

        // When typeTitle is null, setText is skipped, so a recycled view keeps whatever type text
        // it showed before.
        if (legacyArticle.typeTitle != null)
            holder.type_name.setText(legacyArticle.typeTitle);
        // The address icon is hidden when the address is empty. The address text below is set
        // either way.
        if (StringUtils.isEmpty(legacyArticle.addressName)) {
            holder.img_address.setVisibility(View.GONE);
        } else {
            holder.img_address.setVisibility(View.VISIBLE);
        }
        holder.adddress_name.setText(legacyArticle.addressName);
        holder.title.setText(legacyArticle.articleName);
        holder.tag.setText(legacyArticle.tag);
        holder.content.setText(legacyArticle.content);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_name)
        TextView type_name;
        @BindView(R.id.address_name)
        TextView adddress_name;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.img_address)
        ImageView img_address;
        LegacyArticle legacyArticle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the article from the holder's latest bind.
                    DetailActivity.intentLegacyDetail(
                            itemView.getContext(),
                            legacyArticle.articleName,
                            legacyArticle.content,
                            legacyArticle.pictureUrl,
                            legacyArticle.contentUrl);
                }
            });
        }
    }
}
