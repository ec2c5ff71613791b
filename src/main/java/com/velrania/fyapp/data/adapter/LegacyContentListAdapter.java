/*
 * Shows a capped list of legacy content entries, each a name with a rounded-corner picture that
 * opens the detail screen when tapped. setData replaces the list and refreshes every row.
 * contentList starts out null, so setData must run before the RecyclerView asks for the item
 * count. The from string sets the cap: three items for "province" and six for anything else.
 */
package com.velrania.fyapp.data.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.mvp.show.article.legacy.DetailActivity;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;

import java.util.List;

public class LegacyContentListAdapter extends RecyclerView.Adapter<LegacyContentListAdapter.ViewHolder> {


    /**
     * Compared with TextUtils.equals, so a null value is allowed and counts as not "province".
     */
    private String from;

    public LegacyContentListAdapter(String from) {
        this.from = from;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the item's root are not
        // applied.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legacy_count_list, null));
    }

    private List<CountryLegacyListBean.ContentListBean> contentList;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvNameContent.setText(contentList.get(position).getName());
        // 12 is the corner radius in pixels, passed on to setCornerRadius.
        loadRoundImage(holder.itemView.getContext(), 12, contentList.get(position).getPictureUrl(), holder.imgContent);
        BaseActivity.typeface(holder.tvNameContent);
        // A new listener is attached on every bind and captures this bind's position. When tapped,
        // it reads whatever entry is at that index at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailActivity.intentLegacyDetail(
                        holder.itemView.getContext(),
                        contentList.get(position).getName(),
                        contentList.get(position).getContent(),
                        contentList.get(position).getPictureUrl(),
                        contentList.get(position).getContentUrl()
                );
            }
        });
    }

    /**
     * Loads the URL as a bitmap, with Glide's ALL disk cache strategy keeping both the source and
     * the transformed result. The loaded bitmap is then replaced by a RoundedBitmapDrawable with
     * the given corner radius.
     */
    public static void loadRoundImage(Context context, final int cornerRadius, String url, ImageView imageView) {
        Glide.with(context).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The super call sets the plain bitmap first, and the rounded drawable
                        // then takes its place on the same view.
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(),
                                        resource);
                        circularBitmapDrawable.setCornerRadius(cornerRadius);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // For example, "province" with 10 entries shows 3 rows, while any other from with 4
        // entries shows all 4.
        if (TextUtils.equals("province", from))
            return contentList.size() > 3 ? 3 : contentList.size();
        else {
            return contentList.size() > 6 ? 6 : contentList.size();
        }
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws every row.
     */
    public void setData(List<CountryLegacyListBean.ContentListBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNameContent;
        ImageView imgContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNameContent = itemView.findViewById(R.id.tv_name_content);
            imgContent = itemView.findViewById(R.id.img_content);
        }
    }


}
