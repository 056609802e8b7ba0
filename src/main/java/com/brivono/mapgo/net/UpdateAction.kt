package com.brivono.mapgo.net

/** An update popup's button: opens the package's link. */
typealias UpdateAction = PkgLinkOpener
