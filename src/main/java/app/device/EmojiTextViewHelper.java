/*
 * Adds or removes emoji support on a TextView by wrapping its transformation method and appending
 * a per-helper EmojiInputFilter to its filters, as the enabled flag decides. setEnabled and
 * setAllCaps reapply the flag: they read the view's current values, pass them through
 * wrapTransformationMethod and getFilters, and set the results back. Both of those methods return
 * their input as is when no change is needed, so repeated calls do not stack wrappers or filters.
 */
package app.device;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/* 按开关为文本视图挂上或移除表情转换方法与输入过滤器。 */
public final class EmojiTextViewHelper extends EmojiTextViewHelperBase {
    /**
     * One instance per helper. When enabled, getFilters looks for this exact object by identity.
     * When disabled, it removes every EmojiInputFilter, whichever helper made it.
     */
    public final EmojiInputFilter inputFilterDelegate;
    public final TextView textView;
    /**
     * Starts enabled, so the first wrapTransformationMethod or getFilters call adds the emoji
     * wrapper and filter.
     */
    public boolean enabled;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.inputFilterDelegate = new EmojiInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setAllCaps(boolean update) {
        // Only a true argument rewraps the transformation method. Filters are not touched, and
        // false does nothing.
        if (update) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Both branches make the same calls. wrapTransformationMethod and getFilters read this
        // flag, so it must be set first to decide between adding and removing.
        this.enabled = enabled;
        if (enabled) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            textView.setFilters(getFilters(textView.getFilters()));
            return;
        }
        TextView textView2 = this.textView;
        textView2.setTransformationMethod(wrapTransformationMethod(textView2.getTransformationMethod()));
        textView2.setFilters(getFilters(textView2.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // An existing emoji wrapper or a password transformation is returned as is. Anything
            // else, null included, gets a new wrapper.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }
        // When disabled, one wrapper level is removed to expose the method it holds. Any other
        // method passes through.
        return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).transformationMethod : transformationMethod;
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (this.enabled) {
            // If this helper's own filter is already present, the same array comes back. For
            // example, [A, B] without it yields the new array [A, B, delegate].
            int length = filters.length;
            for (int index = 0; index < length; index++) {
                InputFilter inputFilter = filters[index];
                EmojiInputFilter emojiInputFilter = this.inputFilterDelegate;
                if (inputFilter == emojiInputFilter) {
                    return filters;
                }
            }
            InputFilter[] withFilter = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, withFilter, 0, length);
            withFilter[length] = this.inputFilterDelegate;
            return withFilter;
        }
        // Disabled path: the indexes of every EmojiInputFilter are recorded, then the other
        // filters are copied in order. For example, [A, E, B] records {1} and gives [A, B].
        SparseArray sparseArray = new SparseArray(1);
        for (int index = 0; index < filters.length; index++) {
            InputFilter inputFilter = filters[index];
            if (inputFilter instanceof EmojiInputFilter) {
                sparseArray.put(index, inputFilter);
            }
        }
        // No emoji filter was found, so the caller's own array is returned without copying.
        if (sparseArray.size() == 0) {
            return filters;
        }
        int length = filters.length;
        InputFilter[] withoutFilter = new InputFilter[filters.length - sparseArray.size()];
        int target = 0;
        for (int index = 0; index < length; index++) {
            // A negative indexOfKey means this index was not recorded, so its filter is kept.
            if (sparseArray.indexOfKey(index) < 0) {
                withoutFilter[target] = filters[index];
                target++;
            }
        }
        return withoutFilter;
    }
}
