/*
 * Replaces whatever fragment sits in a container with a new one and commits, with one variant each
 * for support-library activities, lazily loading fragments and platform activities. commit
 * schedules the transaction rather than running it at once.
 */
package app.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;

public class FragmentSwitcher {

    public static void replaceSupportFragment(FragmentActivity activity, androidx.fragment.app.Fragment nextFragment, int containerId) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, nextFragment);
        fragmentTransaction.commit();
    }

    public static void replaceLazyFragment(FragmentActivity activity, LazyFragment nextFragment, int containerId) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, nextFragment);
        fragmentTransaction.commit();
        // Right after commit the new fragment usually has no view yet. This pair of calls leaves
        // hidden set to true, so the tryLoad in its onCreateView loads the data once the view
        // exists.
        nextFragment.onHiddenChanged(true);
        nextFragment.onHiddenChanged(false);
    }

    public static void replaceFragment(Activity activity, Fragment nextFragment, int containerId) {
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, nextFragment);
        fragmentTransaction.commit();
    }
}
