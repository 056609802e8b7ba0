/*
 * Stand-in for XPopup (com.lxj:xpopup, not served here): an XPopupCallback that does nothing
 * unless overridden.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
