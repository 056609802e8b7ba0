/*
 * Stand-in for Material's CircularRevealHelper.Delegate (package-private hooks of a revealing
 * view), as permission.request.PermissionRequester calls it: whether the content is opaque, and
 * drawing the content itself.
 */
package reveal;

import android.graphics.Canvas;

public interface RevealWidget {
    boolean isContentOpaque();

    void drawContent(Canvas canvas);
}
