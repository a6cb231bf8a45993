/*
 * Runs PolicyDao against the policy table through prepared SQLite statements. The constructor
 * builds one reusable adapter or shared statement per write query. Each write method opens a
 * transaction, executes, marks it successful and ends it in finally, so a failure rolls back and a
 * bulk insert is all or nothing. The two read methods bind the uuid if there is one, map each
 * cursor row column by column into a new Policy, and close the cursor and release the pooled query
 * in finally.
 */
package com.sollevia.order.compensate.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PolicyDaoImpl implements PolicyDao {
  /**
   * Database whose transactions and query execution every method goes through.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPolicy;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPolicy;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPolicy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PolicyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: binds all thirteen columns in table order for each Policy passed to insert.
    this.__insertionAdapterOfPolicy = new EntityInsertionAdapter<Policy>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id; any
        // other id is kept. With OR REPLACE, a row that clashes on id or on the unique uuid is
        // deleted first, e.g. inserting id 0 with an existing uuid replaces that row under a new
        // id.
        return "INSERT OR REPLACE INTO `policy`(`id`,`uuid`,`userId`,`userBean`,`content`,`stepOne`,`stepTwo`,`stepThree`,`stepFour`,`optionOne`,`optionTwo`,`optionThree`,`optionFour`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Policy value) {
        // Index 1 is the id; indices 2 to 13 follow the column list, with null fields bound as SQL
        // NULL.
        stmt.bindLong(1, value.id);
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.userBean == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userBean);
        }
        if (value.content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.content);
        }
        if (value.stepOne == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.stepOne);
        }
        if (value.stepTwo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.stepTwo);
        }
        if (value.stepThree == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.stepThree);
        }
        if (value.stepFour == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.stepFour);
        }
        if (value.optionOne == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.optionOne);
        }
        if (value.optionTwo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.optionTwo);
        }
        if (value.optionThree == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.optionThree);
        }
        if (value.optionFour == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.optionFour);
        }
      }
    };
    // Deletion adapter: matches only by id, so the other fields of the passed Policy are ignored.
    this.__deletionAdapterOfPolicy = new EntityDeletionOrUpdateAdapter<Policy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `policy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Policy value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPolicy = new EntityDeletionOrUpdateAdapter<Policy>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a new uuid that collides with another row's uuid raises a constraint
        // error and undoes the statement instead of replacing the other row.
        return "UPDATE OR ABORT `policy` SET `id` = ?,`uuid` = ?,`userId` = ?,`userBean` = ?,`content` = ?,`stepOne` = ?,`stepTwo` = ?,`stepThree` = ?,`stepFour` = ?,`optionOne` = ?,`optionTwo` = ?,`optionThree` = ?,`optionFour` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Policy value) {
        stmt.bindLong(1, value.id);
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.userBean == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userBean);
        }
        if (value.content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.content);
        }
        if (value.stepOne == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.stepOne);
        }
        if (value.stepTwo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.stepTwo);
        }
        if (value.stepThree == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.stepThree);
        }
        if (value.stepFour == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.stepFour);
        }
        if (value.optionOne == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.optionOne);
        }
        if (value.optionTwo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.optionTwo);
        }
        if (value.optionThree == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.optionThree);
        }
        if (value.optionFour == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.optionFour);
        }
        // The 14th parameter is the WHERE id, so update rewrites the row that already has this id;
        // a Policy with no matching id changes nothing.
        stmt.bindLong(14, value.id);
      }
    };
    // Shared statements are compiled once and handed out through acquire and release, so each
    // caller must release what it acquired.
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM policy WHERE  uuid ==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM policy";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Policy> policies) {
    // One transaction around the whole list: if any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPolicy.insert(policies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Policy policy) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPolicy.handle(policy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Policy policy) {
    // The single update runs inside a transaction, so a uuid constraint failure leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __updateAdapterOfPolicy.handle(policy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUid(String uuid) {
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    __db.beginTransaction();
    try {
      // A null uuid binds NULL, and uuid == NULL is never true in SQL, so nothing is deleted.
      if (uuid == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, uuid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release pattern as deleteByUid, removing every policy row;
    // unlike clearAllTables it neither checkpoints nor vacuums.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Policy findByUid(String uuid) {
    // LIMIT 1 stops after the first match; the unique index already allows at most one row per
    // non-null uuid.
    final String _sql = "SELECT * FROM policy WHERE uuid ==? LIMIT 1";
    // Pooled query with one bind argument; it is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uuid binds NULL, which matches no row, so the method then returns null.
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before reading rows, and a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserBean = _cursor.getColumnIndexOrThrow("userBean");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfStepOne = _cursor.getColumnIndexOrThrow("stepOne");
      final int _cursorIndexOfStepTwo = _cursor.getColumnIndexOrThrow("stepTwo");
      final int _cursorIndexOfStepThree = _cursor.getColumnIndexOrThrow("stepThree");
      final int _cursorIndexOfStepFour = _cursor.getColumnIndexOrThrow("stepFour");
      final int _cursorIndexOfOptionOne = _cursor.getColumnIndexOrThrow("optionOne");
      final int _cursorIndexOfOptionTwo = _cursor.getColumnIndexOrThrow("optionTwo");
      final int _cursorIndexOfOptionThree = _cursor.getColumnIndexOrThrow("optionThree");
      final int _cursorIndexOfOptionFour = _cursor.getColumnIndexOrThrow("optionFour");
      final Policy _result;
      // No matching row gives a null result rather than an empty Policy.
      if(_cursor.moveToFirst()) {
        _result = new Policy();
        // id is read with getInt; the other columns come back as strings, with SQL NULL read as
        // null.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.userBean = _cursor.getString(_cursorIndexOfUserBean);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.stepOne = _cursor.getString(_cursorIndexOfStepOne);
        _result.stepTwo = _cursor.getString(_cursorIndexOfStepTwo);
        _result.stepThree = _cursor.getString(_cursorIndexOfStepThree);
        _result.stepFour = _cursor.getString(_cursorIndexOfStepFour);
        _result.optionOne = _cursor.getString(_cursorIndexOfOptionOne);
        _result.optionTwo = _cursor.getString(_cursorIndexOfOptionTwo);
        _result.optionThree = _cursor.getString(_cursorIndexOfOptionThree);
        _result.optionFour = _cursor.getString(_cursorIndexOfOptionFour);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Policy> getAll() {
    final String _sql = "SELECT * FROM policy";
    // No bind arguments, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserBean = _cursor.getColumnIndexOrThrow("userBean");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfStepOne = _cursor.getColumnIndexOrThrow("stepOne");
      final int _cursorIndexOfStepTwo = _cursor.getColumnIndexOrThrow("stepTwo");
      final int _cursorIndexOfStepThree = _cursor.getColumnIndexOrThrow("stepThree");
      final int _cursorIndexOfStepFour = _cursor.getColumnIndexOrThrow("stepFour");
      final int _cursorIndexOfOptionOne = _cursor.getColumnIndexOrThrow("optionOne");
      final int _cursorIndexOfOptionTwo = _cursor.getColumnIndexOrThrow("optionTwo");
      final int _cursorIndexOfOptionThree = _cursor.getColumnIndexOrThrow("optionThree");
      final int _cursorIndexOfOptionFour = _cursor.getColumnIndexOrThrow("optionFour");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Policy> _result = new ArrayList<Policy>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so each row is visited once, in
      // the order SQLite returns them.
      while(_cursor.moveToNext()) {
        final Policy _item;
        _item = new Policy();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.userBean = _cursor.getString(_cursorIndexOfUserBean);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.stepOne = _cursor.getString(_cursorIndexOfStepOne);
        _item.stepTwo = _cursor.getString(_cursorIndexOfStepTwo);
        _item.stepThree = _cursor.getString(_cursorIndexOfStepThree);
        _item.stepFour = _cursor.getString(_cursorIndexOfStepFour);
        _item.optionOne = _cursor.getString(_cursorIndexOfOptionOne);
        _item.optionTwo = _cursor.getString(_cursorIndexOfOptionTwo);
        _item.optionThree = _cursor.getString(_cursorIndexOfOptionThree);
        _item.optionFour = _cursor.getString(_cursorIndexOfOptionFour);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
