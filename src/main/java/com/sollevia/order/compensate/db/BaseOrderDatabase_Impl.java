/*
 * Backs BaseOrderDatabase with a single policy table. createOpenHelper hands the platform SQLite
 * helper a callback that creates the schema on first open, checks it against the expected layout
 * after a migration, and records the open database before user callbacks see it. The invalidation
 * tracker watches the policy table, clearAllTables empties it, and getDao lazily creates one
 * PolicyDaoImpl shared by all callers.
 */
package com.sollevia.order.compensate.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class BaseOrderDatabase_Impl extends BaseOrderDatabase {

  private volatile PolicyDao policyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 1; the two strings passed after it are compared with the hash
    // stored in room_master_table to tell whether the on-disk schema matches this one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `policy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `userId` TEXT, `userBean` TEXT, `content` TEXT, `stepOne` TEXT, `stepTwo` TEXT, `stepThree` TEXT, `stepFour` TEXT, `optionOne` TEXT, `optionTwo` TEXT, `optionThree` TEXT, `optionFour` TEXT)");
        // The unique index on uuid means two rows can never share a non-null uuid; inserts that
        // collide depend on the DAO's conflict clause.
        _db.execSQL("CREATE UNIQUE INDEX `index_policy_uuid` ON `policy` (`uuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity so later opens can compare it with the hash given to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"54ead4fc09acfd785d0ed250718bc645\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `policy`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before user callbacks
        // run, so callbacks that query or observe tables find both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Describes the expected policy table: id is the only primary-key column (position 1),
        // every other column is nullable TEXT, there are no foreign keys, and there is one unique
        // index on uuid.
        final HashMap<String, TableInfo.Column> _columnsPolicy = new HashMap<String, TableInfo.Column>(13);
        _columnsPolicy.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPolicy.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsPolicy.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsPolicy.put("userBean", new TableInfo.Column("userBean", "TEXT", false, 0));
        _columnsPolicy.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsPolicy.put("stepOne", new TableInfo.Column("stepOne", "TEXT", false, 0));
        _columnsPolicy.put("stepTwo", new TableInfo.Column("stepTwo", "TEXT", false, 0));
        _columnsPolicy.put("stepThree", new TableInfo.Column("stepThree", "TEXT", false, 0));
        _columnsPolicy.put("stepFour", new TableInfo.Column("stepFour", "TEXT", false, 0));
        _columnsPolicy.put("optionOne", new TableInfo.Column("optionOne", "TEXT", false, 0));
        _columnsPolicy.put("optionTwo", new TableInfo.Column("optionTwo", "TEXT", false, 0));
        _columnsPolicy.put("optionThree", new TableInfo.Column("optionThree", "TEXT", false, 0));
        _columnsPolicy.put("optionFour", new TableInfo.Column("optionFour", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolicy = new HashSet<TableInfo.Index>(1);
        _indicesPolicy.add(new TableInfo.Index("index_policy_uuid", true, Arrays.asList("uuid")));
        final TableInfo _infoPolicy = new TableInfo("policy", _columnsPolicy, _foreignKeysPolicy, _indicesPolicy);
        final TableInfo _existingPolicy = TableInfo.read(_db, "policy");
        // Any difference in columns, keys or indices after a migration fails at open time with
        // both layouts in the message, rather than letting later queries hit a mismatched table.
        if (! _infoPolicy.equals(_existingPolicy)) {
          throw new IllegalStateException("Migration didn't properly handle policy(com.sollevia.order.compensate.db.Policy).\n"
                  + " Expected:\n" + _infoPolicy + "\n"
                  + " Found:\n" + _existingPolicy);
        }
      }
    }, "54ead4fc09acfd785d0ed250718bc645", "f510cb09d8a52e8d0a5c99598a08a642");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "policy");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `policy`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log, and VACUUM is skipped while an outer
      // transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PolicyDao getDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once set, and
    // the second null check inside the lock stops two threads from each creating a DAO.
    if (policyDao != null) {
      return policyDao;
    } else {
      synchronized(this) {
        if(policyDao == null) {
          policyDao = new PolicyDaoImpl(this);
        }
        return policyDao;
      }
    }
  }
}
