/*
 * Stand-in for androidx.activity's edge-to-edge implementation interface (androidx.activity 1.8+,
 * which needs resources newer than this build's API 29 table): styles the system bars of a window.
 */
package systembar;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

public interface StatusBarStrategy {
    void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void configureWindow(Window window);
}
