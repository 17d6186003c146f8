package app.business;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;

public class HostActivity extends Activity {

    public FragmentStackManager getSupportFragmentManager() {
        return new FragmentStackManager(getFragmentManager());
    }

    public void finishWithJids(Collection<Contact> contacts) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("jids", JidUtils.getRawStrings(contacts)));
        finish();
    }
}
