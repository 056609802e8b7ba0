/*
 * Stand-in for Mapbox Search's address autofill (`AddressAutofillImpl`, over a server, not served
 * here): its thread and the mappings of the search core's answer (R8-outlined lambdas the SDK copy
 * AutofillTransformer calls): the answer's addresses are the suggestions, its first address the
 * selected result.
 */
package com.mapbox.search.autofill

import core.AutofillResponse

class AddressAutofillImpl {
    companion object {
        @JvmStatic
        fun createThread(runnable: Runnable) = Thread(runnable, "AddressAutofill")

        @JvmStatic
        fun mapSuggestions(impl: AddressAutofillImpl, response: AutofillResponse): List<String> = response.addresses

        @JvmStatic
        fun mapResult(impl: AddressAutofillImpl, response: AutofillResponse): String? = response.addresses.firstOrNull()
    }
}
