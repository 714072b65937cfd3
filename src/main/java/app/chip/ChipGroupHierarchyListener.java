package app.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.internal.CheckableGroup;

/**
 * Keeps the group's CheckableGroup in step as chips are added or removed, then forwards every
 * event to passThroughListener.
 */
public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    // 原来的侦听类
    public ViewGroup.OnHierarchyChangeListener passThroughListener;

    // The CheckableGroup that tracks the chips (ChipGroup keeps its own one private).
    public CheckableGroup<Chip> checkableGroup;

    // 父容器添加子视图时跟踪子视图 通过内部侦听类
    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // Chips are tracked by id, so a chip with no id gets a generated one before it is
            // stored.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            // A chip that is already checked when added is passed to the group at once, so the
            // group's checked state includes it.
            checkableGroup.addCheckable((Chip) child);
        }

        // 父容器添加子视图时跟踪子视图 通过外部侦听类
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.passThroughListener;
        // Forwarding happens for every child and every parent, Chip or not.
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }

    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // The internal listener is detached first so a removed chip can no longer change the
            // group's state. The chip is then dropped from the tracked and the checked ids.
            checkableGroup.removeCheckable((Chip) child);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.passThroughListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
