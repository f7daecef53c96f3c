// Part of the replacement of the address picker library (not served; see xe/BottomPopupDialog.java): gets the
// chosen province, city and county (null below the picker's last level).
package y4;

import z4.City;
import z4.County;
import z4.Province;

public interface AreaSelectListener {
    void onAreaSelected(Province province, City city, County county);
}
