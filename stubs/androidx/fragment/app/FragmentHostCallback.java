// Stand-in for androidx's FragmentHostCallback: the host of a fragment manager, holding its Context.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
   public Context mContext;
}
