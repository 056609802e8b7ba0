/*
 * Stand-in for a family of Lottie's keyframe animations (as permission.request's providers build
 * it; the mode tells the value kind): its keyframes.
 */
package models;

import java.util.List;

public final class IndexedListModel extends ListModel {
    public final int mode;

    public IndexedListModel(int mode, List keyframes) {
        super(keyframes);
        this.mode = mode;
    }
}
