/*
 * Binds the item_position layout, a CardView root, to eight required children. They are a
 * FlexboxLayout of job tags, a publisher ImageView, a JTextView title tag, and TextViews for
 * address, company, price, title and publisher. inflate creates the view tree from the layout and
 * passes its root to bind. bind resolves each child by id in a fixed sequence, keeping the current
 * id in a local so the first child not found can be named in the thrown exception. If all are
 * found, it builds the binding with final fields.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ItemPositionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexboxLayout flJobTags;

  @NonNull
  public final ImageView ivPublisher;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJobCompany;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final JTextView tvJobTitleTag;

  @NonNull
  public final TextView tvPublisher;

  private ItemPositionBinding(@NonNull CardView rootView, @NonNull FlexboxLayout flJobTags,
      @NonNull ImageView ivPublisher, @NonNull TextView tvAddress,
      @NonNull TextView tvJobCompany, @NonNull TextView tvJobPrice, @NonNull TextView tvJobTitle,
      @NonNull JTextView tvJobTitleTag, @NonNull TextView tvPublisher) {
    this.rootView = rootView;
    this.flJobTags = flJobTags;
    this.ivPublisher = ivPublisher;
    this.tvAddress = tvAddress;
    this.tvJobCompany = tvJobCompany;
    this.tvJobPrice = tvJobPrice;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitleTag = tvJobTitleTag;
    this.tvPublisher = tvPublisher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only informs layout parameters. addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error message.
    int id;
    // Each step stores the id before searching, so a break leaves id holding exactly the view that
    // was not found. For example, if tvJobPrice is absent, the message names tvJobPrice and the
    // three later lookups are skipped.
    missingId: {
      id = R.id.flJobTags;
      FlexboxLayout flJobTags = AppUtils.findChildViewById(id, rootView);
      if (flJobTags == null) {
        break missingId;
      }

      id = R.id.ivPublisher;
      ImageView ivPublisher = AppUtils.findChildViewById(id, rootView);
      if (ivPublisher == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = AppUtils.findChildViewById(id, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvJobCompany;
      TextView tvJobCompany = AppUtils.findChildViewById(id, rootView);
      if (tvJobCompany == null) {
        break missingId;
      }

      id = R.id.tvJobPrice;
      TextView tvJobPrice = AppUtils.findChildViewById(id, rootView);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = AppUtils.findChildViewById(id, rootView);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvJobTitleTag;
      JTextView tvJobTitleTag = AppUtils.findChildViewById(id, rootView);
      if (tvJobTitleTag == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = AppUtils.findChildViewById(id, rootView);
      if (tvPublisher == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a CardView, or the
      // cast throws ClassCastException.
      return new ItemPositionBinding((CardView) rootView, flJobTags, ivPublisher, tvAddress,
          tvJobCompany, tvJobPrice, tvJobTitle, tvJobTitleTag, tvPublisher);
    }
    // Only the break path reaches here; the resource name of id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
