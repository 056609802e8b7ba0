/*
 * Stand-in for utilcodex ThreadUtils' pool factory (private in the library), as app.util.AppHelper
 * uses it: a new cached pool, the kind AppHelper asks for (type -2).
 */
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolFactory {
    private ThreadPoolFactory() {
    }

    public static ExecutorService newCachedPool() {
        return Executors.newCachedThreadPool();
    }
}
