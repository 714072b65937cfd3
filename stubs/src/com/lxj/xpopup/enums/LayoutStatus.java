// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.enums;

public enum LayoutStatus {
    Opening, Open, Closing, Close
}
