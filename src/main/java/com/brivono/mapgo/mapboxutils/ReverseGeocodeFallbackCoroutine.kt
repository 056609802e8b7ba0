package com.brivono.mapgo.mapboxutils

/** Runs on the main thread when the reverse lookup fails. */
internal fun reverseGeocodeFallback(searchResultCallback: (Any?) -> Unit) = searchResultCallback.invoke(emptyList<Any>())
