package app.pay

/** What the launch screen's region check runs when the region is allowed (a pay.PayCallback). */
typealias PayManager = () -> Unit
