/*
 * Shows the matching progress of a one-to-many lending contract inside MultiBorrowLoanActivity,
 * reading the activity's contract bean and token settings each time the fragment resumes. onResume
 * picks a view state from the contract state string: "-1", "0" or a null state show grey markers
 * and "not matched"; "1" starts a looping alpha pulse and fills the figures; any other value fills
 * the figures and shows the completion icon. onPause cancels the pulse, which startAnimation
 * recreates on the next resume in state "1".
 */
package com.vallatia.nest.wallet.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.common.utils.DateUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.databinding.FragmentMatchBinding;
import com.vallatia.nest.utils.Tools;
import com.vallatia.nest.wallet.MultiBorrowLoanActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 匹配
 */
public class MatchFragment extends BaseFragment {
    private FragmentMatchBinding dataBinding;
    private MultiBorrowLoanActivity activity;
    /**
     * Alpha pulses for iv1 to iv3; they stay null until state "1" has been seen, which onPause
     * relies on.
     */
    private ObjectAnimator alpha1;
    private ObjectAnimator alpha2;
    private ObjectAnimator alpha3;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_match, container, false);
        // The host must be a MultiBorrowLoanActivity or this cast throws ClassCastException; the
        // reference is kept for the contract bean, decimals and token symbols.
        activity = (MultiBorrowLoanActivity) getActivity();
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so changes the activity makes to the bean show after
        // returning; the bean itself must not be null.
        OneToManyContractBean oneToManyContractBean = activity.oneToManyContractBean;
        //设置状态
        if (oneToManyContractBean.getContractState() != null) {
            switch (oneToManyContractBean.getContractState()) {
                case "-1":
                case "0":
                    dataBinding.iv1.setBackgroundColor(getResources().getColor(R.color.c5));
                    dataBinding.iv2.setBackgroundColor(getResources().getColor(R.color.c5));
                    dataBinding.iv3.setBackgroundColor(getResources().getColor(R.color.c5));
                    dataBinding.tvMatchStatus.setText("未匹配");
                    break;
                case "1":
                    startAnimation();
                    // DateUtils.timedate formats the contract's waiting deadline for the label.
                    dataBinding.tvWaitEndTime.setText("截止时间： " + DateUtils.timedate(oneToManyContractBean.getWaitEndTime()));
                    fillInfo();
                    break;
                default:
                    dataBinding.tvWaitEndTime.setText("截止时间： " + DateUtils.timedate(oneToManyContractBean.getWaitEndTime()));
                    fillInfo();
                    // Hides the pulsing markers and shows the completion icon in their place.
                    dataBinding.rlAnimate.setVisibility(View.GONE);
                    dataBinding.ivComplete.setVisibility(View.VISIBLE);
                    dataBinding.tvMatchStatus.setText("匹配完成");
            }
        } else {
            dataBinding.iv1.setBackgroundColor(getResources().getColor(R.color.c5));
            dataBinding.iv2.setBackgroundColor(getResources().getColor(R.color.c5));
            dataBinding.iv3.setBackgroundColor(getResources().getColor(R.color.c5));
            dataBinding.tvMatchStatus.setText("未匹配");
        }
    }

    private void fillInfo() {
        //已匹配金额
        String matchedAmount = new BigDecimal(activity.oneToManyContractBean.getUnitLenderAmount()).multiply(new BigDecimal(activity.oneToManyContractBean.getHadInvest())).stripTrailingZeros().toPlainString();
        // Converted by the activity's fromWeiToEth with the lender token's decimals and 4.
        String matched = activity.fromWeiToEth(matchedAmount, activity.lenderDecimals, 4);
        Tools.makeText(dataBinding.tvHadMatched, matched + "-" + activity.lenderTokenSymbol, true);
        //锁定资产
        String locked = new BigDecimal(activity.oneToManyContractBean.getUnitBorrowAmount()).multiply(new BigDecimal(activity.oneToManyContractBean.getHadInvest())).stripTrailingZeros().toPlainString();
        locked = activity.fromWeiToEth(locked, activity.borrowDecimals, 4);
        Tools.makeText(dataBinding.tvLockAsset, locked + "-" + activity.borrowTokenSymbol, true);
        //达成率
        String achieveRate = new BigDecimal(matchedAmount).divide(new BigDecimal(activity.oneToManyContractBean.getAmount()), 4, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        Tools.makeText(dataBinding.tvAchieveRate, achieveRate + "-" + "%", true);

    }

    private void startAnimation() {
        // Each view runs the same 1-second dip shifted one keyframe later than the previous one,
        // so the dim spot moves from iv1 to iv3.
        alpha1 = ObjectAnimator.ofFloat(dataBinding.iv1, "alpha", 0.2f, 0.4f, 0.6f, 0.4f, 0.2f, 1f, 1f).setDuration(1000);
        alpha1.setRepeatCount(ValueAnimator.INFINITE);
        alpha1.setRepeatMode(ValueAnimator.RESTART);
        //第二遍往右移一点
        alpha2 = ObjectAnimator.ofFloat(dataBinding.iv2, "alpha", 1f, 0.2f, 0.4f, 0.6f, 0.4f, 0.2f, 1f).setDuration(1000);
        alpha2.setRepeatCount(ValueAnimator.INFINITE);
        alpha2.setRepeatMode(ValueAnimator.RESTART);
        //第三遍更右移一点
        alpha3 = ObjectAnimator.ofFloat(dataBinding.iv3, "alpha", 1f, 1f, 0.2f, 0.4f, 0.6f, 0.4f, 0.2f).setDuration(1000);
        alpha3.setRepeatCount(ValueAnimator.INFINITE);
        alpha3.setRepeatMode(ValueAnimator.RESTART);
        // Started back to back, so the three loops stay in phase.
        alpha1.start();
        alpha2.start();
        alpha3.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pulse runs only while resumed; onResume starts it again.
        if (alpha1 != null) {
            alpha1.cancel();
            alpha2.cancel();
            alpha3.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
