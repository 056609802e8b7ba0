/*
 * Stand-in for Lottie's BaseAnimatableValue (as the permission.request providers extend it): a
 * list of keyframes in Mock, from which create() builds an animation. It is the
 * permission.request.PermissionHost (Lottie's AnimatableValue) those providers are.
 */
package app.tasks;

import java.util.List;

import models.ListModel;
import permission.request.PermissionHost;

public abstract class ListSource implements PermissionHost {
    public final Object Mock;

    public ListSource(List keyframes) {
        this.Mock = keyframes;
    }

    @Override
    public abstract ListModel create();

    @Override
    public List getList() {
        return (List) Mock;
    }

    /** A value with no keyframe, or a single one, does not animate. */
    @Override
    public boolean isEnabled() {
        return ((List) Mock).size() <= 1;
    }
}
