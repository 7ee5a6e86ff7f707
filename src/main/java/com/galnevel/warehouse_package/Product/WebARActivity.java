package com.galnevel.warehouse_package.Product;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;

/** The web AR page: loads the URL it is given (extra {@link #URL}) into its WebView. */
public class WebARActivity extends AppCompatActivity {

    public static final String URL = "url";

    @BindView(R.id.webView)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_ar);
        ButterKnife.bind(this);
        // The page runs its AR viewer in script; its links stay in this view.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra(URL));
    }
}
