/*
 * Holds typed references to the views of the activity_position_detail layout and builds them in
 * one pass. Both inflate overloads end in bind, and a caller that already has an inflated root can
 * call bind directly. bind looks up each of the twenty-six required child views by id in a fixed
 * order. It constructs the holder only when every lookup succeeds, and the first absent view
 * aborts with a NullPointerException naming its resource. Every field is final and set once in the
 * private constructor, and getRoot returns the outer LinearLayout.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.mivotec.widget.image.JImageView;
import com.mivotec.widget.layout.JLinearLayout;
import com.mivotec.widget.layout.StateLayout;
import com.mivotec.widget.text.JButton;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ActivityPositionDetailBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JButton btApply;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FlexboxLayout flJobTags;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Despite the iv prefix, this field, ivCompanyName and ivPublisherName are all TextView
   * instances, so text setters apply to them and image setters do not.
   */
  @NonNull
  public final TextView ivCompanyCertification;

  @NonNull
  public final JImageView ivCompanyLogo;

  @NonNull
  public final TextView ivCompanyName;

  @NonNull
  public final ImageView ivMsg2Publisher;

  @NonNull
  public final JImageView ivPublisherAvatar;

  @NonNull
  public final TextView ivPublisherName;

  @NonNull
  public final JLinearLayout llCompany;

  /**
   * Looked up as a child by R.id.llRoot and held apart from rootView, which is the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvPositionAddress;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final JTextView tvPositionTip;

  @NonNull
  public final TextView tvRecommendEmpty;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvReqAge;

  @NonNull
  public final TextView tvReqExperience;

  @NonNull
  public final TextView tvReqSex;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWaring;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * passing the views here.
   */
  private ActivityPositionDetailBinding(@NonNull LinearLayout rootView, @NonNull JButton btApply,
      @NonNull TextView expandCollapse, @NonNull TextView expandableText,
      @NonNull FlexboxLayout flJobTags, @NonNull ImageView ivCollect,
      @NonNull TextView ivCompanyCertification, @NonNull JImageView ivCompanyLogo,
      @NonNull TextView ivCompanyName, @NonNull ImageView ivMsg2Publisher,
      @NonNull JImageView ivPublisherAvatar, @NonNull TextView ivPublisherName,
      @NonNull JLinearLayout llCompany, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvRecommend, @NonNull StateLayout stateLayout,
      @NonNull TextView tvMarquee, @NonNull TextView tvPositionAddress,
      @NonNull TextView tvPositionName, @NonNull JTextView tvPositionTip,
      @NonNull TextView tvRecommendEmpty, @NonNull TextView tvReminder,
      @NonNull TextView tvReqAge, @NonNull TextView tvReqExperience, @NonNull TextView tvReqSex,
      @NonNull TextView tvSalary, @NonNull TextView tvWaring) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.flJobTags = flJobTags;
    this.ivCollect = ivCollect;
    this.ivCompanyCertification = ivCompanyCertification;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivCompanyName = ivCompanyName;
    this.ivMsg2Publisher = ivMsg2Publisher;
    this.ivPublisherAvatar = ivPublisherAvatar;
    this.ivPublisherName = ivPublisherName;
    this.llCompany = llCompany;
    this.llRoot = llRoot;
    this.rvRecommend = rvRecommend;
    this.stateLayout = stateLayout;
    this.tvMarquee = tvMarquee;
    this.tvPositionAddress = tvPositionAddress;
    this.tvPositionName = tvPositionName;
    this.tvPositionTip = tvPositionTip;
    this.tvRecommendEmpty = tvRecommendEmpty;
    this.tvReminder = tvReminder;
    this.tvReqAge = tvReqAge;
    this.tvReqExperience = tvReqExperience;
    this.tvReqSex = tvReqSex;
    this.tvSalary = tvSalary;
    this.tvWaring = tvWaring;
  }

  /**
   * Satisfies ViewBinding by handing back the outer LinearLayout as the view to display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so they
   * are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams from the root's XML attributes, but
    // attachToRoot stays false. Attaching is done by addView below, so root is always the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.activity_position_detail, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so inflation and lookup follow the same path
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a root from any source, provided it is a LinearLayout that contains every required id.
   */
  @NonNull
  public static ActivityPositionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A full pass returns from inside the block, so the code after the block runs only when a
    // lookup has failed and id holds the failing id.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest. For example, if tvReqAge and tvSalary are both absent, tvReqAge is reported.
      id = R.id.btApply;
      JButton btApply = AppUtils.findChildView(id, rootView);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.expandCollapse;
      TextView expandCollapse = AppUtils.findChildView(id, rootView);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandableText;
      TextView expandableText = AppUtils.findChildView(id, rootView);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.flJobTags;
      FlexboxLayout flJobTags = AppUtils.findChildView(id, rootView);
      if (flJobTags == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = AppUtils.findChildView(id, rootView);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCompanyCertification;
      TextView ivCompanyCertification = AppUtils.findChildView(id, rootView);
      if (ivCompanyCertification == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      JImageView ivCompanyLogo = AppUtils.findChildView(id, rootView);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivCompanyName;
      TextView ivCompanyName = AppUtils.findChildView(id, rootView);
      if (ivCompanyName == null) {
        break missingId;
      }

      id = R.id.ivMsg2Publisher;
      ImageView ivMsg2Publisher = AppUtils.findChildView(id, rootView);
      if (ivMsg2Publisher == null) {
        break missingId;
      }

      id = R.id.ivPublisherAvatar;
      JImageView ivPublisherAvatar = AppUtils.findChildView(id, rootView);
      if (ivPublisherAvatar == null) {
        break missingId;
      }

      id = R.id.ivPublisherName;
      TextView ivPublisherName = AppUtils.findChildView(id, rootView);
      if (ivPublisherName == null) {
        break missingId;
      }

      id = R.id.llCompany;
      JLinearLayout llCompany = AppUtils.findChildView(id, rootView);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = AppUtils.findChildView(id, rootView);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = AppUtils.findChildView(id, rootView);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = AppUtils.findChildView(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvMarquee;
      TextView tvMarquee = AppUtils.findChildView(id, rootView);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tvPositionAddress;
      TextView tvPositionAddress = AppUtils.findChildView(id, rootView);
      if (tvPositionAddress == null) {
        break missingId;
      }

      id = R.id.tvPositionName;
      TextView tvPositionName = AppUtils.findChildView(id, rootView);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tvPositionTip;
      JTextView tvPositionTip = AppUtils.findChildView(id, rootView);
      if (tvPositionTip == null) {
        break missingId;
      }

      id = R.id.tvRecommendEmpty;
      TextView tvRecommendEmpty = AppUtils.findChildView(id, rootView);
      if (tvRecommendEmpty == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = AppUtils.findChildView(id, rootView);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvReqAge;
      TextView tvReqAge = AppUtils.findChildView(id, rootView);
      if (tvReqAge == null) {
        break missingId;
      }

      id = R.id.tvReqExperience;
      TextView tvReqExperience = AppUtils.findChildView(id, rootView);
      if (tvReqExperience == null) {
        break missingId;
      }

      id = R.id.tvReqSex;
      TextView tvReqSex = AppUtils.findChildView(id, rootView);
      if (tvReqSex == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = AppUtils.findChildView(id, rootView);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvWaring;
      TextView tvWaring = AppUtils.findChildView(id, rootView);
      if (tvWaring == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new ActivityPositionDetailBinding((LinearLayout) rootView, btApply, expandCollapse,
          expandableText, flJobTags, ivCollect, ivCompanyCertification, ivCompanyLogo, ivCompanyName,
          ivMsg2Publisher, ivPublisherAvatar, ivPublisherName, llCompany, llRoot, rvRecommend,
          stateLayout, tvMarquee, tvPositionAddress, tvPositionName, tvPositionTip,
          tvRecommendEmpty, tvReminder, tvReqAge, tvReqExperience, tvReqSex, tvSalary, tvWaring);
    }
    // getResourceName yields the package:type/entry form; a missing tvSalary gives
    // zimi.parttimeclub2024:id/tvSalary. The local variable reuses the label's name, which Java
    // allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout without a required id fails at bind time
    // rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
