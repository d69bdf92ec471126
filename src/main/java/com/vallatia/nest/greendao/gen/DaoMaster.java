/*
 * Ties together the four entity DAOs of this schema. The static createAllTables and dropAllTables
 * call each DAO's DDL, and the open helpers use them to create the tables for a new database file.
 * A DaoMaster built on an open database registers each DAO class, so that newSession can hand
 * their configs to a DaoSession. The usual order is open helper, then getWritableDb, then new
 * DaoMaster, then newSession, as newDevSession shows.
 */
package com.vallatia.nest.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 18): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed to the open helper as the database version. When a stored file has a
     * lower number, onUpgrade runs, so the number must be raised whenever a table's columns
     * change.
     */
    public static final int SCHEMA_VERSION = 18;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        OneToManyContractBeanDao.createTable(db, ifNotExists);
        ContractBeanDao.createTable(db, ifNotExists);
        AuctionContractBeanDao.createTable(db, ifNotExists);
        MessageCenterBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        OneToManyContractBeanDao.dropTable(db, ifExists);
        ContractBeanDao.dropTable(db, ifExists);
        AuctionContractBeanDao.dropTable(db, ifExists);
        MessageCenterBeanDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a database that has no tables yet, so IF
            // NOT EXISTS is not needed.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops the tables with IF EXISTS so that a table missing from the old version does
            // not stop the upgrade, then recreates all four tables empty. Every stored row in
            // these four tables is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(OneToManyContractBeanDao.class);
        registerDaoClass(ContractBeanDao.class);
        registerDaoClass(AuctionContractBeanDao.class);
        registerDaoClass(MessageCenterBeanDao.class);
    }
    
    public DaoSession newSession() {
        // The default session uses IdentityScopeType.Session, so each loaded row maps to one
        // cached object within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens a session via DevOpenHelper, which drops all tables on upgrade. */
    public static DaoSession newDevSession(Context context, String dbName) {
        // Each call opens a new helper and a new writable database. Any schema upgrade goes
        // through DevOpenHelper's drop-and-recreate path.
        Database db = new DevOpenHelper(context, dbName).getWritableDb();
        DaoMaster devDaoMaster = new DaoMaster(db);
        return devDaoMaster.newSession();
    }
}
