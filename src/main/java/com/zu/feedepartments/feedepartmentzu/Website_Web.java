/*
 * Shows one fixed site in a WebView with JavaScript and automatic image loading on, and loads
 * every followed link in the same view rather than handing it to another app. A progress bar
 * appears when a followed link starts loading and hides when any page finishes. The Back key steps
 * back through the WebView's history and only reaches the activity once there is no page to return
 * to.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class Website_Web extends Activity {
    ProgressBar progressBar;
    WebView webView;
    /**
     * Suppresses the lint warning about enabling JavaScript in a WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website);

        webView = (WebView)findViewById(R.id.webView);
        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);

        progressBar =(ProgressBar) findViewById(R.id.progressBar1);

        webView.setWebViewClient(new myWebClient());

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so each Back press moves back one page
                // rather than two.
                if(event.getAction()==KeyEvent.ACTION_DOWN){
                    WebView webView = (WebView) v;
                    switch (keyCode){
                        case KeyEvent.KEYCODE_BACK:
                            if(webView.canGoBack()){
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                // Returning false for other keys, or for Back with no history, lets the activity
                // handle them, so Back then closes this screen.
                return  false;
            }
        });
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl("https://university.example/");
    }
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view,String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url){
            // The bar appears only for navigations routed here, such as link taps; the first
            // loadUrl in onCreate does not pass through this method.
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
