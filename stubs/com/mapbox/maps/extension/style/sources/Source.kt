/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.extension.style.sources` (a renderer, not served
 * here): the Source base and the extensions that add a source to a style, read it back, and add
 * features to a GeoJSON source.
 */
package com.mapbox.maps.extension.style.sources

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

abstract class Source(val sourceId: String)

fun Style.addSource(source: Source) {
    if (styleSourceExists(source.sourceId)) throw MapboxStyleException("Add source failed: source ${source.sourceId} already exists")
    sources[source.sourceId] = source
}

fun Style.getSource(sourceId: String): Source? = sources[sourceId]

fun GeoJsonSource.addGeoJSONSourceFeatures(features: List<Feature>, dataId: String = "") {
    featureCollection(FeatureCollection.fromFeatures(currentFeatures() + features), dataId)
}
