package room;

import java.util.Arrays;

/** A query and the values bound to its arguments. */
public class Query {
   public final String sql;
   public final String[] args;

   private Query(String sql, int argCount) {
      this.sql = sql;
      this.args = new String[argCount];
   }

   public static Query acquire(int argCount, String sql) {
      return new Query(sql, argCount);
   }

   /** Indexes start at 1, as in SQL. */
   public void bindString(int index, String value) {
      // Index 0, or any index above argCount, throws ArrayIndexOutOfBoundsException.
      this.args[index - 1] = value;
   }

   public void release() {
      // Clears the bound values but keeps the sql and the array length.
      Arrays.fill(this.args, null);
   }
}
