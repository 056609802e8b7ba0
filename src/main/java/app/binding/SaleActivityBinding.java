/*
 * Binds the view tree of R.layout.activity_sale to typed fields: eleven children found by ID, plus
 * the root, which also serves as main. inflate builds the tree and passes it to bind. bind checks
 * each result from ColorUtils.findViewByIdRecursive for null in turn and calls the private
 * constructor only when none is missing. A missing child ends binding with an exception naming
 * that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class SaleActivityBinding implements ViewBinding {
    public final ConstraintLayout clPurchaseLayout;
    public final ConstraintLayout clTitleLayout;
    public final ImageView ivBackBtn;
    public final ImageView ivTipsImg;
    /**
     * Same instance as main; this is what getRoot returns.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;
    public final RecyclerView rvIntroduceList;
    public final TextView tvAgreementBtn;
    public final TextView tvBuyBtn;
    public final TextView tvRestoreBtn;
    public final TextView tvTips;
    public final TextView tvTitle;

    private SaleActivityBinding(ConstraintLayout rootView, ConstraintLayout clPurchaseLayout, ConstraintLayout clTitleLayout, ImageView ivBackBtn, ImageView ivTipsImg, ConstraintLayout main, RecyclerView recyclerView, RecyclerView rvIntroduceList, TextView tvAgreementBtn, TextView tvBuyBtn, TextView tvRestoreBtn, TextView tvTips, TextView tvTitle) {
        this.rootView = rootView;
        this.clPurchaseLayout = clPurchaseLayout;
        this.clTitleLayout = clTitleLayout;
        this.ivBackBtn = ivBackBtn;
        this.ivTipsImg = ivTipsImg;
        this.main = main;
        this.recyclerView = recyclerView;
        this.rvIntroduceList = rvIntroduceList;
        this.tvAgreementBtn = tvAgreementBtn;
        this.tvBuyBtn = tvBuyBtn;
        this.tvRestoreBtn = tvRestoreBtn;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes null and false, so the returned root is left detached.
     */
    public static SaleActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SaleActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; parent only informs inflation. The addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing child throws with the root already added to parent.
        return bind(root);
    }

    /**
     * The first null result skips every later lookup and falls through to the throw at the end.
     */
    public static SaleActivityBinding bind(View rootView) {
        // id holds the view being looked up, so a failure reports the missing one
        int id = R.id.cl_purchase_layout;
        // A view present under an ID but of a different class throws ClassCastException here
        // instead of the missing-view message.
        ConstraintLayout clPurchaseLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
        if (clPurchaseLayout != null) {
            id = R.id.cl_title_layout;
            ConstraintLayout clTitleLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
            if (clTitleLayout != null) {
                id = R.id.iv_back_btn;
                ImageView ivBackBtn = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                if (ivBackBtn != null) {
                    id = R.id.iv_tips_img;
                    ImageView ivTipsImg = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                    if (ivTipsImg != null) {
                        // The root cast comes after four lookups. If the root is not a
                        // ConstraintLayout, ClassCastException is thrown here unless one of those
                        // four was missing.
                        ConstraintLayout main = (ConstraintLayout) rootView;
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ColorUtils.findViewByIdRecursive(id, rootView);
                        if (recyclerView != null) {
                            id = R.id.rv_introduce_list;
                            RecyclerView rvIntroduceList = (RecyclerView) ColorUtils.findViewByIdRecursive(id, rootView);
                            if (rvIntroduceList != null) {
                                id = R.id.tv_agreement_btn;
                                TextView tvAgreementBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                if (tvAgreementBtn != null) {
                                    id = R.id.tv_buy_btn;
                                    TextView tvBuyBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                    if (tvBuyBtn != null) {
                                        id = R.id.tv_restore_btn;
                                        TextView tvRestoreBtn = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                        if (tvRestoreBtn != null) {
                                            id = R.id.tv_tips;
                                            TextView tvTips = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                            if (tvTips != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                                if (tvTitle != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root fills both the private root and
                                                    // main.
                                                    return new SaleActivityBinding((ConstraintLayout) rootView, clPurchaseLayout, clTitleLayout, ivBackBtn, ivTipsImg, main, recyclerView, rvIntroduceList, tvAgreementBtn, tvBuyBtn, tvRestoreBtn, tvTips, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every view present except tv_restore_btn, id still holds
        // R.id.tv_restore_btn when the chain falls out, and its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
