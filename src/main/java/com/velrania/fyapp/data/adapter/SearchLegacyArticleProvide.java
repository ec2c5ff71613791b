/*
 * Renders LegacyArticle search results as MultiType rows and opens the article's detail screen on
 * tap. onCreateViewHolder inflates the row and caches a Context. onBindViewHolder fills text,
 * image, icon visibility and image height from the article and stores it in the holder. The
 * holder's click listener reads that stored article when the row is tapped.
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

public class SearchLegacyArticleProvide extends ItemViewProvider<LegacyArticle,SearchLegacyArticleProvide.ViewHolder> {
    /**
     * Taken from the first parent passed to onCreateViewHolder and reused for Glide in every later
     * bind.
     */
    Context context;
    @NonNull
    @Override
    protected SearchLegacyArticleProvide.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                                          @NonNull ViewGroup viewGroup) {
        if(context==null){
            context = viewGroup.getContext();
        }
        return new ViewHolder(layoutInflater.inflate(R.layout.item_search_legacy_article,viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchLegacyArticleProvide.ViewHolder demoHolder,
                                    @NonNull LegacyArticle legacyArticle) {
        demoHolder.legacyArticle = legacyArticle;
        BaseActivity.typeface(demoHolder.type_name,demoHolder.adddress_name,demoHolder.title,demoHolder.content,demoHolder.tag);
        // Glide loads pictureUrl asynchronously into img_pic and applies StrokeTransform to the
        // bitmap.
        Glide.with(context)
                .load(legacyArticle.pictureUrl)
                .bitmapTransform(new StrokeTransform(demoHolder.img_pic.getContext()))
                .into(demoHolder.img_pic);
        ViewGroup.LayoutParams layoutParams = demoHolder.img_pic.getLayoutParams();
        // Height becomes width times 0.95652175, truncated by the int cast: a width of 230 px
        // gives 220.0000025, so 220. The width has to be a pixel size, because a MATCH_PARENT
        // width of -1 gives 0.
        layoutParams.height = (int) (layoutParams.width*0.95652175f);
        demoHolder.img_pic.setLayoutParams(layoutParams);
        // A null typeTitle skips setText, so the view keeps whatever text it held before.
        if(legacyArticle.typeTitle!=null){
            demoHolder.type_name.setText(legacyArticle.typeTitle);
        }
        // Both branches set visibility because holders are recycled: without the VISIBLE branch, a
        // row that once hid the pin icon would stay hidden for an article with an address.
        if(StringUtils.isEmpty(legacyArticle.addressName)){
            demoHolder.img_address.setVisibility(View.GONE);
        }else{
            demoHolder.img_address.setVisibility(View.VISIBLE);
        }
        demoHolder.adddress_name.setText(legacyArticle.addressName);
        demoHolder.title.setText(legacyArticle.articleName);
        demoHolder.tag.setText(legacyArticle.tag);
        demoHolder.content.setText(legacyArticle.content);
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
        /**
         * Replaced on every bind, so the click listener sees the article currently shown, not the
         * one the holder was created for.
         */
        LegacyArticle legacyArticle;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is registered once in the constructor; on tap it passes the
                    // bound article's name, content, picture URL and content URL to the detail
                    // screen.
                    DetailActivity.intentLegacyDetail(itemView.getContext(),
                            legacyArticle.articleName,
                            legacyArticle.content,
                            legacyArticle.pictureUrl,
                            legacyArticle.contentUrl);
                }
            });
        }
    }
}
