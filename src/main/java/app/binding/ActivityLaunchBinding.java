/*
 * Gives typed access to the launch screen's views. inflate builds the activity_launch layout and
 * passes its root to bind, which finds the image and app-name text under that root and wraps them,
 * with the root itself, in one immutable holder. bind fails fast with a NullPointerException
 * naming the first id it could not find, so a caller gets either every view or no object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAppName;

  /**
   * Private, so instances come only from bind after each view has been found non-null.
   */
  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout main, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.image = image;
    this.main = main;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only supplies layout params; attaching is
    // done by hand next, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (image == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((ConstraintLayout) rootView, image, main, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
