/*
 * Headless androidx fragment that starts activities for results and routes each result to the
 * callback registered under its request code. startForResult first records the callback under a
 * new code, then starts the activity; onActivityResult removes that entry and invokes it.
 */
package activitylauncher;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class SupportResultFragment extends Fragment {

    public SparseArray<ActivityLauncher.ResultCallback> pendingCallbacks = new SparseArray<>();

    public Random random = new Random();

    public static SupportResultFragment newInstance() {
        return new SupportResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps pendingCallbacks alive across configuration changes, so
        // results that arrive after a rotation still find their callback.
        setRetainInstance(true);
    }

    // Picks a random code not yet pending, giving up after 10 tries.
    public final int nextRequestCode() {
        int requestCode;
        int tryCount = 0;
        do {
            // The bound 0xffff gives codes from 0 to 65534, all within 16 bits.
            requestCode = random.nextInt(0xffff);
            tryCount++;
        } while (pendingCallbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);
        return requestCode;
    }

    public void startForResult(Intent intent, ActivityLauncher.ResultCallback callback) {
        int requestCode = nextRequestCode();
        pendingCallbacks.put(requestCode,callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.ResultCallback callback = pendingCallbacks.get(requestCode);
        // The entry is dropped before the callback runs; a result for a code not in the map yields
        // null and is skipped.
        pendingCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
