/*
 * Tests TaggedHolder's value roles: a context-data builder, named-value text for any object, and
 * two-value text.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import event.ContextData;

import extras.ExtraType;
import extras.ExtraValue;

import java.util.Map;

import org.junit.Test;

public class ValueRolesTest {
   @Test
   public void contextDataKeepsACopyOfTheExtras() {
      TaggedHolder builder = new TaggedHolder(16, "name");
      ContextData empty = builder.build();
      assertEquals("name", empty.name);
      // With no extras set, build gives an empty map.
      assertEquals(Map.of(), empty.extras);

      ExtraValue first = new ExtraValue();
      builder.setExtra(first);
      ContextData built = builder.build();
      builder.setExtra(new ExtraValue());
      // build takes an unmodifiable copy keyed by the extra's type, so a later setExtra leaves it
      // unchanged.
      assertEquals(Map.of(ExtraType.class, first), built.extras);
      assertThrows(UnsupportedOperationException.class, () -> built.extras.clear());
   }

   @Test
   public void objectTextListsItsValues() {
      TaggedHolder text = new TaggedHolder(new StringBuilder());
      assertEquals("StringBuilder{}", text.toString());
      text.add(1, "a");
      text.add(null, "b");
      // The text is the simple class name with name=value pairs in insertion order; null prints as
      // null.
      assertEquals("StringBuilder{a=1, b=null}", text.toString());
      assertThrows(NullPointerException.class, () -> new TaggedHolder((Object)null));
   }

   @Test
   public void pairTextJoinsBoth() {
      assertEquals("a, b", new TaggedHolder("a", "b", 5).toString());
   }
}
