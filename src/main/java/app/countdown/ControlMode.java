package app.countdown;

import app.enums.EnumEntryList;
import app.util.CommonUtils;

public enum ControlMode {
    NoMode,
    Teleportation,
    TwoPoint,
    Joystick;

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntryList ENTRIES = CommonUtils.enumDescriptor(values());

    private ControlMode() {
    }
}
