package app.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.v_2;

public class FragmentSwitcher {

    /**
     * Unlike replaceLazyFragment, this sends no visibility calls to the new fragment.
     */
    public static void replaceSupportFragment(FragmentActivity activity, androidx.fragment.app.Fragment nextFragment, int containerId) {
        v_2 fragmentTransaction = activity.getSupportFragmentManager().r();
        fragmentTransaction.y(containerId, nextFragment);
        fragmentTransaction.m();
    }

    public static void replaceLazyFragment(FragmentActivity activity, LazyFragment nextFragment, int containerId) {
        v_2 fragmentTransaction = activity.getSupportFragmentManager().r();
        fragmentTransaction.y(containerId, nextFragment);
        fragmentTransaction.m();
        // Order matters. O0(true) and then O0(false) leaves hidden true and calls onVisible, so
        // the new fragment loads once its view is created.
        nextFragment.O0(true);
        nextFragment.O0(false);
    }

    public static void replaceFragment(Activity activity, Fragment nextFragment, int containerId) {
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, nextFragment);
        fragmentTransaction.commit();
    }
}
