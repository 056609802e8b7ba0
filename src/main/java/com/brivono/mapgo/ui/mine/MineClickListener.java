/*
 * Click handler for the mine screen, where the int chosen at construction picks the action. 0
 * closes the activity. 1 and 2 open the login screen, or the person screen when the stored isLogin
 * flag is true. Any other value records a Buy_from event and opens the sale screen.
 */
package com.brivono.mapgo.ui.mine;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

import analytics.EventTracker;
import app.util.ActivityRegistry;

public final class MineClickListener implements View.OnClickListener {
    public final int index;
    public final MineActivity activity;

    public MineClickListener(MineActivity mineActivity, int i) {
        this.index = i;
        this.activity = mineActivity;
    }

    @Override
    public final void onClick(View view) {
        MineActivity mineActivity = this.activity;
        switch (this.index) {
            case 0:
                mineActivity.finish();
                return;
            case 1:
                // isLogin defaults to false when it is absent, so a user with no stored flag is
                // sent to LoginActivity.
                if (!SPUtils.getInstance("").getBoolean("isLogin", false)) {
                    mineActivity.startActivityWithExtras(null, LoginActivity.class);
                    return;
                }
                mineActivity.startActivityWithExtras(null, PersonActivity.class);
                return;
            case 2:
                if (!SPUtils.getInstance("").getBoolean("isLogin", false)) {
                    mineActivity.startActivityWithExtras(null, LoginActivity.class);
                    return;
                }
                mineActivity.startActivityWithExtras(null, PersonActivity.class);
                return;
            default:
                // The shared params are tagged with From_Action=from_me before the event is
                // tracked; only then does the sale screen open.
                HashMap params = ActivityRegistry.commonParams(mineActivity);
                params.put("From_Action", "from_me");
                EventTracker.track("Buy_from", params, mineActivity);
                mineActivity.startActivityWithExtras(null, SaleActivity.class);
                return;
        }
    }
}
