/*
 * Maps MessageCenterBean to the MESSAGE_CENTER_BEAN SQLite table through greenDAO's AbstractDao,
 * which calls these hooks: bindValues writes an entity into a statement, readKey and the two
 * readEntity methods rebuild it from a cursor row, and updateKeyAfterInsert copies the new row id
 * back. Every hook depends on one fixed column order, the Property ordinals 0 to 15, so the
 * schema, the statement indexes (ordinal + 1) and the cursor positions (offset + ordinal) must
 * change together. Long and String fields may be stored as NULL; the int and boolean fields are
 * always written and declared NOT NULL.
 */
package com.vallatia.nest.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vallatia.nest.contract.bean.MessageCenterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_CENTER_BEAN".
*/
public class MessageCenterBeanDao extends AbstractDao<MessageCenterBean, Long> {

    /**
     * The same name is quoted literally in createTable and dropTable, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "MESSAGE_CENTER_BEAN";

    /**
     * Properties of entity MessageCenterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the column _id, which Android's
         * CursorAdapter requires; the other properties use upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WalletAddress = new Property(1, String.class, "walletAddress", false, "WALLET_ADDRESS");
        public final static Property ContractId = new Property(2, Long.class, "contractId", false, "CONTRACT_ID");
        public final static Property TxHash = new Property(3, String.class, "txHash", false, "TX_HASH");
        public final static Property TxCreateTime = new Property(4, String.class, "txCreateTime", false, "TX_CREATE_TIME");
        /**
         * Primitive types (int, boolean) match the NOT NULL columns, while Long and String
         * properties may hold null.
         */
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property MsgStatus = new Property(6, int.class, "msgStatus", false, "MSG_STATUS");
        /**
         * Booleans are stored as INTEGER 1 or 0; see bindValues and readEntity.
         */
        public final static Property IsRead = new Property(7, boolean.class, "isRead", false, "IS_READ");
        public final static Property IsPending = new Property(8, boolean.class, "isPending", false, "IS_PENDING");
        public final static Property ContractAddress = new Property(9, String.class, "contractAddress", false, "CONTRACT_ADDRESS");
        public final static Property FactoryContractAddress = new Property(10, String.class, "factoryContractAddress", false, "FACTORY_CONTRACT_ADDRESS");
        public final static Property OptionAmount = new Property(11, String.class, "optionAmount", false, "OPTION_AMOUNT");
        public final static Property TokenType = new Property(12, String.class, "tokenType", false, "TOKEN_TYPE");
        public final static Property Kind = new Property(13, int.class, "kind", false, "KIND");
        public final static Property BetTimes = new Property(14, String.class, "betTimes", false, "BET_TIMES");
        public final static Property PredictAmount = new Property(15, String.class, "predictAmount", false, "PREDICT_AMOUNT");
    }


    public MessageCenterBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only pass their arguments to AbstractDao; this one also supplies the
     * DaoSession.
     */
    public MessageCenterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's rowid; AUTOINCREMENT stops a deleted row's
        // id from being handed out again, and a null id on insert gets the next value.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_CENTER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WALLET_ADDRESS\" TEXT," + // 1: walletAddress
                "\"CONTRACT_ID\" INTEGER," + // 2: contractId
                "\"TX_HASH\" TEXT," + // 3: txHash
                "\"TX_CREATE_TIME\" TEXT," + // 4: txCreateTime
                "\"STATUS\" INTEGER NOT NULL," + // 5: status
                "\"MSG_STATUS\" INTEGER NOT NULL," + // 6: msgStatus
                "\"IS_READ\" INTEGER NOT NULL," + // 7: isRead
                "\"IS_PENDING\" INTEGER NOT NULL," + // 8: isPending
                "\"CONTRACT_ADDRESS\" TEXT," + // 9: contractAddress
                "\"FACTORY_CONTRACT_ADDRESS\" TEXT," + // 10: factoryContractAddress
                "\"OPTION_AMOUNT\" TEXT," + // 11: optionAmount
                "\"TOKEN_TYPE\" TEXT," + // 12: tokenType
                "\"KIND\" INTEGER NOT NULL," + // 13: kind
                "\"BET_TIMES\" TEXT," + // 14: betTimes
                "\"PREDICT_AMOUNT\" TEXT );"); // 15: predictAmount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_CENTER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds fields at 1-based statement indexes equal to Property ordinal + 1; e.g. txHash,
     * ordinal 3, goes to index 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageCenterBean entity) {
        // The statement is reused, and null fields are skipped below, so clearing first makes them
        // NULL instead of keeping the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so an insert lets SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String walletAddress = entity.getWalletAddress();
        if (walletAddress != null) {
            stmt.bindString(2, walletAddress);
        }
 
        Long contractId = entity.getContractId();
        if (contractId != null) {
            stmt.bindLong(3, contractId);
        }
 
        String txHash = entity.getTxHash();
        if (txHash != null) {
            stmt.bindString(4, txHash);
        }
 
        String txCreateTime = entity.getTxCreateTime();
        if (txCreateTime != null) {
            stmt.bindString(5, txCreateTime);
        }
        // status and msgStatus are primitives and always bound, which satisfies their NOT NULL
        // columns.
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getMsgStatus());
        // true becomes 1 and false 0, the encoding readEntity reverses with != 0.
        stmt.bindLong(8, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsPending() ? 1L: 0L);
 
        String contractAddress = entity.getContractAddress();
        if (contractAddress != null) {
            stmt.bindString(10, contractAddress);
        }
 
        String factoryContractAddress = entity.getFactoryContractAddress();
        if (factoryContractAddress != null) {
            stmt.bindString(11, factoryContractAddress);
        }
 
        String optionAmount = entity.getOptionAmount();
        if (optionAmount != null) {
            stmt.bindString(12, optionAmount);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(13, tokenType);
        }
        // kind is an int and always bound, between the nullable tokenType and betTimes.
        stmt.bindLong(14, entity.getKind());
 
        String betTimes = entity.getBetTimes();
        if (betTimes != null) {
            stmt.bindString(15, betTimes);
        }
 
        String predictAmount = entity.getPredictAmount();
        if (predictAmount != null) {
            stmt.bindString(16, predictAmount);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement;
     * AbstractDao may call either, so the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageCenterBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String walletAddress = entity.getWalletAddress();
        if (walletAddress != null) {
            stmt.bindString(2, walletAddress);
        }
 
        Long contractId = entity.getContractId();
        if (contractId != null) {
            stmt.bindLong(3, contractId);
        }
 
        String txHash = entity.getTxHash();
        if (txHash != null) {
            stmt.bindString(4, txHash);
        }
 
        String txCreateTime = entity.getTxCreateTime();
        if (txCreateTime != null) {
            stmt.bindString(5, txCreateTime);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getMsgStatus());
        stmt.bindLong(8, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsPending() ? 1L: 0L);
 
        String contractAddress = entity.getContractAddress();
        if (contractAddress != null) {
            stmt.bindString(10, contractAddress);
        }
 
        String factoryContractAddress = entity.getFactoryContractAddress();
        if (factoryContractAddress != null) {
            stmt.bindString(11, factoryContractAddress);
        }
 
        String optionAmount = entity.getOptionAmount();
        if (optionAmount != null) {
            stmt.bindString(12, optionAmount);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(13, tokenType);
        }
        stmt.bindLong(14, entity.getKind());
 
        String betTimes = entity.getBetTimes();
        if (betTimes != null) {
            stmt.bindString(15, betTimes);
        }
 
        String predictAmount = entity.getPredictAmount();
        if (predictAmount != null) {
            stmt.bindString(16, predictAmount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; it is nonzero when they follow
        // other columns, as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageCenterBean readEntity(Cursor cursor, int offset) {
        // Reads column offset + ordinal for each field and turns SQL NULL into null for the object
        // fields; the constructor arguments must follow the Property order exactly.
        MessageCenterBean entity = new MessageCenterBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // walletAddress
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // contractId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // txHash
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // txCreateTime
            cursor.getInt(offset + 5), // status
            cursor.getInt(offset + 6), // msgStatus
            cursor.getShort(offset + 7) != 0, // isRead
            cursor.getShort(offset + 8) != 0, // isPending
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contractAddress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // factoryContractAddress
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // optionAmount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // tokenType
            cursor.getInt(offset + 13), // kind
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // betTimes
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // predictAmount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageCenterBean entity, int offset) {
        // Refills an existing entity in place from the same columns, in the same order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWalletAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContractId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTxHash(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTxCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The NOT NULL columns are read without an isNull check.
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setMsgStatus(cursor.getInt(offset + 6));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
        entity.setIsRead(cursor.getShort(offset + 7) != 0);
        entity.setIsPending(cursor.getShort(offset + 8) != 0);
        entity.setContractAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFactoryContractAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOptionAmount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTokenType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setKind(cursor.getInt(offset + 13));
        entity.setBetTimes(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPredictAmount(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MessageCenterBean entity, long rowId) {
        // Since _id aliases the rowid, the returned rowId is the key itself; a row inserted as
        // rowid 42 leaves the entity with id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageCenterBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MessageCenterBean entity) {
        // Needs a non-null entity; an entity whose id is still null counts as having no key, i.e.
        // not yet inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update and refresh existing rows of this entity.
        return true;
    }
    
}
