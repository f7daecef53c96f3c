/*
 * Holds an icon, a title, a width and an x position as public fields with no logic.
 */
package com.obvalia.zhinengjianli.Bean;

public class PositionBean {
    public int icon;
    public String title;
    public float width;
    public int x;
}
