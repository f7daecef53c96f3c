/*
 * Feature check whose isEnabled returns true unconditionally.
 */
package app.resume.model;

public class FeatureFlags {
    public static boolean isEnabled(){
        return true;
    }
}
