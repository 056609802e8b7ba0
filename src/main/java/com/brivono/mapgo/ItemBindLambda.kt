package com.brivono.mapgo

/** The sale screen's package row binding, LocationTaskLambda(chosen, 2, saleActivity). */
typealias ItemBindLambda = LocationTaskLambda
