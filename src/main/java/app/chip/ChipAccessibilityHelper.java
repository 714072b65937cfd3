package app.chip;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.List;

/**
 * Exposes the chip to accessibility services as two virtual views: 0 for the chip itself and 1 for
 * the close icon.
 */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostView) {
        super(hostView);
        this.chip = chip;
    }

    // 触点落在关闭图标上时返回 1，否则返回芯片本体 0
    @Override // ExploreByTouchHelper
    public final int getVirtualViewAt(float x, float y) {
        Chip chip = this.chip;
        // Without a close icon, every touch point maps to view 0, so the close icon can never be hit.
        if (chip.getCloseIcon() == null) {
            return 0;
        }
        return closeIconTouchBounds(chip).contains(x, y) ? 1 : 0;
    }

    @Override // ExploreByTouchHelper
    public final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        Chip chip = this.chip;
        // View 0 is always listed. View 1 is listed only when the chip has a visible close icon.
        virtualViewIds.add(0);
        if (chip.getCloseIcon() != null && chip.isCloseIconVisible()) {
            virtualViewIds.add(1);
        }
    }

    @Override // ExploreByTouchHelper
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        Chip chip = this.chip;
        boolean handled = false;
        // Only ACTION_CLICK is handled. Any other action returns false without touching the chip.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            if (virtualViewId != 0) {
                if (virtualViewId != 1) {
                    return false;
                }
                // The click sound plays even when no listener is set, but the action counts as
                // handled only if the close-icon listener ran.
                handled = chip.performCloseIconClick();
            } else {
                handled = chip.performClick();
            }
            if (!handled) {
                return false;
            }
        }
        return handled;
    }

    @Override // ExploreByTouchHelper
    public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Chip chip = this.chip;
        boolean checkable = chip.isCheckable();
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        accessibilityNodeInfo.setCheckable(checkable);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        accessibilityNodeInfoCompat.setClassName(chip.getAccessibilityClassName());
        accessibilityNodeInfoCompat.setText(chip.getText());
    }

    @Override // ExploreByTouchHelper
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfoCompat.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // A null or empty label becomes "" so the formatted description never reads
                // "null". trim() removes the spacing left around an empty argument.
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                accessibilityNodeInfoCompat.setContentDescription(chip.getContext().getString(com.google.android.material.R.string.mtrl_chip_close_icon_content_description, text).trim());
            }
            RectF bounds = closeIconTouchBounds(chip);
            accessibilityNodeInfo.setBoundsInParent(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Every id other than 1, including 0, gets an empty description and empty bounds.
        accessibilityNodeInfoCompat.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(new Rect());
    }

    @Override // ExploreByTouchHelper
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean focused) {
        Chip chip;
        if (virtualViewId == 1) {
            chip = this.chip;
            // The chip keeps close-icon focus privately; the drawable state is refreshed so
            // drawables pick up the change.
            chip.refreshDrawableState();
        }
    }

    /** The close icon's touch area, empty when the chip has no close icon. */
    private static RectF closeIconTouchBounds(Chip chip) {
        RectF bounds = new RectF();
        if (chip.getCloseIcon() != null) {
            ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        }
        return bounds;
    }
}
