// Stand-in for androidx's Fragment: only the manager it belongs to.
package androidx.fragment.app;

public class Fragment {
   private final FragmentManager manager;

   public Fragment(FragmentManager manager) {
      this.manager = manager;
   }

   /**
    * Gives null without a manager; androidx throws IllegalStateException.
    */
   public FragmentManager getParentFragmentManager() {
      return this.manager;
   }
}
