/*
 * Stand-in for XPopup (com.lxj:xpopup, not served here): a popup that sits at the bottom of the
 * screen; subclasses give their layout through getImplLayoutId().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
