/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.extension.style.sources.generated.GeoJsonSource`
 * (a renderer, not served here): a source holding GeoJSON data (a geometry, a feature, a feature
 * collection or GeoJSON text), set through its builder or on the source, read back as `data`; and
 * the SDK's deferred data setter the app's files call (applyData).
 */
package com.mapbox.maps.extension.style.sources.generated

import com.google.gson.JsonParser
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.GeoJSONSourceData
import com.mapbox.maps.extension.style.sources.Source
import java.util.Date

class GeoJsonSource private constructor(sourceId: String, data: String?) : Source(sourceId) {
    /** The GeoJSON text of the source's data, or null while it has none. */
    var data: String? = data
        private set

    fun data(value: String, dataId: String = "") = apply { data = value }
    fun geometry(value: Geometry, dataId: String = "") = apply { data = value.toJson() }
    fun feature(value: Feature, dataId: String = "") = apply { data = value.toJson() }
    fun featureCollection(value: FeatureCollection, dataId: String = "") = apply { data = value.toJson() }

    /** The features of the data: a geometry counts as one feature. */
    internal fun currentFeatures(): List<Feature> {
        val json = data ?: return emptyList()
        return when (JsonParser.parseString(json).asJsonObject.get("type")?.asString) {
            "FeatureCollection" -> FeatureCollection.fromJson(json).features().orEmpty()
            "Feature" -> listOf(Feature.fromJson(json))
            else -> listOf(Feature.fromJson("{\"type\":\"Feature\",\"geometry\":$json}"))
        }
    }

    class Builder(private val sourceId: String) {
        private var data: String? = null

        fun data(value: String) = apply { data = value }
        fun geometry(value: Geometry) = apply { data = value.toJson() }
        fun feature(value: Feature) = apply { data = value.toJson() }
        fun featureCollection(value: FeatureCollection) = apply { data = value.toJson() }
        fun build() = GeoJsonSource(sourceId, data)
    }

    companion object {
        /**
         * Hands the GeoJSON text [data] to [style] as the data of [source]. [date] is when the data
         * was set; the stand-in keeps no times and does not read it.
         */
        @JvmStatic
        fun applyData(style: MapboxStyleManager, data: String, source: GeoJsonSource, date: Date) {
            style.setStyleGeoJSONSourceData(source.sourceId, "", GeoJSONSourceData.valueOf(data))
        }
    }
}
