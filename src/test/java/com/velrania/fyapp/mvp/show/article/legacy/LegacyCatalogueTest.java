/*
 * Walks the heritage catalogue screens against the test backend: the national box and its
 * sections, the province box with one tab per batch, the section list with paging, and an item's
 * detail page and share. Each screen after the first is built from the intent the previous one
 * started, so what it shows depends on the extras passed along. section builds the bean a national
 * list would hand on by parsing JSON with Gson. tab turns the province pager to a page and returns
 * that page's list once its fragment has a view.
 */
package com.velrania.fyapp.mvp.show.article.legacy;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.adapter.ProvinceTabAdapter;
import com.velrania.fyapp.mvp.show.article.legacy.country.activity.CountryLegacyActivity;
import com.velrania.fyapp.mvp.show.article.legacy.list.LegacyArticleActivity;
import com.velrania.fyapp.mvp.show.article.legacy.province.activity.ProvinceLegacyActivity;
import com.velrania.fyapp.mvp.show.article.legacy.search.LegacyHotSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LegacyCatalogueTest extends BackendTest {

    @Test
    public void nationalBoxShowsSectionsOfSixAndMorePagesThroughOneSection() throws Exception {
        // As the heritage channel opens a type-13 box.
        CountryLegacyActivity country = Robolectric.buildActivity(CountryLegacyActivity.class, new Intent()
                .putExtra("type", "13").putExtra("tagIds", "1").putExtra("title", "国家级非遗")).setup().get();
        RecyclerView sections = country.findViewById(R.id.rv_country);
        // Three sections, and the first one's nested list shows six entries.
        waitFor(() -> sections.getAdapter().getItemCount() == 3);
        View crafts = row(sections, 0);
        assertEquals("传统技艺", text(crafts, R.id.tv_title_name));
        assertEquals(6, ((RecyclerView) crafts.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        // The title bar's right button opens hot search scoped by the same tagIds, passed on as
        // param.
        click(country.findViewById(R.id.tv_titleRight));
        Intent search = shadowOf(country).getNextStartedActivity();
        assertEquals(LegacyHotSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("param"));

        // More on a section opens its full list, whose title repeats the section name.
        click(crafts.findViewById(R.id.tv_more));
        LegacyArticleActivity list = Robolectric.buildActivity(LegacyArticleActivity.class,
                shadowOf(country).getNextStartedActivity()).setup().get();
        assertEquals("传统技艺", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView items = list.findViewById(R.id.rv_article);
        // The first page gives 20 items; onLoadMore is called directly instead of scrolling, and
        // the second page adds 2, for 22.
        waitFor(() -> items.getAdapter().getItemCount() == 20);
        list.onLoadMore();
        waitFor(() -> items.getAdapter().getItemCount() == 22);
        // Index 21 is the last of the 22 items, the second one on page two.
        assertEquals("金华火腿腌制技艺", text(row(items, 21), R.id.title));
    }

    @Test
    public void provinceTabsShowTheirBatchAndMoreListsThatBatchOnly() throws Exception {
        ProvinceLegacyActivity province = Robolectric.buildActivity(ProvinceLegacyActivity.class, new Intent()
                .putExtra("type", "15").putExtra("param", "33").putExtra("title", "浙江非遗")).setup().get();
        ViewPager pager = province.findViewById(R.id.vp_legacy);
        // One tab per batch, so param 33 gives two tabs.
        waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals("浙江省第一批", pager.getAdapter().getPageTitle(0));
        assertEquals("浙江省第二批", pager.getAdapter().getPageTitle(1));

        RecyclerView first = tab(pager, 0);
        // Each tab loads on its own: the first has three sections, the first of which shows three
        // items, and the second tab has two sections.
        waitFor(() -> first.getAdapter().getItemCount() == 3);
        View crafts = row(first, 0);
        assertEquals(3, ((RecyclerView) crafts.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        RecyclerView second = tab(pager, 1);
        waitFor(() -> second.getAdapter().getItemCount() == 2);

        // More from a province tab lists only that tab's batch: four items, in the order asserted
        // below.
        click(crafts.findViewById(R.id.tv_more));
        LegacyArticleActivity list = Robolectric.buildActivity(LegacyArticleActivity.class,
                shadowOf(province).getNextStartedActivity()).setup().get();
        RecyclerView items = list.findViewById(R.id.rv_article);
        waitFor(() -> items.getAdapter().getItemCount() == 4);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++) names.add(text(row(items, i), R.id.title));
        assertEquals("[西湖绸伞制作技艺, 王星记扇制作技艺, 杭州丝绸织造技艺, 嘉兴粽子制作技艺]", names.toString());

        click(list.findViewById(R.id.tv_titleRight));
        // The list's search button passes param zj1, not the 33 the province screen was opened
        // with.
        assertEquals("zj1", shadowOf(list).getNextStartedActivity().getStringExtra("param"));
    }

    @Test
    public void anItemOpensItsPageAndShares() throws Exception {
        // The list is opened directly with a section bean plus the type and tagIds a national box
        // passes.
        LegacyArticleActivity list = Robolectric.buildActivity(LegacyArticleActivity.class, new Intent()
                .putExtra("CountryLegacyListBean", section("102", "传统戏剧")).putExtra("type", "13").putExtra("tagIds", "1"))
                .setup().get();
        RecyclerView items = list.findViewById(R.id.rv_article);
        waitFor(() -> items.getAdapter().getItemCount() == 3);
        click(row(items, 0));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail screen shows the title of the item that was tapped.
        assertEquals("昆曲", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        String page = server.baseUrl() + "files/legacy-item.html?id=23";
        // The web view loads the item page with &m=2 appended, while the shared text below ends
        // with the URL without it.
        assertEquals(page + "&m=2", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());

        click(detail.findViewById(R.id.tv_titleRight));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the item's summary phrase and end with the page URL; shared
        // is the assertion message, so a failure prints it.
        assertTrue(shared, shared.contains("百戏之祖") && shared.endsWith(page));
    }

    /** A section as the national list hands it on (its id and title are all the list reads). */
    private static com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean section(String id, String title) {
        // id and title are put into the JSON without escaping, so neither may contain quotes or
        // backslashes.
        return new com.google.gson.Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title + "\"}",
                com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean.class);
    }

    /** The list of a province tab, once the pager has created that page. */
    private static RecyclerView tab(ViewPager pager, int position) throws Exception {
        // Setting the current item makes the pager create that page, and its fragment view is
        // awaited before the list inside it is looked up.
        pager.setCurrentItem(position, false);
        ProvinceTabAdapter adapter = (ProvinceTabAdapter) pager.getAdapter();
        waitFor(() -> adapter.getItem(position).getView() != null);
        return (RecyclerView) adapter.getItem(position).getView().findViewById(R.id.rv_country);
    }


}
