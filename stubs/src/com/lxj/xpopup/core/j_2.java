// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

/** The app's renamed reference to {@link PopupInfo}; same fields a, b, c. */
public class j_2 extends PopupInfo {
    public j_2() {
    }
}
