package app.device;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Base of the app's emoji text-view helpers (EmojiTextViewHelper and its wrapper): the
 * operations a TextView forwards to its emoji support.
 */
public abstract class EmojiTextViewHelperBase {
    /** Whether emoji processing is on. */
    public abstract boolean isEnabled();

    /** All-caps changed: re-wraps the transformation when set. */
    public abstract void setAllCaps(boolean allCaps);

    /** Turns emoji processing on or off. */
    public abstract void setEnabled(boolean enabled);

    /** Wraps (or unwraps) the transformation method. */
    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

    /** Adds (or removes) the emoji input filter. */
    public abstract InputFilter[] getFilters(InputFilter[] filters);
}
