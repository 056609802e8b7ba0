/*
 * Kotlin Function1 that takes a BodyRequest and sets the map given at construction as its JSON
 * body. The constructor's int only picks a switch case in invoke.
 */
package com.brivono.mapgo.ui.mine;

import com.brivono.mapgo.net.JsonBodyKt;

import java.util.HashMap;

import com.drake.net.request.BodyRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HashMapCallback implements Function1<Object, Object> {
    /**
     * Picks the switch case in invoke. Any value other than 0 falls to the default case.
     */
    public final int index;
    /**
     * The map reference is stored without copying, and that same instance is passed to setJsonBody
     * on every invoke.
     */
    public final HashMap params;

    public HashMapCallback(HashMap hashMap, int i) {
        this.index = i;
        this.params = hashMap;
    }

    /**
     * The argument must be a BodyRequest, or the cast throws. Both branches apply params and return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        BodyRequest request = (BodyRequest) obj;
        switch (i) {
            case 0:
                JsonBodyKt.setJsonBody(request, this.params);
                return Unit.INSTANCE;
            default:
                JsonBodyKt.setJsonBody(request, this.params);
                return Unit.INSTANCE;
        }
    }
}
