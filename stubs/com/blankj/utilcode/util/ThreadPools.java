/*
 * Stand-in for utilcodex ThreadUtils' pool table (private in the library), as app.util.AppHelper
 * uses it: executors by pool type, then by priority.
 */
package com.blankj.utilcode.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ThreadPools {
    public static final Map<Integer, Map<Integer, ExecutorService>> TYPE_PRIORITY_POOLS = new HashMap<>();

    private ThreadPools() {
    }
}
