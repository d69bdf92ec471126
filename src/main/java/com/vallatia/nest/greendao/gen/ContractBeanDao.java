/*
 * Maps ContractBean objects to rows of the CONTRACT_BEAN SQLite table for the greenDAO framework.
 * The static createTable and dropTable methods run the table's DDL. The two bindValues overloads
 * copy an entity's fields into a prepared statement, and readEntity and readKey copy cursor
 * columns back. All of them rely on one fixed column order, ordinal 0 to 21 as listed in
 * Properties, which is both the cursor offset and, plus one, the statement's bind index. The key
 * is a Long in column _id; when it is null on insert, SQLite picks the row id and
 * updateKeyAfterInsert writes it back into the entity.
 */
package com.vallatia.nest.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vallatia.nest.contract.bean.ContractBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTRACT_BEAN".
*/
public class ContractBeanDao extends AbstractDao<ContractBean, Long> {

    /**
     * The table name is also written literally into the quoted SQL in createTable and dropTable,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "CONTRACT_BEAN";

    /**
     * Properties of entity ContractBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * This is ordinal 0 and the only primary key (the true flag). Its column is _id rather
         * than a name taken from the field, and the other properties follow in the same order as
         * the columns in createTable.
         */
        public final static Property ContractId = new Property(0, Long.class, "contractId", true, "_id");
        public final static Property ContractAddress = new Property(1, String.class, "contractAddress", false, "CONTRACT_ADDRESS");
        public final static Property ContractState = new Property(2, String.class, "contractState", false, "CONTRACT_STATE");
        public final static Property BorrowerAddress = new Property(3, String.class, "borrowerAddress", false, "BORROWER_ADDRESS");
        public final static Property InvestorAddress = new Property(4, String.class, "investorAddress", false, "INVESTOR_ADDRESS");
        public final static Property Amount = new Property(5, String.class, "amount", false, "AMOUNT");
        public final static Property Cycle = new Property(6, String.class, "cycle", false, "CYCLE");
        public final static Property Interest = new Property(7, String.class, "interest", false, "INTEREST");
        public final static Property Mortgage = new Property(8, String.class, "mortgage", false, "MORTGAGE");
        public final static Property NeedMortgage = new Property(9, String.class, "needMortgage", false, "NEED_MORTGAGE");
        public final static Property TokenAddress = new Property(10, String.class, "tokenAddress", false, "TOKEN_ADDRESS");
        public final static Property Expire = new Property(11, String.class, "expire", false, "EXPIRE");
        public final static Property EndTime = new Property(12, String.class, "endTime", false, "END_TIME");
        public final static Property InvestmentTime = new Property(13, String.class, "investmentTime", false, "INVESTMENT_TIME");
        public final static Property CreateTime = new Property(14, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ExpiryTime = new Property(15, String.class, "expiryTime", false, "EXPIRY_TIME");
        public final static Property ServiceCharge = new Property(16, String.class, "serviceCharge", false, "SERVICE_CHARGE");
        public final static Property ActualAccount = new Property(17, String.class, "actualAccount", false, "ACTUAL_ACCOUNT");
        public final static Property ContractType = new Property(18, String.class, "contractType", false, "CONTRACT_TYPE");
        public final static Property BorrowerToken = new Property(19, String.class, "borrowerToken", false, "BORROWER_TOKEN");
        public final static Property LenderToken = new Property(20, String.class, "lenderToken", false, "LENDER_TOKEN");
        /**
         * This is the only primitive property. Because an int can never be null, its column is NOT
         * NULL, it is bound unconditionally, and it is read with getInt without a null check.
         */
        public final static Property VersionCode = new Property(21, int.class, "versionCode", false, "VERSION_CODE");
    }


