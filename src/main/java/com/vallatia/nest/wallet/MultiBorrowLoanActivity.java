/*
 * Screen for one lending contract with many lenders. It loads the contract from intent data, a
 * local database row or the chain, fills a header with its figures, and pages through borrower or
 * lender step pages chosen by the wallet's role. Fields hold the state these steps share: token
 * symbols and decimals, gas price and limit, call data, target addresses and amounts. A send runs
 * in a fixed order. transferConfirm shows a popup that checks balances and lets the user pick a
 * gas price; its button opens invokePasswordInput; the decrypted credentials go to the send method
 * chosen by a status string; paddingTransaction records the result and opens the transaction
 * detail screen.
 */
package com.vallatia.nest.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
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
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.common.utils.qumi.QMUIStatusBarHelper;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.custom.CenterDialog;
import com.vallatia.nest.databinding.ActivityMultiBorrowLoanBinding;
import com.vallatia.nest.dialog.InputWalletPswDialog;
import com.vallatia.nest.etherscan.EtherScanWebActivity;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.stuff.LWallet;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.utils.PopupWindowUtil;
import com.vallatia.nest.utils.SnackbarUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.adapter.FragmentAdapter;
import com.vallatia.nest.wallet.bean.LoanAssetResult;
import com.vallatia.nest.wallet.fragment.BorrowFragment;
import com.vallatia.nest.wallet.fragment.BorrowRepaymentFragment;
import com.vallatia.nest.wallet.fragment.DeployFragment;
import com.vallatia.nest.wallet.fragment.InvestFragment;
import com.vallatia.nest.wallet.fragment.InvestorRepaymentFragment;
import com.vallatia.nest.wallet.fragment.MatchFragment;
import com.vallatia.nest.wallet.fragment.MortgageFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.utils.Convert;

