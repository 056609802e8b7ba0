package com.brivono.mapgo.mapboxutils

/** The sale screen's package grid set-up, UiActionLambda(chosen, 3, saleActivity). */
typealias AdapterSetupLambda = UiActionLambda
