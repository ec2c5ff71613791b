/*
 * Logs in, opens the user's own comment list and checks its two rows. The like control on a row
 * raises the count by one and a second tap brings it back. Tapping a row's article title opens
 * ArticleDetailActivity with that article's id.
 */
package com.velrania.fyapp.mvp.show.article.comment.self;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.mvp.show.article.detail.ArticleDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineCommentTest extends BackendTest {

    @Test
    public void myCommentsListLikeAndOpenTheirArticle() throws Exception {
        login("13800000001");
        MineCommentActivity mine = Robolectric.buildActivity(MineCommentActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_ac);
        // Both comments belong to the logged-in account, so the list is only checked after login.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("苏绣：一根丝线的千年", text(row(rows, 0), R.id.articleTitle));
        assertEquals("1", text(row(rows, 0), R.id.zanNum));

        click(row(rows, 0).findViewById(R.id.lin_zan));
        // The count is awaited after each tap so the second tap acts on the first one's result; it
        // goes from 1 to 2 and back to 1.
        waitFor(() -> "2".equals(text(row(rows, 0), R.id.zanNum)));
        click(row(rows, 0).findViewById(R.id.lin_zan));
        waitFor(() -> "1".equals(text(row(rows, 0), R.id.zanNum)));

        // The second row's article has id 2, which is checked on the Article extra below.
        click(row(rows, 1).findViewById(R.id.articleTitle));
        Intent article = shadowOf(mine).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2", ((Article) article.getSerializableExtra("Article")).id);
    }
}
