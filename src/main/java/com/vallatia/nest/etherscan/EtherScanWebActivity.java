/*
 * Opens a block explorer page in a WebView. initViews sets the layout, the title bar's back action
 * and a WebView with JavaScript and DOM storage enabled; initData, which needs that binding,
 * builds the URL from the intent extras and loads it.
 */
package com.vallatia.nest.etherscan;

import android.databinding.DataBindingUtil;
import android.webkit.WebViewClient;

import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityEtherScanWebBinding;

/**
 * The block explorer's page of an address (extra "ContractAddress") or of a transaction (extra
 * "TxHash"), under the explorer_base_url setting.
 */
public class EtherScanWebActivity extends BaseActivity {
    public static final String CONTRACT_ADDRESS = "ContractAddress";
    public static final String TX_HASH = "TxHash";
    private ActivityEtherScanWebBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ether_scan_web);
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(TitlebarView.finishOnBack(this));
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new SafeWebChromeClient());
    }

    @Override
    protected void initData() {
        String address = getIntent().getStringExtra(CONTRACT_ADDRESS);
        String url = getString(R.string.explorer_base_url);
        // The address extra wins when both are given, e.g. base + "address/0xab12"; otherwise the
        // transaction path is used.
        if (address != null) {
            url += "address/" + address;
        } else {
            url += "tx/" + getIntent().getStringExtra(TX_HASH);
        }
        binding.webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and only leaves the screen once there is none.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
