/*
 * Stand-in for androidx.activity's default navigation bar scrims (androidx.activity 1.8+, see
 * systembar.StatusBarStrategy): Մ in light mode, Ҍ in dark mode.
 */
package androidx.activity;

import android.graphics.Color;

public final class u6ab_2 {
    public static final int Մ = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int Ҍ = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private u6ab_2() {
    }
}
