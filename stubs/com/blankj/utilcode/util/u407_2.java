/*
 * Stand-in for utilcodex ThreadUtils' pool factory (private in the library, under the obfuscated
 * name app.util.AppHelper uses): a new cached pool, the kind AppHelper asks for (type -2).
 */
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class u407_2 {
    private u407_2() {
    }

    public static ExecutorService Մ() {
        return Executors.newCachedThreadPool();
    }
}
