package app.util2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.Custom.RadiusCardView;

/**
 * iconScale is a mutable static shared by every call, so changing it affects all later layouts.
 */
public class CardIconSizer {
    /** 卡片尺寸相对基准尺寸的缩放比例 */
    public static float iconScale = 1.8f;

    /**
     * 动态调整 CardView 和 ImageView 的尺寸、圆角与内边距
     * @param cardView 目标 RadiusCardView
     * @param ivIcon   其内部的 ImageView
     * @param basePad  基准尺寸（像素）
     */
    public static void applyIconLayout(RadiusCardView cardView,
                                       ImageView ivIcon,
                                       int basePad) {
        // 1) 计算新尺寸
        int size = (int) (basePad * iconScale);

        // 2) 更新 CardView 的 LayoutParams
        LinearLayout.LayoutParams cardLp = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // The cast requires the card's layout params to be LinearLayout.LayoutParams. The size is
        // truncated: basePad 40 gives 72, and basePad 7 gives 12.
        cardLp.width  = size;
        cardLp.height = size;
        cardView.setLayoutParams(cardLp);

        // 3) 更新圆角
        float radius = basePad * iconScale;
        // The radius uses the untruncated product, for example 72.0 for basePad 40.
        cardView.setAllRadius(radius);

        // 4) 更新 ImageView 的内边距
        int innerPad = basePad / 4;
        // This uses integer division: basePad 40 gives 10, and basePad 6 gives 1.
        ivIcon.setPadding(innerPad, innerPad, innerPad, innerPad);
    }
}
