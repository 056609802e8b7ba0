package com.brivono.mapgo

import android.Manifest
import analytics.EventTracker
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.lifecycle.coroutineScope
import ui.base.BaseBindingActivity
import session.SessionScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.internal.measurement.InterstitialHelper
import com.brivono.mapgo.bean.LocationBean
import com.brivono.mapgo.bean.ProfileType
import com.brivono.mapgo.mapboxutils.MapActionHandler
import com.brivono.mapgo.mapboxutils.MapActionLambda
import com.brivono.mapgo.mapboxutils.MapRouteController
import com.brivono.mapgo.mapboxutils.PopBroadcastReceiver
import com.brivono.mapgo.mapboxutils.RouteLayerStyleLoaded
import com.brivono.mapgo.mapboxutils.UiActionLambda
import com.brivono.mapgo.net.AppUpdateChecker
import com.brivono.mapgo.net.GameUpdateChecker
import com.brivono.mapgo.net.UserApi
import com.brivono.mapgo.service.MockService
import com.brivono.mapgo.view.CountdownTimer
import com.mapbox.geojson.Point
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.mapbox.maps.plugin.viewport.viewport
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.turf.TurfMeasurement
import app.util.ActivityRegistry
import app.util.AppHelper
import app.util.LayoutUtils
import app.binding.ActivityMainBinding
import app.binding.PointItemBinding
import app.ui.PopupHelper
import com.petterp.floatingx.FloatingX
import history.TeleportHistory
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkLauncher
import com.petterp.floatingx.listener.control.IFxAppControl
import permissionutil.PermissionUtils
import receivercompat.ReceiverCompat
import route.RouteState
import app.countdown.AppContext
import app.countdown.ControlMode
import tasks.BackgroundTasks

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    companion object {
        var startPoint: Point? = null
        var mockServiceIntent: Intent? = null
    }

    override fun onBackPressed() {
        // 双击back键关闭APP
        val currentTime = System.currentTimeMillis()
        // 如果两次时间间隔大于2秒，则不响应back事件
        if (currentTime - lastBackPressTime < 2000) {
            finishAffinity()
        } else {
            lastBackPressTime = currentTime
            ToastUtils.showShort("Press Exit Application again")
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                delay(2000L)
                lastBackPressTime = 0L
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapController?.let { controller ->
            controller.receiver?.let { unregisterReceiver(it) }
            controller.joystickTimer?.stop()
            controller.joystickTimer?.cancel()
            controller.joystickTimer = null
        }
        mockServiceIntent?.let { stopService(it) }
    }

    override fun onResume() {
        super.onResume()
        apiClient.requestIfLoggedIn(this, context = this)
        val eventMap = ActivityRegistry.commonParams(this)
        eventMap["Scene_mode"] = if (AppContext.cdMode) "pogo" else "social"
        EventTracker.track("View_Map", eventMap, this)

        if (SPUtils.getInstance("").getBoolean("isLogin", false)) {
            if (ActivityRegistry.isVIPServiceAvailable()) binding.ivMine.setImageResource(R.mipmap.icon_vip_mine)
            else binding.ivMine.setImageResource(R.mipmap.icon_mine)
        } else {
            binding.ivMine.setImageResource(R.mipmap.icon_default_mine)
        }

        if (!mapInitialized) {
            val perms = ArrayList<String>()
            perms.add(Manifest.permission.ACCESS_FINE_LOCATION)
            perms.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            if (PermissionUtils.isGrantedAll(this, perms)) {
                initMap()
            }
        }
    }

    var mapInitialized = false
    var lastBackPressTime: Long = 0

    val interstitialHelper = InterstitialHelper(this)
    var cdTimeVisible = false
    val apiClient = UserApi()

    var mapController: MapRouteController? = null
    var followCamera: Boolean = false

    fun teleportTo(point: Point?) {
        if (AppContext.controlMode == ControlMode.Teleportation) {
            PopupHelper.showSuccess(this, this, "")
            mapController?.clearAnnotations()
        }
        mapController?.showPointAt(point)
        startPoint = point

        if (point != null && AppContext.launchPokemonGo) {
            val pm = MyApp.instance.packageManager
            val launchIntent: Intent? = pm.getLaunchIntentForPackage("com.nianticlabs.pokemongo")
            if (launchIntent != null) {
                AppContext.launchPokemonGo = false
                launchIntent.putExtra("lat", point.latitude())
                launchIntent.putExtra("lng", point.longitude())
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MyApp.instance.startActivity(launchIntent)
                interstitialHelper.show()
                TeleportHistory.record(point)
            }
        }

        if (!interstitialHelper.isShowing) interstitialHelper.show()

        TeleportHistory.record(point)
        if (countdownMinutes != 0f) {
            countdownTimer?.stop()
            countdownTimer?.cancel()
            // 处理倒计时：支持 0.5 分钟（30 秒）或整数分钟
            val totalSeconds: Long = if (countdownMinutes == 0.5f) 30L else (countdownMinutes.toInt() * 60).toLong()
            countdownTimer = CountdownTimer(0, 1, TimeUnit.SECONDS, totalSeconds).life(this)
                .subscribe(MainActivityBinder(
                        this,
                        2
                    )
                )
                .finish(MainActivityBinder(
                        this,
                        3
                    )
                ).start()
        }

    }

    var loopEnabled = true
    var joystickBearing = 0f
    var joystickSpeed = 1.0
    var updatesEnabled = true

    var speedRatio = 1.0

    //管线规划
    var profileType = ProfileType.WALKING

    fun transmitTo(point: Point) {
        try {
            val intent = mockServiceIntent
            if (intent != null) {
                intent.putExtra("Lng", point.longitude())
                intent.putExtra("Lat", point.latitude())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    this.startService(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LocationBean(point.longitude(), point.latitude(), point.altitude(), "", "")
        if (binding.ivYaoGan.visibility == View.VISIBLE) {
            mapController?.clearAnnotations()
            PopupHelper.showSuccess(this, this, "")
        }
        startPoint = point
        mapController?.showPointAt(point)
        TeleportHistory.record(point)
        trackTeleportMode()
    }

    fun onPointSelected(point: Point?) {
        if (point != null) {
            val startPoint = startPoint
            if (startPoint != null) {
                ActivityRegistry.dismissPopups(this)
                try {
                    if (binding.cardViewLine.visibility == View.VISIBLE &&
                        AppContext.controlMode == ControlMode.TwoPoint
                    ) {
                        mapController?.requestRoute(
                            startPoint, point, true, profileType,
                            LocationTaskLambda(this, point)
                        )
                    } else {
                        // 计算两点之间的距离
                        routeDistance = TurfMeasurement.length(listOf(startPoint, point), "meters")
                        showPointAnnotation(point)
                        resetSearchUi()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ActivityRegistry.currentPopup?.dismiss()
                    ToastUtils.showShort("The distance is too far and the route planning failed")
                }
            }
        }
    }

    fun showPointAnnotation(point: Point) {
        ActivityRegistry.currentPopup?.dismiss()
        if (followCamera && mapController != null) {
            MapRouteController.moveCamera(binding.mapView, point, 1500)
        }
        mapController?.let {
            val distance = routeDistance
            val onCdChanged = MainActivityObserver(this, 9)
            it.clearAnnotations()
            val manager = it.viewAnnotationManager

            // 创建ViewAnnotationOptions
            val builder = ViewAnnotationOptions.Builder()
            builder.geometry(point)
            builder.visible(true)
            val anchorBuilder = ViewAnnotationAnchorConfig.Builder()
            anchorBuilder.anchor(ViewAnnotationAnchor.BOTTOM)
            builder.variableAnchors(listOf(anchorBuilder.build()))
            val options = builder.build()

            // 直接使用ViewAnnotationManager的addViewAnnotation方法
            val overlayView = manager.addViewAnnotation(
                R.layout.point_layout,
                options
            )
            it.overlayView = overlayView
            overlayView?.let { view ->
                val binding = PointItemBinding.bind(view)
                binding.locationTvPoint.text =
                    String.format("%.6f,%.6f", point.latitude(), point.longitude())
                binding.tvDistance.text = PopupHelper.formatDistance(distance, true)

                val updateCd = UiActionLambda(onCdChanged, 0, binding)

                // 按公里数取对应的CD时长（分钟）
                val distanceInKm = distance / 1000
                val distanceSteps = PopupHelper.distanceSteps.toMap()
                val cd: String? = when (distanceInKm) {
                    in 0.0..1.0 -> distanceSteps[1]
                    in 1.0..5.0 -> distanceSteps[5]
                    in 5.0..10.0 -> distanceSteps[10]
                    in 10.0..12.0 -> distanceSteps[12]
                    in 12.0..18.0 -> distanceSteps[18]
                    in 18.0..26.0 -> distanceSteps[26]
                    in 26.0..42.0 -> distanceSteps[42]
                    in 42.0..65.0 -> distanceSteps[65]
                    in 65.0..81.0 -> distanceSteps[81]
                    in 81.0..100.0 -> distanceSteps[100]
                    in 100.0..250.0 -> distanceSteps[250]
                    in 250.0..375.0 -> distanceSteps[375]
                    in 375.0..460.0 -> distanceSteps[460]
                    in 460.0..565.0 -> distanceSteps[565]
                    in 565.0..700.0 -> distanceSteps[700]
                    in 700.0..800.0 -> distanceSteps[800]
                    in 800.0..900.0 -> distanceSteps[900]
                    in 900.0..1000.0 -> distanceSteps[1000]
                    in 1000.0..1300.0 -> distanceSteps[1300]
                    in 1300.0..1500.0 -> distanceSteps[1500]
                    else -> "120"
                }

                if (cd != null) {
                    if (cd == "0.5") {
                        updateCd.invoke(0.5f, "CD: 30s")
                    } else {
                        updateCd.invoke(cd.toFloat(), "CD: ${cd}min")
                    }
                } else {
                    updateCd.invoke(0.0f, "CD: --")
                }

                binding.ivCollect.setOnClickListener(SavedPlacesClickListener(1))
            }
        }
    }

    fun restartRouteToTarget(onRouteReady: MainActivityAction?) {
        binding.seekBar.progress = 3
        speedRatio = 1.0
        val cached = targetPoint
        if (cached != null) {
            mapController?.stopNavigation()
            val startPoint = startPoint
            if (startPoint != null) {
                showPointAnnotation(cached)
                mapController?.requestRoute(
                    startPoint,
                    cached,
                    false,
                    profileType,
                    LocationTaskLambda(onRouteReady, 0, this)
                )
            }
        }
    }

    var searchText = ""

    var targetPoint: Point? = null
    var countdownMinutes = 0f
    var countdownTimer: CountdownTimer? = null

    fun trackTeleportMode() {
        val eventMap = ActivityRegistry.commonParams(this)
        when (AppContext.controlMode) {
            ControlMode.Teleportation -> {
                val map = if (AppContext.cdMode) "pogo" else "social"
                eventMap["Scene_mode"] = map
                EventTracker.track("Tele_Mode", eventMap,this)
            }
            else -> {}
        }
    }

    fun transmitToTarget() {
        targetPoint?.let {
            val before = AppContext.controlMode
            AppContext.controlMode = ControlMode.Teleportation
            val limit = SPUtils.getInstance("").getInt("limitTransmitCount", 3)
            val toReduce = if (limit - 1 < 0) 0 else (limit - 1)
            SPUtils.getInstance("").put("limitTransmitCount", toReduce)
            ActivityRegistry.applyFreeState(false,binding.tvTransmitFree)
            if (AppContext.cdMode)  {
                teleportTo(it)
                trackTeleportMode()
            } else  {
                transmitTo(it)
            }
            hideCardView()
        }
    }

    fun resetToNoMode() {
        binding.ivSearch.visibility = View.VISIBLE
        binding.ivMine.visibility = View.VISIBLE
        binding.ivYaoGan.visibility = View.VISIBLE
        binding.cardViewYaoGan.visibility = View.GONE
        binding.ivLocationPosition.visibility = View.VISIBLE
        binding.ivBaokeMeng.visibility = View.VISIBLE
        binding.ivCD.visibility = if (AppContext.cdMode) View.VISIBLE else View.GONE
        binding.tvCdTime.visibility = if (cdTimeVisible) View.VISIBLE else View.GONE
        AppContext.controlMode = ControlMode.NoMode
        (FloatingX.control("out") as IFxAppControl).refresh()

        if (binding.cardViewLine.visibility == View.VISIBLE) {
            PopupHelper.hideSheet(binding.cardViewLine)
        }
    }

    fun startMovement() {
        val limit = SPUtils.getInstance("").getInt("limitTwoPoint", 3)
        SPUtils.getInstance("").put("limitTwoPoint", if (limit - 1 < 0) 0 else (limit - 1))
        ActivityRegistry.applyFreeState(true,binding.tvLineFree)
        mapController?.let { controller ->
            val speed = speedRatio
            val routePoints = controller.routePoints
            val onRouteFinished = MapActionHandler(0, controller)
            AppContext.isRouteComplete = false
            RouteState.totalDistance = 0.0
            RouteState.traveled = 0.0
            RouteState.speed = speed
            RouteState.totalDistance = TurfMeasurement.length(routePoints, "meters")
            RouteState.timer?.stop()
            RouteState.timer?.cancel()
            RouteState.timer = null
            AppContext.isNavigating = true

            // 更新悬浮窗上的状态图标
            val overlayItem = (FloatingX.control("out") as IFxAppControl).getPlatformProvider().getManagerView()
            val holder = overlayItem?.getViewHolder()
            if (holder != null) {
                if (AppContext.isNavigating) {
                    holder.setImageResource(R.id.ivStatus, R.mipmap.p_icon_ing)
                } else {
                    holder.setImageResource(R.id.ivStatus, R.mipmap.p_icon_pause)
                }
            }

            val timer = CountdownTimer(-1L, 1000L, TimeUnit.MILLISECONDS).life(this)
            RouteState.timer = timer
            timer?.subscribe(UiActionLambda(routePoints, 2, onRouteFinished))?.start()
        }
        binding.tvMove.setBackgroundResource(R.drawable.red_bg)
        binding.tvMove.text = "Pause"
        binding.tvClear.setBackgroundResource(R.drawable.red_stork_8)
        binding.tvClear.text = "Stop"
        binding.tvClear.setTextColor(Color.parseColor("#FE3B2F"))
    }

    fun hideCardView() {
        if (binding.cardView.visibility == View.VISIBLE) {
            PopupHelper.hideSheet(binding.cardView)
        }
    }

    fun updateTravelTime() {
        val speed = speedRatio
        if (speed == 0.0) {
            binding.tvTime.text = LayoutUtils.formatDuration(routeDistance.toLong())
        } else {
            binding.tvTime.text = LayoutUtils.formatDuration((routeDistance / speed).toLong())
        }
    }

    fun resetSearchUi() {
        binding.searchView.visibility = View.INVISIBLE
        binding.ivSearch.visibility = View.VISIBLE
        binding.pageLayout.visibility = View.INVISIBLE
        ActivityRegistry.applyFreeState(false,binding.tvTransmitFree)
        ActivityRegistry.applyFreeState(true,binding.tvLineFree)
        (FloatingX.control("out") as IFxAppControl).refresh()
        profileType = ProfileType.WALKING
        if (binding.cardView.visibility != View.VISIBLE) {
            PopupHelper.showSheet(binding.cardView)
        }
    }

    val searchResults = arrayListOf<Any>()

    override fun setupViews() {
        this.apiClient.run {
            AppContext.launchPokemonGo = true

            this.requestIfLoggedIn(
                this@MainActivity,
                context = this@MainActivity,
                callback = null
            )
            this.requestWithCallback(
                this@MainActivity,
                this@MainActivity,
                null,
                MainActivityAction(
                    this@MainActivity,
                    0
                )
            )
        }
        mockServiceIntent = Intent(this, MockService::class.java)

        binding.ivCD.visibility = if (AppContext.cdMode) View.VISIBLE else View.GONE
        binding.ivLine.setOnClickListener(MainClickListener(this, 0))

        NetworkLauncher.launch(
            this,
            GameUpdateChecker(
                this
            )
        )
        NetworkLauncher.launch(
            this,
            AppUpdateChecker(
                this,
                apiClient,
                null,
            )
        )

        binding.buxing.isSelected = true
        BackgroundTasks.start(this)

        val afterGuide = MainActivityAction(this, 1)
        val showGuide = SPUtils.getInstance("").getBoolean("isFirstToGuide", true)
        if (!showGuide) {
            afterGuide.invoke()
        } else {
            EventTracker.track("View_User_guide", ActivityRegistry.commonParams(this),this)
        }
        binding.includeGuideLayout.guideLayout.visibility = if (showGuide) View.VISIBLE else View.GONE
        binding.includeGuideLayout.ivGuide1.setOnClickListener(MainClickListener(this, 11))
        binding.includeGuideLayout.ivGuide2.setOnClickListener(MainClickListener(this, 12))
        binding.includeGuideLayout.ivGuide3.setOnClickListener(
            MultiCaseClickListener(
                this,
                0,
                afterGuide
            )
        )
        SPUtils.getInstance("").put(
            "isFirstToGuide",
            false
        )
        interstitialHelper.show()
        // 搜索结果列表
        val searchRecyclerView = binding.searchRecyclerView
        AppHelper.setupHoverLayout(searchRecyclerView)
        AppHelper.bindingAdapter(searchRecyclerView, MainActivityBinder(this, 0)).models = searchResults

        binding.ivCD.setOnClickListener(MainClickListener(this, 4))

        binding.ivBaokeMeng.setOnClickListener(MainClickListener(this, 6))

        binding.ivWenjianJia.setOnClickListener(
            SavedPlacesClickListener(0)
        )

        binding.ivYaoGan.setOnClickListener(MainClickListener(this, 7))
        binding.ivLocationPosition.setOnClickListener(MainClickListener(this, 8))
        binding.ivSearch.setOnClickListener(MainClickListener(this, 9))
        binding.searchClose.setOnClickListener(MainClickListener(this, 5))

        binding.etSearch.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )

        binding.tvClear.setOnClickListener(MainClickListener(this, 10))

        binding.buxing.setOnClickListener(MainClickListener(this, 13))

        binding.zixingche.setOnClickListener(MainClickListener(this, 14))

        binding.car.setOnClickListener(MainClickListener(this, 15))

        binding.tvMove.setOnClickListener(MainClickListener(this, 16))

        PopupHelper.bindSeekBar(binding.seekBar, binding.tvSd, MainActivityObserver(this,10), MainActivityObserver(this,11))

        PopupHelper.bindSeekBar(binding.seekBar2, binding.tvSd2,
            MainActivityObserver(
                this,
                0
            ), MainActivityObserver(this,1))

        binding.modelLocation.setOnClickListener(MainClickListener(this, 1))

        binding.modelLine.setOnClickListener(MainClickListener(this, 2))

        binding.ivMine.setOnClickListener(MainClickListener(this, 3))

        AppContext.controlModeLiveData.observe(this,
            ControlModeObserver()
        )
    }

    fun toggleCdMode() {
        AppContext.cdMode = !AppContext.cdMode
        binding.ivBaokeMeng.isSelected = (AppContext.cdMode)
        binding.ivCD.visibility = if (AppContext.cdMode) View.VISIBLE else View.GONE
        cdTimeVisible = false
        binding.ivCD.performClick()

        if (AppContext.cdMode) {
            BackgroundTasks.start(this)
            mockServiceIntent?.let { stopService(it) }
        }
    }

    fun refreshMockLocation() {
        val controller = mapController
        if (controller != null) {
            controller.joystickBearing = joystickBearing.toDouble()
            controller.joystickSpeed = joystickSpeed
        }
        val point = startPoint
        if (point != null) {
            updatesEnabled = true
            if (controller != null) {
                val loop = loopEnabled
                val bearing = joystickBearing.toDouble()
                val metresPerSecond = joystickSpeed
                // 摇杆计时器中持续更新的当前位置
                val currentPoint = Ref.ObjectRef<Point>()
                currentPoint.element = point
                controller.joystickBearing = bearing
                controller.joystickSpeed = metresPerSecond
                if (loop) {
                    controller.joystickTimer?.stop()
                    controller.joystickTimer?.cancel()
                    controller.joystickTimer = null
                } else if (controller.joystickTimer == null) {
                    val timer = CountdownTimer(
                        -1L,
                        controller.debounceMillis,
                        TimeUnit.MILLISECONDS
                    ).life(this)
                    controller.joystickTimer = timer
                    timer?.subscribe(UiActionLambda(controller, 1, currentPoint))?.start()
                }
            }
        }
    }

    fun initMap() {
        mapInitialized = true
        val mapView = this.binding.mapView
        val controller = MapRouteController(
            mapView,
            this,
            this,
            SessionScope(this, this)
        )
        // The screen's receiver belongs to the controller it replaces: it goes with it.
        mapController?.receiver?.let { old -> unregisterReceiver(old) }
        mapController = controller

        val locationComponent = mapView.location
        val puckImage = ImageHolder.from(R.mipmap.icon_no_jiao_default)
        locationComponent.locationPuck = LocationPuck2D(bearingImage = puckImage)
        locationComponent.puckBearingEnabled = true
        locationComponent.enabled = false
        mapView.viewport.transitionTo(
            mapView.viewport.makeFollowPuckViewportState(),
            mapView.viewport.makeImmediateViewportTransition()
        )

        val styleCallback = MapActionLambda(0, controller)
        val source = GeoJsonSource.Builder("route-source").build()

        // 加载地图样式
        mapView.getMapboxMap().loadStyle(
            "mapbox://styles/mapbox/outdoors-v12",
            RouteLayerStyleLoaded(
                source, controller, styleCallback
            ))

        // 关闭 AttributionPlugin 和 ScaleBarPlugin
        val attributionPlugin = mapView.getPlugin<AttributionPlugin>("MAPBOX_ATTRIBUTION_PLUGIN_ID")
        attributionPlugin?.enabled = false

        val scaleBarPlugin = mapView.getPlugin<ScaleBarPlugin>("MAPBOX_SCALEBAR_PLUGIN_ID")
        scaleBarPlugin?.enabled = false

        mapController?.let {
            val onOutPop = MainActivityAction(this, 2)
            val onCenterClick = MainActivityObserver(this, 2)
            val onClosePop = MainActivityAction(this, 3)
            val onYaoganPop = MainActivityObserver(this, 3)
            it.receiver?.let { old -> unregisterReceiver(old) }
            val receiver = PopBroadcastReceiver(onOutPop, onYaoganPop, onClosePop, onCenterClick)
            it.receiver = receiver
            val outFilter = IntentFilter(BroadcastSender.OUT_POP)
            val yaoganFilter = IntentFilter(BroadcastSender.YAOGAN_POP)
            val closeFilter = IntentFilter(BroadcastSender.CLOSE_POP)
            val centerFilter = IntentFilter(BroadcastSender.CENTER_CLICK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(receiver, outFilter, RECEIVER_NOT_EXPORTED)
                registerReceiver(receiver, yaoganFilter, RECEIVER_NOT_EXPORTED)
                registerReceiver(receiver, closeFilter, RECEIVER_NOT_EXPORTED)
                registerReceiver(receiver, centerFilter, RECEIVER_NOT_EXPORTED)
            } else {
                ReceiverCompat.register(this, receiver, outFilter, RECEIVER_NOT_EXPORTED)
                ReceiverCompat.register(this, receiver, yaoganFilter, RECEIVER_NOT_EXPORTED)
                ReceiverCompat.register(this, receiver, closeFilter, RECEIVER_NOT_EXPORTED)
                ReceiverCompat.register(this, receiver, centerFilter, RECEIVER_NOT_EXPORTED)
            }
        }

    }

    var routeDistance: Double = 0.0

    /** Puts the route card away once the walk has reached its end: back to no mode. */
    fun handleSwipeCard() {
        resetToNoMode()
    }

    /** Refreshes the route card once a route is planned (runningState): its travel time. */
    fun refBottomSheetDialog(runningState: Boolean) {
        if (runningState) updateTravelTime()
    }

    override fun createBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)
}
