/*
 * Stand-in for Mapbox Common's app lifecycle monitoring (not served here), with the outlined
 * helpers the SDK copies in com/mapbox/common call: LifecycleState and
 * LifecycleMonitoringState; LifecycleMonitorAndroid, which tells the observer of an (observer, ...)
 * entry a monitoring state or the answer an Expected holds; LifecycleService, which registers
 * observers; LifecycleUtils, which watches an application's activities (the app is in the
 * foreground while one of them is started) and tells each observer on its own looper.
 */
package com.mapbox.common

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import lifecycle.LifecycleCallback
import java.util.concurrent.ConcurrentHashMap

enum class LifecycleState { FOREGROUND, BACKGROUND, UNKNOWN }

enum class LifecycleMonitoringState { STARTED, STOPPED, FAILED }

object LifecycleMonitorAndroid {
    /** Tells the observer of [entry] the monitoring [state], with [error] when it failed. */
    @JvmStatic
    fun tellMonitoringState(entry: Map.Entry<*, *>, state: LifecycleMonitoringState, error: String?) {
        (entry.key as LifecycleCallback).onMonitoringStateChanged(state, error)
    }

    /** Tells the observer of [entry] the lifecycle state [answer] holds, if it holds one. */
    @JvmStatic
    fun tellState(entry: Map.Entry<*, *>, answer: Expected<*, *>) {
        (answer.value as? LifecycleState)?.let { (entry.key as LifecycleCallback).onLifecycleStateChanged(it) }
    }

    /** Tells the observer of [entry] that monitoring failed, if [answer] holds an error. */
    @JvmStatic
    fun tellError(entry: Map.Entry<*, *>, answer: Expected<*, *>) {
        answer.error?.let { (entry.key as LifecycleCallback).onMonitoringStateChanged(LifecycleMonitoringState.FAILED, it.toString()) }
    }
}

object LifecycleService {
    /** Registers [observer]: it hears the app's lifecycle on the main thread. */
    @JvmStatic
    fun register(observer: LifecycleCallback) {
        val app = ActivityThread.currentApplication()
        if (app == null) {
            observer.onMonitoringStateChanged(LifecycleMonitoringState.FAILED, "No application")
        } else {
            LifecycleUtils.startWatching(app, Looper.getMainLooper(), observer)
        }
    }

    /** Unregisters [observer]. */
    @JvmStatic
    fun unregister(observer: LifecycleCallback) = LifecycleUtils.stop(observer)
}

object LifecycleUtils {
    private val observers = ConcurrentHashMap<LifecycleCallback, Handler>()
    private var watching = false

    /** Activities started now; read and written on the main thread. */
    private var startedActivities = 0

    /** Starts telling [observer], on [looper], when the app of [context] goes to the foreground or the background. */
    @JvmStatic
    fun startWatching(context: Context, looper: Looper, observer: LifecycleCallback) {
        synchronized(this) {
            if (!watching) {
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityCounter)
                watching = true
            }
        }
        observers[observer] = Handler(looper)
        tellStarted(observer)
    }

    /** Stops telling [observer]. */
    @JvmStatic
    fun stopWatching(context: Context, looper: Looper, observer: LifecycleCallback) = stop(observer)

    internal fun stop(observer: LifecycleCallback) {
        if (observers.remove(observer) != null) tellStopped(observer)
    }

    @JvmStatic
    fun tellStarted(observer: LifecycleCallback) = observer.onMonitoringStateChanged(LifecycleMonitoringState.STARTED, null)

    @JvmStatic
    fun tellStopped(observer: LifecycleCallback) = observer.onMonitoringStateChanged(LifecycleMonitoringState.STOPPED, null)

    @JvmStatic
    fun tellForeground(observer: LifecycleCallback, foreground: Boolean) =
        observer.onLifecycleStateChanged(if (foreground) LifecycleState.FOREGROUND else LifecycleState.BACKGROUND)

    private fun tell(foreground: Boolean) = observers.forEach { (observer, handler) -> handler.post { tellForeground(observer, foreground) } }

    private object ActivityCounter : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            if (++startedActivities == 1) tell(true)
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedActivities == 0) tell(false)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityResumed(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
