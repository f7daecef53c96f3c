package app.wait;

import android.content.Context;

import androidx.appcompat.app.h_2;

import com.yanzhenjie.permission.R;

import androidx.annotation.NonNull;

/**
 * Wait dialog using the permission library's style and layout.
 */
public class WaitDialog extends h_2 {

    public WaitDialog(@NonNull Context context) {
        super(context, R.style.Permission_Theme_Dialog_Wait);
        setContentView(R.layout.permission_dialog_wait);
    }
}
