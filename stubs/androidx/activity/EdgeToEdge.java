/*
 * Stand-in for androidx.activity's default navigation bar scrims (androidx.activity 1.8+, see
 * systembar.StatusBarStrategy): the light-mode and the dark-mode scrim.
 */
package androidx.activity;

import android.graphics.Color;

public final class EdgeToEdge {
    public static final int DEFAULT_LIGHT_SCRIM = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int DEFAULT_DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdge() {
    }
}
