/*
 * Binds the activity_my_apply layout. inflate creates the view tree and passes its root to bind,
 * which looks up a FrameLayout, a RefreshLayout, a RecyclerView and a StateLayout by id. It builds
 * the binding only when all four are found. The root is cast to LinearLayout. A missing child
 * throws a NullPointerException naming its id, so bind never returns a binding with an absent
 * view.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.widget.layout.RefreshLayout;
import com.mivotec.widget.layout.StateLayout;

import zimi.parttimeclub2024.R;

public final class ActivityMyApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMyApply;

    @NonNull
    public final StateLayout stateLayout;

    private ActivityMyApplyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvMyApply,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.refreshLayout = refreshLayout;
        this.rvMyApply = rvMyApply;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; a given parent only shapes the root's
        // layout params, and the addView below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_my_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyApplyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Lookups run in field order, and the first null breaks out past the return. If
        // refreshLayout is missing, rvMyApply and stateLayout are never searched and the message
        // names R.id.refreshLayout.
        missingId: {
            id = R.id.flRoot;
            FrameLayout flRoot = AppUtils.findView(id, rootView);
            if (flRoot == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            RefreshLayout refreshLayout = AppUtils.findView(id, rootView);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvMyApply;
            RecyclerView rvMyApply = AppUtils.findView(id, rootView);
            if (rvMyApply == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            StateLayout stateLayout = AppUtils.findView(id, rootView);
            if (stateLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityMyApplyBinding((LinearLayout) rootView, flRoot, refreshLayout,
                    rvMyApply, stateLayout);
        }
        // The resource name replaces the raw integer id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
