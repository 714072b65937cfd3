// Stand-in for XPopup (not served here): only the members this app calls.
package X1;

/** XPopup global settings as the app references them: b = popup animation duration in ms. */
public final class e_2 {
    /** Animation duration (ms) used by the drag layout's scroll runnables. */
    public static int b = 300;

    private e_2() {
    }
}
