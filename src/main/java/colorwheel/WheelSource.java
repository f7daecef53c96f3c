package colorwheel;

import java.util.List;

/**
 * Provider for wheel
 */
public interface WheelSource {
    float SAMPLE_STEP = 1f / 40f;

    WheelConfig getConfig();

    List<cd.b_2> getPoints();

    void setConfig(WheelConfig config);

    /**
     * The drawers here paint onto getConfig().canvas and refresh getPoints in draw order.
     */
    void draw();
}
