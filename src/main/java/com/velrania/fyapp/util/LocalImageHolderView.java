/*
 * Serves as the banner library's page holder. createView builds one image view, and UpdateUI then
 * loads the banner's image URL into it with Glide, so createView must run first.
 */
package com.velrania.fyapp.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.velrania.fyapp.data.entity.Banner;

/**
 * One banner page: the banner's picture, cropped to fill the page.
 */
public class LocalImageHolderView implements Holder<Banner> {
    /**
     * Set by createView and reused by every later UpdateUI on this holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Banner data) {
        Glide.with(context).load(data.img).into(imageView);
    }
}
