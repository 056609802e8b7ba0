package com.brivono.mapgo.view;

import enums.EnumEntryList;
import app.util.CommonUtils;

public enum RockerMode {
    /**
     * getIndex returns the stored number, not the ordinal, so reordering the constants leaves it
     * unchanged.
     */
    ANGLEN(0), DIRECTION(1);

    private static final EnumEntryList $ENTRIES = CommonUtils.enumDescriptor(values());
    private final int index;

    RockerMode(int index) {
        this.index = index;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return index;
    }
}
