/*
 * Stand-in for XPopup (com.lxj:xpopup, not served here): a popup's settings, the fields the app
 * sets. The stand-in honours the shadow, touch-outside, destroy-on-dismiss and dismiss-callback
 * settings; the others are kept as given.
 */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public PopupAnimation popupAnimation = null;
    public Boolean enableDrag = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    public boolean hasStatusBarShadow = false;
    public boolean isTouchThrough = false;
    public XPopupCallback xPopupCallback;
}
