package app.chip;

import accessibility.AccessibilityActionCompat;
import accessibility.AccessibilityNodeInfoCompat;

import customview.ExploreByTouchHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import resources.ChatDetailHolder;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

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
    public final int n(float x, float y) {
        Chip chip = this.chip;
        // When d() is false, every touch point maps to view 0, so the close icon can never be hit.
        if (!chip.d()) {
            return 0;
        }
        return Chip.a(chip).contains(x, y) ? 1 : 0;
    }

    @Override // ExploreByTouchHelper
    public final void o(ArrayList virtualViewIds) {
        ChipStateHolder chipStateHolder;
        int ignored = Chip.x;
        Chip chip = this.chip;
        // View 0 is always listed. View 1 is listed only when the state holder is non-null,
        // closeIconVisible is set and a listener is stored in h.
        virtualViewIds.add(0);
        if (chip.d() && (chipStateHolder = chip.e) != null && chipStateHolder.closeIconVisible && chip.h != null) {
            virtualViewIds.add(1);
        }
    }

    @Override // ExploreByTouchHelper
    public final boolean s(int virtualViewId, int action, Bundle bundle) {
        Chip chip = this.chip;
        boolean handled = false;
        // Only action 16 (AccessibilityNodeInfo.ACTION_CLICK) is handled. Any other action returns
        // false without touching the chip.
        if (action == 16) {
            if (virtualViewId != 0) {
                if (virtualViewId != 1) {
                    return false;
                }
                // The click sound plays even when no listener is set, but the action counts as
                // handled only if the listener ran.
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.h;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    handled = true;
                }
                // This runs whether or not a listener was present.
                if (chip.t) {
                    chip.s.x(1, 1);
                }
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
    public final void t(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Chip chip = this.chip;
        ChipStateHolder chipStateHolder = chip.e;
        boolean checkable = false;
        if (chipStateHolder != null && chipStateHolder.checkable) {
            checkable = true;
        }
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
        accessibilityNodeInfo.setCheckable(checkable);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        accessibilityNodeInfoCompat.i(chip.getAccessibilityClassName());
        accessibilityNodeInfoCompat.n(chip.getText());
    }

    @Override // ExploreByTouchHelper
    public final void u(int virtualViewId, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfoCompat.k(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // A null or empty label becomes "" so the formatted description never reads
                // "null". trim() removes the spacing left around an empty argument.
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                accessibilityNodeInfoCompat.k(chip.getContext().getString(ChatDetailHolder.mtrl_chip_close_icon_content_description, text).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
            accessibilityNodeInfoCompat.b(AccessibilityActionCompat.g);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Every id other than 1, including 0, gets an empty description and the fixed bounds held
        // in Chip.y.
        accessibilityNodeInfoCompat.k("");
        accessibilityNodeInfo.setBoundsInParent(Chip.y);
    }

    @Override // ExploreByTouchHelper
    public final void v(int virtualViewId, boolean focused) {
        Chip chip;
        if (virtualViewId == 1) {
            chip = this.chip;
            // Focus on the close icon is stored on the chip, and the drawable state is refreshed
            // so drawables pick up the change.
            chip.n = focused;
            chip.refreshDrawableState();
        }
    }
}
