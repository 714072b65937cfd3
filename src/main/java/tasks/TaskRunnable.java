package tasks;

import app.layout.LayoutSizer;

import com.mivotec.picker.view.WheelView;

/**
 * Runnable group: kind selects the task, target is what it runs on.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // For kind 9 the target must be a LayoutSizer, and for kind 19 a WheelView, or the cast
        // throws ClassCastException. Other kinds do nothing.
        switch (kind) {
            case 9: {
                // After LayoutSizer's new sizes are laid out, its callback runs.
                Runnable callback = ((LayoutSizer) target).callback;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            case 19: {
                // A settled wheel reports the item under its center line.
                WheelView wheelView = (WheelView) target;
                // The listener is called with no null check, so a kind-19 wheel needs one set.
                wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
                return;
            }
            default:
                return;
        }
    }
}
