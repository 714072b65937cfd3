/*
 * Wraps the toast layout, whose root is itself a JTextView, so getRoot and tv return the same
 * view.
 */
package com.mivotec.widget.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivotec.widget.text.JTextView;

import app.resources2.LayoutIds;

public final class LayoutToastBinding implements ViewBinding {
  private final JTextView rootView;

  public final JTextView tv;

  private LayoutToastBinding(JTextView rootView, JTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public JTextView getRoot() {
    return rootView;
  }

  public static LayoutToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutToastBinding bind(View rootView) {
    // A null root fails at once with the message rootView; a root that is not a JTextView fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    JTextView tv = (JTextView) rootView;

    return new LayoutToastBinding((JTextView) rootView, tv);
  }
}
