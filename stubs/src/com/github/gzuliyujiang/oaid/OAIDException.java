// Stand-in for Android-OAID (not served here): only the members this app calls.
package com.github.gzuliyujiang.oaid;

/** Reports that no OAID can be obtained. */
public class OAIDException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public OAIDException(String message) {
        super(message);
    }
}
