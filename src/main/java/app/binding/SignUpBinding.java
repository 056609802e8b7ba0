/*
 * Binds the activity_sign_up layout to typed fields. There are seventeen children found by ID
 * (four ConstraintLayouts, three EditTexts, three ImageViews and seven TextViews) plus the root,
 * exposed as main. Both inflate overloads create the layout and pass its root to bind. bind looks
 * each child up in constructor order, assigning id before every lookup, and breaks out at the
 * first null so the error names that view. Only when all seventeen are found does it call the
 * private constructor, which stores every reference in a final field.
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

public final class SignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionLayout;

  @NonNull
  public final ConstraintLayout clPasswordAgainLayout;

  @NonNull
  public final ConstraintLayout clPasswordLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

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

  @NonNull
  public final TextView tvCreateBtn;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoBackBtn;

  @NonNull
  public final TextView tvPasswordAgainError;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvUsernameError;

  private SignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionLayout,
      @NonNull ConstraintLayout clPasswordAgainLayout, @NonNull ConstraintLayout clPasswordLayout,
      @NonNull ConstraintLayout clTitleLayout, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull EditText etUsername,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivShowPasswordAgainBtn,
      @NonNull ImageView ivShowPasswordBtn, @NonNull ConstraintLayout main,
      @NonNull TextView tvCreateBtn, @NonNull TextView tvDescribe, @NonNull TextView tvGoBackBtn,
      @NonNull TextView tvPasswordAgainError, @NonNull TextView tvPasswordError,
      @NonNull TextView tvTitleTips, @NonNull TextView tvUsernameError) {
    this.rootView = rootView;
    this.clActionLayout = clActionLayout;
    this.clPasswordAgainLayout = clPasswordAgainLayout;
    this.clPasswordLayout = clPasswordLayout;
    this.clTitleLayout = clTitleLayout;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etUsername = etUsername;
    this.ivBackBtn = ivBackBtn;
    this.ivShowPasswordAgainBtn = ivShowPasswordAgainBtn;
    this.ivShowPasswordBtn = ivShowPasswordBtn;
    this.main = main;
    this.tvCreateBtn = tvCreateBtn;
    this.tvDescribe = tvDescribe;
    this.tvGoBackBtn = tvGoBackBtn;
    this.tvPasswordAgainError = tvPasswordAgainError;
    this.tvPasswordError = tvPasswordError;
    this.tvTitleTips = tvTitleTips;
    this.tvUsernameError = tvUsernameError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the result is detached and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root. The addView call that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null. If the action layout and the username
      // field are both absent, only cl_action_layout is reported.
      id = R.id.cl_action_layout;
      ConstraintLayout clActionLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clActionLayout == null) {
        break missingId;
      }

      // The wrapped assignment is a single lookup; the null check right after it still sees id set
      // to this layout's ID.
      id = R.id.cl_password_again_layout;
      ConstraintLayout clPasswordAgainLayout =
          (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clPasswordAgainLayout == null) {
        break missingId;
      }

      id = R.id.cl_password_layout;
      ConstraintLayout clPasswordLayout =
          (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clPasswordLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clTitleLayout == null) {
        break missingId;
      }

      // The password fields come before etUsername because lookups follow the constructor's
      // alphabetical parameter order, not screen order.
      id = R.id.et_password;
      EditText etPassword = (EditText) ColorUtils.findViewByIdRecursive(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = (EditText) ColorUtils.findViewByIdRecursive(id, rootView);
      if (etPasswordAgain == null) {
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

      id = R.id.iv_show_password_again_btn;
      ImageView ivShowPasswordAgainBtn = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivShowPasswordAgainBtn == null) {
        break missingId;
      }

      id = R.id.iv_show_password_btn;
      ImageView ivShowPasswordBtn = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivShowPasswordBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so main is never reported missing. A non-ConstraintLayout
      // root throws a ClassCastException only here, after ten successful lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The remaining seven lookups all cast to TextView; a missing one breaks out with its own ID
      // like every step above.
      id = R.id.tv_create_btn;
      TextView tvCreateBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvCreateBtn == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_go_back_btn;
      TextView tvGoBackBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvGoBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_password_again_error;
      TextView tvPasswordAgainError = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvPasswordAgainError == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Final lookup: reaching the constructor means all seventeen IDs were found with the
      // expected types.
      id = R.id.tv_username_error;
      TextView tvUsernameError = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvUsernameError == null) {
        break missingId;
      }

      // Arguments are positional, and seven of them are TextViews. Reordering any two would still
      // compile but bind the wrong views to the fields.
      return new SignUpBinding((ConstraintLayout) rootView, clActionLayout, clPasswordAgainLayout,
          clPasswordLayout, clTitleLayout, etPassword, etPasswordAgain, etUsername, ivBackBtn,
          ivShowPasswordAgainBtn, ivShowPasswordBtn, main, tvCreateBtn, tvDescribe, tvGoBackBtn,
          tvPasswordAgainError, tvPasswordError, tvTitleTips, tvUsernameError);
    }
    // id still holds the ID of the failed lookup, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
