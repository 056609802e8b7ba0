/*
 * Binds the view_mine_middle_item_layout2 layout to typed fields: an image, a title text and the
 * root, which is exposed as clContentLayout. Both inflate overloads end in bind. bind looks up the
 * image and then the title under the root, and throws naming the first ID it cannot find.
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

public final class MineMiddleItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private MineMiddleItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ImageView ivImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMiddleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMiddleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mine_middle_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMiddleItem2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // clContentLayout is the root itself, obtained by a cast rather than a lookup, so it can
      // never be reported missing.
      ConstraintLayout clContentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      // A view found under this ID that is not an ImageView fails the cast with a
      // ClassCastException; only a null result reaches the missing-view error.
      ImageView ivImg = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView behind getRoot and once as the
      // public clContentLayout.
      return new MineMiddleItem2Binding((ConstraintLayout) rootView, clContentLayout, ivImg,
          tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
