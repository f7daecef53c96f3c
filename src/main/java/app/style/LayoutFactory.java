package app.style;

import app.text.LayoutResult;
import layout.Measurement;

/**
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
public interface LayoutFactory
{
    /**
     * Creates a layout result for the given index and measurements.
     */
    LayoutResult createLayout(int ln, Measurement maxArea, Measurement minArea);
}
