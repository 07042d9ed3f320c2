/*
 * Gson maps the JSON keys named in @SerializedName onto this nullable entity and its nested
 * Variables. toKBPHome then builds the domain KBPHome, putting a default in place of each missing
 * value and turning two string codes into enums.
 */
package com.alvitec.android.kbphomeservice.data.entity

import androidx.annotation.Keep
import app.common.feature.homeservice.domain.model.KBPHome
import com.google.gson.annotations.SerializedName

@Keep
class KBPHomeEntity(
    @SerializedName("campaign_id")
    val campaignId: Long?,

    @SerializedName("user_balance")
    val userBalance: Long?,

    @SerializedName("user_status")
    val userStatus: String?,

    @SerializedName("bisasehat_variables")
    val variables: Variables?,

    @SerializedName("button_label")
    val buttonLabel: String?,

    @SerializedName("button_target")
    val buttonTarget: String?,

    @SerializedName("is_accept_disclaimer")
    val isAcceptDisclaimer: Boolean?,

    @SerializedName("is_show_red_dot")
    val isShowRedDot: Boolean?,

    @SerializedName("is_member")
    val isMember: Boolean?,

    @SerializedName("product_detail")
    val product: KBPProductDetailEntity?
) {

    /**
     * When the whole nested object is absent, toKBPHome gives all five of its fields their
     * defaults.
     */
    @Keep
    class Variables(
        @SerializedName("minimum_balance_to_active")
        val minimumBalance: Long?,

        @SerializedName("home_banner_title")
        val bannerTitle: String?,

        @SerializedName("home_banner_sub_title")
        val bannerSubtitle: String?,

        @SerializedName("home_banner_icon_right")
        val bannerRightIcon: String?,

        @SerializedName("home_banner_icon_left")
        val bannerLeftIcon: String?,
    )

    /**
     * Missing numbers become 0, strings "", and booleans false, but product stays null when
     * absent.
     */
    fun toKBPHome() = KBPHome(
        campaignId = campaignId ?: 0,
        userBalance = userBalance ?: 0,
        buttonLabel = buttonLabel ?: "",
        buttonTarget = if (buttonTarget == "PROFILE_PAGE") KBPHome.ButtonTarget.PROFILE_PAGE
        else KBPHome.ButtonTarget.CAMPAIGN_PAGE,
        bannerLeftIcon = variables?.bannerLeftIcon ?: "",
        bannerRightIcon = variables?.bannerRightIcon ?: "",
        bannerSubtitle = variables?.bannerSubtitle ?: "",
        bannerTitle = variables?.bannerTitle ?: "",
        minimumBalanceToActive = variables?.minimumBalance ?: 0,
        userStatus = if (userStatus == "ACTIVE") KBPHome.UserStatus.ACTIVE else KBPHome.UserStatus.NOT_ACTIVE,
        isAcceptDisclaimer = isAcceptDisclaimer ?: false,
        isShowRedDot = isShowRedDot ?: false,
        isMember = isMember ?: false,
        product = product?.toPlusProductDetail()
    )
}
