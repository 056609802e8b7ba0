/*
 * Fetches a route from the Mapbox Directions API and turns it into a list of map points. planRoute
 * builds the URL, awaits the response as a string, parses it with Gson and decodes every step
 * polyline of the first route in leg order. Both the success path and the failure path end by
 * calling callBack, either with points or with an empty list. RoutePlanner wraps that call as a
 * suspend function of a CoroutineScope.
 */
package com.brivono.mapgo.net

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.brivono.mapgo.R
import com.brivono.mapgo.bean.RouteBean
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import app.util.ActivityRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


suspend  fun CoroutineScope.planRoute(profile:String,points:String,context: Context,startPoint:Point,endPoint:Point
                                      ,callBack: (List<Point>) -> Unit){
    try {
        // The base comes from the mapgo.directionsUrl system property and defaults to the Mapbox
        // API. For example, profile "driving" and points "1,2;3,4" give the path
        // directions/v5/mapbox/driving/1,2;3,4 with a full overview and per-step geometry.
        val url = System.getProperty("mapgo.directionsUrl", "https://api.mapbox.com/") + "directions/v5/mapbox/${profile}/" + "${points}?overview=full&geometries=polyline&steps=true"

        val response = Get<String>(url) {
            httpUrl.addQueryParameter("access_token", context.getString(R.string.mapbox_access_token))
        }.await()

        val responseBody = GsonUtils.fromJson(response,RouteBean::class.java)
        responseBody.routes.size

        val point=ArrayList<Point>()
        if ("Ok"==responseBody.code){
            if (responseBody.routes.isNotEmpty()){
                for (route in responseBody.routes.first().legs){
                    for (step in route.steps){
                        // Precision 5 matches the geometries=polyline format requested in the URL,
                        // which encodes coordinates to five decimal places.
                        val decode = PolylineUtils.decode(step.geometry,5)
                        point.addAll(decode)

                    }
                }
            }

            // the decoded path is framed by the exact start and end points
            if (point.isNotEmpty()){
                point.add(0,startPoint)
                point.add(endPoint)
            }
            callBack.invoke(point)
        } else{
            ToastUtils.showShort("The distance is too far to plan a route")
            callBack.invoke(emptyList())
        }
    } catch (e: Exception) {
        e.printStackTrace()

        // The popup, toast and callback are handled on the main thread, because the exception may
        // have been raised on a background dispatcher.
        withContext(Dispatchers.Main) {
            ActivityRegistry.currentPopup?.dismiss()
            ToastUtils.showShort("The distance is too far to plan a route")
            callBack.invoke(emptyList())
            Log.e("aaa", "checkUserInfo: 出现异常 -- ${e.message}")
        }

    }

}

/**
 * The route request a map controller launches: [planRoute] from [startPoint] to [endPoint] with the
 * given Directions profile and "lng,lat;lng,lat" [points]; the route's points reach [callBack].
 */
class RoutePlanner(
    private val profile: String,
    private val points: String,
    private val context: Context,
    private val startPoint: Point,
    private val endPoint: Point,
    private val callBack: (List<Point>?, Throwable?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any failure reaches the callback as an empty list, so the Throwable argument is always null
     * here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.planRoute(profile, points, context, startPoint, endPoint) { callBack(it, null) }
    }
}
