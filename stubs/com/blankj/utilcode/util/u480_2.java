/*
 * Stand-in for utilcodex's activity-lifecycle tracker (package-private in the library, under the
 * obfuscated name app.util.AppHelper uses): Χ() gives the process's ActivityThread, ګ is the one
 * instance, registered on the application, and Ї the activities alive, most recent last.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class u480_2 implements Application.ActivityLifecycleCallbacks {
    public static final u480_2 ګ = new u480_2();

    public final LinkedList<Activity> Ї = new LinkedList<>();

    public static Object Χ() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Ї.remove(activity);
        Ї.addLast(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Ї.remove(activity);
        Ї.addLast(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Ї.remove(activity);
    }
}
