/*
 * Links the category screen to its presenter: the presenter loads first-level sorts by an id and
 * second-level groups by a category id, and the view receives a success flag with the data or a
 * message.
 */
package com.velrania.fyapp.mvp.show.article.category;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.goods.GoodsSort;

import java.util.List;

import me.drakeet.multitype.Items;

public interface ArticleCategoryContract {

    interface View extends FDView {

        void listGoodsSort(boolean is, List<GoodsSort> data, String msg);

        void listGoodsSecond(boolean is, Items data, String msg);
    }

    abstract class Presenter extends FDPresenter<View> {

        public abstract void listGoodsSort(String id);

        public abstract void listGoodsSecond(String bid);

    }
}
