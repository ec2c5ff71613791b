/*
 * Checks the article detail page against the test backend: page load, counts and sharing, the
 * login gate on collect and like, the comment screen, the contribute entry, and paying a reward by
 * balance or by WeChat. open builds the activity from an Article holding only an id, so every
 * count and URL shown comes from the server. reward drives the red-packet dialog through to the
 * pay-choice dialog and returns that dialog so a payment button can be clicked. balance reads the
 * backend store's accounts directly, which lets the reward tests compare balances before and after
 * paying.
 */
package com.velrania.fyapp.mvp.show.article.detail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.mvp.base.h5.OpenAuthorityActivity;
import com.velrania.fyapp.mvp.self.login.LoginActivity;
import com.velrania.fyapp.mvp.show.article.comment.CommentActivity;
import com.velrania.fyapp.mvp.show.contribute.edit.ContributeEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticleDetailTest extends BackendTest {

    /**
     * The Intent needs no component because buildActivity names the activity class itself.
     */
    private static ArticleDetailActivity open(String id) {
        return Robolectric.buildActivity(ArticleDetailActivity.class, new Intent().putExtra("Article", new Article(id))).setup().get();
    }

    /**
     * Consumes the next started intent and returns its target class name; a second call moves on
     * to the intent started after it.
     */
    private static String started(ArticleDetailActivity detail) {
        return shadowOf(detail).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void detailLoadsItsPageCountsAndShare() throws Exception {
        ArticleDetailActivity detail = open("1");
        WebView web = detail.findViewById(R.id.webView);
        // For article 1 the expected URL is the server base plus files/content-article-1.html, and
        // the counts are read only once that page has loaded.
        waitFor(() -> (server.baseUrl() + "files/content-article-1.html").equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("3", ((TextView) detail.findViewById(R.id.zanNum)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.commentNum)).getText().toString());

        click(detail.findViewById(R.id.share));
        // The started intent wraps the send intent under EXTRA_INTENT, as a chooser does, so the
        // shared text is read from the nested intent and must end with the same page URL.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.baseUrl() + "files/content-article-1.html"));

        // A second activity for an id the backend does not have; only its toast is checked.
        open("999");
        waitFor(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectAndLikeNeedLoginThenCount() throws Exception {
        ArticleDetailActivity detail = open("2");
        // The clicks below are made only once mArticleDetail is set.
        waitFor(() -> detail.mArticleDetail != null);
        click(detail.findViewById(R.id.lin_collect));
        // Before login, collecting only starts LoginActivity; after login the same click collects
        // and the count becomes 1.
        assertEquals(LoginActivity.class.getName(), started(detail));
        login("13800000001");
        click(detail.findViewById(R.id.lin_collect));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) detail.findViewById(R.id.collectNum)).getText().toString());
        click(detail.findViewById(R.id.lin_zan));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) detail.findViewById(R.id.zanNum)).getText().toString());
    }

    @Test
    public void commentsListAndTakeANewOne() throws Exception {
        ArticleDetailActivity detail = open("1");
        click(detail.findViewById(R.id.lin_comment));
        // The comment screen is built from the very intent the detail page started, so it gets the
        // article id that was passed along.
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = comments.findViewById(R.id.rv_comment);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("针脚真细，想学！", text(row(rows, 0), R.id.content));

        login("13800000001");
        ((EditText) comments.findViewById(R.id.et_comment)).setText("收藏了");
        click(comments.findViewById(R.id.send));
        // Sending grows the list from 2 to 3 with the new comment on top, and the input box is
        // emptied.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("收藏了", text(row(rows, 0), R.id.content));
        assertEquals("", ((EditText) comments.findViewById(R.id.et_comment)).getText().toString());
    }

    @Test
    public void contributeOpensTheEditorOrTheApplyPage() throws Exception {
        ArticleDetailActivity detail = open("1");
        login("13800000001");
        click(detail.findViewById(R.id.tv_contribution));
        // The click has to wait on the backend before anything is started, so peek waits without
        // consuming the intent that the next line takes.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent apply = shadowOf(detail).getNextStartedActivity();
        assertEquals(OpenAuthorityActivity.class.getName(), apply.getComponent().getClassName());
        // For this account the apply page opens, with the authority page URL passed in the URL
        // extra.
        assertEquals(server.baseUrl() + "files/content-authority.html", apply.getStringExtra("URL"));

        // With the second account, the contribute button starts ContributeEditActivity instead.
        login("13800000081");
        click(detail.findViewById(R.id.contribute));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ContributeEditActivity.class.getName(), started(detail));
    }

    /** Fills the red packet and waits for the dialog that asks how to pay. */
    private static DialogFragment reward(ArticleDetailActivity detail, String money) throws Exception {
        waitFor(() -> detail.mArticleDetail != null);
        click(detail.findViewById(R.id.lin_reward));
        Dialog packet = ShadowDialog.getLatestDialog();
        ((EditText) packet.findViewById(R.id.money)).setText(money);
        ((EditText) packet.findViewById(R.id.content)).setText("好文");
        click(packet.findViewById(R.id.btn_submit));
        // Submitting the red packet closes its dialog before the pay choice appears.
        assertTrue(!packet.isShowing());
        // choosePayDialog has a view only once the fragment has been shown, so the field and its
        // view are both awaited.
        waitFor(() -> detail.choosePayDialog != null && detail.choosePayDialog.getView() != null);
        // The pay dialog repeats the amount with a ¥ prefix, for example ¥10 for "10".
        assertEquals("¥" + money, ((TextView) detail.choosePayDialog.getView().findViewById(R.id.money)).getText().toString());
        return detail.choosePayDialog;
    }

    @Test
    public void rewardByBalanceMovesTheMoneyToTheAuthor() throws Exception {
        login("13800000001");
        // Balances are read before the page opens, so the differences below measure only this
        // reward; c1 is the userId whose account is expected to receive it.
        String reader = balance("1"), author = balance("c1");
        ArticleDetailActivity detail = open("1");
        click(reward(detail, "10").getView().findViewById(R.id.balance));
        waitFor(() -> "余额支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // With a tolerance of 0.001, a reward of 10 must take exactly 10 from the reader and add
        // exactly 10 to the author.
        assertEquals(Double.parseDouble(reader) - 10, Double.parseDouble(balance("1")), 0.001);
        assertEquals(Double.parseDouble(author) + 10, Double.parseDouble(balance("c1")), 0.001);

        // A second reward of 100000 from the same page is expected to exceed the balance and end
        // in a toast only.
        click(reward(detail, "100000").getView().findViewById(R.id.balance));
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rewardByWeChatEndsUnpaid() throws Exception {
        login("13800000001");
        String reader = balance("1");
        ArticleDetailActivity detail = open("1");
        click(reward(detail, "5").getView().findViewById(R.id.wxpay));
        // The WeChat path ends in a dialog fragment tagged PayResultDialog, whose message is read
        // from its msg argument.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("PayResultDialog") != null);
        DialogFragment result = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("PayResultDialog");
        assertEquals("打赏失败！再试一次嘛~", result.getArguments().getString("msg"));
        // The unchanged balance shows that the unpaid WeChat attempt moved no money.
        assertEquals(reader, balance("1"));
    }

    /**
     * Scans the store's accounts for a matching userId and returns that balance as a string, or
     * "0" when no account matches.
     */
    private static String balance(String userId) {
        for (JsonElement e : server.store().list("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (userId.equals(account.get("userId").getAsString())) return account.get("balance").getAsString();
        }
        return "0";
    }
}
