/*
 * Binds the item_search_layout tree, whose ConstraintLayout root is exposed both through getRoot
 * and as searchLayout, with two text views looked up under address and tvDetailedAddress. inflate
 * builds the tree and hands it to bind, which rejects it with a NullPointerException naming the
 * first of the two ids that yields null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * The root itself rather than a child, so no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView tvDetailedAddress;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView tvDetailedAddress) {
    this.rootView = rootView;
    this.address = address;
    this.searchLayout = searchLayout;
    this.tvDetailedAddress = tvDetailedAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; parent only provides layout
    // params, and it is added to parent only when attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.item_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ColorUtils.findViewByIdRecursive(R.id.address, rootView);
      if (address == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.tvDetailedAddress;
      TextView tvDetailedAddress = (TextView) ColorUtils.findViewByIdRecursive(R.id.tvDetailedAddress, rootView);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      return new ItemSearchBinding((ConstraintLayout) rootView, address, searchLayout,
          tvDetailedAddress);
    }
    // If only tvDetailedAddress is missing, address was found first and the message ends with
    // id/tvDetailedAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
