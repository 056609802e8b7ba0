/*
 * Stand-in for XPopup (com.lxj:xpopup, not served here): the popup's lifecycle callback, with the
 * one event the app listens to.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onDismiss(BasePopupView popupView);
}
