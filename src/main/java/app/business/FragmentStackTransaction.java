package app.business;

import android.app.*;

/**
 * Fluent wrapper that begins one platform transaction at construction. Calls to replace can be
 * chained, and commit should be called once per instance.
 */
public class FragmentStackTransaction {
    public final FragmentTransaction transaction;

    public FragmentStackTransaction(FragmentStackManager fragmentStackManager) {
        this.transaction = fragmentStackManager.fragmentManager.beginTransaction();
    }

    public FragmentStackTransaction replace(int containerViewId, Fragment fragment, String tag) {
        this.transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int commit() {
        return this.transaction.commit();
    }
}
