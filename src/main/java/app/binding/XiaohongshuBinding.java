/*
 * Binds a page layout to typed fields for a progress bar, a custom title view and a web view under
 * a LinearLayout root. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind, which finds each view by ID and throws an exception naming the first missing one.
 * The instance holds only these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

/**
 * 小红书页面 ViewBinding
 * 替代 findViewById，提供类型安全的视图访问
 */
public final class XiaohongshuBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * The field is progressBar but the ID it is found by is progressbar, in lower case; a rename
     * in the layout must change the ID.
     */
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final TitleView titleView;
    
    /**
     * Declared as QMUIWebView, so a plain WebView under this ID would fail the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final QMUIWebView webView;
    
    public XiaohongshuBinding(
            @NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull TitleView titleView,
            @NonNull QMUIWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflate from layout file
     */
    @NonNull
    public static XiaohongshuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate from layout file with parent
     */
    @NonNull
    public static XiaohongshuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the return value. When attachToParent is true, parent
        // must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_xiaohongshu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Bind to existing view hierarchy
     */
    @NonNull
    public static XiaohongshuBinding bind(@NonNull View rootView) {
        int id;
        
        missingId:
        {
            // Order of lookups sets which missing ID is reported: progressbar, then title_view,
            // then webView.
            id = R.id.progressbar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
            if (progressBar == null) {
                break missingId;
            }
            
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView == null) {
                break missingId;
            }
            
            id = R.id.webView;
            QMUIWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
            if (webView == null) {
                break missingId;
            }
            
            // Casts the root to LinearLayout after all three children are found.
            return new XiaohongshuBinding((LinearLayout) rootView, progressBar, titleView, webView);
        }
        
        // Only reached through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
