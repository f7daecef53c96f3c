/*
 * Asks the connectivity service of the application instance for the active network. Having no
 * active network, or one that is not connected, both count as unavailable.
 */
package app.location;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obvalia.zhinengjianli.Base.MyApplication;

/**
 * Whether the device has a connected network.
 */
public class NetworkUtil {

    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
