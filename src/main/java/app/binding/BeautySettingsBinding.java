/*
 * Holds typed references to the views of one inflated layout, so callers reach each child through
 * a field instead of looking it up themselves. Both inflate overloads create the layout and pass
 * its root to bind, which finds every required child by ID in a fixed order and builds the
 * instance only when all of them are present. Binding stops at the first absent ID and throws an
 * exception naming that resource. The fields are final and set once by the constructor, and the
 * instance keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

/**
 * 美颜设置页面 ViewBinding
 * 替代 findViewById，提供类型安全的视图访问
 */
public final class BeautySettingsBinding implements ViewBinding {
    
    /**
     * The layout's root view, the same object that was passed to bind after it was cast to
     * LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * Each field from here on is final and assigned once in the constructor. When the instance
     * comes from bind, each one has already been found under its ID, so none is null.
     */
    @NonNull
    public final ImageView beauIV;
    
    @NonNull
    public final LinearLayout beauLL;
    
    @NonNull
    public final TextView beauTV;
    
    @NonNull
    public final LinearLayout closeBeautyLL;
    
    @NonNull
    public final LinearLayout defaultLL;
    
    /**
     * The three SeekBar fields are found like the other views. If the view under that ID is not a
     * SeekBar, the assignment in bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final SeekBar elseSeekbar;
    
    @NonNull
    public final LinearLayout elseSlidLL;
    
    @NonNull
    public final TextView elseSlidTitleTV;
    
    @NonNull
    public final ImageView eyeIV;
    
    @NonNull
    public final LinearLayout eyeLL;
    
    @NonNull
    public final LinearLayout eyeSlidLL;
    
    @NonNull
    public final TextView eyeTV;
    
    @NonNull
    public final ImageView faceIV;
    
    @NonNull
    public final LinearLayout faceLL;
    
    @NonNull
    public final TextView faceTV;
    
    @NonNull
    public final SeekBar leftEyeSeekbar;
    
    @NonNull
    public final ImageView lipsIV;
    
    @NonNull
    public final LinearLayout lipsLL;
    
    @NonNull
    public final TextView lipsTV;
    
    @NonNull
    public final ImageView noBeauIV;
    
    @NonNull
    public final TextView noBeauTV;
    
    @NonNull
    public final ImageView pupilIV;
    
    @NonNull
    public final LinearLayout pupilLL;
    
    @NonNull
    public final TextView pupilTV;
    
    @NonNull
    public final SeekBar rightEyeSeekbar;
    
    @NonNull
    public final ImageView skinIV;
    
    @NonNull
    public final LinearLayout skinLL;
    
    @NonNull
    public final TextView skinTV;
    
    @NonNull
    public final ImageView vagueIV;
    
    @NonNull
    public final LinearLayout vagueLL;
    
    @NonNull
    public final TextView vagueTV;
    
    public BeautySettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView beauIV,
            @NonNull LinearLayout beauLL,
            @NonNull TextView beauTV,
            @NonNull LinearLayout closeBeautyLL,
            @NonNull LinearLayout defaultLL,
            @NonNull SeekBar elseSeekbar,
            @NonNull LinearLayout elseSlidLL,
            @NonNull TextView elseSlidTitleTV,
            @NonNull ImageView eyeIV,
            @NonNull LinearLayout eyeLL,
            @NonNull LinearLayout eyeSlidLL,
            @NonNull TextView eyeTV,
            @NonNull ImageView faceIV,
            @NonNull LinearLayout faceLL,
            @NonNull TextView faceTV,
            @NonNull SeekBar leftEyeSeekbar,
            @NonNull ImageView lipsIV,
            @NonNull LinearLayout lipsLL,
            @NonNull TextView lipsTV,
            @NonNull ImageView noBeauIV,
            @NonNull TextView noBeauTV,
            @NonNull ImageView pupilIV,
            @NonNull LinearLayout pupilLL,
            @NonNull TextView pupilTV,
            @NonNull SeekBar rightEyeSeekbar,
            @NonNull ImageView skinIV,
            @NonNull LinearLayout skinLL,
            @NonNull TextView skinTV,
            @NonNull ImageView vagueIV,
            @NonNull LinearLayout vagueLL,
            @NonNull TextView vagueTV) {
        this.rootView = rootView;
        this.beauIV = beauIV;
        this.beauLL = beauLL;
        this.beauTV = beauTV;
        this.closeBeautyLL = closeBeautyLL;
        this.defaultLL = defaultLL;
        this.elseSeekbar = elseSeekbar;
        this.elseSlidLL = elseSlidLL;
        this.elseSlidTitleTV = elseSlidTitleTV;
        this.eyeIV = eyeIV;
        this.eyeLL = eyeLL;
        this.eyeSlidLL = eyeSlidLL;
        this.eyeTV = eyeTV;
        this.faceIV = faceIV;
        this.faceLL = faceLL;
        this.faceTV = faceTV;
        this.leftEyeSeekbar = leftEyeSeekbar;
        this.lipsIV = lipsIV;
        this.lipsLL = lipsLL;
        this.lipsTV = lipsTV;
        this.noBeauIV = noBeauIV;
        this.noBeauTV = noBeauTV;
        this.pupilIV = pupilIV;
        this.pupilLL = pupilLL;
        this.pupilTV = pupilTV;
        this.rightEyeSeekbar = rightEyeSeekbar;
        this.skinIV = skinIV;
        this.skinLL = skinLL;
        this.skinTV = skinTV;
        this.vagueIV = vagueIV;
        this.vagueLL = vagueLL;
        this.vagueTV = vagueTV;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Callers get the LinearLayout type without casting, because bind has already cast the
        // root.
        return rootView;
    }
    
    /**
     * Inflate from layout file
     */
    @NonNull
    public static BeautySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate from layout file with parent
     */
    @NonNull
    public static BeautySettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater's return value as the inflated layout root rather than
        // the parent, which is the view bind must receive. The parent is still given so the
        // inflater can build layout parameters for it.
        View root = inflater.inflate(R.layout.fragment_id_beau, parent, false);
        // Precondition: attachToParent may only be true when parent is non-null, otherwise this
        // call throws NullPointerException. Attachment happens before bind, so a failed bind can
        // leave the new view already added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs whether or not the root was attached, so missing-view checks apply on both paths.
        return bind(root);
    }
    
    /**
     * Bind to existing view hierarchy
     */
    @NonNull
    public static BeautySettingsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup currently being attempted, so after a failed lookup it names
        // the view that was not found.
        int id;
        
        // Labeled block: every failed lookup breaks out of it, and success returns from inside, so
        // the code after the block runs only on failure.
        missingId:
        {
            // Trace: if beauIV is found but beauLL is not, id has just been set to R.id.beauLL,
            // the break exits, and the exception message names beauLL. The earlier views are
            // discarded.
            id = R.id.beauIV;
            ImageView beauIV = ViewBindings.findChildViewById(rootView, R.id.beauIV);
            if (beauIV == null) {
                break missingId;
            }
            
            id = R.id.beauLL;
            LinearLayout beauLL = ViewBindings.findChildViewById(rootView, R.id.beauLL);
            if (beauLL == null) {
                break missingId;
            }
            
            id = R.id.beauTV;
            TextView beauTV = ViewBindings.findChildViewById(rootView, R.id.beauTV);
            if (beauTV == null) {
                break missingId;
            }
            
            // The field is named closeBeautyLL but the lookup uses the ID closeBeaull. A rename in
            // the layout must change this ID, not the field.
            id = R.id.closeBeaull;
            LinearLayout closeBeautyLL = ViewBindings.findChildViewById(rootView, R.id.closeBeaull);
            if (closeBeautyLL == null) {
                break missingId;
            }
            
            id = R.id.defaultLL;
            LinearLayout defaultLL = ViewBindings.findChildViewById(rootView, R.id.defaultLL);
            if (defaultLL == null) {
                break missingId;
            }
            
            id = R.id.elseSeekbar;
            SeekBar elseSeekbar = ViewBindings.findChildViewById(rootView, R.id.elseSeekbar);
            if (elseSeekbar == null) {
                break missingId;
            }
            
            id = R.id.elseSlidLL;
            LinearLayout elseSlidLL = ViewBindings.findChildViewById(rootView, R.id.elseSlidLL);
            if (elseSlidLL == null) {
                break missingId;
            }
            
            id = R.id.elseSlidTitleTV;
            TextView elseSlidTitleTV = ViewBindings.findChildViewById(rootView, R.id.elseSlidTitleTV);
            if (elseSlidTitleTV == null) {
                break missingId;
            }
            
            id = R.id.eyeIV;
            ImageView eyeIV = ViewBindings.findChildViewById(rootView, R.id.eyeIV);
            if (eyeIV == null) {
                break missingId;
            }
            
            id = R.id.eyeLL;
            LinearLayout eyeLL = ViewBindings.findChildViewById(rootView, R.id.eyeLL);
            if (eyeLL == null) {
                break missingId;
            }
            
            id = R.id.eyeSlidLL;
            LinearLayout eyeSlidLL = ViewBindings.findChildViewById(rootView, R.id.eyeSlidLL);
            if (eyeSlidLL == null) {
                break missingId;
            }
            
            id = R.id.eyeTV;
            TextView eyeTV = ViewBindings.findChildViewById(rootView, R.id.eyeTV);
            if (eyeTV == null) {
                break missingId;
            }
            
            id = R.id.faceIV;
            ImageView faceIV = ViewBindings.findChildViewById(rootView, R.id.faceIV);
            if (faceIV == null) {
                break missingId;
            }
            
            id = R.id.faceLL;
            LinearLayout faceLL = ViewBindings.findChildViewById(rootView, R.id.faceLL);
            if (faceLL == null) {
                break missingId;
            }
            
            id = R.id.faceTV;
            TextView faceTV = ViewBindings.findChildViewById(rootView, R.id.faceTV);
            if (faceTV == null) {
                break missingId;
            }
            
            // The left and right SeekBars are found separately, about fifty lines apart. Lookup
            // order decides only which missing ID is reported first, not how the views relate.
            id = R.id.leftEyeSeekbar;
            SeekBar leftEyeSeekbar = ViewBindings.findChildViewById(rootView, R.id.leftEyeSeekbar);
            if (leftEyeSeekbar == null) {
                break missingId;
            }
            
            id = R.id.lipsIV;
            ImageView lipsIV = ViewBindings.findChildViewById(rootView, R.id.lipsIV);
            if (lipsIV == null) {
                break missingId;
            }
            
            id = R.id.lipsLL;
            LinearLayout lipsLL = ViewBindings.findChildViewById(rootView, R.id.lipsLL);
            if (lipsLL == null) {
                break missingId;
            }
            
            id = R.id.lipsTV;
            TextView lipsTV = ViewBindings.findChildViewById(rootView, R.id.lipsTV);
            if (lipsTV == null) {
                break missingId;
            }
            
            id = R.id.noBeauIV;
            ImageView noBeauIV = ViewBindings.findChildViewById(rootView, R.id.noBeauIV);
            if (noBeauIV == null) {
                break missingId;
            }
            
            id = R.id.noBeauTV;
            TextView noBeauTV = ViewBindings.findChildViewById(rootView, R.id.noBeauTV);
            if (noBeauTV == null) {
                break missingId;
            }
            
            id = R.id.pupilIV;
            ImageView pupilIV = ViewBindings.findChildViewById(rootView, R.id.pupilIV);
            if (pupilIV == null) {
                break missingId;
            }
            
            id = R.id.pupilLL;
            LinearLayout pupilLL = ViewBindings.findChildViewById(rootView, R.id.pupilLL);
            if (pupilLL == null) {
                break missingId;
            }
            
            id = R.id.pupilTV;
            TextView pupilTV = ViewBindings.findChildViewById(rootView, R.id.pupilTV);
            if (pupilTV == null) {
                break missingId;
            }
            
            id = R.id.rightEyeSeekbar;
            SeekBar rightEyeSeekbar = ViewBindings.findChildViewById(rootView, R.id.rightEyeSeekbar);
            if (rightEyeSeekbar == null) {
                break missingId;
            }
            
            id = R.id.skinIV;
            ImageView skinIV = ViewBindings.findChildViewById(rootView, R.id.skinIV);
            if (skinIV == null) {
                break missingId;
            }
            
            id = R.id.skinLL;
            LinearLayout skinLL = ViewBindings.findChildViewById(rootView, R.id.skinLL);
            if (skinLL == null) {
                break missingId;
            }
            
            id = R.id.skinTV;
            TextView skinTV = ViewBindings.findChildViewById(rootView, R.id.skinTV);
            if (skinTV == null) {
                break missingId;
            }
            
            id = R.id.vagueIV;
            ImageView vagueIV = ViewBindings.findChildViewById(rootView, R.id.vagueIV);
            if (vagueIV == null) {
                break missingId;
            }
            
            id = R.id.vagueLL;
            LinearLayout vagueLL = ViewBindings.findChildViewById(rootView, R.id.vagueLL);
            if (vagueLL == null) {
                break missingId;
            }
            
            id = R.id.vagueTV;
            TextView vagueTV = ViewBindings.findChildViewById(rootView, R.id.vagueTV);
            if (vagueTV == null) {
                break missingId;
            }
            
            // The root itself is not looked up by ID. It is cast to LinearLayout here, so a layout
            // whose root is another type fails with ClassCastException only after every child has
            // been found.
            return new BeautySettingsBinding(
                (LinearLayout) rootView,
                beauIV, beauLL, beauTV, closeBeautyLL, defaultLL,
                elseSeekbar, elseSlidLL, elseSlidTitleTV, eyeIV, eyeLL,
                eyeSlidLL, eyeTV, faceIV, faceLL, faceTV, leftEyeSeekbar,
                lipsIV, lipsLL, lipsTV, noBeauIV, noBeauTV, pupilIV, pupilLL,
                pupilTV, rightEyeSeekbar, skinIV, skinLL, skinTV, vagueIV, vagueLL, vagueTV
            );
        }
        
        // getResourceName returns a name of the form package:type/entry for the ID that failed. An
        // ID unknown to these resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not a checked exception, so callers
        // are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
