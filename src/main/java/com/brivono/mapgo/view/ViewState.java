/*
 * Three view states. StateSwitchMap keys its table by their ordinals and gives them case numbers
 * 1, 2 and 3 in this order.
 */
package com.brivono.mapgo.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewState {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE;

    private static final EnumEntries<ViewState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ViewState> getEntries() {
        return $ENTRIES;
    }
}
