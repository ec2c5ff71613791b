/*
 * Covers the home screen's first tab and its channel pages against the test backend. page waits
 * for the channel pager's adapter, turns to a position and returns that page's fragment once its
 * view exists; each channel's root view is then used directly as a RecyclerView. The tests walk
 * the heritage channel's header (article boxes, the national list, the channel grid and the more
 * link) and the recommend channel's hot list and collect button. They also cover the local channel
 * reloading with a stored district, and a channel id the server does not know.
 */
package com.velrania.fyapp.mvp.show.article.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.feimeng.fdroid.utils.SP;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.mvp.base.home.HomeActivity;
import com.velrania.fyapp.mvp.show.article.channel.ChannelListActivity;
import com.velrania.fyapp.mvp.show.article.channel.RecommendationBitActivity;
import com.velrania.fyapp.mvp.show.article.detail.ArticleDetailActivity;
import com.velrania.fyapp.mvp.show.article.legacy.country.activity.CountryLegacyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends BackendTest {

    /** The home screen's first tab, once its channels are there, turned to that channel's page. */
    private static Fragment page(HomeActivity home, int position) throws Exception {
        ViewPager pager = home.findViewById(R.id.vp_channel);
        // Paging needs the adapter, so the test waits for it first.
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(position, false);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        // Even without smooth scrolling the page's view is attached later, so it is awaited rather
        // than read at once.
        waitFor(() -> page.getView() != null);
        return page;
    }

    /**
     * Consumes the next started intent and returns only its target class name.
     */
    private static String started(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void channelsShowAndTheHeritagePageOpensItsBoxesAndChannels() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tab_channel);
        // Four channel tabs; position 1 is the heritage channel used next.
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("非遗", tabs.getTabAt(1).getText().toString());

        RecyclerView heritage = (RecyclerView) page(home, 1).getView();
        // The heritage list holds three rows, and row 0 is the header with the boxes and links.
        waitFor(() -> heritage.getAdapter().getItemCount() == 3);
        View head = row(heritage, 0);
        assertEquals("非遗好物", text(row(heritage, 1), R.id.title));
        // The header's channel and recommend sections are awaited apart from the row count, before
        // their titles are read.
        waitFor(() -> head.findViewById(R.id.view_head_channel).getVisibility() == View.VISIBLE
                && head.findViewById(R.id.view_recommend).getVisibility() == View.VISIBLE);
        assertEquals("国家级名录", text(head, R.id.title1));
        assertEquals("推荐", text(head, R.id.title));
        LinearLayout boxes = head.findViewById(R.id.ll_new_box);
        waitFor(() -> boxes.getChildCount() == 3);

        // The third box opens article 1.
        click(boxes.getChildAt(2));
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", ((Article) article.getSerializableExtra("Article")).id);

        click(head.findViewById(R.id.view1));
        Intent country = shadowOf(home).getNextStartedActivity();
        assertEquals(CountryLegacyActivity.class.getName(), country.getComponent().getClassName());
        // view1 opens CountryLegacyActivity with tagIds 1, the same value LegacyCatalogueTest
        // gives the national screen.
        assertEquals("1", country.getStringExtra("tagIds"));

        click(head.findViewById(R.id.view4));
        // The channel grid is built from the intent view4 started; it shows four cells, and the
        // second passes param 33 on.
        ChannelListActivity channels = Robolectric.buildActivity(ChannelListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView cells = channels.findViewById(R.id.rv_channel);
        waitFor(() -> cells.getAdapter().getItemCount() == 4);
        click(row(cells, 1));
        assertEquals("33", shadowOf(channels).getNextStartedActivity().getStringExtra("param"));

        click(head.findViewById(R.id.isMore));
        // The more link's list is built from the intent it started, and its first row is the
        // article asserted below.
        RecommendationBitActivity more = Robolectric.buildActivity(RecommendationBitActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = more.findViewById(R.id.rv_recommend);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("剪纸里的年味", text(row(rows, 0), R.id.title_content));
    }

    @Test
    public void recommendTabShowsHotEventsLivesBannersAndAllArticles() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView recommend = (RecyclerView) page(home, 0).getView();
        // Row 0 is the header, and row 1 is the first article, whose collect button is used below.
        waitFor(() -> recommend.getAdapter().getItemCount() == 21);
        View head = row(recommend, 0);
        LinearLayout hot = head.findViewById(R.id.ll_hot);
        // The five hot items and at least one live entry are awaited apart from the row count.
        waitFor(() -> hot.getChildCount() == 5 && ((RecyclerView) head.findViewById(R.id.rv_live)).getAdapter().getItemCount() > 0);
        assertEquals("苏绣：一根丝线的千年", ((TextView) hot.getChildAt(0)).getText().toString());
        click(hot.getChildAt(0));
        assertEquals(ArticleDetailActivity.class.getName(), started(home));

        login("13800000001");
        // After login, collecting the first article raises the count shown in its row to 1.
        click(row(recommend, 1).findViewById(R.id.lin_collect));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(row(recommend, 1), R.id.collectNum));
    }

    @Test
    public void localChannelSendsTheStoredDistrict() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment page = page(home, 2);
        RecyclerView local = (RecyclerView) page.getView();
        waitFor(() -> local.getAdapter().getItemCount() == 6);
        // The stored place is JSON with a districtCode; after a manual refresh the local list
        // drops from 6 rows to 3, so the stored district reaches the request.
        SP.put("place", "{\"name\":\"杭州\",\"districtCode\":\"330100\"}");
        ((OnRefreshListener) page).onRefresh();
        waitFor(() -> local.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aChannelTheServerDoesNotKnowShowsItsMessage() throws Exception {
        RecommendProduct unknown = new RecommendProduct();
        unknown.id = "99";
        ChannelListActivity channels = Robolectric.buildActivity(ChannelListActivity.class,
                new Intent().putExtra("RecommendProduct", unknown)).setup().get();
        // Unknown channel id 99 yields the server's message as a toast and leaves the empty view
        // visible.
        waitFor(() -> "没有这个频道".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, channels.findViewById(R.id.emptyView).getVisibility());
    }
}
