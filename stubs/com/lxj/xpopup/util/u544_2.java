/*
 * Stand-in for the mutable pair Lottie's FontAssetManager keeps (the shrinker put it under this
 * obfuscated name; it is no XPopup API), as permission.request.PermissionRequester builds it.
 */
package com.lxj.xpopup.util;

public final class u544_2 {
    public final int kind;
    public Object first;
    public Object second;

    public u544_2(int kind) {
        this.kind = kind;
    }
}
