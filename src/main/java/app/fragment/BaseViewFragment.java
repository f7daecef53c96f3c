/*
 * Base fragment whose subclasses supply their view from onPrepareView instead of overriding
 * onCreateView, which is final. onCreateView stores the inflater and container first, so
 * setContentLayout can inflate against them during onPrepareView, and then returns whatever root
 * was set. onDestroyView clears the root and the inflater, so each new view creation starts empty
 * and onPrepareView must set the content again.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

public abstract class BaseViewFragment extends Fragment {

    public Context appContext;
    public ViewGroup container;
    public View rootView;
    public LayoutInflater layoutInflater;

    public Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the whole fragment lifetime, unlike the view fields; onCreate runs before
        // onCreateView, so onPrepareView can already use it.
        appContext = getActivity().getApplicationContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        this.container = container;
        this.onPrepareView(savedInstanceState);
        // No content was set in onPrepareView, so Fragment's own onCreateView decides the view.
        if (rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    /**
     * This method will be called when fragment content view not created.
     * You should call {@link BaseViewFragment#setContentView(View)}
     * {@link BaseViewFragment#setContentLayout(int)}
     * {@link BaseViewFragment#getAppContext()}
     * in this method.
     */
    public void onPrepareView(Bundle savedInstanceState) {
    }

    /**
     * Call this method in {@link BaseViewFragment#onPrepareView(Bundle)}.
     */
    public void setContentLayout(int resId) {
        // Needs layoutInflater, so it works only between onCreateView and onDestroyView. The
        // container supplies layout params, but attach stays off because the fragment manager adds
        // the returned view. The layout root must be a ViewGroup.
        setContentView((ViewGroup) layoutInflater.inflate(resId, container, false));
    }

    /**
     * Call this method in {@link BaseViewFragment#onPrepareView(Bundle)}.
     */
    public void setContentView(View view) {
        this.rootView = view;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        container = null;
        layoutInflater = null;
    }

    public <T extends View> T findView(@IdRes int id) {
        if (rootView != null) return rootView.findViewById(id);
        return null;
    }
}
