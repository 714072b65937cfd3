package com.mivotec.widget.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Binds the view_load_more layout: the load-more footer with its complete, end, fail and loading views.
 */
public final class ViewLoadMoreBinding implements ViewBinding {
  private final View rootView;

  public final View loadMoreLoadCompleteView;

  public final View loadMoreLoadEndView;

  public final View loadMoreLoadFailView;

  public final View loadMoreLoadingView;

  private ViewLoadMoreBinding(View rootView, View loadMoreLoadCompleteView,
      View loadMoreLoadEndView, View loadMoreLoadFailView, View loadMoreLoadingView) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLoadMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLoadMoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.load_more_load_complete_view;
      View loadMoreLoadCompleteView = AppUtils.findChildViewById(id, rootView);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = ViewIds.load_more_load_end_view;
      View loadMoreLoadEndView = AppUtils.findChildViewById(id, rootView);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = ViewIds.load_more_load_fail_view;
      View loadMoreLoadFailView = AppUtils.findChildViewById(id, rootView);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = ViewIds.load_more_loading_view;
      View loadMoreLoadingView = AppUtils.findChildViewById(id, rootView);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      return new ViewLoadMoreBinding(rootView, loadMoreLoadCompleteView, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
