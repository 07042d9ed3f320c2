/*
 * Turns campaign and donation events into analytics calls on one EventSink. execute rejects a null
 * input, then an exhaustive when on the sealed EcommerceEvent picks a handler. Campaign detail
 * load and donate button click build the same item map from a CampaignDetail, under view_item and
 * add_to_cart. Amount selection builds that map from flat DonatedAmountData under begin_checkout.
 * PofEnabled logs a bare event with no parameters. Each map repeats its event name under the key
 * event and fixes quantity at 1 and currency at IDR.
 */
package app.tracking

import analytics4.EventSink
import app.campaign.model2.CampaignDetail
import app.common.usecase.SuspendInvoker

class EcommerceEventTracker(private val firebaseAnalytics: EventSink) :
    SuspendInvoker<EcommerceEventTracker.EcommerceEvent, Unit>() {
    override suspend fun execute(input: EcommerceEvent?) {
        // A null input throws IllegalArgumentException before anything is logged.
        requireNotNull(input)
        // The when has no else branch, so adding a new EcommerceEvent subtype fails to compile
        // until it gets a case here.
        when (input) {
            is EcommerceEvent.CampaignDetailLoaded -> trackCampaignDetailLoad(input.campaignDetail)
            is EcommerceEvent.DonateButtonClicked -> trackDonationButtonClicked(input.campaignDetail)
            is EcommerceEvent.DonateAmountSelected -> trackDonationAmountSelected(input.donatedAmountData)
            EcommerceEvent.PofEnabled -> firebaseAnalytics.logSimpleEvent("pof_enabled")
        }
    }

    /**
     * Uses the amount the user picked as price, so begin_checkout is the only one of these events
     * carrying a real amount; every other field comes straight from the prepared data, with no
     * reads from a CampaignDetail.
     */
    private fun trackDonationAmountSelected(data: EcommerceEvent.DonateAmountSelected.DonatedAmountData) {
        // An empty parent campaign title or id is sent as the four-letter string "null" rather
        // than left empty, e.g. a campaign with no parent title gets affiliation = "null".
        firebaseAnalytics.logEvent(
            "begin_checkout",
            mapOf(
                "event" to "begin_checkout",
                "item_name" to data.campaignTitle,
                "item_id" to data.campaignId,
                "item_category" to data.categoryName,
                "item_variant" to data.organizationTypeName,
                "item_brand" to data.zenlavioName,
                "price" to data.amount,
                "quantity" to 1,
                "currency" to IDR,
                "affiliation" to data.parentCampaignTitle.ifEmpty { "null" },
                "affiliation_id" to data.parentCampaignId.ifEmpty { "null" },
                "rab_exist" to data.isRabExist,
                "campaign_type" to data.campaignType,
                "is_fundraiser" to data.isFundraiser
            )
        )
    }

    /**
     * Reads nested category, organization type, brand and parent campaign fields from the
     * CampaignDetail; price is the fixed placeholder because no amount has been chosen at this
     * step.
     */
    private fun trackDonationButtonClicked(campaignDetail: CampaignDetail) {
        firebaseAnalytics.logEvent(
            "add_to_cart",
            mapOf(
                "event" to "add_to_cart",
                "item_name" to campaignDetail.title,
                "item_id" to campaignDetail.id.toString(),
                "item_category" to campaignDetail.category.name,
                "item_variant" to campaignDetail.zenlavio.organizationType.name,
                "item_brand" to campaignDetail.zenlavio.brand,
                "price" to AMOUNT_PLACEHOLDER,
                "quantity" to 1,
                "currency" to IDR,
                "affiliation" to campaignDetail.parentCampaign.title.ifEmpty { "null" },
                "affiliation_id" to campaignDetail.parentCampaign.id.toString().ifEmpty { "null" },
                "rab_exist" to campaignDetail.isRabExist,
                "campaign_type" to campaignDetail.campaignType(),
                "is_fundraiser" to !campaignDetail.isFundraiser()
            )
        )
    }

    /**
     * Builds the same keys and values as the button click handler under the event name view_item;
     * the two maps are separate literals, so a field added to one is not added to the other.
     */
    private fun trackCampaignDetailLoad(campaignDetail: CampaignDetail) {
        firebaseAnalytics.logEvent(
            "view_item",
            mapOf(
                "event" to "view_item",
                "item_name" to campaignDetail.title,
                "item_id" to campaignDetail.id.toString(),
                "item_category" to campaignDetail.category.name,
                "item_variant" to campaignDetail.zenlavio.organizationType.name,
                "item_brand" to campaignDetail.zenlavio.brand,
                "price" to AMOUNT_PLACEHOLDER,
                "quantity" to 1,
                "currency" to IDR,
                "affiliation" to campaignDetail.parentCampaign.title.ifEmpty { "null" },
                "affiliation_id" to campaignDetail.parentCampaign.id.toString().ifEmpty { "null" },
                "rab_exist" to campaignDetail.isRabExist,
                "campaign_type" to campaignDetail.campaignType(),
                "is_fundraiser" to !campaignDetail.isFundraiser()
            )
        )
    }

    /**
     * Each case carries exactly the data its handler reads; PofEnabled is an object because its
     * event has no parameters.
     */
    sealed interface EcommerceEvent {
        data class CampaignDetailLoaded(val campaignDetail: CampaignDetail) : EcommerceEvent
        data class DonateButtonClicked(val campaignDetail: CampaignDetail) : EcommerceEvent
        object PofEnabled : EcommerceEvent
        data class DonateAmountSelected(val donatedAmountData: DonatedAmountData) : EcommerceEvent {
            /**
             * Strings and flags prepared by the caller, so the amount step can be tracked without
             * a CampaignDetail; amount is a Long and goes out unchanged as price.
             */
            data class DonatedAmountData(
                val campaignId: String,
                val campaignTitle: String,
                val campaignType: String,
                val categoryName: String,
                val organizationTypeName: String,
                val zenlavioName: String,
                val parentCampaignId: String,
                val parentCampaignTitle: String,
                val isFundraiser: Boolean,
                val isRabExist: Boolean,
                val amount: Long
            )
        }
    }

    companion object {
        /**
         * Currency code attached to all three item events.
         */
        private const val IDR = "IDR"

        // Fixed price sent while no donation amount is known yet
        private const val AMOUNT_PLACEHOLDER = 1000
    }
}
