/*
 * Stand-in for Material's MathUtils.distanceToFurthestCorner under the name
 * permission.request.PermissionRequester calls: the distance from a point to the furthest corner
 * of a view of the given size, handed on to the served MathUtils.
 */
package geometry;

import com.google.android.material.math.MathUtils;

public final class ResetClickListener {
    private ResetClickListener() {
    }

    public static float furthestCornerDistance(float x, float y, float width, float height) {
        return MathUtils.distanceToFurthestCorner(x, y, 0f, 0f, width, height);
    }
}
