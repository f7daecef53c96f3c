/*
 * Headless platform fragment that starts activities for results and routes each result to the
 * callback registered under its request code. startForResult stores the callback under a fresh
 * code before starting the activity, and onActivityResult takes it back out and invokes it.
 */
package activitylauncher;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class PlatformResultFragment extends Fragment{

    public SparseArray<ActivityLauncher.ResultCallback> pendingCallbacks = new SparseArray<>();

    public Random random = new Random();

    public static PlatformResultFragment newInstance() {
        return new PlatformResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its pending map, across configuration changes, so a callback
        // registered before a rotation still fires.
        setRetainInstance(true);
    }

    // Picks a random code not yet pending, giving up after 10 tries.
    public final int nextRequestCode() {
        int requestCode;
        int tryCount = 0;
        do {
            // nextInt(0xffff) yields 0 to 65534, which fits in 16 bits.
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
        // Removed before the callback runs; an unknown code, such as one this fragment never
        // issued, finds null and is ignored.
        pendingCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
