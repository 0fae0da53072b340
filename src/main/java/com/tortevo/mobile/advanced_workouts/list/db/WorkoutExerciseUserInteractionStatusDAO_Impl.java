/*
 * Stores one record per exercise code in the SQLite table workout_exercise_user_interaction_status
 * through Room: favorite time, last submit time and custom attribute input. The constructor
 * prepares an insert adapter and three reusable UPDATE statements. The protected write methods
 * bind their parameters and run one of those statements, each inside its own transaction. The
 * public setters run the superclass logic inside an outer transaction, so the primitives it calls
 * join that transaction and commit or roll back together. Reads use a one-shot lookup or a
 * LiveData that queries again when the table is invalidated.
 */
package com.tortevo.mobile.advanced_workouts.list.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus;

import java.util.concurrent.Callable;

public final class WorkoutExerciseUserInteractionStatusDAO_Impl extends WorkoutExerciseUserInteractionStatusDAO {
  /**
   * Every statement, query and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so an insert that would break a table constraint is skipped without an
   * error. An existing record stays as it was rather than being replaced.
   */
  private final EntityInsertionAdapter<WorkoutExerciseUserInteractionStatus> __insertionAdapterOfWorkoutExerciseUserInteractionStatus;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands out the same statement through
   * acquire(). Every acquire() has a matching release() in a finally block, so the statement can
   * be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAddedToFavoritesTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentSubmitTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomAttributesUserInput;

  public WorkoutExerciseUserInteractionStatusDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutExerciseUserInteractionStatus = new EntityInsertionAdapter<WorkoutExerciseUserInteractionStatus>(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in the order of bind indexes 1 to 5 used in bind() below. Adding
        // a column means updating both places.
        return "INSERT OR IGNORE INTO `workout_exercise_user_interaction_status` (`exerciseUniqueCode`,`recentSubmitTime`,`addedToFavoritesTime`,`customAttributes`,`customAttributesText`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          WorkoutExerciseUserInteractionStatus value) {
        // Nullable string fields are bound as SQL NULL. Binding a Java null with bindString would
        // not be accepted.
        if (value.getExerciseUniqueCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExerciseUniqueCode());
        }
        // Both times are primitive longs, so they are always bound as numbers and never as NULL.
        stmt.bindLong(2, value.getRecentSubmitTime());
        stmt.bindLong(3, value.getAddedToFavoritesTime());
        if (value.getAttributes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttributes());
        }
        if (value.getAttributesText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttributesText());
        }
      }
    };
    // Each of the three UPDATE statements is used only by its matching protected method below.
    this.__preparedStmtOfSetAddedToFavoritesTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE workout_exercise_user_interaction_status SET addedToFavoritesTime = ? WHERE exerciseUniqueCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecentSubmitTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE workout_exercise_user_interaction_status SET recentSubmitTime = ? WHERE exerciseUniqueCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomAttributesUserInput = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE workout_exercise_user_interaction_status SET customAttributes = ?, customAttributesText = ? WHERE exerciseUniqueCode = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction and commits only if insert() returns normally. If it
   * throws, endTransaction() rolls the insert back.
   */
  @Override
  protected void insertOrIgnore(final WorkoutExerciseUserInteractionStatus item) {
    // Room check that fails if this blocking call is made inside a coroutine (suspending)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkoutExerciseUserInteractionStatus.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The logic lives in the superclass. Wrapping it here means any nested beginTransaction calls in
   * the primitives join this outer transaction. If an inner step fails, the whole change is rolled
   * back.
   */
  @Override
  public void setIsFavorite(final String uniqueCode, final boolean isFavorite) {
    __db.beginTransaction();
    try {
      super.setIsFavorite(uniqueCode, isFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same outer-transaction wrapper as setIsFavorite, around the superclass's single-argument
   * updateRecentSubmitTime.
   */
  @Override
  public void updateRecentSubmitTime(final String exerciseUniqueCode) {
    __db.beginTransaction();
    try {
      super.updateRecentSubmitTime(exerciseUniqueCode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same outer-transaction wrapper, so the superclass's steps for storing attribute input commit
   * together or not at all.
   */
  @Override
  public void setCustomAttributesUserInput(final String exerciseUniqueCode,
      final String attributes, final String attributesText) {
    __db.beginTransaction();
    try {
      super.setCustomAttributesUserInput(exerciseUniqueCode, attributes, attributesText);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the new time to placeholder 1 and the key to placeholder 2, matching the SQL. If
   * uniqueCode is null, NULL is bound, and "exerciseUniqueCode = NULL" is never true in SQL, so no
   * row changes.
   */
  @Override
  protected void setAddedToFavoritesTime(final String uniqueCode,
      final long addedToFavoritesTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAddedToFavoritesTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, addedToFavoritesTime);
    _argIndex = 2;
    if (uniqueCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueCode);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is thrown away. An exercise with no existing row gets 0 updates
      // and no error, and the UPDATE does not create a row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction and inside finally, so the shared statement goes back
      // for reuse even if the update throws.
      __preparedStmtOfSetAddedToFavoritesTime.release(_stmt);
    }
  }

  /**
   * Overload with an explicit time, next to the public single-argument updateRecentSubmitTime. It
   * binds the time at index 1 and the key at index 2.
   */
  @Override
  protected void updateRecentSubmitTime(final String uniqueCode, final long recentSubmitTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentSubmitTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recentSubmitTime);
    _argIndex = 2;
    if (uniqueCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecentSubmitTime.release(_stmt);
    }
  }

  /**
   * Binds in SQL placeholder order: attributes at 1, attributesText at 2, then the key at 3. Null
   * attribute values store NULL and clear the columns.
   */
  @Override
  protected void updateCustomAttributesUserInput(final String uniqueCode,
      final String attributes, final String attributesText) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomAttributesUserInput.acquire();
    int _argIndex = 1;
    if (attributes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attributes);
    }
    _argIndex = 2;
    if (attributesText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attributesText);
    }
    _argIndex = 3;
    if (uniqueCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomAttributesUserInput.release(_stmt);
    }
  }

  /**
   * Runs synchronously on the calling thread and returns null when no row matches. If more than
   * one row matched, only the first would be read.
   */
  @Override
  public WorkoutExerciseUserInteractionStatus exerciseInteractionStatus(String uniqueCode) {
    final String _sql = "SELECT * FROM workout_exercise_user_interaction_status WHERE exerciseUniqueCode = ?";
    // Takes a pooled query object sized for one bind argument. It is given back through release()
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * is mapped by column name rather than position. A missing column throws here
      // instead of returning wrong data.
      final int _cursorIndexOfExerciseUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUniqueCode");
      final int _cursorIndexOfRecentSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentSubmitTime");
      final int _cursorIndexOfAddedToFavoritesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedToFavoritesTime");
      final int _cursorIndexOfCustomAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttributes");
      final int _cursorIndexOfCustomAttributesText = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttributesText");
      final WorkoutExerciseUserInteractionStatus _result;
      // moveToFirst() is false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        final String _tmpExerciseUniqueCode;
        _tmpExerciseUniqueCode = _cursor.getString(_cursorIndexOfExerciseUniqueCode);
        final long _tmpRecentSubmitTime;
        _tmpRecentSubmitTime = _cursor.getLong(_cursorIndexOfRecentSubmitTime);
        final long _tmpAddedToFavoritesTime;
        _tmpAddedToFavoritesTime = _cursor.getLong(_cursorIndexOfAddedToFavoritesTime);
        final String _tmpAttributes;
        _tmpAttributes = _cursor.getString(_cursorIndexOfCustomAttributes);
        final String _tmpAttributesText;
        _tmpAttributesText = _cursor.getString(_cursorIndexOfCustomAttributesText);
        _result = new WorkoutExerciseUserInteractionStatus(_tmpExerciseUniqueCode,_tmpRecentSubmitTime,_tmpAddedToFavoritesTime,_tmpAttributes,_tmpAttributesText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the normal and
      // the exception paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the key once, when this method is called. The returned LiveData runs the same statement
   * again each time Room's invalidation tracker reports that the table has changed. Changing
   * uniqueCode later needs a new LiveData.
   */
  @Override
  public LiveData<WorkoutExerciseUserInteractionStatus> userInteractionStatusLiveData(
      String uniqueCode) {
    final String _sql = "SELECT * FROM workout_exercise_user_interaction_status WHERE exerciseUniqueCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueCode);
    }
    // Watches only this one table. The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"workout_exercise_user_interaction_status"}, false, new Callable<WorkoutExerciseUserInteractionStatus>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public WorkoutExerciseUserInteractionStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUniqueCode");
          final int _cursorIndexOfRecentSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentSubmitTime");
          final int _cursorIndexOfAddedToFavoritesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedToFavoritesTime");
          final int _cursorIndexOfCustomAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttributes");
          final int _cursorIndexOfCustomAttributesText = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttributesText");
          final WorkoutExerciseUserInteractionStatus _result;
          if(_cursor.moveToFirst()) {
            final String _tmpExerciseUniqueCode;
            _tmpExerciseUniqueCode = _cursor.getString(_cursorIndexOfExerciseUniqueCode);
            final long _tmpRecentSubmitTime;
            _tmpRecentSubmitTime = _cursor.getLong(_cursorIndexOfRecentSubmitTime);
            final long _tmpAddedToFavoritesTime;
            _tmpAddedToFavoritesTime = _cursor.getLong(_cursorIndexOfAddedToFavoritesTime);
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfCustomAttributes);
            final String _tmpAttributesText;
            _tmpAttributesText = _cursor.getString(_cursorIndexOfCustomAttributesText);
            _result = new WorkoutExerciseUserInteractionStatus(_tmpExerciseUniqueCode,_tmpRecentSubmitTime,_tmpAddedToFavoritesTime,_tmpAttributes,_tmpAttributesText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays open so the next invalidation can
          // run the query again.
          _cursor.close();
        }
      }
    });
  }
}
