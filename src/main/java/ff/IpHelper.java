/*
 * Walks each network interface and returns the text form of the first non-loopback IPv4 address
 * found. It falls back to "" when none exists or when enumeration throws.
 */
package ff;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's local IPv4 address, or "" when it has none.
 */
public class IpHelper {
    public Context context;

    public IpHelper(Context context) {
        this.context = context;
    }

    public String getIpAddress() {
        try {
            // Interfaces are checked in enumeration order, so with both Wi-Fi and mobile data up,
            // whichever comes first wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
