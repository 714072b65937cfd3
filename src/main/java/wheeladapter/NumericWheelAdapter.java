/*
 * Maps wheel positions to the integers minValue..maxValue. Out-of-range positions read as 0, and
 * indexOf returns -1 for non-Integer input.
 */
package wheeladapter;

/**
 * The numbers minValue..maxValue, one per wheel item.
 */
public final class NumericWheelAdapter {
    public final int minValue;
    public final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemCount() {
        // 3..8 gives 6 items; an inverted range such as 8..3 gives 0 items, not a negative count.
        return Math.max(0, maxValue - minValue + 1);
    }

    public Object getItem(int index) {
        if (index >= 0 && index < getItemCount()) {
            return minValue + index;
        }
        return 0;
    }

    public int indexOf(Object o) {
        try {
            return (Integer) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
