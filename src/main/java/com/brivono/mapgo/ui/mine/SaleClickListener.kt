/*
 * Handles the sale screen's buttons: type 0 closes the activity, and any other type starts a
 * purchase. A purchase stops with a toast if the VIP service already reports available or if
 * comboInfos is empty. Otherwise it records a Buy_now event and opens PayWebViewActivity. The
 * activity's payParams go in the comboId extra, serialized to JSON and then Base64-encoded.
 */
package com.brivono.mapgo.ui.mine

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brivono.mapgo.ui.PayWebViewActivity
import analytics.EventTracker
import app.util.ActivityRegistry
import app.util.ShapeBase

class SaleClickListener(
    private val activity: SaleActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.finish()
            }

            else -> {
                if (ActivityRegistry.isVIPServiceAvailable()) {
                    ToastUtils.showShort("Please do not purchase repeatedly.")
                    return
                }

                with(activity) {
                    if (comboInfos.isEmpty()) {
                        ToastUtils.showShort("Please select the package")
                        return
                    }

                    EventTracker.track("Buy_now", ActivityRegistry.commonParams(activity), this)
                    val base64 =
                        ShapeBase.encodeBase64(GsonUtils.getGson().toJson(payParams))
                    startActivityWithExtras(Bundle().apply {
                        putString("comboId", String(base64!!))
                    }, PayWebViewActivity::class.java)
                }
            }
        }
    }
}
