/*
 * Tests heritage search: the hot-search screen's history and hot words, and the result screen's
 * keyword search, filters and empty state. History is kept in LitePal as SearchLegacyArticle rows;
 * tests seed it with save and read it back through saved, newest first by id. open starts
 * SearchResultActivity with a key and a scope param, and search types a new key and fires the
 * keyboard action. choose opens a filter's drop-down, retrying the click until the choices exist,
 * and taps the choice with the given name.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.bean.SearchLegacyArticle;
import com.velrania.fyapp.widget.FlowLayout;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LegacySearchTest extends BackendTest {

    @Test
    public void historyShowsNewestSevenHotWordsFollowTheScopeAndEachStartsASearch() throws Exception {
        // Saved in order from 词1 to 词8, so 词8 is the newest.
        for (int i = 1; i <= 8; i++) new SearchLegacyArticle("词" + i, new Date()).save();
        LegacyHotSearchActivity hot = Robolectric.buildActivity(LegacyHotSearchActivity.class,
                new Intent().putExtra("param", "33")).setup().get();
        FlowLayout history = hot.findViewById(R.id.historySearch);
        // Only seven of the eight appear, newest first, so 词1 is dropped and 词8 leads; the newest
        // also becomes the input hint.
        assertEquals(7, history.getChildCount());
        assertEquals("词8", ((TextView) history.getChildAt(0)).getText().toString());
        EditText input = hot.findViewById(R.id.search_et);
        assertEquals("词8", input.getHint().toString());

        FlowLayout hotWords = hot.findViewById(R.id.hotSearch);
        // Hot words come from the backend, so the test waits until at least two have been added.
        waitFor(() -> hotWords.getChildCount() >= 2);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < hotWords.getChildCount(); i++) words.add(((TextView) hotWords.getChildAt(i)).getText().toString());
        // Only words that find something in Zhejiang's box (no "青瓷", "昆曲"), most searched first.
        assertTrue(words.toString(), words.indexOf("传说") > words.indexOf("木雕") && words.indexOf("木雕") >= 0
                && !words.contains("青瓷") && !words.contains("昆曲"));

        // A hot-word search carries the scope param 33 the screen was opened with.
        click(hotWords.getChildAt(words.indexOf("传说")));
        Intent search = shadowOf(hot).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("传说", search.getStringExtra("searchKey"));
        assertEquals("33", search.getStringExtra("param"));
        click(history.getChildAt(2));
        // Child 2 of the newest-first history is 词6 (after 词8 and 词7).
        assertEquals("词6", shadowOf(hot).getNextStartedActivity().getStringExtra("searchKey"));
        input.setText("越剧");
        // IME_ACTION_SEND on the input also starts a search, using the typed text as the key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("越剧", shadowOf(hot).getNextStartedActivity().getStringExtra("searchKey"));
    }

    @Test
    public void clearEmptiesTheHistory() {
        // One entry is enough to make the history visible before clearing.
        new SearchLegacyArticle("青瓷", new Date()).save();
        LegacyHotSearchActivity hot = Robolectric.buildActivity(LegacyHotSearchActivity.class,
                new Intent().putExtra("param", "1")).setup().get();
        assertEquals(View.VISIBLE, hot.findViewById(R.id.historySearch).getVisibility());
        click(hot.findViewById(R.id.clean_history));
        // Clearing hides the history, shows the no-history view and deletes the saved rows.
        assertEquals(View.GONE, hot.findViewById(R.id.historySearch).getVisibility());
        assertEquals(View.VISIBLE, hot.findViewById(R.id.no_history).getVisibility());
        assertTrue(saved().isEmpty());
    }

    @Test
    public void keywordFindsOnlyMatchingItemsAndIsSavedOnceAsTheNewest() throws Exception {
        // Within scope 1, the key 青瓷 matches exactly one item.
        SearchResultActivity result = open("青瓷", "1");
        RecyclerView items = result.findViewById(R.id.rv_search_result);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertEquals("龙泉青瓷烧制技艺", text(row(items, 0), R.id.title));

        search(result, "昆曲");
        waitFor(() -> "昆曲".equals(text(row(items, 0), R.id.title)));
        search(result, "青瓷");
        waitFor(() -> "龙泉青瓷烧制技艺".equals(text(row(items, 0), R.id.title)));
        // Searching 青瓷 again moves it to the top instead of adding a second row, so the history
        // reads [青瓷, 昆曲] from newest.
        assertEquals("[青瓷, 昆曲]", saved().toString());

        result.onBackPressed();
        // Going back sets RESULT_OK for the screen that started the search.
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }

    @Test
    public void regionLevelAndBatchFiltersNarrowTheResults() throws Exception {
        // An empty param leaves the search unscoped, and 技艺 shows 20 items.
        SearchResultActivity result = open("技艺", "");
        RecyclerView items = result.findViewById(R.id.rv_search_result);
        waitFor(() -> items.getAdapter().getItemCount() == 20);

        // Each filter narrows the one before it: region takes 20 to 12, level takes 12 to 5, and
        // batch takes 5 to 1.
        choose(result, R.id.tv_address, "浙江");
        waitFor(() -> items.getAdapter().getItemCount() == 12);
        choose(result, R.id.tv_level, "省级");
        waitFor(() -> items.getAdapter().getItemCount() == 5);
        choose(result, R.id.tv_batch, "浙江省第二批");
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertEquals("缙云烧饼制作技艺", text(row(items, 0), R.id.title));

        // Resetting batch and then level widens back through 5 to 12, and the batch label still
        // shows its all-batches choice after the level reset.
        choose(result, R.id.tv_batch, "全部批次");
        waitFor(() -> items.getAdapter().getItemCount() == 5);
        choose(result, R.id.tv_level, "全部级别");
        waitFor(() -> items.getAdapter().getItemCount() == 12);
        assertEquals("全部批次", ((TextView) result.findViewById(R.id.tv_batch)).getText().toString());
    }

    @Test
    public void noMatchShowsTheEmptyViewAndSavesNothing() throws Exception {
        // A key with no match hides the list, shows the empty view and saves no history.
        SearchResultActivity result = open("不存在的项目", "");
        waitFor(() -> result.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.rv_search_result).getVisibility());
        assertTrue(saved().isEmpty());
    }

    private static SearchResultActivity open(String key, String param) {
        return Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("searchKey", key).putExtra("param", param)).setup().get();
    }

    /**
     * Fires IME_ACTION_SEARCH on the result screen's own input box, as the keyboard's search key
     * would.
     */
    private static void search(SearchResultActivity result, String key) {
        EditText input = result.findViewById(R.id.search_et);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens a filter's drop-down (once its choices have arrived) and taps the choice of that name. */
    private static void choose(SearchResultActivity result, int filter, String name) throws Exception {
        RecyclerView menu = result.findViewById(R.id.pull_list);
        waitFor(() -> {
            // A click is made only while the ll_view panel is hidden, so the condition becomes
            // true once the panel is open.
            if (result.findViewById(R.id.ll_view).getVisibility() != View.VISIBLE) {
                try {
                    click(result.findViewById(filter));
                } catch (NullPointerException choicesNotYetLoaded) {
                    return false;
                }
            }
            return true;
        });
        // Choices are matched by their exact text against each row of pull_list, and the first
        // match is clicked.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            TextView choice = (TextView) row(menu, i);
            if (name.contentEquals(choice.getText())) {
                click(choice);
                return;
            }
        }
        // Reached only when no row's text equals name.
        throw new AssertionError("no choice " + name);
    }

    /** The saved history, newest first. */
    private static List<String> saved() {
        List<String> keys = new ArrayList<>();
        // Ordering by id descending puts later saves first, and only searchName is kept.
        for (SearchLegacyArticle s : DataSupport.order("id desc").find(SearchLegacyArticle.class)) keys.add(s.searchName);
        return keys;
    }
}
