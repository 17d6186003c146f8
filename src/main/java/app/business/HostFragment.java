package app.business;

import android.app.Fragment;

import com.Business2.R;

public class HostFragment
extends Fragment {

    public HostActivity requireActivity() {
        return (HostActivity)getActivity();
    }

    public void openStep(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container_view, fragment).addToBackStack(null).commit();
    }
}
