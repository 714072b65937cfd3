/*
 * Binds the three required children of the error layout, a button, an image and a text view, to
 * final fields under a LinearLayout root. Both inflate overloads end in bind, which looks each
 * child up by ID and throws if any is absent, so a returned binding always holds non-null views.
 */
package com.mivotec.widget.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivotec.widget.text.JButton;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

public final class ViewErrorBinding implements ViewBinding {
    public final JButton btError;
    public final ImageView ivError;
    private final LinearLayout rootView;
    public final TextView tvError;

    private ViewErrorBinding(LinearLayout rootView, JButton btError, ImageView ivError, TextView tvError) {
        this.rootView = rootView;
        this.btError = btError;
        this.ivError = ivError;
        this.tvError = tvError;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because then it would return the parent instead
        // of the layout root; the root is added by hand so bind still receives the layout itself.
        View root = inflater.inflate(LayoutIds.view_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewErrorBinding bind(View rootView) {
        // id always holds the last ID tried, so when a lookup fails the message names the first
        // child that was not found.
        int id = ViewIds.btError;
        JButton btError = AppUtils.findChildViewById(id, rootView);
        if (btError != null) {
            id = ViewIds.ivError;
            ImageView ivError = AppUtils.findChildViewById(id, rootView);
            if (ivError != null) {
                id = ViewIds.tvError;
                TextView tvError = AppUtils.findChildViewById(id, rootView);
                if (tvError != null) {
                    return new ViewErrorBinding((LinearLayout) rootView, btError, ivError, tvError);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
