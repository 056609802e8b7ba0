/*
 * Stand-in for androidx.activity's dark-mode check of SystemBarStyle (androidx.activity 1.8+, see
 * systembar.StatusBarStrategy): true when the resources are in night mode.
 */
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DarkModeDetector implements Function1<Resources, Boolean> {
    public static final DarkModeDetector INSTANCE = new DarkModeDetector();

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
