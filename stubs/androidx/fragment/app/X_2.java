// Stand-in for androidx's FragmentManager: only the parent fragment, host and dispatcher that TaggedHolder reads.
package androidx.fragment.app;

import app.core.TaggedHolder;

public class X_2 {
   /** The fragment this manager's fragments are children of; null for the activity's manager. */
   public B_2 x;
   public FragmentHostCallback v;
   public final TaggedHolder n = new TaggedHolder(this);
}
