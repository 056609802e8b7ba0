/*
 * Stand-in for Material's CircularRevealWidget.RevealInfo under the name
 * permission.request.PermissionRequester uses: the served class, with its copy constructor.
 */
package reveal;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealInfo extends CircularRevealWidget.RevealInfo {
    public RevealInfo(float centerX, float centerY, float radius) {
        super(centerX, centerY, radius);
    }

    public RevealInfo(CircularRevealWidget.RevealInfo other) {
        super(other);
    }
}
