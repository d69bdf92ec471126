/*
 * Shows one auction contract read from the chain and lets the current wallet bid while it runs, or
 * claim once it has ended, by signing calls to a factory contract. initViews takes the contract
 * from the intent, either as a stored row id or as -2 plus an address. It then loads the factory
 * address, the contract state and an asset price in parallel. fillView draws the state and sets
 * option to 1 (bid), 2 (last bidder claims) or 3 (auctioneer claims). A main-button tap builds
 * encodedFunction and estimates mGasLimit, then the bid dialog or the claim popup sets mGasPrice
 * from a slider. The password prompt's credentials then drive bidding, biddingReceive or
 * auctionReceive, each of which sends with those shared fields, records the hash and opens the
 * transaction detail screen.
 */
package com.vallatia.nest.contract.auction;

import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gs.keyboard.KeyboardType;
import com.gs.keyboard.SecurityConfigure;
import com.gs.keyboard.SecurityKeyboard;
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.common.utils.language.MultiLanguageUtil;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.borrow.BannerDetailAct;
import com.vallatia.nest.contract.bean.AuctionAssetBean;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.custom.CenterDialog;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityAuctionDetailBinding;
import com.vallatia.nest.dialog.InputWalletPswDialog;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.stuff.LWallet;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.utils.PopupWindowUtil;
import com.vallatia.nest.utils.ShareUtil;
import com.vallatia.nest.utils.SnackbarUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.TxRecordDetailAct;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Convert;

