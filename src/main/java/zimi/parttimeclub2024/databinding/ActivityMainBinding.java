/*
 * Binds the activity_main layout. inflate builds the tree and hands the root to bind, which looks
 * up four children by id, among them a RecyclerView and a ViewPager2, and returns a binding only
 * when all four are present. The root is cast to FrameLayout and returned by getRoot. Fields are
 * final and set once in the private constructor, and only bind calls it after every lookup has
 * succeeded.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import zimi.parttimeclub2024.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTopBackground;

    @NonNull
    public final LinearLayout llRoots;

    @NonNull
    public final RecyclerView rvMainTabs;

    @NonNull
    public final ViewPager2 vpMain;

    private ActivityMainBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivTopBackground, @NonNull LinearLayout llRoots,
            @NonNull RecyclerView rvMainTabs, @NonNull ViewPager2 vpMain) {
        this.rootView = rootView;
        this.ivTopBackground = ivTopBackground;
        this.llRoots = llRoots;
        this.rvMainTabs = rvMainTabs;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root stays detached, and the caller must place getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through the explicit addView; with attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Any null result breaks out here and skips the return. For example, if the other three
        // are found but vpMain is missing, id is left at R.id.vpMain.
        missingId: {
            id = R.id.ivTopBackground;
            ImageView ivTopBackground = AppUtils.findView(id, rootView);
            if (ivTopBackground == null) {
                break missingId;
            }

            id = R.id.llRoots;
            LinearLayout llRoots = AppUtils.findView(id, rootView);
            if (llRoots == null) {
                break missingId;
            }

            id = R.id.rvMainTabs;
            RecyclerView rvMainTabs = AppUtils.findView(id, rootView);
            if (rvMainTabs == null) {
                break missingId;
            }

            id = R.id.vpMain;
            ViewPager2 vpMain = AppUtils.findView(id, rootView);
            if (vpMain == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ActivityMainBinding((FrameLayout) rootView, ivTopBackground, llRoots,
                    rvMainTabs, vpMain);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
