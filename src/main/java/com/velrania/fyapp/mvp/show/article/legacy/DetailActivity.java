/*
 * Shows one article in a WebView. The static intentLegacyDetail packs four strings into an Intent,
 * and onCreate unpacks them into a LegacyArticle. init then sets up the WebView, and setData loads
 * the content URL with an m=2 query parameter and sets the title. The share button passes the same
 * four fields to a ShareUtil created on first tap. The back key steps back through page history
 * before leaving, onPause wipes the WebView's form data, cache, history, SSL choices and find
 * matches, and UMShareAPI is fed activity results and released on destroy.
 */
package com.velrania.fyapp.mvp.show.article.legacy;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.umeng.socialize.UMShareAPI;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.mvp.base.assit.JavaScriptInterface;
import com.velrania.fyapp.util.ShareUtil;

public class DetailActivity extends BaseActivity {
    /**
     * These keys are shared by intentLegacyDetail and getIntentData; a key changed in one place
     * only leaves that field null on arrival.
     */
    private static final String TITLE_KEY = "articleName";
    private static final String CONTENT_KEY = "content";
    private static final String PICTURE_URL_KEY = "pictureUrl";
    private static final String CONTENT_URL_KEY = "contentUrl";

    @BindView(R.id.tv_titleRight)
    ImageView share;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView title;

    /**
     * Stays null until the first share tap, so onResume must check it before reading uploadDialog.
     */
    ShareUtil shareUtil;

    @OnClick(R.id.tv_titleRight)
    void share() {
        if (legacyArticle != null) {
            if (shareUtil == null)
                shareUtil = new ShareUtil();
            shareUtil.share(this, legacyArticle.articleName, legacyArticle.content, legacyArticle.pictureUrl, legacyArticle.contentUrl);
        }
    }

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    /**
     * getIntentData fills this from the Intent extras, so any of its four fields is null when the
     * caller passed null for it.
     */
    LegacyArticle legacyArticle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // getIntentData must run before init, because init ends in setData, which reads
        // legacyArticle.
        getIntentData();
        init();
    }

    public static void intentLegacyDetail(Context context, String title, String content, String pictureUrl, String contentUrl) {
        context.startActivity(new Intent(context, DetailActivity.class)
                .putExtra(TITLE_KEY, title)
                .putExtra(CONTENT_KEY, content)
                .putExtra(PICTURE_URL_KEY, pictureUrl)
                .putExtra(CONTENT_URL_KEY, contentUrl));
    }

    public void getIntentData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE_KEY);
        String content = intent.getStringExtra(CONTENT_KEY);
        String pictureUrl = intent.getStringExtra(PICTURE_URL_KEY);
        String contentUrl = intent.getStringExtra(CONTENT_URL_KEY);

        legacyArticle = new LegacyArticle();
        legacyArticle.articleName = title;
        legacyArticle.content = content;
        legacyArticle.pictureUrl = pictureUrl;
        legacyArticle.contentUrl = contentUrl;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        typeface(title);
        share.setVisibility(View.VISIBLE);
        share.setImageResource(R.mipmap.share);

        WebSettings webSettings = webView.getSettings();
        // 隐藏zoom
        webSettings.setBuiltInZoomControls(false);
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // JavaScript is turned on, but pages loaded from file URLs may not reach other file URLs
        // or any other origin.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Page scripts can reach the JavaScriptInterface object under the global name _AppClient.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "_AppClient");
        webView.setWebChromeClient(new WebChromeClient());
        setData();
    }

    private void setData() {
        if (legacyArticle != null) {
            // With no content URL nothing is loaded and the WebView stays blank, but the title is
            // still set below.
            if (legacyArticle.contentUrl != null) {
                Uri mUri = Uri.parse(legacyArticle.contentUrl);

                // Append the m=2 parameter, joining with & when a query already exists
                String query = mUri.getQuery();
                if (query != null) {
                    webView.loadUrl(legacyArticle.contentUrl + "&m=2");
                } else {
                    webView.loadUrl(legacyArticle.contentUrl + "?m=2");
                }

            }
            if (legacyArticle.articleName != null) {
                title.setText(legacyArticle.articleName);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. Only when there is nothing to go back to does the
        // activity handle the key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.clearFormData();
        webView.clearCache(true);
        // History is cleared on every pause, so after the app returns from the background the back
        // key leaves the activity instead of going to an earlier page.
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.clearMatches();
    }

    @Override
    protected FDPresenter initPresenter() {
        // No presenter is supplied, and nothing in this activity uses one.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the share target app to the share SDK so it can finish its
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Close the share progress dialog if it is still showing on return
        if (shareUtil != null && shareUtil.uploadDialog != null && shareUtil.uploadDialog.isShowing()) {
            shareUtil.uploadDialog.dismiss();
        }
    }
}
