/*
 * Earnings tab: inflates its data-binding layout, sets up two WebViews showing bundled HTML pages,
 * wires five buttons to open other screens, and starts two background requests whose results fill
 * text views. Both requests run on the io scheduler, deliver on the main thread, and are tied
 * through AutoDispose to the fragment's lifecycle, so a result arriving after teardown is dropped.
 * The binding is assigned first in initView because every helper and callback reads it.
 */
package com.vallatia.nest.earning;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.MessageCenterAct;
import com.vallatia.nest.databinding.FragmentEarningLayoutBinding;
import com.vallatia.nest.etherscan.SafeWebChromeClient;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.IncomeActivity;
import com.vallatia.nest.wallet.MyEarningActivity;
import com.vallatia.nest.wallet.bean.ForecastBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import org.web3j.utils.Convert;

public class EarningFragment extends BaseFragment {

    private FragmentEarningLayoutBinding binding;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earning_layout, container, false);
        initWebview();
        initClick();
        getDigPredict();//获取挖矿预估算力
        getEthAmount();
        return binding.getRoot();
    }

    private void initClick() {
        // Each button opens a new activity with a bare Intent that carries no extras.
        binding.ivLeft.setOnClickListener(v -> startActivity(new Intent(getActivity(), MessageCenterAct.class)));//消息中心
        binding.btnPredict.setOnClickListener(v -> startActivity(new Intent(getActivity(), EarnPredictActivity.class)));//预测收益
        binding.btnEarn.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyEarningActivity.class)));//我的收益
        binding.btnDig.setOnClickListener(v -> startActivity(new Intent(getActivity(), ExperienceActivity.class)));//虚拟挖矿体验
        binding.btnRate.setOnClickListener(v -> startActivity(new Intent(getActivity(), IncomeActivity.class)));//分红利率数据
    }

    private void initWebview() {
        binding.webviewEarn.setWebChromeClient(new SafeWebChromeClient());
        WebSettings webSettings = binding.webviewEarn.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(true);
        // An empty user agent makes the WebView fall back to its default user agent string.
        webSettings.setUserAgentString("");
        //允许加载本地文件
        webSettings.setAllowFileAccess(true);
        // The page is loaded after the settings above, so JavaScript and DOM storage are already
        // on when it starts.
        binding.webviewEarn.loadUrl("file:///android_asset/web/reward.html");
        // The layout gives both web views a background, so getBackground is non-null for the
        // setAlpha call that follows (a WebView's setBackgroundColor colours its page only).
        binding.webviewEarn.setBackgroundColor(0);
        binding.webviewEarn.getBackground().setAlpha(0);

        // The dig view repeats the earn view's setup step by step and differs only in the page it
        // loads.
        binding.webviewDig.setWebChromeClient(new SafeWebChromeClient());
        WebSettings digWebSettings = binding.webviewDig.getSettings();
        digWebSettings.setJavaScriptEnabled(true);
        //开启 DOM storage API 功能
        digWebSettings.setDomStorageEnabled(true);
        //默认缓存模式
        digWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启 database storage API 功能
        digWebSettings.setDatabaseEnabled(true);
        digWebSettings.setAppCacheEnabled(true);
        digWebSettings.setSavePassword(false);
        digWebSettings.setSupportZoom(true);
        digWebSettings.setUserAgentString("");
        //允许加载本地文件
        digWebSettings.setAllowFileAccess(true);
        binding.webviewDig.loadUrl("file:///android_asset/web/digrate.html");
        binding.webviewDig.setBackgroundColor(0);
        binding.webviewDig.getBackground().setAlpha(0);
    }

    private void getDigPredict() {
        HttpUtil.getForecast()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<ForecastBean>() {
                    @Override
                    protected void success(ForecastBean forecastBean) {
                        // The raw data is logged before the status code is checked, so failed
                        // responses are logged too.
                        KLog.w(forecastBean.getData());
                        // The code is compared as the string "200"; any other value shows the
                        // toast and leaves tvDigRate unchanged.
                        if (forecastBean.getCode().equals("200")) {
                            // The data must contain at least three comma-separated groups, each
                            // holding at least two dash-separated numbers, because the indexing
                            // below relies on that.
                            String[] split = forecastBean.getData().split(",");
                            String[] firstGroup = split[0].split("-");
                            String[] secondGroup = split[1].split("-");
                            String[] thirdGroup = split[2].split("-");
                            // The two parts are summed, truncated to two decimals and stripped of
                            // trailing zeros; for the group "3.456-1.111" the sum 4.567 becomes
                            // 4.56, and for "0.50-0.50" the sum 1.00 becomes 1.
                            BigDecimal thirdRate = new BigDecimal(thirdGroup[0]).add(new BigDecimal(thirdGroup[1])).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
                            BigDecimal secondRate = new BigDecimal(secondGroup[0]).add(new BigDecimal(secondGroup[1])).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
                            BigDecimal firstRate = new BigDecimal(firstGroup[0]).add(new BigDecimal(firstGroup[1])).setScale(2, RoundingMode.DOWN).stripTrailingZeros();

                            // toPlainString avoids the exponent form that stripTrailingZeros can
                            // produce; for example, 10.00 strips to 1E+1 but prints as "10".
                            binding.tvDigRate.setText(thirdRate.toPlainString());
                        } else {
                            ToastUtils.showShort("网络或服务器异常");
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        // Failures are only logged, and the rate view keeps whatever it showed
                        // before.
                        KLog.w("failure :" + error);
                    }
                });
    }

    private void getEthAmount(){
        // The wallet address is read on the calling main thread when this line runs, before
        // subscribeOn takes effect, so only the balance lookup moves to io; a current wallet must
        // exist at that point.
        IBContractUtil.getAbonusBalance(TransferUtil.getWeb3j(),HLWalletManager.shared().getCurrentWallet(getActivity()).getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<BigInteger>() {
                    @Override
                    protected void success(BigInteger balance) {
                        // fromWei divides by 10^18 and the scale truncates, for example
                        // 1234567890000000000 wei becomes 1.23456789 and then shows as "1.23".
                        binding.tvEth.setText(Convert.fromWei(balance.toString(),Convert.Unit.ETHER).setScale(2,RoundingMode.DOWN).toPlainString());
                    }

                    @Override
                    protected void failure(HLError error) {
                        // On failure tvEth keeps its existing text, and the error is only logged.
                        KLog.e("本期社区收益："+error);
                    }
                });
    }

}
