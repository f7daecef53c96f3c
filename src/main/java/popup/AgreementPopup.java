package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.obvalia.zhinengjianli.R;

/**
 * Asks the user to agree to the terms of use and the privacy policy before signing in.
 * "同意" confirms, "不同意" cancels; either one closes the popup.
 */
public class AgreementPopup extends BasePopup {

    public AgreementPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_agreement, null);
        setContentView(view);
        view.findViewById(R.id.agree_btn).setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onConfirm();
            }
        });
        view.findViewById(R.id.disagree_btn).setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onCancel();
            }
        });
    }
}
