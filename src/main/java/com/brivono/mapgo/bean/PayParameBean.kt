/*
 * Groups a payment's display name, currency unit, price and combo list, all mutable and defaulting
 * to empty values.
 */
package com.brivono.mapgo.bean

class PayParameBean(
    var displayName: String = "",
    var displayCurrencyUnit: String = "",
    var displayPrice: String = "",
    var comboInfo: List<ComboInfoBean> = listOf(),
)
