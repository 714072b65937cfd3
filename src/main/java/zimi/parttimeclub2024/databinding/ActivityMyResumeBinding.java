/*
 * Holds typed references to the views of the activity_my_resume layout, so callers reach each
 * child view through a field instead of looking it up again. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order. It stops at the first one that comes back null and throws with that id's resource
 * name. Otherwise it hands all of them to the private constructor. Because only bind calls the
 * constructor, every public field of an instance is non-null and never reassigned.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.widget.image.JImageView;
import com.mivotec.widget.layout.StateLayout;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

/**
 * Instances exist only after every required view was found, so code using a binding never needs to
 * null-check its fields.
 */
public final class ActivityMyResumeBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to FrameLayout; it is private and reached only through
   * getRoot.
   */
  private final FrameLayout rootView;

  public final ImageView ivDescriptionAction;

  public final ImageView ivEducationAction;

  public final JImageView ivResumeAvatar;

  public final ImageView ivWorkAction;

  public final LinearLayout llRoot;

  public final RecyclerView rvWorkExperience;

  public final StateLayout stateLayout;

  public final TextView tvBaseEmptyTips;

  public final JTextView tvBaseTips;

  public final TextView tvDegree;

  public final TextView tvDescription;

  public final JTextView tvDescriptionTips;

  public final JTextView tvEducationTips;

  public final TextView tvGraduationDate;

  public final TextView tvMajor;

  public final TextView tvResumeInfo;

  public final TextView tvResumeMobile;

  public final TextView tvResumeName;

  public final TextView tvSchoolName;

  public final JTextView tvWorkTips;

  /**
   * Private, so bind is the only way to create an instance; it stores the references exactly as
   * passed, so the argument order in bind's return statement must match this parameter list.
   */
  private ActivityMyResumeBinding(FrameLayout rootView,
      ImageView ivDescriptionAction, ImageView ivEducationAction,
      JImageView ivResumeAvatar, ImageView ivWorkAction,
      LinearLayout llRoot, RecyclerView rvWorkExperience,
      StateLayout stateLayout, TextView tvBaseEmptyTips,
      JTextView tvBaseTips, TextView tvDegree, TextView tvDescription,
      JTextView tvDescriptionTips, JTextView tvEducationTips,
      TextView tvGraduationDate, TextView tvMajor,
      TextView tvResumeInfo, TextView tvResumeMobile,
      TextView tvResumeName, TextView tvSchoolName,
      JTextView tvWorkTips) {
    this.rootView = rootView;
    this.ivDescriptionAction = ivDescriptionAction;
    this.ivEducationAction = ivEducationAction;
    this.ivResumeAvatar = ivResumeAvatar;
    this.ivWorkAction = ivWorkAction;
    this.llRoot = llRoot;
    this.rvWorkExperience = rvWorkExperience;
    this.stateLayout = stateLayout;
    this.tvBaseEmptyTips = tvBaseEmptyTips;
    this.tvBaseTips = tvBaseTips;
    this.tvDegree = tvDegree;
    this.tvDescription = tvDescription;
    this.tvDescriptionTips = tvDescriptionTips;
    this.tvEducationTips = tvEducationTips;
    this.tvGraduationDate = tvGraduationDate;
    this.tvMajor = tvMajor;
    this.tvResumeInfo = tvResumeInfo;
    this.tvResumeMobile = tvResumeMobile;
    this.tvResumeName = tvResumeName;
    this.tvSchoolName = tvSchoolName;
    this.tvWorkTips = tvWorkTips;
  }

  @Override
  public FrameLayout getRoot() {
    // Returns the same root view that the child lookups in bind were made against.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add
   * getRoot() to a view hierarchy itself.
   */
  public static ActivityMyResumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyResumeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_resume, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing, the exception comes
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be this layout's root and a
   * FrameLayout, or the cast in the final constructor call throws ClassCastException.
   */
  public static ActivityMyResumeBinding bind(View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDescriptionAction;
      // Each cast is checked only at run time: if the id belongs to a view of another type, this
      // throws ClassCastException rather than the missing-view error below.
      ImageView ivDescriptionAction = (ImageView) AppUtils.findChildViewById(id, rootView);
      if (ivDescriptionAction == null) {
        // Leaves the labelled block, skipping the return, with id still set to this view's id.
        break missingId;
      }

      id = R.id.ivEducationAction;
      ImageView ivEducationAction = (ImageView) AppUtils.findChildViewById(id, rootView);
      if (ivEducationAction == null) {
        break missingId;
      }

      id = R.id.ivResumeAvatar;
      JImageView ivResumeAvatar = (JImageView) AppUtils.findChildViewById(id, rootView);
      if (ivResumeAvatar == null) {
        break missingId;
      }

      id = R.id.ivWorkAction;
      ImageView ivWorkAction = (ImageView) AppUtils.findChildViewById(id, rootView);
      if (ivWorkAction == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = (LinearLayout) AppUtils.findChildViewById(id, rootView);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rvWorkExperience;
      RecyclerView rvWorkExperience = (RecyclerView) AppUtils.findChildViewById(id, rootView);
      if (rvWorkExperience == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) AppUtils.findChildViewById(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvBaseEmptyTips;
      TextView tvBaseEmptyTips = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvBaseEmptyTips == null) {
        break missingId;
      }

      id = R.id.tvBaseTips;
      JTextView tvBaseTips = (JTextView) AppUtils.findChildViewById(id, rootView);
      if (tvBaseTips == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTips;
      JTextView tvDescriptionTips = (JTextView) AppUtils.findChildViewById(id, rootView);
      if (tvDescriptionTips == null) {
        break missingId;
      }

      id = R.id.tvEducationTips;
      JTextView tvEducationTips = (JTextView) AppUtils.findChildViewById(id, rootView);
      if (tvEducationTips == null) {
        break missingId;
      }

      id = R.id.tvGraduationDate;
      TextView tvGraduationDate = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvGraduationDate == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      TextView tvMajor = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvResumeInfo;
      TextView tvResumeInfo = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvResumeInfo == null) {
        break missingId;
      }

      id = R.id.tvResumeMobile;
      TextView tvResumeMobile = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvResumeMobile == null) {
        break missingId;
      }

      id = R.id.tvResumeName;
      TextView tvResumeName = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvResumeName == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvWorkTips;
      JTextView tvWorkTips = (JTextView) AppUtils.findChildViewById(id, rootView);
      if (tvWorkTips == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ActivityMyResumeBinding((FrameLayout) rootView, ivDescriptionAction,
          ivEducationAction, ivResumeAvatar, ivWorkAction, llRoot, rvWorkExperience, stateLayout,
          tvBaseEmptyTips, tvBaseTips, tvDegree, tvDescription, tvDescriptionTips, tvEducationTips,
          tvGraduationDate, tvMajor, tvResumeInfo, tvResumeMobile, tvResumeName, tvSchoolName,
          tvWorkTips);
    }
    // The String local may share the label's name because Java keeps labels and variables in
    // separate namespaces; getResourceName turns the int id into its package:type/entry name, e.g.
    // a missing tvMajor is reported by the tvMajor id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means a partly bound instance is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
