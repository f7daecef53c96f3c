// Replacement of the tab text transition of the ViewPagerIndicator library (not served): a selected
// tab gets the selected colour and size, the others the unselected ones.
package app.transition;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public class TextColorTransition implements ScrollIndicatorView.OnTransitionListener {
    public int selectColor;
    public int unSelectColor;
    public float selectSize;
    public float unSelectSize;

    public TextColorTransition setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public TextColorTransition setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = (TextView) view;
        textView.setTextColor(ColorUtils.blendARGB(unSelectColor, selectColor, selectPercent));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectSize + (selectSize - unSelectSize) * selectPercent);
    }
}
