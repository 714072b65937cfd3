/*
 * Wraps the empty-state layout in a holder for its LinearLayout root, an image view and a text
 * view, built by inflating the layout or by binding an already inflated root.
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

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ViewEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivEmpty;

  public final TextView tvEmpty;

  private ViewEmptyBinding(LinearLayout rootView, ImageView ivEmpty,
      TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: no parent layout params and no attachment.
   */
  public static ViewEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewEmptyBinding bind(View rootView) {
    int id;
    // ivEmpty is looked up before tvEmpty, with each id stored first, so the exception names the
    // first one missing.
    missingId: {
      id = ViewIds.ivEmpty;
      ImageView ivEmpty = AppUtils.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = ViewIds.tvEmpty;
      TextView tvEmpty = AppUtils.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new ViewEmptyBinding((LinearLayout) rootView, ivEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
