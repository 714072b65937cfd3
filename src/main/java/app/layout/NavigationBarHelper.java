/*
 * Estimates the soft keyboard height of a window from the gap between the decor view's bottom and
 * its visible display frame. When a navigation bar background child is visible and the bar counts
 * as shown, the bar height is subtracted. A remaining gap no larger than the status plus
 * navigation bar height means no keyboard. That small gap is stored in the shared lastHeight and
 * subtracted from later results, so calls depend on earlier ones.
 */
package app.layout;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RomUtils;

import java.util.HashMap;

public abstract class NavigationBarHelper {
    /**
     * Returned unchanged when the window has no decor view.
     */
    public static int defaultHeight;
    public static final HashMap cache = new HashMap();
    /**
     * Baseline gap saved by the last call that found no keyboard.
     */
    public static int lastHeight = 0;

    public static int getKeyboardHeight(Window window) {
        boolean navBarVisible;
        boolean navBarShown;
        View decorView = window.getDecorView();
        if (decorView == null) {
            return defaultHeight;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // This gap covers the keyboard and any system bars that overlap the bottom of the window.
        int abs = Math.abs(decorView.getBottom() - rect.bottom);
        // The cast assumes the decor view is a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) window.getDecorView();
        int childCount = viewGroup.getChildCount();
        int index = 0;
        while (true) {
            if (index >= childCount) {
                navBarVisible = false;
                break;
            }
            View childAt = viewGroup.getChildAt(index);
            int id = childAt.getId();
            String entryName;
            try {
                entryName = id != View.NO_ID ? window.getContext().getResources().getResourceEntryName(id) : "";
            } catch (Resources.NotFoundException unused) {
                // An id generated at run time has no resource name.
                entryName = "";
            }
            // The bar counts as visible only if a child with this entry name is VISIBLE.
            if ("navigationBarBackground".equals(entryName) && childAt.getVisibility() == View.VISIBLE) {
                navBarVisible = true;
                break;
            }
            index++;
        }
        navBarShown = false;
        if (navBarVisible) {
            boolean settingRead = false;
            // On Huawei ROMs before Android 10 a global setting tells whether the bar is hidden
            if (RomUtils.isHuawei() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    // A value of 0 means the bar is not hidden; a failed read falls through to the
                    // flag check below.
                    navBarShown = Settings.Global.getInt(window.getContext().getContentResolver(), "navigationbar_hide_bar_enabled") == 0;
                    settingRead = true;
                } catch (Exception unused) {
                }
            }
            if (!settingRead) {
                // While SYSTEM_UI_FLAG_HIDE_NAVIGATION is clear, the bar is shown.
                navBarShown = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION & viewGroup.getSystemUiVisibility()) == 0;
            }
        }
        if (navBarShown) {
            abs -= BarUtils.getNavBarHeight();
        }
        int navBarHeight = BarUtils.getNavBarHeight();
        // Example: status bar 60, nav bar 120 and gap 100 store 100 and return 0. A later gap of
        // 900 returns 800.
        if (abs <= BarUtils.getStatusBarHeight() + navBarHeight) {
            lastHeight = abs;
            return 0;
        }
        return abs - lastHeight;
    }
}
