/*
 * Stand-in for androidx's BackStackRecord (package-private in the library, under the obfuscated
 * name app.util.LocationPermissions uses): a fragment transaction of the given manager; ݍ removes
 * a fragment, Ш commits, allowing state loss when asked.
 */
package androidx.fragment.app;

public final class u544_2 {
    private final FragmentTransaction transaction;

    public u544_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void ݍ(Fragment fragment) {
        transaction.remove(fragment);
    }

    public int Ш(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
