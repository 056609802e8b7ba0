/*
 * Handles the subscription page's three callback stages, chosen by case: 0 receives the loaded
 * plan list, 1 reacts to a login-marker change, and any other value closes the page. Case 0 fills
 * the activity's plan list, combo list and pay parameters from the first plan and binds a
 * three-column grid. Case 1 requests user info with a case 2 callback, which dismisses any popup,
 * clears AppContext.emptyUserMarker and finishes the activity.
 */
package com.brivono.mapgo.ui.mine

import app.countdown.AppContext
import app.util.ActivityRegistry
import app.util.AppHelper
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.brivono.mapgo.bean.ComboInfoBean
import com.brivono.mapgo.bean.Subscribe
import com.brivono.mapgo.mapboxutils.UiActionLambda

/**
 * 订阅页面回调处理
 * 根据case参数处理不同类型的回调：
 * 0. 处理订阅数据加载
 * 1. 处理登录状态变化
 * 2. 处理用户信息返回后关闭页面
 */
class SaleCallback(private val activity: SaleActivity, private val case: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (case) {
            0 -> {
                // 处理订阅数据加载完成的回调
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Subscribe>
                // A null or non-list p1 throws at the cast. The elements are copied into
                // subscribeList, which is later given to the grid as its models.
                activity.subscribeList.clear()
                activity.subscribeList.addAll(list)

                // For an empty list firstSubscribe is null. Nothing is selected, comboInfos and
                // payParams keep their previous contents, and the grid binds an empty list.
                val firstSubscribe = activity.subscribeList.firstOrNull()
                firstSubscribe?.isSelect = true

                firstSubscribe?.let { subscribe ->
                    val comboList = activity.comboInfos
                    comboList.clear()
                    // 将 Subscribe 中的每个 ExpandedInfo 转换为 ComboInfoBean 并添加到列表
                    for (expandedInfo in subscribe.expandedInfo) {
                        val comboId = expandedInfo.comboId
                        val platform = expandedInfo.platform
                        val displayPayMethod = expandedInfo.displayPayMethod
                        val comboGroupId = expandedInfo.comboGroupId.toString()

                        // 创建 ComboInfoBean 对象
                        val comboInfoBean = ComboInfoBean(
                            comboId = comboId,
                            platform = platform,
                            displayPayMethod = displayPayMethod,
                            comboGroupId = comboGroupId
                        )

                        // 添加到 comboList
                        comboList.add(comboInfoBean)
                    }

                    val newId = subscribe.displayName
                    activity.payParams.displayName = newId
                    activity.payParams.displayPrice = subscribe.price // 更新 price
                    activity.payParams.displayCurrencyUnit = subscribe.displayCurrencyUnit
                    // 更新 displayCurrencyUnit
                    activity.payParams.comboInfo = comboList
                }

                val rvSaleList = activity.binding.recyclerView

                // 三列网格布局
                rvSaleList.layoutManager = HoverGridLayoutManager(rvSaleList.context, 3)
                AppHelper.bindingAdapter(rvSaleList, UiActionLambda(firstSubscribe, 3, activity))
                    .models = activity.subscribeList

            }

            1 -> {
                // 登录状态变化后显示加载并请求用户信息
                val isLoggedIn = p1 as Boolean?
                if (isLoggedIn != null) {
                    // Reached for any non-null Boolean, false included. A null value is ignored,
                    // and a non-Boolean value throws at the cast.
                    ActivityRegistry.showLoading(activity)
                    activity.userApi.requestIfLoggedIn(activity, context = activity, callback = SaleCallback(activity, 2))
                }


            }

            else -> {
                // 用户信息返回后关闭页面
                ActivityRegistry.currentPopup?.dismiss()//关闭弹窗界面

                // Reset to null so that the observer's case 1 callback, which skips null, does not
                // request the user again.
                AppContext.emptyUserMarker.value = null
                activity.finish()


            }
        }
    }
}
