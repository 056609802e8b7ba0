/*
 * Stand-in for androidx.activity's edge-to-edge styling on API 28 (androidx.activity 1.8+, see
 * systembar.StatusBarStrategy): also content into the short edges of a display cutout.
 */
package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
