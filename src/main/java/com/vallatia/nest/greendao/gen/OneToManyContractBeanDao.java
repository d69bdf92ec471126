/*
 * Maps OneToManyContractBean objects to and from rows of the ONE_TO_MANY_CONTRACT_BEAN SQLite
 * table, as greenDAO's AbstractDao requires. Properties lists the column metadata, createTable
 * builds the schema, the two bindValues methods write an entity's fields into statement parameters
 * 1 to 29, and the readEntity methods read cursor columns offset+0 to offset+28 back into an
 * entity. All of these rely on one shared column order: Property ordinal n is CREATE TABLE column
 * n, bind parameter n+1 and cursor column offset+n. After an insert, updateKeyAfterInsert writes
 * the new SQLite row id back into contractId, which getKey and hasKey then report.
 */
package com.vallatia.nest.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vallatia.nest.contract.bean.OneToManyContractBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ONE_TO_MANY_CONTRACT_BEAN".
 */
public class OneToManyContractBeanDao extends AbstractDao<OneToManyContractBean, Long> {

    /**
     * Table name shared with query code; it is the same quoted name that createTable and dropTable
     * hard-code, so a rename has to change all three places.
     */
    public static final String TABLENAME = "ONE_TO_MANY_CONTRACT_BEAN";

    /**
     * Properties of entity OneToManyContractBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag), stored in column "_id" and typed Long to
         * match the DAO's key type, so a null value means the entity has not been inserted yet.
         */
        public final static Property ContractId = new Property(0, Long.class, "contractId", true, "_id");
        /**
         * The remaining text-valued properties, amounts and times included, are kept as String and
         * stored in TEXT columns. This DAO never parses or checks them, so any formatting or
         * number conversion happens in the code that uses the bean.
         */
        public final static Property ContractAddress = new Property(1, String.class, "contractAddress", false, "CONTRACT_ADDRESS");
        public final static Property ContractState = new Property(2, String.class, "contractState", false, "CONTRACT_STATE");
        public final static Property BorrowerAddress = new Property(3, String.class, "borrowerAddress", false, "BORROWER_ADDRESS");
        public final static Property Amount = new Property(4, String.class, "amount", false, "AMOUNT");
        public final static Property Cycle = new Property(5, String.class, "cycle", false, "CYCLE");
        public final static Property Interest = new Property(6, String.class, "interest", false, "INTEREST");
        public final static Property Mortgage = new Property(7, String.class, "mortgage", false, "MORTGAGE");
        public final static Property WaitEndTime = new Property(8, String.class, "waitEndTime", false, "WAIT_END_TIME");
        public final static Property EndTime = new Property(9, String.class, "endTime", false, "END_TIME");
        public final static Property BorrowerPayable = new Property(10, String.class, "borrowerPayable", false, "BORROWER_PAYABLE");
        public final static Property ExpiryTime = new Property(11, String.class, "expiryTime", false, "EXPIRY_TIME");
        public final static Property CreateTime = new Property(12, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ServiceCharge = new Property(13, String.class, "serviceCharge", false, "SERVICE_CHARGE");
        public final static Property AllLender = new Property(14, String.class, "allLender", false, "ALL_LENDER");
        public final static Property TrueLender = new Property(15, String.class, "trueLender", false, "TRUE_LENDER");
        public final static Property ContractType = new Property(16, String.class, "contractType", false, "CONTRACT_TYPE");
        public final static Property BorrowerToken = new Property(17, String.class, "borrowerToken", false, "BORROWER_TOKEN");
        public final static Property LenderToken = new Property(18, String.class, "lenderToken", false, "LENDER_TOKEN");
        public final static Property InvestAmount = new Property(19, String.class, "investAmount", false, "INVEST_AMOUNT");
        /**
         * The only Boolean property: it is stored in an INTEGER column as 1 or 0, and a null
         * Boolean is stored as SQL NULL rather than as false.
         */
        public final static Property IsReceived = new Property(20, Boolean.class, "isReceived", false, "IS_RECEIVED");
        public final static Property HadInvest = new Property(21, String.class, "hadInvest", false, "HAD_INVEST");
        public final static Property HadReceived = new Property(22, String.class, "hadReceived", false, "HAD_RECEIVED");
        public final static Property UnitBorrowAmount = new Property(23, String.class, "unitBorrowAmount", false, "UNIT_BORROW_AMOUNT");
        public final static Property UnitLenderAmount = new Property(24, String.class, "unitLenderAmount", false, "UNIT_LENDER_AMOUNT");
        public final static Property UnitBorrowPayable = new Property(25, String.class, "unitBorrowPayable", false, "UNIT_BORROW_PAYABLE");
        public final static Property WaitTime = new Property(26, String.class, "waitTime", false, "WAIT_TIME");
        public final static Property OtherNest = new Property(27, String.class, "otherNest", false, "OTHER_NEST");
        /**
         * A primitive int, so it can never be null; the column is declared NOT NULL and is read
         * without an isNull check.
         */
        public final static Property VersionCode = new Property(28, int.class, "versionCode", false, "VERSION_CODE");
    }


