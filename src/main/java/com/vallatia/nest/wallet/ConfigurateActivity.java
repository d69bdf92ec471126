/*
 * Lets the user configure a one-to-many loan contract by picking the borrow amount, cycle, daily
 * rate, fundraising wait time and lender NEST percent from bottom wheel dialogs. The amount
 * choices are built from the "LoanTokenConfig" intent extra, and the lender and borrower token
 * data come from serializable extras. Each confirmed pick is written into one shared
 * OneToManyContractBean and sets a flag. Once all five flags are set, every confirmation
 * recomputes due payment, collateral, its converted value and the fundraising discount, and
 * enables the commit button. Commit marks the bean's state "-1", posts it on EventBus in a
 * MultiContractConfigurateEvent, and closes the screen.
 */
package com.vallatia.nest.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.qumi.QMUIStatusBarHelper;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.databinding.ActivityConfigurateBinding;
import com.vallatia.nest.event.MultiContractConfigurateEvent;
import com.vallatia.nest.utils.PopupWindowUtil;
import com.vallatia.nest.utils.Tools;
import com.vallatia.nest.wallet.bean.LoanAssetResult;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc：线上合约配置
 */
public class ConfigurateActivity extends BaseActivity implements View.OnClickListener {

    // 绑定布局
    private ActivityConfigurateBinding binding;
    // 数量
    private List<String> amoutData;
    /**
     * Holds the most recently opened picker, because each open builds a new dialog; onDestroy
     * cancels it.
     */
    private Dialog bottomWheelDialog;
    /**
     * Each flag turns true on the first confirmation of its picker and is never reset. The default
     * texts set in initViews do not count as picks.
     */
    private boolean amountSelected;
    private boolean cycleSelected;
    private boolean rateSelected;
    private boolean timeSelected;
    private boolean percentSelected;
    // 计算用的变量
    private BigDecimal mDuePayment; // 待还款
    /**
     * Collects the confirmed values and the computed payable and mortgage, and is the payload
     * posted on commit.
     */
    private OneToManyContractBean oneToManyContractBean;
    /**
     * Lender token supplies the abbreviation for amount, due payment, conversion and discount. The
     * borrower token supplies price, discount rate and the collateral abbreviation.
     */
    private LoanAssetResult.DataBean lenderTokenInfo;
    private LoanAssetResult.DataBean borrowerTokenInfo;
    private String loanTokenConfig;
    /**
     * Always prints four decimals, so 100.35 shows as "100.3500".
     */
    private DecimalFormat fourFormat = new DecimalFormat("0.0000");
    /**
     * Only displayed; it is not stored in the bean.
     */
    private BigDecimal fundraisingDiscount;

    @Override
    protected void initViews() {

        binding = DataBindingUtil.setContentView(ConfigurateActivity.this, R.layout.activity_configurate);
        QMUIStatusBarHelper.translucent(this, 0x1A1A1A);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        oneToManyContractBean = new OneToManyContractBean();
        Intent intent = getIntent();
        lenderTokenInfo = (LoanAssetResult.DataBean) intent.getSerializableExtra("LenderTokenInfo");
        borrowerTokenInfo = (LoanAssetResult.DataBean) intent.getSerializableExtra("BorrowerTokenInfo");
        loanTokenConfig = intent.getStringExtra("LoanTokenConfig");
        // Segments are separated by "-", and their values are appended in config order.
        String[] numSplit = loanTokenConfig.split("-");
        KLog.i("借币数量：" + loanTokenConfig);

        amoutData = new ArrayList<>();
        // 每段格式为 "最小值,步长,最大值"
        for (String numSp : numSplit) {
            String[] split = numSp.split(",");
            BigDecimal min = new BigDecimal(split[0]);
            BigDecimal step = new BigDecimal(split[1]);
            BigDecimal max = new BigDecimal(split[2]);
            // i starts one step below min so the loop test includes min itself, and max is
            // inclusive. For example "1,1,3-5,5,15" yields 1, 2, 3, 5, 10, 15.
            for (BigDecimal i = min.subtract(step); i.add(step).compareTo(max) <= 0; ) {
                amoutData.add(i.add(step).toPlainString());
                i = i.add(step);
            }
        }
        // 默认选中第一个
        Tools.makeText(binding.tvBorrowAmount, amoutData.get(0) + "-" + lenderTokenInfo.getTokenAbbreviation(), false);
        // These defaults are display only; the bean fields stay unset until the matching picker is
        // confirmed.
        Tools.makeText(binding.tvCycle, "1-" + "天", false);
        Tools.makeText(binding.tvRate, "0.1-" + "‰/天", false);
        Tools.makeText(binding.tvTime, "1-" + "天", false);
        Tools.makeText(binding.tvPercent, 10 + "-%", false);
        initClick();
    }

