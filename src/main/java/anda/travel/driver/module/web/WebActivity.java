/*
 * Shows one web page in a full-screen WebView. Callers either start it directly with actionStart
 * or get a ready Intent from the static getIntent. Both put the url, title and show-title flag
 * into the extras that onCreate reads back.
 */
package anda.travel.driver.module.web;

import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页页面（协议、规则、公告链接）
 */
public class WebActivity extends BaseActivity {

    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_SHOW_TITLE = "KEY_SHOW_TITLE";

    public static void actionStart(Context context, String url, String title) {
        // The three-argument form always shows the title.
        actionStart(context, url, title, true);
    }

    public static void actionStart(Context context, String url, String title, boolean showTitle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SHOW_TITLE, showTitle);
        context.startActivity(intent);
    }

    /**
     * This static overload takes three parameters, so the no-argument getIntent() calls in
     * onCreate still resolve to the activity's own launch Intent.
     */
    public static Intent getIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SHOW_TITLE, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps pages that links lead to inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // A missing flag defaults to true, matching the overloads that always set it.
        if (getIntent().getBooleanExtra(KEY_SHOW_TITLE, true)) {
            setTitle(getIntent().getStringExtra(KEY_TITLE));
        }
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