    /**
     * Builds the DAO from table configuration alone, without a DaoSession.
     */
    public OneToManyContractBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also passes the owning DaoSession to AbstractDao.
     */
    public OneToManyContractBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must stay the same as the Property ordinals, because binding and
        // reading use positions, not names. AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite
        // hand out ids larger than any used before, so ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"ONE_TO_MANY_CONTRACT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: contractId
                "\"CONTRACT_ADDRESS\" TEXT," + // 1: contractAddress
                "\"CONTRACT_STATE\" TEXT," + // 2: contractState
                "\"BORROWER_ADDRESS\" TEXT," + // 3: borrowerAddress
                "\"AMOUNT\" TEXT," + // 4: amount
                "\"CYCLE\" TEXT," + // 5: cycle
                "\"INTEREST\" TEXT," + // 6: interest
                "\"MORTGAGE\" TEXT," + // 7: mortgage
                "\"WAIT_END_TIME\" TEXT," + // 8: waitEndTime
                "\"END_TIME\" TEXT," + // 9: endTime
                "\"BORROWER_PAYABLE\" TEXT," + // 10: borrowerPayable
                "\"EXPIRY_TIME\" TEXT," + // 11: expiryTime
                "\"CREATE_TIME\" TEXT," + // 12: createTime
                "\"SERVICE_CHARGE\" TEXT," + // 13: serviceCharge
                "\"ALL_LENDER\" TEXT," + // 14: allLender
                "\"TRUE_LENDER\" TEXT," + // 15: trueLender
                "\"CONTRACT_TYPE\" TEXT," + // 16: contractType
                "\"BORROWER_TOKEN\" TEXT," + // 17: borrowerToken
                "\"LENDER_TOKEN\" TEXT," + // 18: lenderToken
                "\"INVEST_AMOUNT\" TEXT," + // 19: investAmount
                "\"IS_RECEIVED\" INTEGER," + // 20: isReceived
                "\"HAD_INVEST\" TEXT," + // 21: hadInvest
                "\"HAD_RECEIVED\" TEXT," + // 22: hadReceived
                "\"UNIT_BORROW_AMOUNT\" TEXT," + // 23: unitBorrowAmount
                "\"UNIT_LENDER_AMOUNT\" TEXT," + // 24: unitLenderAmount
                "\"UNIT_BORROW_PAYABLE\" TEXT," + // 25: unitBorrowPayable
                "\"WAIT_TIME\" TEXT," + // 26: waitTime
                "\"OTHER_NEST\" TEXT," + // 27: otherNest
                "\"VERSION_CODE\" INTEGER NOT NULL );"); // 28: versionCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds quietly instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONE_TO_MANY_CONTRACT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OneToManyContractBean entity) {
        // Clearing first resets every parameter to NULL. Without it, a statement that is reused
        // for a second entity would keep the first entity's value in any parameter that the second
        // entity leaves unbound because its field is null.
        stmt.clearBindings();

        // When contractId is null, parameter 1 stays NULL. On insert, SQLite then picks a new
        // rowid for the INTEGER PRIMARY KEY column, and that id comes back through
        // updateKeyAfterInsert.
        Long contractId = entity.getContractId();
        if (contractId != null) {
            stmt.bindLong(1, contractId);
        }

        // Each parameter index is the Property ordinal plus one, because statement parameters
        // count from 1. For example, contractAddress has ordinal 1 and binds to parameter 2, and
        // otherNest has ordinal 27 and binds to parameter 28.
        String contractAddress = entity.getContractAddress();
        if (contractAddress != null) {
            stmt.bindString(2, contractAddress);
        }

        String contractState = entity.getContractState();
        if (contractState != null) {
            stmt.bindString(3, contractState);
        }

        String borrowerAddress = entity.getBorrowerAddress();
        if (borrowerAddress != null) {
            stmt.bindString(4, borrowerAddress);
        }

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }

        String cycle = entity.getCycle();
        if (cycle != null) {
            stmt.bindString(6, cycle);
        }

        String interest = entity.getInterest();
        if (interest != null) {
            stmt.bindString(7, interest);
        }

        String mortgage = entity.getMortgage();
        if (mortgage != null) {
            stmt.bindString(8, mortgage);
        }

        String waitEndTime = entity.getWaitEndTime();
        if (waitEndTime != null) {
            stmt.bindString(9, waitEndTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(10, endTime);
        }

        String borrowerPayable = entity.getBorrowerPayable();
        if (borrowerPayable != null) {
            stmt.bindString(11, borrowerPayable);
        }

        String expiryTime = entity.getExpiryTime();
        if (expiryTime != null) {
            stmt.bindString(12, expiryTime);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }

        String serviceCharge = entity.getServiceCharge();
        if (serviceCharge != null) {
            stmt.bindString(14, serviceCharge);
        }

        String allLender = entity.getAllLender();
        if (allLender != null) {
            stmt.bindString(15, allLender);
        }

        String trueLender = entity.getTrueLender();
        if (trueLender != null) {
            stmt.bindString(16, trueLender);
        }

        String contractType = entity.getContractType();
        if (contractType != null) {
            stmt.bindString(17, contractType);
        }

        String borrowerToken = entity.getBorrowerToken();
        if (borrowerToken != null) {
            stmt.bindString(18, borrowerToken);
        }

        String lenderToken = entity.getLenderToken();
        if (lenderToken != null) {
            stmt.bindString(19, lenderToken);
        }

        String investAmount = entity.getInvestAmount();
        if (investAmount != null) {
            stmt.bindString(20, investAmount);
        }

        // The Boolean is turned into a number for the INTEGER column: true binds 1L and false
        // binds 0L, which readEntity turns back into a Boolean by testing for non-zero.
        Boolean isReceived = entity.getIsReceived();
        if (isReceived != null) {
            stmt.bindLong(21, isReceived ? 1L : 0L);
        }

        String hadInvest = entity.getHadInvest();
        if (hadInvest != null) {
            stmt.bindString(22, hadInvest);
        }

        String hadReceived = entity.getHadReceived();
        if (hadReceived != null) {
            stmt.bindString(23, hadReceived);
        }

        String unitBorrowAmount = entity.getUnitBorrowAmount();
        if (unitBorrowAmount != null) {
            stmt.bindString(24, unitBorrowAmount);
        }

        String unitLenderAmount = entity.getUnitLenderAmount();
        if (unitLenderAmount != null) {
            stmt.bindString(25, unitLenderAmount);
        }

        String unitBorrowPayable = entity.getUnitBorrowPayable();
        if (unitBorrowPayable != null) {
            stmt.bindString(26, unitBorrowPayable);
        }

        String waitTime = entity.getWaitTime();
        if (waitTime != null) {
            stmt.bindString(27, waitTime);
        }

        String otherNest = entity.getOtherNest();
        if (otherNest != null) {
            stmt.bindString(28, otherNest);
        }
        // versionCode is bound without a null check because the getter returns a primitive int.
        // This parameter is therefore always set, as the NOT NULL column requires.
        stmt.bindLong(29, entity.getVersionCode());
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * overloads must keep identical indexes and conversions, or rows written through one path
     * would read back differently from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OneToManyContractBean entity) {
        // Resets every parameter to NULL, as in the other overload, so that null fields do not
        // inherit values left from an earlier execution of this statement.
        stmt.clearBindings();

        Long contractId = entity.getContractId();
        if (contractId != null) {
            stmt.bindLong(1, contractId);
        }

        String contractAddress = entity.getContractAddress();
        if (contractAddress != null) {
            stmt.bindString(2, contractAddress);
        }

        String contractState = entity.getContractState();
        if (contractState != null) {
            stmt.bindString(3, contractState);
        }

        String borrowerAddress = entity.getBorrowerAddress();
        if (borrowerAddress != null) {
            stmt.bindString(4, borrowerAddress);
        }

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }

        String cycle = entity.getCycle();
        if (cycle != null) {
            stmt.bindString(6, cycle);
        }

        String interest = entity.getInterest();
        if (interest != null) {
            stmt.bindString(7, interest);
        }

        String mortgage = entity.getMortgage();
        if (mortgage != null) {
            stmt.bindString(8, mortgage);
        }

        String waitEndTime = entity.getWaitEndTime();
        if (waitEndTime != null) {
            stmt.bindString(9, waitEndTime);
        }
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(10, endTime);
        }

        String borrowerPayable = entity.getBorrowerPayable();
        if (borrowerPayable != null) {
            stmt.bindString(11, borrowerPayable);
        }

        String expiryTime = entity.getExpiryTime();
        if (expiryTime != null) {
            stmt.bindString(12, expiryTime);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }

        String serviceCharge = entity.getServiceCharge();
        if (serviceCharge != null) {
            stmt.bindString(14, serviceCharge);
        }

        String allLender = entity.getAllLender();
        if (allLender != null) {
            stmt.bindString(15, allLender);
        }

        String trueLender = entity.getTrueLender();
        if (trueLender != null) {
            stmt.bindString(16, trueLender);
        }

        String contractType = entity.getContractType();
        if (contractType != null) {
            stmt.bindString(17, contractType);
        }

        String borrowerToken = entity.getBorrowerToken();
        if (borrowerToken != null) {
            stmt.bindString(18, borrowerToken);
        }

        String lenderToken = entity.getLenderToken();
        if (lenderToken != null) {
            stmt.bindString(19, lenderToken);
        }

        String investAmount = entity.getInvestAmount();
        if (investAmount != null) {
            stmt.bindString(20, investAmount);
        }

        // Same Boolean encoding as the other overload: true becomes 1L, false becomes 0L, and null
        // leaves the parameter NULL.
        Boolean isReceived = entity.getIsReceived();
        if (isReceived != null) {
            stmt.bindLong(21, isReceived ? 1L : 0L);
        }

        String hadInvest = entity.getHadInvest();
        if (hadInvest != null) {
            stmt.bindString(22, hadInvest);
        }

        String hadReceived = entity.getHadReceived();
        if (hadReceived != null) {
            stmt.bindString(23, hadReceived);
        }

        String unitBorrowAmount = entity.getUnitBorrowAmount();
        if (unitBorrowAmount != null) {
            stmt.bindString(24, unitBorrowAmount);
        }

        String unitLenderAmount = entity.getUnitLenderAmount();
        if (unitLenderAmount != null) {
            stmt.bindString(25, unitLenderAmount);
        }

        String unitBorrowPayable = entity.getUnitBorrowPayable();
        if (unitBorrowPayable != null) {
            stmt.bindString(26, unitBorrowPayable);
        }

        String waitTime = entity.getWaitTime();
        if (waitTime != null) {
            stmt.bindString(27, waitTime);
        }

        String otherNest = entity.getOtherNest();
        if (otherNest != null) {
            stmt.bindString(28, otherNest);
        }
        // As in the other overload, the primitive versionCode is always bound, to parameter 29.
        stmt.bindLong(29, entity.getVersionCode());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at the given offset. A non-zero offset
        // lets one cursor row hold other columns before this entity's block; for example, with
        // offset 5 the key is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public OneToManyContractBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments are passed in column order, with offset+n read for property n.
        // Every nullable column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than 0 or an empty value. isReceived is read as a short and compared with zero: a
        // stored 1 gives true, 0 gives false and NULL gives null.
        OneToManyContractBean entity = new OneToManyContractBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // contractId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contractAddress
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contractState
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // borrowerAddress
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // amount
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cycle
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // interest
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mortgage
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // waitEndTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // endTime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // borrowerPayable
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expiryTime
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createTime
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // serviceCharge
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // allLender
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // trueLender
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // contractType
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // borrowerToken
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lenderToken
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // investAmount
                cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // isReceived
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // hadInvest
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // hadReceived
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // unitBorrowAmount
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // unitLenderAmount
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // unitBorrowPayable
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // waitTime
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // otherNest
                cursor.getInt(offset + 28) // versionCode
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, OneToManyContractBean entity, int offset) {
        // Fills an existing entity in place instead of creating a new one. Every field is
        // overwritten, including with null where the column is NULL, so values already in the
        // object are not kept.
        entity.setContractId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContractAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContractState(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBorrowerAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCycle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInterest(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMortgage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWaitEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEndTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBorrowerPayable(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpiryTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setServiceCharge(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAllLender(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTrueLender(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setContractType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBorrowerToken(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLenderToken(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setInvestAmount(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Same decoding as in the constructor path: non-zero gives true, zero gives false and NULL
        // gives null.
        entity.setIsReceived(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setHadInvest(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setHadReceived(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUnitBorrowAmount(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUnitLenderAmount(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUnitBorrowPayable(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setWaitTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOtherNest(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // No isNull check here, since the NOT NULL column always holds an int for versionCode.
        entity.setVersionCode(cursor.getInt(offset + 28));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(OneToManyContractBean entity, long rowId) {
        // The rowid SQLite assigned to the insert becomes the entity's contractId, so the object
        // matches its stored row. It is also returned as the key for later lookups, updates and
        // deletes.
        entity.setContractId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(OneToManyContractBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getContractId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(OneToManyContractBean entity) {
        // The entity must not be null here, because its getter is called directly. A null
        // contractId means the row has no id yet.
        return entity.getContractId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows this DAO to update existing rows, not just insert and delete them.
        return true;
    }

}
