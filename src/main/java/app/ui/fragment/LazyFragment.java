/*
 * Base fragment that calls loadData at most once per created view, and only after the view exists
 * and the fragment has been marked shown. onCreateView, onHiddenChanged and setUserVisibleHint
 * each update a flag and then call tryLoad, so whichever of these events comes last triggers the
 * load.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class LazyFragment extends Fragment
{
    public FragmentActivity activity;
    public boolean needsLoad = true;
    public boolean viewCreated;
    /**
     * Set true when the fragment becomes shown and false when it is hidden; tryLoad requires it to
     * be true.
     */
    public boolean hidden;

    // Loads data once, after the view exists and the fragment is shown
    public void tryLoad() {
        if (this.viewCreated && this.hidden && this.needsLoad) {
            // Cleared before loadData runs, so a call to tryLoad from inside loadData does not
            // load again.
            this.needsLoad = false;
            this.loadData();
        }
    }

    public abstract void loadData();

    public void onInvisible() {
    }

    public void onVisible() {
        this.tryLoad();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.activity = this.getActivity();
        // Reset for each new view, so a recreated view loads its data again.
        this.needsLoad = true;
        View view = this.onCreateContentView(layoutInflater, viewGroup, bundle);
        this.viewCreated = true;
        this.tryLoad();
        return view;
    }

    public abstract View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public void onHiddenChanged(boolean menuVisible) {
        super.onHiddenChanged(menuVisible);
        if (!menuVisible) {
            this.hidden = true;
            this.onVisible();
        }
        else {
            this.hidden = false;
            this.onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            this.hidden = true;
            this.onVisible();
        }
        else {
            this.hidden = false;
            this.onInvisible();
        }
    }
}
