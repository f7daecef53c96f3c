/*
 * Hosts one child fragment, named by class in this fragment's arguments, inside a FrameLayout it
 * builds as its own view, and attaches that child only once the fragment is visible to the user.
 * Visibility is checked in two places. onViewCreated uses the last value passed to
 * setUserVisibleHint, or getUserVisibleHint if none was passed, and setUserVisibleHint attaches
 * when the hint turns true after the view exists. The loaded flag stops both paths from attaching
 * twice, and onDestroyView resets it so a recreated view attaches again.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 容纳<p>
 */
public final class ContainerFragment extends Fragment {

    public static final String EXTRA_CLASS_NAME = "extra_class_name";
    public static final String EXTRA_ARGUMENTS = "extra_arguments";

    /**
     * View id given to the FrameLayout and used by every child-manager lookup and replace, so the
     * child is placed by this id.
     */
    public static final int CONTAINER_ID = 666;

    public FrameLayout container;

    public static ContainerFragment newInstance(@Nullable Class<? extends Fragment> clazz) {
        return newInstance(clazz, null);
    }

    public static ContainerFragment newInstance(@Nullable Class<? extends Fragment> clazz, @Nullable Bundle arguments) {
        ContainerFragment fragment = new ContainerFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CLASS_NAME, clazz.getName());
        // The child's own arguments travel as a nested Bundle and are handed to the child
        // unchanged in attachChildFragment.
        args.putParcelable(EXTRA_ARGUMENTS, arguments);
        fragment.setArguments(args);
        return fragment;
    }

    public final void attachChildFragment() {
        // Skips when the child manager already holds a fragment in the container, as after the
        // manager restores its children, so a restored child is not replaced.
        if (getChildFragmentManager().findFragmentById(CONTAINER_ID) == null) {
            Bundle args = getArguments();
            String clazz = args.getString(EXTRA_CLASS_NAME);
            Bundle arguments = args.getParcelable(EXTRA_ARGUMENTS);
            // Builds the child by reflection from the stored class name, so that class needs a
            // public no-argument constructor.
            Fragment child = Fragment.instantiate(getContext(), clazz);
            child.setArguments(arguments);
            getChildFragmentManager().beginTransaction()
                    .replace(CONTAINER_ID, child)
                    .commitAllowingStateLoss();
        }
    }

    @Nullable
    public final Fragment getChildFragment() {
        return getChildFragmentManager().findFragmentById(CONTAINER_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = new FrameLayout(getContext());
        this.container.setId(CONTAINER_ID);
        this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this.container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        container = null;
        loaded = false;
    }

    public boolean loaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int userVisibleState = this.userVisibleState;
        boolean userVisible;
        if (userVisibleState == VISIBLE_UNSET) {
            userVisible = getUserVisibleHint();
        } else {
            userVisible = userVisibleState == VISIBLE_TRUE;
        }
        if (userVisible && !loaded) {
            loaded = true;
            attachChildFragment();
        }
    }

    public int userVisibleState = VISIBLE_UNSET;
    public static final int VISIBLE_UNSET = -1, VISIBLE_TRUE = 1, VISIBLE_FALSE = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleState = isVisibleToUser ? VISIBLE_TRUE : VISIBLE_FALSE;
        // With no view yet there is no container to fill, so the attach waits for onViewCreated,
        // which reads the state stored above.
        if (isVisibleToUser && !loaded && container != null) {
            loaded = true;
            attachChildFragment();
        }
    }

}
