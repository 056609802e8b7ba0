/*
 * Sets up process-wide services once, when the application process starts. It stores the instance
 * for static access, wires analytics, the default refresh header and footer, and the empty-state
 * layout, then builds two floating windows and the shared HTTP configuration. Each window follows
 * the same steps: fill an FxAppHelper builder, copy its fields into a new FxAppHelper, keep it
 * disabled, set its scope tag and install it with FloatingX. The network section fills HttpConfig
 * and then builds an OkHttpClient that carries the Net interceptor, adding it only if it is not
 * already present.
 */
package com.brivono.mapgo

import adsorb.EdgeAdsorber
import analytics.EventTracker
import android.app.Application
import appstate.AppState
import com.drake.statelayout.StateConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.brivono.mapgo.net.ResponseConverter
import com.mapbox.android.gestures.Utils
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.petterp.floatingx.listener.control.IFxAppControl
import errorhandler.ResponseErrorHandler
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.FloatingX
import http.HttpConfig
import com.drake.net.cache.ForceCache
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.OkHttpUtils
import retry.RetryPolicy

class MyApp : Application() {

    companion object {
        /**
         * Assigned at the start of onCreate. Because it is lateinit, reading it before onCreate
         * runs throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApp

        var ready = false
        /**
         * Lateinit, so reading it before it has been assigned throws.
         */
        lateinit var globalHelper: IFxAppControl
    }

    var count = 0
    var offsetX = 0f
    var offsetY = 0f
    /**
     * Computed once when the instance is constructed, before onCreate runs.
     */
    val minSizePx = Utils.dpToPx(150f)
    val maxSizePx = Utils.dpToPx(250f)

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup, so code reached from the steps below can already read
        // MyApp.instance.
        instance = this
        AppState.enabled = true

