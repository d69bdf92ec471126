/*
 * Wraps one greenDAO session for the device's contracts and message-center records. init must run
 * before any other call, because every query goes through the shared daoSession. Auction and
 * one-to-many queries are split into pages of 20 and ordered by ContractId, highest first. Record
 * queries are always limited to the wallet that is current when they run.
 */
package com.vallatia.nest.utils;

import android.content.Context;

import com.vallatia.nest.NestApp;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.contract.bean.ContractBean;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.greendao.gen.AuctionContractBeanDao;
import com.vallatia.nest.greendao.gen.ContractBeanDao;
import com.vallatia.nest.greendao.gen.DaoMaster;
import com.vallatia.nest.greendao.gen.DaoSession;
import com.vallatia.nest.greendao.gen.MessageCenterBeanDao;
import com.vallatia.nest.greendao.gen.OneToManyContractBeanDao;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: the contracts kept on this device and the transaction records of the
 * message center. Lists come newest first; page queries take a page index, 20 rows a page.
 */
public class DBUtil {
    private static final String DB_NAME = "nest-db";
    private static final int PAGE_SIZE = 20;
    /**
     * Null until init runs; any query made before that throws NullPointerException.
     */
    private static DaoSession daoSession;

    /** Opens the database; the application calls it once. */
    public static void init(Context context) {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, DB_NAME).getWritableDb()).newSession();
    }

    // 拍卖合约

    public static List<AuctionContractBean> queryAuctionContractsByOffset(int offset) {
        // offset is a page index, not a row count: offset 2 skips 40 rows and returns rows 40 to
        // 59, highest ContractId first.
        return daoSession.getAuctionContractBeanDao().queryBuilder()
                .orderDesc(AuctionContractBeanDao.Properties.ContractId)
                .offset(offset * PAGE_SIZE).limit(PAGE_SIZE).list();
    }

    public static AuctionContractBean queryAuctionContractById(long id) {
        // greenDAO's load looks the row up by primary key and gives null when no row has that id.
        return daoSession.getAuctionContractBeanDao().load(id);
    }

    /** Whether an auction with this address is kept already. */
    public static boolean queryAuctionContractByContractAddress(String contractAddress) {
        // count() > 0 also holds when several rows share the address, so this is a yes-or-no
        // check, not a lookup.
        return daoSession.getAuctionContractBeanDao().queryBuilder()
                .where(AuctionContractBeanDao.Properties.ContractAddress.eq(contractAddress)).count() > 0;
    }

    /**
     * insert and update are overloaded, and Java picks the overload by the bean's static type;
     * each overload writes only its own table. insert returns the new row's key.
     */
    public static long insert(AuctionContractBean bean) {
        return daoSession.getAuctionContractBeanDao().insert(bean);
    }

    public static void update(AuctionContractBean bean) {
        daoSession.getAuctionContractBeanDao().update(bean);
    }

    public static void delete(AuctionContractBean bean) {
        daoSession.getAuctionContractBeanDao().delete(bean);
    }

    // 一对多借贷合约

    public static List<OneToManyContractBean> queryOneToManyContractsByOffset(int offset) {
        // Same paging as the auction query: page index times 20, ordered by ContractId, highest
        // first.
        return daoSession.getOneToManyContractBeanDao().queryBuilder()
                .orderDesc(OneToManyContractBeanDao.Properties.ContractId)
                .offset(offset * PAGE_SIZE).limit(PAGE_SIZE).list();
    }

    public static OneToManyContractBean queryOneToManyContractById(long id) {
        return daoSession.getOneToManyContractBeanDao().load(id);
    }

    /** Whether a one-to-many loan with this address is kept already. */
    public static boolean queryContractByContractAddress(String contractAddress) {
        // Checks the one-to-many table only; one-to-one contracts are not searched here.
        return daoSession.getOneToManyContractBeanDao().queryBuilder()
                .where(OneToManyContractBeanDao.Properties.ContractAddress.eq(contractAddress)).count() > 0;
    }

    public static long insert(OneToManyContractBean bean) {
        return daoSession.getOneToManyContractBeanDao().insert(bean);
    }

    public static void update(OneToManyContractBean bean) {
        daoSession.getOneToManyContractBeanDao().update(bean);
    }

    // 一对一借贷合约

    public static List<ContractBean> queryContracts() {
        // loadAll applies no ORDER BY, so the rows come in whatever order the database gives them.
        return daoSession.getContractBeanDao().loadAll();
    }

    public static List<ContractBean> queryContractsByOffset(int offset) {
        return daoSession.getContractBeanDao().queryBuilder()
                .orderDesc(ContractBeanDao.Properties.ContractId)
                .offset(offset * PAGE_SIZE).limit(PAGE_SIZE).list();
    }

    /**
     * Takes a boxed Long, unlike the long ids of the other loaders; a null id can't be unboxed
     * here.
     */
    public static ContractBean queryContractById(Long id) {
        return daoSession.getContractBeanDao().load(id);
    }

    public static void update(ContractBean bean) {
        daoSession.getContractBeanDao().update(bean);
    }

    // 交易记录

    public static long insert(MessageCenterBean bean) {
        return daoSession.getMessageCenterBeanDao().insert(bean);
    }

    public static void update(MessageCenterBean bean) {
        daoSession.getMessageCenterBeanDao().update(bean);
    }

    /** The current wallet's records, newest first. */
    public static List<MessageCenterBean> queryMessages() {
        return currentWalletRecords();
    }

    /** The current wallet's prediction records (msgStatus 22), newest first; never null. */
    public static List<MessageCenterBean> queryPredictRecord() {
        // Only rows with msgStatus 22 for the current wallet; with no current wallet the result is
        // an empty list.
        return currentWalletRecords(MessageCenterBeanDao.Properties.MsgStatus.eq(22));
    }

    // 收益 (earnings)

    /** The current wallet's records of mining and prediction (mining 21, prediction 22, prediction reward 23), newest first. */
    public static List<MessageCenterBean> queryEarningRecords() {
        // in(21, 22, 23) keeps a record if its status matches any one of the three codes.
        return currentWalletRecords(MessageCenterBeanDao.Properties.MsgStatus.in(21, 22, 23));
    }

    /** The current wallet's records that also meet conditions, newest first; empty without a wallet. */
    private static List<MessageCenterBean> currentWalletRecords(WhereCondition... conditions) {
        // The wallet is looked up again on each call, so after a wallet switch the same query
        // returns the new wallet's records.
        HLWallet wallet = HLWalletManager.shared().getCurrentWallet(NestApp.getInstance());
        if (wallet == null) {
            // A new empty list rather than null, so callers can loop over the result without
            // checking.
            return new ArrayList<>();
        }
        // greenDAO joins the wallet-address condition and the extra conditions with AND. With no
        // extra conditions, every record of the wallet is returned, highest Id first.
        return daoSession.getMessageCenterBeanDao().queryBuilder()
                .where(MessageCenterBeanDao.Properties.WalletAddress.eq(wallet.getAddress()), conditions)
                .orderDesc(MessageCenterBeanDao.Properties.Id).list();
    }
}
