/*
 * Holds one process-wide Application in a companion field, set through initApplication or found by
 * reflection in getApplication, alongside helpers for theme attributes, coroutine contexts,
 * process names and RecyclerView adapters. Storing the first Application registers the activity
 * lifecycle tracker and queues a preload task on a shared cached pool; a later, different
 * Application takes that registration over. getCurrentProcessName falls back on getApplication, so
 * it can trigger that setup.
 */
package app.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadPoolFactory
import com.blankj.utilcode.util.ThreadPools
import com.blankj.utilcode.util.ActivityLifecycleTracker
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.brivono.mapgo.MultiCaseLambda
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import dragcallbacks.DragCallbacks
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import tracker.ActivityTracker

abstract class AppHelper : DragCallbacks {

  companion object {
    /**
     * When the theme lacks the attribute, throws IllegalArgumentException naming its resource;
     * methodName only appears in that message.
     */
    fun requireThemeAttribute(context: Context, i: Int, methodName: String): TypedValue =
      context.resolveThemeAttr(i) ?: throw IllegalArgumentException("$methodName requires a value for the ${context.resources.getResourceName(i)} attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).")

    /**
     * Returns z when the attribute is missing or is not a boolean; any nonzero data means true.
     */
    fun getThemeBoolean(context: Context, i: Int, z: Boolean): Boolean =
      context.resolveThemeAttr(i).let { value ->
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0
        else z
      }

    @JvmField
    var application: Application? = null

    /**
     * An empty context yields the element alone; otherwise the fold starts from element and merges
     * each context element in through MultiCaseLambda(15), with each step's result cast back to
     * CoroutineContext.
     */
    fun plusElement(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
      if (context === EmptyCoroutineContext) element else context.fold<CoroutineContext>(element) { acc, e -> MultiCaseLambda(15)(acc, e) as CoroutineContext }

    /**
     * Both single-element helpers match by key only: a matching key returns the element here, and
     * EmptyCoroutineContext from minusElement.
     */
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
      if (element.key == key) element else null

    fun minusElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
      if (element.key == key) EmptyCoroutineContext else element

    /**
     * Get application by reflect.
     * @return Application object
     */
    fun getApplication(): Application {
      if (application != null) {
        return application!!
      }
      var app: Application? = null
      try {
        val at = Class.forName("android.app.ActivityThread")
        // With no current ActivityThread, or on any reflection failure (printed), app stays null.
        val tl = ActivityLifecycleTracker.currentActivityThread()
        if (tl != null) {
          val m = at.getMethod("getApplication")
          app = m.invoke(tl) as Application?
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      // A null app makes initApplication return at once, so application stays null and the next
      // line throws.
      initApplication(app)
      if (application == null) throw NullPointerException("reflect failed.")
      // The process name is looked up but not used.
      getCurrentProcessName()
      return application!!
    }

    /**
     * Tries /proc cmdline, then the ActivityManager process list, then reflection through the
     * loaded APK, returning the first non-empty name, or an empty string if all three fail.
     */
    fun getCurrentProcessName(): String {
      var s = ""
      try {
        val file = File("/proc/" + Process.myPid() + "/" + "cmdline")
        val bufferedReader = BufferedReader(FileReader(file))
        // cmdline is NUL-separated, so readLine takes it whole and the trim strips the trailing
        // NUL bytes, which sort below space: app.x followed by a NUL becomes app.x. A null line
        // trips the !! and is caught.
        s = bufferedReader.readLine()!!.trim { it <= ' ' }
        bufferedReader.close()
      } catch (e: Exception) {
        e.printStackTrace()
      }

      if (!TextUtils.isEmpty(s)) {
        return s
      }
      s = ""
      try {
        // Any exception, including the NullPointerException from getApplication when no
        // Application is found, is swallowed and leaves s empty.
        val manager = getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (manager != null) {
          @Suppress("NAME_SHADOWING") val runningApps = manager.runningAppProcesses
          if (runningApps != null && runningApps.isNotEmpty()) {
            val pid = Process.myPid()
            for (procInfo in runningApps) {
              if (procInfo.pid == pid) {
                if (procInfo.processName != null) {
                  s = procInfo.processName
                  break
                }
              }
            }
          }
        }
      } catch (e: Exception) {
        // ignore
      }

      if (!TextUtils.isEmpty(s)) {
        return s
      } else {
        s = ""
        try {
          val loadedApk = getApplication().javaClass.getField("mLoadedApk")
          loadedApk.isAccessible = true
          val apk = loadedApk.get(getApplication())

          val activityThread = apk.javaClass.getDeclaredField("mActivityThread")
          activityThread.isAccessible = true

          val at = activityThread.get(apk)
          val method = at.javaClass.getDeclaredMethod("getProcessName")
          s = method.invoke(at) as String
        } catch (e: Exception) {
          e.printStackTrace()
        }
        return s
      }
    }

    /**
     * The non-short-circuit or keeps adding after one success. Adding a, a to an empty set gives
     * true, then false, so it returns true.
     */
    fun addAll(collection: java.util.AbstractCollection<Any?>, iterator: Iterator<Any?>): Boolean {
      var z = false
      while (iterator.hasNext()) {
        z = collection.add(iterator.next()) or z
      }
      return z
    }

    /**
     * Keeps the existing WeakReference when the tracked activity equals this one, so repeated
     * calls do not replace it.
     */
    fun setCurrentActivity(activity: Activity) {
      val cur = ActivityTracker.currentActivity?.get()
      if (cur == activity) return
      ActivityTracker.currentActivity = WeakReference<Activity>(activity)
    }

    /**
     * Follows attribute references to the final value; the return inside apply exits the function,
     * giving null when the theme lacks the attribute.
     */
    fun Context.resolveThemeAttr(i: Int): TypedValue? =
      TypedValue().apply {
        return if (theme.resolveAttribute(i, this, true)) this
        else null
      }

    /**
     * Null is ignored, the first Application is stored and set up, the same one again is a no-op,
     * and a different one takes over the tracker registration.
     */
    fun initApplication(application: Application?) {
      if (application == null) return
      if (AppHelper.application == null) {
        AppHelper.application = application
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.INSTANCE)
        val runnable: Runnable = com.blankj.utilcode.util.PreloadTask(0)
        val pools = ThreadPools.TYPE_PRIORITY_POOLS
        // Reuses or creates the executor stored under type -2, priority 5.
        val executor: ExecutorService = synchronized(pools) {
          val typePools = pools[-2]
          if (typePools == null) {
            val newPools = ConcurrentHashMap<Int, ExecutorService>()
            val pool = ThreadPoolFactory.newCachedPool()
            newPools[5] = pool
            pools[-2] = newPools
            pool
          } else {
            typePools[5] ?: ThreadPoolFactory.newCachedPool().also { typePools[5] = it }
          }
        }
        executor.execute(runnable)
        return
      }
      if (AppHelper.application == application) return

      val old = AppHelper.application
      val monitor = ActivityLifecycleTracker.INSTANCE
      // Activities recorded under the old Application are dropped before the callbacks move.
      monitor.activities.clear()
      old!!.unregisterActivityLifecycleCallbacks(monitor)
      AppHelper.application = application
      application.registerActivityLifecycleCallbacks(monitor)
    }

    fun setupHoverLayout(view: RecyclerView) {
      val manager = HoverLinearLayoutManager(view.context)
      view.layoutManager = manager
    }

    /**
     * Throws NullPointerException when the adapter is missing or is not a BindingAdapter.
     */
    fun getBindingAdapter(view: RecyclerView): BindingAdapter =
      view.adapter.let {
        return (it as? BindingAdapter) ?: throw NullPointerException("RecyclerView without BindingAdapter")
      }

    /**
     * block configures the adapter before it is attached, so the RecyclerView receives it fully
     * set up.
     */
    fun bindingAdapter(view: RecyclerView, block: BindingAdapter.(RecyclerView) -> Any?): BindingAdapter =
      BindingAdapter().also {
        block.invoke(it, view)
        view.adapter = it
      }
  }

  abstract override fun onCompare(session: RecyclerView, dragItem: Any, targetItem: Any): Boolean

  abstract override fun onMove(session: RecyclerView, dragItem: ViewHolder, targetItem: ViewHolder): Boolean

  abstract override fun onSwap(session: RecyclerView, dragItem: ViewHolder, targetItem: ViewHolder): Boolean

  abstract override fun onStart(itemIndex: ViewHolder, adapterIndex: Thread?)

  abstract override fun onDrop(modelIndex: ViewHolder?, adapterIndex: ViewHolder?)
}
