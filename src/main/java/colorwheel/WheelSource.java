/*
 * Contract for a wheel drawer: set a config, draw, then read the dot points produced.
 */
package colorwheel;

import java.util.List;

import app.colorpicker.HsvColor;

/**
 * Provider for wheel
 */
public interface WheelSource {
    float SAMPLE_STEP = 1f / 40f;

    WheelConfig getConfig();

    List<HsvColor> getPoints();

    void setConfig(WheelConfig config);

    void draw();
}
