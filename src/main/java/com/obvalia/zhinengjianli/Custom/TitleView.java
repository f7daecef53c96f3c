/*
 * Title bar that inflates R.layout.title_view, pads its content below the status bar, and
 * configures the title text, an optional divider, the back button and the right-hand text from
 * TitleView styleable attributes. Clicks are routed through listener fields. The back button
 * finishes the hosting Activity unless a BackListener is set, and both the right text and the
 * right image button call rightTitleClickListener. Setters return this so calls can be chained
 * after inflation.
 */
package com.obvalia.zhinengjianli.Custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import com.gyf.immersionbar.ImmersionBar;

import app.util2.DisplayUtils;

import androidx.core.content.ContextCompat;

public class TitleView extends RelativeLayout {

    public ImageButton backButton,rightButton;
    public BackListener backListener;
    public Context context;
    /**
     * Obtained by casting the Context in init; used for the status-bar height and for finishing.
     */
    public Activity activity;
    public RelativeLayout titleLayout;
    public LinearLayout contentLayout;
    public TextView titleText, titleLine, rightTitleText;
    public RightImgClickListener rightImgClickListener, rightImg2ClickListener;
    public RightTitleClickListener rightTitleClickListener;

    public TitleView(Context context) {
        super(context);
        init(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        // The cast requires an Activity context; any other Context, including a wrapper around
        // one, throws ClassCastException during construction.
        this.activity = (Activity) context;

        LayoutInflater.from(context).inflate(R.layout.title_view, this, true);

        contentLayout = this.findViewById(R.id.layout);
        titleLayout = this.findViewById(R.id.title_layout);
        titleText = this.findViewById(R.id.title_tv);
        rightTitleText = this.findViewById(R.id.title_right_tv);
        titleLine = this.findViewById(R.id.title_line);
        backButton = this.findViewById(R.id.back_iv);
        rightButton = this.findViewById(R.id.right_btn);

        // Top padding equal to the status-bar height keeps the bar's content clear of the status
        // bar when the layout extends under it.
        contentLayout.setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TitleView);

        // The try/finally recycles the TypedArray even if applying an attribute throws.
        try {
            // A background drawable at index 1 takes priority; the colour at index 0 is used only
            // when that drawable is absent.
            Drawable background = typedArray.getDrawable(1);
            if (background == null) {
                int contentBackgroundColor = typedArray.getColor(0, 4095);
                contentLayout.setBackgroundColor(contentBackgroundColor);
            } else {
                contentLayout.setBackground(background);
            }
            String title = typedArray.getString(5);
            titleText.setText(title);
            // titleColor also tints the default back arrow and serves as the fallback colour for
            // the right title.
            int titleColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.black26));
            titleText.setTextColor(titleColor);
            // Fake bold thickens the glyphs through the Paint rather than switching typeface.
            final boolean titleBold = typedArray.getBoolean(3, false);
            titleText.getPaint().setFakeBoldText(titleBold);

            boolean isLine = typedArray.getBoolean(4, false);
            titleLine.setVisibility(isLine ? VISIBLE : GONE);
            // The back arrow shows by default. When it is disabled, a drawable at index 7 replaces
            // it, and without one the button is removed from layout with GONE.
            boolean isShowBackArrow = typedArray.getBoolean(2, true);
            if (isShowBackArrow) {
                Drawable drawable = DisplayUtils.tintDrawable(getContext(), R.drawable.ic_arrow_back, titleColor);
                backButton.setImageDrawable(drawable);
                backButton.setVisibility(VISIBLE);
            } else {
                Drawable drawable = typedArray.getDrawable(7);
                if (drawable == null) {
                    backButton.setVisibility(GONE);
                } else {
                    backButton.setVisibility(VISIBLE);
                    backButton.setImageDrawable(drawable);
                }
            }

            backButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With no BackListener, back finishes the Activity, letting any shared-element
                    // exit transition run first.
                    if (backListener == null) {
                        androidx.core.app.ActivityCompat.finishAfterTransition(activity);
                    } else {
                        backListener.back(v);
                    }

                }
            });
            // The right title colour defaults to titleColor, so an unset colour matches the title.
            String rightTitle = typedArray.getString(12);
            int rightTitleColor = typedArray.getColor(13, titleColor);
            rightTitleText.setText(rightTitle);
            rightTitleText.setTextColor(rightTitleColor);
            // The listener field is read at click time, so setRightTitleClickListener can be
            // called after inflation; until then clicks do nothing.
            rightTitleText.setOnClickListener(new OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (rightTitleClickListener != null) {
                        rightTitleClickListener.click(v);
                    }
                }
            });


        } finally {
            typedArray.recycle();
        }
    }

    public TitleView setBackListener(BackListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public TitleView setRightImg2ClickListener(RightImgClickListener rightImg2ClickListener) {
        this.rightImg2ClickListener = rightImg2ClickListener;
        return this;
    }

    public TitleView setRightImgClickListener(RightImgClickListener rightImgClickListener) {
        this.rightImgClickListener = rightImgClickListener;
        return this;
    }

    public TitleView setRightTitleClickListener(RightTitleClickListener rightTitleClickListener) {
        this.rightTitleClickListener = rightTitleClickListener;
        return this;
    }

    public TitleView setBackImageResource(int resId) {
        backButton.setImageResource(resId);
        return this;
    }

    public ImageView getLeftImg() {
        return backButton;
    }

    public ImageButton getRight_btn() {
        return rightButton;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * resId is a drawable resource; the image is shown untinted, unlike the default arrow.
     */
    public TitleView setBackImage(int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        backButton.setImageDrawable(drawable);
        return this;
    }

    public TitleView hideBack() {
        // INVISIBLE hides the button but keeps its space in the layout, unlike the GONE used in
        // init.
        backButton.setVisibility(INVISIBLE);
        return this;
    }

    /**
     * Right button clicks go to rightTitleClickListener, the same listener as the right title
     * text, and this call makes the button visible.
     */
    public TitleView setRightButton(int imgResId) {
        rightButton.setImageDrawable(ContextCompat.getDrawable(context, imgResId));
        rightButton.setVisibility(VISIBLE);
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightTitleClickListener != null) {
                    rightTitleClickListener.click(v);
                }
            }
        });
        return this;
    }

    public TitleView setRightTitle(String title) {
        rightTitleText.setText(title);
        return this;
    }

    public TitleView setRightTitleColor(int resId) {
        // Takes a colour resource id, not a colour value.
        rightTitleText.setTextColor(ContextCompat.getColor(context, resId));
        return this;
    }

    public TitleView setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    public TitleView setContentBackground(int resId) {
        // Also takes a colour resource id, and it overrides any background drawable set from XML.
        int color = getResources().getColor(resId);
        contentLayout.setBackgroundColor(color);
        return this;
    }

    /**
     * Recolours the title and replaces the back image with icon_arrow_back tinted to that colour,
     * even if a custom back drawable was set.
     */
    public TitleView setTitleAndBackColor(int resId) {
        int color = ContextCompat.getColor(context, resId);
        titleText.setTextColor(color);
        Drawable drawable = DisplayUtils.tintDrawable(getContext(), R.drawable.icon_arrow_back, color);
        backButton.setImageDrawable(drawable);
        return this;
    }

    public interface BackListener {

        void back(View v);
    }

    public interface RightImgClickListener {

        void click(View v);
    }

    public interface RightTitleClickListener {

        void click(View v);
    }
}
