/*
 * Base for wheel drawers that holds the shared config and the dot list each draw fills, and works
 * out how many dots fit on one ring.
 */
package colorwheel;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.HsvColor;

public abstract class AbstractWheelDrawer implements WheelSource {
    public WheelConfig config;
    public List<HsvColor> points = new ArrayList<>();

    @Override
    public WheelConfig getConfig() {
        if (config == null) {
            config = new WheelConfig();
        }
        return config;
    }

    @Override
    public List<HsvColor> getPoints() {
        return this.points;
    }

    @Override
    public void setConfig(WheelConfig config) {
        this.config = config;
        // Clears the dots so the next draw rebuilds the list for the new config.
        this.points.clear();
    }

    /**
     * Gives the number of dots of spacing offset that fit on a ring by dividing by the half-angle
     * asin(offset/radius). Radius 100 and offset 10 give 31; radius 0 gives NaN, cast to 0, so 1.
     */
    public int computeCircleCount(float radius, float offset) {
        // Math.PI * 0.975f = 3.063052912151454
        return Math.max(
                1, (int) (3.063052912151454 / Math.asin(offset / radius) + 0.5)
        );
    }

    public int computeAlpha() {
        // Maps alpha from 0..1 to 0..255, so 0.5 gives 128.
        return Math.round(config.alpha * 255);
    }
}
