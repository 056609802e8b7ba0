/*
 * Stand-in for androidx.activity's edge-to-edge styling below API 26 (androidx.activity 1.8+, see
 * systembar.StatusBarStrategy): content under the bars, bar colours from the styles.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import systembar.StatusBarStrategy;

public class EdgeToEdgeBase implements StatusBarStrategy {
    @Override
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
    }

    @Override
    public void configureWindow(Window window) {
    }
}
