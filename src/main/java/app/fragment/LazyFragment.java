package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 延迟加载<p>
 */
public class LazyFragment extends BaseViewFragment {

    /**
     * Holds the placeholder until content loads. Once it is attached, later content replaces its
     * children rather than the fragment's root view.
     */
    public FrameLayout lazyContainer;

    /**
     * The lazy load key.
     */
    public static final String LAZY_LOAD_KEY = "intent_boolean_lazyLoad";

    /**
     * Whether data is loaded.
     * 是否加载数据
     */
    public boolean dataLoaded = false;

    /**
     * Whether fragment resumed.
     */
    public boolean lazyResumed;
    /**
     * Whether lazy load enabled.
     */
    public boolean lazyLoadEnabled = true;

    /**
     * Whether user visible.
     * 是否可见
     */
    public int userVisibleState = VISIBLE_UNSET;
    public static final int VISIBLE_UNSET = -1, VISIBLE_TRUE = 1, VISIBLE_FALSE = 0;
    public Bundle savedBundle;


    /**
     * Called when the fragment content should be loaded, set the content view here.
     * <p>
     * 加载视图
     */
    @SuppressWarnings("deprecation")
    public void onLazyLoad(Bundle savedInstanceState) {
    }

    @Override
    @Deprecated
    public final void onPrepareView(Bundle savedInstanceState) {
        super.onPrepareView(savedInstanceState);
        savedBundle = savedInstanceState;
        // An argument under LAZY_LOAD_KEY overrides the field default of true.
        Bundle args = getArguments();
        if (args != null) {
            lazyLoadEnabled = args.getBoolean(LAZY_LOAD_KEY, lazyLoadEnabled);
        }
        boolean userVisible;
        // A state recorded by t2 wins. b0() is consulted only while nothing was recorded.
        if (userVisibleState == VISIBLE_UNSET) {
            userVisible = getUserVisibleHint();
        } else {
            userVisible = userVisibleState == VISIBLE_TRUE;
        }
        if (lazyLoadEnabled) {
            if (userVisible && !dataLoaded) { // do load
                dataLoaded = true;
                // Content is loaded right away here, before the root view is returned. The base
                // setContentView therefore still takes the view directly.
                onLazyLoad(savedInstanceState);
            } else {
                LayoutInflater inflater = layoutInflater != null ? layoutInflater : LayoutInflater.from(getAppContext());
                // The placeholder frame fills its parent. It becomes the root view so later
                // content can be swapped into it.
                lazyContainer = new FrameLayout(inflater.getContext());
                View lazyView = createLazyView(inflater, lazyContainer);
                if (lazyView != null) {
                    lazyContainer.addView(lazyView);
                }
                lazyContainer.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // set the container instead.
                super.setContentView(lazyContainer);
            }
        } else {
            dataLoaded = true;
            onLazyLoad(savedInstanceState);
        }
    }

    @Override
    public void setContentLayout(int resId) {
        // Only after the placeholder frame has a parent is the content put inside it. Before that,
        // the plain base behaviour applies.
        if (lazyLoadEnabled && getRootView() != null && getRootView().getParent() != null) { // lazyLoad enabled and add to parent.
            lazyContainer.removeAllViews();
            View view = layoutInflater.inflate(resId, lazyContainer, false);
            lazyContainer.addView(view);
        } else {
            super.setContentLayout(resId);
        }
    }

    @Override
    public void setContentView(View view) {
        if (lazyLoadEnabled && getRootView() != null && getRootView().getParent() != null) { // lazyLoad enabled and add to parent.
            lazyContainer.removeAllViews();
            lazyContainer.addView(view);
        } else {
            super.setContentView(view);
        }
    }


    /**
     * Creates the placeholder view shown before {@link LazyFragment#onLazyLoad(Bundle)} is called.
     */
    public View createLazyView(LayoutInflater inflater, ViewGroup container) {
        // Returning null leaves the placeholder frame empty.
        return null;
    }


    @SuppressWarnings("deprecation")
    public void onLazyDestroyView() {
    }

    @Override
    @Deprecated
    public final void onDestroyView() {
        super.onDestroyView();
        // onLazyDestroyView runs only if content was loaded. Resetting dataLoaded makes the next
        // view creation load again.
        if (dataLoaded) {
            onLazyDestroyView();
        }
        dataLoaded = false;
    }

    /**
     * Called when the loaded fragment resumes, and right after a load triggered by a visibility
     * change.
     */
    @SuppressWarnings("deprecation")
    public void onLazyResume() {
    }

    /**
     * Called when the loaded fragment pauses.
     */
    @SuppressWarnings("deprecation")
    public void onLazyPause() {
    }

    /**
     * Called when the fragment starts or becomes visible to the user and its content has been
     * loaded.
     */
    @SuppressWarnings("deprecation")
    public void onLazyStart() {
    }

    /**
     * Called when the fragment stops or becomes invisible to the user and its content has been
     * loaded.
     */
    @SuppressWarnings("deprecation")
    public void onLazyStop() {
    }

    @Override
    @Deprecated
    public final void onPause() {
        super.onPause();
        // Resume and pause are passed on only once content is loaded.
        if (dataLoaded) {
            onLazyPause();
        }
    }

    @Override
    @Deprecated
    public final void onResume() {
        super.onResume();
        if (dataLoaded) {
            onLazyResume();
        }
    }

    @Override
    @Deprecated
    public final void onStart() {
        super.onStart();
        // lazyResumed keeps onLazyStart from running twice when both this method and t2 report
        // the fragment as shown.
        if (dataLoaded && !lazyResumed && getUserVisibleHint()) {
            lazyResumed = true;
            onLazyStart();
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();
        // Stops only if a start was delivered, which keeps start and stop calls paired.
        if (dataLoaded && lazyResumed && getUserVisibleHint()) {
            lazyResumed = false;
            onLazyStop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded so that onPrepareView can use it if the view does not exist yet.
        userVisibleState = isVisibleToUser ? VISIBLE_TRUE : VISIBLE_FALSE;
        // Without a root view the load waits for onPrepareView, which reads userVisibleState.
        // savedBundle is whatever the last onPrepareView received.
        if (isVisibleToUser && !dataLoaded && getRootView() != null) {
            dataLoaded = true;
            onLazyLoad(savedBundle);
            // onLazyResume follows the load at once, and onLazyStart comes right after in the block
            // below.
            onLazyResume();
        }
        if (dataLoaded && getRootView() != null) {
            if (isVisibleToUser) {
                lazyResumed = true;
                onLazyStart();
            } else {
                lazyResumed = false;
                onLazyStop();
            }
        }
    }
}