    private void initClick() {
        binding.rlBorrowAmount.setOnClickListener(this);
        binding.rlCycle.setOnClickListener(this);
        binding.rlRate.setOnClickListener(this);
        binding.rlTime.setOnClickListener(this);
        binding.rlPercent.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {

        // Rebuilt on every click, so each fixed-choice dialog gets a fresh list; the amount picker
        // uses amoutData instead.
        List<String> datas = new ArrayList<>();
        switch (v.getId()) {
            case R.id.rl_borrow_amount:
                showPickerView(binding.tvBorrowAmount, amoutData, "数量配置", lenderTokenInfo.getTokenAbbreviation(), "-" + lenderTokenInfo.getTokenAbbreviation(), 0);
                break;
            case R.id.rl_cycle:
                datas.addAll(Arrays.asList("1", "3", "7", "14", "21", "30", "45", "60", "90"));
                showPickerView(binding.tvCycle, datas, "周期配置", "天", "-" + "天", 1);
                break;
            case R.id.rl_rate:
                datas.addAll(Arrays.asList("0.1", "0.2", "0.3", "0.4", "0.5", "1.0", "2.0", "3.0", "4.0", "5.0", "6.0", "7.0", "8.0", "9.0", "10.0", "15.0", "20.0", "25.0", "30.0"));
                showPickerView(binding.tvRate, datas, "利率配置", "‰/天", "-" + "‰/天", 2);
                break;
            case R.id.rl_time:
                datas.addAll(Arrays.asList("1", "2", "3", "4", "5", "6", "7"));
                showPickerView(binding.tvTime, datas, "筹款时间配置", "天", "-" + "天", 3);
                break;
            case R.id.rl_percent:
                datas.addAll(Arrays.asList("10", "20", "30", "40", "50", "60", "70", "80", "90"));
                showPickerView(binding.tvPercent, datas, "贷方 NEST 比例配置", "%", "-" + "%", 4);
                break;
            case R.id.btn_commit:
                // The bean holds only what the pickers wrote plus the computed values. The commit
                // button is enabled once all five pickers have been confirmed.
                oneToManyContractBean.setContractState("-1");
                EventBus.getDefault().post(new MultiContractConfigurateEvent(oneToManyContractBean));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * @param tvTarget     控件
     * @param cirData      数据集合
     * @param title        标题
     * @param unitShort    弹窗中显示的单位
     * @param unitLong     拼接到控件文字后的单位
     * @param pickerCode   哪个模块  0  1  2  3  4
     */
    private void showPickerView(TextView tvTarget, List<String> cirData, String title, String unitShort, String unitLong, int pickerCode) {
        // pickerCode chooses which bean field and flag the confirmation updates; unitShort is
        // shown in the dialog, unitLong is appended to the row text.
        bottomWheelDialog = PopupWindowUtil.getBottomWheelDialog(ConfigurateActivity.this, title, cirData, unitShort);
        WheelView wheelView = bottomWheelDialog.findViewById(R.id.wheelview);
        Button btnSure = bottomWheelDialog.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(v -> {
            // The wheel index reads from the same list the dialog was built with, so the index
            // stays within cirData.
            String curChox = cirData.get(wheelView.getCurrentItem());
            Tools.makeText(tvTarget, curChox + unitLong, true);

            switch (pickerCode) {

                case 0:
                    amountSelected = true;
                    oneToManyContractBean.setAmount(curChox);
                    break;
                case 1:
                    cycleSelected = true;
                    oneToManyContractBean.setCycle(curChox);
                    break;
                case 2:
                    rateSelected = true;
                    oneToManyContractBean.setInterest(curChox);
                    break;
                case 3:
                    timeSelected = true;
                    oneToManyContractBean.setWaitTime(curChox);
                    break;
                case 4:
                    percentSelected = true;
                    oneToManyContractBean.setOtherNest(curChox);
                    break;
                default:
                    break;
            }
            // After all five picks, any later confirmation recalculates with the latest values.
            if (amountSelected && cycleSelected && rateSelected && timeSelected && percentSelected) {
                String sAmount = binding.tvBorrowAmount.getText().toString();
                String sCycle = binding.tvCycle.getText().toString();
                String sRate = binding.tvRate.getText().toString();
                String sTime = binding.tvTime.getText().toString();
                // Values are read back from the row texts, taking the part before the first space.
                // The percent row is not read because the calculation does not use it.
                String[] amountParts = sAmount.split(" ");
                String[] cycleParts = sCycle.split(" ");
                String[] rateParts = sRate.split(" ");
                String[] timeParts = sTime.split(" ");

                totalCalculation(amountParts[0].trim(), cycleParts[0].trim(), rateParts[0].trim(), timeParts[0].trim());
                binding.btnCommit.setEnabled(true);

            }
            bottomWheelDialog.cancel();
        });
        bottomWheelDialog.show();
    }

    /**
     * All four inputs must parse as BigDecimal, otherwise the constructor throws
     * NumberFormatException.
     */
    private void totalCalculation(String totalNum, String totalDay, String totalRate, String time) {

        // 贷方应付
        BigDecimal num = new BigDecimal(totalNum); // 借币数量
        BigDecimal day = new BigDecimal(totalDay);  // 周期天数
        BigDecimal rate = new BigDecimal(totalRate); // 借币日利率（‰）
        BigDecimal waitTime = new BigDecimal(time);
        // 1.公式： 待还款=借币数量+(借币数量*借币日利率/1000*周期天数)
        if (num.compareTo(BigDecimal.valueOf(0)) > 0 && day.compareTo(BigDecimal.valueOf(0)) > 0 && rate.compareTo(BigDecimal.valueOf(0)) > 0) {
            // Division by 1000 always terminates, so the exact divide cannot throw. Example: 100
            // tokens at 0.5‰ for 7 days gives 100*0.5*7/1000 + 100 = 100.35.
            mDuePayment = num.multiply(rate).multiply(day).divide(BigDecimal.valueOf(1000)).add(num);
            oneToManyContractBean.setBorrowerPayable(mDuePayment.toPlainString()); // 存放贷方应付
        }
        Tools.makeText(binding.tvExpire, fourFormat.format(mDuePayment) + "-" + lenderTokenInfo.getTokenAbbreviation(), true);
        // 抵押数量 = 待还款 * 10^18 * 100 / (价格 * 折扣率)
        String price = borrowerTokenInfo.getTokenPrice();
        BigDecimal decimalPrice = new BigDecimal(price);
        String discountRate = borrowerTokenInfo.getTokenDiscountRate();
        // The discount rate must be a whole-number percent string, or Integer.valueOf throws.
        Integer discountRateInt = Integer.valueOf(discountRate);
        Tools.makeText(binding.tvMortgageRate, discountRate + "-%", true);
        // Scaled by 10^18 and 100, then divided at scale 18 rounding down. Example: due 100.35,
        // price 2×10^18, rate 50 gives 100.35×10^20/(10^20) = 100.35.
        String collateral = mDuePayment.multiply(BigDecimal.valueOf(10).pow(18)).multiply(BigDecimal.valueOf(100)).divide(decimalPrice.multiply(BigDecimal.valueOf(discountRateInt)), 18, BigDecimal.ROUND_DOWN).toPlainString();
        Tools.makeText(binding.tvMortgageAmount, new BigDecimal(collateral).setScale(4, BigDecimal.ROUND_DOWN) + "-" + borrowerTokenInfo.getTokenAbbreviation(), true);
        oneToManyContractBean.setMortgage(collateral);
        // 折现价值 = 抵押数量*当前价格/10^18
        String conversion = new BigDecimal(collateral).multiply(decimalPrice).divide(BigDecimal.valueOf(10).pow(18)).setScale(5, BigDecimal.ROUND_DOWN).toPlainString();
        Tools.makeText(binding.tvConversion, new BigDecimal(conversion).setScale(4, BigDecimal.ROUND_DOWN) + "-" + lenderTokenInfo.getTokenAbbreviation(), true);
        //筹款折扣=借币数量*筹款等待时间*借币利率/1000（四位小数）
        if (num.compareTo(BigDecimal.valueOf(0)) > 0 && waitTime.compareTo(BigDecimal.valueOf(0)) > 0 && rate.compareTo(BigDecimal.valueOf(0)) > 0) {
            // Uses the wait time instead of the cycle and adds no principal: 100 tokens at 0.5‰
            // over 3 days gives 0.15.
            fundraisingDiscount = num.multiply(rate).multiply(waitTime).divide(BigDecimal.valueOf(1000));
            Tools.makeText(binding.tvDiscount, fourFormat.format(fundraisingDiscount) + "-" + lenderTokenInfo.getTokenAbbreviation(), true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no picker was ever opened.
        if (bottomWheelDialog != null) {
            bottomWheelDialog.cancel();
        }

    }
}
