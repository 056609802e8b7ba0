/*
 * Stand-in for one of Lottie's keyframe animations (as the permission.request providers build
 * it): its keyframes.
 */
package models;

import java.util.List;

public final class SimpleListModel extends ListModel {
    public SimpleListModel(List keyframes) {
        super(keyframes);
    }
}
