/*
 * Stand-in for Mapbox Search's `com.mapbox.search.autocomplete` (a server, not served here):
 * PlaceAutocomplete with suggestions, select and reverse, and the options, suggestion, result and
 * address types the app reads. It answers from `places.json` beside this file (well-known places:
 * name, address parts, coordinates), read from the class path: a query matches the names that
 * contain it (case-insensitive), in the bounding box if one is given, nearest to the proximity point
 * first if one is given; reverse gives the places nearest to the point. Both give at most the
 * options' limit.
 */
package com.mapbox.search.autocomplete

import com.google.gson.Gson
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

class PlaceAutocompleteOptions(val limit: Int = 10)

class PlaceAutocompleteAddress internal constructor(
    val street: String?,
    val place: String?,
    val region: String?,
    val country: String?,
    val formattedAddress: String?,
)

class PlaceAutocompleteSuggestion internal constructor(
    val name: String,
    val formattedAddress: String?,
    val coordinate: Point,
    internal val address: PlaceAutocompleteAddress,
)

class PlaceAutocompleteResult internal constructor(
    val name: String,
    val coordinate: Point,
    val address: PlaceAutocompleteAddress?,
)

interface PlaceAutocomplete {
    suspend fun suggestions(
        query: String,
        region: BoundingBox? = null,
        proximity: Point? = null,
        options: PlaceAutocompleteOptions = PlaceAutocompleteOptions(),
    ): Expected<Exception, List<PlaceAutocompleteSuggestion>>

    suspend fun select(suggestion: PlaceAutocompleteSuggestion): Expected<Exception, PlaceAutocompleteResult>

    suspend fun reverse(
        point: Point,
        options: PlaceAutocompleteOptions = PlaceAutocompleteOptions(),
    ): Expected<Exception, List<PlaceAutocompleteSuggestion>>

    companion object {
        @JvmStatic
        fun create(): PlaceAutocomplete = PlaceAutocompleteImpl
    }
}

/** One row of places.json. */
private class PlaceRecord(
    val name: String,
    val street: String?,
    val place: String?,
    val region: String?,
    val country: String?,
    val lat: Double,
    val lng: Double,
)

/** The places file's PlaceAutocomplete; createThread gives the thread its executor runs on. */
internal object PlaceAutocompleteImpl : PlaceAutocomplete {
    @JvmStatic
    fun createThread(runnable: Runnable) = Thread(runnable, "PlaceAutocomplete")

    private val places: Result<List<PlaceAutocompleteSuggestion>> by lazy {
        runCatching {
            val stream = checkNotNull(PlaceAutocomplete::class.java.getResourceAsStream("places.json")) { "places.json is not on the class path" }
            stream.reader().use { Gson().fromJson(it, Array<PlaceRecord>::class.java) }.map { it.toSuggestion() }
        }
    }

    override suspend fun suggestions(
        query: String,
        region: BoundingBox?,
        proximity: Point?,
        options: PlaceAutocompleteOptions,
    ): Expected<Exception, List<PlaceAutocompleteSuggestion>> = answer { all ->
        val text = query.trim()
        val found = all.filter { text.isNotEmpty() && it.name.contains(text, ignoreCase = true) && (region == null || region.holds(it.coordinate)) }
        (if (proximity == null) found else found.sortedBy { TurfMeasurement.distance(proximity, it.coordinate) }).take(options.limit)
    }

    override suspend fun select(suggestion: PlaceAutocompleteSuggestion): Expected<Exception, PlaceAutocompleteResult> =
        ExpectedFactory.createValue(PlaceAutocompleteResult(suggestion.name, suggestion.coordinate, suggestion.address))

    override suspend fun reverse(point: Point, options: PlaceAutocompleteOptions): Expected<Exception, List<PlaceAutocompleteSuggestion>> =
        answer { all -> all.sortedBy { TurfMeasurement.distance(point, it.coordinate) }.take(options.limit) }

    private fun answer(pick: (List<PlaceAutocompleteSuggestion>) -> List<PlaceAutocompleteSuggestion>): Expected<Exception, List<PlaceAutocompleteSuggestion>> =
        places.fold(
            onSuccess = { ExpectedFactory.createValue(pick(it)) },
            onFailure = { ExpectedFactory.createError(it as? Exception ?: Exception(it)) },
        )

    private fun BoundingBox.holds(point: Point) =
        point.longitude() in west()..east() && point.latitude() in south()..north()

    private fun PlaceRecord.toSuggestion(): PlaceAutocompleteSuggestion {
        val formatted = listOfNotNull(street, place, region, country).filter { it.isNotBlank() }.joinToString(", ")
        return PlaceAutocompleteSuggestion(name, formatted, Point.fromLngLat(lng, lat), PlaceAutocompleteAddress(street, place, region, country, formatted))
    }
}
