/*
 * Sets up the mine screen's list by registering MineMainBean rows and routing row clicks. Each
 * click compares the clicked bean's title with localized strings, so a title that matches none of
 * them does nothing. The upgrade row shows loading and launches an update check. The about and
 * disclaimers rows open their own screens.
 */
package com.brivono.mapgo.ui.mine

import androidx.recyclerview.widget.RecyclerView
import app.util.ActivityRegistry
import com.drake.brv.BindingAdapter
import com.brivono.mapgo.MultiCaseLambda
import com.brivono.mapgo.R
import com.brivono.mapgo.bean.MineMainBean
import com.brivono.mapgo.net.AppUpdateChecker
import network.NetworkLauncher

class MineListHandler(private val activity: MineActivity, private val flags: Int) : Function2<
        BindingAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        // 设置单个条目
        adapter.addType<MineMainBean>(MultiCaseLambda(1))
        adapter.onClick(R.id.cl_content_layout) {
            val bean = getModel<MineMainBean>()
            // Matching is done on the displayed text, so row titles must be built from these same
            // string resources in the current locale.
            if (bean.title == activity.getString(R.string.mine_item_title_upgrade)) {
                ActivityRegistry.showLoading(activity)
                NetworkLauncher.launch(activity, AppUpdateChecker(activity, activity.netClient, MineValueSupplier(0)))
            } else if (bean.title == String.format(
                    context?.getString(R.string.mine_item_title_about) ?: "",
                    context?.getString(R.string.app_name)
                )) {
                // The about title is compared after the about string is formatted with the app
                // name. If context is null, the format string becomes empty.
                activity.startActivityWithExtras(null, AboutUsActivity::class.java)
            } else if (bean.title == activity.getString(R.string.mine_item_title_disclaimers)) {
                activity.startActivityWithExtras(null, DisclaimersActivity::class.java)
            }
        }
    }
}
