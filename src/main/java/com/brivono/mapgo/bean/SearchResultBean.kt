/*
 * Holds one search hit: nullable name and address text, plus a required Mapbox point.
 */
package com.brivono.mapgo.bean

import com.mapbox.geojson.Point

class SearchResultBean(
    var name: String? = "",
    var formattedAddress: String? = "",
    var coordinates: Point
) {

}
