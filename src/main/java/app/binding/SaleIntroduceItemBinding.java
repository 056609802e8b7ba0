/*
 * Binds the item layout R.layout.item_sale_introduce_layout to its two children, an ImageView and
 * a TextView, plus its ConstraintLayout root. bind looks both up by ID and throws with the missing
 * ID's resource name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class SaleIntroduceItemBinding implements ViewBinding {
    public final ImageView ivImg;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    private SaleIntroduceItemBinding(ConstraintLayout rootView, ImageView ivImg, TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SaleIntroduceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Binding happens after the manual
     * attach, so a failure leaves the root inside parent.
     */
    public static SaleIntroduceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sale_introduce_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SaleIntroduceItemBinding bind(View rootView) {
        // id holds the view being looked up, so a failure reports the missing one
        int id = R.id.iv_img;
        ImageView ivImg = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
        if (ivImg != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
            if (tvTitle != null) {
                // The root is cast to ConstraintLayout only here, after both children were found,
                // so a wrong root class surfaces only once the children exist.
                return new SaleIntroduceItemBinding((ConstraintLayout) rootView, ivImg, tvTitle);
            }
        }
        // If iv_img is missing, id still holds R.id.iv_img and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
