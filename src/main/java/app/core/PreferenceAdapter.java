/*
 * Inserts one Preference through the database's SQLite handle. Each call compiles a fresh
 * statement, binds the key and value, runs the insert and closes the statement.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase;

import room.InsertAdapter;

/** Writes a Preference row, replacing the row of the same key. */
public class PreferenceAdapter implements InsertAdapter {
   private final WorkDatabase database;

   public PreferenceAdapter(TaggedHolder holder, WorkDatabase database, int kind) {
      this.database = database;
   }

   @Override
   public void insert(Object entity) {
      // The entity must be a Preference; any other type fails here with a ClassCastException.
      Preference preference = (Preference)entity;
      SQLiteStatement statement = this.database.db.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
      try {
         statement.bindString(1, preference.key);
         // A null value is written as SQL NULL in long_value; otherwise the boxed long is unboxed
         // and bound.
         if (preference.value == null) {
            statement.bindNull(2);
         } else {
            statement.bindLong(2, preference.value);
         }
         statement.executeInsert();
      } finally {
         statement.close();
      }
   }
}
