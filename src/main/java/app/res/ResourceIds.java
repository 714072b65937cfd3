/*
 * Holds a resource id in a mutable static int.
 */
package app.res;

public abstract class ResourceIds {
    public static int dataBinding = 2131230920;
}
