/*
 * Tests two work roles of TaggedHolder: long preferences kept in the work database's Preference
 * table, which must be used off the main thread, and start tokens kept per WorkId.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.StartToken;

@RunWith(RobolectricTestRunner.class)
public class WorkRolesTest {
   // Robolectric's test thread is the main thread; database work must run elsewhere
   private static <T> T offMain(Callable<T> work) throws Exception {
      FutureTask<T> task = new FutureTask<>(work);
      new Thread(task).start();
      return task.get();
   }

   @Test
   public void preferencesAreStoredAndReadOffTheMainThread() throws Exception {
      TaggedHolder preferences = new TaggedHolder(new WorkDatabase(RuntimeEnvironment.getApplication()));
      assertEquals(Long.valueOf(5L), offMain(() -> {
         // Inserting the same key again replaces the value, so a read gives 7 after 5.
         preferences.insertPreference(new Preference("a", 5L));
         return preferences.getLongValue("a");
      }));
      assertEquals(Long.valueOf(7L), offMain(() -> {
         preferences.insertPreference(new Preference("a", 7L));
         return preferences.getLongValue("a");
      }));
      // An unknown key and a stored null value both read as null.
      assertNull(offMain(() -> preferences.getLongValue("unknown")));
      assertNull(offMain(() -> {
         preferences.insertPreference(new Preference("b", null));
         return preferences.getLongValue("b");
      }));
      // Reading on the main thread fails with IllegalStateException.
      assertThrows(IllegalStateException.class, () -> preferences.getLongValue("a"));
   }

   @Test
   public void startTokensAreKeptPerWorkId() {
      TaggedHolder tokens = new TaggedHolder(11);
      StartToken first = tokens.getOrCreateToken(new WorkId("spec", 0));
      // Ids compare by value, so an equal WorkId returns the same token.
      assertSame(first, tokens.getOrCreateToken(new WorkId("spec", 0)));
      StartToken second = tokens.getOrCreateToken(new WorkId("spec", 1));
      StartToken other = tokens.getOrCreateToken(new WorkId("other", 0));
      assertTrue(tokens.contains(new WorkId("spec", 1)));

      // removeTokensFor removes each token of that spec, in creation order, leaving other specs
      // alone.
      List removed = tokens.removeTokensFor("spec");
      assertEquals(List.of(first, second), removed);
      assertFalse(tokens.contains(new WorkId("spec", 0)));
      assertSame(other, tokens.removeToken(new WorkId("other", 0)));
      assertFalse(tokens.contains(new WorkId("other", 0)));
      // A null id is rejected with this message.
      assertEquals("Parameter specified as non-null is null: parameter id", assertThrows(NullPointerException.class, () -> tokens.removeToken(null)).getMessage());
   }
}
