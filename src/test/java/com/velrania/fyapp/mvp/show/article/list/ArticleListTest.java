/*
 * Drives the article list screen through Robolectric against the backend of BackendTest, in three
 * cases. A box list pages from twenty to twenty-four rows. Likes and collections need a signed-in
 * user. A category list sends its filter through the category picker and reloads with the picked
 * category. Each test opens the screen with open and waits for the adapter to reach an expected
 * size before it reads any row, because the rows arrive only after the screen's requests return.
 */
package com.velrania.fyapp.mvp.show.article.list;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.mvp.self.login.LoginActivity;
import com.velrania.fyapp.mvp.show.article.category.ArticleCategoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ArticleListTest extends BackendTest {

    /** The list as the heritage channel opens a column (type "6", a box) or a category (type "11"). */
    private static ArticleListActivity open(String id, String name, boolean category) {
        ArticleHot hot = new ArticleHot();
        hot.id = id;
        hot.name = name;
        hot.type = category ? "11" : "6";
        // For a category "show" is true and "isBox" false, and for a box the reverse; setup()
        // takes the activity through create, start and resume, so its first load has begun when
        // open returns.
        return Robolectric.buildActivity(ArticleListActivity.class, new Intent().putExtra("ArticleHot", hot)
                .putExtra("show", category).putExtra("isBox", !category)).setup().get();
    }

    @Test
    public void boxListsPageOneThenPageTwo() throws Exception {
        ArticleListActivity list = open("1", "非遗专栏", false);
        RecyclerView rows = list.findViewById(R.id.rv_type);
        // Twenty rows mark the first page; every later read of a row relies on this wait.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("非遗专栏", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // A box shows no right-hand title action, whereas the category test expects it visible.
        assertEquals(View.GONE, list.findViewById(R.id.tv_titleRight).getVisibility());
        assertEquals("苏绣：一根丝线的千年", text(row(rows, 0), R.id.title));
        // Calls onLoadMore directly instead of scrolling; twenty-four rows means the second page
        // added four to the first twenty, so row 23 is the last of them.
        list.onLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 24);
        assertEquals("白族三道茶", text(row(rows, 23), R.id.title));
    }

    @Test
    public void likeThenUnlikeCountsAndNeedsLogin() throws Exception {
        ArticleListActivity list = open("1", "非遗专栏", false);
        RecyclerView rows = list.findViewById(R.id.rv_type);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // Not signed in yet, so the tap is expected to open the login screen instead of sending a
        // like.
        click(row(rows, 0).findViewById(R.id.lin_zan));
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        login("13800000001");
        // Signed in now: starting from three, the first tap is expected to add this user's like
        // (4) and the second tap on the same row to take it off again (3).
        click(row(rows, 0).findViewById(R.id.lin_zan));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", text(row(rows, 0), R.id.zanNum));
        click(row(rows, 0).findViewById(R.id.lin_zan));
        waitFor(() -> "取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", text(row(rows, 0), R.id.zanNum));
        // The collection count on the second row is expected to go from zero to one.
        click(row(rows, 1).findViewById(R.id.lin_collect));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(row(rows, 1), R.id.collectNum));
    }

    @Test
    public void pickedCategoryComesBackAs23AndReloadsTheList() throws Exception {
        ArticleListActivity list = open("10", "非遗文化", true);
        RecyclerView rows = list.findViewById(R.id.rv_type);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_titleRight).getVisibility());
        click(list.findViewById(R.id.tv_filter));
        // The filter is started for a result with request code 23 and carries the id "10" the list
        // was opened with.
        ShadowActivity.IntentForResult filter = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(23, filter.requestCode);
        assertEquals("10", filter.intent.getStringExtra("id"));

        // The picker is built from the very intent the list sent, so it gets exactly what the list
        // put in it.
        ArticleCategoryActivity category = Robolectric.buildActivity(ArticleCategoryActivity.class, filter.intent).setup().get();
        RecyclerView seconds = category.findViewById(R.id.rv_second);
        // The adapter stays null until the second level arrives, so it is checked before its size.
        waitFor(() -> seconds.getAdapter() != null && seconds.getAdapter().getItemCount() == 5);
        assertEquals("手工技艺", ((TextView) category.findViewById(R.id.select)).getText().toString());
        // Tapping the fourth second-level row changes the selection label; next then returns that
        // category, id "112".
        click(row(seconds, 3));
        assertEquals("陶瓷", ((TextView) category.findViewById(R.id.select)).getText().toString());
        click(category.findViewById(R.id.next));
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        Intent picked = shadowOf(category).getResultIntent();
        assertEquals("112", ((ArticleHot) picked.getSerializableExtra("ArticleHot")).id);

        // receiveResult matches the pending request by the intent that started it, so the list
        // receives request code 23 together with the picked category.
        shadowOf(list).receiveResult(filter.intent, Activity.RESULT_OK, picked);
        // Six rows and the new title show the list reloaded for the picked category instead of
        // keeping the old twenty.
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals("陶瓷", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("龙泉青瓷的梅子青", text(row(rows, 0), R.id.title));
    }
}
