/*
 * Stand-in for Mapbox Common's location request types (`com.mapbox.common.location`, not served
 * here): LocationProviderRequest, IntervalSettings and AccuracyLevel, with the builders the app calls.
 */
package com.mapbox.common.location

enum class AccuracyLevel { PASSIVE, LOW, MEDIUM, HIGH, HIGHEST }

class IntervalSettings private constructor(
    val interval: Long?,
    val minimumInterval: Long?,
    val maximumInterval: Long?,
) {
    class Builder {
        private var interval: Long? = null
        private var minimumInterval: Long? = null
        private var maximumInterval: Long? = null

        fun interval(interval: Long) = apply { this.interval = interval }
        fun minimumInterval(minimumInterval: Long) = apply { this.minimumInterval = minimumInterval }
        fun maximumInterval(maximumInterval: Long) = apply { this.maximumInterval = maximumInterval }
        fun build() = IntervalSettings(interval, minimumInterval, maximumInterval)
    }
}

class LocationProviderRequest private constructor(
    val interval: IntervalSettings?,
    val displacement: Float?,
    val accuracy: AccuracyLevel?,
) {
    class Builder {
        private var interval: IntervalSettings? = null
        private var displacement: Float? = null
        private var accuracy: AccuracyLevel? = null

        fun interval(interval: IntervalSettings) = apply { this.interval = interval }
        fun displacement(displacement: Float) = apply { this.displacement = displacement }
        fun accuracy(accuracy: AccuracyLevel) = apply { this.accuracy = accuracy }
        fun build() = LocationProviderRequest(interval, displacement, accuracy)
    }
}
