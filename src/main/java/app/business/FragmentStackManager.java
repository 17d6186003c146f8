package app.business;

import android.app.FragmentManager;

/**
 * Thin wrapper over the platform FragmentManager. popBackStackImmediate pops synchronously and
 * reports whether anything was popped.
 */
public class FragmentStackManager {
    public final FragmentManager fragmentManager;

    public FragmentStackManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean popBackStackImmediate() {
        return this.fragmentManager.popBackStackImmediate();
    }
}
