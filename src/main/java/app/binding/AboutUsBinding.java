/*
 * Wraps the activity_about_us layout in an object whose public fields give typed access to its
 * required views. Both inflate overloads build the view tree and hand its root to bind, which
 * looks each child up by id, stops at the first null and otherwise calls the private constructor.
 * A view of an unexpected type, including a root that is not a ConstraintLayout, fails with a
 * ClassCastException rather than the missing-view message.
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

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogoLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAgreementBtn;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final ImageView viewLogo;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private AboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogoLayout, @NonNull ConstraintLayout clTitleLayout,
      @NonNull ImageView ivBackBtn, @NonNull ConstraintLayout main,
      @NonNull TextView tvAgreementBtn, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull ImageView viewLogo) {
    this.rootView = rootView;
    this.clLogoLayout = clLogoLayout;
    this.clTitleLayout = clTitleLayout;
    this.ivBackBtn = ivBackBtn;
    this.main = main;
    this.tvAgreementBtn = tvAgreementBtn;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.viewLogo = viewLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than parent, and
    // parent only supplies layout params; a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    // id is set before each lookup so that on a break it names the view that failed; a new lookup
    // added without its own id assignment would report the previous id.
    missingId: {
      id = R.id.cl_logo_layout;
      ConstraintLayout clLogoLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_logo_layout, rootView);
      if (clLogoLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_title_layout, rootView);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) ColorUtils.findViewByIdRecursive(R.id.iv_back_btn, rootView);
      if (ivBackBtn == null) {
        break missingId;
      }

      // The root is the main view, so it gets no lookup or null check and is the same object as
      // rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_agreement_btn;
      TextView tvAgreementBtn = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_agreement_btn, rootView);
      if (tvAgreementBtn == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_app_name, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_app_version, rootView);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.view_logo;
      ImageView viewLogo = (ImageView) ColorUtils.findViewByIdRecursive(R.id.view_logo, rootView);
      if (viewLogo == null) {
        break missingId;
      }

      return new AboutUsBinding((ConstraintLayout) rootView, clLogoLayout, clTitleLayout, ivBackBtn,
          main, tvAgreementBtn, tvAppName, tvAppVersion, viewLogo);
    }
    // getResourceName gives the full package:type/entry name; if only view_logo is absent, the six
    // earlier lookups have succeeded and the message ends with id/view_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
