/*
 * Base fragment that opens steps on the back stack and ties LiveValue observers to the lifetime of
 * its view.
 */
package app.business;

import android.app.Fragment;

import com.Business2.R;

import java.util.*;

public class HostFragment
extends Fragment {

    public final List<Runnable> removals = new ArrayList<>();

    public HostActivity requireActivity() {
        return (HostActivity)getActivity();
    }

    public void openStep(Fragment fragment) {
        // Adding to the back stack lets Back return to the previous step.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container_view, fragment).addToBackStack(null).commit();
    }

    /**
     * Observes the value until the view is destroyed.
     */
    public void observe(LiveValue value, ValueObserver observer) {
        value.observe(observer);
        // The matching removal is queued so that onDestroyView can unregister the observer.
        this.removals.add(() -> value.removeObserver(observer));
    }

    @Override
    public void onDestroyView() {
        // Removals run before super, and the list is then cleared. A recreated view therefore
        // starts without stale observers, and no observer is removed twice.
        this.removals.forEach(Runnable::run);
        this.removals.clear();
        super.onDestroyView();
    }
}
