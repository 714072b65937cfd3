/*
 * Wraps the verification layout in a holder for two edit texts, a linear container, four text
 * views and four plain views under a RelativeLayout root. Instances come from inflating the layout
 * or from binding an already inflated root. Binding fails on the first missing child.
 */
package com.mivotec.widget.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class VerifyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etCode;

  public final EditText etCode2;

  public final LinearLayout llCode;

  public final TextView tvCode1;

  public final TextView tvCode2;

  public final TextView tvCode3;

  public final TextView tvCode4;

  public final View v1;

  public final View v2;

  public final View v3;

  public final View v4;

  /**
   * Private, so every instance comes from bind after all eleven children were found non-null.
   */
  private VerifyBinding(RelativeLayout rootView, EditText etCode,
      EditText etCode2, LinearLayout llCode, TextView tvCode1,
      TextView tvCode2, TextView tvCode3, TextView tvCode4,
      View v1, View v2, View v3, View v4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etCode2 = etCode2;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no parent layout params and is not attached.
   */
  public static VerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. The root is added
    // by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerifyBinding bind(View rootView) {
    int id;
    // Children are looked up in a fixed order, with each id stored first. The first null breaks
    // out with id still naming that view, and later children are not searched.
    missingId: {
      id = ViewIds.et_code;
      EditText etCode = AppUtils.findChildViewById(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = ViewIds.et_code2;
      EditText etCode2 = AppUtils.findChildViewById(id, rootView);
      if (etCode2 == null) {
        break missingId;
      }

      id = ViewIds.ll_code;
      LinearLayout llCode = AppUtils.findChildViewById(id, rootView);
      if (llCode == null) {
        break missingId;
      }

      id = ViewIds.tv_code1;
      TextView tvCode1 = AppUtils.findChildViewById(id, rootView);
      if (tvCode1 == null) {
        break missingId;
      }

      id = ViewIds.tv_code2;
      TextView tvCode2 = AppUtils.findChildViewById(id, rootView);
      if (tvCode2 == null) {
        break missingId;
      }

      id = ViewIds.tv_code3;
      TextView tvCode3 = AppUtils.findChildViewById(id, rootView);
      if (tvCode3 == null) {
        break missingId;
      }

      id = ViewIds.tv_code4;
      TextView tvCode4 = AppUtils.findChildViewById(id, rootView);
      if (tvCode4 == null) {
        break missingId;
      }

      // v1 to v4 are declared as plain View, unlike the typed fields above.
      id = ViewIds.v1;
      View v1 = AppUtils.findChildViewById(id, rootView);
      if (v1 == null) {
        break missingId;
      }

      id = ViewIds.v2;
      View v2 = AppUtils.findChildViewById(id, rootView);
      if (v2 == null) {
        break missingId;
      }

      id = ViewIds.v3;
      View v3 = AppUtils.findChildViewById(id, rootView);
      if (v3 == null) {
        break missingId;
      }

      id = ViewIds.v4;
      View v4 = AppUtils.findChildViewById(id, rootView);
      if (v4 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found.
      return new VerifyBinding((RelativeLayout) rootView, etCode, etCode2, llCode, tvCode1, tvCode2,
          tvCode3, tvCode4, v1, v2, v3, v4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
