/*
 * Stand-in for Mapbox Search core's address autofill answer (named core.AutofillResponse by the SDK
 * copy com.mapbox.search.autofill.AutofillTransformer; not served here): the addresses it found.
 */
package core

class AutofillResponse(val addresses: List<String>)
