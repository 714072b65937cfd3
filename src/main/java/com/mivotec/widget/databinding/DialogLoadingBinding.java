/*
 * Wraps the loading dialog layout in a holder for its FrameLayout root and message text view,
 * built either by inflating the layout or by binding an already inflated root.
 */
package com.mivotec.widget.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DialogLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView utilActionLoadingMsgTv;

  private DialogLoadingBinding(FrameLayout rootView, TextView utilActionLoadingMsgTv) {
    this.rootView = rootView;
    this.utilActionLoadingMsgTv = utilActionLoadingMsgTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; it is added by hand when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so a missing view breaks out here and the exception
    // below names it.
    missingId: {
      id = ViewIds.utilActionLoadingMsgTv;
      TextView utilActionLoadingMsgTv = AppUtils.findChildViewById(id, rootView);
      if (utilActionLoadingMsgTv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once the message view is found.
      return new DialogLoadingBinding((FrameLayout) rootView, utilActionLoadingMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