    /**
     * Builds the DAO from its config alone, with no session attached.
     */
    public ContractBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor, passing its own cloned config so that each session has a
     * separate identity scope.
     */
    public ContractBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CONTRACT_BEAN"
        // (...), which does nothing when the table already exists; with false, an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except the key and VERSION_CODE is a nullable TEXT column, so amounts,
        // rates and times are stored as strings. AUTOINCREMENT on _id means SQLite never reuses
        // the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTRACT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: contractId
                "\"CONTRACT_ADDRESS\" TEXT," + // 1: contractAddress
                "\"CONTRACT_STATE\" TEXT," + // 2: contractState
                "\"BORROWER_ADDRESS\" TEXT," + // 3: borrowerAddress
                "\"INVESTOR_ADDRESS\" TEXT," + // 4: investorAddress
                "\"AMOUNT\" TEXT," + // 5: amount
                "\"CYCLE\" TEXT," + // 6: cycle
                "\"INTEREST\" TEXT," + // 7: interest
                "\"MORTGAGE\" TEXT," + // 8: mortgage
                "\"NEED_MORTGAGE\" TEXT," + // 9: needMortgage
                "\"TOKEN_ADDRESS\" TEXT," + // 10: tokenAddress
                "\"EXPIRE\" TEXT," + // 11: expire
                "\"END_TIME\" TEXT," + // 12: endTime
                "\"INVESTMENT_TIME\" TEXT," + // 13: investmentTime
                "\"CREATE_TIME\" TEXT," + // 14: createTime
                "\"EXPIRY_TIME\" TEXT," + // 15: expiryTime
                "\"SERVICE_CHARGE\" TEXT," + // 16: serviceCharge
                "\"ACTUAL_ACCOUNT\" TEXT," + // 17: actualAccount
                "\"CONTRACT_TYPE\" TEXT," + // 18: contractType
                "\"BORROWER_TOKEN\" TEXT," + // 19: borrowerToken
                "\"LENDER_TOKEN\" TEXT," + // 20: lenderToken
                "\"VERSION_CODE\" INTEGER NOT NULL );"); // 21: versionCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a table that does
        // not exist raises an error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTRACT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database wrapper. Bind indices are
     * 1-based, so each property goes to its ordinal plus one: for example contractAddress (ordinal
     * 1) goes to index 2 and lenderToken (ordinal 20) to index 21. A change of column order here
     * must be repeated in the SQLiteStatement overload, in both readEntity methods and in
     * createTable.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContractBean entity) {
        // Resets every parameter to NULL first, because the null checks below skip binding.
        // Without this, a null field would keep whatever value an earlier use of the same
        // statement had bound at that index.
        stmt.clearBindings();
 
        // A null id is left unbound, that is NULL, so on insert the INTEGER PRIMARY KEY column
        // takes a new row id from SQLite. A non-null id is inserted exactly as given.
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
 
        String investorAddress = entity.getInvestorAddress();
        if (investorAddress != null) {
            stmt.bindString(5, investorAddress);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
 
        String cycle = entity.getCycle();
        if (cycle != null) {
            stmt.bindString(7, cycle);
        }
 
        String interest = entity.getInterest();
        if (interest != null) {
            stmt.bindString(8, interest);
        }
 
        String mortgage = entity.getMortgage();
        if (mortgage != null) {
            stmt.bindString(9, mortgage);
        }
 
        String needMortgage = entity.getNeedMortgage();
        if (needMortgage != null) {
            stmt.bindString(10, needMortgage);
        }
 
        String tokenAddress = entity.getTokenAddress();
        if (tokenAddress != null) {
            stmt.bindString(11, tokenAddress);
        }
 
        String expire = entity.getExpire();
        if (expire != null) {
            stmt.bindString(12, expire);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(13, endTime);
        }
 
        String investmentTime = entity.getInvestmentTime();
        if (investmentTime != null) {
            stmt.bindString(14, investmentTime);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(15, createTime);
        }
 
        String expiryTime = entity.getExpiryTime();
        if (expiryTime != null) {
            stmt.bindString(16, expiryTime);
        }
 
        String serviceCharge = entity.getServiceCharge();
        if (serviceCharge != null) {
            stmt.bindString(17, serviceCharge);
        }
 
        String actualAccount = entity.getActualAccount();
        if (actualAccount != null) {
            stmt.bindString(18, actualAccount);
        }
 
        String contractType = entity.getContractType();
        if (contractType != null) {
            stmt.bindString(19, contractType);
        }
 
        String borrowerToken = entity.getBorrowerToken();
        if (borrowerToken != null) {
            stmt.bindString(20, borrowerToken);
        }
 
        String lenderToken = entity.getLenderToken();
        if (lenderToken != null) {
            stmt.bindString(21, lenderToken);
        }
        // Index 22 is the last of the 22 columns. It is bound every time, since the int getter has
        // no null case.
        stmt.bindLong(22, entity.getVersionCode());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, for callers that pass a raw
     * Android SQLiteStatement. The two overloads must stay identical in index order and null
     * handling, or rows written by the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContractBean entity) {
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
 
        String investorAddress = entity.getInvestorAddress();
        if (investorAddress != null) {
            stmt.bindString(5, investorAddress);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(6, amount);
        }
 
        String cycle = entity.getCycle();
        if (cycle != null) {
            stmt.bindString(7, cycle);
        }
 
        String interest = entity.getInterest();
        if (interest != null) {
            stmt.bindString(8, interest);
        }
 
        String mortgage = entity.getMortgage();
        if (mortgage != null) {
            stmt.bindString(9, mortgage);
        }
 
        String needMortgage = entity.getNeedMortgage();
        if (needMortgage != null) {
            stmt.bindString(10, needMortgage);
        }
 
        String tokenAddress = entity.getTokenAddress();
        if (tokenAddress != null) {
            stmt.bindString(11, tokenAddress);
        }
 
        String expire = entity.getExpire();
        if (expire != null) {
            stmt.bindString(12, expire);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(13, endTime);
        }
 
        String investmentTime = entity.getInvestmentTime();
        if (investmentTime != null) {
            stmt.bindString(14, investmentTime);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(15, createTime);
        }
 
        String expiryTime = entity.getExpiryTime();
        if (expiryTime != null) {
            stmt.bindString(16, expiryTime);
        }
 
        String serviceCharge = entity.getServiceCharge();
        if (serviceCharge != null) {
            stmt.bindString(17, serviceCharge);
        }
 
        String actualAccount = entity.getActualAccount();
        if (actualAccount != null) {
            stmt.bindString(18, actualAccount);
        }
 
        String contractType = entity.getContractType();
        if (contractType != null) {
            stmt.bindString(19, contractType);
        }
 
        String borrowerToken = entity.getBorrowerToken();
        if (borrowerToken != null) {
            stmt.bindString(20, borrowerToken);
        }
 
        String lenderToken = entity.getLenderToken();
        if (lenderToken != null) {
            stmt.bindString(21, lenderToken);
        }
        stmt.bindLong(22, entity.getVersionCode());
    }

    /**
     * Reads only the key column, at the start of this entity's block of columns; offset is where
     * that block begins in the cursor (0 for a plain query of this table). The isNull check turns
     * a NULL key into null rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContractBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from cursor columns offset through offset+21; with offset 0, for
        // example, column 21 supplies versionCode. Each nullable column is checked with isNull so
        // that a NULL becomes null in the entity. The argument order must match the ContractBean
        // constructor's parameter order. Because twenty of the arguments are Strings, swapping two
        // of them would still compile but would put values into the wrong fields.
        ContractBean entity = new ContractBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // contractId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contractAddress
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contractState
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // borrowerAddress
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // investorAddress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // amount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cycle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // interest
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mortgage
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // needMortgage
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // tokenAddress
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expire
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // endTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // investmentTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // expiryTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // serviceCharge
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // actualAccount
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // contractType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // borrowerToken
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // lenderToken
            cursor.getInt(offset + 21) // versionCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContractBean entity, int offset) {
        // Overwrites every field of an entity already in memory from the current row, instead of
        // allocating a new one. The column-to-field mapping must stay the same as in the
        // constructor call above.
        entity.setContractId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContractAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContractState(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBorrowerAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInvestorAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCycle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInterest(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMortgage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNeedMortgage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTokenAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpire(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEndTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInvestmentTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExpiryTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setServiceCharge(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setActualAccount(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setContractType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBorrowerToken(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLenderToken(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // There is no isNull check here because the column is declared NOT NULL in createTable.
        entity.setVersionCode(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContractBean entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned. Storing that id in the entity lets
        // later update and delete calls locate the row, and the same value is returned as the key.
        entity.setContractId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContractBean entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet,
        // whose id is still null.
        if(entity != null) {
            return entity.getContractId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ContractBean entity) {
        // Returns true once the entity carries an id, either set by the caller or written back by
        // updateKeyAfterInsert. Unlike getKey, it reads the id without first checking the entity
        // for null.
        return entity.getContractId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO's update methods write changed entities back to their
        // existing rows.
        return true;
    }
    
}
