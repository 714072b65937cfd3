// Stand-in for AndroidAutoSize (not served here): only the members this app calls.
package me.jessyan.autosize;

/**
 * Cached adapted display metrics. Field names follow the app's references: a = density,
 * b = densityDpi, c = scaledDensity, d = xdpi, e = screenWidthDp, f = screenHeightDp.
 */
public class DisplayMetricsInfo {
    public float a;
    public int b;
    public float c;
    public float d;
    public int e;
    public int f;

    public DisplayMetricsInfo() {
    }
}
