/*
 * Stand-in for XPopup (com.lxj:xpopup, not served here): the animation setting the app passes.
 * This stand-in shows and hides popups at once, whatever the setting.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
