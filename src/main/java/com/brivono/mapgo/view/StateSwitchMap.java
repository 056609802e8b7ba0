/*
 * Table from each ViewState ordinal to a case number from 1 to 3. Each entry is guarded by a
 * NoSuchFieldError catch, so a constant missing at runtime leaves its slot at 0 instead of failing
 * class setup.
 */
package com.brivono.mapgo.view;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$com$location$mapgo$view$ViewState;

    static {
        int[] map = new int[ViewState.values().length];
        try {
            map[ViewState.STATE_ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ViewState.STATE_IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ViewState.STATE_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$location$mapgo$view$ViewState = map;
    }
}
