/*
 * Stand-in for androidx.activity's edge-to-edge styling from API 30 (androidx.activity 1.8+, see
 * systembar.StatusBarStrategy): content into every edge of a display cutout.
 */
package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
