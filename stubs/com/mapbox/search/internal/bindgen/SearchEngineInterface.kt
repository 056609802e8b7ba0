/*
 * Stand-in for Mapbox Search's native search core (`com.mapbox.search.internal.bindgen`, an engine,
 * not rebuilt): only the type data providers are registered with.
 */
package com.mapbox.search.internal.bindgen

interface SearchEngineInterface
