/*
 * Binds the activity_reset_password layout, giving typed public fields for its text inputs, error
 * texts, action views and a CountDownTextView. Either inflate overload builds the tree and hands
 * its root to bind, which runs 20 lookups in a fixed order. bind reports the first null as a
 * NullPointerException naming its resource, and otherwise passes every view to the private
 * constructor. The binding only collects references; no listeners or text are set here. The root
 * must be a ConstraintLayout and serves as both main and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;
import com.brivono.mapgo.utils.CountDownTextView;

import app.util.ColorUtils;

public final class ResetPasswordBinding implements ViewBinding {
  /**
   * Shares its object with main and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionLayout;

  @NonNull
  public final ConstraintLayout clCodeLayout;

  @NonNull
  public final ConstraintLayout clPasswordAgainLayout;

  @NonNull
  public final ConstraintLayout clPasswordLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  /**
   * The four EditText fields are each looked up under their own id; a view with that id that is
   * not an EditText throws ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivShowPasswordAgainBtn;

  @NonNull
  public final ImageView ivShowPasswordBtn;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Each error TextView is a separate required view; the binding itself does nothing to show or
   * hide them.
   */
  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvGoBackBtn;

  @NonNull
  public final TextView tvPasswordAgainError;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvSubmitBtn;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvUsernameError;

  /**
   * Typed as CountDownTextView, so the layout must declare that class under view_code_get_btn; a
   * plain TextView there fails the cast in bind.
   */
  @NonNull
  public final CountDownTextView viewCodeGetBtn;

  /**
   * Private so only bind can create instances; with many parameters of the same type, the argument
   * list at the call in bind must keep this exact order, or views land in the wrong fields without
   * a compile error.
   */
  private ResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionLayout, @NonNull ConstraintLayout clCodeLayout,
      @NonNull ConstraintLayout clPasswordAgainLayout,
      @NonNull ConstraintLayout clPasswordLayout, @NonNull ConstraintLayout clTitleLayout,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull EditText etUsername, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivShowPasswordAgainBtn, @NonNull ImageView ivShowPasswordBtn,
      @NonNull ConstraintLayout main, @NonNull TextView tvCodeError, @NonNull TextView tvGoBackBtn,
      @NonNull TextView tvPasswordAgainError, @NonNull TextView tvPasswordError,
      @NonNull TextView tvSubmitBtn, @NonNull TextView tvTitleTips,
      @NonNull TextView tvUsernameError, @NonNull CountDownTextView viewCodeGetBtn) {
    this.rootView = rootView;
    this.clActionLayout = clActionLayout;
    this.clCodeLayout = clCodeLayout;
    this.clPasswordAgainLayout = clPasswordAgainLayout;
    this.clPasswordLayout = clPasswordLayout;
    this.clTitleLayout = clTitleLayout;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etUsername = etUsername;
    this.ivBackBtn = ivBackBtn;
    this.ivShowPasswordAgainBtn = ivShowPasswordAgainBtn;
    this.ivShowPasswordBtn = ivShowPasswordBtn;
    this.main = main;
    this.tvCodeError = tvCodeError;
    this.tvGoBackBtn = tvGoBackBtn;
    this.tvPasswordAgainError = tvPasswordAgainError;
    this.tvPasswordError = tvPasswordError;
    this.tvSubmitBtn = tvSubmitBtn;
    this.tvTitleTips = tvTitleTips;
    this.tvUsernameError = tvUsernameError;
    this.viewCodeGetBtn = viewCodeGetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is left unattached.
   */
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself and lets parent supply
    // its layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in lookup order, so a tree lacking both et_code and
   * tv_submit_btn reports only et_code.
   */
  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    // Each id assignment precedes its lookup so a break reports the view just tried; every break
    // follows an assignment, which is why reading id after the block compiles.
    missingId: {
      id = R.id.cl_action_layout;
      ConstraintLayout clActionLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_action_layout, rootView);
      if (clActionLayout == null) {
        break missingId;
      }

      id = R.id.cl_code_layout;
      ConstraintLayout clCodeLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_code_layout, rootView);
      if (clCodeLayout == null) {
        break missingId;
      }

      id = R.id.cl_password_again_layout;
      ConstraintLayout clPasswordAgainLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_password_again_layout, rootView);
      if (clPasswordAgainLayout == null) {
        break missingId;
      }

      id = R.id.cl_password_layout;
      ConstraintLayout clPasswordLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_password_layout, rootView);
      if (clPasswordLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(R.id.cl_title_layout, rootView);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ColorUtils.findViewByIdRecursive(R.id.et_code, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ColorUtils.findViewByIdRecursive(R.id.et_password, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = (EditText) ColorUtils.findViewByIdRecursive(R.id.et_password_again, rootView);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) ColorUtils.findViewByIdRecursive(R.id.et_username, rootView);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) ColorUtils.findViewByIdRecursive(R.id.iv_back_btn, rootView);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_show_password_again_btn;
      ImageView ivShowPasswordAgainBtn = (ImageView) ColorUtils.findViewByIdRecursive(R.id.iv_show_password_again_btn, rootView);
      if (ivShowPasswordAgainBtn == null) {
        break missingId;
      }

      id = R.id.iv_show_password_btn;
      ImageView ivShowPasswordBtn = (ImageView) ColorUtils.findViewByIdRecursive(R.id.iv_show_password_btn, rootView);
      if (ivShowPasswordBtn == null) {
        break missingId;
      }

      // main needs no lookup because it is the root, and it sets no id, so id still holds
      // iv_show_password_btn until tv_code_error is assigned next.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_code_error;
      TextView tvCodeError = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_code_error, rootView);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_go_back_btn;
      TextView tvGoBackBtn = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_go_back_btn, rootView);
      if (tvGoBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_password_again_error;
      TextView tvPasswordAgainError = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_password_again_error, rootView);
      if (tvPasswordAgainError == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_password_error, rootView);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      TextView tvSubmitBtn = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_submit_btn, rootView);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_title_tips, rootView);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_username_error;
      TextView tvUsernameError = (TextView) ColorUtils.findViewByIdRecursive(R.id.tv_username_error, rootView);
      if (tvUsernameError == null) {
        break missingId;
      }

      // Last lookup; if it alone fails, the 19 views found before it are discarded and the
      // exception names view_code_get_btn.
      id = R.id.view_code_get_btn;
      CountDownTextView viewCodeGetBtn = (CountDownTextView) ColorUtils.findViewByIdRecursive(R.id.view_code_get_btn, rootView);
      if (viewCodeGetBtn == null) {
        break missingId;
      }

      // Reached only when all 20 lookups have succeeded; the first argument and main are the same
      // root object.
      return new ResetPasswordBinding((ConstraintLayout) rootView, clActionLayout, clCodeLayout,
          clPasswordAgainLayout, clPasswordLayout, clTitleLayout, etCode, etPassword,
          etPasswordAgain, etUsername, ivBackBtn, ivShowPasswordAgainBtn, ivShowPasswordBtn, main,
          tvCodeError, tvGoBackBtn, tvPasswordAgainError, tvPasswordError, tvSubmitBtn, tvTitleTips,
          tvUsernameError, viewCodeGetBtn);
    }
    // getResourceName returns the package:type/entry form; an id with no name in the resources
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
