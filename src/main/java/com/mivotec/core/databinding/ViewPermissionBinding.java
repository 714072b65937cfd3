/*
 * Binds the permission layout: a JLinearLayout root holding a title TextView and a content
 * TextView. Both inflate forms go through bind, which looks up both children by id and keeps them
 * in public fields.
 */
package com.mivotec.core.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivotec.core.R;
import com.mivotec.widget.layout.JLinearLayout;

public final class ViewPermissionBinding implements ViewBinding {
    public final TextView tvPermissionContent;
    public final TextView tvPermissionTitle;
    private final JLinearLayout rootView;

    private ViewPermissionBinding(JLinearLayout rootView, TextView tvPermissionContent, TextView tvPermissionTitle) {
        this.rootView = rootView;
        this.tvPermissionContent = tvPermissionContent;
        this.tvPermissionTitle = tvPermissionTitle;
    }

    public static ViewPermissionBinding bind(View view) {
        // id is reassigned before each lookup so the exception below names the first view not
        // found; for example, if the content view is found but the title is not, the message names
        // tvPermissionTitle.
        int id = R.id.tvPermissionContent;
        TextView tvPermissionContent = AppUtils.findChildViewById(id, view);
        if (tvPermissionContent != null) {
            id = R.id.tvPermissionTitle;
            TextView tvPermissionTitle = AppUtils.findChildViewById(id, view);
            if (tvPermissionTitle != null) {
                return new ViewPermissionBinding((JLinearLayout) view, tvPermissionContent, tvPermissionTitle);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the int id into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.view_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public JLinearLayout getRoot() {
        return rootView;
    }
}
