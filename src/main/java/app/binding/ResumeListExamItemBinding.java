/*
 * Binds one list-item layout to typed fields for its five child views and its LinearLayout root.
 * inflate creates the layout without attaching it through the inflater, adds it to the parent on
 * request, and passes the root to bind. bind finds each child by ID in a fixed order and throws an
 * exception naming the first one it cannot find, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.idphoto.R;

/**
 * 简历列表项 ViewBinding
 * 替代 findViewById，提供类型安全的视图访问
 */
public final class ResumeListExamItemBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * The two LinearLayout fields and the root share a type, but only rightLinear and
     * titleContainer are looked up by ID; the root is cast directly in bind.
     */
    @NonNull
    public final TextView content;
    
    @NonNull
    public final ImageView ivSort;
    
    @NonNull
    public final LinearLayout rightLinear;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final LinearLayout titleContainer;
    
    public ResumeListExamItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView content,
            @NonNull ImageView ivSort,
            @NonNull LinearLayout rightLinear,
            @NonNull TextView title,
            @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.content = content;
        this.ivSort = ivSort;
        this.rightLinear = rightLinear;
        this.title = title;
        this.titleContainer = titleContainer;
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
    public static ResumeListExamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate from layout file with parent
     */
    @NonNull
    public static ResumeListExamItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout comes from com.obvalia.zhinengjianli.R, while the imported R is com.idphoto.R.
        // The IDs below mix three R classes.
        View root = inflater.inflate(com.obvalia.zhinengjianli.R.layout.resume_list_exam_item, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Bind to existing view hierarchy
     */
    @NonNull
    public static ResumeListExamItemBinding bind(@NonNull View rootView) {
        int id;
        
        missingId:
        {
            // Lookups match by integer value only, so each constant here must equal the ID used in
            // the inflated layout, whichever R class supplies it.
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }
            
            id = com.obvalia.zhinengjianli.R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, com.obvalia.zhinengjianli.R.id.iv_sort);
            if (ivSort == null) {
                break missingId;
            }
            
            id = com.obvalia.zhinengjianli.R.id.right_Linear;
            LinearLayout rightLinear = ViewBindings.findChildViewById(rootView, com.obvalia.zhinengjianli.R.id.right_Linear);
            if (rightLinear == null) {
                break missingId;
            }
            
            // The message for a missing title is built from rootView's resources, so that ID must
            // be resolvable there for the error to name it.
            id = cn.smssdk.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, cn.smssdk.R.id.title);
            if (title == null) {
                break missingId;
            }
            
            id = com.obvalia.zhinengjianli.R.id.titleContainer;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, com.obvalia.zhinengjianli.R.id.titleContainer);
            if (titleContainer == null) {
                break missingId;
            }
            
            // Casts the root to LinearLayout; a layout with a different root type throws
            // ClassCastException here.
            return new ResumeListExamItemBinding(
                (LinearLayout) rootView,
                content, ivSort, rightLinear, title, titleContainer
            );
        }
        
        // id holds the last ID attempted, which is the one that failed, because the block is left
        // only by break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
