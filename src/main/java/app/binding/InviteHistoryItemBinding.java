/*
 * Binds one list-item layout to typed fields for its three text views. inflate creates the layout
 * and calls bind, which looks up each view by ID in turn and either returns a complete instance or
 * throws an exception naming the first ID that is missing. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

/**
 * 邀请历史列表项 ViewBinding
 * 替代 findViewById，提供类型安全的视图访问
 */
public final class InviteHistoryItemBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final TextView phoneTv;
    
    @NonNull
    public final TextView statusTv;
    
    @NonNull
    public final TextView timeTv;
    
    /**
     * Stores references without checks. Only bind guarantees that they are non-null.
     */
    public InviteHistoryItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView phoneTv,
            @NonNull TextView statusTv,
            @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.phoneTv = phoneTv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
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
    public static InviteHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate from layout file with parent
     */
    @NonNull
    public static InviteHistoryItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the item root rather than the parent; attachment, when
        // asked for, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invite_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Bind to existing view hierarchy
     */
    @NonNull
    public static InviteHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        
        missingId:
        {
            // Lookups run in order phone_tv, status_tv, time_tv, and id tracks the current one. If
            // status_tv is absent, the error names status_tv even when time_tv is missing too.
            id = R.id.phone_tv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, R.id.phone_tv);
            if (phoneTv == null) {
                break missingId;
            }
            
            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, R.id.status_tv);
            if (statusTv == null) {
                break missingId;
            }
            
            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }
            
            // The cast throws ClassCastException if the layout root is not a LinearLayout, even
            // after all three children are found.
            return new InviteHistoryItemBinding((LinearLayout) rootView, phoneTv, statusTv, timeTv);
        }
        
        // Reached only through a break, so id always holds the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
