/*
 * Binds the views of the activity_improve_resume layout. inflate builds the view tree, can add it
 * to a parent, and passes the root to bind, which fetches ten children by id and builds the object
 * only when all are present. Unlike the other fields, llRoot is not looked up: it is the root view
 * itself cast to LinearLayout, so binding.llRoot and getRoot() return the same object. A missing
 * child produces a NullPointerException naming its id, and no partial binding is returned.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class ActivityImproveResumeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final FlexboxLayout flIdentity;

    /**
     * Same instance as rootView; bind assigns the root here instead of searching for a child with
     * this id.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RadioButton man;

    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvCodeFromPhone;

    @NonNull
    public final TextView tvLoginWel;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final JButton tvSmsDelay;

    @NonNull
    public final RadioButton women;

    private ActivityImproveResumeBinding(@NonNull LinearLayout rootView, @NonNull EditText etRealName,
            @NonNull FlexboxLayout flIdentity, @NonNull LinearLayout llRoot,
            @NonNull RadioButton man, @NonNull RadioGroup rgSex, @NonNull TextView tvBirthday,
            @NonNull TextView tvCodeFromPhone, @NonNull TextView tvLoginWel,
            @NonNull TextView tvSkip, @NonNull JButton tvSmsDelay, @NonNull RadioButton women) {
        this.rootView = rootView;
        this.etRealName = etRealName;
        this.flIdentity = flIdentity;
        this.llRoot = llRoot;
        this.man = man;
        this.rgSex = rgSex;
        this.tvBirthday = tvBirthday;
        this.tvCodeFromPhone = tvCodeFromPhone;
        this.tvLoginWel = tvLoginWel;
        this.tvSkip = tvSkip;
        this.tvSmsDelay = tvSmsDelay;
        this.women = women;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is not attached and gets no layout params from a container;
     * callers add getRoot() themselves.
     */
    @NonNull
    public static ActivityImproveResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImproveResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the explicit addView below; passing the parent here only
        // lets the inflater build layout params for the root. attachToParent true with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_improve_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImproveResumeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // A break from any check jumps past the return to the exception code, with id left at the
        // last value assigned. Lookups run in field order, so if etRealName and flIdentity exist
        // but man is missing, the message names R.id.man and later children are never searched.
        missingId: {
            id = R.id.etRealName;
            EditText etRealName = AppUtils.findView(id, rootView);
            if (etRealName == null) {
                break missingId;
            }

            id = R.id.flIdentity;
            FlexboxLayout flIdentity = AppUtils.findView(id, rootView);
            if (flIdentity == null) {
                break missingId;
            }

            // There is no lookup and no null check here. The cast throws ClassCastException if the
            // root is not a LinearLayout, and it does so before man or any later child is checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.man;
            RadioButton man = AppUtils.findView(id, rootView);
            if (man == null) {
                break missingId;
            }

            id = R.id.rgSex;
            RadioGroup rgSex = AppUtils.findView(id, rootView);
            if (rgSex == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = AppUtils.findView(id, rootView);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvCodeFromPhone;
            TextView tvCodeFromPhone = AppUtils.findView(id, rootView);
            if (tvCodeFromPhone == null) {
                break missingId;
            }

            id = R.id.tvLoginWel;
            TextView tvLoginWel = AppUtils.findView(id, rootView);
            if (tvLoginWel == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = AppUtils.findView(id, rootView);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvSmsDelay;
            JButton tvSmsDelay = AppUtils.findView(id, rootView);
            if (tvSmsDelay == null) {
                break missingId;
            }

            id = R.id.women;
            RadioButton women = AppUtils.findView(id, rootView);
            if (women == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the first argument and llRoot are the
            // same object.
            return new ActivityImproveResumeBinding((LinearLayout) rootView, etRealName,
                    flIdentity, llRoot, man, rgSex, tvBirthday, tvCodeFromPhone, tvLoginWel,
                    tvSkip, tvSmsDelay, women);
        }
        // Turns the failing numeric id into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
