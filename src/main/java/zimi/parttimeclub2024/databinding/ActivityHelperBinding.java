/*
 * Binds the views of the activity_helper layout into typed fields. inflate builds the view tree
 * from the layout resource, can add it to a parent, and hands the root to bind. bind fetches ten
 * child views by id and constructs the object only when every one is found. The root must be a
 * ConstraintLayout because bind casts it. Fields are final and set once by the private
 * constructor, so an instance exists only after a successful bind; a missing child ends in a
 * NullPointerException that names its id instead of producing a half-filled binding.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import zimi.parttimeclub2024.R;

public final class ActivityHelperBinding implements ViewBinding {
    /**
     * The root view that bind received, cast to ConstraintLayout; it stays private and is exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etMsg;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvChatList;

    @NonNull
    public final RecyclerView rvQuestions;

    @NonNull
    public final TextView tvSendMsg;

    @NonNull
    public final View vBottom;

    private ActivityHelperBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMsg,
            @NonNull FrameLayout flRoot, @NonNull LinearLayout inputLayout,
            @NonNull ImageView ivBackground, @NonNull NestedScrollView nsv,
            @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvChatList,
            @NonNull RecyclerView rvQuestions, @NonNull TextView tvSendMsg, @NonNull View vBottom) {
        this.rootView = rootView;
        this.etMsg = etMsg;
        this.flRoot = flRoot;
        this.inputLayout = inputLayout;
        this.ivBackground = ivBackground;
        this.nsv = nsv;
        this.pbLoading = pbLoading;
        this.rvChatList = rvChatList;
        this.rvQuestions = rvQuestions;
        this.tvSendMsg = tvSendMsg;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * container; the caller must add getRoot() to a window or view itself.
     */
    @NonNull
    public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A parent, when given, only supplies layout
        // params for the root, and attaching is done by the explicit addView below. With
        // attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelperBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the exception code with id still holding the id just tried. For example, if
        // etMsg and flRoot are found but inputLayout is not, id is R.id.inputLayout when the block
        // ends.
        missingId: {
            id = R.id.etMsg;
            EditText etMsg = AppUtils.findView(id, rootView);
            if (etMsg == null) {
                break missingId;
            }

            id = R.id.flRoot;
            FrameLayout flRoot = AppUtils.findView(id, rootView);
            if (flRoot == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            LinearLayout inputLayout = AppUtils.findView(id, rootView);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = AppUtils.findView(id, rootView);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = AppUtils.findView(id, rootView);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = AppUtils.findView(id, rootView);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rvChatList;
            RecyclerView rvChatList = AppUtils.findView(id, rootView);
            if (rvChatList == null) {
                break missingId;
            }

            id = R.id.rvQuestions;
            RecyclerView rvQuestions = AppUtils.findView(id, rootView);
            if (rvQuestions == null) {
                break missingId;
            }

            id = R.id.tvSendMsg;
            TextView tvSendMsg = AppUtils.findView(id, rootView);
            if (tvSendMsg == null) {
                break missingId;
            }

            id = R.id.vBottom;
            View vBottom = AppUtils.findView(id, rootView);
            if (vBottom == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityHelperBinding((ConstraintLayout) rootView, etMsg, flRoot,
                    inputLayout, ivBackground, nsv, pbLoading, rvChatList, rvQuestions, tvSendMsg,
                    vBottom);
        }
        // Converts the numeric id into its resource name, so the exception names the missing view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
