/*
 * The article screen's presenter has one method per server action, plus getJS for the page's
 * script bridge, and the view has the callbacks that carry the results back. Each callback takes a
 * success flag, the data and an error message.
 */
package com.velrania.fyapp.mvp.show.article.detail;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.ArticleDetail;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.data.entity.account.AccountInfo;
import com.velrania.fyapp.data.entity.article.RewardPay;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.power.Power;

import java.util.List;

/**
 * Each View callback carries a success flag, the data on success and the message on failure.
 */
public interface ArticleDetailContract {
    interface View extends FDView {
        void getArticleDetail(boolean status, ArticleDetail data, String error);

        void zan(boolean status, Article data, String error);

        void collection(boolean status, Article data, String error);

        void reward(boolean status, RewardPay data, String error);

        void getAccountInfo(boolean status, AccountInfo data, String error);

        /**
         * The presenter shown never calls this.
         */
        void rewardRecord(boolean status, List<User> data, String error);

        /**
         * The presenter shown never calls this.
         */
        void getUser(boolean status, User data, String error);

        /**
         * userPower answers through this callback.
         */
        void getUserPower(boolean status, Power data, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void getArticleDetail(Article article);

        public abstract void zan(Article article);

        public abstract void collection(Article article);

        /**
         * Its result comes back through View.getUserPower.
         */
        public abstract void userPower();

        public abstract void getAccountInfo();

        /**
         * 打赏: payment is "balance" or "wxpay".
         */
        public abstract void reward(Article article, String money, String psw, String content, String payment);

        /**
         * The object the article's page reaches as "_AppClient".
         */
        public abstract Object getJS();
    }
}
