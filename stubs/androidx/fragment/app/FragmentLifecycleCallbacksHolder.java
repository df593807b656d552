// Stand-in for androidx's registered fragment lifecycle callback holder.
package androidx.fragment.app;

/**
 * Holds no callback or recursive flag, unlike androidx's holder.
 */
public class FragmentLifecycleCallbacksHolder {
}