public class AuctionDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAuctionDetailBinding binding;
    /**
     * Kept in a field so the password listener can read the typed password back from the dialog it
     * belongs to.
     */
    private InputWalletPswDialog inputWalletPswDialog;
    /**
     * Starts as the stored row and is replaced by the on-chain read in getContract. When the
     * screen was opened with an address only, it stays null until that read succeeds.
     */
    private AuctionContractBean contractBean;
    private HLWallet currentWallet;
    private String currentWalletaddress;
    private String contractAddress;
    /**
     * Set by getAuctionFactory. Every gas estimate and every sent transaction goes to this
     * address, with the auction's contract address passed as the first call argument.
     */
    private String factoryAddress;
    /**
     * Base gas price in wei. The bid dialog's Next step sets it from the node as is, and
     * getEthPrice sets it for the claim popup with a 1 Gwei floor.
     */
    private BigInteger gasPrice;
    /**
     * Gas limit from the most recent estimate; the send methods use whatever value the last
     * estimate left here.
     */
    private BigInteger mGasLimit;
    /**
     * Gas price the transaction is actually signed with, derived from gasPrice by the slider
     * position.
     */
    private BigInteger mGasPrice;
    /**
     * Hash of the last sent transaction, read by paddingTransaction.
     */
    private String mTxHash;
    /**
     * -1 when the intent carries no id, -2 when the screen was opened by address, otherwise the
     * stored row id; bidding() may replace -2 with a newly inserted id.
     */
    private long mContractId;
    /**
     * Agreement checkbox state; true at start, so the bid button begins enabled.
     */
    private boolean isAgree = true;
    /**
     * Bid dialog, kept so its own buttons can dismiss it.
     */
    private Dialog twoStepDialog;
    /**
     * Wallet ETH balance in wei, fetched in the bid dialog's Next step and compared there with the
     * fee.
     */
    private BigInteger ethBalance;
    /**
     * ABI-encoded call built by the last button tap. The send methods transmit it unchanged, so it
     * must come from the same flow as the confirm that sends it.
     */
    private String encodedFunction;
    /**
     * ETH balance as the display string from CommomUtil.decimalTo4Point; the claim slider parses
     * it back to compare with the fee.
     */
    private String mEthBalance;
    /**
     * Decimals of the auctioned and payment tokens, used to turn base units into shown amounts;
     * both are 0 until getContract succeeds.
     */
    private int auctionTokenDecimal;
    private int paymentTokenDecimal;
    /**
     * Set by fillView and read by onClick: 1 bid, 2 last bidder claims, 3 auctioneer claims, 0 or
     * a previous value where fillView sets none.
     */
    private int option;
    private String auctionTokenSymbol;
    private String paymentTokenSymbol;
    /**
     * Price from the auction assets request; 0 until it answers, and 0 means the bid dialog shows
     * no USDT figure.
     */
    private double ethPrice;
    /**
     * Status keys handed from a confirm step to invokePasswordInput, which maps each one to a send
     * method.
     */
    private static final String BIDDING = "bidding";
    private static final String BIDDING_RECEIVE = "bidding_receive";
    private static final String AUCTION_RECEIVE = "auction_receive";
    private static final String AUCTOR_RECEIVE = "auctor_receive";
    /**
     * Credentials decrypted at the password prompt; each send method signs with the most recent
     * ones.
     */
    private Credentials mCredentials;
    /**
     * Payment token balance as a decimal string, compared with amounts in token units; it stays
     * "0" until getPaymentTokenBalance answers.
     */
    private String paymentTokenBalance = "0";

    /**
     * Reads the contract reference from the intent, starts the factory, contract and price loads,
     * and wires the taps. A single onClick handles every tap by view id, except the long press on
     * the address, which copies the full address instead of opening the explorer.
     */
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auction_detail);
        initTitleBar();
        Intent intent = getIntent();
        mContractId = intent.getLongExtra("ContractId", -1);
        if (mContractId == -2) {
            contractAddress = intent.getStringExtra("ContractAddress");
        } else {
            // For any id other than -2 the row must exist, since its address is read at once.
            contractBean = DBUtil.queryAuctionContractById(mContractId);
            contractAddress = contractBean.getContractAddress();
        }
        currentWallet = HLWalletManager.shared().getCurrentWallet(this);
        currentWalletaddress = currentWallet.getAddress();
        // The two chain reads run at the same time; only getContract's success goes on to fetch
        // the balance and draw the screen.
        getAuctionFactory();
        getContract(contractAddress);
        binding.tvContractAddress.setOnLongClickListener(v -> {
            CommomUtil.copy(this, contractAddress);
            return true;
        });
        getETHPrice();
        binding.btnAuction.setOnClickListener(this);
        binding.ivPoolAward.setOnClickListener(this);
        binding.readConfirm.setOnClickListener(this);
        binding.tvContractAddress.setOnClickListener(this);
        binding.ivAuctorAward.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.tvAuctorAddress.setOnClickListener(this);
    }

    /**
     * Fetches the auction assets over HTTP and keeps getPrice() in ethPrice. A failure is ignored,
     * so ethPrice stays 0 and the bid dialog skips its USDT line.
     */
    private void getETHPrice() {
        HttpUtil.getAuctionAssets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<AuctionAssetBean>() {
                    @Override
                    protected void failure(HLError error) {
                    }

                    @Override
                    protected void success(AuctionAssetBean auctionAssetBean) {
                        ethPrice = auctionAssetBean.getPrice();
                    }
                });
    }

    @Override
    protected void initData() {
    }

    /**
     * Back arrow closes the screen. The right image builds a share picture from the current
     * contractBean and passes it to the share sheet.
     */
    private void initTitleBar() {
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setRightWidgetVisible(View.VISIBLE);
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
                Bitmap bitmap = ShareUtil.generateSharePic(AuctionDetailActivity.this, contractBean);
                ShareUtil.shareContract(AuctionDetailActivity.this, bitmap);
            }
        });
    }

    /**
     * Reads the contract state for this wallet on an io thread and applies it on the main thread.
     * On failure a snackbar shows and the screen keeps its layout defaults.
     */
    private void getContract(String contractAddress) {
        IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), currentWalletaddress, contractAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                .subscribe(new HLSubscriber<AuctionContractBean>(this, true) {
                    @Override
                    protected void failure(HLError error) {
                        SnackbarUtil.DefaultSnackbar(binding.getRoot(), "网络拥堵请稍后重试").show();
                        KLog.e("请求失败：" + error.getMessage());
                    }

                    @Override
                    protected void success(AuctionContractBean auctionContractBean) {
                        contractBean = auctionContractBean;
                        // Only a stored row (positive id) is written back with the fresh values;
                        // with -1 or -2 the fetched state lives only in memory.
                        if (mContractId > 0) {
                            contractBean.setContractId(mContractId);
                            DBUtil.update(contractBean);
                        }
                        // Decimals and symbols must be set before fillView, which divides by
                        // 10^decimal and labels amounts with the symbols.
                        auctionTokenDecimal = CommomUtil.getTokenDecimals(AuctionDetailActivity.this, contractBean.getAuctionToken());
                        paymentTokenDecimal = CommomUtil.getTokenDecimals(AuctionDetailActivity.this, contractBean.getPaymentToken());
                        auctionTokenSymbol = CommomUtil.getTokenSymbolByAddress(contractBean.getAuctionToken());
                        paymentTokenSymbol = CommomUtil.getTokenSymbolByAddress(contractBean.getPaymentToken());
                        // The balance arrives later and only the bid dialog reads it, so fillView
                        // does not wait for it.
                        getPaymentTokenBalance();
                        fillView();
                    }

                });
    }

    /**
     * Draws the loaded state and decides the main button: its text, whether it is enabled, and
     * option, which onClick reads. In the branches that set no option the field keeps its previous
     * value, and the button is disabled there.
     */
    private void fillView() {
        binding.tvAuctionAssetText.setText(getResources().getString(R.string.auction_asset) + " (" + auctionTokenSymbol + ")");
        String auctionAmount = CommomUtil.getTokenValue(this, contractBean.getAuctionToken(), contractBean.getAuctionTokenAmount());
        binding.tvContractAddress.setText(CommomUtil.splitWalletAddress(contractAddress));
        String auctionCurrentAmount = null;
        // A bid count of "0" means no bid yet, so the current price shows as dashes.
        if (contractBean.getBiddingTimes().equals("0")) {
            auctionCurrentAmount = "---";
        } else {
            // Current price in token units: with 6 decimals, 2500000 becomes 2.5 before
            // formatting.
            auctionCurrentAmount = new BigDecimal(contractBean.getBiddingPriceNow())
                    .divide(BigDecimal.valueOf(10).pow(paymentTokenDecimal)).toPlainString();
            auctionCurrentAmount = CommomUtil.formatBigNumber(auctionCurrentAmount);
        }
        binding.tvAuctionAmount.setText(auctionCurrentAmount);
        binding.tvAuctionAmountText.setText(getString(R.string.current_auction_amount) + "\n(" + paymentTokenSymbol + ")");
        binding.tvAuctionAssetAmount.setText(CommomUtil.formatBigNumber(auctionAmount));
        binding.tvStartPrice.setText(fromWei(contractBean.getBiddingTokenPrice(), paymentTokenDecimal, 2));
        // The pool is always scaled by 18 decimals and labelled NEST, whatever the payment token
        // is.
        binding.tvTotalAward.setText(fromWei(contractBean.getJackpotNest(), 18, 2) + " NEST");
        String times = contractBean.getBiddingTimes();
        String biddingAddressNow = contractBean.getBiddingAddressNow();
        // Compared without case, so checksummed and lowercase forms of one address match.
        boolean isBiddingMine = currentWalletaddress.equalsIgnoreCase(biddingAddressNow);
        String numberString = "";
        String buttunAward = "";
        int biddingTimes;
        if (times.equals("0")) {
            binding.tvAuctorNumber.setText(getString(R.string.no_bidder));
            binding.tvAuctorAddress.setTextColor(getResources().getColor(R.color.c6));
            binding.tvAuctorAwardText.setText(getString(R.string.bidder_reward));
        } else {
            // The bid count is padded to three digits: "7" gives #007 and a reward line for #006,
            // while "1" shows the auctioneer's reward line instead.
            if (times.length() == 1) {
                numberString = "    #00" + times + " " + (isBiddingMine ? getString(R.string.my_bid) : getString(R.string.bidder));
                biddingTimes = Integer.parseInt(times);
                if (biddingTimes == 1) {
                    buttunAward = getString(R.string.auctor_reward);
                } else {
                    buttunAward = "    #00" + (biddingTimes - 1) + " " + getString(R.string.bidder_reward);
                }
            } else if (times.length() == 2) {
                // Two digits: "12" gives #012, and %03d pads the previous number, so the reward
                // line reads #011; "10" gives #010 and #009.
                numberString = "    #0" + times + " " + (isBiddingMine ? getString(R.string.my_bid) : getString(R.string.bidder));
                biddingTimes = Integer.parseInt(times);
                buttunAward = "    #" + String.format("%03d", biddingTimes - 1) + " " + getString(R.string.bidder_reward);
            } else {
                // Three or more digits print as they are: "123" gives #123 and #122.
                numberString = "    #" + times + " " + (isBiddingMine ? getString(R.string.my_bid) : getString(R.string.bidder));
                biddingTimes = Integer.parseInt(times);
                buttunAward = "    #" + String.format("%03d", biddingTimes - 1) + " " + getString(R.string.bidder_reward);
            }
            if (isBiddingMine)
                binding.tvAuctorNumber.setTextColor(getResources().getColor(R.color.c10));
            binding.tvAuctorNumber.setText(numberString);
            binding.tvAuctorAwardText.setText(buttunAward);
            binding.tvAuctorAddress.setText(CommomUtil.splitWalletAddress(contractBean.getBiddingAddressNow()));
        }
        // With no bid, every proceeds and reward figure shows as dashes.
        if (contractBean.getBiddingTimes().equals("0")) {
            binding.tvAvailableAmount.setText("---");
            binding.tvAuctorAmount.setText("---");
            binding.tvCommunityAward.setText("---");
            binding.tvPoolSaved.setText("---");
            binding.tvAuctorAward.setText("---");
        } else {
            // Proceeds after the service part are (price − servicePlus) / 10^decimals, cut to 3
            // places. With 6 decimals, 1500000 − 30000 gives 1.47.
            String available = new BigDecimal(contractBean.getBiddingPriceNow())
                    .subtract(new BigDecimal(contractBean.getServicePlus()))
                    .divide(BigDecimal.valueOf(10).pow(paymentTokenDecimal))
                    .setScale(3, BigDecimal.ROUND_DOWN)
                    .stripTrailingZeros().toPlainString();
            binding.tvAvailableAmount.setText(available);
            binding.tvAuctorAmount.setText(auctionCurrentAmount);
            // These three are scaled by 18 decimals regardless of the payment token.
            binding.tvCommunityAward.setText(fromWei(contractBean.getServiceChargeHistory(), 18, 3) + " ETH");
            binding.tvPoolSaved.setText(fromWei(contractBean.getJackpotLatest(), 18, 3) + " NEST");
            binding.tvAuctorAward.setText(fromWei(contractBean.getPersonalReward(), 18, 3) + " NEST");
        }
        // endTime is in seconds, matching the millisecond clock divided by 1000.
        long endTime = Long.parseLong(contractBean.getEndTime());
        long curTime = System.currentTimeMillis() / 1000;
        long seconds = endTime - curTime;
        float auctionTimeLong = Float.parseFloat(contractBean.getAuctionTimeLong());
        float process = 0;
        // The clock angle is the elapsed share of the duration in degrees. A 3600 s auction with
        // 900 s left gives 360 × (1 − 0.25) = 270. After the end the angle is a full 360.
        if (seconds > 0) {
            process = 360 * (1 - seconds / auctionTimeLong);
        } else {
            process = 360;
        }
        initCountDown(endTime);
        initClock(process);
        // Strictly after the end; during the end second itself the auction still counts as
        // running.
        boolean overTime = curTime > endTime;
        boolean isAuctor = currentWalletaddress.equalsIgnoreCase(contractBean.getAuctionAddress());
        if (isAuctor) {
            binding.llAvailable.setVisibility(View.VISIBLE);
            if (overTime) {
                // Auctioneer after the end: the claim is offered only while getAuctionReceivebool
                // is "0", otherwise the button shows status_6 disabled.
                option = 3;
                boolean canOption = contractBean.getAuctionReceivebool().equals("0");
                binding.btnAuction.setEnabled(canOption);
                // With no bids the label is auction_receive; onClick later picks the matching
                // status by the same bid-count test.
                if (contractBean.getBiddingTimes().equals("0")) {
                    if (canOption) {
                        binding.btnAuction.setText(getString(R.string.auction_receive));
                    } else {
                        binding.btnAuction.setText(getString(R.string.status_6));
                    }
                    binding.ivBiddingLogo.setVisibility(View.VISIBLE);
                    // Language type 1 selects the _en variants of the badge images.
                    if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                        binding.ivBiddingLogo.setImageResource(R.drawable.ic_flow_auction_en);
                    } else {
                        binding.ivBiddingLogo.setImageResource(R.drawable.ic_flow_auction);
                    }
                } else {
                    if (canOption) {
                        binding.btnAuction.setText(getString(R.string.auctor_receive));
                    } else {
                        binding.btnAuction.setText(getString(R.string.status_6));
                    }
                    binding.ivBiddingLogo.setVisibility(View.VISIBLE);
                    if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                        binding.ivBiddingLogo.setImageResource(R.drawable.ic_win_auction_en);
                    } else {
                        binding.ivBiddingLogo.setImageResource(R.drawable.ic_win_auction);
                    }
                }
            } else {
                // Before the end the auctioneer has no action, so the button is disabled and
                // option is left as it was.
                binding.btnAuction.setEnabled(false);
                times = contractBean.getBiddingTimes();
                binding.btnAuction.setText(getString(R.string.bidding_now));
            }
        } else {
            binding.llAvailable.setVisibility(View.GONE);
            if (overTime) {
                times = contractBean.getBiddingTimes();
                String status = contractBean.getBiddingReceivebool();
                // Ended with no bids: nothing is offered to anyone other than the auctioneer.
                if (times.equals("0")) {
                    binding.btnAuction.setEnabled(false);
                    binding.btnAuction.setText(getString(R.string.status_6));
                    binding.ivBiddingLogo.setVisibility(View.VISIBLE);
                    if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                        binding.ivBiddingLogo.setImageResource(R.drawable.ic_flow_auction_en);
                    } else {
                        binding.ivBiddingLogo.setImageResource(R.drawable.ic_flow_auction);
                    }
                } else {
                    // Only the last bidder may claim, and only while getBiddingReceivebool is "0".
                    isBiddingMine = contractBean.getBiddingAddressNow().equalsIgnoreCase(currentWalletaddress);
                    boolean canOption = status.equals("0");
                    binding.btnAuction.setEnabled(canOption && isBiddingMine);
                    if (canOption && isBiddingMine) {
                        binding.btnAuction.setText(getString(R.string.bidding_receive));
                    } else {
                        binding.btnAuction.setText(getString(R.string.status_6));
                    }
                    binding.ivBiddingLogo.setVisibility(View.VISIBLE);
                    if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                        binding.ivBiddingLogo.setImageResource(R.drawable.ic_win_auction_en);
                    } else {
                        binding.ivBiddingLogo.setImageResource(R.drawable.ic_win_auction);
                    }
                    // option is set to 2 whether or not the button is enabled.
                    option = 2;
                }
            } else {
                // A running auction seen by anyone but the auctioneer: bidding is offered and the
                // agreement row is shown.
                binding.btnAuction.setEnabled(true);
                binding.btnAuction.setText(getString(R.string.bidding));
                binding.userLayout.setVisibility(View.VISIBLE);
                option = 1;
            }
        }
    }

    /**
     * Ticks every second on the main thread. Once the end time passes, it shows the closed text
     * and disposes itself; leaving the screen disposes it too.
     */
    private void initCountDown(long endTime) {
        Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HLSubscriber<Long>() {
                    @Override
                    protected void failure(HLError error) {

                    }

                    @Override
                    protected void success(Long aLong) {
                        long curTime = System.currentTimeMillis() / 1000;
                        if (curTime > endTime) {
                            binding.tvTimeText.setText(getString(R.string.closed));
                            binding.tvTime.setText("");
                            dispose();
                        } else {
                            // With 90061 s left: 1 day, leaving 3661; 1 hour, leaving 61; then 1
                            // minute and 1 second.
                            long seconds = endTime - curTime;
                            long day = seconds / (3600 * 24);
                            seconds = seconds - day * 3600 * 24;
                            long hour = seconds / 3600;
                            seconds = seconds - hour * 3600;
                            long minute = seconds / 60;
                            seconds = seconds - minute * 60;

                            binding.tvTime.setText(
                                    getString(R.string.countdown_time,
                                            "" + day, "" + hour, "" + minute, "" + seconds)
                            );
                        }
                    }
                });
    }

    /**
     * Reads the factory address on an io thread into factoryAddress. On failure a toast shows and
     * the field stays null.
     */
    private void getAuctionFactory() {
        IBContractUtil.getAuctionFactory(TransferUtil.getWeb3j(), currentWalletaddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void failure(HLError error) {
                        ToastUtils.showShort("网络异常");
                    }

                    @Override
                    protected void success(String address) {
                        factoryAddress = address;
                    }

                });
    }

    /**
     * Turns the pointer clockwise by process degrees. Behind it, a grey filled arc starts at 270°,
     * which ArcShape measures clockwise from 3 o'clock, so it starts at 12 o'clock, and sweeps the
     * same angle.
     */
    private void initClock(float process) {
        ImageView ivPointer = findViewById(R.id.iv_pointer);
        RelativeLayout rlprogress = findViewById(R.id.rl_process);
        ivPointer.setRotation(process);
        ArcShape arcShape = new ArcShape(270, process);
        ShapeDrawable shapeDrawable = new ShapeDrawable(arcShape);
        shapeDrawable.getPaint().setColor(Color.parseColor("#767676"));
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        rlprogress.setBackground(shapeDrawable);
    }


    /**
     * Scales a base-unit string by 10^decimal, truncates to scale places and drops trailing
     * zeros. ("1234567890000000000", 18, 2) gives 1.23, and ("1000000000000000000", 18, 2) gives
     * 1. A non-numeric string throws NumberFormatException.
     */
    private String fromWei(String data, int decimal, int scale) {
        return new BigDecimal(data).divide(BigDecimal.valueOf(10).pow(decimal))
                .setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }


    /**
     * Routes every registered view's tap by id; the main button is further routed by option.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.read_confirm:
                // isAgree starts true, so the first tap unchecks the box and disables the main
                // button, and the next tap re-enables it.
                isAgree = !isAgree;
                if (isAgree) {
                    binding.readConfirm.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.drawable.ic_agreement_selected), null, null, null);
                    binding.btnAuction.setEnabled(true);
                } else {
                    binding.readConfirm.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.drawable.ic_agreement_unselected), null, null, null);
                    binding.btnAuction.setEnabled(false);
                }
                break;
            case R.id.user_agreement:
                Intent intent = new Intent(this, BannerDetailAct.class);
                intent.putExtra("webUrl", getString(R.string.agreement_url));
                startActivity(intent);
                break;
            case R.id.btn_auction:
                // option comes from fillView; 0 matches no case, so the tap does nothing.
                switch (option) {
                    case 1://参与竞拍
                        showBiddingDialog();
                        break;
                    case 2://领取竞拍
                        // On an io thread: encode biddingReceive(contract address) for the
                        // factory, refuse an all-zero factory address, then estimate gas into
                        // mGasLimit. The estimate passes the gasPrice field as it stands.
                        Flowable.just(1).flatMap(integer -> {
                            final Function function = new Function("biddingReceive", Arrays.asList(new Address(contractBean.getContractAddress())), Collections.<TypeReference<?>>emptyList());
                            // Throwing here routes to failure(), which still opens the popup but
                            // with confirm disabled.
                            if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(factoryAddress)) {
                                throw new Exception("to为0x0000000000000000000000000000000000000000");
                            }
                            encodedFunction = FunctionEncoder.encode(function);
                            Transaction transaction = Transaction.createFunctionCallTransaction(currentWalletaddress,
                                    null,
                                    gasPrice,
                                    null,
                                    factoryAddress,
                                    encodedFunction);
                            mGasLimit = TransferUtil.getWeb3j().ethEstimateGas(transaction).send().getAmountUsed();
                            return Flowable.just(1);
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                                .subscribe(new HLSubscriber<Integer>(this, true) {
                                    // Both outcomes open the popup; only isEnough differs, so a
                                    // failed estimate still shows the details.
                                    @Override
                                    protected void failure(HLError error) {
                                        // Shows the auctioned token amount cut to 2 places.
                                        String amount = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                        transferConfirm(BIDDING_RECEIVE, getString(R.string.bidding_receive),
                                                amount + " " + auctionTokenSymbol, factoryAddress, false);
                                    }

                                    @Override
                                    protected void success(Integer integer) {
                                        String amount = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                        transferConfirm(BIDDING_RECEIVE, getString(R.string.bidding_receive),
                                                amount + " " + auctionTokenSymbol, factoryAddress, true);
                                    }
                                });
                        break;
                    case 3://拍卖方领取
                        // Same steps as the bidder's claim, but encoding auctionReceive(contract
                        // address).
                        Flowable.just(1).flatMap(integer -> {
                            final Function function = new Function("auctionReceive", Arrays.asList(new Address(contractBean.getContractAddress())), Collections.<TypeReference<?>>emptyList());

                            if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(factoryAddress)) {
                                throw new Exception("to为0x0000000000000000000000000000000000000000");
                            }
                            encodedFunction = FunctionEncoder.encode(function);
                            Transaction transaction = Transaction.createFunctionCallTransaction(currentWalletaddress,
                                    null,
                                    gasPrice,
                                    null,
                                    factoryAddress,
                                    encodedFunction);
                            mGasLimit = TransferUtil.getWeb3j().ethEstimateGas(transaction).send().getAmountUsed();
                            return Flowable.just(1);
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                                .subscribe(new HLSubscriber<Integer>(this, true) {
                                    @Override
                                    protected void failure(HLError error) {
                                        // The label follows the bid count. With no bids it shows
                                        // the auctioned amount under AUCTION_RECEIVE; otherwise it
                                        // shows (price − servicePlus) in the payment token under
                                        // AUCTOR_RECEIVE, so 1500000 − 30000 at 6 decimals shows
                                        // 1.47.
                                        if (contractBean.getBiddingTimes().equals("0")) {
                                            String amount = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                            transferConfirm(AUCTION_RECEIVE, getString(R.string.auction_receive),
                                                    amount + " " + auctionTokenSymbol, factoryAddress, false);
                                        } else {
                                            String amount = new BigDecimal(contractBean.getBiddingPriceNow()).subtract(new BigDecimal(contractBean.getServicePlus()))
                                                    .toPlainString();
                                            amount = fromWei(amount, paymentTokenDecimal, 3);
                                            transferConfirm(AUCTOR_RECEIVE, getString(R.string.auctor_receive),
                                                    amount + " " + paymentTokenSymbol, factoryAddress, false);
                                        }
                                    }

                                    @Override
                                    protected void success(Integer integer) {
                                        if (contractBean.getBiddingTimes().equals("0")) {
                                            String amount = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                            transferConfirm(AUCTION_RECEIVE, getString(R.string.auction_receive),
                                                    amount + " " + auctionTokenSymbol, factoryAddress, true);
                                        } else {
                                            String amount = new BigDecimal(contractBean.getBiddingPriceNow()).subtract(new BigDecimal(contractBean.getServicePlus()))
                                                    .toPlainString();
                                            amount = fromWei(amount, paymentTokenDecimal, 3);
                                            transferConfirm(AUCTOR_RECEIVE, getString(R.string.auctor_receive),
                                                    amount + " " + paymentTokenSymbol, factoryAddress, true);
                                        }
                                    }
                                });
                        break;
                }
                break;
            case R.id.iv_pool_award:
                // These two taps only show static info layouts.
                new AlertDialog.Builder(this, R.style.alert_dialog_nest)
                        .setView(R.layout.dialog_pool_saved).show();
                break;
            case R.id.iv_auctor_award:
                new AlertDialog.Builder(this, R.style.alert_dialog_nest)
                        .setView(R.layout.dialog_auctor_award).show();
                break;
            case R.id.tv_contract_address:
                // The address opens in the block explorer; the long press set in initViews copies
                // it instead.
                CommomUtil.navigateToEthScan(this, true, contractAddress);
                break;
            case R.id.tv_auctor_address:
                // Opens the current bidder's address in the explorer.
                CommomUtil.navigateToEthScan(this, true, contractBean.getBiddingAddressNow());
                break;
        }
    }

    /**
     * Builds a two-page dialog: page 0 takes the bid, page 1 shows the gas slider and confirm.
     * Next estimates gas for the typed bid and moves to page 1, and confirm hands the bid in base
     * units to the password prompt. All views are fresh locals captured by the listeners, so each
     * call starts clean.
     */
    private void showBiddingDialog() {
        List<View> views = new ArrayList<>();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bidding_layout, null);
        View confirmView = LayoutInflater.from(this).inflate(R.layout.contract_transaction_popup_window, null);
        views.add(dialogView);
        views.add(confirmView);
        twoStepDialog = PopupWindowUtil.getTwoStepDialog(this, views);
        ViewPager vp_pager = twoStepDialog.findViewById(R.id.vp_pager);
        TextView tv_token_balance = dialogView.findViewById(R.id.tv_token_balance);
        TextView tv_amount = dialogView.findViewById(R.id.tv_amount);
        TextView tv_current_amount = dialogView.findViewById(R.id.tv_current_amount);
        TextView tv_my_amount = dialogView.findViewById(R.id.tv_my_amount);
        TextView tv_usdt_amount = dialogView.findViewById(R.id.tv_usdt_amount);
        TextView btn_next = dialogView.findViewById(R.id.btn_next);
        TextView btn_sure = confirmView.findViewById(R.id.btn_action);
        EditText et_input = dialogView.findViewById(R.id.et_input);
        ImageView cancel = dialogView.findViewById(R.id.cancel);
        ImageView ivConfirmCancel = confirmView.findViewById(R.id.cancel);
        SeekBar seek_bar = confirmView.findViewById(R.id.seek_bar);
        TextView show_gas_prise = confirmView.findViewById(R.id.show_gas_prise);
        TextView gas_amount = confirmView.findViewById(R.id.gas_amount);
        TextView eth_available_amount = confirmView.findViewById(R.id.eth_available_amount);
        TextView transfer_amount = confirmView.findViewById(R.id.transfer_amount);
        TextView transfer_type = confirmView.findViewById(R.id.transfer_type);
        TextView transfer_address = confirmView.findViewById(R.id.transfer_address);
        // Confirm and slider stay off until the estimate for the typed bid succeeds.
        btn_sure.setEnabled(false);
        seek_bar.setEnabled(false);

        // paymentTokenBalance is filled asynchronously by getPaymentTokenBalance() after the
        // contract loads, and reads 0 until then. This dialog reads it directly and shows it
        // truncated to 8 places.
        tv_token_balance.setText(getString(R.string.current_token_balance) + new BigDecimal(paymentTokenBalance).setScale(8, BigDecimal.ROUND_DOWN) + " " + paymentTokenSymbol);
        tv_amount.setText(CommomUtil.formatBigNumber(CommomUtil.getTokenValue(this, contractBean.getAuctionToken(), contractBean.getAuctionTokenAmount())) + " " +
                auctionTokenSymbol);
        // Current price in token units, formatted; it is parsed back below for the balance and
        // minimum-step checks.
        String currentAmount = CommomUtil.formatBigNumber(new BigDecimal(contractBean.getBiddingPriceNow()).divide(BigDecimal.valueOf(10).pow(paymentTokenDecimal)).toPlainString());
        tv_current_amount.setText(currentAmount + " " + paymentTokenSymbol);
        KLog.e("XXX:" + contractBean.getBiddingPriceNow());
        // When the current price already exceeds the balance, the input and balance line are
        // disabled, so no bid can be typed.
        if (new BigDecimal(currentAmount).compareTo(new BigDecimal(paymentTokenBalance)) == 1) {
            tv_token_balance.setEnabled(false);
            et_input.setEnabled(false);
        }
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or a lone decimal point, leaves btn_next and the summary lines as
                // they were.
                if (s == null || s.length() == 0 || s.toString().equals(".")) return;
                String value = s.toString();
                BigDecimal bid = new BigDecimal(value);
                BigDecimal balance = new BigDecimal(paymentTokenBalance);
                // A bid must beat the current price by at least 0.01 and stay strictly below the
                // balance. With current 2 and balance 5, 2.01 passes, 2.005 fails and 5 fails.
                boolean aboveCurrentPrice = bid.subtract(new BigDecimal(currentAmount)).compareTo(BigDecimal.valueOf(0.01)) >= 0;
                boolean amountInrange = bid.compareTo(balance) == -1;
                btn_next.setEnabled(amountInrange && aboveCurrentPrice);
                tv_my_amount.setText(value + " " + paymentTokenSymbol);
                // Without a price (not loaded yet, or its request failed) no USDT figure shows.
                if (ethPrice != 0) {
                    // The bid divided by ethPrice, cut to 8 places with trailing zeros dropped: a
                    // bid of 3 at a price of 1500 shows 0.002.
                    String usdt = bid.divide(BigDecimal.valueOf(ethPrice), 8, BigDecimal.ROUND_DOWN)
                            .stripTrailingZeros().toPlainString();
                    tv_usdt_amount.setText("≈" + usdt + " USDT");
                }

            }
        });
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider adds progress tenths of the network price on top of it: mGasPrice = gasPrice
                // + gasPrice*progress/10. At progress 0 the transaction is signed at the network price. At
                // 20 it is signed at three times that, so 2 Gwei becomes 6 Gwei. The integer
                // division truncates to whole wei.
                mGasPrice = gasPrice.multiply(new BigInteger("" + progress)).divide(new BigInteger("10")).add(gasPrice);

                show_gas_prise.setText(Convert.fromWei("" + String.valueOf(mGasPrice), Convert.Unit.GWEI) + " Gwei");

                // Before any estimate only the price label updates; the fee, the balance check and
                // confirm wait for mGasLimit.
                if (mGasLimit == null) {
                    return;
                }
                // Fee is mGasLimit × mGasPrice in ETH: 50000 gas at 6 Gwei is 3×10^14 wei, shown
                // as 0.0003.
                BigDecimal fee = Convert.fromWei("" + mGasLimit.multiply(mGasPrice), Convert.Unit.ETHER);
                gas_amount.setText(getString(R.string.eth_amount, fee));

                // ethBalance is in wei from the Next step; confirm needs it strictly above the
                // fee.
                BigDecimal bal = new BigDecimal(Convert.fromWei(ethBalance.toString(), Convert.Unit.ETHER).toPlainString());
                if (bal.compareTo(fee) == 1) {
                    eth_available_amount.setEnabled(true);
                } else {
                    eth_available_amount.setEnabled(false);
                }

                if (eth_available_amount.isEnabled()) {
                    btn_sure.setEnabled(true);
                } else {
                    btn_sure.setEnabled(false);
                }

                //计算SeekBar滑块位置
                int tempW=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                show_gas_prise.measure(tempW,tempW);
                int gasWidth=show_gas_prise.getMeasuredWidth();
                int tempWs=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                show_gas_prise.measure(tempWs,tempWs);
                int seekWidth=seek_bar.getMeasuredWidth();
                //设置seekbar都能完全显示出来:
                RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) show_gas_prise.getLayoutParams();
                // Keeps the gas-price label over the thumb but inside the bar: margin = progress/max ×
                // (barWidth − labelWidth). With a 600 px bar, a 100 px label and the thumb
                // halfway, the margin is 250 px.
                lp.leftMargin= (int) (progress*1.0/seekBar.getMax()*seekWidth-gasWidth*(progress*1.0)/seekBar.getMax());
                show_gas_prise.setLayoutParams(lp);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Closes the whole dialog from the input page.
        cancel.setOnClickListener(v -> {
            twoStepDialog.dismiss();
        });
        // Going back to page 0 disables confirm, so a new Next, and a new encoding and estimate,
        // must run before confirm can fire again.
        ivConfirmCancel.setOnClickListener(v -> {
            btn_sure.setEnabled(false);
            vp_pager.setCurrentItem(0);
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 shows at once while the estimate runs; a failure returns to page 0.
                vp_pager.setCurrentItem(1);
                Flowable.just(1).flatMap(integer -> {
                    String value = et_input.getText().toString();
                    // Typed amount in base units, with extra digits truncated: 2.0151234 at 6
                    // decimals becomes 2015123.
                    BigInteger weiValue = new BigDecimal(value).multiply(BigDecimal.valueOf(10).pow(paymentTokenDecimal)).toBigInteger();
                    final Function function = new Function("beginBidding",
                            Arrays.asList(new Address(contractBean.getContractAddress()),
                                    new Uint256(weiValue)), Collections.<TypeReference<?>>emptyList());
                    if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(factoryAddress)) {
                        throw new Exception("to为0x0000000000000000000000000000000000000000");
                    }
                    encodedFunction = FunctionEncoder.encode(function);
                    // The node gas price is taken as is here, with no 1 Gwei floor; the wallet's
                    // ETH balance is read in wei.
                    gasPrice = TransferUtil.getWeb3j().ethGasPrice().send().getGasPrice();
                    ethBalance = TransferUtil.getWeb3j().ethGetBalance(currentWalletaddress, DefaultBlockParameterName.LATEST).send().getBalance();
                    // weiValue also goes in as the call's value, as bidding() later sends it, so
                    // the estimate covers a call carrying that amount.
                    Transaction transaction = Transaction.createFunctionCallTransaction(currentWalletaddress,
                            null,
                            gasPrice,
                            null,
                            factoryAddress,
                            weiValue,
                            encodedFunction);
                    mGasLimit = TransferUtil.getWeb3j().ethEstimateGas(transaction).send().getAmountUsed();
                    return Flowable.just(1);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new HLSubscriber<Integer>() {

                            @Override
                            protected void failure(HLError error) {
                                KLog.e("预估失败" + error);
                                ToastUtils.showShort(error.getMessage());
                                vp_pager.setCurrentItem(0);
                            }

                            @Override
                            protected void success(Integer integer) {
                                String value = et_input.getText().toString();
                                seek_bar.setEnabled(true);
                                // Progress 20 means 3 × gasPrice. Setting it runs the slider
                                // listener when the progress changes, which fills mGasPrice, the
                                // fee and the confirm state.
                                seek_bar.setProgress(20);
                                // Confirm follows the balance-versus-fee flag that the listener
                                // left on the balance line.
                                btn_sure.setEnabled(eth_available_amount.isEnabled());
                                transfer_amount.setText(value + " " + paymentTokenSymbol);
                                eth_available_amount.setText(
                                        getString(R.string.current_eth)+
                                                new BigDecimal(ethBalance).divide(BigDecimal.valueOf(10).pow(18)).setScale(4,
                                                        BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                                // Uses the mGasPrice the slider listener last set, times the new
                                // mGasLimit, in ETH to 4 places.
                                gas_amount.setText(new BigDecimal(mGasPrice.multiply(mGasLimit))
                                        .divide(BigDecimal.valueOf(10).pow(18)).setScale(4,
                                                BigDecimal.ROUND_DOWN).stripTrailingZeros() + " " + "ETH");
                                // Shows 3 × gasPrice, which is the price at progress 20.
                                show_gas_prise.setText(Convert.fromWei(gasPrice.toString(), Convert.Unit.GWEI).multiply(BigDecimal.valueOf(3)) + " Gwei");
                                transfer_type.setText(getString(R.string.bidding));
                                transfer_address.setText(CommomUtil.splitWalletAddress(contractAddress));
                            }
                        });

            }
        });
        btn_sure.setOnClickListener(v -> {
            String value = et_input.getText().toString();
            // Reads the typed amount again and converts it the same way as at Next, so the value
            // matches the one the estimate used.
            BigInteger weiValue = new BigDecimal(value).multiply(BigDecimal.valueOf(10).pow(paymentTokenDecimal)).toBigInteger();
            twoStepDialog.dismiss();
            invokePasswordInput(BIDDING, weiValue);
        });
        // Prefills current price + 0.01: 2000000 at 6 decimals gives (2000000 + 10000) / 10^6 =
        // 2.01. setText runs the watcher, so Next starts enabled or not by the same rule.
        et_input.setText(new BigDecimal(contractBean.getBiddingPriceNow())
                .add(BigDecimal.valueOf(0.01)
                        .multiply(BigDecimal.valueOf(10).pow(paymentTokenDecimal)))
                .divide(BigDecimal.valueOf(10).pow(paymentTokenDecimal)).toPlainString());

        // Shown only after every listener is in place, so the prefill above has already run the
        // checks.
        twoStepDialog.show();
    }

    /**
     * Confirmation popup for the claim flows. isEnough tells whether the gas estimate
     * succeeded; when it is false, confirm can never be enabled.
     */
    private void transferConfirm(String status, String transferType, String transferAmount, String transferAddress, boolean isEnough) {
        PopupWindow popupWindow = PopupWindowUtil.contracTransactionPopupWindow(this);
        View contentView = popupWindow.getContentView();
        ((TextView) contentView.findViewById(R.id.transfer_type)).setText(transferType);
        ((TextView) contentView.findViewById(R.id.transfer_amount)).setText(transferAmount);
        // The literal "----" leaves the layout's address text untouched.
        if (!transferAddress.equals("----"))
            ((TextView) contentView.findViewById(R.id.transfer_address)).setText(CommomUtil.splitWalletAddress(transferAddress));

        Button btn_sure = contentView.findViewById(R.id.btn_action);
        btn_sure.setEnabled(isEnough);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Claims carry no value, so 0 is passed on; encodedFunction and mGasLimit come
                // from the tap that opened this popup.
                invokePasswordInput(status, BigInteger.valueOf(0));
            }
        });

        SeekBar seek_bar = contentView.findViewById(R.id.seek_bar);
        TextView show_gas_prise = contentView.findViewById(R.id.show_gas_prise);
        TextView eth_available_amount = contentView.findViewById(R.id.eth_available_amount);
        TextView gas_amount = contentView.findViewById(R.id.gas_amount);
        TextView token_available = contentView.findViewById(R.id.token_available);

        // Balance first, then gas price. Only the gas-price step enables the slider, so the fee
        // check below runs once both have answered.
        getEthBanlance(eth_available_amount, seek_bar, btn_sure);
        seek_bar.setEnabled(false);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same price formula as the bid dialog: progress 20 signs at 3 × gasPrice.
                mGasPrice = gasPrice.multiply(new BigInteger("" + progress)).divide(new BigInteger("10")).add(gasPrice);

                show_gas_prise.setText(Convert.fromWei("" + String.valueOf(mGasPrice), Convert.Unit.GWEI) + " Gwei");

                if (mGasLimit == null) {
                    return;
                }
                BigDecimal fee = Convert.fromWei("" + mGasLimit.multiply(mGasPrice), Convert.Unit.ETHER);
                gas_amount.setText(getString(R.string.eth_amount, fee));

                KLog.i("mGasPrice = " + String.valueOf(mGasPrice) + " mGasLimit = " + String.valueOf(mGasLimit));

                // mEthBalance is the display string set by getEthBanlance(), and the fee must be
                // strictly below it. Confirm also needs token_available enabled and the caller's
                // isEnough flag. A failed estimate therefore keeps it disabled whatever
                // the balance.
                if (new BigDecimal(mEthBalance).compareTo(fee) == 1) {
                    eth_available_amount.setEnabled(true);
                } else {
                    eth_available_amount.setEnabled(false);
                }

                if (eth_available_amount.isEnabled() && token_available.isEnabled()) {
                    btn_sure.setEnabled(isEnough);
                } else {
                    btn_sure.setEnabled(false);
                }

                //计算SeekBar滑块位置
                int tempW=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                show_gas_prise.measure(tempW,tempW);
                int gasWidth=show_gas_prise.getMeasuredWidth();
                int tempWs=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                show_gas_prise.measure(tempWs,tempWs);
                int seekWidth=seek_bar.getMeasuredWidth();
                //设置seekbar都能完全显示出来:
                RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) show_gas_prise.getLayoutParams();
                lp.leftMargin= (int) (progress*1.0/seekBar.getMax()*seekWidth-gasWidth*(progress*1.0)/seekBar.getMax());
                show_gas_prise.setLayoutParams(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Anchored to the bottom centre of the activity's root view.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Opens the wallet password prompt with a secure numeric keyboard over its content. On confirm
     * it decrypts the wallet to credentials and starts the send named by status; value is used
     * only for BIDDING.
     */
    private void invokePasswordInput(String status, BigInteger value) {
        // 激活自定义键盘
        SecurityConfigure configure = new SecurityConfigure()
                .setDefaultKeyboardType(KeyboardType.NUMBER);
        CenterDialog dialog = new CenterDialog(R.layout.dlg_input_wallet_pwd, AuctionDetailActivity.this);
        new SecurityKeyboard(AuctionDetailActivity.this, dialog.getContentView(), configure);
        inputWalletPswDialog = new InputWalletPswDialog(dialog, new InputWalletPswDialog.BtnListener() {
            private String mPassword;

            @Override
            public void sure() {
                mPassword = inputWalletPswDialog.getWalletPsd();
                try {
                    // A wrong password raises CipherException: the snackbar shows and nothing is
                    // sent.
                    mCredentials = Credentials.create(LWallet.decrypt(mPassword, currentWallet.walletFile));
                } catch (CipherException e) {
                    SnackbarUtil.DefaultSnackbar(binding.getRoot(), getString(R.string.current_psd_error))
                            .show();
                    mPassword = "";
                    return;
                }
                // This local option shadows the field. It maps status to a send method and stays
                // -1 for an unknown status, which sends nothing.
                int option = -1;
                switch (status) {
                    case BIDDING:
                        option = 0;
                        break;
                    case BIDDING_RECEIVE:
                        option = 1;//确认领取
                        break;
                    case AUCTION_RECEIVE:
                        option = 2;
                        break;
                    case AUCTOR_RECEIVE:
                        option = 3;
                        break;
                }
                switch (option) {
                    case 1:
                        biddingReceive();
                        break;
                    case 2:
                    // Both auctioneer statuses send the same call, since encodedFunction already
                    // holds the auctionReceive encoding; auctionReceive picks the record by bid
                    // count.
                    case 3:
                        auctionReceive();
                        break;
                    case 0:
                        bidding(value);
                        break;
                }
            }
        });
    }

    /**
     * Sends encodedFunction to the factory with no value, signed with mCredentials at mGasPrice
     * and mGasLimit. On success it stores the hash and records it; a failure shows nothing here.
     */
    private void auctionReceive() {
        IBContractUtil.sendTransaction(this, TransferUtil.getWeb3j(),
                mCredentials,
                mGasPrice,
                mGasLimit,
                factoryAddress,
                BigInteger.valueOf(0),
                encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void failure(HLError error) {
                    }

                    @Override
                    protected void success(String result) {
                        KLog.e("交易发送成功：" + result);
                        mTxHash = result;
                        // Records code 19 with the auctioned amount when there were no bids, or
                        // else code 20 with the payment-token proceeds, matching the popup's
                        // label.
                        if (contractBean.getBiddingTimes().equals("0")) {
                            String token = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                            paddingTransaction(19, getString(R.string.auction_receive), false, contractAddress,
                                    factoryAddress, token, auctionTokenSymbol);
                        } else {
                            String amount = new BigDecimal(contractBean.getBiddingPriceNow()).subtract(new BigDecimal(contractBean.getServicePlus()))
                                    .toPlainString();
                            amount = fromWei(amount, paymentTokenDecimal, 3);
                            paddingTransaction(20, getString(R.string.auctor_receive), false, contractAddress,
                                    factoryAddress, amount, paymentTokenSymbol);
                        }
                    }
                });
    }

    /**
     * Same send as auctionReceive, carrying the biddingReceive encoding; success records code 18
     * with the auctioned amount cut to 2 places.
     */
    private void biddingReceive() {
        IBContractUtil.sendTransaction(this, TransferUtil.getWeb3j(),
                mCredentials,
                mGasPrice,
                mGasLimit,
                factoryAddress,
                BigInteger.valueOf(0),
                encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void failure(HLError error) {
                    }

                    @Override
                    protected void success(String result) {
                        KLog.e("交易发送成功：" + result);
                        mTxHash = result;
                        String token = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                        paddingTransaction(18, getString(R.string.bidding_receive), false, contractAddress,
                                factoryAddress, token, auctionTokenSymbol);
                    }
                });
    }

    /**
     * Sends the bid with value as the transaction value in base units. Success records code 17,
     * with value shown in token units cut to 3 places: 2015000 at 6 decimals is 2.015.
     */
    private void bidding(BigInteger value) {
        IBContractUtil.sendTransaction(this, TransferUtil.getWeb3j(),
                mCredentials,
                mGasPrice,
                mGasLimit,
                factoryAddress,
                value,
                encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void failure(HLError error) {
                    }

                    @Override
                    protected void success(String result) {
                        // A screen opened by address has no row. One is inserted unless a row with
                        // this address already exists, and its id goes into mContractId for the
                        // record; if one exists, mContractId stays -2.
                        if (mContractId == -2) {
                            if (!DBUtil.queryAuctionContractByContractAddress(contractBean.getContractAddress())) {
                                mContractId = DBUtil.insert(contractBean);
                            }
                        }
                        KLog.e("交易发送成功：" + result);
                        mTxHash = result;
                        String amount = new BigDecimal(value).divide(BigDecimal.valueOf(10).pow(paymentTokenDecimal))
                                .setScale(3, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
                        paddingTransaction(17, getString(R.string.bidding), false, contractAddress,
                                factoryAddress, amount, paymentTokenSymbol);
                    }
                });
    }

    /**
     * Reads the ETH balance for the confirmation popup and, on success, chains to getEthPrice().
     * If it fails, the slider stays disabled and confirm is disabled.
     */
    private void getEthBanlance(TextView eth_available_amount, SeekBar seek_bar, Button btn_sure) {
        Flowable.just(1).flatMap(integer -> IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(),
                currentWalletaddress)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HLSubscriber<String>(this, true) {

                    @Override
                    protected void success(String value) {
                        // Kept as the display string; the claim slider parses it back to compare
                        // with the fee.
                        mEthBalance = CommomUtil.decimalTo4Point(value);
                        eth_available_amount.setText(getString(R.string.available_amount, getString(R.string.eth), mEthBalance));
                        getEthPrice(seek_bar);
                    }

                    @Override
                    protected void failure(HLError error) {
                        btn_sure.setEnabled(false);
                    }
                });
    }

    /**
     * Reads the network gas price for the claim popup, raises it to at least 1 Gwei (10^9 wei),
     * then enables the slider at progress 20, which runs its listener when the progress changes.
     */
    private void getEthPrice(SeekBar seek_bar) {
        Flowable.just(1).flatMap(integer -> IBContractUtil.getEthGasPrice(TransferUtil.getWeb3j()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HLSubscriber<BigInteger>(this, false) {
                    @Override
                    protected void failure(HLError error) {
                        // When the read fails, 1 Gwei is used so the slider still works.
                        gasPrice = new BigInteger("1000000000");
                        seek_bar.setEnabled(true);
                        seek_bar.setProgress(20);
                    }

                    @Override
                    protected void success(BigInteger value) {
                        KLog.w("EthPrice = " + value);
                        // Values below 1 Gwei are raised, so 0.5 Gwei becomes 1 Gwei, and progress
                        // 20 then signs at 3 Gwei.
                        if (value.compareTo(new BigInteger("1000000000")) == -1) {
                            gasPrice = new BigInteger("1000000000");
                        } else {
                            gasPrice = value;
                        }
                        seek_bar.setEnabled(true);
                        seek_bar.setProgress(20);
                    }
                });
    }

    /**
     * Fills paymentTokenBalance: the ETH balance when the payment token is "0xethereum" or the
     * all-zero address, otherwise the wallet's balance of that token. A failure only logs, so the
     * balance stays "0" and the bid dialog rejects every positive bid.
     */
    private void getPaymentTokenBalance() {
        String paymentToken = contractBean.getPaymentToken();
        if (paymentToken.equalsIgnoreCase("0xethereum") || paymentToken.equalsIgnoreCase("0x0000000000000000000000000000000000000000")) {
            IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(), currentWalletaddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                    .subscribe(new HLSubscriber<String>(AuctionDetailActivity.this, true) {
                        @Override
                        protected void failure(HLError error) {
                            KLog.e("获取余额失败:" + error);
                        }

                        @Override
                        protected void success(String balance) {
                            paymentTokenBalance = balance;
                        }
                    });
        } else {
            IBContractUtil.getTokenBalance(TransferUtil.getWeb3j(), currentWalletaddress, paymentToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AuctionDetailActivity.this)))
                    .subscribe(new HLSubscriber<String>(AuctionDetailActivity.this, true) {
                        @Override
                        protected void failure(HLError error) {
                            KLog.e("获取余额失败:" + error);
                        }

                        @Override
                        protected void success(String balance) {
                            paymentTokenBalance = balance;
                        }
                    });
        }
    }

    /**
     * 保存交易消息并跳转到交易详情
     */
    private void paddingTransaction(int msgStatus, String txType, boolean isPending, String contractAddress, String factoryContractAddress,
                                    String optionAmount, String tokenType) {
        // Hands the hash, contract id, record code, addresses and amount to saveMessageAndPush
        // before opening the detail screen; every caller here passes isPending as false.
        saveMessageAndPush(false, mContractId, mTxHash, 1, msgStatus, isPending, contractAddress,
                factoryContractAddress, optionAmount, tokenType,2);
        // The detail screen gets the same type, hash, addresses, code and amount, with
        // navigateType 2.
        Intent intent = new Intent(this, TxRecordDetailAct.class);
        intent.putExtra("txType", txType);
        intent.putExtra("txHash", mTxHash);
        intent.putExtra("navigateType", 2);
        intent.putExtra("contractAddress", contractAddress);//合约address
        intent.putExtra("factoryContractAddress", factoryContractAddress);

        intent.putExtra("msgStatus", msgStatus);
        intent.putExtra("optionAmount", optionAmount);
        intent.putExtra("tokenType", tokenType);
        startActivity(intent);
    }
}
