/*
 * Stand-in for utilcodex's start-up preload task (under the obfuscated name app.util.AppHelper
 * runs): utilcodex warms its helpers in the background; this build has nothing to warm, so the
 * task only records that it ran.
 */
package com.blankj.utilcode.util;

public final class u544_2 implements Runnable {
    public final int kind;
    public volatile boolean done;

    public u544_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        done = true;
    }
}
