/*
 * Groups a list of LegacyBox entries with a list of banners; both element types are serializable.
 */
package com.velrania.fyapp.data.entity.article;

import com.velrania.fyapp.data.entity.Banner;

import java.io.Serializable;
import java.util.List;

public class LegacyTopBox implements Serializable {
    public List<LegacyBox> legacyBox;
    public List<Banner> imgBannerBox;
}
