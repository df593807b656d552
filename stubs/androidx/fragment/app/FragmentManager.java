// Stand-in for androidx's FragmentManager: only the parent fragment and dispatcher that TaggedHolder reads.
package androidx.fragment.app;

import app.core.TaggedHolder;

public class FragmentManager {
   /** The fragment this manager's fragments are children of; null for the activity's manager. */
   public Fragment mParent;
   public final TaggedHolder mLifecycleCallbacksDispatcher = new TaggedHolder(this);
}
