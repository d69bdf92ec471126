/*
 * Runs the trial-mining screen: the user picks one of three fixed ETH amounts, and the screen
 * calls a contract's startMining function with that amount as the transaction value. On start it
 * looks up the contract address for the current wallet and loads three forecast figures. Tapping
 * the dig button estimates gas off the main thread and opens a confirm popup. In that popup, a
 * balance check and a gas price lookup unlock a seek bar that scales the gas price. Confirming
 * asks for the wallet password, decrypts the credentials, sends the transaction and opens its
 * detail page. The steps pass value, contractAddress, gasPrice, mGasPrice, mGasLimit and
 * encodedFunction through fields, so they must run in this order.
 */
package com.vallatia.nest.earning;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gs.keyboard.KeyboardType;
import com.gs.keyboard.SecurityConfigure;
import com.gs.keyboard.SecurityKeyboard;
import com.gs.utils.DisplayUtils;
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.custom.CenterDialog;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityExperienceBinding;
import com.vallatia.nest.dialog.InputWalletPswDialog;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.stuff.LWallet;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.utils.PopupWindowUtil;
import com.vallatia.nest.utils.SnackbarUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.TxRecordDetailAct;
import com.vallatia.nest.wallet.bean.ForecastBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Function;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthEstimateGas;
import org.web3j.utils.Convert;

/**
 * 体验挖矿页面
 */
