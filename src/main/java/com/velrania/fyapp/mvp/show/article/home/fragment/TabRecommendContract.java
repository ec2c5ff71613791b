/*
 * Extends the article tab contract for the recommend tab by adding hot events, live hot rankings
 * and banners to both the view and the presenter. The presenter inherits article loading, like and
 * favorite from TabBasePresenter. Subclasses therefore only implement the three new loaders, and
 * the view must handle both the inherited and the new callbacks.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.Banner;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.live.LiveHot;

import java.util.List;

public interface TabRecommendContract {
    interface View extends TabBaseContract.View {
        void listHotEvent(boolean isSuccess, List<ArticleHot> articleHots, String err);

        void listLiveHot(boolean isSuccess, List<LiveHot> liveHots, String err);

        void listBanner(boolean isSuccess, List<Banner> banners, String err);

    }

    abstract class Presenter extends TabBasePresenter<View> {
        /**
         * Each of these three overrides only calls super, so their behavior matches
         * TabBasePresenter.
         */
        @Override
        public void listArticle(Channel channel, String pageNum, String pageSize) {
            super.listArticle(channel, pageNum, pageSize);
        }

        @Override
        public void zan(Article article) {
            super.zan(article);
        }

        @Override
        public void collection(Article article) {
            super.collection(article);
        }

        /**
         * 文茶热点
         */
        abstract public void listHotEvent();

        /**
         * 热点直播排行榜
         */
        abstract public void listLiveHot();

        /**
         * 获取android app 的滚动图片
         */
        abstract public void listBanner();

    }
}
