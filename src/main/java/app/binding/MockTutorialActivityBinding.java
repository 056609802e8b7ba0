/*
 * Binds the view tree of R.layout.activity_mock_tutorial to typed fields for fourteen child views
 * found by ID, with the root also stored as main. inflate builds the tree and passes it to bind.
 * bind finds each child through ColorUtils.findViewByIdRecursive and calls the private constructor
 * only after every lookup succeeds. The first missing child ends binding with an exception that
 * names its ID.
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

public final class MockTutorialActivityBinding implements ViewBinding {
    public final ConstraintLayout clTitleLayout;
    public final ImageView ivBackBtn;
    public final ImageView ivStep1First;
    public final ImageView ivStep1Second;
    public final ImageView ivStep2First;
    public final ImageView ivStep2Second;
    /**
     * Same object as main; getRoot exposes it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Filled by casting the root rather than by an ID lookup, so the layout's root must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout main;
    public final TextView tvSerial1;
    public final TextView tvSerial2;
    public final TextView tvStep1;
    public final TextView tvStep2;
    public final TextView tvTips;
    public final TextView tvTitle;
    /**
     * Both dividers stay typed as View, so any view class passes and only their presence is
     * checked.
     */
    public final View viewDivider1;
    public final View viewDivider2;

    private MockTutorialActivityBinding(ConstraintLayout rootView, ConstraintLayout clTitleLayout, ImageView ivBackBtn, ImageView ivStep1First, ImageView ivStep1Second, ImageView ivStep2First, ImageView ivStep2Second, ConstraintLayout main, TextView tvSerial1, TextView tvSerial2, TextView tvStep1, TextView tvStep2, TextView tvTips, TextView tvTitle, View viewDivider1, View viewDivider2) {
        this.rootView = rootView;
        this.clTitleLayout = clTitleLayout;
        this.ivBackBtn = ivBackBtn;
        this.ivStep1First = ivStep1First;
        this.ivStep1Second = ivStep1Second;
        this.ivStep2First = ivStep2First;
        this.ivStep2Second = ivStep2Second;
        this.main = main;
        this.tvSerial1 = tvSerial1;
        this.tvSerial2 = tvSerial2;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes null and false, so the root is returned without a parent.
     */
    public static MockTutorialActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MockTutorialActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added to parent below,
        // after inflation, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mock_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws with the root already inside
        // parent.
        return bind(root);
    }

    /**
     * Lookups run in the order written, each nested in the previous null check. The first null
     * skips the rest and drops to the throw at the end.
     */
    public static MockTutorialActivityBinding bind(View rootView) {
        // id holds the view being looked up, so a failure reports the missing one
        int id = R.id.cl_title_layout;
        // A view found under an ID but not of the cast class fails with ClassCastException instead
        // of the missing-view message.
        ConstraintLayout clTitleLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
        if (clTitleLayout != null) {
            id = R.id.iv_back_btn;
            ImageView ivBackBtn = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
            if (ivBackBtn != null) {
                id = R.id.iv_step_1_first;
                ImageView ivStep1First = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                if (ivStep1First != null) {
                    id = R.id.iv_step_1_second;
                    ImageView ivStep1Second = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                    if (ivStep1Second != null) {
                        id = R.id.iv_step_2_first;
                        ImageView ivStep2First = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivStep2First != null) {
                            id = R.id.iv_step_2_second;
                            ImageView ivStep2Second = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                            if (ivStep2Second != null) {
                                // Cast only after the six lookups above succeed. A root of another
                                // class throws ClassCastException here unless an earlier view was
                                // already missing.
                                ConstraintLayout main = (ConstraintLayout) rootView;
                                id = R.id.tv_serial_1;
                                TextView tvSerial1 = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                if (tvSerial1 != null) {
                                    id = R.id.tv_serial_2;
                                    TextView tvSerial2 = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                    if (tvSerial2 != null) {
                                        id = R.id.tv_step_1;
                                        TextView tvStep1 = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                        if (tvStep1 != null) {
                                            id = R.id.tv_step_2;
                                            TextView tvStep2 = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                            if (tvStep2 != null) {
                                                id = R.id.tv_tips;
                                                TextView tvTips = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                                if (tvTips != null) {
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                                    if (tvTitle != null) {
                                                        id = R.id.view_divider_1;
                                                        View viewDivider1 = ColorUtils.findViewByIdRecursive(id, rootView);
                                                        if (viewDivider1 != null) {
                                                            id = R.id.view_divider_2;
                                                            View viewDivider2 = ColorUtils.findViewByIdRecursive(id, rootView);
                                                            if (viewDivider2 != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; the root is passed both as the private
                                                                // root and as main.
                                                                return new MockTutorialActivityBinding((ConstraintLayout) rootView, clTitleLayout, ivBackBtn, ivStep1First, ivStep1Second, ivStep2First, ivStep2Second, main, tvSerial1, tvSerial2, tvStep1, tvStep2, tvTips, tvTitle, viewDivider1, viewDivider2);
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
                }
            }
        }
        // For example, if tv_serial_1 is found but tv_serial_2 is not, id still holds
        // R.id.tv_serial_2, and getResourceName turns it into the full resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
