/*
 * Turns one campaign detail load into an ordered stream of UI actions sent through a producer
 * channel. The builder signals full-page loading, fetches the campaign on the use case's IO
 * dispatcher, then reports an error, not-found or blocked state. For a shown campaign it fires
 * view analytics and emits setup and load actions for each part of the screen. State shared across
 * builds lives on the use case: its loading flag gates analytics, and its trackers, feature
 * toggles, section builder and loaders are all reached through it. Loading is hidden one second
 * after the chosen branch finishes sending.
 */
package norvira

import app.campaign.model2.CampaignDetail
import app.campaign.model2.CampaignDetailV2Error
import app.campaign.model2.DonationType2
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.getDeeplink
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType
import campaign.detail2.CampaignPhase
import campaign.detail2.DonationFlow
import interactor.GetCampaignDetail
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.CategoryTracker
import tracking.DetailTracker
import tracking.ViewTracker

class DisplayCampaignDetailBuilder(
    private val useCase: GetDisplayCampaignDetail,
    private val intentParam: CampaignDetailIntentParam
) {

    /**
     * An extension on ProducerScope, so every send lands in the collector's channel. Each send can
     * suspend until the consumer takes the action, so the order of sends here is the order the
     * screen receives them, apart from actions sent by launched children.
     */
    suspend fun ProducerScope<GetDisplayCampaignDetail.CampaignDetailAction>.build() {
        send(GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageLoading)

        // The fetch runs on the IO dispatcher, and its result, either an error or a detail, is
        // what the when below switches on.
        val campaignDetailResult = withContext(useCase.ioDispatcher) {
            val getCampaignDetail = useCase.getCampaignDetail
            val campaignId = intentParam.campaignId
            // A null campaignId makes requireNotNull throw IllegalArgumentException. The
            // repository is then never called, and no action follows ShowFullPageLoading.
            requireNotNull(campaignId?.let { GetCampaignDetail.Params(it) })
            getCampaignDetail.repository.getCampaignDetail(campaignId)
        }

        when (campaignDetailResult) {
            is CampaignDetailV2Error -> {
                // The toolbar is set up for the error state before either message, so both error
                // screens share it. Only code 404 shows the not-found screen; any other code, such
                // as 500, shows the generic error.
                send(GetDisplayCampaignDetail.CampaignDetailAction.SetupToolbarOnError)
                if (campaignDetailResult.code == 404) {
                    send(GetDisplayCampaignDetail.CampaignDetailAction.ShowNotFound)
                } else {
                    send(GetDisplayCampaignDetail.CampaignDetailAction.ShowError)
                }
            }

            is CampaignDetail -> {
                // Analytics are sent only once per use case instance
                if (!useCase.isLoading) {
                    val trackedCampaignId = campaignDetailResult.id.toString()
                    val category = campaignDetailResult.category
                    useCase.clevertapTracker.track(
                        TrackCampaignDetailV2Clevertap.Param.CampaignDetailViewed(
                            intentParam,
                            trackedCampaignId,
                            campaignDetailResult.title,
                            category.name,
                            campaignDetailResult.donationReceived,
                            campaignDetailResult.zenlavio.id.toString(),
                            campaignDetailResult.isVerified,
                            campaignDetailResult.badges.map { it.name },
                            !campaignDetailResult.isActive(),
                            campaignDetailResult.campaignTypes.joinToString(" and ") { it.name }
                        )
                    )
                    useCase.viewTracker.track(
                        ViewTracker.Event.CampaignViewed(trackedCampaignId, campaignDetailResult.shortUrl)
                    )
                    useCase.categoryTracker.track(
                        CategoryTracker.Event.ContentViewed(category.name, campaignDetailResult.title, trackedCampaignId)
                    )
                    useCase.detailTracker.track(DetailTracker.Event.DetailViewed(campaignDetailResult))
                    // The flag is set only after all four trackers have been called. If one of
                    // them throws, the flag stays false and a later build sends the whole set
                    // again.
                    useCase.isLoading = true
                }

                val campaignId = campaignDetailResult.id.toString()
                // This when has no else branch, so it must cover every DonationType2 case. For
                // example, a Wakaf donation type maps to WAKAF and Regular maps to REGULAR.
                val type = when (campaignDetailResult.donationType) {
                    is DonationType2.Insurance -> CampaignType.INSURANCE
                    is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
                    is DonationType2.Wakaf -> CampaignType.WAKAF
                    DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
                    DonationType2.Regular -> CampaignType.REGULAR
                }
                val isPoolOfFund = type == CampaignType.POOL_OF_FUND
                val isInsurance = type == CampaignType.INSURANCE

                // The campaign's zenlavio id is compared as a string against the blocked list. A
                // match sends only ShowBlockedCampaign and skips every setup and load action
                // below, though loading is still hidden afterwards.
                val blockedZenlavioIds = useCase.getBlockedZenlavioIds()
                if (blockedZenlavioIds.contains(campaignDetailResult.zenlavio.id.toString())) {
                    send(GetDisplayCampaignDetail.CampaignDetailAction.ShowBlockedCampaign)
                } else {
                    send(GetDisplayCampaignDetail.CampaignDetailAction.UpdateCampaignDetailData(campaignDetailResult))
                    send(GetDisplayCampaignDetail.CampaignDetailAction.SetupToolbarTitle(campaignDetailResult.title))
                    send(GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignImages(campaignDetailResult.images))
                    send(GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignMultimedia(campaignDetailResult.multimedia))

                    // Closed campaigns always get END. For open ones the wakaf test comes first:
                    // types [WAKAF] give FUNDRAISER and so WAKAF_ENABLED, even in category 27. A
                    // non-wakaf campaign in category 27 gets ZAKAT_ENABLED, and any other campaign
                    // gets DONATION_ENABLED.
                    val buttonState = if (!campaignDetailResult.isOpenForDonation) {
                        DonationFlow.END
                    } else {
                        val wakafTypes = listOf(WakafType.FUNDRAISER, WakafType.POOL_OF_FUND)
                        when {
                            wakafTypes.contains(campaignDetailResult.wakafType()) -> DonationFlow.WAKAF_ENABLED
                            // Category 27 is the zakat category
                            campaignDetailResult.category.id == 27 -> DonationFlow.ZAKAT_ENABLED
                            else -> DonationFlow.DONATION_ENABLED
                        }
                    }
                    send(GetDisplayCampaignDetail.CampaignDetailAction.SetupStickyDonateButton(buttonState))

                    // Unlike the view analytics above, this event is not gated by the loading
                    // flag. It fires on every build of a pool-of-fund campaign, whether that is
                    // detected through campaign types or through the donation type.
                    if (campaignDetailResult.wakafType() == WakafType.POOL_OF_FUND || isPoolOfFund) {
                        useCase.detailTracker.track(DetailTracker.Event.PoolOfFundViewed)
                    }

                    val sections = useCase.sectionBuilder.build(campaignDetailResult)
                    send(
                        GetDisplayCampaignDetail.CampaignDetailAction.SetupDetailSections(
                            type,
                            sections,
                            campaignDetailResult.isHighlighted
                        )
                    )

                    // Stats load in a separate child coroutine that is handed this producer scope,
                    // so its actions can arrive interleaved with the sends that follow rather than
                    // at a fixed point.
                    launch(useCase.ioDispatcher) {
                        useCase.loadCampaignStats(campaignId, this@build)
                    }

                    // Uses the same pool-of-fund test as the tracking above, further gated by the
                    // impact toggle; with the toggle off, no impact load is requested.
                    if ((campaignDetailResult.wakafType() == WakafType.POOL_OF_FUND || isPoolOfFund) &&
                        useCase.featureToggle.isPofImpactEnabled()
                    ) {
                        send(GetDisplayCampaignDetail.CampaignDetailAction.LoadPofImpact(campaignId))
                    }

                    // Deeplinks into the recurring donation subscription flow
                    val deeplink = intentParam.getDeeplink()
                    // For example, a deeplink containing "/donasi-otomatis/subscribe" or
                    // "donasiotomatisoptin/" sets openSubscribe to true, and a null deeplink gives
                    // false. SetupRecurringDonation is sent in either case.
                    val openSubscribe = deeplink != null &&
                        (deeplink.contains("/donasi-otomatis/subscribe") || deeplink.contains("donasiotomatisoptin/"))
                    send(GetDisplayCampaignDetail.CampaignDetailAction.SetupRecurringDonation(campaignId, openSubscribe))

                    // Progress is set up only when the campaign reports progress. The news,
                    // fundraiser and mimezo loads below are requested for every unblocked
                    // campaign, but donation history only for active ones.
                    if (campaignDetailResult.hasProgress()) {
                        send(GetDisplayCampaignDetail.CampaignDetailAction.SetupProgress(campaignDetailResult))
                    }

                    send(GetDisplayCampaignDetail.CampaignDetailAction.LoadNewsUpdateCount(campaignId))
                    send(GetDisplayCampaignDetail.CampaignDetailAction.LoadNewsUpdate(campaignId))
                    if (campaignDetailResult.isActive()) {
                        send(GetDisplayCampaignDetail.CampaignDetailAction.LoadDonationHistory(campaignId))
                    }
                    send(GetDisplayCampaignDetail.CampaignDetailAction.LoadFundraiserCount(campaignId))
                    send(GetDisplayCampaignDetail.CampaignDetailAction.LoadMimezoCount(campaignId))

                    // Same mapping as type above, computed again from donationType, so the two
                    // values always agree.
                    val sectionType = when (campaignDetailResult.donationType) {
                        is DonationType2.Insurance -> CampaignType.INSURANCE
                        is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
                        is DonationType2.Wakaf -> CampaignType.WAKAF
                        DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
                        DonationType2.Regular -> CampaignType.REGULAR
                    }
                    send(GetDisplayCampaignDetail.CampaignDetailAction.LoadCampaignTypeSection(sectionType, campaignId))

                    send(
                        GetDisplayCampaignDetail.CampaignDetailAction.SetupDonationSummary(
                            type,
                            campaignDetailResult.donationType,
                            campaignId,
                            campaignDetailResult.donationCount,
                            campaignDetailResult.isHighlighted
                        )
                    )

                    // Inactive campaigns get no share button action, just as they get no donation
                    // history load.
                    if (campaignDetailResult.isActive()) {
                        send(
                            GetDisplayCampaignDetail.CampaignDetailAction.SetupShareButton(
                                type,
                                campaignId,
                                campaignDetailResult.title
                            )
                        )
                    }

                    if (isPoolOfFund || campaignDetailResult.wakafType() == WakafType.POOL_OF_FUND) {
                        val phase = CampaignPhase.PHASE_1
                        // The remaining pool-of-fund amount is requested under the same combined
                        // pool-of-fund test used for tracking and impact.
                        send(GetDisplayCampaignDetail.CampaignDetailAction.LoadRemainingPoolOfFund(campaignId))
                    }

                    if (isInsurance) {
                        send(GetDisplayCampaignDetail.CampaignDetailAction.ShowInsuranceInfo)
                    }

                    // With the program-status toggle off, neither banner action is sent.
                    if (useCase.featureToggle.isProgramStatusEnabled()) {
                        // Status code 9 hides the banner instead of loading it
                        if (campaignDetailResult.status?.code == 9) {
                            send(GetDisplayCampaignDetail.CampaignDetailAction.HideCampaignBanner)
                        } else {
                            send(GetDisplayCampaignDetail.CampaignDetailAction.LoadCampaignBanner(campaignId))
                        }
                    }

                    val amountDeeplink = intentParam.getDeeplink()
                    // takeIf yields null unless the deeplink contains "/donation-amount", so this
                    // acts as a null-safe contains check. A null deeplink never opens the amount
                    // screen.
                    if (amountDeeplink?.takeIf { it.contains("/donation-amount") } != null) {
                        send(GetDisplayCampaignDetail.CampaignDetailAction.OpenDonationAmount)
                    }

                    if (isInsurance) {
                        // Insurance loading receives this producer scope to send its own actions.
                        // It is called after every other setup action has been sent.
                        useCase.loadInsurance(campaignDetailResult, this)
                    }
                }
            }
        }

        // The hide is delayed one second in a child coroutine, so the code above does not wait for
        // it. It runs after the error, blocked and loaded branches alike.
        launch {
            delay(1000L)
            this@build.send(GetDisplayCampaignDetail.CampaignDetailAction.HideFullPageLoading)
        }
    }

    // Wakaf campaigns that are also pool of fund count as pool-of-fund wakaf
    private fun CampaignDetail.wakafType(): WakafType =
        if (campaignTypes.containsAll(listOf(CampaignType.WAKAF, CampaignType.POOL_OF_FUND))) {
            // Checked first because a campaign typed [WAKAF, POOL_OF_FUND] also contains WAKAF and
            // would otherwise be classed as FUNDRAISER.
            WakafType.POOL_OF_FUND
        } else if (campaignTypes.contains(CampaignType.WAKAF)) {
            WakafType.FUNDRAISER
        } else {
            // Having no WAKAF type at all, including an empty type list, gives NON_WAKAF.
            WakafType.NON_WAKAF
        }

}
