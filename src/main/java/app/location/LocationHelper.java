/*
 * Wraps Android location services in static helpers. startLocationUpdates checks permissions and
 * that a provider is on, then picks a provider through createCriteria. It reports the last known
 * fix and registers one shared LocationUpdateListener, which forwards updates to the stored
 * callback. The manager, listener and callback are static fields shared by all callers, so only
 * the latest callback receives updates, and stopLocationUpdates unregisters and clears them. The
 * rest offers Geocoder lookups, degree-minute-second text, a filter for jittery fixes, and
 * conversions between the wgs84, gcj02 and bd09 forms, returned as BottomDialog values built from
 * a longitude and a latitude.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import sc.BottomDialog;
import toast.ToastUtils;

public class LocationHelper {
    /**
     * startLocationUpdates calls onLastKnownLocation once, synchronously, when a cached fix
     * exists; LocationUpdateListener delivers the other two calls.
     */
    public interface LocationCallback {
        void onLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    /**
     * Set by startLocationUpdates and cleared by stopLocationUpdates; the listener is created once
     * and reused until stop.
     */
    public static LocationManager locationManager;
    public static LocationHelper.LocationUpdateListener locationListener;
    public static LocationHelper.LocationCallback callback;
    public static double PI = Math.PI;
    /** The angle factor of the BD-09 formulas. */
    public static double X_PI = Math.PI * 3000.0 / 180.0;
    /**
     * The conversion methods use these two values to scale the transform offsets into degrees.
     */
    public static double EARTH_RADIUS = 6378245.0;
    public static double ECCENTRICITY_SQ = 0.006693421622965943;

    /**
     * Reads the callback through getCallback on every event, so a callback replaced by a later
     * start call, or cleared by stop, takes effect without registering again.
     */
    public static class LocationUpdateListener implements LocationListener {
        public LocationUpdateListener() {
        }

        @Override
        public void onLocationChanged(Location location) {
            if (getCallback() != null) {
                getCallback().onLocationChanged(location);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (getCallback() != null) {
                getCallback().onStatusChanged(provider, status, extras);
            }

            // Only statuses 0, 1 and 2 are logged; any other value is ignored after forwarding.
            switch (status) {
                case 0:
                    Log.d("onStatusChanged", "当前GPS状态为服务区外状态");
                    break;
                case 1:
                    Log.d("onStatusChanged", "当前GPS状态为暂停服务状态");
                    break;
                case 2:
                    Log.d("onStatusChanged", "当前GPS状态为可见状态");
            }

        }
    }

    public static LocationHelper.LocationCallback getCallback() {
        return callback;
    }

    public static Address reverseGeocode(Context context, double latitude, double longitude) {
        // The default locale decides the language of the returned address text.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            // Asks for at most one result; the method returns null when the list is empty or the
            // lookup throws IOException.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String reverseGeocodeCountry(Context context, double latitude, double longitude) {
        Address address = reverseGeocode(context, latitude, longitude);
        // The literal "unknown" appears only when no address was found; otherwise the getter's own
        // value is returned as is.
        return address == null ? "unknown" : address.getCountryName();
    }

    public static String reverseGeocodeLocality(Context context, double latitude, double longitude) {
        Address address = reverseGeocode(context, latitude, longitude);
        return address == null ? "unknown" : address.getLocality();
    }

    public static String reverseGeocodeAddressLine(Context context, double latitude, double longitude) {
        Address address = reverseGeocode(context, latitude, longitude);
        return address == null ? "unknown" : address.getAddressLine(0);
    }

    public static String formatDms(double degrees) {
        DecimalFormat format = new DecimalFormat("#.##");
        // floor keeps minutes and seconds non-negative. For 30.5125 the degrees are 30, 0.5125 *
        // 60 = 30.75 minutes, floor 30, and 0.75 * 60 = 45 seconds, giving "30°30′45″". For -30.5
        // the result is -31°30′0″.
        double wholeDegrees = Math.floor(degrees);
        double minutes = (degrees - wholeDegrees) * 60.0;
        double wholeMinutes = Math.floor(minutes);
        double seconds = (minutes - wholeMinutes) * 60.0;
        // Degrees and minutes are truncated to int; seconds keep at most two decimals, with
        // trailing zeros dropped.
        return (int)wholeDegrees + "°" + (int)wholeMinutes + "′" + format.format(seconds) + "″";
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager)context.getSystemService("location");
        // Only the gps provider is checked here, whereas isLocationEnabled also accepts network.
        return manager.isProviderEnabled("gps");
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager)context.getSystemService("location");
        return manager.isProviderEnabled("network") || manager.isProviderEnabled("gps");
    }

    public static boolean isAcceptableUpdate(Location location, Location previous) {
        boolean result = true;
        // With no previous fix, result stays true, so the first update is always accepted.
        if (previous != null) {
            // getSpeed is in metres per second; times 3.6 gives km/h, so 5 m/s becomes 18 km/h.
            double speed = (double)location.getSpeed() * 3.6;
            double distance = location.distanceTo(previous);
            // Heading difference in degrees, folded below to the shorter arc, so 350 becomes 10.
            double bearingDiff = (double)Math.abs(previous.getBearing() - location.getBearing());
            boolean acceptable = true;
            // A speed of zero rejects the fix whatever the distance.
            if (speed == 0.0) {
                acceptable = false;
            } else if (speed < 35.0 && distance > 3.0 && distance < 10.0) {
                if (bearingDiff > 180.0) {
                    bearingDiff = 360.0 - bearingDiff;
                }

                if (!(bearingDiff > 10.0)) {
                    acceptable = false;
                }
            } else if (!(speed < 40.0 && distance > 10.0 && distance < 100.0)
                    && !(speed < 50.0 && distance > 10.0 && distance < 100.0)
                    && !(speed < 60.0 && distance > 10.0 && distance < 100.0)
                    && !(speed < 9999.0 && distance > 100.0)) {
                // Net effect of the four tests: a fix is accepted if speed is under 60 km/h with
                // distance strictly between 10 and 100 m, or speed is under 9999 km/h with
                // distance over 100 m. Anything else is rejected, such as exactly 100 m, or 2 m at
                // 18 km/h.
                acceptable = false;
            }

            result = acceptable;
        }

        return result;
    }

    public static void openLocationSettings(Context context) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    public static boolean isOutOfChina(double lng, double lat) {
        // Plain rectangle test with lng first: a point is outside only when a coordinate is
        // strictly beyond a bound, so a point exactly on an edge counts as inside.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static boolean startLocationUpdates(Context context, long minTime, long minDistance, LocationHelper.LocationCallback listener) {
        // A null callback returns false before any static state changes.
        if (listener == null) {
            return false;
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // Reached when neither fine nor coarse permission is granted. Without an Activity no
            // request can be shown; with one the request is launched. Both cases return false, so
            // the caller must call again after access is granted.
            if (!(context instanceof Activity)) {
                return false;
            }

            Activity activity = (Activity)context;
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1);
            return false;
        } else {
            // The manager and callback are stored before the enabled check, so they stay set even
            // when this returns false because location is off.
            locationManager = (LocationManager)context.getSystemService("location");
            callback = listener;
            if (!isLocationEnabled(context)) {
                ToastUtils.show("无法定位，请打开定位服务");
                return false;
            } else {
                // true limits the choice to enabled providers, ranked against createCriteria.
                String provider = locationManager.getBestProvider(createCriteria(), true);
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                if (lastKnown != null) {
                    // A cached fix, if any, is delivered synchronously before live updates begin.
                    listener.onLastKnownLocation(lastKnown);
                }

                // The listener is created once and reused across calls; stop clears it so the next
                // start makes a new one.
                if (locationListener == null) {
                    locationListener = new LocationHelper.LocationUpdateListener();
                }

                // minTime is in milliseconds and minDistance in metres, narrowed to float for the
                // framework.
                locationManager.requestLocationUpdates(provider, minTime, (float)minDistance, locationListener);
                return true;
            }
        }
    }

    public static void stopLocationUpdates() {
        if (locationManager != null) {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                locationListener = null;
            }

            // The manager and the listener are cleared here; the callback is cleared below.
            locationManager = null;
        }

        // The callback is cleared even when no manager was stored.
        callback = null;

    }

    public static Criteria createCriteria() {
        // Requires speed, bearing and altitude support and allows cost; startLocationUpdates uses
        // it to choose a provider.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(1);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(true);
        criteria.setBearingRequired(true);
        criteria.setAltitudeRequired(true);
        criteria.setPowerRequirement(1);
        return criteria;
    }

    public static BottomDialog wgs84ToGcj02(double lng, double lat) {
        if (isOutOfChina(lng, lat)) {
            // Points outside the isOutOfChina box come back unchanged.
            return new BottomDialog(lng, lat);
        } else {
            // Offsets are taken from longitude 105 and latitude 35; for lng 116 and lat 40 that
            // gives x = 11 and y = 5.
            double x = lng - 105.0;
            double y = lat - 35.0;
            double dLat = transformLat(x, y);
            double dLng = transformLng(x, y);
            double radLat = lat / 180.0 * PI;
            double sinLat = Math.sin(radLat);
            // magic is 1 - e² sin²(lat). dLat is divided by the meridian radius a(1-e²)/magic^1.5,
            // and dLng by the parallel radius a/sqrt(magic)·cos(lat), each times π/180, turning
            // the offsets into degrees.
            double magic = 1.0 - ECCENTRICITY_SQ * sinLat * sinLat;
            double sqrtMagic = Math.sqrt(magic);
            dLat = dLat * 180.0 / (EARTH_RADIUS * (1.0 - ECCENTRICITY_SQ) / (magic * sqrtMagic) * PI);
            dLng = dLng * 180.0 / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * PI);
            return new BottomDialog(lng + dLng, lat + dLat);
        }
    }

    public static BottomDialog gcj02ToBd09(double lng, double lat) {
        // Works in polar form: radius z and angle theta are each nudged by a small sine or cosine
        // term of X_PI times a coordinate, then shifted by 0.0065 in longitude and 0.006 in
        // latitude.
        double z = Math.sqrt(lng * lng + lat * lat) + Math.sin(X_PI * lat) * 2.0E-5;
        double theta = Math.atan2(lat, lng) + Math.cos(lng * X_PI) * 3.0E-6;
        double bdLng = z * Math.cos(theta) + 0.0065;
        return new BottomDialog(bdLng, z * Math.sin(theta) + 0.006);
    }

    public static BottomDialog bd09ToGcj02(double bdLng, double bdLat) {
        // Reverses gcj02ToBd09 by removing the fixed shift first and then subtracting the nudges.
        // The nudges are evaluated on the shifted input rather than the original point, so the
        // round trip is approximate.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - Math.sin(X_PI * y) * 2.0E-5;
        double theta = Math.atan2(y, x) - Math.cos(x * X_PI) * 3.0E-6;
        double lng = z * Math.cos(theta);
        return new BottomDialog(lng, z * Math.sin(theta));
    }

    public static BottomDialog wgs84ToGcj02OrNull(double lng, double lat) {
        if (isOutOfChina(lng, lat)) {
            // Same arithmetic as wgs84ToGcj02, but points outside the box give null instead of the
            // unchanged input, so callers must check for null.
            return null;
        } else {
            double x = lng - 105.0;
            double y = lat - 35.0;
            double dLat = transformLat(x, y);
            double dLng = transformLng(x, y);
            double radLat = lat / 180.0 * PI;
            double sinLat = Math.sin(radLat);
            double magic = 1.0 - ECCENTRICITY_SQ * sinLat * sinLat;
            double sqrtMagic = Math.sqrt(magic);
            dLat = dLat * 180.0 / (EARTH_RADIUS * (1.0 - ECCENTRICITY_SQ) / (magic * sqrtMagic) * PI);
            dLng = dLng * 180.0 / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * PI);
            return new BottomDialog(lng + dLng, lat + dLat);
        }
    }

    public static double transformLat(double x, double y) {
        // A polynomial in the offsets x and y plus three groups of sine terms at several periods;
        // wgs84ToGcj02 scales the sum into a latitude shift.
        double result = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        double sin6x = Math.sin(6.0 * x * PI);
        double sin2x = Math.sin(2.0 * x * PI);
        double sinY = Math.sin(y * PI);
        double sinY3 = Math.sin(y / 3.0 * PI);
        double sinY12 = Math.sin(y / 12.0 * PI);
        double sinY30 = Math.sin(y * PI / 30.0);
        return result + (sin6x * 20.0 + sin2x * 20.0) * 2.0 / 3.0 + (sinY * 20.0 + sinY3 * 40.0) * 2.0 / 3.0 + (sinY12 * 160.0 + sinY30 * 320.0) * 2.0 / 3.0;
    }

    public static double transformLng(double x, double y) {
        // Same structure as transformLat with its own base coefficients, and with the last two
        // sine groups taken in x and weighted 150 and 300.
        double result = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        double sin6x = Math.sin(6.0 * x * PI);
        double sin2x = Math.sin(2.0 * x * PI);
        double sinX = Math.sin(x * PI);
        double sinX3 = Math.sin(x / 3.0 * PI);
        double sinX12 = Math.sin(x / 12.0 * PI);
        double sinX30 = Math.sin(x / 30.0 * PI);
        return result + (sin6x * 20.0 + sin2x * 20.0) * 2.0 / 3.0 + (sinX * 20.0 + sinX3 * 40.0) * 2.0 / 3.0 + (sinX12 * 150.0 + sinX30 * 300.0) * 2.0 / 3.0;
    }

    public static BottomDialog gcj02ToWgs84(double lng, double lat) {
        // One-step inverse: it computes the forward shift at the given point and subtracts it,
        // giving 2·in - f(in). This is close when the shift barely differs between the input and
        // the true point. Outside the box the forward call returns the input, so the input comes
        // back unchanged.
        BottomDialog gcj = wgs84ToGcj02(lng, lat);
        return new BottomDialog(lng * 2.0 - gcj.getLng(), lat * 2.0 - gcj.getLat());
    }

    public static BottomDialog wgs84ToBd09(double lng, double lat) {
        // Chains the null-returning variant into gcj02ToBd09.
        BottomDialog gcj = wgs84ToGcj02OrNull(lng, lat);
        double gcjLng = gcj.getLng();
        double gcjLat = gcj.getLat();
        return gcj02ToBd09(gcjLng, gcjLat);
    }

    public static BottomDialog bd09ToWgs84(double bd09Lng, double bd09Lat) {
        // Goes from bd09 to gcj02, then through the approximate gcj02ToWgs84, reusing the
        // parameters to hold the intermediate values.
        BottomDialog gcj = bd09ToGcj02(bd09Lng, bd09Lat);
        bd09Lng = gcj.getLng();
        bd09Lat = gcj.getLat();
        return gcj02ToWgs84(bd09Lng, bd09Lat);
    }
}
