/*
 * Binds the activity_invite layout. inflate creates the view tree and passes its root to bind,
 * which looks up four child views by id in field order. It constructs the binding only if all four
 * are found, casting the root to FrameLayout. Here llRoot is a real child lookup, not the root, so
 * a layout lacking that id fails with a NullPointerException that names it.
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

import zimi.parttimeclub2024.R;

public final class ActivityInviteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivInvitePC;

    @NonNull
    public final ImageView ivInvitePhone;

    @NonNull
    public final LinearLayout llRoot;

    private ActivityInviteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivInvitePC, @NonNull ImageView ivInvitePhone,
            @NonNull LinearLayout llRoot) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivInvitePC = ivInvitePC;
        this.ivInvitePhone = ivInvitePhone;
        this.llRoot = llRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only contributes layout params, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Breaking out skips the return, and id then names the first child not found. For example,
        // if both earlier images exist but ivInvitePhone does not, id is R.id.ivInvitePhone.
        missingId: {
            id = R.id.ivBackground;
            ImageView ivBackground = AppUtils.findView(id, rootView);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivInvitePC;
            ImageView ivInvitePC = AppUtils.findView(id, rootView);
            if (ivInvitePC == null) {
                break missingId;
            }

            id = R.id.ivInvitePhone;
            ImageView ivInvitePhone = AppUtils.findView(id, rootView);
            if (ivInvitePhone == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = AppUtils.findView(id, rootView);
            if (llRoot == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated or passed root is not a FrameLayout.
            return new ActivityInviteBinding((FrameLayout) rootView, ivBackground, ivInvitePC,
                    ivInvitePhone, llRoot);
        }
        // Resource name of the missing id, so the error identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
