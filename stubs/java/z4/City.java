// Part of the replacement of the address picker library (not served; see xe/BottomPopupDialog.java): a city
// with its counties (districts).
package z4;

import java.util.ArrayList;
import java.util.List;

public class City {
    private String name;
    private final List<County> counties = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<County> getCounties() {
        return counties;
    }
}
