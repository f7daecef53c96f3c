// Replaces the coordinate pair (longitude, latitude) that app.location.LocationHelper's WGS-84 / GCJ-02 /
// BD-09 conversions return, from a utility library not served; the helper names it sc.BottomDialog.
package sc;

public class BottomDialog {
    private final double lng;
    private final double lat;

    public BottomDialog(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
