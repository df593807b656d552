// Stand-in for androidx.work's WorkDatabase: the app's database file with the Preference table.
package androidx.work.impl;

import android.content.Context;

import room.Database;

public class WorkDatabase extends Database {
   public WorkDatabase(Context context) {
      super(context.openOrCreateDatabase("androidx.work.workdb", Context.MODE_PRIVATE, null));
      // Only the Preference table is created, unlike androidx.work.
      this.db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
   }
}
