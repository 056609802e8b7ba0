package com.brivono.mapgo.ui.mine;

import com.brivono.mapgo.net.JsonBodyKt;

import java.util.HashMap;

import common.RegistrationResult;
import events.MapEvent;
import functions.DarkModeCheck;

public final class HashMapCallback implements DarkModeCheck {
    public final int index;
    public final HashMap params;

    public HashMapCallback(HashMap hashMap, int i) {
        this.index = i;
        this.params = hashMap;
    }

    /**
     * The argument must be a MapEvent, or the cast throws. Both branches apply params and return
     * RegistrationResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        MapEvent mapEvent = (MapEvent) obj;
        switch (i) {
            case 0:
                JsonBodyKt.setJsonBody(mapEvent, this.params);
                return RegistrationResult.INSTANCE;
            default:
                JsonBodyKt.setJsonBody(mapEvent, this.params);
                return RegistrationResult.INSTANCE;
        }
    }
}
