/*
 * Generic web page screen, also reused by OpenAuthorityActivity, which fills the extras before
 * onCreate runs. It shows the "title" extra in the header, styled by typeface(), and loads the
 * "url" extra in a WebView with JavaScript on.
 */
package com.velrania.fyapp.mvp.base.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;

/** A web page: the "url" extra under the "title" extra. */
public class NewsActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView title;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        typeface(title);
        title.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected FDPresenter initPresenter() {
        // No presenter: this screen makes no server calls of its own.
        return null;
    }
}
