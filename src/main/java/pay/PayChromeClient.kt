package pay

/** The pay page's chrome client under the name the pay screen uses. */
typealias PayChromeClient = app.pay.PayWebChromeClient
