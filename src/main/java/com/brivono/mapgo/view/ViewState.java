package com.brivono.mapgo.view;

import enums.EnumEntryList;
import app.util.CommonUtils;

public enum ViewState {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntryList $ENTRIES = CommonUtils.enumDescriptor(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
