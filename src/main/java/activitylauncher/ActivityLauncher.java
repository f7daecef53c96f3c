/*
 * Starts an activity for a result and delivers that result to a callback rather than to the host's
 * onActivityResult. A launcher built from a host finds or adds a headless fragment tagged TAG in
 * that host's fragment manager. launch hands the intent and callback to that fragment, which
 * stores the callback under a random request code and invokes it when the matching result arrives.
 * Each constructor sets just one of the two fragment fields.
 */
package activitylauncher;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ActivityLauncher {

    /**
     * One tag serves both fragment kinds; they live in separate fragment managers, so the shared
     * string does not clash.
     */
    public static final String TAG = "ActivityLauncher";

    public Context context;
    public PlatformResultFragment platformFragment;
    public SupportResultFragment supportFragment;

    public ActivityLauncher(Activity activity) {
        context = activity;
        platformFragment = getOrCreatePlatformFragment(activity);
    }

    public ActivityLauncher(FragmentActivity activity) {
        context = activity;
        supportFragment = getOrCreateSupportFragment(activity);
    }

    public final PlatformResultFragment findPlatformFragment(Activity activity) {
        return (PlatformResultFragment) activity.getFragmentManager()
                .findFragmentByTag(TAG);
    }

    /**
     * Adds a fragment only when none is tagged yet, so repeated launchers for one host reuse a
     * single fragment and its pending callbacks.
     */
    public final PlatformResultFragment getOrCreatePlatformFragment(Activity activity) {
        PlatformResultFragment fragment = findPlatformFragment(activity);
        if (fragment == null) {
            fragment = PlatformResultFragment.newInstance();
            FragmentManager manager = activity.getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before this returns, and a later
            // lookup in the same pass finds it instead of adding a second one.
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public final SupportResultFragment findSupportFragment(FragmentActivity activity) {
        return (SupportResultFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    public final SupportResultFragment getOrCreateSupportFragment(FragmentActivity activity) {
        SupportResultFragment supportFragment = findSupportFragment(activity);
        if (supportFragment == null) {
            supportFragment = SupportResultFragment.newInstance();
            androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
            manager.beginTransaction().add(supportFragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return supportFragment;
    }

    public static ActivityLauncher from(Activity activity) {
        return new ActivityLauncher(activity);
    }

    /**
     * The androidx Fragment.getActivity returns a FragmentActivity, so this resolves to the
     * support overload; the fragment must be attached to an activity when this is called.
     */
    public static ActivityLauncher from(Fragment fragment) {
        return from(fragment.getActivity());
    }

    public static ActivityLauncher from(FragmentActivity activity) {
        return new ActivityLauncher(activity);
    }

    /**
     * Prefers the support fragment; the exception is reached only when neither public fragment
     * field is set.
     */
    public void launch(Intent intent, ResultCallback callback) {
        if (supportFragment != null) {
            supportFragment.startForResult(intent,callback);
        } else if (platformFragment != null) {
            platformFragment.startForResult(intent,callback);
        } else {
            throw new RuntimeException("please do init first!");
        }
    }

    public void launch(Class<?> clz, ResultCallback callback) {
        Intent intent = new Intent(context, clz);
        launch(intent,callback);
    }

    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

}
