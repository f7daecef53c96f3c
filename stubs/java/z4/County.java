// Part of the replacement of the address picker library (not served; see xe/BottomPopupDialog.java): a
// county-level division.
package z4;

public class County {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
