/*
 * Holds one regular campaign as parsed by Gson, with every field nullable and bound to its
 * SerializedName key, and converts it into a RegularCampaign domain model with no null values.
 */
package com.alvitec.android.autodebitservice.data.entity

import androidx.annotation.Keep
import app.module.shared.autodebit.domain.model.RegularCampaign
import com.google.gson.annotations.SerializedName

@Keep
data class RegularCampaignEntity(

	@SerializedName("campaign_id")
	val campaignId: Int?,

	@SerializedName("campaign_image")
	val campaignImage: String?,

	@SerializedName("zenlavio")
	val zenlavio: String?,

	@SerializedName("zenlavio_badge")
	val zenlavioBadge: String?,

	@SerializedName("zenlavio_is_verified")
	val zenlavioIsVerified: Boolean?,

	@SerializedName("zenlavio_type")
	val zenlavioType: String?,

	@SerializedName("created_at")
	val createdAt: Int?,

	@SerializedName("donation_received")
	val donationReceived: Long?,

	@SerializedName("id")
	val id: String?,

	@SerializedName("is_active")
	val isActive: Boolean?,

	@SerializedName("title")
	val title: String?,

	@SerializedName("total_ad_donors")
	val totalAdDonors: Int?,

	@SerializedName("unit_delivered")
	val unitDelivered: Int?,

	@SerializedName("unit_item")
	val unitItem: String?,

	@SerializedName("unit_price")
	val unitPrice: Int?,

	@SerializedName("updated_at")
	val updatedAt: Int?,

	@SerializedName("user_is_registered")
	val userIsRegistered: Boolean?
) {
	/**
	 * Each missing field gets a fixed default: 0 for numbers, an empty string for text and false
	 * for flags. For example, a payload holding only {"title":"A"} gives title "A", id "",
	 * isActive false and donationReceived 0, so a default cannot be told apart from a real zero or
	 * empty value.
	 */
	fun toRegularCampaign(): RegularCampaign {
		return RegularCampaign(
			campaignId = campaignId ?: 0,
			campaignImage = campaignImage ?: "",
			zenlavio = zenlavio ?: "",
			zenlavioBadge = zenlavioBadge ?: "",
			zenlavioIsVerified = zenlavioIsVerified ?: false,
			zenlavioType = zenlavioType ?: "",
			createdAt = createdAt ?: 0,
			donationReceived = donationReceived ?: 0,
			id = id ?: "",
			isActive = isActive ?: false,
			title = title ?: "",
			totalAdDonors = totalAdDonors ?: 0,
			unitDelivered = unitDelivered ?: 0,
			unitPrice = unitPrice ?: 0,
			unitItem = unitItem ?: "",
			updatedAt = updatedAt ?: 0,
			userIsRegistered = userIsRegistered ?: false
		)
	}
}
