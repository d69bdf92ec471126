/*
 * Screen that shows the web page passed in the "webUrl" extra, with JavaScript and DOM storage on.
 * Back steps through the page's history before it leaves the screen.
 */
package com.vallatia.nest.borrow;

import android.databinding.DataBindingUtil;
import android.webkit.WebViewClient;

import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.databinding.ActivityBannerDetailBinding;
import com.vallatia.nest.etherscan.SafeWebChromeClient;

/** A web page the screens link to (extra "webUrl"). */
public class BannerDetailAct extends BaseActivity {
    private ActivityBannerDetailBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banner_detail);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // Links then open inside this WebView rather than in another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new SafeWebChromeClient());
    }

    @Override
    protected void initData() {
        binding.webview.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    public void onBackPressed() {
        // Goes back a page first; the screen closes only when the WebView has no history left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
