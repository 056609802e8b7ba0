/*
 * Stand-in for Lottie's BaseKeyframeAnimation (as the permission.request providers build it): the
 * keyframes it animates through.
 */
package models;

import java.util.List;

public abstract class ListModel {
    public final List keyframes;

    protected ListModel(List keyframes) {
        this.keyframes = keyframes;
    }
}
