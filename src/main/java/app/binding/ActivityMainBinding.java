/*
 * Binds the views of the activity_main layout to typed public fields, so callers reach them
 * without repeated id lookups. A caller gets an instance from inflate, which inflates
 * R.layout.activity_main and passes the new root to bind, or by calling bind directly on a root it
 * already has. bind requires the root to be a ConstraintLayout, looks up each other required view
 * by id through ColorUtils.findViewByIdRecursive, and wraps the included guide layout in its own
 * GuideView1Binding before it calls the private constructor. The first lookup that comes back null
 * ends the process with a NullPointerException naming that id, so a partly filled binding is never
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.PageRefreshLayout;
import com.brivono.mapgo.R;
import com.mapbox.maps.MapView;

import app.util.ColorUtils;

/**
 * Instances are fixed holders: every field is final and is set once by the private constructor,
 * and bind is the only method that calls it, with inflate going through bind.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot; bind also stores this same object in
     * main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is non-null once bind returns, because bind builds the binding only
     * after every lookup has produced a view.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView buxing;

    @NonNull
    public final RelativeLayout buxingLayout;

    @NonNull
    public final TextView car;

    @NonNull
    public final RelativeLayout carLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardViewLine;

    @NonNull
    public final CardView cardViewYaoGan;

    @NonNull
    public final EditText etSearch;

    /**
     * Holds a nested binding for the included guide layout rather than the raw view; bind builds
     * it with GuideView1Binding.bind on the view found under R.id.includeGuideLayout.
     */
    @NonNull
    public final GuideView1Binding includeGuideLayout;

    @NonNull
    public final ImageView ivBaokeMeng;

    @NonNull
    public final ImageView ivCD;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivLineColl;

    @NonNull
    public final ImageView ivLocationPosition;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final ImageView ivWenjianJia;

    @NonNull
    public final ImageView ivYaoGan;

    @NonNull
    public final ConstraintLayout layoutS;

    /**
     * Same ConstraintLayout instance as rootView: bind takes it from the root by a cast instead of
     * an id lookup, so it can never be the view reported as missing.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Found by id like the other views; this binding only keeps the reference and calls none of
     * its methods.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout modelLine;

    @NonNull
    public final RelativeLayout modelLocation;

    @NonNull
    public final PageRefreshLayout pageLayout;

    /**
     * sdLayout and sdLayout2, like seekBar and seekBar2, tvSd and tvSd2, and tvSdUnit and
     * tvSdUnit2, are separate ids that bind checks one by one, so each can be reported as missing
     * on its own.
     */
    @NonNull
    public final LinearLayout sdLayout;

    @NonNull
    public final LinearLayout sdLayout2;

    @NonNull
    public final ImageView searchClose;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final CardView searchView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SeekBar seekBar2;

    @NonNull
    public final TextView tvCdTime;

    @NonNull
    public final TextView tvCir;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvLineFree;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final TextView tvSd;

    @NonNull
    public final TextView tvSd2;

    @NonNull
    public final TextView tvSdUnit;

    @NonNull
    public final TextView tvSdUnit2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransmitFree;

    @NonNull
    public final TextView zixingche;

    @NonNull
    public final RelativeLayout zixingcheLayout;

    /**
     * Does no checks of its own and relies on bind to pass non-null views. A new field needs a
     * parameter here, an assignment below and a matching argument, at the same position, in the
     * constructor call at the end of bind.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bottomLayout,
            @NonNull LinearLayout btnLayout, @NonNull TextView buxing,
            @NonNull RelativeLayout buxingLayout, @NonNull TextView car,
            @NonNull RelativeLayout carLayout, @NonNull CardView cardView,
            @NonNull CardView cardViewLine, @NonNull CardView cardViewYaoGan,
            @NonNull EditText etSearch, @NonNull GuideView1Binding includeGuideLayout,
            @NonNull ImageView ivBaokeMeng, @NonNull ImageView ivCD, @NonNull ImageView ivLine,
            @NonNull ImageView ivLineColl, @NonNull ImageView ivLocationPosition,
            @NonNull ImageView ivMine, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSearchIcon, @NonNull ImageView ivWenjianJia,
            @NonNull ImageView ivYaoGan, @NonNull ConstraintLayout layoutS,
            @NonNull ConstraintLayout main, @NonNull MapView mapView,
            @NonNull RelativeLayout modelLine, @NonNull RelativeLayout modelLocation,
            @NonNull PageRefreshLayout pageLayout, @NonNull LinearLayout sdLayout,
            @NonNull LinearLayout sdLayout2, @NonNull ImageView searchClose,
            @NonNull RecyclerView searchRecyclerView, @NonNull CardView searchView,
            @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2, @NonNull TextView tvCdTime,
            @NonNull TextView tvCir, @NonNull TextView tvClear, @NonNull TextView tvDes,
            @NonNull TextView tvLineFree, @NonNull TextView tvMove, @NonNull TextView tvSd,
            @NonNull TextView tvSd2, @NonNull TextView tvSdUnit, @NonNull TextView tvSdUnit2,
            @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvTransmitFree, @NonNull TextView zixingche,
            @NonNull RelativeLayout zixingcheLayout) {
        // Each parameter goes into the field of the same name; the order of these assignments has
        // no effect.
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnLayout = btnLayout;
        this.buxing = buxing;
        this.buxingLayout = buxingLayout;
        this.car = car;
        this.carLayout = carLayout;
        this.cardView = cardView;
        this.cardViewLine = cardViewLine;
        this.cardViewYaoGan = cardViewYaoGan;
        this.etSearch = etSearch;
        this.includeGuideLayout = includeGuideLayout;
        this.ivBaokeMeng = ivBaokeMeng;
        this.ivCD = ivCD;
        this.ivLine = ivLine;
        this.ivLineColl = ivLineColl;
        this.ivLocationPosition = ivLocationPosition;
        this.ivMine = ivMine;
        this.ivSearch = ivSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.ivWenjianJia = ivWenjianJia;
        this.ivYaoGan = ivYaoGan;
        this.layoutS = layoutS;
        this.main = main;
        this.mapView = mapView;
        this.modelLine = modelLine;
        this.modelLocation = modelLocation;
        this.pageLayout = pageLayout;
        this.sdLayout = sdLayout;
        this.sdLayout2 = sdLayout2;
        this.searchClose = searchClose;
        this.searchRecyclerView = searchRecyclerView;
        this.searchView = searchView;
        this.seekBar = seekBar;
        this.seekBar2 = seekBar2;
        this.tvCdTime = tvCdTime;
        this.tvCir = tvCir;
        this.tvClear = tvClear;
        this.tvDes = tvDes;
        this.tvLineFree = tvLineFree;
        this.tvMove = tvMove;
        this.tvSd = tvSd;
        this.tvSd2 = tvSd2;
        this.tvSdUnit = tvSdUnit;
        this.tvSdUnit2 = tvSdUnit2;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTransmitFree = tvTransmitFree;
        this.zixingche = zixingche;
        this.zixingcheLayout = zixingcheLayout;
    }

    /**
     * Returns the view bind was given, typed as ConstraintLayout because bind has already cast the
     * root to that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller has to place the returned root in a hierarchy itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from parent without adding it. The call therefore returns the layout's own root
        // rather than parent, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so the lookups happen on an attached view; if
            // bind then throws, the view stays in parent.
            parent.addView(root);
        }
        // Throws if the inflated layout lacks any required id.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout that contains every id looked up below, or
     * a ClassCastException or the missing-view exception follows. The lookups run in a fixed order
     * and stop at the first miss, so one call reports at most one missing id even when several are
     * absent.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
                  // Each missing view breaks out to the error below with the id that was looked up.
                  int id;
          // The labeled block is the single exit for failures: break missingId jumps past the
          // return to the error code after the block. The label and the String declared after the
          // block can share a name because Java keeps labels and variables in separate namespaces.
          missingId: {
                        // id is set before each lookup so that after a break it still holds the id
                        // that failed. Setting it after the lookup would make the error name the
                        // previous view instead.
                        id = R.id.bottomLayout;
                        // The result is assigned to RelativeLayout with no explicit cast, so the
                        // helper's return type follows the target. A view of another class under
                        // this id would fail with ClassCastException, not with the missing-view
                        // error.
                        RelativeLayout bottomLayout = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (bottomLayout == null) {
                              break missingId;
                        }

                        id = R.id.btnLayout;
                        LinearLayout btnLayout = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (btnLayout == null) {
                              break missingId;
                        }

                        id = R.id.buxing;
                        TextView buxing = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (buxing == null) {
                              break missingId;
                        }

                        id = R.id.buxingLayout;
                        RelativeLayout buxingLayout = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (buxingLayout == null) {
                              break missingId;
                        }

                        id = R.id.car;
                        TextView car = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (car == null) {
                              break missingId;
                        }

                        id = R.id.carLayout;
                        RelativeLayout carLayout = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (carLayout == null) {
                              break missingId;
                        }

                        id = R.id.cardView;
                        CardView cardView = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (cardView == null) {
                              break missingId;
                        }

                        id = R.id.cardViewLine;
                        CardView cardViewLine = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (cardViewLine == null) {
                              break missingId;
                        }

                        id = R.id.cardViewYaoGan;
                        CardView cardViewYaoGan = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (cardViewYaoGan == null) {
                              break missingId;
                        }

                        id = R.id.etSearch;
                        EditText etSearch = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (etSearch == null) {
                              break missingId;
                        }

                        // Looked up as a plain View because it is only handed on to the nested
                        // binding below.
                        id = R.id.includeGuideLayout;
                        View includeGuideLayout = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (includeGuideLayout == null) {
                              break missingId;
                        }
                        // Any exception from GuideView1Binding.bind propagates directly instead of
                        // going through the missingId exit, so that failure is not reported as a
                        // missing id of this layout.
                        GuideView1Binding binding_includeGuideLayout = GuideView1Binding.bind(includeGuideLayout);

                        id = R.id.ivBaokeMeng;
                        ImageView ivBaokeMeng = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivBaokeMeng == null) {
                              break missingId;
                        }

                        id = R.id.ivCD;
                        ImageView ivCD = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivCD == null) {
                              break missingId;
                        }

                        id = R.id.ivLine;
                        ImageView ivLine = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivLine == null) {
                              break missingId;
                        }

                        id = R.id.ivLineColl;
                        ImageView ivLineColl = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivLineColl == null) {
                              break missingId;
                        }

                        id = R.id.ivLocationPosition;
                        ImageView ivLocationPosition = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivLocationPosition == null) {
                              break missingId;
                        }

                        id = R.id.ivMine;
                        ImageView ivMine = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivMine == null) {
                              break missingId;
                        }

                        id = R.id.ivSearch;
                        ImageView ivSearch = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivSearch == null) {
                              break missingId;
                        }

                        id = R.id.ivSearchIcon;
                        ImageView ivSearchIcon = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivSearchIcon == null) {
                              break missingId;
                        }

                        id = R.id.ivWenjianJia;
                        ImageView ivWenjianJia = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivWenjianJia == null) {
                              break missingId;
                        }

                        id = R.id.ivYaoGan;
                        ImageView ivYaoGan = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (ivYaoGan == null) {
                              break missingId;
                        }

                        // layoutS is a ConstraintLayout inside the root, separate from main, which
                        // is the root itself.
                        id = R.id.layoutS;
                        ConstraintLayout layoutS = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (layoutS == null) {
                              break missingId;
                        }

                        // No lookup here: main is the root, so id still holds R.id.layoutS from
                        // the step above. A root of another type fails at this cast with
                        // ClassCastException, not through the missing-view path.
                        ConstraintLayout main = (ConstraintLayout) rootView;

                        // The map view must be present like any other required view; its absence
                        // ends bind here with its own id in the message.
                        id = R.id.mapView;
                        MapView mapView = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (mapView == null) {
                              break missingId;
                        }

                        id = R.id.modelLine;
                        RelativeLayout modelLine = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (modelLine == null) {
                              break missingId;
                        }

                        id = R.id.modelLocation;
                        RelativeLayout modelLocation = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (modelLocation == null) {
                              break missingId;
                        }

                        id = R.id.pageLayout;
                        PageRefreshLayout pageLayout = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (pageLayout == null) {
                              break missingId;
                        }

                        id = R.id.sdLayout;
                        LinearLayout sdLayout = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (sdLayout == null) {
                              break missingId;
                        }

                        id = R.id.sdLayout2;
                        LinearLayout sdLayout2 = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (sdLayout2 == null) {
                              break missingId;
                        }

                        id = R.id.searchClose;
                        ImageView searchClose = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (searchClose == null) {
                              break missingId;
                        }

                        // Only the RecyclerView reference is bound here; bind attaches no adapter
                        // or layout manager to it.
                        id = R.id.searchRecyclerView;
                        RecyclerView searchRecyclerView = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (searchRecyclerView == null) {
                              break missingId;
                        }

                        id = R.id.searchView;
                        CardView searchView = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (searchView == null) {
                              break missingId;
                        }

                        // seekBar and seekBar2 are looked up separately; if only the second is
                        // absent, the error names seekBar2.
                        id = R.id.seekBar;
                        SeekBar seekBar = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (seekBar == null) {
                              break missingId;
                        }

                        id = R.id.seekBar2;
                        SeekBar seekBar2 = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (seekBar2 == null) {
                              break missingId;
                        }

                        // From tvCdTime through zixingche the lookups are mostly TextViews, each
                        // checked against its own id in the order its field appears.
                        id = R.id.tvCdTime;
                        TextView tvCdTime = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvCdTime == null) {
                              break missingId;
                        }

                        id = R.id.tvCir;
                        TextView tvCir = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvCir == null) {
                              break missingId;
                        }

                        id = R.id.tvClear;
                        TextView tvClear = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvClear == null) {
                              break missingId;
                        }

                        id = R.id.tvDes;
                        TextView tvDes = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvDes == null) {
                              break missingId;
                        }

                        id = R.id.tvLineFree;
                        TextView tvLineFree = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvLineFree == null) {
                              break missingId;
                        }

                        id = R.id.tvMove;
                        TextView tvMove = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvMove == null) {
                              break missingId;
                        }

                        id = R.id.tvSd;
                        TextView tvSd = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvSd == null) {
                              break missingId;
                        }

                        id = R.id.tvSd2;
                        TextView tvSd2 = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvSd2 == null) {
                              break missingId;
                        }

                        id = R.id.tvSdUnit;
                        TextView tvSdUnit = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvSdUnit == null) {
                              break missingId;
                        }

                        id = R.id.tvSdUnit2;
                        TextView tvSdUnit2 = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvSdUnit2 == null) {
                              break missingId;
                        }

                        id = R.id.tvTime;
                        TextView tvTime = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvTime == null) {
                              break missingId;
                        }

                        id = R.id.tvTitle;
                        TextView tvTitle = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvTitle == null) {
                              break missingId;
                        }

                        id = R.id.tvTransmitFree;
                        TextView tvTransmitFree = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (tvTransmitFree == null) {
                              break missingId;
                        }

                        id = R.id.zixingche;
                        TextView zixingche = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (zixingche == null) {
                              break missingId;
                        }

                        // Last required lookup: control reaches the constructor call only after
                        // every lookup above has returned a view.
                        id = R.id.zixingcheLayout;
                        RelativeLayout zixingcheLayout = ColorUtils.findViewByIdRecursive(id, rootView);
                        if (zixingcheLayout == null) {
                              break missingId;
                        }

                        // The arguments must keep the constructor's parameter order. Many
                        // neighbours share a type, such as the run of TextViews from tvCdTime to
                        // zixingche, so a swap would still compile and bind the wrong views.
                        // rootView is cast again here and is the same object passed as main.
                        return new ActivityMainBinding((ConstraintLayout) rootView, bottomLayout,
                                btnLayout, buxing, buxingLayout, car, carLayout, cardView,
                                cardViewLine, cardViewYaoGan, etSearch, binding_includeGuideLayout,
                                ivBaokeMeng, ivCD, ivLine, ivLineColl, ivLocationPosition, ivMine,
                                ivSearch, ivSearchIcon, ivWenjianJia, ivYaoGan, layoutS, main,
                                mapView, modelLine, modelLocation, pageLayout, sdLayout, sdLayout2,
                                searchClose, searchRecyclerView, searchView, seekBar, seekBar2,
                                tvCdTime, tvCir, tvClear, tvDes, tvLineFree, tvMove, tvSd, tvSd2,
                                tvSdUnit, tvSdUnit2, tvTime, tvTitle, tvTransmitFree, zixingche,
                                zixingcheLayout);
                  }
          // Reached only through a break. getResourceName turns the id still held in id into a
          // name of the form package:id/entry; for example, if the layout lacks carLayout, the
          // message ends in :id/carLayout.
          String missingId = rootView.getResources().getResourceName(id);
          // Thrown before any binding object exists, so a caller never sees a binding with missing
          // views.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              }
}
