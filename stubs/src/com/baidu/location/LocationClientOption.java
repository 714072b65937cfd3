// Stand-in for Baidu location SDK (not served here): only the members this app calls.
package com.baidu.location;

/** Request options; the stand-in always answers with one fix including the address. */
public class LocationClientOption {
    public LocationClientOption() {
    }

    /**
     * This is ignored here and every fix carries province and city, while the Baidu SDK fills
     * address fields only when this is set to true.
     */
    public void setIsNeedAddress(boolean needAddress) {
    }
}
