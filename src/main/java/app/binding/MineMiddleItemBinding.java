/*
 * Binds the view_mine_middle_item_layout layout to typed fields. inflate inflates the layout and
 * hands the root to bind, which casts that root to ConstraintLayout and finds iv_img and tv_title
 * through ColorUtils.findViewByIdRecursive. If either lookup returns null, bind throws a
 * NullPointerException naming that id.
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

public final class MineMiddleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentLayout;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    private MineMiddleItemBinding(@NonNull ConstraintLayout rootView,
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
    public static MineMiddleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineMiddleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_mine_middle_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineMiddleItemBinding bind(@NonNull View rootView) {
                  // Each missing view breaks out to the error below with the id that was looked up.
                  int id;
          missingId: {
                        // clContentLayout is the root itself, taken by cast, so it and rootView
                        // are one object; a root of another type fails here with
                        // ClassCastException.
                        ConstraintLayout clContentLayout = (ConstraintLayout) rootView;

                        id = R.id.iv_img;
                        ImageView ivImg = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivImg == null) {
                              break missingId;
                        }

                        id = R.id.tv_title;
                        TextView tvTitle = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvTitle == null) {
                              break missingId;
                        }

                        return new MineMiddleItemBinding((ConstraintLayout) rootView,
                                clContentLayout, ivImg, tvTitle);
                  }
          // id holds iv_img or tv_title, whichever lookup broke out, so the message names that
          // view.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              }
}
