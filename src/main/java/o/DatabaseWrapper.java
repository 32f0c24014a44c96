/*
 * Adapts an SQLCipher database to the DatabaseAccess interface and forwards each call to it
 * unchanged. Compiled statements are wrapped in SqlStatementImpl.
 */
package o;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseWrapper implements DatabaseAccess {
   private final SQLiteDatabase database;

   public DatabaseWrapper(SQLiteDatabase database) {
      this.database = database;
   }

   public final SqlStatement compileStatement(String sql) {
      return new SqlStatementImpl(this.database.compileStatement(sql));
   }

   /**
    * Transactions run as begin, setSuccessful, then end. end commits only if setSuccessful was
    * called after begin; otherwise it rolls back.
    */
   public final void begin() {
      this.database.beginTransaction();
   }

   public final void end() {
      this.database.endTransaction();
   }

   public final void setSuccessful() {
      this.database.setTransactionSuccessful();
   }

   public final void execute(String sql) throws SQLException {
      this.database.execSQL(sql);
   }

   public final void execute(String sql, Object[] bindArgs) throws SQLException {
      this.database.execSQL(sql, bindArgs);
   }

   public final Cursor query(String sql, String[] selectionArgs) {
      return this.database.rawQuery(sql, selectionArgs);
   }

   /**
    * Returns true only when the calling thread holds the lock, not when another thread does.
    */
   public final boolean isLocked() {
      return this.database.isDbLockedByCurrentThread();
   }

   /**
    * Returns the underlying SQLCipher handle typed as Object, so callers must cast it.
    */
   public final Object getDatabase() {
      return this.database;
   }
}
