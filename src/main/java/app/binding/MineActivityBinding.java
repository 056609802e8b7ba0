/*
 * Wraps the view tree inflated from R.layout.activity_mine in an object that exposes its required
 * child views as typed final fields. inflate builds the tree and hands it to bind. bind looks up
 * each child by ID through ColorUtils.findViewByIdRecursive, hands the four repeated middle items
 * to MineMiddleItem2Binding.bind, and only then calls the private constructor. Callers reach an
 * instance only through inflate or bind, and a missing child stops binding with an exception that
 * names the absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

/**
 * bind constructs an instance only after each lookup returned non-null, so none of the looked-up
 * fields is null on a returned binding.
 */
public final class MineActivityBinding implements ViewBinding {
    public final ConstraintLayout clMiddleLayout;
    public final ConstraintLayout clTopLayout;
    public final ConstraintLayout clVipLayout;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final ImageView ivTopVipBtn;
    public final ImageView ivVipLogo;
    /**
     * Same object as main; kept private so getRoot can return it typed as NestedScrollView.
     */
    private final NestedScrollView rootView;
    /**
     * Not looked up by ID: bind casts the root itself into this field, so the layout's root must
     * be a NestedScrollView.
     */
    public final NestedScrollView main;
    public final RecyclerView rvList;
    public final TextView tvLine;
    public final LinearLayout tvLoginTips;
    public final TextView tvUsername;
    public final TextView tvVipStatus;
    public final TextView tvVipTime;
    /**
     * viewControl, viewLocation, viewRecord and viewSimulated each wrap a separate subtree in the
     * same MineMiddleItem2Binding type, so their contents are reached through the nested binding
     * rather than from fields here.
     */
    public final MineMiddleItem2Binding viewControl;
    public final View viewDivider1;
    public final MineMiddleItem2Binding viewLocation;
    public final MineMiddleItem2Binding viewRecord;
    public final MineMiddleItem2Binding viewSimulated;

    private MineActivityBinding(NestedScrollView rootView, ConstraintLayout clMiddleLayout, ConstraintLayout clTopLayout, ConstraintLayout clVipLayout, ImageView ivAvatar, ImageView ivBack, ImageView ivTopVipBtn, ImageView ivVipLogo, NestedScrollView main, RecyclerView rvList, TextView tvLine, LinearLayout tvLoginTips, TextView tvUsername, TextView tvVipStatus, TextView tvVipTime, MineMiddleItem2Binding viewControl, View viewDivider1, MineMiddleItem2Binding viewLocation, MineMiddleItem2Binding viewRecord, MineMiddleItem2Binding viewSimulated) {
        this.rootView = rootView;
        this.clMiddleLayout = clMiddleLayout;
        this.clTopLayout = clTopLayout;
        this.clVipLayout = clVipLayout;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivTopVipBtn = ivTopVipBtn;
        this.ivVipLogo = ivVipLogo;
        this.main = main;
        this.rvList = rvList;
        this.tvLine = tvLine;
        this.tvLoginTips = tvLoginTips;
        this.tvUsername = tvUsername;
        this.tvVipStatus = tvVipStatus;
        this.tvVipTime = tvVipTime;
        this.viewControl = viewControl;
        this.viewDivider1 = viewDivider1;
        this.viewLocation = viewLocation;
        this.viewRecord = viewRecord;
        this.viewSimulated = viewSimulated;
    }