public class ExperienceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for the activity layout; set first in initViews and used by every view update.
     */
    private ActivityExperienceBinding binding;
    /**
     * Wallet whose address is the sender for the lookup, the estimation and the balance check, and
     * whose file is decrypted for signing.
     */
    private HLWallet currentWallet;
    /**
     * 合约地址
     * Holds the zero-address check result: stays null until the lookup returns a non-zero address,
     * and startDig refuses to estimate gas while it is null.
     */
    private String contractAddress;
    /**
     * 选中的view
     */
    private View selectView;
    /**
     * 转账金额
     */
    private BigInteger value;

    /**
     * Kept in a field so the sure callback can read the typed password back from it.
     */
    private InputWalletPswDialog inputWalletPswDialog;
    /**
     * Credentials from the decrypted wallet; set in the password callback just before
     * sendTransaction uses them.
     */
    private Credentials mCredentials;
    /**
     * Gas price actually sent: the base gasPrice raised by the seek bar position.
     */
    private BigInteger mGasPrice;
    /**
     * 数量
     */
    private BigInteger mGasLimit;
    /**
     * ABI data for startMining, built in startDig and reused when sending.
     */
    private String encodedFunction;
    /**
     * Base gas price from the network with a 1 Gwei floor; null until getEthPrice finishes.
     */
    private BigInteger gasPrice;
    /**
     * Hash returned by sendTransaction, read by paddingTransaction.
     */
    private String mTxHash;
    /**
     * Kept in a field so onBackPressed and the action button can dismiss it.
     */
    private PopupWindow popupWindow;

    @Override
    protected void initViews() {
        // The binding is created first because initTitleBar, initClick and both lookups write to
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_experience);
        initTitleBar();
        initClick();
        // currentWallet has to be set before getContractAddress, which reads its address.
        currentWallet = HLWalletManager.shared().getCurrentWallet(this);
        getContractAddress();
      getDigPredict();
    }

    private void getContractAddress() {
        IBContractUtil.getDigExperienceContractAddress(TransferUtil.getWeb3j(), currentWallet.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>() {
                    @Override
                    protected void success(String address) {
                        // A zero address is treated as no contract; the field then stays null and
                        // only a toast is shown.
                        if (!address.equalsIgnoreCase("0x0000000000000000000000000000000000000000")) {
                            contractAddress = address;
                            binding.tvContractAddress.setText(CommomUtil.splitWalletAddress(contractAddress));
                        }else {
                            ToastUtils.showShort("合约地址获取错误！！！");
                        }
                    }

                    // Failures are ignored here, so contractAddress stays null and a later dig
                    // attempt goes through the estimation failure path.
                    @Override
                    protected void failure(HLError e) {
                    }
                });
    }
    /**
     * 过会收益
     */
    private void getDigPredict() {
        HttpUtil.getForecast().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<ForecastBean>(this,true) {
                @Override
                protected void success(ForecastBean forecastBean) {
                    KLog.w(forecastBean.getData());
                    // Only code "200" is parsed; any other code shows a network error toast.
                    if (forecastBean.getCode().equals("200")) {
                        // Data must hold at least three comma-separated segments, each made of two
                        // numbers joined by "-"; fewer segments throw an index error here.
                        String[] yestInDig = forecastBean.getData().split(",");
                        String[] yestInDig1 = yestInDig[0].split("-");
                        String[] yestInDig2 = yestInDig[1].split("-");
                        String[] yestInDig3 = yestInDig[2].split("-");

                        // Each figure is (first + second) × 0.8, truncated to two decimals with
                        // trailing zeros dropped; "1-1" gives 2 × 0.8 = 1.60, shown as "1.6", and
                        // "1.5-2.3" gives 3.04.
                        String dayIncome3 = new BigDecimal(yestInDig3[0]).add(new BigDecimal(yestInDig3[1])).multiply(BigDecimal.valueOf(0.8)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                        String dayIncome2 = new BigDecimal(yestInDig2[0]).add(new BigDecimal(yestInDig2[1])).multiply(BigDecimal.valueOf(0.8)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                        String dayIncome1 = new BigDecimal(yestInDig1[0]).add(new BigDecimal(yestInDig1[1])).multiply(BigDecimal.valueOf(0.8)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();

                        // The segments are shown in reverse: the third segment fills tvDigNum1 and
                        // the first fills tvDigNum3.
                        binding.tvDigNum1.setText(dayIncome3);
                        binding.tvDigNum2.setText(dayIncome2);
                        binding.tvDigNum3.setText(dayIncome1);
                    } else {
                        ToastUtils.showShort("网络或服务器异常");
                    }
                }

                @Override
                protected void failure(HLError e) {
                    KLog.w("failure :" + e);
                }
            });
    }

    @Override
    protected void initData() {

    }

    private void initTitleBar() {
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightTextClick() {

            }

            @Override
            public void rightImgClick() {

            }
        });
    }

    private void initClick() {
        binding.sl1.setOnClickListener(this);
        binding.sl2.setOnClickListener(this);
        binding.sl3.setOnClickListener(this);
        binding.btnDig.setOnClickListener(this);
        // A tap opens the contract on the block explorer and a long press copies it; both use the
        // current contractAddress, which is null until the lookup succeeds.
        binding.tvContractAddress.setOnClickListener(v ->
                CommomUtil.navigateToEthScan(this, true, contractAddress)
        );
        binding.tvContractAddress.setOnLongClickListener(v -> {
            CommomUtil.copy(this, contractAddress);
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        // The three tiles act as a single-choice group. Tapping the selected tile deselects it,
        // clears value and disables the dig button. Tapping another tile lifts it, resets the
        // other two and sets value in wei.
        switch (v.getId()) {
            case R.id.sl_1:
                if (selectView == binding.sl1) {
                    close(selectView);
                    selectView = null;
                    binding.btnDig.setEnabled(false);
                    value = null;
                } else {
                    selectView = binding.sl1;
                    open(selectView);
                    close(binding.sl2);
                    close(binding.sl3);
                    binding.btnDig.setEnabled(true);
                    // 0.01 ether is 10^16 wei.
                    value = Convert.toWei("0.01", Convert.Unit.ETHER).toBigInteger();
                }
                break;
            case R.id.sl_2:
                if (selectView == binding.sl2) {
                    close(selectView);
                    selectView = null;
                    binding.btnDig.setEnabled(false);
                    value = null;
                } else {
                    selectView = binding.sl2;
                    open(selectView);
                    close(binding.sl1);
                    close(binding.sl3);
                    binding.btnDig.setEnabled(true);
                    // 0.1 ether is 10^17 wei.
                    value = Convert.toWei("0.1", Convert.Unit.ETHER).toBigInteger();
                }
                break;
            case R.id.sl_3:
                if (selectView == binding.sl3) {
                    close(selectView);
                    selectView = null;
                    binding.btnDig.setEnabled(false);
                    value = null;
                } else {
                    selectView = binding.sl3;
                    open(selectView);
                    close(binding.sl1);
                    close(binding.sl2);
                    binding.btnDig.setEnabled(true);
                    // 1 ether is 10^18 wei.
                    value = Convert.toWei("1", Convert.Unit.ETHER).toBigInteger();
                }
                break;
            case R.id.btn_dig:
                startDig();
                break;
            default:
        }
    }

    private void startDig() {
        Flowable.just(1)
                .flatMap(integer -> {
                    // The call has no inputs and no outputs; its encoding is kept in
                    // encodedFunction so sendTransaction sends the same data.
                    Function function = new Function("startMining", Arrays.asList(), Collections.emptyList());
                    // Throwing here routes to failure(), which still opens the popup but passes
                    // false as the estimation result.
                    if (contractAddress == null) {
                        throw new Exception("to为0x0000000000000000000000000000000000000000");
                    } else {
                        encodedFunction = FunctionEncoder.encode(function);
                        // Nonce and gas limit are left null for estimation; gasPrice is the field
                        // from the last getEthPrice run and is null before the first popup, and
                        // value is the chosen tile amount.
                        Transaction transaction = Transaction.createFunctionCallTransaction(currentWallet.getAddress(),
                                null,
                                gasPrice,
                                null,
                                contractAddress,
                                value,
                                encodedFunction);
                        // send() blocks, so this runs on the io scheduler; the estimated amount
                        // becomes mGasLimit for both the fee display and the sent transaction.
                        EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                        mGasLimit = ethEstimateGas.getAmountUsed();
                    }
                    return Flowable.just(1);

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(this,true) {
                    @Override
                    protected void success(Integer t) {
                        // The flag tells the popup whether estimation succeeded; it is applied
                        // later in onProgressChanged.
                        transferConfirm(true);
                    }

                    @Override
                    protected void failure(HLError e) {
                        transferConfirm(false);
                    }
                });
    }
    /**
     * Builds and shows the confirm popup. The action button and the seek bar stay disabled until the
     * balance check passes and a gas price is known; the button then takes the estimation result.
     */
    private void transferConfirm(boolean enabled) {
        popupWindow = PopupWindowUtil.contracTransactionPopupWindow(this);
        View rootView = popupWindow.getContentView();
        TextView transferType = rootView.findViewById(R.id.transfer_type);
        transferType.setText(R.string.mining_experience);
        TextView transferAmount = rootView.findViewById(R.id.transfer_amount);
        // Dividing by 10^18 always terminates, so divide without a scale is exact; 10^16 wei shows
        // as "0.01 ETH".
        BigDecimal amount = new BigDecimal(value).divide(BigDecimal.valueOf(10).pow(18));
        transferAmount.setText(amount.stripTrailingZeros().toPlainString() + " ETH");
        // The address label is only filled when the lookup succeeded.
        if (contractAddress != null) {
            TextView transferAddress = rootView.findViewById(R.id.transfer_address);
            transferAddress.setText(CommomUtil.splitWalletAddress(contractAddress));
        }
        Button btnAction = rootView.findViewById(R.id.btn_action);
        btnAction.setEnabled(false);
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the password prompt, which then uses mGasPrice and
                // mGasLimit as they stood at this moment.
                popupWindow.dismiss();
                invokePasswordInput();
            }
        });
        SeekBar seekBar = rootView.findViewById(R.id.seek_bar);
        TextView showGasPrise = rootView.findViewById(R.id.show_gas_prise);
        TextView ethAvailableAmount = rootView.findViewById(R.id.eth_available_amount);
        TextView gasAmount = rootView.findViewById(R.id.gas_amount);
        TextView tokenAvailable = rootView.findViewById(R.id.token_available);
        // Starts the balance check, which fetches the gas price and sets progress to 20 if the
        // balance suffices; that progress change first fills the gas labels and sets the button
        // state.
        getEthBanlance(ethAvailableAmount, seekBar, btnAction);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress p raises the base price by p tenths: mGasPrice = gasPrice + gasPrice ×
                // p / 10, using integer division, so 1 Gwei at p = 20 gives 3 Gwei. gasPrice must
                // be set before any progress change, and getEthPrice assigns it before calling
                // setProgress.
                mGasPrice = gasPrice.multiply(new BigInteger(progress + "")).divide(new BigInteger("10")).add(gasPrice);
                showGasPrise.setText(Convert.fromWei(String.valueOf(mGasPrice), Convert.Unit.GWEI) + " Gwei");
                // Without a gas estimate, the fee label and the button are left as they are, so
                // the button stays disabled.
                if (mGasLimit == null) {
                    return;
                }
                // Fee = gas limit × price in ether; 50,000 × 3 Gwei = 1.5 × 10^14 wei = 0.00015
                // ETH.
                BigDecimal fee = Convert.fromWei(mGasLimit.multiply(mGasPrice) + "", Convert.Unit.ETHER);
                gasAmount.setText(getString(R.string.eth_amount, fee));
                KLog.i("mGasPrice = " + mGasPrice + " mGasLimit = " + mGasLimit);
                // The button takes the estimation result only while both availability labels are
                // enabled. Otherwise it stays disabled even when the estimate succeeded.
                if (ethAvailableAmount.isEnabled() && tokenAvailable.isEnabled()) {
                    btnAction.setEnabled(enabled);
                } else {
                    btnAction.setEnabled(false);
                }
                // Measures the label with no constraints to get its natural width for positioning.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                showGasPrise.measure(widthSpec, heightSpec);
                int width = showGasPrise.getMeasuredWidth();
                widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                showGasPrise.measure(widthSpec, heightSpec);
                //seekbar 的宽度
                int seekWidth = seekBar.getMeasuredWidth();
                // The margin equals progress/max × (seekWidth − labelWidth), so the label slides
                // from the left edge at 0 to flush right at max; max 100, progress 20, a 600 px
                // bar and a 100 px label give 100 px.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) showGasPrise.getLayoutParams();
                //假设值在中间的话 ，向左移动textview宽度的一半
                params.leftMargin = (int) (progress / (double) seekBar.getMax() * seekWidth - width * (double) progress / seekBar.getMax());
                showGasPrise.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Shown at the bottom of the activity's root view, centred horizontally.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; an open popup is then dismissed as well.
        super.onBackPressed();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 获取eth余额
     *
     * @param ethAvailableAmount 当前持有ETH
     */
    private void getEthBanlance(TextView ethAvailableAmount, SeekBar seekBar, Button btn) {
        IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(), currentWallet.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>() {
                    @Override
                    protected void success(String balance) {
                        // The balance is read as ether: it is shown with four decimals and
                        // multiplied by 10^18 to compare with value in wei.
                        String formatBalance = CommomUtil.decimalTo4Point(balance);
                        ethAvailableAmount.setText(getString(R.string.current_token_amount, "ETH", formatBalance));
                        // The check is strict, so a balance exactly equal to the chosen amount
                        // counts as insufficient.
                        boolean enabled = new BigDecimal(balance).multiply(BigDecimal.valueOf(10).pow(18)).compareTo(
                                new BigDecimal(value)) > 0;
                        // When the balance is insufficient, the gas price is never fetched, so the
                        // seek bar stays disabled and the fee is never computed.
                        if (!enabled) {
                            ethAvailableAmount.setEnabled(false);
                            seekBar.setEnabled(false);
                            btn.setEnabled(false);
                        } else {
                            getEthPrice(seekBar);
                        }
                    }

                    @Override
                    protected void failure(HLError e) {
                        // On failure only a toast is shown; the seek bar and button keep the
                        // disabled state set by transferConfirm.
                        ToastUtils.showShort("网络或服务器异常");
                    }
                });
    }

    private void getEthPrice(SeekBar seekBar) {
        Flowable.just(1)
                .flatMap(integer -> IBContractUtil.getEthGasPrice(TransferUtil.getWeb3j()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<BigInteger>(this,false) {
                    @Override
                    protected void success(BigInteger ethPrice) {
                        KLog.w("EthPrice = " + ethPrice);
                        // The network price is floored at 10^9 wei (1 Gwei); 0.5 Gwei becomes 1
                        // Gwei and 20 Gwei stays 20 Gwei.
                        if (ethPrice.compareTo(new BigInteger("1000000000")) == -1) {
                            gasPrice = new BigInteger("1000000000");
                        } else {
                            gasPrice = ethPrice;
                        }
                        // Setting progress to 20 fires onProgressChanged, which computes mGasPrice
                        // and the fee and sets the button.
                        seekBar.setEnabled(true);
                        seekBar.setProgress(20);
                    }

                    @Override
                    protected void failure(HLError e) {
                        // If the lookup fails, the same 1 Gwei floor is used, so the slider still
                        // unlocks.
                        gasPrice = new BigInteger("1000000000");
                        seekBar.setEnabled(true);
                        seekBar.setProgress(20);
                    }
                });
    }

    private void invokePasswordInput() {
        // A number-only secure keyboard is attached to the dialog's content view.
        SecurityConfigure configure = new SecurityConfigure().setDefaultKeyboardType(KeyboardType.NUMBER);
        CenterDialog dialog = new CenterDialog(R.layout.dlg_input_wallet_pwd, this);
        new SecurityKeyboard(this, dialog.getContentView(), configure);
        inputWalletPswDialog = new InputWalletPswDialog(dialog, new InputWalletPswDialog.BtnListener() {
            @Override
            public void sure() {
                String walletPsd = inputWalletPswDialog.getWalletPsd();
                try {
                    // Decrypting the wallet file with the typed password yields the signing key; a
                    // wrong password raises CipherException, which shows a snackbar and sends
                    // nothing.
                    mCredentials = Credentials.create(LWallet.decrypt(walletPsd, currentWallet.walletFile));
                } catch (CipherException e) {
                    SnackbarUtil.DefaultSnackbar(binding.getRoot(), getString(R.string.current_psd_error)).show();
                    return;
                }
                // Reached only after valid credentials have been stored in mCredentials.
                sendTransaction();
            }
        });
    }

    /**
     * 发送交易
     */
    private void sendTransaction() {
        // Uses state built by the earlier steps: mGasPrice from the seek bar, mGasLimit and
        // encodedFunction from startDig, value from the tile, and credentials from the password
        // prompt.
        IBContractUtil.sendTransaction(this, TransferUtil.getWeb3j(), mCredentials, mGasPrice, mGasLimit, contractAddress, value, encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this,true) {
                    @Override
                    protected void success(String txHash) {
                        KLog.e("交易发送成功：" + txHash);
                        // Stored before paddingTransaction, which reads the hash for the local
                        // record and the detail page.
                        mTxHash = txHash;
                        paddingTransaction();
                    }

                    @Override
                    protected void failure(HLError e) {
                        // On failure the error is shown in a toast and no record is saved.
                        ToastUtils.showShort("Failed：" + e);
                    }
                });
    }

    /**
     * 提交本地数据
     */
    private void paddingTransaction() {
        BigDecimal amount = new BigDecimal(value).divide(BigDecimal.valueOf(10).pow(18));
        // The amount is truncated to two decimals for display; 1 ether gives "1" and 0.01 ether
        // gives "0.01".
        String optionAmount = amount.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        // Records the sent transaction locally with the hash, the contract as both addresses and
        // the amount; the status 21 here is the same msgStatus handed to the detail page.
        saveMessageAndPush(false, -1L, mTxHash, 1, 21, false, contractAddress,
                contractAddress, optionAmount, "ETH", 0);
        // Opens the detail page without finishing this activity, so it stays on the back stack.
        Intent intent = new Intent(this, TxRecordDetailAct.class);
        intent.putExtra("txType", getString(R.string.mining));
        intent.putExtra("msgStatus", 21);
        intent.putExtra("txHash", mTxHash);
        intent.putExtra("navigateType", 2);
        intent.putExtra("contractAddress", contractAddress);
        intent.putExtra("optionAmount", optionAmount);
        intent.putExtra("tokenType", "ETH");
        startActivity(intent);
    }


    /**
     * A selected tile is marked only by this offset: 10 dp to the right and 4 dp up.
     */
    private void open(View sl) {
        sl.setTranslationX(DisplayUtils.dp2px(this, 10));
        sl.setTranslationY(DisplayUtils.dp2px(this, -4));
    }

    /**
     * Resets both offsets, undoing open.
     */
    private void close(View sl) {
        sl.setTranslationX(0);
        sl.setTranslationY(0);
    }
}
