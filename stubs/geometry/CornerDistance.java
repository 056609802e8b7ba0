/*
 * Stand-in for Material's MathUtils.distanceToFurthestCorner as
 * permission.request.PermissionRequester calls it: the distance from a point to the furthest corner
 * of a view of the given size, handed on to the served MathUtils.
 */
package geometry;

import com.google.android.material.math.MathUtils;

public final class CornerDistance {
    private CornerDistance() {
    }

    public static float furthestCornerDistance(float x, float y, float width, float height) {
        return MathUtils.distanceToFurthestCorner(x, y, 0f, 0f, width, height);
    }
}
