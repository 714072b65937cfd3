/*
 * Binds the activity_my_collect layout. inflate turns the layout resource into a view tree and
 * hands its root to bind, which fetches a FrameLayout, a RefreshLayout, a RecyclerView and a
 * StateLayout by id. It constructs the binding only if all four exist, casting the root to
 * LinearLayout for getRoot. The first absent child stops binding with a NullPointerException
 * naming that id.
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

public final class ActivityMyCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMyCollect;

    @NonNull
    public final StateLayout stateLayout;

    private ActivityMyCollectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvMyCollect,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.refreshLayout = refreshLayout;
        this.rvMyCollect = rvMyCollect;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params; the
        // caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, and attaching is done by the addView below,
        // which throws a NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // A null lookup breaks out and skips the return. For example, with flRoot and
        // refreshLayout present but rvMyCollect absent, id holds R.id.rvMyCollect, and stateLayout
        // is never checked.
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

            id = R.id.rvMyCollect;
            RecyclerView rvMyCollect = AppUtils.findView(id, rootView);
            if (rvMyCollect == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            StateLayout stateLayout = AppUtils.findView(id, rootView);
            if (stateLayout == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast fails with ClassCastException
            // for a root that is not a LinearLayout.
            return new ActivityMyCollectBinding((LinearLayout) rootView, flRoot, refreshLayout,
                    rvMyCollect, stateLayout);
        }
        // Looks up the name of the failing id, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
