package com.vallatia.nest;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.databinding.ActivityAboutNestBindingImpl;
import com.vallatia.nest.databinding.ActivityAddTokenTypeBindingImpl;
import com.vallatia.nest.databinding.ActivityAllContractBindingImpl;
import com.vallatia.nest.databinding.ActivityAssetsDetailBindingImpl;
import com.vallatia.nest.databinding.ActivityAuctionConfigurateBindingImpl;
import com.vallatia.nest.databinding.ActivityAuctionDetailBindingImpl;
import com.vallatia.nest.databinding.ActivityBackupWalletBindingImpl;
import com.vallatia.nest.databinding.ActivityBannerDetailBindingImpl;
import com.vallatia.nest.databinding.ActivityBorrowContractStateBindingImpl;
import com.vallatia.nest.databinding.ActivityBorrowLoanBindingImpl;
import com.vallatia.nest.databinding.ActivityBorrowingBindingImpl;
import com.vallatia.nest.databinding.ActivityConfigurateBindingImpl;
import com.vallatia.nest.databinding.ActivityConfirmMnemonicBindingImpl;
import com.vallatia.nest.databinding.ActivityConstractDetailBindingImpl;
import com.vallatia.nest.databinding.ActivityContractBindingImpl;
import com.vallatia.nest.databinding.ActivityContractDeployBindingImpl;
import com.vallatia.nest.databinding.ActivityContractOperateBindingImpl;
import com.vallatia.nest.databinding.ActivityContractPayAssetsBindingImpl;
import com.vallatia.nest.databinding.ActivityContractStateBindingImpl;
import com.vallatia.nest.databinding.ActivityContractTusdBindingImpl;
import com.vallatia.nest.databinding.ActivityCreateAndImportBindingImpl;
import com.vallatia.nest.databinding.ActivityCreateWalletBindingImpl;
import com.vallatia.nest.databinding.ActivityDisbandExplainBindingImpl;
import com.vallatia.nest.databinding.ActivityEarnDetailBindingImpl;
import com.vallatia.nest.databinding.ActivityEarnPredictBindingImpl;
import com.vallatia.nest.databinding.ActivityEarningsBindingImpl;
import com.vallatia.nest.databinding.ActivityEtherScanWebBindingImpl;
import com.vallatia.nest.databinding.ActivityExperienceBindingImpl;
import com.vallatia.nest.databinding.ActivityExportContractBindingImpl;
import com.vallatia.nest.databinding.ActivityExportKeystoreBindingImpl;
import com.vallatia.nest.databinding.ActivityExportPrivateKeyBindingImpl;
import com.vallatia.nest.databinding.ActivityGetMortgageAssetsBindingImpl;
import com.vallatia.nest.databinding.ActivityImportContractBindingImpl;
import com.vallatia.nest.databinding.ActivityImportWalletBindingImpl;
import com.vallatia.nest.databinding.ActivityIncomeDetailBindingImpl;
import com.vallatia.nest.databinding.ActivityInvestBindingImpl;
import com.vallatia.nest.databinding.ActivityLanguageSwitchBindingImpl;
import com.vallatia.nest.databinding.ActivityMainBindingImpl;
import com.vallatia.nest.databinding.ActivityMessageCenterBindingImpl;
import com.vallatia.nest.databinding.ActivityMnemonicBindingImpl;
import com.vallatia.nest.databinding.ActivityMultiBorrowLoanBindingImpl;
import com.vallatia.nest.databinding.ActivityReceiptBindingImpl;
import com.vallatia.nest.databinding.ActivityRepaymentBindingImpl;
import com.vallatia.nest.databinding.ActivityShareBindingImpl;
import com.vallatia.nest.databinding.ActivityTransferBindingImpl;
import com.vallatia.nest.databinding.ActivityTransferResultBindingImpl;
import com.vallatia.nest.databinding.ActivityTxRecordDetailBindingImpl;
import com.vallatia.nest.databinding.ActivityUpdatePsdBindingImpl;
import com.vallatia.nest.databinding.ActivityWalletManagerBindingImpl;
import com.vallatia.nest.databinding.ActivityWalletManagerListBindingImpl;
import com.vallatia.nest.databinding.ActivityWalletSettingBindingImpl;
import com.vallatia.nest.databinding.ContractBaseAddressBindingImpl;
import com.vallatia.nest.databinding.ContractMortgageApproveBindingImpl;
import com.vallatia.nest.databinding.ContractStep1BindingImpl;
import com.vallatia.nest.databinding.ContractStep2BindingImpl;
import com.vallatia.nest.databinding.ContractStep3BindingImpl;
import com.vallatia.nest.databinding.ContractStep4BindingImpl;
import com.vallatia.nest.databinding.ContractStep5BindingImpl;
import com.vallatia.nest.databinding.ContractTusdStep1BindingImpl;
import com.vallatia.nest.databinding.ContractTusdStep2BindingImpl;
import com.vallatia.nest.databinding.ContractTusdStep3BindingImpl;
import com.vallatia.nest.databinding.ContractTusdStep4BindingImpl;
import com.vallatia.nest.databinding.ContractTusdStep5BindingImpl;
import com.vallatia.nest.databinding.ContractTusdStep6BindingImpl;
import com.vallatia.nest.databinding.ContractTusdStep7BindingImpl;
import com.vallatia.nest.databinding.DialogProgressBindingImpl;
import com.vallatia.nest.databinding.FragmentAuctionLayoutBindingImpl;
import com.vallatia.nest.databinding.FragmentAuctionMarketBindingImpl;
import com.vallatia.nest.databinding.FragmentBorrow1BindingImpl;
import com.vallatia.nest.databinding.FragmentBorrowRepaymentBindingImpl;
import com.vallatia.nest.databinding.FragmentContractBindingImpl;
import com.vallatia.nest.databinding.FragmentContractBorrowBindingImpl;
import com.vallatia.nest.databinding.FragmentContractInvestBindingImpl;
import com.vallatia.nest.databinding.FragmentDeployBindingImpl;
import com.vallatia.nest.databinding.FragmentEarningLayoutBindingImpl;
import com.vallatia.nest.databinding.FragmentExportKeystoreFileBindingImpl;
import com.vallatia.nest.databinding.FragmentExportKeystoreQrCodeBindingImpl;
import com.vallatia.nest.databinding.FragmentInvest1BindingImpl;
import com.vallatia.nest.databinding.FragmentInvestBindingImpl;
import com.vallatia.nest.databinding.FragmentInvestorRepaymentBindingImpl;
import com.vallatia.nest.databinding.FragmentLoanMarketBindingImpl;
import com.vallatia.nest.databinding.FragmentMarketBindingImpl;
import com.vallatia.nest.databinding.FragmentMatchBindingImpl;
import com.vallatia.nest.databinding.FragmentMortgageBindingImpl;
import com.vallatia.nest.databinding.FragmentOneToManyBindingImpl;
import com.vallatia.nest.databinding.FragmentOneToOneBindingImpl;
import com.vallatia.nest.databinding.FragmentUnlockKeystoreBindingImpl;
import com.vallatia.nest.databinding.FragmentUnlockMnemonicsBindingImpl;
import com.vallatia.nest.databinding.FragmentUnlockPrivatekeyBindingImpl;
import com.vallatia.nest.databinding.FragmentWalletBindingImpl;
import com.vallatia.nest.databinding.IncAllContractFilterBindingImpl;
import com.vallatia.nest.databinding.IncContractBorrowBindingImpl;
import com.vallatia.nest.databinding.IncContractDetailCenterBindingImpl;
import com.vallatia.nest.databinding.IncContractDetailHeadBindingImpl;
import com.vallatia.nest.databinding.IncContractFourPointBindingImpl;
import com.vallatia.nest.databinding.IncContractImmediatelyInvestBindingImpl;
import com.vallatia.nest.databinding.IncContractInvestedBindingImpl;
import com.vallatia.nest.databinding.IncContractNullBindingImpl;
import com.vallatia.nest.databinding.IncFourScheduleBindingImpl;
import com.vallatia.nest.databinding.IncInvestPayBindingImpl;
import com.vallatia.nest.databinding.IncStatusBindingImpl;
import com.vallatia.nest.databinding.IncThreeScheduleBindingImpl;
import com.vallatia.nest.databinding.ItemAllContractBindingImpl;
import com.vallatia.nest.databinding.ItemContractBindingImpl;
import com.vallatia.nest.databinding.ItemContractOperateBindingImpl;
import com.vallatia.nest.databinding.ItemHomeContractBindingImpl;
import com.vallatia.nest.databinding.ItemManagementContractBindingImpl;
import com.vallatia.nest.databinding.ItemMarketAuctionBindingImpl;
import com.vallatia.nest.databinding.ItemMarketContractBindingImpl;
import com.vallatia.nest.databinding.ItemSeeAllContractBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods. The class has no
 * instance fields, so any two instances give the same answers from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 110 with no gaps and follow the alphabetical order of the
   * layout file names, not the order of these declarations. Zero is never assigned, so
   * getDataBinder can read a 0 from the lookup as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTNEST = 1;

  private static final int LAYOUT_ACTIVITYADDTOKENTYPE = 2;

  private static final int LAYOUT_ACTIVITYALLCONTRACT = 3;

  private static final int LAYOUT_ACTIVITYASSETSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAUCTIONCONFIGURATE = 5;

  private static final int LAYOUT_ACTIVITYAUCTIONDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBACKUPWALLET = 7;

  private static final int LAYOUT_ACTIVITYBANNERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYBORROWCONTRACTSTATE = 9;

  /**
   * This one is numbered 11 although it is declared before BORROWLOAN. activity_borrow_loan sorts
   * ahead of activity_borrowing because the underscore comes before the letter i, so borrow_loan
   * takes 10. The mapping code reads only the values, so declaration order has no effect on
   * dispatch.
   */
  private static final int LAYOUT_ACTIVITYBORROWING = 11;

  private static final int LAYOUT_ACTIVITYBORROWLOAN = 10;

  private static final int LAYOUT_ACTIVITYCONFIGURATE = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMMNEMONIC = 13;

  private static final int LAYOUT_ACTIVITYCONSTRACTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCONTRACT = 15;

  private static final int LAYOUT_ACTIVITYCONTRACTDEPLOY = 16;

  private static final int LAYOUT_ACTIVITYCONTRACTOPERATE = 17;

  private static final int LAYOUT_ACTIVITYCONTRACTPAYASSETS = 18;

  private static final int LAYOUT_ACTIVITYCONTRACTSTATE = 19;

  private static final int LAYOUT_ACTIVITYCONTRACTTUSD = 20;

  private static final int LAYOUT_ACTIVITYCREATEANDIMPORT = 21;

  private static final int LAYOUT_ACTIVITYCREATEWALLET = 22;

  private static final int LAYOUT_ACTIVITYDISBANDEXPLAIN = 23;

  private static final int LAYOUT_ACTIVITYEARNDETAIL = 24;

  /**
   * The same ordering effect as the borrow pair applies here. activity_earn_predict sorts before
   * activity_earnings, so predict takes 25 and this constant takes 26.
   */
  private static final int LAYOUT_ACTIVITYEARNINGS = 26;

  private static final int LAYOUT_ACTIVITYEARNPREDICT = 25;

  private static final int LAYOUT_ACTIVITYETHERSCANWEB = 27;

  private static final int LAYOUT_ACTIVITYEXPERIENCE = 28;

  private static final int LAYOUT_ACTIVITYEXPORTCONTRACT = 29;

  private static final int LAYOUT_ACTIVITYEXPORTKEYSTORE = 30;

  private static final int LAYOUT_ACTIVITYEXPORTPRIVATEKEY = 31;

  private static final int LAYOUT_ACTIVITYGETMORTGAGEASSETS = 32;

  private static final int LAYOUT_ACTIVITYIMPORTCONTRACT = 33;

  private static final int LAYOUT_ACTIVITYIMPORTWALLET = 34;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 35;

  private static final int LAYOUT_ACTIVITYINVEST = 36;

  private static final int LAYOUT_ACTIVITYLANGUAGESWITCH = 37;

  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 39;

  private static final int LAYOUT_ACTIVITYMNEMONIC = 40;

  private static final int LAYOUT_ACTIVITYMULTIBORROWLOAN = 41;

  private static final int LAYOUT_ACTIVITYRECEIPT = 42;

  private static final int LAYOUT_ACTIVITYREPAYMENT = 43;

  private static final int LAYOUT_ACTIVITYSHARE = 44;

  private static final int LAYOUT_ACTIVITYTRANSFER = 45;

  private static final int LAYOUT_ACTIVITYTRANSFERRESULT = 46;

  private static final int LAYOUT_ACTIVITYTXRECORDDETAIL = 47;

  private static final int LAYOUT_ACTIVITYUPDATEPSD = 48;

  private static final int LAYOUT_ACTIVITYWALLETMANAGER = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because getDataBinder computes
   * (50 - 1) / 50 = 0 with integer division.
   */
  private static final int LAYOUT_ACTIVITYWALLETMANAGERLIST = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. If a
   * layout's number moves across this boundary, its case must move to the other helper method as
   * well.
   */
  private static final int LAYOUT_ACTIVITYWALLETSETTING = 51;

  private static final int LAYOUT_CONTRACTBASEADDRESS = 52;

  private static final int LAYOUT_CONTRACTMORTGAGEAPPROVE = 53;

  /**
   * The five contract_step layouts take 54 to 58 in file-name order. Each one has its own case and
   * its own "_0" tag in the helpers.
   */
  private static final int LAYOUT_CONTRACTSTEP1 = 54;

  private static final int LAYOUT_CONTRACTSTEP2 = 55;

  private static final int LAYOUT_CONTRACTSTEP3 = 56;

  private static final int LAYOUT_CONTRACTSTEP4 = 57;

  private static final int LAYOUT_CONTRACTSTEP5 = 58;

  /**
   * The seven contract_tusd_step layouts take 59 to 65, again in file-name order after the
   * contract_step group.
   */
  private static final int LAYOUT_CONTRACTTUSDSTEP1 = 59;

  private static final int LAYOUT_CONTRACTTUSDSTEP2 = 60;

  private static final int LAYOUT_CONTRACTTUSDSTEP3 = 61;

  private static final int LAYOUT_CONTRACTTUSDSTEP4 = 62;

  private static final int LAYOUT_CONTRACTTUSDSTEP5 = 63;

  private static final int LAYOUT_CONTRACTTUSDSTEP6 = 64;

  private static final int LAYOUT_CONTRACTTUSDSTEP7 = 65;

  private static final int LAYOUT_DIALOGPROGRESS = 66;

  private static final int LAYOUT_FRAGMENTAUCTIONLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTAUCTIONMARKET = 68;

  private static final int LAYOUT_FRAGMENTBORROW1 = 69;

  private static final int LAYOUT_FRAGMENTBORROWREPAYMENT = 70;

  private static final int LAYOUT_FRAGMENTCONTRACT = 71;

  private static final int LAYOUT_FRAGMENTCONTRACTBORROW = 72;

  private static final int LAYOUT_FRAGMENTCONTRACTINVEST = 73;

  private static final int LAYOUT_FRAGMENTDEPLOY = 74;

  private static final int LAYOUT_FRAGMENTEARNINGLAYOUT = 75;

  private static final int LAYOUT_FRAGMENTEXPORTKEYSTOREFILE = 76;

  private static final int LAYOUT_FRAGMENTEXPORTKEYSTOREQRCODE = 77;

  private static final int LAYOUT_FRAGMENTINVEST = 78;

  /**
   * fragment_invest sorts before fragment_invest1 because it is the shorter prefix, so the name
   * without a suffix takes 78 and this constant takes 79.
   */
  private static final int LAYOUT_FRAGMENTINVEST1 = 79;

  private static final int LAYOUT_FRAGMENTINVESTORREPAYMENT = 80;

  private static final int LAYOUT_FRAGMENTLOANMARKET = 81;

  private static final int LAYOUT_FRAGMENTMARKET = 82;

  private static final int LAYOUT_FRAGMENTMATCH = 83;

  private static final int LAYOUT_FRAGMENTMORTGAGE = 84;

  private static final int LAYOUT_FRAGMENTONETOMANY = 85;

  private static final int LAYOUT_FRAGMENTONETOONE = 86;

  private static final int LAYOUT_FRAGMENTUNLOCKKEYSTORE = 87;

  private static final int LAYOUT_FRAGMENTUNLOCKMNEMONICS = 88;

  private static final int LAYOUT_FRAGMENTUNLOCKPRIVATEKEY = 89;

  private static final int LAYOUT_FRAGMENTWALLET = 90;

  private static final int LAYOUT_INCALLCONTRACTFILTER = 91;

  private static final int LAYOUT_INCCONTRACTBORROW = 92;

  private static final int LAYOUT_INCCONTRACTDETAILCENTER = 93;

  private static final int LAYOUT_INCCONTRACTDETAILHEAD = 94;

  private static final int LAYOUT_INCCONTRACTFOURPOINT = 95;

  /**
   * Number 96 is the only layout whose binding class is built from a View array rather than a
   * single View. It is also the only number the View[] overload of getDataBinder recognises.
   */
  private static final int LAYOUT_INCCONTRACTIMMEDIATELYINVEST = 96;

  private static final int LAYOUT_INCCONTRACTINVESTED = 97;

  private static final int LAYOUT_INCCONTRACTNULL = 98;

  private static final int LAYOUT_INCFOURSCHEDULE = 99;

  /**
   * 100 is the last member of the second group, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_INCINVESTPAY = 100;

  /**
   * 101 starts the third group: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_INCSTATUS = 101;

  private static final int LAYOUT_INCTHREESCHEDULE = 102;

  private static final int LAYOUT_ITEMALLCONTRACT = 103;

  private static final int LAYOUT_ITEMCONTRACT = 104;

  private static final int LAYOUT_ITEMCONTRACTOPERATE = 105;

  private static final int LAYOUT_ITEMHOMECONTRACT = 106;

  private static final int LAYOUT_ITEMMANAGEMENTCONTRACT = 107;

  private static final int LAYOUT_ITEMMARKETAUCTION = 108;

  private static final int LAYOUT_ITEMMARKETCONTRACT = 109;

  /**
   * 110 is the highest internal number and equals the capacity given to both lookup tables. A
   * layout numbered past 150 would give (151 - 1) / 50 = 3, which has no branch in getDataBinder,
   * so it would get null.
   */
  private static final int LAYOUT_ITEMSEEALLCONTRACT = 110;

  /**
   * Maps platform R.layout resource ids to the internal numbers above. SparseIntArray keeps int
   * keys without boxing, and its get(int) returns 0 for an unknown id; because 0 is never stored,
   * that 0 is the "not found" signal. The initial capacity of 110 matches the number of entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one R.layout id with its internal number. The tag literals in the helper
    // switches and the keys of InnerLayoutIdLookup must name the same layout as this entry, or
    // lookups in the two directions will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_nest, LAYOUT_ACTIVITYABOUTNEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_token_type, LAYOUT_ACTIVITYADDTOKENTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_contract, LAYOUT_ACTIVITYALLCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_detail, LAYOUT_ACTIVITYASSETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_configurate, LAYOUT_ACTIVITYAUCTIONCONFIGURATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_detail, LAYOUT_ACTIVITYAUCTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_wallet, LAYOUT_ACTIVITYBACKUPWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_detail, LAYOUT_ACTIVITYBANNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_contract_state, LAYOUT_ACTIVITYBORROWCONTRACTSTATE);
    // The puts follow file-name order, so this line stores 10 and the next line stores 11. That
    // matches the alphabetical numbering, not the constant declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_loan, LAYOUT_ACTIVITYBORROWLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrowing, LAYOUT_ACTIVITYBORROWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configurate, LAYOUT_ACTIVITYCONFIGURATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_mnemonic, LAYOUT_ACTIVITYCONFIRMMNEMONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constract_detail, LAYOUT_ACTIVITYCONSTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_deploy, LAYOUT_ACTIVITYCONTRACTDEPLOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_operate, LAYOUT_ACTIVITYCONTRACTOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_pay_assets, LAYOUT_ACTIVITYCONTRACTPAYASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_state, LAYOUT_ACTIVITYCONTRACTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_tusd, LAYOUT_ACTIVITYCONTRACTTUSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_and_import, LAYOUT_ACTIVITYCREATEANDIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wallet, LAYOUT_ACTIVITYCREATEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disband_explain, LAYOUT_ACTIVITYDISBANDEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_detail, LAYOUT_ACTIVITYEARNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_predict, LAYOUT_ACTIVITYEARNPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings, LAYOUT_ACTIVITYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ether_scan_web, LAYOUT_ACTIVITYETHERSCANWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience, LAYOUT_ACTIVITYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_contract, LAYOUT_ACTIVITYEXPORTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_keystore, LAYOUT_ACTIVITYEXPORTKEYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_private_key, LAYOUT_ACTIVITYEXPORTPRIVATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_mortgage_assets, LAYOUT_ACTIVITYGETMORTGAGEASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_contract, LAYOUT_ACTIVITYIMPORTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_wallet, LAYOUT_ACTIVITYIMPORTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invest, LAYOUT_ACTIVITYINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_switch, LAYOUT_ACTIVITYLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mnemonic, LAYOUT_ACTIVITYMNEMONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_borrow_loan, LAYOUT_ACTIVITYMULTIBORROWLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment, LAYOUT_ACTIVITYREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_result, LAYOUT_ACTIVITYTRANSFERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tx_record_detail, LAYOUT_ACTIVITYTXRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_psd, LAYOUT_ACTIVITYUPDATEPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_manager, LAYOUT_ACTIVITYWALLETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_manager_list, LAYOUT_ACTIVITYWALLETMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_setting, LAYOUT_ACTIVITYWALLETSETTING);
    // From this entry on, getDataBinder hands the numbers to the second helper switch. The table
    // itself is flat; only getDataBinder's arithmetic splits it into groups of fifty.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_base_address, LAYOUT_CONTRACTBASEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_mortgage_approve, LAYOUT_CONTRACTMORTGAGEAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_step_1, LAYOUT_CONTRACTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_step_2, LAYOUT_CONTRACTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_step_3, LAYOUT_CONTRACTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_step_4, LAYOUT_CONTRACTSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_step_5, LAYOUT_CONTRACTSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_tusd_step_1, LAYOUT_CONTRACTTUSDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_tusd_step_2, LAYOUT_CONTRACTTUSDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_tusd_step_3, LAYOUT_CONTRACTTUSDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_tusd_step_4, LAYOUT_CONTRACTTUSDSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_tusd_step_5, LAYOUT_CONTRACTTUSDSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_tusd_step_6, LAYOUT_CONTRACTTUSDSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_tusd_step_7, LAYOUT_CONTRACTTUSDSTEP7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_layout, LAYOUT_FRAGMENTAUCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_market, LAYOUT_FRAGMENTAUCTIONMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_borrow1, LAYOUT_FRAGMENTBORROW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_borrow_repayment, LAYOUT_FRAGMENTBORROWREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract, LAYOUT_FRAGMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_borrow, LAYOUT_FRAGMENTCONTRACTBORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_invest, LAYOUT_FRAGMENTCONTRACTINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deploy, LAYOUT_FRAGMENTDEPLOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning_layout, LAYOUT_FRAGMENTEARNINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_keystore_file, LAYOUT_FRAGMENTEXPORTKEYSTOREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_keystore_qr_code, LAYOUT_FRAGMENTEXPORTKEYSTOREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invest, LAYOUT_FRAGMENTINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invest1, LAYOUT_FRAGMENTINVEST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_investor_repayment, LAYOUT_FRAGMENTINVESTORREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_market, LAYOUT_FRAGMENTLOANMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortgage, LAYOUT_FRAGMENTMORTGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_to_many, LAYOUT_FRAGMENTONETOMANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_to_one, LAYOUT_FRAGMENTONETOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_keystore, LAYOUT_FRAGMENTUNLOCKKEYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_mnemonics, LAYOUT_FRAGMENTUNLOCKMNEMONICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_privatekey, LAYOUT_FRAGMENTUNLOCKPRIVATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_all_contract_filter, LAYOUT_INCALLCONTRACTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_contract_borrow, LAYOUT_INCCONTRACTBORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_contract_detail_center, LAYOUT_INCCONTRACTDETAILCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_contract_detail_head, LAYOUT_INCCONTRACTDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_contract_four_point, LAYOUT_INCCONTRACTFOURPOINT);
    // The layout registered here is also handled by the View[] overload of getDataBinder, which
    // reads this same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_contract_immediately_invest, LAYOUT_INCCONTRACTIMMEDIATELYINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_contract_invested, LAYOUT_INCCONTRACTINVESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_contract_null, LAYOUT_INCCONTRACTNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_four_schedule, LAYOUT_INCFOURSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_invest_pay, LAYOUT_INCINVESTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_status, LAYOUT_INCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_three_schedule, LAYOUT_INCTHREESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_contract, LAYOUT_ITEMALLCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_operate, LAYOUT_ITEMCONTRACTOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_contract, LAYOUT_ITEMHOMECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_management_contract, LAYOUT_ITEMMANAGEMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_auction, LAYOUT_ITEMMARKETAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_contract, LAYOUT_ITEMMARKETCONTRACT);
    // This is the last of the 110 entries. The keys are read from R.layout fields rather than
    // written as literals, so the table follows the resource ids whatever values they take.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_all_contract, LAYOUT_ITEMSEEALLCONTRACT);
  }

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The internalId values that reach this switch are 1 to 50 because of getDataBinder's (id - 1)
    // / 50 check. The case labels are the constants above, so each label must stay a compile-time
    // constant.
    switch(internalId) {
      // Each case block ends in either a return or a throw, so no case falls through into the
      // next. The braces give each block its own scope.
      case  LAYOUT_ACTIVITYABOUTNEST: {
        // The literal sits on the left of equals, and String.equals accepts any Object, so a tag
        // of another type, such as an Integer, just compares unequal. For example, a root tagged
        // "layout/activity_about_nest_0" returns a new ActivityAboutNestBindingImpl, while
        // "layout/activity_about_nest_1" reaches the throw below.
        if ("layout/activity_about_nest_0".equals(tag)) {
          return new ActivityAboutNestBindingImpl(component, view);
        }
        // A mismatched tag for a known layout is a hard error, not a null result, so the caller
        // learns that the view and the requested layout disagree. String concatenation calls
        // toString on the received tag to build the message.
        throw new IllegalArgumentException("The tag for activity_about_nest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTOKENTYPE: {
        if ("layout/activity_add_token_type_0".equals(tag)) {
          return new ActivityAddTokenTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_token_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCONTRACT: {
        if ("layout/activity_all_contract_0".equals(tag)) {
          return new ActivityAllContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSDETAIL: {
        if ("layout/activity_assets_detail_0".equals(tag)) {
          return new ActivityAssetsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUCTIONCONFIGURATE: {
        if ("layout/activity_auction_configurate_0".equals(tag)) {
          return new ActivityAuctionConfigurateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction_configurate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUCTIONDETAIL: {
        if ("layout/activity_auction_detail_0".equals(tag)) {
          return new ActivityAuctionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUPWALLET: {
        if ("layout/activity_backup_wallet_0".equals(tag)) {
          return new ActivityBackupWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNERDETAIL: {
        if ("layout/activity_banner_detail_0".equals(tag)) {
          return new ActivityBannerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBORROWCONTRACTSTATE: {
        if ("layout/activity_borrow_contract_state_0".equals(tag)) {
          return new ActivityBorrowContractStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrow_contract_state is invalid. Received: " + tag);
      }
      // activity_borrow_loan is number 10 and precedes activity_borrowing (11) in this switch.
      // Case order does not affect dispatch, which goes by value.
      case  LAYOUT_ACTIVITYBORROWLOAN: {
        if ("layout/activity_borrow_loan_0".equals(tag)) {
          return new ActivityBorrowLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrow_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBORROWING: {
        if ("layout/activity_borrowing_0".equals(tag)) {
          return new ActivityBorrowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrowing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURATE: {
        if ("layout/activity_configurate_0".equals(tag)) {
          return new ActivityConfigurateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configurate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMMNEMONIC: {
        if ("layout/activity_confirm_mnemonic_0".equals(tag)) {
          return new ActivityConfirmMnemonicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_mnemonic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSTRACTDETAIL: {
        if ("layout/activity_constract_detail_0".equals(tag)) {
          return new ActivityConstractDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_constract_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACT: {
        if ("layout/activity_contract_0".equals(tag)) {
          return new ActivityContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTDEPLOY: {
        if ("layout/activity_contract_deploy_0".equals(tag)) {
          return new ActivityContractDeployBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_deploy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTOPERATE: {
        if ("layout/activity_contract_operate_0".equals(tag)) {
          return new ActivityContractOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTPAYASSETS: {
        if ("layout/activity_contract_pay_assets_0".equals(tag)) {
          return new ActivityContractPayAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_pay_assets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTSTATE: {
        if ("layout/activity_contract_state_0".equals(tag)) {
          return new ActivityContractStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTTUSD: {
        if ("layout/activity_contract_tusd_0".equals(tag)) {
          return new ActivityContractTusdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_tusd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEANDIMPORT: {
        if ("layout/activity_create_and_import_0".equals(tag)) {
          return new ActivityCreateAndImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_and_import is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEWALLET: {
        if ("layout/activity_create_wallet_0".equals(tag)) {
          return new ActivityCreateWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISBANDEXPLAIN: {
        if ("layout/activity_disband_explain_0".equals(tag)) {
          return new ActivityDisbandExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disband_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNDETAIL: {
        if ("layout/activity_earn_detail_0".equals(tag)) {
          return new ActivityEarnDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_detail is invalid. Received: " + tag);
      }
      // Number 25 comes before 26 (activity_earnings) here, mirroring the alphabetical numbering
      // of the constants.
      case  LAYOUT_ACTIVITYEARNPREDICT: {
        if ("layout/activity_earn_predict_0".equals(tag)) {
          return new ActivityEarnPredictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_predict is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGS: {
        if ("layout/activity_earnings_0".equals(tag)) {
          return new ActivityEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETHERSCANWEB: {
        if ("layout/activity_ether_scan_web_0".equals(tag)) {
          return new ActivityEtherScanWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ether_scan_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERIENCE: {
        if ("layout/activity_experience_0".equals(tag)) {
          return new ActivityExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORTCONTRACT: {
        if ("layout/activity_export_contract_0".equals(tag)) {
          return new ActivityExportContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORTKEYSTORE: {
        if ("layout/activity_export_keystore_0".equals(tag)) {
          return new ActivityExportKeystoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export_keystore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORTPRIVATEKEY: {
        if ("layout/activity_export_private_key_0".equals(tag)) {
          return new ActivityExportPrivateKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export_private_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETMORTGAGEASSETS: {
        if ("layout/activity_get_mortgage_assets_0".equals(tag)) {
          return new ActivityGetMortgageAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_mortgage_assets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTCONTRACT: {
        if ("layout/activity_import_contract_0".equals(tag)) {
          return new ActivityImportContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTWALLET: {
        if ("layout/activity_import_wallet_0".equals(tag)) {
          return new ActivityImportWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMEDETAIL: {
        if ("layout/activity_income_detail_0".equals(tag)) {
          return new ActivityIncomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVEST: {
        if ("layout/activity_invest_0".equals(tag)) {
          return new ActivityInvestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESWITCH: {
        if ("layout/activity_language_switch_0".equals(tag)) {
          return new ActivityLanguageSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMNEMONIC: {
        if ("layout/activity_mnemonic_0".equals(tag)) {
          return new ActivityMnemonicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mnemonic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIBORROWLOAN: {
        if ("layout/activity_multi_borrow_loan_0".equals(tag)) {
          return new ActivityMultiBorrowLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_borrow_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPT: {
        if ("layout/activity_receipt_0".equals(tag)) {
          return new ActivityReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYMENT: {
        if ("layout/activity_repayment_0".equals(tag)) {
          return new ActivityRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERRESULT: {
        if ("layout/activity_transfer_result_0".equals(tag)) {
          return new ActivityTransferResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXRECORDDETAIL: {
        if ("layout/activity_tx_record_detail_0".equals(tag)) {
          return new ActivityTxRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tx_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPSD: {
        if ("layout/activity_update_psd_0".equals(tag)) {
          return new ActivityUpdatePsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_psd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETMANAGER: {
        if ("layout/activity_wallet_manager_0".equals(tag)) {
          return new ActivityWalletManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_manager is invalid. Received: " + tag);
      }
      // Number 50 is the last case of this helper. Number 51 is handled in
      // internalGetViewDataBinding1, so a case put in the wrong helper would never be reached and
      // its layout would get null.
      case  LAYOUT_ACTIVITYWALLETMANAGERLIST: {
        if ("layout/activity_wallet_manager_list_0".equals(tag)) {
          return new ActivityWalletManagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_manager_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder passes this null straight
    // back to its caller.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for internal numbers 51 to 100, which
   * getDataBinder routes here when (id - 1) / 50 equals 1. The three helper methods split the 110
   * cases purely by number; which helper a layout lands in says nothing about the layout itself.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first value this helper serves: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWALLETSETTING: {
        if ("layout/activity_wallet_setting_0".equals(tag)) {
          return new ActivityWalletSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTBASEADDRESS: {
        if ("layout/contract_base_address_0".equals(tag)) {
          return new ContractBaseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_base_address is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTMORTGAGEAPPROVE: {
        if ("layout/contract_mortgage_approve_0".equals(tag)) {
          return new ContractMortgageApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_mortgage_approve is invalid. Received: " + tag);
      }
      // contract_step_1 is number 54. Steps 2 to 5 follow with consecutive numbers, each checked
      // against its own tag.
      case  LAYOUT_CONTRACTSTEP1: {
        if ("layout/contract_step_1_0".equals(tag)) {
          return new ContractStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTSTEP2: {
        if ("layout/contract_step_2_0".equals(tag)) {
          return new ContractStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTSTEP3: {
        if ("layout/contract_step_3_0".equals(tag)) {
          return new ContractStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTSTEP4: {
        if ("layout/contract_step_4_0".equals(tag)) {
          return new ContractStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_step_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTSTEP5: {
        if ("layout/contract_step_5_0".equals(tag)) {
          return new ContractStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_step_5 is invalid. Received: " + tag);
      }
      // contract_tusd_step_1 is number 59. The seven tusd steps end at 65, all inside this
      // helper's range.
      case  LAYOUT_CONTRACTTUSDSTEP1: {
        if ("layout/contract_tusd_step_1_0".equals(tag)) {
          return new ContractTusdStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_tusd_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTTUSDSTEP2: {
        if ("layout/contract_tusd_step_2_0".equals(tag)) {
          return new ContractTusdStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_tusd_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTTUSDSTEP3: {
        if ("layout/contract_tusd_step_3_0".equals(tag)) {
          return new ContractTusdStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_tusd_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTTUSDSTEP4: {
        if ("layout/contract_tusd_step_4_0".equals(tag)) {
          return new ContractTusdStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_tusd_step_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTTUSDSTEP5: {
        if ("layout/contract_tusd_step_5_0".equals(tag)) {
          return new ContractTusdStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_tusd_step_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTTUSDSTEP6: {
        if ("layout/contract_tusd_step_6_0".equals(tag)) {
          return new ContractTusdStep6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_tusd_step_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTTUSDSTEP7: {
        if ("layout/contract_tusd_step_7_0".equals(tag)) {
          return new ContractTusdStep7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contract_tusd_step_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONLAYOUT: {
        if ("layout/fragment_auction_layout_0".equals(tag)) {
          return new FragmentAuctionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONMARKET: {
        if ("layout/fragment_auction_market_0".equals(tag)) {
          return new FragmentAuctionMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBORROW1: {
        if ("layout/fragment_borrow1_0".equals(tag)) {
          return new FragmentBorrow1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_borrow1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBORROWREPAYMENT: {
        if ("layout/fragment_borrow_repayment_0".equals(tag)) {
          return new FragmentBorrowRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_borrow_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACT: {
        if ("layout/fragment_contract_0".equals(tag)) {
          return new FragmentContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTBORROW: {
        if ("layout/fragment_contract_borrow_0".equals(tag)) {
          return new FragmentContractBorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_borrow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTINVEST: {
        if ("layout/fragment_contract_invest_0".equals(tag)) {
          return new FragmentContractInvestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_invest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPLOY: {
        if ("layout/fragment_deploy_0".equals(tag)) {
          return new FragmentDeployBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deploy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNINGLAYOUT: {
        if ("layout/fragment_earning_layout_0".equals(tag)) {
          return new FragmentEarningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earning_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTKEYSTOREFILE: {
        if ("layout/fragment_export_keystore_file_0".equals(tag)) {
          return new FragmentExportKeystoreFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_keystore_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTKEYSTOREQRCODE: {
        if ("layout/fragment_export_keystore_qr_code_0".equals(tag)) {
          return new FragmentExportKeystoreQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_keystore_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVEST: {
        if ("layout/fragment_invest_0".equals(tag)) {
          return new FragmentInvestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVEST1: {
        if ("layout/fragment_invest1_0".equals(tag)) {
          return new FragmentInvest1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invest1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVESTORREPAYMENT: {
        if ("layout/fragment_investor_repayment_0".equals(tag)) {
          return new FragmentInvestorRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investor_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANMARKET: {
        if ("layout/fragment_loan_market_0".equals(tag)) {
          return new FragmentLoanMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKET: {
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCH: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORTGAGE: {
        if ("layout/fragment_mortgage_0".equals(tag)) {
          return new FragmentMortgageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mortgage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONETOMANY: {
        if ("layout/fragment_one_to_many_0".equals(tag)) {
          return new FragmentOneToManyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_many is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONETOONE: {
        if ("layout/fragment_one_to_one_0".equals(tag)) {
          return new FragmentOneToOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNLOCKKEYSTORE: {
        if ("layout/fragment_unlock_keystore_0".equals(tag)) {
          return new FragmentUnlockKeystoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_keystore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNLOCKMNEMONICS: {
        if ("layout/fragment_unlock_mnemonics_0".equals(tag)) {
          return new FragmentUnlockMnemonicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_mnemonics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNLOCKPRIVATEKEY: {
        if ("layout/fragment_unlock_privatekey_0".equals(tag)) {
          return new FragmentUnlockPrivatekeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_privatekey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // The inc_ layouts start at number 91. Those up to inc_invest_pay (100) are in this helper;
      // inc_status and inc_three_schedule fall into the third.
      case  LAYOUT_INCALLCONTRACTFILTER: {
        if ("layout/inc_all_contract_filter_0".equals(tag)) {
          return new IncAllContractFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_all_contract_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_INCCONTRACTBORROW: {
        if ("layout/inc_contract_borrow_0".equals(tag)) {
          return new IncContractBorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_contract_borrow is invalid. Received: " + tag);
      }
      case  LAYOUT_INCCONTRACTDETAILCENTER: {
        if ("layout/inc_contract_detail_center_0".equals(tag)) {
          return new IncContractDetailCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_contract_detail_center is invalid. Received: " + tag);
      }
      case  LAYOUT_INCCONTRACTDETAILHEAD: {
        if ("layout/inc_contract_detail_head_0".equals(tag)) {
          return new IncContractDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_contract_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_INCCONTRACTFOURPOINT: {
        if ("layout/inc_contract_four_point_0".equals(tag)) {
          return new IncContractFourPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_contract_four_point is invalid. Received: " + tag);
      }
      // This is the one case in the file whose binding takes an array of root views. The single
      // view is wrapped in a one-element array, so the same constructor serves both this path and
      // the View[] overload of getDataBinder.
      case  LAYOUT_INCCONTRACTIMMEDIATELYINVEST: {
        if ("layout/inc_contract_immediately_invest_0".equals(tag)) {
          // A new one-element array is made on each call. The binding receives the same single
          // root it would get through the array path when that path is given one view.
          return new IncContractImmediatelyInvestBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for inc_contract_immediately_invest is invalid. Received: " + tag);
      }
      case  LAYOUT_INCCONTRACTINVESTED: {
        if ("layout/inc_contract_invested_0".equals(tag)) {
          return new IncContractInvestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_contract_invested is invalid. Received: " + tag);
      }
      case  LAYOUT_INCCONTRACTNULL: {
        if ("layout/inc_contract_null_0".equals(tag)) {
          return new IncContractNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_contract_null is invalid. Received: " + tag);
      }
      case  LAYOUT_INCFOURSCHEDULE: {
        if ("layout/inc_four_schedule_0".equals(tag)) {
          return new IncFourScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_four_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_INCINVESTPAY: {
        if ("layout/inc_invest_pay_0".equals(tag)) {
          return new IncInvestPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_invest_pay is invalid. Received: " + tag);
      }
    }
    // Returned when no case matches. This helper's cases cover 51 to 100, the range getDataBinder
    // sends here.
    return null;
  }

  /**
   * Third helper, for numbers 101 to 110, chosen when (id - 1) / 50 is 2. Values 111 to 150 would
   * also arrive here, but they have no case and so would get null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // inc_status is number 101, since (101 - 1) / 50 = 2.
      case  LAYOUT_INCSTATUS: {
        if ("layout/inc_status_0".equals(tag)) {
          return new IncStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_status is invalid. Received: " + tag);
      }
      case  LAYOUT_INCTHREESCHEDULE: {
        if ("layout/inc_three_schedule_0".equals(tag)) {
          return new IncThreeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_three_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLCONTRACT: {
        if ("layout/item_all_contract_0".equals(tag)) {
          return new ItemAllContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACT: {
        if ("layout/item_contract_0".equals(tag)) {
          return new ItemContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACTOPERATE: {
        if ("layout/item_contract_operate_0".equals(tag)) {
          return new ItemContractOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTRACT: {
        if ("layout/item_home_contract_0".equals(tag)) {
          return new ItemHomeContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEMENTCONTRACT: {
        if ("layout/item_management_contract_0".equals(tag)) {
          return new ItemManagementContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_management_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETAUCTION: {
        if ("layout/item_market_auction_0".equals(tag)) {
          return new ItemMarketAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCONTRACT: {
        if ("layout/item_market_contract_0".equals(tag)) {
          return new ItemMarketContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_contract is invalid. Received: " + tag);
      }
      // Number 110 is the highest number assigned, and it is also the final entry in both lookup
      // tables.
      case  LAYOUT_ITEMSEEALLCONTRACT: {
        if ("layout/item_see_all_contract_0".equals(tag)) {
          return new ItemSeeAllContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_all_contract is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers in this helper's group that have no case.
    return null;
  }

  /**
   * Entry point for a single root view. The resource id is first turned into an internal number.
   * Ids this module does not know give 0, and the method returns null without touching the view.
   * For a known layout the root must carry a tag, then (id - 1) / 50 picks the helper switch. For
   * example, activity_wallet_setting has number 51, and (51 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 builds its binding. Number 50 gives 49 / 50 = 0 instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(int) returns 0 when the key is absent, which is why no layout is numbered
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0. Only positive numbers are ever stored in the table, so the
    // two tests agree here.
    if(localizedLayoutId > 0) {
      // view must be non-null here, since getTag is called on it. The tag is read once and passed
      // down, so the helper compares the same object that was checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout throws a plain RuntimeException. A tag that is present
        // but wrong throws IllegalArgumentException inside the helpers.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers fifty at a time: 1 to 50 give 0, 51 to 100 give 1, and
      // 101 to 150 give 2. Subtracting 1 first keeps 50 and 100 in the lower group. Without it, 50
      // / 50 = 1 would send activity_wallet_manager_list to a helper that has no case for it.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any group index without a branch. A helper's own null
    // result is returned from inside the switch instead.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. Only inc_contract_immediately_invest is
   * handled. Any other known layout passes the tag check and then returns null, as do unknown
   * layouts. The tag is taken from the first view only, so the other views are neither checked nor
   * required to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same zero-means-absent rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Its tag must be non-null even for layouts the switch below
      // does not handle, because the null check comes before the switch.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal number directly, with no (id - 1) / 50 grouping, since there is a
      // single case. Number 96 is the only value matched.
      switch(localizedLayoutId) {
        case  LAYOUT_INCCONTRACTIMMEDIATELYINVEST: {
          // The expected tag is the same literal as in the single-view path, so a root accepted by
          // one path is accepted by the other.
          if ("layout/inc_contract_immediately_invest_0".equals(tag)) {
            // The whole array is passed on here, while the single-view path wraps its one view in
            // a new array.
            return new IncContractImmediatelyInvestBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for inc_contract_immediately_invest is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag returns 0 before the map
   * is touched. An unknown string also returns 0, because HashMap.get gives null and the ternary
   * turns that null into 0. For example, "layout/fragment_wallet_0" yields
   * R.layout.fragment_wallet, while "layout/fragment_wallet_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers that nested class's static initializer.
    // Its map is therefore built only when this method is first called, and the JVM runs that
    // initializer once even with concurrent callers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only in the non-null branch. Unboxing a null Integer would throw
    // NullPointerException, which the explicit check avoids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-property id. Only id 0 is registered; SparseArray.get returns null for any
   * other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a list holding one further mapper, the one from the library's baseAdapters package,
   * for the library to consult alongside this one. Each call creates a new list and a new mapper
   * instance, and the list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table. As a nested static class it is initialized on its first
   * access from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 is only an initial size; one entry is stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 is the only key, so every other int, whether negative or positive, misses.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 110 entries put below. The map is filled once in the initializer and only read
     * afterwards, and class initialization makes those writes visible to every later reader.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Keys are tag strings and values are platform resource ids. This runs opposite to
      // INTERNAL_LAYOUT_ID_LOOKUP, which goes from resource id to internal number, and the
      // internal numbers never appear in this map.
      sKeys.put("layout/activity_about_nest_0", R.layout.activity_about_nest);
      sKeys.put("layout/activity_add_token_type_0", R.layout.activity_add_token_type);
      sKeys.put("layout/activity_all_contract_0", R.layout.activity_all_contract);
      sKeys.put("layout/activity_assets_detail_0", R.layout.activity_assets_detail);
      sKeys.put("layout/activity_auction_configurate_0", R.layout.activity_auction_configurate);
      sKeys.put("layout/activity_auction_detail_0", R.layout.activity_auction_detail);
      sKeys.put("layout/activity_backup_wallet_0", R.layout.activity_backup_wallet);
      sKeys.put("layout/activity_banner_detail_0", R.layout.activity_banner_detail);
      sKeys.put("layout/activity_borrow_contract_state_0", R.layout.activity_borrow_contract_state);
      sKeys.put("layout/activity_borrow_loan_0", R.layout.activity_borrow_loan);
      sKeys.put("layout/activity_borrowing_0", R.layout.activity_borrowing);
      sKeys.put("layout/activity_configurate_0", R.layout.activity_configurate);
      sKeys.put("layout/activity_confirm_mnemonic_0", R.layout.activity_confirm_mnemonic);
      sKeys.put("layout/activity_constract_detail_0", R.layout.activity_constract_detail);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_contract_deploy_0", R.layout.activity_contract_deploy);
      sKeys.put("layout/activity_contract_operate_0", R.layout.activity_contract_operate);
      sKeys.put("layout/activity_contract_pay_assets_0", R.layout.activity_contract_pay_assets);
      sKeys.put("layout/activity_contract_state_0", R.layout.activity_contract_state);
      sKeys.put("layout/activity_contract_tusd_0", R.layout.activity_contract_tusd);
      sKeys.put("layout/activity_create_and_import_0", R.layout.activity_create_and_import);
      sKeys.put("layout/activity_create_wallet_0", R.layout.activity_create_wallet);
      sKeys.put("layout/activity_disband_explain_0", R.layout.activity_disband_explain);
      sKeys.put("layout/activity_earn_detail_0", R.layout.activity_earn_detail);
      sKeys.put("layout/activity_earn_predict_0", R.layout.activity_earn_predict);
      sKeys.put("layout/activity_earnings_0", R.layout.activity_earnings);
      sKeys.put("layout/activity_ether_scan_web_0", R.layout.activity_ether_scan_web);
      sKeys.put("layout/activity_experience_0", R.layout.activity_experience);
      sKeys.put("layout/activity_export_contract_0", R.layout.activity_export_contract);
      sKeys.put("layout/activity_export_keystore_0", R.layout.activity_export_keystore);
      sKeys.put("layout/activity_export_private_key_0", R.layout.activity_export_private_key);
      sKeys.put("layout/activity_get_mortgage_assets_0", R.layout.activity_get_mortgage_assets);
      sKeys.put("layout/activity_import_contract_0", R.layout.activity_import_contract);
      sKeys.put("layout/activity_import_wallet_0", R.layout.activity_import_wallet);
      sKeys.put("layout/activity_income_detail_0", R.layout.activity_income_detail);
      sKeys.put("layout/activity_invest_0", R.layout.activity_invest);
      sKeys.put("layout/activity_language_switch_0", R.layout.activity_language_switch);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_mnemonic_0", R.layout.activity_mnemonic);
      sKeys.put("layout/activity_multi_borrow_loan_0", R.layout.activity_multi_borrow_loan);
      sKeys.put("layout/activity_receipt_0", R.layout.activity_receipt);
      sKeys.put("layout/activity_repayment_0", R.layout.activity_repayment);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_result_0", R.layout.activity_transfer_result);
      sKeys.put("layout/activity_tx_record_detail_0", R.layout.activity_tx_record_detail);
      sKeys.put("layout/activity_update_psd_0", R.layout.activity_update_psd);
      sKeys.put("layout/activity_wallet_manager_0", R.layout.activity_wallet_manager);
      sKeys.put("layout/activity_wallet_manager_list_0", R.layout.activity_wallet_manager_list);
      // activity_wallet_setting is number 51 in the other table, but this map has no grouping,
      // since getLayoutId does a single hash lookup.
      sKeys.put("layout/activity_wallet_setting_0", R.layout.activity_wallet_setting);
      sKeys.put("layout/contract_base_address_0", R.layout.contract_base_address);
      sKeys.put("layout/contract_mortgage_approve_0", R.layout.contract_mortgage_approve);
      sKeys.put("layout/contract_step_1_0", R.layout.contract_step_1);
      sKeys.put("layout/contract_step_2_0", R.layout.contract_step_2);
      sKeys.put("layout/contract_step_3_0", R.layout.contract_step_3);
      sKeys.put("layout/contract_step_4_0", R.layout.contract_step_4);
      sKeys.put("layout/contract_step_5_0", R.layout.contract_step_5);
      sKeys.put("layout/contract_tusd_step_1_0", R.layout.contract_tusd_step_1);
      sKeys.put("layout/contract_tusd_step_2_0", R.layout.contract_tusd_step_2);
      sKeys.put("layout/contract_tusd_step_3_0", R.layout.contract_tusd_step_3);
      sKeys.put("layout/contract_tusd_step_4_0", R.layout.contract_tusd_step_4);
      sKeys.put("layout/contract_tusd_step_5_0", R.layout.contract_tusd_step_5);
      sKeys.put("layout/contract_tusd_step_6_0", R.layout.contract_tusd_step_6);
      sKeys.put("layout/contract_tusd_step_7_0", R.layout.contract_tusd_step_7);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/fragment_auction_layout_0", R.layout.fragment_auction_layout);
      sKeys.put("layout/fragment_auction_market_0", R.layout.fragment_auction_market);
      sKeys.put("layout/fragment_borrow1_0", R.layout.fragment_borrow1);
      sKeys.put("layout/fragment_borrow_repayment_0", R.layout.fragment_borrow_repayment);
      sKeys.put("layout/fragment_contract_0", R.layout.fragment_contract);
      sKeys.put("layout/fragment_contract_borrow_0", R.layout.fragment_contract_borrow);
      sKeys.put("layout/fragment_contract_invest_0", R.layout.fragment_contract_invest);
      sKeys.put("layout/fragment_deploy_0", R.layout.fragment_deploy);
      sKeys.put("layout/fragment_earning_layout_0", R.layout.fragment_earning_layout);
      sKeys.put("layout/fragment_export_keystore_file_0", R.layout.fragment_export_keystore_file);
      sKeys.put("layout/fragment_export_keystore_qr_code_0", R.layout.fragment_export_keystore_qr_code);
      sKeys.put("layout/fragment_invest_0", R.layout.fragment_invest);
      sKeys.put("layout/fragment_invest1_0", R.layout.fragment_invest1);
      sKeys.put("layout/fragment_investor_repayment_0", R.layout.fragment_investor_repayment);
      sKeys.put("layout/fragment_loan_market_0", R.layout.fragment_loan_market);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_mortgage_0", R.layout.fragment_mortgage);
      sKeys.put("layout/fragment_one_to_many_0", R.layout.fragment_one_to_many);
      sKeys.put("layout/fragment_one_to_one_0", R.layout.fragment_one_to_one);
      sKeys.put("layout/fragment_unlock_keystore_0", R.layout.fragment_unlock_keystore);
      sKeys.put("layout/fragment_unlock_mnemonics_0", R.layout.fragment_unlock_mnemonics);
      sKeys.put("layout/fragment_unlock_privatekey_0", R.layout.fragment_unlock_privatekey);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/inc_all_contract_filter_0", R.layout.inc_all_contract_filter);
      sKeys.put("layout/inc_contract_borrow_0", R.layout.inc_contract_borrow);
      sKeys.put("layout/inc_contract_detail_center_0", R.layout.inc_contract_detail_center);
      sKeys.put("layout/inc_contract_detail_head_0", R.layout.inc_contract_detail_head);
      sKeys.put("layout/inc_contract_four_point_0", R.layout.inc_contract_four_point);
      // getLayoutId resolves the multi-view layout like any other; it makes no distinction between
      // single-view and multi-view bindings.
      sKeys.put("layout/inc_contract_immediately_invest_0", R.layout.inc_contract_immediately_invest);
      sKeys.put("layout/inc_contract_invested_0", R.layout.inc_contract_invested);
      sKeys.put("layout/inc_contract_null_0", R.layout.inc_contract_null);
      sKeys.put("layout/inc_four_schedule_0", R.layout.inc_four_schedule);
      sKeys.put("layout/inc_invest_pay_0", R.layout.inc_invest_pay);
      sKeys.put("layout/inc_status_0", R.layout.inc_status);
      sKeys.put("layout/inc_three_schedule_0", R.layout.inc_three_schedule);
      sKeys.put("layout/item_all_contract_0", R.layout.item_all_contract);
      sKeys.put("layout/item_contract_0", R.layout.item_contract);
      sKeys.put("layout/item_contract_operate_0", R.layout.item_contract_operate);
      sKeys.put("layout/item_home_contract_0", R.layout.item_home_contract);
      sKeys.put("layout/item_management_contract_0", R.layout.item_management_contract);
      sKeys.put("layout/item_market_auction_0", R.layout.item_market_auction);
      sKeys.put("layout/item_market_contract_0", R.layout.item_market_contract);
      // The last of the 110 keys, matching the last entry of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_see_all_contract_0", R.layout.item_see_all_contract);
    }
  }
}
