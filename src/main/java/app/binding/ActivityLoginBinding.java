/*
 * Gives typed access to the login screen's views: two input fields, their error labels, the
 * password toggle, the action texts and the container layouts. inflate builds the activity_login
 * layout and hands its root to bind, which looks up each child below that root in a fixed order
 * and then passes all of them, with the root as both rootView and main, to the private
 * constructor. A missing view ends the lookup at once with a NullPointerException naming its
 * resource, so no half-filled binding is ever returned. The fields are final and set once, so a
 * binding keeps pointing at the same views for its whole life.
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

import app.util.ColorUtils;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionLayout;

  @NonNull
  public final ConstraintLayout clPasswordLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivShowPasswordBtn;

  /**
   * Same object as rootView, exposed as a public field next to the looked-up children.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvForgotBtn;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvSignUpBtn;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvUsernameError;

  /**
   * Private, so the only way to get an instance is bind, which has checked every argument for null
   * first.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionLayout, @NonNull ConstraintLayout clPasswordLayout,
      @NonNull ConstraintLayout clTitleLayout, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivShowPasswordBtn, @NonNull ConstraintLayout main,
      @NonNull TextView tvDescribe, @NonNull TextView tvForgotBtn, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvPasswordError, @NonNull TextView tvSignUpBtn,
      @NonNull TextView tvTitleTips, @NonNull TextView tvUsernameError) {
    this.rootView = rootView;
    this.clActionLayout = clActionLayout;
    this.clPasswordLayout = clPasswordLayout;
    this.clTitleLayout = clTitleLayout;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBackBtn = ivBackBtn;
    this.ivShowPasswordBtn = ivShowPasswordBtn;
    this.main = main;
    this.tvDescribe = tvDescribe;
    this.tvForgotBtn = tvForgotBtn;
    this.tvLoginBtn = tvLoginBtn;
    this.tvPasswordError = tvPasswordError;
    this.tvSignUpBtn = tvSignUpBtn;
    this.tvTitleTips = tvTitleTips;
    this.tvUsernameError = tvUsernameError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply without attaching; the
    // manual addView below then dereferences parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each break jumps past the return straight to the throw below, skipping every lookup still to
    // come.
    missingId: {
      id = R.id.cl_action_layout;
      // The cast trusts the layout: a view with this id but of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clActionLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clActionLayout == null) {
        break missingId;
      }

      id = R.id.cl_password_layout;
      ConstraintLayout clPasswordLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clPasswordLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ColorUtils.findViewByIdRecursive(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) ColorUtils.findViewByIdRecursive(id, rootView);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_show_password_btn;
      ImageView ivShowPasswordBtn = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivShowPasswordBtn == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_forgot_btn;
      TextView tvForgotBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvForgotBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_btn;
      TextView tvSignUpBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvSignUpBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_username_error;
      TextView tvUsernameError = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvUsernameError == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, and the root is cast once more
      // for the rootView field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clActionLayout, clPasswordLayout,
          clTitleLayout, etPassword, etUsername, ivBackBtn, ivShowPasswordBtn, main, tvDescribe,
          tvForgotBtn, tvLoginBtn, tvPasswordError, tvSignUpBtn, tvTitleTips, tvUsernameError);
    }
    // The message names only the first failure in lookup order; for example, if tv_describe and
    // tv_login_btn are both absent, id still holds R.id.tv_describe at the break, so only that
    // name is reported and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
