/*
 * Wraps the loading layout, whose root is a ProgressBar, as a view binding; both inflate forms
 * inflate the layout and pass its root to bind, which casts it.
 */
package com.mivotec.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.mivotec.core.R;

public final class ViewLoadingBinding implements ViewBinding {
	private final ProgressBar rootView;

	private ViewLoadingBinding(ProgressBar progressBar) {
		this.rootView = progressBar;
	}

	public static ViewLoadingBinding bind(View view) {
		// A null view is reported as a NullPointerException naming rootView rather than failing in
		// the cast.
		if (view != null) {
			return new ViewLoadingBinding((ProgressBar) view);
		}
		throw new NullPointerException("rootView");
	}

	public static ViewLoadingBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	public static ViewLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
		// Inflates with attach false so that the root itself is returned, then adds it to parent
		// only when asked.
		View root = layoutInflater.inflate(R.layout.view_loading, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public ProgressBar getRoot() {
		return this.rootView;
	}
}
