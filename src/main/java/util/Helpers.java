/*
 * Static helpers: a null check that returns its argument, and a raw query of a Query's SQL and
 * arguments.
 */
package util;

import android.database.Cursor;

import room.Database;
import room.Query;

public class Helpers {
   public static <T> T checkNotNull(T reference) {
      if (reference == null) {
         throw new NullPointerException();
      }
      return reference;
   }

   public static Cursor query(Database database, Query query) {
      return database.db.rawQuery(query.sql, query.args);
   }
}
