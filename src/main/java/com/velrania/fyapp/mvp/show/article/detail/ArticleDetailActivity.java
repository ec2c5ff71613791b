/*
 * Shows one article in a WebView and lets the user collect, praise, comment on, share, reward and
 * contribute from the same screen. The Article passed as the "Article" extra drives everything:
 * with it the presenter fetches the detail, whose detailUrl is loaded and whose counters fill the
 * bar; without it no request is made. Each action goes to the presenter, which answers through the
 * matching view callback with a status flag, data and an error message. A reward moves through the
 * red packet dialog, the account lookup, the payment chooser and a reward request, and a payment
 * signal on the RxBus shows the outcome.
 */
package com.velrania.fyapp.mvp.show.article.detail;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.RxBus;
import com.feimeng.fdroid.utils.T;
import com.umeng.socialize.UMShareAPI;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.ArticleDetail;
import com.velrania.fyapp.data.entity.Share;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.data.entity.account.AccountInfo;
import com.velrania.fyapp.data.entity.article.RewardPay;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.power.Power;
import com.velrania.fyapp.data.signal.SignalPayment;
import com.velrania.fyapp.module.pagestyle.Page;
import com.velrania.fyapp.module.pagestyle.PageStyle;
import com.velrania.fyapp.module.pagestyle.PageStyleManager;
import com.velrania.fyapp.module.pagestyle.Parts;
import com.velrania.fyapp.mvp.base.h5.OpenAuthorityActivity;
import com.velrania.fyapp.mvp.show.article.comment.CommentActivity;
import com.velrania.fyapp.mvp.show.contribute.edit.ContributeEditActivity;
import com.velrania.fyapp.util.PowerUtil;
import com.velrania.fyapp.util.ShareUtil;
import com.velrania.fyapp.util.wechatpay.WeChatPay;
import com.velrania.fyapp.widget.dialog.ChoosePayDialog;
import com.velrania.fyapp.widget.dialog.PayResultDialog;
import com.velrania.fyapp.widget.dialog.RedPacketDialog;

import java.util.List;

import rx.functions.Action1;

