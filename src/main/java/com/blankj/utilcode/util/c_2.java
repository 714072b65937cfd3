package com.blankj.utilcode.util;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Base of the app's emoji text-view helpers (app.device.EmojiTextViewHelper and its wrapper): the
 * operations a TextView forwards to its emoji support.
 */
public abstract class c_2 {
    /** Whether emoji processing is on. */
    public abstract boolean B();

    /** All-caps changed: re-wraps the transformation when set. */
    public abstract void I(boolean allCaps);

    /** Turns emoji processing on or off. */
    public abstract void J(boolean enabled);

    /** Wraps (or unwraps) the transformation method. */
    public abstract TransformationMethod N(TransformationMethod transformationMethod);

    /** Adds (or removes) the emoji input filter. */
    public abstract InputFilter[] o(InputFilter[] filters);
}