    /**
     * Returns the tree root that was passed to bind, the same instance held in main.
     */
    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back without being placed in any
     * container.
     */
    public static MineActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MineActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Passing parent still lets it build layout
        // parameters for that parent, and attaching is done below by hand.
        View root = inflater.inflate(R.layout.activity_mine, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child fails while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the first absent view ends
     * the walk and later IDs are never searched.
     */
    public static MineActivityBinding bind(View rootView) {
        // id holds the view being looked up, so a failure reports the missing one
        int id = R.id.cl_middle_layout;
        // A view found under this ID but of another class throws ClassCastException here rather
        // than the missing-view exception below; the same holds for every cast lookup in this
        // method.
        ConstraintLayout clMiddleLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
        if (clMiddleLayout != null) {
            id = R.id.cl_top_layout;
            ConstraintLayout clTopLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
            if (clTopLayout != null) {
                id = R.id.cl_vip_layout;
                ConstraintLayout clVipLayout = (ConstraintLayout) ColorUtils.findViewByIdRecursive(id, rootView);
                if (clVipLayout != null) {
                    id = R.id.iv_avatar;
                    ImageView ivAvatar = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                    if (ivAvatar != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivBack != null) {
                            id = R.id.iv_top_vip_btn;
                            ImageView ivTopVipBtn = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                            if (ivTopVipBtn != null) {
                                id = R.id.iv_vip_logo;
                                ImageView ivVipLogo = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
                                if (ivVipLogo != null) {
                                    // Reached only after the seven lookups above succeed. A root
                                    // that is not a NestedScrollView throws ClassCastException
                                    // here, while a missing earlier view still produces the
                                    // missing-view message first.
                                    NestedScrollView main = (NestedScrollView) rootView;
                                    id = R.id.rv_list;
                                    RecyclerView rvList = (RecyclerView) ColorUtils.findViewByIdRecursive(id, rootView);
                                    if (rvList != null) {
                                        id = R.id.tvLine;
                                        TextView tvLine = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                        if (tvLine != null) {
                                            id = R.id.tv_login_tips;
                                            // The tv_login_tips view is cast to LinearLayout, so
                                            // the layout must declare a LinearLayout under that
                                            // ID.
                                            LinearLayout tvLoginTips = (LinearLayout) ColorUtils.findViewByIdRecursive(id, rootView);
                                            if (tvLoginTips != null) {
                                                id = R.id.tv_username;
                                                TextView tvUsername = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                                if (tvUsername != null) {
                                                    id = R.id.tv_vip_status;
                                                    TextView tvVipStatus = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                                    if (tvVipStatus != null) {
                                                        id = R.id.tv_vip_time;
                                                        TextView tvVipTime = (TextView) ColorUtils.findViewByIdRecursive(id, rootView);
                                                        if (tvVipTime != null) {
                                                            id = R.id.view_control;
                                                            // Kept as a plain View, so any class is accepted. It
                                                            // is handed to MineMiddleItem2Binding.bind at once,
                                                            // before the remaining IDs are checked, so anything
                                                            // that call throws surfaces ahead of the later
                                                            // lookups.
                                                            View viewControlRoot = ColorUtils.findViewByIdRecursive(id, rootView);
                                                            if (viewControlRoot != null) {
                                                                MineMiddleItem2Binding viewControl = MineMiddleItem2Binding.bind(viewControlRoot);
                                                                id = R.id.view_divider_1;
                                                                // Stays a plain View with no cast, so only its
                                                                // presence is checked.
                                                                View viewDivider1 = ColorUtils.findViewByIdRecursive(id, rootView);
                                                                if (viewDivider1 != null) {
                                                                    id = R.id.view_location;
                                                                    View viewLocationRoot = ColorUtils.findViewByIdRecursive(id, rootView);
                                                                    if (viewLocationRoot != null) {
                                                                        MineMiddleItem2Binding viewLocation = MineMiddleItem2Binding.bind(viewLocationRoot);
                                                                        id = R.id.view_record;
                                                                        View viewRecordRoot = ColorUtils.findViewByIdRecursive(id, rootView);
                                                                        if (viewRecordRoot != null) {
                                                                            MineMiddleItem2Binding viewRecord = MineMiddleItem2Binding.bind(viewRecordRoot);
                                                                            id = R.id.view_simulated;
                                                                            View viewSimulatedRoot = ColorUtils.findViewByIdRecursive(id, rootView);
                                                                            if (viewSimulatedRoot != null) {
                                                                                MineMiddleItem2Binding viewSimulated = MineMiddleItem2Binding.bind(viewSimulatedRoot);
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null; rootView is passed twice, once as the
                                                                                // private root and once as main.
                                                                                return new MineActivityBinding((NestedScrollView) rootView, clMiddleLayout, clTopLayout, clVipLayout, ivAvatar, ivBack, ivTopVipBtn, ivVipLogo, main, rvList, tvLine, tvLoginTips, tvUsername, tvVipStatus, tvVipTime, viewControl, viewDivider1, viewLocation, viewRecord, viewSimulated);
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
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if cl_middle_layout and cl_top_layout are
        // found but cl_vip_layout is not, id still holds R.id.cl_vip_layout, and getResourceName
        // turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to the message, so the log shows which view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
