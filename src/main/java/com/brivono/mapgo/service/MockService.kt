/*
 * Runs a foreground service that keeps feeding one coordinate to the system's network and gps test
 * providers, so location readers see that position. onCreate posts an ongoing notification and
 * then starts a loop on the IO dispatcher. Every 500 ms the loop registers the test providers if
 * they are not yet registered and pushes a location built by createMockLocation. onStartCommand
 * replaces the coordinate the loop reads, and onDestroy stops the loop and removes both test
 * providers. The companion flag feeding turns true after a successful push and false on the next
 * failure or shutdown.
 */
package com.brivono.mapgo.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock

import androidx.core.app.NotificationCompat

import com.brivono.mapgo.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

/**
 * The service is its own CoroutineScope through coroutineScope, so the bare launch in onCreate
 * runs under that scope's Job.
 */
class MockService : Service(), CoroutineScope {
    /**
     * Holds the coordinate pushed on every tick; it keeps these starting values until a start
     * intent replaces them.
     */
    private var latitude: Double = 22.44
    private var longitude: Double = 114.55
    private var locationManager: LocationManager? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    private var previousLatitude: Double = 0.0
    private var loopJob: Job? = null
    /**
     * Records whether setupTestProviders last succeeded; a failed push clears it so that
     * registration runs again.
     */
    private var mockEnabled: Boolean = false

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    override fun onCreate() {
        super.onCreate()

        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)

        // 通知渠道的ID
        val channelId = packageName

        val smallIcon = R.mipmap.ic_app_logo

        // NotificationChannel exists only from API 26, so older devices skip creating the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 以包名作为通知渠道的ID和名字
            val notificationChannel =
                NotificationChannel(packageName, packageName, NotificationManager.IMPORTANCE_NONE)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // 构建通知对象
        val builder = NotificationCompat.Builder(this, packageName)
        builder.setContentTitle(getString(R.string.service_go_title))
        builder.setContentText(getString(R.string.service_go_describe))
        builder.setLargeIcon(bmp)
        builder.setSmallIcon(smallIcon)
        builder.setTicker(getString(R.string.service_go_describe))
        builder.setOngoing(true)
        builder.priority = NotificationCompat.PRIORITY_HIGH // 告诉手机要优先展示给用户
        builder.setChannelId(channelId)

        val notification = builder.build()

