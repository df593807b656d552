/*
 * Wraps an SQLiteDatabase and passes transaction calls straight through. Callers pair
 * beginTransaction with endTransaction and call setTransactionSuccessful between them for the work
 * to be kept.
 */
package room;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public class Database {
   public final SQLiteDatabase db;

   public Database(SQLiteDatabase db) {
      this.db = db;
   }

   /** Database work blocks, so it is kept off the main thread. */
   public void assertNotMainThread() {
      // The check compares against the main looper's thread, so only the main thread throws.
      if (Looper.getMainLooper().isCurrentThread()) {
         throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
      }
   }

   public void beginTransaction() {
      this.db.beginTransaction();
   }

   public void setTransactionSuccessful() {
      this.db.setTransactionSuccessful();
   }

   /**
    * Commits if setTransactionSuccessful was called since the begin; otherwise the work is rolled
    * back.
    */
   public void endTransaction() {
      this.db.endTransaction();
   }
}
