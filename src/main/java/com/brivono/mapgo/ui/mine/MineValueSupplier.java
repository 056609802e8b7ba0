package com.brivono.mapgo.ui.mine;

import com.blankj.utilcode.util.ToastUtils;
import com.brivono.mapgo.bean.Data;
import com.brivono.mapgo.bean.Subscribe;
import com.brivono.mapgo.bean.SubscribeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose int selects what invoke returns. 0 shows a short latest-version toast and
 * returns Unit. 1 to 3 return serializers from Data, Subscribe and SubscribeBean. Any other value
 * returns Unit with no side effect.
 */
public final class MineValueSupplier implements Function0<Object> {
    public final int index;

    public MineValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ToastUtils.showShort("It's already the latest version");
                return unit;
            case 1:
                // The return type differs by case, so callers must cast the Object to what their
                // own index produces.
                return Data.historyListSerializer();
            case 2:
                return Subscribe.expandedInfoSerializer();
            case 3:
                return SubscribeBean.dataSerializer();
            default:
                return unit;
        }
    }
}
