/*
 * Stand-in for utilcodex's start-up preload task (as app.util.AppHelper runs it): utilcodex warms
 * its helpers in the background; this build has nothing to warm, so the task only records that
 * it ran.
 */
package com.blankj.utilcode.util;

public final class PreloadTask implements Runnable {
    public final int kind;
    public volatile boolean done;

    public PreloadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        done = true;
    }
}
