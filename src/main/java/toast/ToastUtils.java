package toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obvalia.zhinengjianli.Base.MyApplication;

/**
 * Short toasts from any thread, shown on the main thread with the application context.
 */
public class ToastUtils {

    public static void show(String message) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showSuccess(String message) {
        show(message);
    }

    public static void showError(String message) {
        show(message);
    }
}
