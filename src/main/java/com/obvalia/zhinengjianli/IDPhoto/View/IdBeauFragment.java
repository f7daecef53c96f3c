/*
 * Lets the user tune seven face-beauty values held in one BeauModel and reports each change to a
 * BeauCallback. Clicks on the six item views reach selectTab(0..5) through onClick. selectTab
 * snapshots the model into lastModel and opens either the two eye sliders (tag 0) or the shared
 * slider (tags 1-5), whose listeners write progress into beauModel and report it. finishAdjust
 * leaves slider mode, keeping or restoring the snapshot, and updateBeauState switches beauty on
 * (model reported) or off (null reported). onCreateView and setBeauCallback must both have run
 * before any click, slider change or call of these methods, because the views and the callback are
 * used without null checks.
 */
package com.obvalia.zhinengjianli.IDPhoto.View;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.obvalia.zhinengjianli.R;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class IdBeauFragment extends Fragment implements View.OnClickListener {
    public LinearLayout elseSlidLayout,eyeSlidLayout, defaultLayout;
    public TextView elseSlidTitle;
    public SeekBar leftEyeSeekBar,rightEyeSeekBar,elseSeekBar;
    public BeauCallback beauCallback;
    public BeauModel beauModel;
    public BeauModel lastModel;//调整前的数值，finishAdjust(false)时恢复

    public int selectedTag = -1;//0-5，-1表示无选中
    public Context context;
    /**
     * Tracks which of the two on/off buttons is highlighted; selectTab reads it so that opening an
     * item switches beauty on only when it is off.
     */
    public boolean beauOpened;
    public ImageView beauIcon,noBeauIcon;
    public TextView beauText,noBeauText;

    public LinearLayout eyeLayout,pupilLayout,lipsLayout,skinLayout,vagueLayout,faceLayout,closeBeauLayout,beauLayout;
    public ImageView eyeIcon,pupilIcon,lipsIcon,skinIcon,vagueIcon,faceIcon;
    public TextView eyeText,pupilText,lipsText,skinText,vagueText,faceText;
    /**
     * Both lists are in tab order, so index i belongs to the item that onClick opens with
     * selectTab(i).
     */
    public List<ImageView> itemIcons;
    public List<TextView> itemTexts;
    public IdBeauFragment() {
        this(null);
    }

    /**
     * All seven values start at 2 and beauty starts switched off. The context may be null here;
     * onCreate fills it in.
     */
    public IdBeauFragment(Context context) {
        this.context = context;
        beauModel = new BeauModel();
        beauModel.setLeftEye(2);
        beauModel.setRightEye(2);
        beauModel.setPupil(2);
        beauModel.setLips(2);
        beauModel.setSkin(2);
        beauModel.setVague(2);
        beauModel.setFace(2);
        beauOpened = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-arg constructor, which Android uses when it re-creates a fragment, leaves context
        // null, so the fragment's own context is used instead.
        if (context == null) {
            context = getContext();
        }
    }
    /**
     * Goes back to the item row by hiding both slider panels.
     */
    public void showDefaultLayout(boolean bl){
        defaultLayout.setVisibility(View.VISIBLE);
        elseSlidLayout.setVisibility(View.GONE);
        eyeSlidLayout.setVisibility(View.GONE);
    }
    public BeauCallback getBeauCallback(){
        return beauCallback;
    }
    public BeauModel getBeauModel() {
        return beauModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_id_beau, container, false);
        eyeLayout = (LinearLayout) view.findViewById(R.id.eyeLL);
        pupilLayout = (LinearLayout) view.findViewById(R.id.pupilLL);
        lipsLayout = (LinearLayout) view.findViewById(R.id.lipsLL);
        skinLayout = (LinearLayout) view.findViewById(R.id.skinLL);
        vagueLayout = (LinearLayout) view.findViewById(R.id.vagueLL);
        faceLayout = (LinearLayout) view.findViewById(R.id.faceLL);
        eyeLayout.setOnClickListener(this);
        pupilLayout.setOnClickListener(this);
        lipsLayout.setOnClickListener(this);
        skinLayout.setOnClickListener(this);
        vagueLayout.setOnClickListener(this);
        faceLayout.setOnClickListener(this);

        eyeIcon = (ImageView) view.findViewById(R.id.eyeIV);
        pupilIcon = (ImageView) view.findViewById(R.id.pupilIV);
        lipsIcon = (ImageView) view.findViewById(R.id.lipsIV);
        skinIcon = (ImageView) view.findViewById(R.id.skinIV);
        vagueIcon = (ImageView) view.findViewById(R.id.vagueIV);
        faceIcon = (ImageView) view.findViewById(R.id.faceIV);
        // The order has to match the tag numbers in onClick (eye 0, pupil 1, lips 2, skin 3, vague
        // 4, face 5) for selectTab's highlight loop to pick the right icon.
        itemIcons = Arrays.asList(eyeIcon,pupilIcon,lipsIcon,skinIcon,vagueIcon,faceIcon);

        eyeText = (TextView) view.findViewById(R.id.eyeTV);
        pupilText = (TextView) view.findViewById(R.id.pupilTV);
        lipsText = (TextView) view.findViewById(R.id.lipsTV);
        skinText = (TextView) view.findViewById(R.id.skinTV);
        vagueText = (TextView) view.findViewById(R.id.vagueTV);
        faceText = (TextView) view.findViewById(R.id.faceTV);
        itemTexts = Arrays.asList(eyeText,pupilText,lipsText,skinText,vagueText,faceText);

        elseSlidLayout = (LinearLayout) view.findViewById(R.id.elseSlidLL);
        eyeSlidLayout = (LinearLayout) view.findViewById(R.id.eyeSlidLL);
        defaultLayout = (LinearLayout) view.findViewById(R.id.defaultLL);
        elseSlidTitle = (TextView) view.findViewById(R.id.elseSlidTitleTV);

        beauIcon = (ImageView) view.findViewById(R.id.beauIV);
        beauText = (TextView) view.findViewById(R.id.beauTV);
        noBeauIcon = (ImageView) view.findViewById(R.id.noBeauIV);
        noBeauText = (TextView) view.findViewById(R.id.noBeauTV);
        closeBeauLayout = (LinearLayout) view.findViewById(R.id.closeBeaull);
        beauLayout = (LinearLayout) view.findViewById(R.id.beauLL);
        closeBeauLayout.setOnClickListener(this);
        beauLayout.setOnClickListener(this);

        leftEyeSeekBar = (SeekBar)view.findViewById(R.id.leftEyeSeekbar);
        rightEyeSeekBar = (SeekBar)view.findViewById(R.id.rightEyeSeekbar);
        elseSeekBar = (SeekBar)view.findViewById(R.id.elseSeekbar);

        // fromUser is not checked, so the setProgress calls in finishAdjust also run this listener
        // and report the model.
        leftEyeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    beauModel.setLeftEye(progress);
                    beauCallback.onBeauChanged(beauModel);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        rightEyeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    beauModel.setRightEye(progress);
                    beauCallback.onBeauChanged(beauModel);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        elseSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The field is chosen by the open tab. For example, with selectedTag 3 and
                // progress 5, skin becomes 5. With 0 or -1 no field changes, but the model is
                // still reported.
                switch (selectedTag) {
                    case 1:
                        beauModel.setPupil(progress);
                        break;
                    case 2:
                        beauModel.setLips(progress);
                        break;
                    case 3:
                        beauModel.setSkin(progress);
                        break;
                    case 4:
                        beauModel.setVague(progress);
                        break;
                    case 5:
                        beauModel.setFace(progress);
                        break;
                }
                beauCallback.onBeauChanged(beauModel);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        return view;
    }
    public void setBeauCallback(BeauCallback beauInterface) {
        this.beauCallback = beauInterface;
    }
    public void setBeauModel(BeauModel beauModel) {
        this.beauModel = beauModel;
    }
    /**
     * Swaps the highlight between the "no beauty" and "beauty" buttons. When switched on it
     * reports the current model; when switched off it reports null, so the receiver gets null
     * rather than a model whose values are all zero.
     */
    public void updateBeauState(boolean opened){
        this.beauOpened = opened;
        if(opened){
            noBeauText.setTextColor(ContextCompat.getColor(context,R.color._9));
            noBeauIcon.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.id_clear_nor));
            beauText.setTextColor(ContextCompat.getColor(context,R.color.main_color));
            beauIcon.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.id_beau_sel));
            beauCallback.onBeauChanged(beauModel);
        }else{
            noBeauText.setTextColor(ContextCompat.getColor(context,R.color.main_color));
            noBeauIcon.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.id_clear_sel));
            beauText.setTextColor(ContextCompat.getColor(context,R.color._9));
            beauIcon.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.id_beau_nor));
            beauCallback.onBeauChanged(null);
        }
    }

    /**
     * Tag -1 closes everything: beauty off, item row shown, null reported.
     */
    public final void selectTab(int tag){//-1到5 tag
        // This is set before the setProgress calls below. The shared slider's listener picks its
        // target field from selectedTag, so the programmatic setProgress writes the loaded value
        // back into the same field.
        this.selectedTag = tag;
        if(tag == -1){
            updateBeauState(false);
            defaultLayout.setVisibility(View.VISIBLE);
            eyeSlidLayout.setVisibility(View.GONE);
            elseSlidLayout.setVisibility(View.GONE);
            beauCallback.onBeauChanged(null);
            return;
        }
        if(!beauOpened){
            updateBeauState(true);
        }
        // A separate copy is needed because the slider listeners change beauModel in place;
        // finishAdjust(false) swaps this copy back in. onBeauReset follows each snapshot.
        lastModel = copyOf(beauModel);
        beauCallback.onBeauReset();
        // For example, tag 3 tints skinIcon and skinText with main_color and the other five with
        // black33.
        for (int i = 0; i < itemIcons.size(); i++) {
            if(i == tag){
                itemIcons.get(i).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.main_color)));
                itemTexts.get(i).setTextColor(ContextCompat.getColor(context,R.color.main_color));
            }else{
                itemIcons.get(i).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.black33)));
                itemTexts.get(i).setTextColor(ContextCompat.getColor(context,R.color.black33));
            }
        }
        defaultLayout.setVisibility(View.GONE);
        if(tag == 0){
            eyeSlidLayout.setVisibility(View.VISIBLE);
            elseSlidLayout.setVisibility(View.GONE);
        }else{
            eyeSlidLayout.setVisibility(View.GONE);
            elseSlidLayout.setVisibility(View.VISIBLE);
            // The shared slider is loaded with the stored value of the chosen item, so it starts
            // where that item was last left.
            switch (tag){
                case 1:
                    elseSlidTitle.setText("美瞳");
                    elseSeekBar.setProgress(beauModel.getPupil());
                    break;
                case 2:
                    elseSlidTitle.setText("嘴唇");
                    elseSeekBar.setProgress(beauModel.getLips());
                    break;
                case 3:
                    elseSlidTitle.setText("美白");
                    elseSeekBar.setProgress(beauModel.getSkin());
                    break;
                case 4:
                    elseSlidTitle.setText("磨皮");
                    elseSeekBar.setProgress(beauModel.getVague());
                    break;
                case 5:
                    elseSlidTitle.setText("瘦脸");
                    elseSeekBar.setProgress(beauModel.getFace());
                    break;
            }
        }
    }

    /**
     * Leaves slider mode: true keeps the adjusted values, false puts back the values from before
     * selectTab opened the sliders (the eye sliders are moved back too). The model is reported
     * either way and the item row shows again.
     */
    public void finishAdjust(boolean keep) {
        if (!keep) {
            // From here on beauModel and lastModel are the same object; the next selectTab makes a
            // fresh copy. These setProgress calls run the eye listeners, which write the same
            // values back and report the model.
            beauModel = lastModel;
            leftEyeSeekBar.setProgress(beauModel.getLeftEye());
            rightEyeSeekBar.setProgress(beauModel.getRightEye());
        }
        beauCallback.onBeauChanged(beauModel);
        showDefaultLayout(keep);
    }

    /**
     * Copies all seven values field by field into a new BeauModel, so later slider changes do not
     * reach the copy.
     */
    private BeauModel copyOf(BeauModel model) {
        BeauModel copy = new BeauModel();
        copy.setLeftEye(model.getLeftEye());
        copy.setRightEye(model.getRightEye());
        copy.setPupil(model.getPupil());
        copy.setLips(model.getLips());
        copy.setSkin(model.getSkin());
        copy.setVague(model.getVague());
        copy.setFace(model.getFace());
        return copy;
    }

    @Override
    public void onClick(View view) {
        // Item views map to tags 0-5; the two buttons at the end switch beauty off or on without
        // opening a slider.
        switch (view.getId()){
            case R.id.eyeLL:
                selectTab(0);
                break;
            case R.id.pupilLL:
                selectTab(1);
                break;
            case R.id.lipsLL:
                selectTab(2);
                break;
            case R.id.skinLL:
                selectTab(3);
                break;
            case R.id.vagueLL:
                selectTab(4);
                break;
            case R.id.faceLL:
                selectTab(5);
                break;

            case R.id.closeBeaull:
                updateBeauState(false);
                break;
            case R.id.beauLL:
                updateBeauState(true);
                break;
        }
    }

    /**
     * onBeauChanged receives the current model, or null while beauty is off. onBeauReset is called
     * each time selectTab opens an item, right after the snapshot is taken.
     */
    public interface BeauCallback{
        void onBeauChanged(BeauModel beauModel);
        void onBeauReset();
    }
    @Keep
    @Setter
    @Getter
    public class BeauModel {
        private int leftEye;
        private int rightEye;
        private int pupil;
        private int lips;
        private int skin;
        private int vague;
        private int face;
    }
}
