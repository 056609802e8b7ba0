/*
 * Describes one subscription plan as read through kotlinx.serialization: its prices, trial terms,
 * display texts, country and a list of ExpandedInfo entries, plus an isSelect flag that can be
 * changed after decoding.
 */
package com.brivono.mapgo.bean

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Every property but isSelect lacks a default, so decoding fails if any is missing from the input.
 * Because isSelect is in the constructor, it also counts in equals and hashCode.
 */
@Serializable
data class Subscribe(
    val appId: String,
    val benifitPoints: Int,
    val comboDesc: String,
    val comboName: String,
    val comboRateIntervalCount: String,
    val comboRateIntervalUnit: String,
    val comboType: String,
    val country: String,
    val countryCode: String,
    val currency: String,
    val defaultCombo: Boolean,
    val discountRate: String,
    val displayCurrencyUnit: String,
    val displayExt1: String,
    val displayExt2: String,
    val displayExt3: String,
    val displayExt4: String,
    val displayExt5: String,
    val displayName: String,
    val displayPrice: String,
    val displaySort: Int,
    val displayTrialName: String,
    val existTrial: Boolean,
    val expandedInfo: List<ExpandedInfo>,
    val fakePrice: String,
    val launchSite: String,
    val price: String,
    val retrieveKey: String,
    val retrieveKey1: String,
    val retrieveKey2: String,
    val trailDays: String,
    val trialBenifitPints: String,
    val trialDays: String,
    val trialDisplayPrice: String,
    val trialPrice: String,
    var isSelect:Boolean = false
)
{
    companion object {
        /** The serializer of the list field, which the app asks for by this name. */
        @JvmStatic
        fun expandedInfoSerializer(): KSerializer<List<ExpandedInfo>> = ListSerializer(ExpandedInfo.serializer())
    }
}
