/*
 * Bottom popup whose pop_mode_layout offers two mode rows. Tapping a row hands a ModeClickListener
 * this popup and the row's mode number: 0 for the location row and 1 for the line row.
 */
package com.brivono.mapgo.pop;

import android.widget.RelativeLayout;

import com.brivono.mapgo.R;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.jvm.functions.Function1;
import listeners.ModeClickListener;

public final class PopMode extends BottomPopupView {

    public static final int DEFAULT_MODE = 0;

    protected PopMode() {
        super(null);
    }

    public final Function1<Integer, Object> getCallBack() {
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_mode_layout;
    }

    @Override
    protected void onCreate() {
        // The views are looked up in onCreate, after the popup has inflated its layout. If either
        // id is missing, findViewById returns null and the setOnClickListener call below throws.
        RelativeLayout modelLocation = findViewById(R.id.modelLocation);
        RelativeLayout modelLine = findViewById(R.id.modelLine);

        // The location row passes 0, the same value as DEFAULT_MODE.
        modelLocation.setOnClickListener(new ModeClickListener(this, 0));
        modelLine.setOnClickListener(new ModeClickListener(this, 1));
    }
}
