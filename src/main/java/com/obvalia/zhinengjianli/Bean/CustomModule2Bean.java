/*
 * Holds three title strings and a content string as public fields.
 */
package com.obvalia.zhinengjianli.Bean;

public class CustomModule2Bean {
    public String title0;
    public String title1;
    public String title2;
    public String content;

}