        // 初始化 Firebase
        EventTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
            RefreshCreator(this)
        )

        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshCreator(this))

        StateConfig.emptyLayout =
            R.layout.search_empty_layout

        val outBuilder = FxAppHelper.builder()
        outBuilder.context = this
        outBuilder.layoutId = R.layout.floating_out
        outBuilder.tag = "out"
        // The same scope value is used for both windows. SYSTEM_AUTO is a different constant from
        // SYSTEM, so both windows take the else branch and get the scope tag "app".
        val scope = FxScopeType.SYSTEM_AUTO
        outBuilder.scope = scope
        outBuilder.callbacks.add(FloatViewCallback(this, 0))
        // The context was assigned just above, so this throw cannot fire here. The elvis only
        // narrows the nullable type for the constructor.
        val outContext = outBuilder.context
            ?: throw IllegalStateException("context == null, please call AppHelper.setContext(context) to set context")
        // 根据 builder 的配置生成悬浮窗
        val outHelper = FxAppHelper(
            outBuilder.tag,
            outContext,
            outBuilder.filterList,
            outBuilder.insertList,
            outBuilder.installAll,
            outBuilder.scope,
            outBuilder.autoEnable
        )
        // Only the constructor takes the tag, context, lists, scope and autoEnable. Every other
        // setting is copied field by field afterwards. The animation duration is fixed at 300 ms
        // and location restore is forced off, whatever the builder says.
        outHelper.setEnable(false)
        outHelper.layoutId = outBuilder.layoutId
        outHelper.gravity = outBuilder.gravity
        outHelper.animationDuration = 300L
        outHelper.edgeOffset = outBuilder.edgeOffset
        outHelper.offsetX = outBuilder.offsetX
        outHelper.offsetY = outBuilder.offsetY
        outHelper.margin = outBuilder.margin
        outHelper.edgeAdsorbEnabled = outBuilder.edgeAdsorbEnabled
        outHelper.animationEnabled = outBuilder.animationEnabled
        outHelper.restoreLocation = false
        outHelper.clickListener = outBuilder.clickListener
        outHelper.edgeAdsorb = outBuilder.edgeAdsorb
        outHelper.callbacks = outBuilder.callbacks
        outHelper.layoutView = null
        outHelper.customView = null
        outHelper.setEnable(false)
        if (outBuilder.scope == FxScopeType.SYSTEM) {
            outHelper.setScopeTag("system")
        } else {
            outHelper.setScopeTag("app")
        }
        // The window is installed but stays disabled until some other code enables it by its tag.
        FloatingX.install(outHelper)

        val yaoganBuilder = FxAppHelper.builder()
        yaoganBuilder.context = this
        yaoganBuilder.layoutId = R.layout.pop_yaogan_layout
        yaoganBuilder.tag = "yaogan"
        yaoganBuilder.scope = scope  // 全局可见
        // Unlike the "out" window, which keeps the builder defaults, this window sets gravity, a
        // 100 px horizontal offset and its own EdgeAdsorber. These values reach the helper through
        // the copies below.
        yaoganBuilder.gravity = FxGravity.LEFT_OR_CENTER
        yaoganBuilder.offsetX = 100f
        yaoganBuilder.callbacks.add(FloatViewCallback(this, 1))
        yaoganBuilder.edgeAdsorb = EdgeAdsorber(3)
        val yaoganContext = yaoganBuilder.context
            ?: throw IllegalStateException("context == null, please call AppHelper.setContext(context) to set context")
        val yaoganHelper = FxAppHelper(
            yaoganBuilder.tag,
            yaoganContext,
            yaoganBuilder.filterList,
            yaoganBuilder.insertList,
            yaoganBuilder.installAll,
            yaoganBuilder.scope,
            yaoganBuilder.autoEnable
        )
        yaoganHelper.setEnable(false)
        yaoganHelper.layoutId = yaoganBuilder.layoutId
        yaoganHelper.gravity = yaoganBuilder.gravity
        yaoganHelper.animationDuration = 300L
        yaoganHelper.edgeOffset = yaoganBuilder.edgeOffset
        yaoganHelper.offsetX = yaoganBuilder.offsetX
        yaoganHelper.offsetY = yaoganBuilder.offsetY
        yaoganHelper.margin = yaoganBuilder.margin
        yaoganHelper.edgeAdsorbEnabled = yaoganBuilder.edgeAdsorbEnabled
        yaoganHelper.animationEnabled = yaoganBuilder.animationEnabled
        yaoganHelper.restoreLocation = false
        yaoganHelper.clickListener = yaoganBuilder.clickListener
        yaoganHelper.edgeAdsorb = yaoganBuilder.edgeAdsorb
        yaoganHelper.callbacks = yaoganBuilder.callbacks
        yaoganHelper.layoutView = null
        yaoganHelper.customView = null
        yaoganHelper.setEnable(false)
        if (yaoganBuilder.scope == FxScopeType.SYSTEM) {
            yaoganHelper.setScopeTag("system")
        } else {
            yaoganHelper.setScopeTag("app")
        }
        FloatingX.install(yaoganHelper)

        // 网络-Net
        HttpConfig.baseUrl = System.getProperty("mapgo.baseUrl", "https://prod-api.backend.example/")
        HttpConfig.context = this
        val builder = OkHttpClient.Builder()
        // 在这里可添加一些请求前置信息 请谨慎使用 详见 OkHttpClient.Builder
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        HttpConfig.retryPolicy = RetryPolicy(3)
        HttpConfig.responseErrorHandler = ResponseErrorHandler(3)
        val logTag = HttpConfig.logTag
        HttpConfig.logEnabled = false
        HttpConfig.logTag = logTag
        HttpConfig.converter = ResponseConverter()
        // This must come after logEnabled is set, because the interceptor is constructed with that
        // flag's current value, which is false here.
        builder.addInterceptor(com.drake.net.interceptor.LogRecordInterceptor(HttpConfig.logEnabled))
        // 确保 Net 拦截器只添加一次
        val netInterceptor = com.drake.net.interceptor.NetOkHttpInterceptor
        // The contains check keeps the builder from holding the interceptor twice.
        if (!builder.interceptors().contains(netInterceptor)) {
            builder.addInterceptor(netInterceptor)
        }
        var client = builder.build()
        // If the built client somehow lacks the interceptor, newBuilder copies its whole
        // configuration and appends the interceptor before rebuilding.
        if (!client.interceptors.contains(netInterceptor)) {
            client = client.newBuilder().addInterceptor(netInterceptor).build()
        }
        HttpConfig.okHttpClient = client
        // No cache is configured on the builder above, so client.cache is null and
        // HttpConfig.cache receives null.
        HttpConfig.cache = client.cache?.let { ForceCache(OkHttpUtils.diskLruCache(it)) }

        // The listener is registered last, after every shared setting above is in place.
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(AppStatusListener())
    }
}
