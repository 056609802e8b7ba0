/*
 * Stand-in for Mapbox Maps SDK v11 style property values
 * (`com.mapbox.maps.extension.style.layers.properties.generated`, a renderer not served here):
 * LineCap, LineJoin, IconAnchor and Anchor, each with the style-spec value it stands for.
 */
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineCap(val value: String) { BUTT("butt"), ROUND("round"), SQUARE("square") }

enum class LineJoin(val value: String) { BEVEL("bevel"), ROUND("round"), MITER("miter") }

enum class IconAnchor(val value: String) {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right"),
}

enum class Anchor(val value: String) { MAP("map"), VIEWPORT("viewport") }
