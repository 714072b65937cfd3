package app.ui;

/**
 * Two held objects plus an int of state (KeyboardHeightListener: the content view, its layout
 * params, and the last visible bottom edge).
 */
public final class StateHolder {
    public Object first;
    public Object second;
    /**
     * Starts at 0 until a bottom edge is stored.
     */
    public int state;
}
