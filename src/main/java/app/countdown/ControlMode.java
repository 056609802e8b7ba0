/*
 * Lists the four ways of controlling, NoMode first, and exposes them as Kotlin enum entries built
 * from values().
 */
package app.countdown;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ControlMode {
    NoMode,
    Teleportation,
    TwoPoint,
    Joystick;

    public static EnumEntries<ControlMode> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<ControlMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    private ControlMode() {
    }
}
