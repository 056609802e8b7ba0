/*
 * Two rocker modes, ANGLEN and DIRECTION, each holding an index equal to its ordinal. They are
 * exposed through getIndex and through an EnumEntries list built once from values().
 */
package com.brivono.mapgo.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RockerMode {
    ANGLEN(0), DIRECTION(1);

    private static final EnumEntries<RockerMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int index;

    RockerMode(int index) {
        this.index = index;
    }

    public static EnumEntries<RockerMode> getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return index;
    }
}
