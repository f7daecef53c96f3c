// Part of the replacement of the address picker library (not served; see xe/BottomPopupDialog.java): a
// province-level division with its cities.
package z4;

import java.util.ArrayList;
import java.util.List;

public class Province {
    private String name;
    private final List<City> cities = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCities() {
        return cities;
    }
}