public class MultiBorrowLoanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Status keys given to transferConfirm and passed on to invokePasswordInput. There each one
     * picks the balance check, the button text and the send method that runs once the password is
     * accepted.
     */
    public static final String CONTRACT_DEPLOY = "contract_deploy";
    public static final String CONTRACT_MORTGAGE = "contract_mortgage";
    public static final String CONTRACT_RETRIEVE_MORTGAGE = "contract_retrieve_mortgage";
    public static final String CONTRACT_REPAYMENT = "contract_repayment";
    public static final String CONTRACT_GET_REPAYMENT = "get_repayment";
    public static final String CONTRACT_INVEST = "contract_invest";
    public static final String CONTRACT_OVERDUE = "contract_overdue";
    public static final String CONTRACT_APPROVE_CANCEL = "contract_approve_cancel";
    public static final String CONTRACT_REPAYMENT_APPROVE = "contract_repayment_approve";
    public static final String CONTRACT_INVEST_APPROVE = "contract_invest_approve";
    public static final String CONTRACT_Mortgage_APPROVE = "contract_mortgage_approve";
    public static final String MORTGAGE_APPROVE_CANCEL = "mortgage_approve_cancel";
    public static final String INVEST_APPROVE_CANCEL = "invest_approve_cancel";
    public static final String REPAYMENT_APPROVE_CANCEL = "repayment_approve_cancel";

    private ActivityMultiBorrowLoanBinding dataBinding;
    /**
     * Starts true, so the new-contract flow (ContractId -1) always builds the borrower pages. Only
     * getContract changes it, by comparing the wallet address with the contract's borrower
     * address, ignoring case.
     */
    private boolean isBorrower = true;
    private TextView targetView;
    private InputWalletPswDialog inputWalletPswDialog;
    private Credentials mCredentials;
    /**
     * Gas limit for every send; it is assigned nowhere in this class. While it is null, the seek
     * bar still updates the price label but shows no fee and runs no balance check.
     */
    public BigInteger mGasLimit;
    /**
     * Says which side uses ether: 0 when the lent token's symbol is ETH, 1 when the mortgage
     * token's is, -1 before judgeType sets it. The sends use it to decide whether an ether value
     * goes with the transaction.
     */
    public int type = -1;
    /**
     * Decimal places of the lent and the mortgage token. Raw contract amounts are divided by ten
     * to this power for display.
     */
    public int lenderDecimals;
    public int borrowDecimals;
    public HLWallet mWallet;
    private String mPassword;
    public LoanAssetResult.DataBean lenderTokenInfo;
    public LoanAssetResult.DataBean borrowTokenInfo;
    public String lenderTokenSymbol;
    public String borrowTokenSymbol;
    public String retriveMortgageAmount;
    /**
     * Repayment in the lent token's smallest unit. transferConfirm checks the balance against it,
     * and for type 0 repayment sends it as the ether value. It is assigned nowhere in this class.
     */
    public BigInteger repaymentAmount;
    /**
     * Goes from -2 to the new row id once a contract read from the chain is inserted, so later
     * records carry that id.
     */
    private long mContractId;
    public OneToManyContractBean oneToManyContractBean;
    private String mTxHash;
    /**
     * gasPrice is the base price from the node, at least 1 Gwei. mGasPrice is the price the sends
     * use, derived from it by the seek bar in transferConfirm.
     */
    public BigInteger gasPrice;
    public BigInteger mGasPrice;
    /**
     * Call data for the sends. Like factoryAddress, it is not assigned in this class, and each
     * send method reads it as it stands when the password is accepted.
     */
    public String encodedFunction;
    public String factoryAddress;
    /**
     * Set only by getContract and passed as the contract address of each record. It stays null in
     * the new-contract flow, which never calls getContract.
     */
    private String contractAddress;
    public String overdueAmount;
    public String investAmount;
    /**
     * Invest amount in wei, derived in transferConfirm for type 0 and sent as the ether value by
     * investContract.
     */
    private BigDecimal investValue;
    /**
     * ETH balance as formatted by decimalTo4Point. The seek bar listener compares the fee against
     * it, so it must be set before the first price change, which getEthBanlance ensures.
     */
    private String mEthBalance;
    public String repayment;
    public String loanTokenConfig;
    public String approveOrCancelAmount;
    private String contractState;
    boolean isKnow;
    public String mortgageAmount;

    @Override
    protected void initViews() {

        // setContentView inflates the layout and returns the binding that every later view access
        // in this class goes through.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_multi_borrow_loan);
        QMUIStatusBarHelper.translucent(this,0x0affffff);


        dataBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // The current wallet supplies the address for every balance read and contract query, and
        // the key file that invokePasswordInput decrypts.
        mWallet = HLWalletManager.shared().getCurrentWallet(this);
        Intent intent = getIntent();
        // ContractId selects the flow. -1 means a new contract, built from the token info passed
        // in the intent. -2 means a contract that is not stored locally, read from the chain at
        // the intent's ContractAddress; it is inserted on the first successful approve or invest.
        // Any other value is a row id in the local database.
        mContractId = intent.getLongExtra("ContractId", -1);
        // The new contract exists only in memory. Only its two token addresses are filled in, and
        // the symbols, decimals and type are derived from them.
        if (mContractId == -1){
            oneToManyContractBean = new OneToManyContractBean();
            // The lent token comes from the BorrowTokenInfo extra and the mortgage token from the
            // MortgageTokenInfo extra.
            lenderTokenInfo = (LoanAssetResult.DataBean) intent.getSerializableExtra("BorrowTokenInfo");
            borrowTokenInfo = (LoanAssetResult.DataBean) intent.getSerializableExtra("MortgageTokenInfo");
            loanTokenConfig = intent.getStringExtra("LoanTokenConfig");

            oneToManyContractBean.setLenderToken(lenderTokenInfo.getTokenAddress());
            oneToManyContractBean.setBorrowerToken(borrowTokenInfo.getTokenAddress());
            lenderTokenSymbol  = CommomUtil.getTokenSymbolByAddress(oneToManyContractBean.getLenderToken());
            borrowTokenSymbol  = CommomUtil.getTokenSymbolByAddress(oneToManyContractBean.getBorrowerToken());
            lenderDecimals = CommomUtil.getTokenDecimals(this,oneToManyContractBean.getLenderToken());
            borrowDecimals = CommomUtil.getTokenDecimals(this,oneToManyContractBean.getBorrowerToken());
            dataBinding.tvTotalTag.setText("借贷总金额（" + lenderTokenSymbol + "）");
            dataBinding.tvCompletedTag.setText("已完成金额（" + lenderTokenSymbol + "）");
            judgeType();
            initViewPager();
            // targetView must be set before switchIndicator runs, because switchIndicator colours
            // it last.
            targetView = dataBinding.tvBorrow0;
            switchIndicator(0);
            initClick();
        }else if (mContractId == -2){
            // getContract reads the bean and then asks for its token info.
            getContract(intent.getStringExtra("ContractAddress"));
        }else {
            // A stored contract is read from its database row, then refreshed from the chain;
            // getContract writes the fresh values back under the same id.
            oneToManyContractBean = DBUtil.queryOneToManyContractById(mContractId);
            getContract(oneToManyContractBean.getContractAddress());
            // Runs alongside the chain read and uses the token addresses of the stored row.
            getTokenInfo();
        }



    }

    /**
     * Fetches info for both tokens of the current contract and keeps it in lenderTokenInfo and
     * borrowTokenInfo. The reply list is read by position: index 1 becomes the lent token and
     * index 0 the mortgage token, so it must hold at least two entries.
     */
    private void getTokenInfo() {

        String lenderToken = oneToManyContractBean.getLenderToken();
        String borrowerToken = oneToManyContractBean.getBorrowerToken();

        // A token address equal to the all-zero address, in any letter case, is swapped for a
        // fixed marker string before the request.
        if (lenderToken.equalsIgnoreCase("0x0000000000000000000000000000000000000000")){
            lenderToken =  "0xethereum";
        }

        if (borrowerToken.equalsIgnoreCase("0x0000000000000000000000000000000000000000")){
            borrowerToken = "0xethereum";
        }

        HttpUtil.getTokenInfo(lenderToken,borrowerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<LoanAssetResult>(this,true){
                    @Override
                    protected void success(LoanAssetResult loanAssetResult) {
                      // Only code "200" counts as success. Any other code shows a toast and leaves
                      // the token info as it was; a failed request is only logged.
                      if ("200".equals(loanAssetResult.getCode())){
                          List<LoanAssetResult.DataBean> tokens = loanAssetResult.getData();
                          lenderTokenInfo = tokens.get(1);
                          borrowTokenInfo = tokens.get(0);
                      }else {
                          ToastUtils.showShort("服务器异常");
                      }
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("请求失败" + e.getMessage());
                    }
                });
    }

    /**
     * Reads the contract for the wallet address, then rebuilds the screen from the result:
     * symbols, decimals, type, role, pager, tab listeners, starting page and header. It is the
     * only place that sets isBorrower and contractAddress. AutoDispose ties the request to the
     * activity lifecycle, so a result that arrives after the screen is gone is dropped.
     */
    private void getContract(String contractAddress) {

        this.contractAddress = contractAddress;

        IBContractUtil.getOneToManyComntractInfo(TransferUtil.getWeb3j(),mWallet.getAddress(),contractAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<OneToManyContractBean>(this,true) {
                    @Override
                    protected void success(OneToManyContractBean oneToManyContractBean) {
                        KLog.i("合约状态：" + oneToManyContractBean.getContractState());
                        MultiBorrowLoanActivity.this.oneToManyContractBean = oneToManyContractBean;
                        // Only a stored contract, with a positive id, is written back. A -2
                        // contract is inserted later by contractApprove or investContract.
                        if (mContractId > 0) {
                            MultiBorrowLoanActivity.this.oneToManyContractBean.setContractId(mContractId);
                            DBUtil.update(MultiBorrowLoanActivity.this.oneToManyContractBean);
                        }

                        lenderTokenSymbol = CommomUtil.getTokenSymbolByAddress(MultiBorrowLoanActivity.this.oneToManyContractBean.getLenderToken());
                        borrowTokenSymbol = CommomUtil.getTokenSymbolByAddress(MultiBorrowLoanActivity.this.oneToManyContractBean.getBorrowerToken());
                        lenderDecimals = CommomUtil.getTokenDecimals(MultiBorrowLoanActivity.this,MultiBorrowLoanActivity.this.oneToManyContractBean.getLenderToken());
                        borrowDecimals = CommomUtil.getTokenDecimals(MultiBorrowLoanActivity.this,MultiBorrowLoanActivity.this.oneToManyContractBean.getBorrowerToken());

                        // judgeType needs the symbols set just above. initViewPager and
                        // initContractStatepage need isBorrower, so this order must hold.
                        judgeType();
                        isBorrower  = mWallet.getAddress().equalsIgnoreCase(MultiBorrowLoanActivity.this.oneToManyContractBean.getBorrowerAddress());

                        initViewPager();
                        initClick();

                        // Picks targetView and the starting page from the contract state. It comes
                        // after initViewPager so that the page index already exists.
                        initContractStatepage();

                        initHead(oneToManyContractBean);
                        // A contract not stored locally has its tokens only now.
                        if (mContractId == -2) {
                            getTokenInfo();
                        }

                        // Shows the first and last 8 characters. For a 42-character address that
                        // is characters 0 to 7, then "...", then characters 34 to 41.
                        String shortAddress = oneToManyContractBean.getContractAddress().substring(0,8) + "..."
                                + oneToManyContractBean.getContractAddress().
                                substring(oneToManyContractBean.getContractAddress().length()-8,
                                        oneToManyContractBean.getContractAddress().length());
                        dataBinding.tvContractAddress.setText(shortAddress);

                        // A long press copies the full address, and returning true keeps the tap
                        // listener below from also firing.
                        dataBinding.tvContractAddress.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                CommomUtil.copy(MultiBorrowLoanActivity.this,oneToManyContractBean.getContractAddress());
                                return true;
                            }
                        });

                        // A tap opens EtherScanWebActivity with the full contract address.
                        dataBinding.tvContractAddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MultiBorrowLoanActivity.this,EtherScanWebActivity.class);
                                intent.putExtra("ContractAddress",oneToManyContractBean.getContractAddress());
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    protected void failure(HLError e) {
                        // On failure the screen keeps what it showed before; only a snackbar and a
                        // log entry are added.
                        SnackbarUtil.DefaultSnackbar(dataBinding.getRoot(),"网络拥堵请稍后重试").show();
                        KLog.w(e.getMessage());
                    }
                });

    }

    /**
     * Fills the header from raw contract values. Amounts are divided by ten to the token's
     * decimals and truncated: total and completed amounts to 4 places, the mortgage to 2.
     */
    private void initHead(OneToManyContractBean oneToManyContractBean) {

        dataBinding.tvTotalTag.setText("借贷总金额（" + lenderTokenSymbol + "）");
        dataBinding.tvCompletedTag.setText("已完成金额（" + lenderTokenSymbol + "）");
        dataBinding.tvTotalAmount.setText(fromWeiToEth(oneToManyContractBean.getAmount(),lenderDecimals,4));
        //投资单位金额乘以已投资笔数，得出已完成金额
        String decimalCompletedAmount = new BigDecimal(oneToManyContractBean.getUnitLenderAmount()).multiply( new BigDecimal(oneToManyContractBean.getHadInvest())).toPlainString();
        // For a unit amount of 100000000000000000, 3 investments and 18 decimals, the product
        // 300000000000000000 shows as 0.3.
        String completedAmount = fromWeiToEth(decimalCompletedAmount,lenderDecimals,4);
        dataBinding.tvCompletedAmount.setText(completedAmount);
        dataBinding.tvBorrowAmount.setText(fromWeiToEth(oneToManyContractBean.getMortgage(),borrowDecimals,2));
        // The cycle is held in seconds and shown in days, rounded up: 90000 seconds shows as 2 days.
        dataBinding.tvCycle.setText(new BigDecimal(oneToManyContractBean.getCycle()).divide(BigDecimal.valueOf(24*60*60),0,BigDecimal.ROUND_UP).toPlainString());
        // Interest is divided by 10 and truncated to one place: a stored 125 shows as 12.5.
        dataBinding.tvRate.setText(new BigDecimal(oneToManyContractBean.getInterest()).divide(BigDecimal.valueOf(10)).setScale(1,RoundingMode.DOWN).toPlainString());
        // The bar counts investments: its maximum is the number of lender slots and its progress
        // the number taken. Both strings must parse as int.
        dataBinding.progressBar.setMax(Integer.parseInt(oneToManyContractBean.getAllLender()));
        dataBinding.progressBar.setProgress(Integer.parseInt(oneToManyContractBean.getHadInvest()));

    }

    /**
     * Maps the state string to 0 to 5. Any other string leaves state at -1, and the second switch
     * then changes neither targetView nor the page.
     */
    private void initContractStatepage() {
        contractState = oneToManyContractBean.getContractState();
        int state = -1;
        switch (contractState){
            case "0":
                 state = 0;
                 break;
            case "1":
                state = 1;
                break;
            case "2":
                state = 2;
                break;
            case "3":
                state = 3;
                break;
            case "4":
                state = 4;
                break;
            case "5":
                state = 5;
                break;
        }
        switch (state){
            // In state 0 a borrower gets the mortgage page, a lender the invest page.
            case 0:
                targetView = isBorrower ? dataBinding.tvBorrow1 : dataBinding.tvLoan0;
                switchIndicator(isBorrower ? 1 : 0);
                break;
            // State 1: the borrower goes to page 2 and a lender stays on the invest page.
            case 1:
                if (isBorrower) {
                    targetView = dataBinding.tvBorrow2;
                    switchIndicator(2);
                }else {
                    targetView = dataBinding.tvLoan0;
                    switchIndicator(0);
                }
                break;
            // State 2: the borrower goes to page 4 and a lender to page 1.
            case 2:
                if (isBorrower) {
                    targetView = dataBinding.tvBorrow4;
                    switchIndicator(4);
                }else {
                    targetView = dataBinding.tvLoan1;
                    switchIndicator(1);
                }
                break;
            // States 3 to 5 select page 4 and tvBorrow4 without checking the role.
            case 3:
            case 4:
            case 5:
                targetView = dataBinding.tvBorrow4;
                switchIndicator(4);
                break;
        }
    }

    /**
     * Compares the two symbols with ETH, ignoring case. The mortgage check runs second, so when
     * both are ETH type ends as 1. When neither is, type keeps its previous value, which is -1 on
     * a fresh activity.
     */
    private void judgeType() {

        if (lenderTokenSymbol.equalsIgnoreCase("ETH")){
            type = 0;
        }
        if (borrowTokenSymbol.equalsIgnoreCase("ETH")){
            type = 1;
        }
    }

    /**
     * Registers this activity on all seven tab labels; onClick maps each one to a page. Both tab
     * rows get listeners, though initViewPager shows only one row.
     */
    private void initClick() {
        dataBinding.tvBorrow0.setOnClickListener(this);
        dataBinding.tvBorrow1.setOnClickListener(this);
        dataBinding.tvBorrow2.setOnClickListener(this);
        dataBinding.tvBorrow3.setOnClickListener(this);
        dataBinding.tvBorrow4.setOnClickListener(this);
        dataBinding.tvLoan0.setOnClickListener(this);
        dataBinding.tvLoan1.setOnClickListener(this);
    }

    /**
     * Builds the pages for the current role: five borrower steps or two lender steps, and shows
     * the matching bottom tab row. Swiping to a page calls switchIndicator, so the tabs follow the
     * pager.
     */
    private void initViewPager() {
        dataBinding.tvMortgageTag.setText("抵押资产（" + borrowTokenSymbol + "）");
        List<BaseFragment> fragmentList ;
        if (isBorrower){
            fragmentList = Arrays.asList(new DeployFragment(),new MortgageFragment(),new MatchFragment(), new BorrowFragment(),new BorrowRepaymentFragment());
            dataBinding.llBottomBorrower.setVisibility(View.VISIBLE);
            dataBinding.llBottomLoan.setVisibility(View.GONE);
        }else {
            fragmentList = Arrays.asList(new InvestFragment(), new InvestorRepaymentFragment());
            dataBinding.llBottomLoan.setVisibility(View.VISIBLE);
            dataBinding.llBottomBorrower.setVisibility(View.GONE);

        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList);
        dataBinding.viewPager.setAdapter(adapter);
        // A limit of 4 keeps all five borrower pages alive at once, so each page keeps its state
        // when the user switches tabs.
        dataBinding.viewPager.setOffscreenPageLimit(4);

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Borrower tabs map to pages 0 to 4 and lender tabs to pages 0 and 1. Ids not listed are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_borrow0:
                switchIndicator(0);
                break;
            case R.id.tv_borrow1:
                switchIndicator(1);
                break;
            case R.id.tv_borrow2:
                switchIndicator(2);
                break;
            case R.id.tv_borrow3:
                switchIndicator(3);
                break;
            case R.id.tv_borrow4:
                switchIndicator(4);
                break;
            case R.id.tv_loan0:
                switchIndicator(0);
                break;
            case R.id.tv_loan1:
                switchIndicator(1);
                break;
        }
    }

    /**
     * Moves the pager to the page and recolours the tabs: the chosen tab gets c10 text and
     * underline, the rest get c5 text and a c2 underline. Pages 0 and 1 exist for both roles and
     * check isBorrower; pages 2 to 4 touch only borrower tabs. Any other index only moves the
     * pager.
     */
    private void switchIndicator(int currenPage) {
        dataBinding.viewPager.setCurrentItem(currenPage);
        switch (currenPage){
            case 0:
                if (isBorrower) {
                    dataBinding.tvBorrow0.setTextColor(getResources().getColor(R.color.c10));
                    dataBinding.viewBorrow0.setBackgroundColor(getResources().getColor(R.color.c10));

                    dataBinding.tvBorrow1.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewBorrow1.setBackgroundColor(getResources().getColor(R.color.c2));

                    dataBinding.tvBorrow2.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewBorrow2.setBackgroundColor(getResources().getColor(R.color.c2));

                    dataBinding.tvBorrow3.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewBorrow3.setBackgroundColor(getResources().getColor(R.color.c2));

                    dataBinding.tvBorrow4.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewBorrow4.setBackgroundColor(getResources().getColor(R.color.c2));
                }else {
                    dataBinding.tvLoan0.setTextColor(getResources().getColor(R.color.c10));
                    dataBinding.viewLoan0.setBackgroundColor(getResources().getColor(R.color.c10));

                    dataBinding.tvLoan1.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewLoan1.setBackgroundColor(getResources().getColor(R.color.c2));
                }
                break;
            case 1:
                if (isBorrower){
                    dataBinding.tvBorrow0.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewBorrow0.setBackgroundColor(getResources().getColor(R.color.c2));

                    dataBinding.tvBorrow1.setTextColor(getResources().getColor(R.color.c10));
                    dataBinding.viewBorrow1.setBackgroundColor(getResources().getColor(R.color.c10));

                    dataBinding.tvBorrow2.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewBorrow2.setBackgroundColor(getResources().getColor(R.color.c2));

                    dataBinding.tvBorrow3.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewBorrow3.setBackgroundColor(getResources().getColor(R.color.c2));

                    dataBinding.tvBorrow4.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewBorrow4.setBackgroundColor(getResources().getColor(R.color.c2));
                }else {
                    dataBinding.tvLoan0.setTextColor(getResources().getColor(R.color.c5));
                    dataBinding.viewLoan0.setBackgroundColor(getResources().getColor(R.color.c2));

                    dataBinding.tvLoan1.setTextColor(getResources().getColor(R.color.c10));
                    dataBinding.viewLoan1.setBackgroundColor(getResources().getColor(R.color.c10));
                }
                break;
            case 2:
                dataBinding.tvBorrow0.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow0.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow1.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow1.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow2.setTextColor(getResources().getColor(R.color.c10));
                dataBinding.viewBorrow2.setBackgroundColor(getResources().getColor(R.color.c10));

                dataBinding.tvBorrow3.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow3.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow4.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow4.setBackgroundColor(getResources().getColor(R.color.c2));
                break;
            case 3:
                dataBinding.tvBorrow0.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow0.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow1.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow1.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow2.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow2.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow3.setTextColor(getResources().getColor(R.color.c10));
                dataBinding.viewBorrow3.setBackgroundColor(getResources().getColor(R.color.c10));

                dataBinding.tvBorrow4.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow4.setBackgroundColor(getResources().getColor(R.color.c2));
                break;
            case 4:
                dataBinding.tvBorrow0.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow0.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow1.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow1.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow2.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow2.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow3.setTextColor(getResources().getColor(R.color.c5));
                dataBinding.viewBorrow3.setBackgroundColor(getResources().getColor(R.color.c2));

                dataBinding.tvBorrow4.setTextColor(getResources().getColor(R.color.c10));
                dataBinding.viewBorrow4.setBackgroundColor(getResources().getColor(R.color.c10));
                break;
        }

        // targetView is coloured last, so the tab chosen for the contract state keeps its
        // highlight on every page. It must not be null here.
        targetView.setTextColor(getResources().getColor(R.color.c10));


    }

    /**
     * Writes the header from values taken as they are, without the decimal scaling that initHead
     * applies. Only the mortgage is truncated, to 2 places, and the completed amount is fixed at
     * 0.
     */
    public void setHead(OneToManyContractBean oneToManyContractBean){
        dataBinding.tvTotalAmount.setText(oneToManyContractBean.getAmount());
        dataBinding.tvCompletedAmount.setText("0");
        dataBinding.tvBorrowAmount.setText(formatValue(oneToManyContractBean.getMortgage(),2));
        dataBinding.tvCycle.setText(oneToManyContractBean.getCycle());
        dataBinding.tvRate.setText(oneToManyContractBean.getInterest());
    }


    /**
     * Truncates toward zero: "1.239" at scale 2 gives "1.23". A string that is not a number throws
     * NumberFormatException.
     */
    private String formatValue(String value,int scale){
        BigDecimal decimalValue = new BigDecimal(value);
        decimalValue = decimalValue.setScale(scale, BigDecimal.ROUND_DOWN);
        return decimalValue.toPlainString();
    }

    @Override
    protected void initData() {

    }

    /**
     * Divides a raw amount by ten to the decimals. A scale of Integer.MAX_VALUE means no
     * truncation. Any other scale truncates to that many places and drops trailing zeros:
     * "1234567000000000000" with 18 decimals and scale 4 gives 1.2345. Dividing by a power of ten
     * always terminates, so the divide without a scale cannot fail.
     */
    public String fromWeiToEth(String value,int decimals,int scale) {
        if (scale == Integer.MAX_VALUE){
            BigDecimal decimalValue = new BigDecimal(value);
            decimalValue = decimalValue.divide(BigDecimal.valueOf(10).pow(decimals));
            return decimalValue.stripTrailingZeros().toPlainString();
        }
        BigDecimal decimalValue = new BigDecimal(value);
        decimalValue = decimalValue.divide(BigDecimal.valueOf(10).pow(decimals)).setScale(scale,BigDecimal.ROUND_DOWN).stripTrailingZeros();
        return decimalValue.toPlainString();
    }

    /**
     * Shows the bottom popup for one send and controls its button. status picks the balance check
     * and, on click, the send. For the invest check, txAmount must begin with a number. A
     * txDetailAddress of "----" leaves the address row untouched. Every later enable also requires
     * canSend, so false keeps the button disabled.
     */
    public void transferConfirm(String status, String txType, String txAmount, String txDetailAddress, boolean canSend) {

        PopupWindow signPopupWindow = PopupWindowUtil.contracTransactionPopupWindow(this);
        View contentView = signPopupWindow.getContentView();
        TextView transferType = contentView.findViewById(R.id.transfer_type);
        transferType.setText(txType);
        TextView transferAmount = contentView.findViewById(R.id.transfer_amount);
        transferAmount.setText(txAmount);
        if (!txDetailAddress.equals("----")) {
            TextView transferAddress = contentView.findViewById(R.id.transfer_address);
            transferAddress.setText(CommomUtil.splitWalletAddress(txDetailAddress));
        }
        Button btn = contentView.findViewById(R.id.btn_action);
        btn.setEnabled(canSend);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signPopupWindow.dismiss();
                invokePasswordInput(status);
            }
        });
        // The invest send gets its own button label; every other send shows txType on the button.
        if (status.equals(CONTRACT_INVEST)){
            btn.setText(R.string.pay_and_invest);
        }else {
            btn.setText(txType);
        }
        SeekBar seekBar = contentView.findViewById(R.id.seek_bar);
        TextView showGasPrise = contentView.findViewById(R.id.show_gas_prise);
        TextView ethAvailableAmount = contentView.findViewById(R.id.eth_available_amount);
        TextView gasAmount = contentView.findViewById(R.id.gas_amount);
        TextView tokenAvailableView = contentView.findViewById(R.id.token_available);



        // Invest: the approve status skips the balance check. For type 0 the first word of
        // txAmount is read as ether and scaled to wei, so "1.5 ETH" gives 1500000000000000000,
        // which is kept in investValue for investContract. Otherwise that number is compared with
        // the lent token balance.
        if (status.equals(CONTRACT_INVEST_APPROVE) || status.equals(CONTRACT_INVEST) ){
            if (!status.equals(CONTRACT_INVEST_APPROVE)){
                if (type == 0){
                    String[] tokensAmount = txAmount.split(" ");
                    investValue = new BigDecimal(tokensAmount[0]).multiply(BigDecimal.valueOf(10).pow(18));
                    getETHBalance(tokenAvailableView,btn,investValue,canSend);
                }else {
                    String[] tokensAmount = txAmount.split(" ");
                    getTokenBanlace(tokenAvailableView,btn,oneToManyContractBean.getLenderToken(),lenderTokenSymbol,Double.valueOf(tokensAmount[0]),canSend);
                }
            }
        }

        // Repayment: for type 0, repaymentAmount is compared in wei with the ETH balance.
        // Otherwise getTokenValue converts it to token units and it is compared with the lent
        // token balance.
        if (status.equals(CONTRACT_REPAYMENT_APPROVE) || status.equals(CONTRACT_REPAYMENT) ){
            if (!status.equals(CONTRACT_REPAYMENT_APPROVE)){
                if (type == 0){
                    getETHBalance(tokenAvailableView,btn,new BigDecimal(repaymentAmount),canSend);
                }else {
                    String tokenAddress = oneToManyContractBean.getLenderToken();
                    String tokenName  = CommomUtil.getTokenSymbolByAddress(tokenAddress);
                    double tokenDoubleValue = Double.valueOf(CommomUtil.getTokenValue(this,oneToManyContractBean.getLenderToken(),repaymentAmount.toString()));
                    getTokenBanlace(tokenAvailableView,btn,tokenAddress,tokenName, tokenDoubleValue,canSend);
                }
            }
        }

        // Mortgage: when the mortgage token is ETH, the balance must cover mortgage plus service
        // charge in wei. Otherwise the raw mortgage is converted to token units and checked
        // against the mortgage token balance.
        if (status.equals(CONTRACT_Mortgage_APPROVE) || status.equals(CONTRACT_MORTGAGE)){
            if (!status.equals(CONTRACT_Mortgage_APPROVE)){
                if (type == 1){
                    getETHBalance(tokenAvailableView,btn,new BigDecimal(oneToManyContractBean.getMortgage()).add(new BigDecimal(oneToManyContractBean.getServiceCharge())),canSend);
                }else {
                    String tokenAddress = oneToManyContractBean.getBorrowerToken();
                    String tokenName  = CommomUtil.getTokenSymbolByAddress(tokenAddress);
                    double tokenDoubleValue = Double.valueOf(CommomUtil.getTokenValue(this,oneToManyContractBean.getBorrowerToken(),oneToManyContractBean.getMortgage()));
                    getTokenBanlace(tokenAvailableView,btn,tokenAddress,tokenName,tokenDoubleValue,canSend);
                }
            }
        }
        // Reads the ETH balance for gas. On success this goes on to fetch the gas price and enable
        // the seek bar.
        getEthBanlance(ethAvailableAmount,seekBar,btn);

        // The seek bar stays disabled until getEthPrice sets gasPrice, because the listener below
        // multiplies gasPrice.
        seekBar.setEnabled(false);



        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step of progress adds a tenth of the base price: price = base × progress /
                // 10 + base, with integer division. With a base of 2 Gwei and progress 20, 2 × 20
                // / 10 + 2 gives 6 Gwei.
                mGasPrice = gasPrice.multiply(new BigInteger("" + progress)).divide(new BigInteger("" + 10)).add(gasPrice);
                showGasPrise.setText(Convert.fromWei("" + mGasPrice, Convert.Unit.GWEI) + " Gwei");
                if (mGasLimit == null) {
                    return;
                }
                // Fee = gas limit × price, in ether: 100000 × 6 Gwei is 0.0006 ETH.
                BigDecimal gas = Convert.fromWei("" + mGasLimit.multiply(mGasPrice), Convert.Unit.ETHER);
                gasAmount.setText(getString(R.string.eth_amount, gas));

                KLog.i("mGasPrice = " + mGasPrice +" mGasLimit = " + mGasLimit +" gas=" + gas);

                // For an ETH mortgage, the amount sent with the transaction is added to the fee
                // before the balance check.
                switch (status){
                    case CONTRACT_MORTGAGE :
                        if (type == 1){
                            gas = gas.add(toEther(oneToManyContractBean.getMortgage()));
                            gas = gas.add(toEther(oneToManyContractBean.getServiceCharge()));
                        }
                        break;
                }

                // compareTo == 1 requires the balance to be strictly above the total; an equal
                // balance counts as short.
                if (new BigDecimal(mEthBalance).compareTo(gas) == 1) {
                    ethAvailableAmount.setEnabled(true);
                } else {
                    ethAvailableAmount.setEnabled(false);
                }

                // The button needs ETH for the fee, a token view left enabled by the checks above,
                // and canSend.
                if (ethAvailableAmount.isEnabled() && tokenAvailableView.isEnabled() && canSend){
                    btn.setEnabled(true);
                }else {
                    btn.setEnabled(false);
                }

                // Measures the label and slides it with the thumb: margin = progress / max × (bar
                // width − label width). For a 600 px bar, a 100 px label and progress 20 of 100,
                // the margin is 120 − 20 = 100 px.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                showGasPrise.measure(w, h);
                int textWidth = showGasPrise.getMeasuredWidth();
                int w1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                showGasPrise.measure(w1, h1);
                int seekBarWidth = seekBar.getMeasuredWidth();
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) showGasPrise.getLayoutParams();
                layoutParams.leftMargin = (int) (1.0 * seekBarWidth * progress / seekBar.getMax() - 1.0 * textWidth * progress / seekBar.getMax());
                showGasPrise.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Shows the popup at the bottom centre of this screen's root view.
        signPopupWindow.showAtLocation(dataBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Reads the wallet's ETH balance, shows it, stores it in mEthBalance, and only then asks for
     * the gas price. This order keeps the seek bar from running before mEthBalance exists.
     */
    private void getEthBanlance(TextView ethAvailableAmount,SeekBar seekBar,Button btn) {
        Flowable.just(1)
                .flatMap(integer -> IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(),mWallet.getAddress()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String balance) {

                        // mEthBalance keeps the formatted string, so the fee check compares
                        // against the same value the user sees.
                        mEthBalance = CommomUtil.decimalTo4Point(balance);

                        ethAvailableAmount.setText(getString(R.string.available_amount, getString(R.string.eth), mEthBalance));

                        getEthPrice(seekBar);
                    }

                    @Override
                    protected void failure(HLError e) {
                        // Without the balance no gas price is fetched and the fee is never
                        // checked, so nothing may be sent.
                        ethAvailableAmount.setEnabled(false);
                        btn.setEnabled(false);
                    }
                });

    }

    /**
     * Gets the node's gas price with a floor of 1 Gwei, 1000000000 wei; a failed read uses the
     * floor. Either way the seek bar is enabled and set to 20, which runs the listener when that
     * changes the progress and so computes the first price and fee.
     */
    private void getEthPrice(SeekBar seekBar) {
        Flowable.just(1)
                .flatMap(integer -> IBContractUtil.getEthGasPrice(TransferUtil.getWeb3j()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<BigInteger>(this, false) {
                    @Override
                    protected void success(BigInteger nodeGasPrice) {
                        KLog.w("EthPrice = " + nodeGasPrice);
                        if (nodeGasPrice.compareTo(new BigInteger("1000000000")) == -1){
                            gasPrice = new BigInteger("1000000000");
                        }else {
                            gasPrice = nodeGasPrice;
                        }
                        seekBar.setEnabled(true);
                        seekBar.setProgress(20);
                    }

                    @Override
                    protected void failure(HLError e) {
                        gasPrice = new BigInteger("1000000000");
                        seekBar.setEnabled(true);
                        seekBar.setProgress(20);
                    }
                });
    }

    /**
     * Opens the password dialog with a number security keyboard. On confirm the wallet file is
     * decrypted; a wrong password shows an error, clears mPassword and sends nothing. With
     * credentials set, status chooses the send, and a status with no case sends nothing.
     */
    private void invokePasswordInput(String status) {
        SecurityConfigure configure = new SecurityConfigure().setDefaultKeyboardType(KeyboardType.NUMBER);
        CenterDialog centerDialog = new CenterDialog(R.layout.dlg_input_wallet_pwd, this);
        new SecurityKeyboard(this, centerDialog.getContentView(), configure);
        inputWalletPswDialog = new InputWalletPswDialog(centerDialog, new InputWalletPswDialog.BtnListener() {
            @Override
            public void sure() {
                mPassword = inputWalletPswDialog.getWalletPsd();
                try {
                    mCredentials = Credentials.create(LWallet.decrypt(mPassword, mWallet.walletFile));
                } catch (CipherException e) {
                    SnackbarUtil.DefaultSnackbar(dataBinding.getRoot(), getString(R.string.current_psd_error)).show();
                    mPassword = "";
                    return;
                }
                switch (status) {
                    case CONTRACT_DEPLOY:
                        deployContract();
                        break;
                    case CONTRACT_MORTGAGE:
                        transferMortgageAssets();
                        break;
                    case CONTRACT_RETRIEVE_MORTGAGE:
                        getMortgageAssets();
                        break;
                    case CONTRACT_INVEST_APPROVE :
                        String investToken = oneToManyContractBean.getLenderToken();
                        // The invest approve reads its amount from the static
                        // InvestFragment.investAmount.
                        contractApprove(investToken,InvestFragment.investAmount.toPlainString());
                        break;
                    case CONTRACT_Mortgage_APPROVE :
                        String mortgageToken = oneToManyContractBean.getBorrowerToken();
                        contractApprove(mortgageToken,oneToManyContractBean.getMortgage());
                        break;
                    case CONTRACT_INVEST :
                        investContract();
                        break;
                    case CONTRACT_REPAYMENT_APPROVE :
                        String lenderToken = oneToManyContractBean.getLenderToken();
                        contractApprove(lenderToken,oneToManyContractBean.getBorrowerPayable());
                        break;
                    case CONTRACT_REPAYMENT :
                        repayment();
                        break;
                    case CONTRACT_OVERDUE :
                        overDue();
                        break;
                    // The three cancel cases pass "0", which makes contractApprove record the send
                    // as a cancel.
                    case REPAYMENT_APPROVE_CANCEL :
                        String repaymentToken = oneToManyContractBean.getLenderToken();
                        contractApprove(repaymentToken,"0");
                        break;
                    case INVEST_APPROVE_CANCEL :
                        KLog.i("INVEST_APPROVE_CANCEL:" + oneToManyContractBean.getLenderToken());
                        String investCancelToken = oneToManyContractBean.getLenderToken();
                        contractApprove(investCancelToken,"0");
                        break;
                    case MORTGAGE_APPROVE_CANCEL :
                        String mortgageCancelToken = oneToManyContractBean.getBorrowerToken();
                        contractApprove(mortgageCancelToken,"0");
                        break;
                    case CONTRACT_GET_REPAYMENT :
                        getRepayment();
                        break;
                }
            }
        });
    }

    /**
     * Sends the prepared call to factoryAddress. The record has status 1, amount "0" and ETH, with
     * whatever contractAddress getContract last set.
     */
    private void deployContract() {
        IBContractUtil.deployMultiContract(this, TransferUtil.getWeb3j(),mCredentials,factoryAddress,mGasPrice,mGasLimit,encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String txHash) {
                        mTxHash = txHash;
                        paddingTransaction(1, getString(R.string.message_status_1), false, contractAddress, factoryAddress, "0", "ETH");
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e(e.getMessage());

                        ToastUtils.showShort("部署失败：" + e);

                    }
                });
    }

    /**
     * Sends an ERC20 approve to the token, with encodedFunction passed along. approveAmount is not
     * passed to the call; it only picks the record: "0" gives status 8 (cancel) and anything else
     * status 7, both showing approveOrCancelAmount. Unlike the other sends, this request is not
     * tied to the lifecycle.
     */
    public void contractApprove(String tokenAddress,String approveAmount) {
        KLog.i("授权or取消授权:" + tokenAddress);
        Flowable.just(1)
                .flatMap(integer -> IBContractUtil.ERC20Approve(MultiBorrowLoanActivity.this,TransferUtil.getWeb3j(),mCredentials,tokenAddress,mGasPrice,mGasLimit,encodedFunction))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String txHash) {
                        KLog.w("授权Hash：" + txHash);
                        mTxHash = txHash;
                        KLog.w(mTxHash);
                        // A contract read from the chain is inserted on its first successful send,
                        // unless a row with that address already exists. mContractId then holds
                        // the new row id for this record and later ones.
                        if (mContractId == -2 && !DBUtil.queryContractByContractAddress(oneToManyContractBean.getContractAddress())) {
                            mContractId = DBUtil.insert(oneToManyContractBean);
                        }
                        String tokenSymbol = CommomUtil.getTokenSymbolByAddress(tokenAddress);
                        if (approveAmount.equals("0")) {
                            KLog.i("取消授权");
                            paddingTransaction(8, getString(R.string.approve_cancel), false, contractAddress, tokenAddress, approveOrCancelAmount, tokenSymbol);
                        } else {
                            KLog.i("授权");
                            paddingTransaction(7, getString(R.string.message_status_7), false, contractAddress, tokenAddress, approveOrCancelAmount, tokenSymbol);
                        }
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.w("授权失败：" + e);
                    }
                });
    }

    /**
     * For an ETH mortgage (type 1), the value sent is mortgage plus service charge in wei as a
     * plain string; a mortgage of 1000 and a charge of 10 give "1010". A token mortgage sends "0".
     */
    private void transferMortgageAssets() {
        String tranferAmount = "0";
        if (type == 1 ){
            String mortgageAmount = oneToManyContractBean.getMortgage();
            String serviceCharge = oneToManyContractBean.getServiceCharge();
            tranferAmount =  new BigDecimal(mortgageAmount).add(new BigDecimal(serviceCharge)).toString();
            KLog.e("转入抵押资产 eth");
        }else {
            KLog.e("转入抵押资产 erc20");
        }
        IBContractUtil.transferMortgageStrongerContract(this,TransferUtil.getWeb3j(),mCredentials,factoryAddress,oneToManyContractBean.getContractAddress(),tranferAmount,mGasPrice,mGasLimit,encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String txHash) {
                        mTxHash = txHash;
                        KLog.e("转入抵押资产" + mTxHash);
                        // mortgageAmount here is the public field, because the local of that name
                        // ends with the if block.
                        paddingTransaction(2, "转入抵押", false, contractAddress, factoryAddress, mortgageAmount, borrowTokenSymbol);
                    }

                    @Override
                    protected void failure(HLError e) {
                        SnackbarUtil.DefaultSnackbar(dataBinding.getRoot(),getString(R.string.send_transaction_failed)).show();
                        KLog.e("转入抵押资产" + e);
                    }
                });
    }

    /**
     * Retrieves the mortgage through a cancel call on the contract. The record shows
     * retriveMortgageAmount in the mortgage token.
     */
    private void getMortgageAssets() {
        IBContractUtil.cancelContract(this, TransferUtil.getWeb3j(),mCredentials,oneToManyContractBean.getContractAddress(),mGasPrice,mGasLimit,encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String txHash) {
                        mTxHash = txHash;
                        paddingTransaction(3, getString(R.string.retrieve_mortgage), false, contractAddress, factoryAddress, retriveMortgageAmount, borrowTokenSymbol);
                    }

                    @Override
                    protected void failure(HLError e) {
                        ToastUtils.showShort("取回抵押资产失败：" + e);
                    }
                });
    }

    /**
     * Sends investValue as ether only for type 0. transferConfirm sets investValue for
     * CONTRACT_INVEST, so that popup must run first; token invests send 0.
     */
    private void investContract() {
        BigDecimal amount = BigDecimal.valueOf(0);
        if (type == 0){
            amount = investValue;
        }

        IBContractUtil.investOneToManyContract(this,TransferUtil.getWeb3j(),mCredentials,factoryAddress,amount,mGasPrice,mGasLimit,encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this,true) {
                    @Override
                    protected void success(String txHash) {
                        mTxHash = txHash;
                        KLog.w(mTxHash);
                        if (mContractId == -2 && !DBUtil.queryContractByContractAddress(oneToManyContractBean.getContractAddress())) {
                            mContractId = DBUtil.insert(oneToManyContractBean);
                        }
                        paddingTransaction(4, getString(R.string.message_status_4), false, contractAddress, factoryAddress, investAmount, lenderTokenSymbol);

                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("投资失败" + e.getMessage());
                        SnackbarUtil.DefaultSnackbar(dataBinding.getRoot(),getString(R.string.send_transaction_failed)).show();
                    }
                });
    }

    /**
     * Claims the mortgage of an overdue contract. The record uses the contract address for both
     * address slots and overdueAmount in the mortgage token.
     */
    private void overDue() {
        IBContractUtil.getMultiMortgage(this,TransferUtil.getWeb3j(),mCredentials,mGasPrice,mGasLimit,oneToManyContractBean.getContractAddress(),encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this,true) {
                    @Override
                    protected void success(String txHash) {
                        mTxHash = txHash;
                        KLog.w("哈希：" + mTxHash);
                        paddingTransaction(6, getString(R.string.message_status_6), false, contractAddress, contractAddress, overdueAmount, borrowTokenSymbol);
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("领取失败" + e.getMessage());
                        SnackbarUtil.DefaultSnackbar(dataBinding.getRoot(),getString(R.string.send_transaction_failed)).show();

                    }
                });
    }

    /**
     * Sends to factoryAddress, with repaymentAmount as the ether value only when type is 0.
     */
    private void repayment() {
        BigInteger amount = BigInteger.valueOf(0);
        if (type == 0){
            amount = repaymentAmount;
        }
        IBContractUtil.sendTransaction(this,TransferUtil.getWeb3j(),mCredentials,mGasPrice,mGasLimit,factoryAddress,amount,encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String txHash) {
                        mTxHash = txHash;
                        KLog.w("哈希："+ mTxHash);
                        paddingTransaction(5, getString(R.string.message_status_5), false, contractAddress, factoryAddress, repayment, lenderTokenSymbol);
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("还款失败" + e.getMessage());
                        SnackbarUtil.DefaultSnackbar(dataBinding.getRoot(),getString(R.string.send_transaction_failed)).show();
                    }
                });
    }

    /**
     * Sends to the contract itself with no ether. The record has status 15 and a fixed description
     * in place of an amount.
     */
    private void getRepayment() {
        IBContractUtil.sendTransaction(this,TransferUtil.getWeb3j(),mCredentials,mGasPrice,mGasLimit,oneToManyContractBean.getContractAddress(),BigInteger.valueOf(0),encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String txHash) {
                        mTxHash = txHash;
                        KLog.w("哈希："+ mTxHash);
                        paddingTransaction(15, "获取本息", false, contractAddress, contractAddress, "投资方获取本息", lenderTokenSymbol);
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("还款失败" + e.getMessage());
                        SnackbarUtil.DefaultSnackbar(dataBinding.getRoot(),getString(R.string.send_transaction_failed)).show();
                    }
                });
    }

    /**
     * Saves the send through saveMessageAndPush with mContractId and mTxHash, then opens
     * TxRecordDetailAct with the same details. mTxHash must be set first, as each success handler
     * does. Status codes used in this class: 1 deploy, 2 mortgage, 3 retrieve, 4 invest, 5
     * repayment, 6 overdue, 7 approve, 8 approve cancel, 15 lender collects.
     */
    private void paddingTransaction(int status, String txType, boolean contractState, String contractAddress, String factoryContractAddress, String optionAmount, String tokenType) {
        saveMessageAndPush(false, mContractId, mTxHash, 1, status, contractState, contractAddress, factoryContractAddress, optionAmount, tokenType, 1);
        Intent intent = new Intent(this, TxRecordDetailAct.class);
        intent.putExtra("txType", txType);
        intent.putExtra("txHash", mTxHash);
        intent.putExtra("navigateType", 2);
        intent.putExtra("contractAddress", contractAddress);
        intent.putExtra("factoryContractAddress", factoryContractAddress);
        intent.putExtra("msgStatus",status);
        intent.putExtra("optionAmount",optionAmount);
        intent.putExtra("tokenType",tokenType);
        startActivity(intent);
    }

    /**
     * Checks the ETH balance against a required amount in wei. The balance string is in ether; it
     * is shown truncated to 5 places and scaled by ten to the 18th for the check. "0.5" becomes
     * 500000000000000000 wei, short of a 1 ETH need, so the view and button are disabled. A
     * balance that is enough still needs canSend.
     */
    private void getETHBalance(TextView tokenAvailableView,Button btn,BigDecimal weiValue ,boolean canSend) {
        Flowable.just(1)
                .flatMap(integer -> IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(),mWallet.getAddress()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String balance) {
                        BigDecimal formatDecimal = new BigDecimal(balance).setScale(5,BigDecimal.ROUND_DOWN);
                        String formatString  = formatDecimal.toPlainString();
                        tokenAvailableView.setText(getString(R.string.current_token_amount,"ETH", formatString));
                        // Scaling the balance to wei makes both sides of the comparison the same
                        // unit as weiValue.
                        BigDecimal weibalance = new BigDecimal(balance).multiply(BigDecimal.valueOf(10).pow(18));
                        KLog.w("余额："+ balance + " value = " + String.valueOf(weiValue) + " weibalance = " + weibalance);
                        if (weibalance.compareTo(weiValue) < 0 ) {
                            tokenAvailableView.setEnabled(false);
                            btn.setEnabled(false);
                        }else {
                            if (canSend) {
                                tokenAvailableView.setEnabled(true);
                                btn.setEnabled(true);
                            }else {
                                tokenAvailableView.setEnabled(false);
                                btn.setEnabled(false);
                            }
                        }
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.w("余额失败" + e);
                        // An unknown balance counts as not enough.
                        tokenAvailableView.setEnabled(false);
                        btn.setEnabled(false);
                    }
                });
    }

    /**
     * The same check for a token: the balance string and tokenValue are both in token units and
     * are compared as doubles.
     */
    private void getTokenBanlace(TextView tokenAvailableView,Button btn,String tokenAddress,String tokenName,Double tokenValue,boolean canSend) {
        Flowable.just(1)
                .flatMap(integer -> IBContractUtil.getTokenBalance(TransferUtil.getWeb3j(),mWallet.getAddress(),tokenAddress))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String balance) {
                        String formatString = CommomUtil.decimalTo4Point(balance);
                        tokenAvailableView.setText(getString(R.string.current_token_amount,tokenName, formatString));

                        // A balance below tokenValue disables both the view and the button; an
                        // equal balance passes.
                        if (new BigDecimal(balance).doubleValue() < tokenValue) {
                            tokenAvailableView.setEnabled(false);
                            btn.setEnabled(false);
                        }else {
                            if (canSend) {
                                tokenAvailableView.setEnabled(true);
                                btn.setEnabled(true);
                            } else {
                                tokenAvailableView.setEnabled(false);
                                btn.setEnabled(false);

                            }
                        }
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("查询余额失败" + e);
                        tokenAvailableView.setEnabled(false);
                        btn.setEnabled(false);
                    }
                });

    }

    /**
     * Converts a wei string to ether: "1000000000000000000" gives 1.
     */
    private BigDecimal toEther(String mortgage) {
        return Convert.fromWei(mortgage, Convert.Unit.ETHER);
    }
}
