/*
 * Binds R.layout.item_vip_layout to typed fields for its eight children found by ID, with the root
 * itself stored as itemVip. inflate creates the tree and passes it to bind. bind checks each
 * result from ColorUtils.findViewByIdRecursive for null in order and builds the instance only when
 * all are present. A missing child ends binding with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class VipItemBinding implements ViewBinding {
    public final ConstraintLayout clPriceLayout;
    public final TextView disPriceUnit;
    /**
     * Not looked up by ID: bind casts the root into this field, so it is the same object getRoot
     * returns.
     */
    public final ConstraintLayout itemVip;
    /**
     * Typed RelativeLayout, so the view under layout2 must be one, or the cast in bind fails with
     * ClassCastException.
     */
    public final RelativeLayout layout2;
    private final ConstraintLayout rootView;
    public final TextView tvOff;
    public final TextView tvPriceDiscounts;
    public final TextView tvPriceOriginal;
    public final TextView tvPriceOther;
    public final TextView tvTips;

    private VipItemBinding(ConstraintLayout rootView, ConstraintLayout clPriceLayout, TextView disPriceUnit, ConstraintLayout itemVip, RelativeLayout layout2, TextView tvOff, TextView tvPriceDiscounts, TextView tvPriceOriginal, TextView tvPriceOther, TextView tvTips) {
        this.rootView = rootView;
        this.clPriceLayout = clPriceLayout;
        this.disPriceUnit = disPriceUnit;
        this.itemVip = itemVip;
        this.layout2 = layout2;
        this.tvOff = tvOff;
        this.tvPriceDiscounts = tvPriceDiscounts;
        this.tvPriceOriginal = tvPriceOriginal;
        this.tvPriceOther = tvPriceOther;
        this.tvTips = tvTips;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VipItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The root is added to parent below, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing child throws with the root already inside parent.
        return bind(root);
    }

    /**
     * Lookups are nested, so the first null skips all later ones and falls through to the throw.
     */
    public static VipItemBinding bind(View rootView) {
        // id holds the view being looked up, so a failure reports the missing one
        int id = R.id.cl_price_layout;
        ConstraintLayout clPriceLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
        if (clPriceLayout != null) {
            id = R.id.disPriceUnit;
            TextView disPriceUnit = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
            if (disPriceUnit != null) {
                // Cast after two lookups. A root of another class throws ClassCastException here
                // unless one of those two was missing.
                ConstraintLayout itemVip = (ConstraintLayout) rootView;
                id = R.id.layout2;
                RelativeLayout layout2 = (RelativeLayout) ColorUtils.findViewByIdRecursive(id, rootView);
                if (layout2 != null) {
                    id = R.id.tv_off;
                    TextView tvOff = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                    if (tvOff != null) {
                        id = R.id.tv_price_discounts;
                        TextView tvPriceDiscounts = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvPriceDiscounts != null) {
                            id = R.id.tv_price_original;
                            TextView tvPriceOriginal = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                            if (tvPriceOriginal != null) {
                                id = R.id.tv_price_other;
                                TextView tvPriceOther = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                if (tvPriceOther != null) {
                                    id = R.id.tv_tips;
                                    TextView tvTips = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                    if (tvTips != null) {
                                        // Reached only when all eight lookups returned non-null;
                                        // the root fills both the private root and itemVip.
                                        return new VipItemBinding((ConstraintLayout) rootView, clPriceLayout, disPriceUnit, itemVip, layout2, tvOff, tvPriceDiscounts, tvPriceOriginal, tvPriceOther, tvTips);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_price_original is missing, the chain exits with id holding
        // R.id.tv_price_original, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
