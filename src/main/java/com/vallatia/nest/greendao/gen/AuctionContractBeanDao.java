/*
 * Maps AuctionContractBean objects to rows of the AUCTION_CONTRACT_BEAN SQLite table for
 * greenDAO's AbstractDao, with contractId as the Long key. The Properties ordinals, the column
 * order in createTable, the 1-based indexes in both bindValues methods and the cursor offsets in
 * both readEntity methods all describe the same 23 columns in the same order. Adding, removing or
 * reordering a field therefore means changing all of them together. Writes go through bindValues
 * and reads through readKey and readEntity. After an insert, updateKeyAfterInsert stores the new
 * row id back into the entity.
 */
package com.vallatia.nest.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vallatia.nest.contract.bean.AuctionContractBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUCTION_CONTRACT_BEAN".
 */
public class AuctionContractBeanDao extends AbstractDao<AuctionContractBean, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable repeat it as a literal, so renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "AUCTION_CONTRACT_BEAN";

    /**
     * Properties of entity AuctionContractBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, entity field name, whether it is the primary
         * key, and the column name. Ordinal n is bound at statement index n+1 and read at cursor
         * offset+n. ContractId is the only property marked as key and maps to the "_id" column.
         */
        public final static Property ContractId = new Property(0, Long.class, "contractId", true, "_id");
        public final static Property ContractAddress = new Property(1, String.class, "contractAddress", false, "CONTRACT_ADDRESS");
        /**
         * Amounts, prices, times and flags are all typed String and stored in TEXT columns, so any
         * query ordering or comparison on them is textual; for example, "10" sorts before "9".
         */
        public final static Property AuctionTokenAmount = new Property(2, String.class, "auctionTokenAmount", false, "AUCTION_TOKEN_AMOUNT");
        public final static Property BiddingTokenPrice = new Property(3, String.class, "biddingTokenPrice", false, "BIDDING_TOKEN_PRICE");
        public final static Property AuctionTimeLong = new Property(4, String.class, "auctionTimeLong", false, "AUCTION_TIME_LONG");
        public final static Property ContractState = new Property(5, String.class, "contractState", false, "CONTRACT_STATE");
        public final static Property BiddingPriceNow = new Property(6, String.class, "biddingPriceNow", false, "BIDDING_PRICE_NOW");
        public final static Property BiddingAddressNow = new Property(7, String.class, "biddingAddressNow", false, "BIDDING_ADDRESS_NOW");
        public final static Property EndTime = new Property(8, String.class, "endTime", false, "END_TIME");
        public final static Property JackpotNest = new Property(9, String.class, "jackpotNest", false, "JACKPOT_NEST");
        public final static Property BiddingTimes = new Property(10, String.class, "biddingTimes", false, "BIDDING_TIMES");
        public final static Property ServiceChargeHistory = new Property(11, String.class, "serviceChargeHistory", false, "SERVICE_CHARGE_HISTORY");
        public final static Property PersonalReward = new Property(12, String.class, "personalReward", false, "PERSONAL_REWARD");
        public final static Property AuctionAddress = new Property(13, String.class, "auctionAddress", false, "AUCTION_ADDRESS");
        public final static Property ContractType = new Property(14, String.class, "contractType", false, "CONTRACT_TYPE");
        public final static Property AuctionToken = new Property(15, String.class, "auctionToken", false, "AUCTION_TOKEN");
        public final static Property PaymentToken = new Property(16, String.class, "paymentToken", false, "PAYMENT_TOKEN");
        public final static Property CreateTime = new Property(17, String.class, "createTime", false, "CREATE_TIME");
        public final static Property JackpotLatest = new Property(18, String.class, "jackpotLatest", false, "JACKPOT_LATEST");
        public final static Property AuctionReceivebool = new Property(19, String.class, "auctionReceivebool", false, "AUCTION_RECEIVEBOOL");
        public final static Property BiddingReceivebool = new Property(20, String.class, "biddingReceivebool", false, "BIDDING_RECEIVEBOOL");
        public final static Property ServicePlus = new Property(21, String.class, "servicePlus", false, "SERVICE_PLUS");
        /**
         * VersionCode is the only primitive property. It is declared NOT NULL, always bound, and
         * read without a null check.
         */
        public final static Property VersionCode = new Property(22, int.class, "versionCode", false, "VERSION_CODE");
    }


    /**
     * Builds the DAO from its config alone, with no session.
     */
    public AuctionContractBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with its config and passes the owning DaoSession to AbstractDao.
     */
    public AuctionContractBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "AUCTION_CONTRACT_BEAN" (...), so calling it when the table already exists does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals noted at the end of each line.
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a null contractId lets
        // SQLite assign an increasing id that is not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"AUCTION_CONTRACT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: contractId
                "\"CONTRACT_ADDRESS\" TEXT," + // 1: contractAddress
                "\"AUCTION_TOKEN_AMOUNT\" TEXT," + // 2: auctionTokenAmount
                "\"BIDDING_TOKEN_PRICE\" TEXT," + // 3: biddingTokenPrice
                "\"AUCTION_TIME_LONG\" TEXT," + // 4: auctionTimeLong
                "\"CONTRACT_STATE\" TEXT," + // 5: contractState
                "\"BIDDING_PRICE_NOW\" TEXT," + // 6: biddingPriceNow
                "\"BIDDING_ADDRESS_NOW\" TEXT," + // 7: biddingAddressNow
                "\"END_TIME\" TEXT," + // 8: endTime
                "\"JACKPOT_NEST\" TEXT," + // 9: jackpotNest
                "\"BIDDING_TIMES\" TEXT," + // 10: biddingTimes
                "\"SERVICE_CHARGE_HISTORY\" TEXT," + // 11: serviceChargeHistory
                "\"PERSONAL_REWARD\" TEXT," + // 12: personalReward
                "\"AUCTION_ADDRESS\" TEXT," + // 13: auctionAddress
                "\"CONTRACT_TYPE\" TEXT," + // 14: contractType
                "\"AUCTION_TOKEN\" TEXT," + // 15: auctionToken
                "\"PAYMENT_TOKEN\" TEXT," + // 16: paymentToken
                "\"CREATE_TIME\" TEXT," + // 17: createTime
                "\"JACKPOT_LATEST\" TEXT," + // 18: jackpotLatest
                "\"AUCTION_RECEIVEBOOL\" TEXT," + // 19: auctionReceivebool
                "\"BIDDING_RECEIVEBOOL\" TEXT," + // 20: biddingReceivebool
                "\"SERVICE_PLUS\" TEXT," + // 21: servicePlus
                "\"VERSION_CODE\" INTEGER NOT NULL );"); // 22: versionCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true,
        // that case is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUCTION_CONTRACT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AuctionContractBean entity) {
        // Statements are reused between entities. Clearing first makes every field skipped below
        // because it is null bind as SQL NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null contractId leaves index 1 as NULL, which lets AUTOINCREMENT choose the key on
        // insert; a set id is written as given.
        Long contractId = entity.getContractId();
        if (contractId != null) {
            stmt.bindLong(1, contractId);
        }
 
        // Each String field follows the same pattern: it is bound at its ordinal plus one, and
        // only when non-null. For example, contractAddress has ordinal 1 and goes to index 2, and
        // jackpotNest has ordinal 9 and goes to index 10.
        String contractAddress = entity.getContractAddress();
        if (contractAddress != null) {
            stmt.bindString(2, contractAddress);
        }
 
        String auctionTokenAmount = entity.getAuctionTokenAmount();
        if (auctionTokenAmount != null) {
            stmt.bindString(3, auctionTokenAmount);
        }
 
        String biddingTokenPrice = entity.getBiddingTokenPrice();
        if (biddingTokenPrice != null) {
            stmt.bindString(4, biddingTokenPrice);
        }
 
        String auctionTimeLong = entity.getAuctionTimeLong();
        if (auctionTimeLong != null) {
            stmt.bindString(5, auctionTimeLong);
        }
 
        String contractState = entity.getContractState();
        if (contractState != null) {
            stmt.bindString(6, contractState);
        }
 
        String biddingPriceNow = entity.getBiddingPriceNow();
        if (biddingPriceNow != null) {
            stmt.bindString(7, biddingPriceNow);
        }
 
        String biddingAddressNow = entity.getBiddingAddressNow();
        if (biddingAddressNow != null) {
            stmt.bindString(8, biddingAddressNow);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
 
        String jackpotNest = entity.getJackpotNest();
        if (jackpotNest != null) {
            stmt.bindString(10, jackpotNest);
        }
 
        String biddingTimes = entity.getBiddingTimes();
        if (biddingTimes != null) {
            stmt.bindString(11, biddingTimes);
        }
 
        String serviceChargeHistory = entity.getServiceChargeHistory();
        if (serviceChargeHistory != null) {
            stmt.bindString(12, serviceChargeHistory);
        }
 
        String personalReward = entity.getPersonalReward();
        if (personalReward != null) {
            stmt.bindString(13, personalReward);
        }
 
        String auctionAddress = entity.getAuctionAddress();
        if (auctionAddress != null) {
            stmt.bindString(14, auctionAddress);
        }
 
        String contractType = entity.getContractType();
        if (contractType != null) {
            stmt.bindString(15, contractType);
        }
 
        String auctionToken = entity.getAuctionToken();
        if (auctionToken != null) {
            stmt.bindString(16, auctionToken);
        }
 
        String paymentToken = entity.getPaymentToken();
        if (paymentToken != null) {
            stmt.bindString(17, paymentToken);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(18, createTime);
        }
 
        String jackpotLatest = entity.getJackpotLatest();
        if (jackpotLatest != null) {
            stmt.bindString(19, jackpotLatest);
        }
 
        String auctionReceivebool = entity.getAuctionReceivebool();
        if (auctionReceivebool != null) {
            stmt.bindString(20, auctionReceivebool);
        }
 
        String biddingReceivebool = entity.getBiddingReceivebool();
        if (biddingReceivebool != null) {
            stmt.bindString(21, biddingReceivebool);
        }
 
        String servicePlus = entity.getServicePlus();
        if (servicePlus != null) {
            stmt.bindString(22, servicePlus);
        }
        // versionCode is an int, so it is bound unconditionally at index 23, the last column.
        stmt.bindLong(23, entity.getVersionCode());
    }

    /**
     * Does the same binding as the DatabaseStatement version above, but for a plain Android
     * SQLiteStatement. The two must be edited together, or rows would differ depending on which
     * statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AuctionContractBean entity) {
        stmt.clearBindings();
 
        Long contractId = entity.getContractId();
        if (contractId != null) {
            stmt.bindLong(1, contractId);
        }
 
        String contractAddress = entity.getContractAddress();
        if (contractAddress != null) {
            stmt.bindString(2, contractAddress);
        }
 
        String auctionTokenAmount = entity.getAuctionTokenAmount();
        if (auctionTokenAmount != null) {
            stmt.bindString(3, auctionTokenAmount);
        }
 
        String biddingTokenPrice = entity.getBiddingTokenPrice();
        if (biddingTokenPrice != null) {
            stmt.bindString(4, biddingTokenPrice);
        }
 
        String auctionTimeLong = entity.getAuctionTimeLong();
        if (auctionTimeLong != null) {
            stmt.bindString(5, auctionTimeLong);
        }
 
        String contractState = entity.getContractState();
        if (contractState != null) {
            stmt.bindString(6, contractState);
        }
 
        String biddingPriceNow = entity.getBiddingPriceNow();
        if (biddingPriceNow != null) {
            stmt.bindString(7, biddingPriceNow);
        }
 
        String biddingAddressNow = entity.getBiddingAddressNow();
        if (biddingAddressNow != null) {
            stmt.bindString(8, biddingAddressNow);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
 
        String jackpotNest = entity.getJackpotNest();
        if (jackpotNest != null) {
            stmt.bindString(10, jackpotNest);
        }
 
        String biddingTimes = entity.getBiddingTimes();
        if (biddingTimes != null) {
            stmt.bindString(11, biddingTimes);
        }
 
        String serviceChargeHistory = entity.getServiceChargeHistory();
        if (serviceChargeHistory != null) {
            stmt.bindString(12, serviceChargeHistory);
        }
 
        String personalReward = entity.getPersonalReward();
        if (personalReward != null) {
            stmt.bindString(13, personalReward);
        }
 
        String auctionAddress = entity.getAuctionAddress();
        if (auctionAddress != null) {
            stmt.bindString(14, auctionAddress);
        }
 
        String contractType = entity.getContractType();
        if (contractType != null) {
            stmt.bindString(15, contractType);
        }
 
        String auctionToken = entity.getAuctionToken();
        if (auctionToken != null) {
            stmt.bindString(16, auctionToken);
        }
 
        String paymentToken = entity.getPaymentToken();
        if (paymentToken != null) {
            stmt.bindString(17, paymentToken);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(18, createTime);
        }
 
        String jackpotLatest = entity.getJackpotLatest();
        if (jackpotLatest != null) {
            stmt.bindString(19, jackpotLatest);
        }
 
        String auctionReceivebool = entity.getAuctionReceivebool();
        if (auctionReceivebool != null) {
            stmt.bindString(20, auctionReceivebool);
        }
 
        String biddingReceivebool = entity.getBiddingReceivebool();
        if (biddingReceivebool != null) {
            stmt.bindString(21, biddingReceivebool);
        }
 
        String servicePlus = entity.getServicePlus();
        if (servicePlus != null) {
            stmt.bindString(22, servicePlus);
        }
        stmt.bindLong(23, entity.getVersionCode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's slice of the cursor. offset is where that slice
        // starts and can be non-zero when the row holds other columns first. A NULL _id yields
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AuctionContractBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the column order. NULL text columns become null, and versionCode is read directly
        // because its column is NOT NULL.
        AuctionContractBean entity = new AuctionContractBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // contractId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contractAddress
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // auctionTokenAmount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // biddingTokenPrice
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // auctionTimeLong
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contractState
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // biddingPriceNow
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // biddingAddressNow
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // jackpotNest
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // biddingTimes
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // serviceChargeHistory
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // personalReward
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // auctionAddress
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // contractType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // auctionToken
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // paymentToken
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // createTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // jackpotLatest
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // auctionReceivebool
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // biddingReceivebool
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // servicePlus
            cursor.getInt(offset + 22) // versionCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuctionContractBean entity, int offset) {
        // Refills an existing instance in place through setters, reading the same offsets as the
        // constructor path above, so a change to one readEntity must be mirrored in the other.
        entity.setContractId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContractAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuctionTokenAmount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBiddingTokenPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuctionTimeLong(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContractState(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBiddingPriceNow(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBiddingAddressNow(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJackpotNest(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBiddingTimes(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setServiceChargeHistory(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPersonalReward(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAuctionAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContractType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAuctionToken(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPaymentToken(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreateTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setJackpotLatest(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAuctionReceivebool(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBiddingReceivebool(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setServicePlus(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVersionCode(cursor.getInt(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AuctionContractBean entity, long rowId) {
        // After an insert, copies SQLite's new row id into contractId so the caller's object now
        // carries its key, and returns that id as the key greenDAO records.
        entity.setContractId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AuctionContractBean entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getContractId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AuctionContractBean entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument. An entity that
        // has not been inserted yet reports false.
        return entity.getContractId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that entities of this type can be changed in place, which the setter-based
        // readEntity and updateKeyAfterInsert rely on.
        return true;
    }
    
}
