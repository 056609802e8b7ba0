/*
 * Stand-in for one of Lottie's keyframe animations (as the permission.request providers build
 * it): its keyframes.
 */
package models;

import java.util.List;

public final class SingleListModel extends ListModel {
    public SingleListModel(List keyframes) {
        super(keyframes);
    }
}