        // startForeground needs a nonzero id; the ongoing notification keeps the service running
        // in the foreground while the loop runs.
        startForeground(1006, notification)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 启动定位信息模拟
        // 取消之前的循环任务，如果有的话
        loopJob?.cancel()
        // launch starts on Main, and withContext moves the loop onto IO so the LocationManager
        // calls stay off the main thread.
        loopJob = launch {
            withContext(Dispatchers.IO) {
                // 模拟定位信息，每 500 毫秒更新一次
                while (isActive) {
                    try {
                        // A failed setup is not final; it is tried again on each 500 ms tick until
                        // it returns true.
                        if (!mockEnabled) {
                            mockEnabled = setupTestProviders()
                        }

                        if (mockEnabled) {
                            try {
                                // 创建模拟的位置信息对象
                                val mockLocation = createMockLocation(latitude, longitude)
                                // The same Location object, whose provider name is gps, goes to
                                // both test providers.
                                locationManager?.setTestProviderLocation(LocationManager.NETWORK_PROVIDER, mockLocation)
                                locationManager?.setTestProviderLocation(LocationManager.GPS_PROVIDER, mockLocation)
                                feeding = true
                                previousLatitude = latitude
                            } catch (e: Exception) {
                                // After any push failure both flags drop and setup runs at once;
                                // if it succeeds, the next tick pushes again.
                                feeding = false
                                mockEnabled = false
                                e.message
                                mockEnabled = setupTestProviders()
                            }
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    // delay is cancellable, so loopJob.cancel() ends the loop here with a
                    // CancellationException.
                    delay(500)
                }
            }
        }
    }

    override fun onDestroy() {
        // 停止定位信息模拟
        loopJob?.cancel()
        feeding = false
        // The test providers go with the service, so the device reports its real position again.
        runCatching { locationManager?.removeTestProvider(LocationManager.NETWORK_PROVIDER) }
        runCatching { locationManager?.removeTestProvider(LocationManager.GPS_PROVIDER) }
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        /**
         * True while the service feeds the test providers: the mock-location probe then leaves the
         * gps test provider alone (feeding proves the mock-location right).
         */
        @Volatile
        @JvmStatic
        var feeding = false
    }

    /**
     * The service is only started by intents; it refuses binding by returning null.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 获取新的模拟坐标
        if (intent != null) {
            // A missing extra falls back to these constants, not to the current value. A null
            // intent, which a sticky restart can deliver, leaves the old coordinate in place.
            longitude = intent.getDoubleExtra("Lng", 39.91405)
            latitude = intent.getDoubleExtra("Lat", 53.405994)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returns false only when the network addTestProvider throws something other than
     * SecurityException, an isProviderEnabled check throws, or setTestProviderStatus throws. Every
     * other failure in here is swallowed.
     */
    private fun setupTestProviders(): Boolean {
        try {
            // 移除已存在的测试提供者（如果存在）
            if (locationManager != null && locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager?.removeTestProvider(LocationManager.NETWORK_PROVIDER)
            }
            if (locationManager != null && locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager?.removeTestProvider(LocationManager.GPS_PROVIDER)
            }
        } catch (_: Exception) {}

        try {
            // 添加测试提供者并启用模拟定位信息
            try {
                // Declares the network provider with no requirements or capabilities. A
                // SecurityException is swallowed here, so a missing mock-location right shows up
                // only when a later call fails.
                locationManager?.addTestProvider(
                    LocationManager.NETWORK_PROVIDER,
                    false, false, false,
                    false, false, false, false,
                    Criteria.POWER_LOW, Criteria.ACCURACY_FINE
                )
            } catch (_: SecurityException) {}


            // The test provider is enabled only when the provider does not already report itself
            // enabled.
            if (locationManager != null && !locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                try {
                    locationManager?.setTestProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
                } catch (_: Exception) {}
            }

            try {
                locationManager?.addTestProvider(
                    LocationManager.GPS_PROVIDER,
                    false, // 不需要网络
                    true, // 需要卫星
                    true, // 需要基站
                    false, // 不产生费用
                    true, // 支持高度
                    true, // 支持速度
                    true, // 支持方向
                    Criteria.POWER_LOW, // 较低功耗
                    Criteria.ACCURACY_FINE // 较高精度
                )
            } catch (_: Exception) {}

            if (locationManager != null && !locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    locationManager?.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
                } catch (_: Exception) {}
            }

            // This call sits outside the inner tries, so an exception here makes the method return
            // false and the loop retry later.
            locationManager?.setTestProviderStatus(
                LocationManager.GPS_PROVIDER,
                LocationProvider.AVAILABLE,
                null,
                System.currentTimeMillis()
            )

        } catch (e: Exception) {
            // 设置测试提供者失败，处理异常
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * 创建模拟的位置信息
     */
    private fun createMockLocation(latitude: Double, longitude: Double): Location {
        // setTestProviderLocation rejects an incomplete Location, so accuracy, time and
        // elapsedRealtimeNanos are all set.
        return Location(LocationManager.GPS_PROVIDER).apply {
            accuracy = 2f // 设置精度
            altitude = 55.0 // 设置海拔
            bearing = 1f // 设置方向

            val bundle = Bundle()
            bundle.putInt("satellites", 7)
            extras = bundle

            this.latitude = latitude // 设置模拟的纬度
            this.longitude = longitude // 设置模拟的经度
            // The timestamp is refreshed on each call, so consumers get a new fix every 500 ms.
            time = System.currentTimeMillis()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
        }
    }
}
