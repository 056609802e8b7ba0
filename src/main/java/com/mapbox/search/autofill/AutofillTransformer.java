/*
 * An Expected.Transformer that maps an AutofillResponse through AddressAutofillImpl, passing along
 * the stored impl instance. Selector 0 maps it to suggestions, and any other selector maps it to a
 * result.
 */
package com.mapbox.search.autofill;

import com.mapbox.bindgen.Expected;

import core.AutofillResponse;

public final class AutofillTransformer implements Expected.Transformer {
    // Chooses which mapping is applied to the response.
    public final int selector;
    public final AddressAutofillImpl impl;

    public AutofillTransformer(AddressAutofillImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return AddressAutofillImpl.mapSuggestions(this.impl, (AutofillResponse) obj);
            default:
                return AddressAutofillImpl.mapResult(this.impl, (AutofillResponse) obj);
        }
    }
}
