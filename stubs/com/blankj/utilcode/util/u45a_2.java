/*
 * Stand-in for utilcodex ThreadUtils' pool table (private in the library, under the obfuscated
 * name app.util.AppHelper uses): executors by pool type, then by priority.
 */
package com.blankj.utilcode.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class u45a_2 {
    public static final Map<Integer, Map<Integer, ExecutorService>> Ҍ = new HashMap<>();

    private u45a_2() {
    }
}
