/*
 * Binds the activity_person layout to typed fields: eleven children found by ID plus the root,
 * exposed as main. bind looks the children up one at a time in a fixed order, from barrier1 first
 * to view_divider last, assigning id before each lookup. The first null result skips the
 * constructor and throws with that ID's resource name. Only view_divider is kept as a plain View;
 * every other lookup is cast to its declared type, so a wrong view type fails with a
 * ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class PersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout clInfoLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAvatarTips;

  @NonNull
  public final TextView tvLogOutBtn;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameTips;

  @NonNull
  public final View viewDivider;

  private PersonBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull ConstraintLayout clInfoLayout, @NonNull ConstraintLayout clTitleLayout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBackBtn, @NonNull ImageView ivVipLogo,
      @NonNull ConstraintLayout main, @NonNull TextView tvAvatarTips, @NonNull TextView tvLogOutBtn,
      @NonNull TextView tvUsername, @NonNull TextView tvUsernameTips, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.clInfoLayout = clInfoLayout;
    this.clTitleLayout = clTitleLayout;
    this.ivAvatar = ivAvatar;
    this.ivBackBtn = ivBackBtn;
    this.ivVipLogo = ivVipLogo;
    this.main = main;
    this.tvAvatarTips = tvAvatarTips;
    this.tvLogOutBtn = tvLogOutBtn;
    this.tvUsername = tvUsername;
    this.tvUsernameTips = tvUsernameTips;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it goes, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order, so a missing barrier1 is reported
      // even when later views are also absent.
      id = R.id.barrier1;
      Barrier barrier1 = (Barrier) ColorUtils.findViewByIdRecursive(id, rootView);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.cl_info_layout;
      // The info and title layouts are found under the root rather than being the root, so each
      // can be missing and reported on its own.
      ConstraintLayout clInfoLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivVipLogo == null) {
        break missingId;
      }

      // The root needs no lookup, so it sits between the ImageView and TextView checks only to
      // keep constructor order.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_avatar_tips;
      TextView tvAvatarTips = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvAvatarTips == null) {
        break missingId;
      }

      id = R.id.tv_log_out_btn;
      TextView tvLogOutBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvLogOutBtn == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_tips;
      TextView tvUsernameTips = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvUsernameTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast here, so only an absent view, never a wrong type, stops the bind at this step.
      View viewDivider = ColorUtils.findViewByIdRecursive(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments are positional and several share a type; swapping two TextViews would still
      // compile but bind the wrong fields.
      return new PersonBinding((ConstraintLayout) rootView, barrier1, clInfoLayout, clTitleLayout,
          ivAvatar, ivBackBtn, ivVipLogo, main, tvAvatarTips, tvLogOutBtn, tvUsername,
          tvUsernameTips, viewDivider);
    }
    // Uses the id left by the failed step; for example, when only tv_username is absent, the
    // message names tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
