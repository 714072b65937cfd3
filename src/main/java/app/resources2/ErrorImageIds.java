/*
 * Static int resource ids for the no-data and no-network images, set in the static initializer.
 */
package app.resources2;

public abstract class ErrorImageIds {
    public static int ic_no_data_apply;
    public static int ic_no_network;

    static {
        ic_no_data_apply = 2131623997;
        ic_no_network = 2131623999;
    }
}
