/*
 * Holds two strings as an immutable value; nothing checks their format or length.
 */
package com.brivono.mapgo.bean

data class Admin (
    val iso_3166_1: String,
    val iso_3166_1_alpha3: String
)
