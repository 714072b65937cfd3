/*
 * Binds the fragment_square layout, whose root is itself a StateLayout, to typed fields for a
 * banner, a refresh layout, a list and two text views. inflate creates the layout and hands its
 * root to bind. bind looks up the five other required children in order and throws, naming the
 * first one missing. Because the root is also used as stateLayout, rootView and stateLayout refer
 * to the same object.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.mivotec.widget.layout.RefreshLayout;
import com.mivotec.widget.layout.StateLayout;

import zimi.parttimeclub2024.R;

public final class FragmentSquareBinding implements ViewBinding {
   private final StateLayout rootView;

   public final Banner banner;

   public final RefreshLayout refreshLayout;

   public final RecyclerView rvSquare;

   public final StateLayout stateLayout;

   public final TextView tvBanner;

   public final TextView tvSquare;

   private FragmentSquareBinding(StateLayout rootView, Banner banner, RefreshLayout refreshLayout, RecyclerView rvSquare, StateLayout stateLayout, TextView tvBanner, TextView tvSquare) {
      this.rootView = rootView;
      this.banner = banner;
      this.refreshLayout = refreshLayout;
      this.rvSquare = rvSquare;
      this.stateLayout = stateLayout;
      this.tvBanner = tvBanner;
      this.tvSquare = tvSquare;
   }

   /**
    * Each lookup runs only after the previous one succeeded, and id holds the last id tried, so
    * the exception below names the missing view.
    */
   public static FragmentSquareBinding bind(View rootView) {
      int id = R.id.banner;
      Banner banner = (Banner)AppUtils.findChildViewById(id, rootView);
      if (banner != null) {
         id = R.id.refreshLayout;
         RefreshLayout refreshLayout = (RefreshLayout)AppUtils.findChildViewById(id, rootView);
         if (refreshLayout != null) {
            id = R.id.rvSquare;
            RecyclerView rvSquare = (RecyclerView)AppUtils.findChildViewById(id, rootView);
            if (rvSquare != null) {
               // the root view itself is the state layout
               StateLayout stateLayout = (StateLayout)rootView;
               id = R.id.tvBanner;
               TextView tvBanner = (TextView)AppUtils.findChildViewById(id, rootView);
               if (tvBanner != null) {
                  id = R.id.tvSquare;
                  TextView tvSquare = (TextView)AppUtils.findChildViewById(id, rootView);
                  if (tvSquare != null) {
                     // stateLayout is passed twice: once as the private root and once as the
                     // public field.
                     return new FragmentSquareBinding(stateLayout, banner, refreshLayout, rvSquare, stateLayout, tvBanner, tvSquare);
                  }
               }
            }
         }
      }

      // For example, if banner and refreshLayout resolve but rvSquare does not, id is
      // R.id.rvSquare, and the message carries that resource's name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FragmentSquareBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentSquareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false keeps inflate returning the root itself. Attaching, when requested, happens next and
      // needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_square, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public StateLayout getRoot() {
      return this.rootView;
   }
}
