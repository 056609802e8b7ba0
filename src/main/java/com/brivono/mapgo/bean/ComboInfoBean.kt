package com.brivono.mapgo.bean

/** One way to pay for the chosen package, as the pay page gets it in comboInfo. */
data class ComboInfoBean(
    val comboId: String,
    val platform: String,
    val displayPayMethod: String,
    val comboGroupId: String,
)
