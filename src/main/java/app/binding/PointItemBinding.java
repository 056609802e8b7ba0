/*
 * Binds the point_layout layout to typed fields: an image, a LinearLayout, an inner
 * ConstraintLayout and four text views, all found by ID under the root. Each inflate overload
 * creates the layout and passes its root to bind. bind runs seven lookups in a fixed order,
 * casting each result to its declared type. The first null result abandons the block and throws
 * with that ID's resource name; otherwise the constructor stores the root and all seven children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class PointItemBinding implements ViewBinding {
  /**
   * The inflated or given root. Unlike the other fields it is not looked up by ID, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView locationTvPoint;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCd;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView view;

  private PointItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout layout1, @NonNull TextView locationTvPoint,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvCd, @NonNull TextView tvDistance,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.layout1 = layout1;
    this.locationTvPoint = locationTvPoint;
    this.topLayout = topLayout;
    this.tvCd = tvCd;
    this.tvDistance = tvDistance;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root returned by inflate is the layout's own root
    // and not the parent. The manual addView then attaches it only when asked, and needs a
    // non-null parent when it is.
    View root = inflater.inflate(R.layout.point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Each step writes id first so that, after a break, the error below names the exact ID that
      // came back null.
      id = R.id.ivCollect;
      ImageView ivCollect = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.locationTvPoint;
      TextView locationTvPoint = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (locationTvPoint == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // Found by ID like the other children, so its absence is reported even though the root is
      // also a ConstraintLayout.
      ConstraintLayout topLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCd;
      TextView tvCd = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvCd == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup, so it is reported only if all six earlier views were found.
      TextView view = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all the lookups have succeeded.
      return new PointItemBinding((ConstraintLayout) rootView, ivCollect, layout1, locationTvPoint,
          topLayout, tvCd, tvDistance, view);
    }
    // Turns the numeric ID into its resource name for the message, so the NullPointerException
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
