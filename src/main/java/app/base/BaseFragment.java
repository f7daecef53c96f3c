package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvalia.zhinengjianli.Base.BaseActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.util2.ActivityLoader;

import eb.l_2;

public abstract class BaseFragment extends Fragment {
    public ActivityLoader helper;

    public abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    public l_2 loadingDialog;

    public abstract void setRootView(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be a BaseActivity; any other Activity makes this cast throw
        // ClassCastException.
        this.activity = (BaseActivity) context;
    }

    public BaseActivity currentActivity() {
        return activity;
    }

    public void showLoading() {
        // The dialog is built once, using the activity set in onAttach, and later calls reuse it.
        if (loadingDialog == null) {
            loadingDialog = new l_2.a_2(activity)
                    .f(1)
                    .h("加载中...")
                    .a();
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    public View rootView;
    public BaseActivity activity;

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState) {
        // The root view is inflated once and reused; on later calls it is detached from its old parent
        if (rootView == null) {
            // Order matters for subclasses: rootView, setRootView and helper are all set before
            // initView runs.
            rootView = View.inflate(activity, getLayoutId(inflater, container, savedInstanceState), null);
            setRootView(rootView);
            helper = new ActivityLoader(activity);
            initView(inflater, container, savedInstanceState);
        } else {
            // A view that still has a parent would make the framework's addView throw
            // IllegalStateException, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }
}
