/*
 * Binds the activity_disclaimers layout: inflate builds the view tree, and bind turns its root
 * into a fixed set of typed references, one public final field per required view. bind performs 22
 * lookups in a fixed order, stops at the first null and reports that view's resource name in a
 * NullPointerException; it calls the private constructor only when all of them succeed. The root
 * doubles as main and as the value of getRoot, and it must be a ConstraintLayout.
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

public final class DisclaimersBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdviceLayout;

  @NonNull
  public final ConstraintLayout clPurposeLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The advice views come in five numbered serial and step pairs, each looked up under its own id;
   * adding a sixth pair means a new field, constructor parameter, lookup and constructor argument,
   * all in matching positions.
   */
  @NonNull
  public final TextView tvAdviceSerial1;

  @NonNull
  public final TextView tvAdviceSerial2;

  @NonNull
  public final TextView tvAdviceSerial3;

  @NonNull
  public final TextView tvAdviceSerial4;

  @NonNull
  public final TextView tvAdviceSerial5;

  @NonNull
  public final TextView tvAdviceStep1;

  @NonNull
  public final TextView tvAdviceStep2;

  @NonNull
  public final TextView tvAdviceStep3;

  @NonNull
  public final TextView tvAdviceStep4;

  @NonNull
  public final TextView tvAdviceStep5;

  @NonNull
  public final TextView tvAdviceTitle;

  /**
   * The purpose group has two numbered pairs rather than five, looked up the same way as the
   * advice pairs.
   */
  @NonNull
  public final TextView tvPurposeSerial1;

  @NonNull
  public final TextView tvPurposeSerial2;

  @NonNull
  public final TextView tvPurposeStep1;

  @NonNull
  public final TextView tvPurposeStep2;

  @NonNull
  public final TextView tvPurposeTitle;

  /**
   * Declared as plain View, so bind applies no cast to the two dividers and accepts any view type
   * under these ids.
   */
  @NonNull
  public final View viewAdviceDivider;

  @NonNull
  public final View viewPurposeDivider;

  /**
   * Private; reached only from bind once every lookup has returned a non-null view. The argument
   * order at the call in bind must match this parameter order, because many parameters share a
   * type and a swap would still compile.
   */
  private DisclaimersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdviceLayout, @NonNull ConstraintLayout clPurposeLayout,
      @NonNull ConstraintLayout clTitleLayout, @NonNull ImageView ivBackBtn,
      @NonNull ConstraintLayout main, @NonNull TextView tvAdviceSerial1,
      @NonNull TextView tvAdviceSerial2, @NonNull TextView tvAdviceSerial3,
      @NonNull TextView tvAdviceSerial4, @NonNull TextView tvAdviceSerial5,
      @NonNull TextView tvAdviceStep1, @NonNull TextView tvAdviceStep2,
      @NonNull TextView tvAdviceStep3, @NonNull TextView tvAdviceStep4,
      @NonNull TextView tvAdviceStep5, @NonNull TextView tvAdviceTitle,
      @NonNull TextView tvPurposeSerial1, @NonNull TextView tvPurposeSerial2,
      @NonNull TextView tvPurposeStep1, @NonNull TextView tvPurposeStep2,
      @NonNull TextView tvPurposeTitle, @NonNull View viewAdviceDivider,
      @NonNull View viewPurposeDivider) {
    this.rootView = rootView;
    this.clAdviceLayout = clAdviceLayout;
    this.clPurposeLayout = clPurposeLayout;
    this.clTitleLayout = clTitleLayout;
    this.ivBackBtn = ivBackBtn;
    this.main = main;
    this.tvAdviceSerial1 = tvAdviceSerial1;
    this.tvAdviceSerial2 = tvAdviceSerial2;
    this.tvAdviceSerial3 = tvAdviceSerial3;
    this.tvAdviceSerial4 = tvAdviceSerial4;
    this.tvAdviceSerial5 = tvAdviceSerial5;
    this.tvAdviceStep1 = tvAdviceStep1;
    this.tvAdviceStep2 = tvAdviceStep2;
    this.tvAdviceStep3 = tvAdviceStep3;
    this.tvAdviceStep4 = tvAdviceStep4;
    this.tvAdviceStep5 = tvAdviceStep5;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvPurposeSerial1 = tvPurposeSerial1;
    this.tvPurposeSerial2 = tvPurposeSerial2;
    this.tvPurposeStep1 = tvPurposeStep1;
    this.tvPurposeStep2 = tvPurposeStep2;
    this.tvPurposeTitle = tvPurposeTitle;
    this.viewAdviceDivider = viewAdviceDivider;
    this.viewPurposeDivider = viewPurposeDivider;
  }

  /**
   * Satisfies ViewBinding by returning the root the binding was built from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static DisclaimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_disclaimers, parent, false);
    // Attaching is done here by hand, which needs a non-null parent; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_disclaimers or an equivalent tree; anything else fails
   * with the missing-view exception or a ClassCastException.
   */
  @NonNull
  public static DisclaimersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    // The assignment to id comes before each lookup so the id reported after a break is the one
    // just tried; the compiler accepts reading id after the block because every break follows an
    // assignment.
    missingId: {
      id = R.id.cl_advice_layout;
      ConstraintLayout clAdviceLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_advice_layout, rootView);
      if (clAdviceLayout == null) {
        break missingId;
      }

      id = R.id.cl_purpose_layout;
      ConstraintLayout clPurposeLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_purpose_layout, rootView);
      if (clPurposeLayout == null) {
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

      // No lookup is needed for main because it is the root itself; a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both tv_advice_serial_3 and tv_purpose_title are absent,
      // only tv_advice_serial_3 is reported.
      id = R.id.tv_advice_serial_1;
      TextView tvAdviceSerial1 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_serial_1, rootView);
      if (tvAdviceSerial1 == null) {
        break missingId;
      }

      id = R.id.tv_advice_serial_2;
      TextView tvAdviceSerial2 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_serial_2, rootView);
      if (tvAdviceSerial2 == null) {
        break missingId;
      }

      id = R.id.tv_advice_serial_3;
      TextView tvAdviceSerial3 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_serial_3, rootView);
      if (tvAdviceSerial3 == null) {
        break missingId;
      }

      id = R.id.tv_advice_serial_4;
      TextView tvAdviceSerial4 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_serial_4, rootView);
      if (tvAdviceSerial4 == null) {
        break missingId;
      }

      id = R.id.tv_advice_serial_5;
      TextView tvAdviceSerial5 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_serial_5, rootView);
      if (tvAdviceSerial5 == null) {
        break missingId;
      }

      id = R.id.tv_advice_step_1;
      TextView tvAdviceStep1 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_step_1, rootView);
      if (tvAdviceStep1 == null) {
        break missingId;
      }

      id = R.id.tv_advice_step_2;
      TextView tvAdviceStep2 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_step_2, rootView);
      if (tvAdviceStep2 == null) {
        break missingId;
      }

      id = R.id.tv_advice_step_3;
      TextView tvAdviceStep3 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_step_3, rootView);
      if (tvAdviceStep3 == null) {
        break missingId;
      }

      id = R.id.tv_advice_step_4;
      TextView tvAdviceStep4 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_step_4, rootView);
      if (tvAdviceStep4 == null) {
        break missingId;
      }

      id = R.id.tv_advice_step_5;
      TextView tvAdviceStep5 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_step_5, rootView);
      if (tvAdviceStep5 == null) {
        break missingId;
      }

      id = R.id.tv_advice_title;
      TextView tvAdviceTitle = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_advice_title, rootView);
      if (tvAdviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_purpose_serial_1;
      TextView tvPurposeSerial1 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_purpose_serial_1, rootView);
      if (tvPurposeSerial1 == null) {
        break missingId;
      }

      id = R.id.tv_purpose_serial_2;
      TextView tvPurposeSerial2 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_purpose_serial_2, rootView);
      if (tvPurposeSerial2 == null) {
        break missingId;
      }

      id = R.id.tv_purpose_step_1;
      TextView tvPurposeStep1 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_purpose_step_1, rootView);
      if (tvPurposeStep1 == null) {
        break missingId;
      }

      id = R.id.tv_purpose_step_2;
      TextView tvPurposeStep2 = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_purpose_step_2, rootView);
      if (tvPurposeStep2 == null) {
        break missingId;
      }

      id = R.id.tv_purpose_title;
      TextView tvPurposeTitle = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_purpose_title, rootView);
      if (tvPurposeTitle == null) {
        break missingId;
      }

      id = R.id.view_advice_divider;
      View viewAdviceDivider = ColorUtils.findViewByIdRecursive(R.id.view_advice_divider, rootView);
      if (viewAdviceDivider == null) {
        break missingId;
      }

      id = R.id.view_purpose_divider;
      View viewPurposeDivider = ColorUtils.findViewByIdRecursive(R.id.view_purpose_divider, rootView);
      if (viewPurposeDivider == null) {
        break missingId;
      }

      // Only reached when all 22 lookups have succeeded, so every looked-up field of the new
      // binding is non-null.
      return new DisclaimersBinding((ConstraintLayout) rootView, clAdviceLayout, clPurposeLayout,
          clTitleLayout, ivBackBtn, main, tvAdviceSerial1, tvAdviceSerial2, tvAdviceSerial3,
          tvAdviceSerial4, tvAdviceSerial5, tvAdviceStep1, tvAdviceStep2, tvAdviceStep3,
          tvAdviceStep4, tvAdviceStep5, tvAdviceTitle, tvPurposeSerial1, tvPurposeSerial2,
          tvPurposeStep1, tvPurposeStep2, tvPurposeTitle, viewAdviceDivider, viewPurposeDivider);
    }
    // getResourceName returns the package:type/entry form, so the message names the entry after
    // id/; an id with no resource name would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
