/*
 * Background-color picker: six TextViews act as options, the chosen one shows "√", and its
 * position in colorTexts is sent to a BgCallback. onCreateView wires the listeners and then
 * selects light blue. As a result, a callback set before the view is created receives index 0
 * right away.
 */
package com.obvalia.zhinengjianli.IDPhoto.View;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalia.zhinengjianli.R;

import java.util.Arrays;
import java.util.List;

public class IdBgFragment extends Fragment implements View.OnClickListener {

    /**
     * May be null; a selection then only moves the check mark and reports nothing.
     */
    public BgCallback _BgCallback;
    public TextView whiteText, redText, deepBlueText, lightBlueText, gBlueText, grayText;
    public List<TextView> colorTexts;
    public Context context;

    public IdBgFragment() {
    }

    public IdBgFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_id_bg, container, false);
        whiteText = (TextView) view.findViewById(R.id.whiteTV);
        redText = (TextView) view.findViewById(R.id.redTV);
        deepBlueText = (TextView) view.findViewById(R.id.deepBlueTV);
        lightBlueText = (TextView) view.findViewById(R.id.lightBlueTV);
        gBlueText = (TextView) view.findViewById(R.id.gBlueTV);
        grayText = (TextView) view.findViewById(R.id.grayTV);

        // The list order, not the declaration order above, defines the reported indexes: lightBlue
        // 0, white 1, red 2, deepBlue 3, gBlue 4, gray 5.
        colorTexts = Arrays.asList(lightBlueText, whiteText, redText, deepBlueText, gBlueText, grayText);
        // 设置监听
        whiteText.setOnClickListener(this);
        redText.setOnClickListener(this);
        deepBlueText.setOnClickListener(this);
        lightBlueText.setOnClickListener(this);
        gBlueText.setOnClickListener(this);
        grayText.setOnClickListener(this);
        onClick(lightBlueText);//初始化拍照底色是浅蓝色，index=0
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.whiteTV:
                selectColorText(whiteText);
                break;
            case R.id.redTV:
                selectColorText(redText);
                break;
            case R.id.deepBlueTV:
                selectColorText(deepBlueText);
                break;
            case R.id.lightBlueTV:
                selectColorText(lightBlueText);
                break;
            case R.id.gBlueTV:
                selectColorText(gBlueText);
                break;
            case R.id.grayTV:
                selectColorText(grayText);
                break;
        }
    }

    /**
     * Matches by reference. For example, redText gets "√" and reports index 2, while the other
     * five are blanked. A view that is not in the list clears every mark and reports nothing.
     */
    public final void selectColorText(TextView selectedTextView) {
        for (int i = 0; i < colorTexts.size(); i++) {
            TextView textView = colorTexts.get(i);
            if (textView == selectedTextView) {
                textView.setText("√");
                if(_BgCallback != null){
                    _BgCallback.onColorSelected(i);//i:0-5，共6个颜色
                }
            } else {
                textView.setText("");
            }
        }
    }

    /**
     * colorIndex is a position in colorTexts, 0 to 5.
     */
    public interface BgCallback {
        void onColorSelected(int colorIndex);
    }

    public void setBgCallback(BgCallback bgCallback) {
        _BgCallback = bgCallback;
    }
}
