/*
 * Holds a single class value, with backticks letting the Kotlin keyword serve as the property
 * name.
 */
package com.brivono.mapgo.bean

data class MapboxStreetsV8(
    val `class`: String
)