public class ArticleDetailActivity extends BaseActivity<ArticleDetailContract.View, ArticleDetailContract.Presenter> implements View.OnClickListener, ArticleDetailContract.View, RedPacketDialog.ChoosePayment, ChoosePayDialog.OnPayment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title_back)
    ImageView imageView;
    @BindView(R.id.tv_contribution)
    TextView tv_contribution;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.img_zan)
    ImageView img_zan;
    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.collectNum)
    TextView collectNum;
    @BindView(R.id.zanNum)
    TextView zanNum;


    /**
     * The request is skipped whenever Self.needLogin reports true; praising uses the same check.
     */
    @OnClick(R.id.lin_collect)
    void lin_collect() {
        if (!Self.needLogin(this))
            mPresenter.collection(article);
    }

    @OnClick(R.id.lin_comment)
    void lin_comment() {
        // Passes the same Article on to CommentActivity under the same extra key, with no login
        // check.
        startActivity(new Intent(this, CommentActivity.class).putExtra("Article", article));
    }

    @OnClick(R.id.lin_zan)
    void lin_zan() {
        if (!Self.needLogin(this))
            mPresenter.zan(article);
    }

    /**
     * Starts the reward flow; the dialog reports the chosen amount and message back through
     * onChoose.
     */
    @OnClick(R.id.lin_reward)
    void lin_reward() {
        redPacketDialog = new RedPacketDialog(this, this);
        redPacketDialog.show();
    }

    /**
     * Same login check and power lookup as the contribution text button; the answer arrives in
     * getUserPower.
     */
    @OnClick(2131296509)
    void contribute() {
        if (!Self.needLogin(this))
            mPresenter.userPower();
    }

    /**
     * Does nothing until the detail has loaded, because the share data comes from mArticleDetail.
     * The ShareUtil is created on first use and kept, so onResume can dismiss its upload dialog.
     */
    @OnClick(2131297385)
    void share() {
        if (mArticleDetail != null) {
            final Share shareData = mArticleDetail.share;
            if (shareUtil == null) {
                shareUtil = new ShareUtil();
            }
            shareUtil.share(this, shareData.title, shareData.content, shareData.picUrl, shareData.url);
        }
    }

    @OnClick(R.id.tv_contribution)
    void tv_contribution() {
        if (!Self.needLogin(this))
            mPresenter.userPower();
    }

    /**
     * Holds the Article from the intent. money and content keep the last reward choice from
     * onChoose, and they are read when the payment chooser calls back.
     */
    Article article;
    List<User> list;
    String money, content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // getSerializableExtra returns null when the extra is absent, and then neither the detail
        // request nor the payment subscription is set up.
        article = (Article) getIntent().getSerializableExtra("Article");
        init();

        if (article != null) {
            mPresenter.getArticleDetail(article);

            // This subscription is tied to the presenter's lifecycle. On success the payment
            // chooser is closed before the result dialog appears; on failure the chooser stays
            // open, so the user can try again.
            mPresenter.lifecycle(RxBus.getDefault().get(SignalPayment.class)).subscribe(new Action1<SignalPayment>() {
                @Override
                public void call(SignalPayment obj) {
                    if (obj.status) {
                        choosePayDialog.dismiss();
                       PayResultDialog pay = PayResultDialog.getInstance("打赏成功！欣赏你的好品味~",R.mipmap.success);
                       pay.show(getSupportFragmentManager(),"PayResultDialog");
                    } else {
                        PayResultDialog pay = PayResultDialog.getInstance("打赏失败！再试一次嘛~",R.mipmap.file);
                        pay.show(getSupportFragmentManager(),"PayResultDialog");
                    }
                }
            });
        }
    }

    String copy, link;

    /**
     * Reads the "copy" and "link" abilities of the part whose id is "webview" in the article page
     * style. If several parts match, the last one wins; if none does, both fields stay null.
     */
    private void articleStyle() {
        Page page = PageStyleManager.getPage(PageStyle.article);
        for (Parts p : page.getParts()) {
            if (p.getId().equals("webview")) {
                copy = p.getAbility("copy");
                link = p.getAbility("link");
            }
        }
    }

    ArticleDetail mArticleDetail = null;

    /**
     * Each icon switches between its two resources by the isCollect and isPraise flags, and the
     * three counters are shown as sent.
     */
    private void setData(ArticleDetail data) {
        if (data.isCollect)
            collect.setImageResource(R.mipmap.collect);
        else
            collect.setImageResource(R.mipmap.collect1);
        if (data.isPraise)
            img_zan.setImageResource(R.mipmap.zan);
        else
            img_zan.setImageResource(R.mipmap.zan1);
        zanNum.setText(data.praiseCount);
        collectNum.setText(data.collectCount);
        commentNum.setText(data.commentCount);
    }

    @Override
    protected ArticleDetailContract.Presenter initPresenter() {
        return new ArticleDetailPresenter();
    }

    /**
     * JavaScript and DOM storage are on for the page, while file-URL cross access is off. The
     * presenter's JS object is exposed to page scripts under the name _AppClient.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {

        typeface(title, zanNum, collectNum, tv_contribution, commentNum);
        title.setText("资讯详情");
        imageView.setOnClickListener(this);

        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isArticleUrl(url))
                    return false;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        webView.addJavascriptInterface(mPresenter.getJS(), "_AppClient");
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * True only for an http or https link whose host equals the host of detailUrl, ignoring letter
     * case. For example, an https link to the same host written in capitals matches, while a
     * mailto link or a link on another host does not. Before the detail arrives mArticleDetail is
     * null, so every link counts as foreign.
     */
    private boolean isArticleUrl(String url) {
        if (url == null || mArticleDetail == null || mArticleDetail.detailUrl == null)
            return false;
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
            return false;
        String host = Uri.parse(mArticleDetail.detailUrl).getHost();
        return host != null && host.equalsIgnoreCase(target.getHost());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and leaves the screen only when there is nothing to
        // go back to. onPause clears that history, so after a pause, back leaves directly.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    ShareUtil shareUtil;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void getArticleDetail(boolean status, ArticleDetail data, String error) {
        if (status) {
            mArticleDetail = data;
            webView.loadUrl(mArticleDetail.detailUrl);
            setData(data);
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void zan(boolean status, Article data, String error) {
        if (status) {
            if (data.isPraise) {
                T.showS(this, "点赞成功");
                img_zan.setImageResource(R.mipmap.zan);
            } else {
                T.showS(this, "取消点赞");
                img_zan.setImageResource(R.mipmap.zan1);
            }
            zanNum.setText(data.praiseCount);

        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void collection(boolean status, Article data, String error) {
        if (status) {
            if (data.isCollection) {
                T.showS(this, "收藏成功");
                collect.setImageResource(R.mipmap.collect);
            } else {
                T.showS(this, "取消收藏");
                collect.setImageResource(R.mipmap.collect1);
            }
            collectNum.setText(data.collectCount);

        } else {
            T.showS(this, error);
        }
    }

    /**
     * A "balance" payment shows only a toast here. A "wxpay" payment starts WeChatPay with the
     * prepay fields, and no outcome is shown in this method. Any other payment value does nothing.
     */
    @Override
    public void reward(boolean status, RewardPay data, String error) {
        if (status) {
            switch (data.payment) {
                case "balance":
                    T.showS(this, "余额支付成功");
                    break;
                case "wxpay":
                    WeChatPay wc = new WeChatPay();
                    wc.wxPay(this, data.wxpay.prepayId, data.wxpay.nonceStr, data.wxpay.timeStamp, data.wxpay.sign);
                    break;
            }
        } else {
            T.showS(this, error);
        }
    }

    ChoosePayDialog choosePayDialog;

    /**
     * Second step of a reward. It opens the payment chooser with the amount picked in onChoose and
     * the account balance, and the chooser answers through payment.
     */
    @Override
    public void getAccountInfo(boolean status, AccountInfo date, String error) {
        if (status) {
            choosePayDialog = ChoosePayDialog.getInstance(money, date.balance);
            choosePayDialog.setOnPayment(this);
            choosePayDialog.show(getSupportFragmentManager(), "");
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void rewardRecord(boolean status, List<User> date, String error) {
        if (status) {
            this.list = date;
        } else {
            T.showS(this, error);
        }
    }

    User user;
    @Override
    public void getUser(boolean status, User date, String error) {
        if (status) {
            user = date;
        } else {
            T.showS(this, error);
        }
    }

    /**
     * With post permission granted, the contribution editor is opened through PowerUtil. Otherwise
     * a non-null param is opened as a URL in OpenAuthorityActivity with isLive false. If post is
     * null, nothing happens.
     */
    @Override
    public void getUserPower(boolean status,Power data, String error) {
        if (status) {
            if (data.post != null && data.post.status){
                PowerUtil.permission(ContributeEditActivity.class, this);
            }else if (data.post != null && data.post.param != null){
                startActivity(new Intent(getApplicationContext(), OpenAuthorityActivity.class).putExtra("URL", data.post.param).putExtra("isLive", false));
            }
        }else{
            T.showS(getApplicationContext(), error);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Releases the share SDK's hold on this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    /**
     * Forwards every activity result to the share SDK, so a share started by ShareUtil can report
     * back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any upload dialog that ShareUtil left showing is dismissed whenever the screen returns to
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (shareUtil != null && shareUtil.uploadDialog != null && shareUtil.uploadDialog.isShowing())
            shareUtil.uploadDialog.dismiss();
    }

    /**
     * First step after the red packet dialog: it keeps the amount and message, closes that dialog
     * and asks for the account info, whose answer opens the payment chooser.
     */
    @Override
    public void onChoose(String money, String content) {
        this.content = content;
        this.money = money;
        redPacketDialog.dismiss();
        mPresenter.getAccountInfo();
    }

    RedPacketDialog redPacketDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Maps the chooser's type to the payment name sent with the reward: 1 gives "balance", 2 gives
     * "wxpay", and anything else leaves null. The reward is sent only once onChoose has stored a
     * message, and psw is passed through as given.
     */
    @Override
    public void payment(int type, String psw) {
        String mType = null;
        switch (type) {
            case 1://余额支付
                mType = "balance";
                break;
            case 2://微信支付
                mType = "wxpay";
                break;
        }
        if (content != null)
            mPresenter.reward(article, money, psw, content, mType);
    }

    /**
     * Each pause wipes form data, the cache (including disk files, because of the true flag), back
     * history, SSL choices and find-in-page matches. A resumed page therefore has no history to go
     * back through.
     */
    @Override
    protected void onPause() {
        super.onPause();
        webView.clearFormData();
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.clearMatches();
    }
}
