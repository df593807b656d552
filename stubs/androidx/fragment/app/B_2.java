// Stand-in for androidx's Fragment: only the manager it belongs to.
package androidx.fragment.app;

public class B_2 {
   private final X_2 manager;

   public B_2(X_2 manager) {
      this.manager = manager;
   }

   public X_2 i() {
      return this.manager;
   }
}
