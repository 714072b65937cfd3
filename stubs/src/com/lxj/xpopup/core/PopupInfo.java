// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

/**
 * Display options of a popup. Field names follow the app's references:
 * a = dismiss on back press, b = dismiss on touch outside, c = auto dismiss after a confirm/cancel click.
 */
public class PopupInfo {
    /** Dismiss when the back key / back dispatcher fires. */
    public boolean a = true;
    /** Dismiss when the dimmed area outside the content is tapped. */
    public boolean b = true;
    /** Dismiss automatically after a button of a confirm popup was clicked. */
    public boolean c = true;

    public PopupInfo() {
    }
}
