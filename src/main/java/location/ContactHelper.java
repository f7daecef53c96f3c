package location;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.location.ClipboardUtils;

public class ContactHelper {

    /**
     * Copies the WeChat id so it can be pasted into WeChat's search, then opens WeChat when it
     * is installed.
     */
    public static void addWeChat(Context context, String wechatId) {
        ClipboardUtils.copyText(context, wechatId);
        Toast.makeText(context, "微信号已复制：" + wechatId, Toast.LENGTH_SHORT).show();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
