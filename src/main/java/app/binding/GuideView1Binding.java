/*
 * Ties the views of the guide_view_layout1 layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind finds the three required image views under that root, stops at the first one it cannot
 * find, and otherwise builds the binding. The root doubles as guideLayout, so getRoot and
 * guideLayout return the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class GuideView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  private GuideView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guideLayout, @NonNull ImageView ivGuide1,
      @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and
    // attaching happens by hand below. As a result, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.guide_view_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException instead of the missing-view error.
      ConstraintLayout guideLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so a break leaves it naming the view not found. With ivGuide2
      // and ivGuide3 both absent, the error names ivGuide2 because the checks run in this order.
      id = R.id.ivGuide1;
      ImageView ivGuide1 = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.ivGuide2;
      ImageView ivGuide2 = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.ivGuide3;
      ImageView ivGuide3 = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivGuide3 == null) {
        break missingId;
      }

      return new GuideView1Binding((ConstraintLayout) rootView, guideLayout, ivGuide1, ivGuide2,
          ivGuide3);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
