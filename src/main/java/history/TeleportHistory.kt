package history

import com.blankj.utilcode.util.SPUtils
import com.mapbox.geojson.Point

/** The teleport history: the points the location was set to, newest first, kept in preferences. */
object TeleportHistory {
    private const val KEY = "history"
    private const val MAX = 50

    /** Adds [point] to the history (a null point is not recorded). */
    @JvmStatic
    fun record(point: Point?) {
        point ?: return
        val kept = list().take(MAX - 1).map { "${it.longitude()},${it.latitude()}" }
        SPUtils.getInstance("").put(KEY, (listOf("${point.longitude()},${point.latitude()}") + kept).joinToString(";"))
    }

    /** The recorded points, newest first. */
    @JvmStatic
    fun list(): List<Point> = SPUtils.getInstance("").getString(KEY, "").split(';').filter { it.isNotEmpty() }.map {
        val (lng, lat) = it.split(',').map(String::toDouble)
        Point.fromLngLat(lng, lat)
    }
}
