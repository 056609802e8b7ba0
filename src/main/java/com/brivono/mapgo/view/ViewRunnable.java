/*
 * Runnable that forwards a stored Function0 according to its index. 0 invokes it directly on the
 * calling thread and 1 posts it to the Mapbox render thread. 2 runs it through
 * AnimationThreadController.runOnAnimationThread, and any other value posts it there instead.
 */
package com.brivono.mapgo.view;

import com.mapbox.maps.renderer.RenderHandlerThread;
import com.mapbox.maps.threading.AnimationThreadController;

import kotlin.jvm.functions.Function0;

public final class ViewRunnable implements Runnable {
    public final int index;
    public final Function0<?> action;

    public ViewRunnable(Function0<?> action, int i) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                RenderHandlerThread.postOnRenderThread(this.action);
                return;
            case 2:
                AnimationThreadController.runOnAnimationThread(this.action);
                return;
            default:
                AnimationThreadController.postOnAnimationThread(this.action);
                return;
        }
    }
}
