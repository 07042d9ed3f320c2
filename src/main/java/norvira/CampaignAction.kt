/*
 * Turns each campaign-detail user action into a flow of UI effects. execute takes one Action, runs
 * the matching use cases inside a channelFlow, and sends Effect values to whoever collects the
 * flow: share text for a chosen channel, a toast, a snackbar, the new loved state, or page
 * dismissal. The user session from the payment repository supplies the current user id for
 * sharing, blocking and love updates. Love updates and coach-mark closing run in child coroutines
 * on the IO dispatcher, so the flow completes only after that work ends.
 */
package norvira

import evsaza.usecase.ClearSchedulesUseCase
import campaign.interactor.LoveCampaignUseCase
import campaign.interactor.SetZenlavioUseCase
import campaign.interactor.ShareCampaignUseCase
import app.campaign.model2.CampaignDetail
import app.campaign.model2.ShareOptions
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.commonmodel.CampaignType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

/**
 * Gets every dependency through its constructor and holds only read-only references, so each
 * execute call builds its own independent flow.
 */
class CampaignAction(
    private val ioDispatcher: CoroutineDispatcher,
    private val userRepository: PaymentRepository,
    private val getShareableLink: ShareCampaignUseCase,
    private val blockZenlavio: SetZenlavioUseCase,
    private val setEvsaZaCoachMarkClosed: ClearSchedulesUseCase,
    private val resourceProvider: StringResources,
    private val loveCampaign: LoveCampaignUseCase,
    private val trackClevertap: TrackCampaignDetailV2Clevertap
) : SuspendInvoker<CampaignAction.Action, Flow<CampaignAction.Effect>>() {
    /**
     * Requests the screen can make; execute handles each subtype in its own when branch.
     */
    sealed interface Action {
        data class ShareCampaign(
            val campaignDetail: CampaignDetail,
            val socialMediaType: ShareOptions.SocialMediaType
        ) : Action

        data class BlockZenlavio(val zenlavioId: String) : Action

        data class UpdateLoveStatus(
            val campaignType: CampaignType,
            val isCampaignLoved: Boolean,
            val campaignId: String,
            val campaignTitle: String,
            val campaignCategoryName: String,
            val zenlavioId: String
        ) : Action

        data object CloseEvsaZaCoachMark : Action
    }

    /**
     * Results sent back to the collector; one action may produce zero, one or several of them, in
     * the order sent.
     */
    sealed interface Effect {
        data class ShareInFacebook(val content: String) : Effect
        data class ShareAsGeneral(val content: String, val campaignId: Long) : Effect
        data class ShareInWhatsapp(val content: String) : Effect
        data class UpdateCampaignLovedStatus(val isCampaignLoved: Boolean) : Effect
        data class ShowToast(val message: String) : Effect
        data class ShowSnackBar(val message: String) : Effect
        data object DismissPage : Effect
    }

    /**
     * The returned flow is cold: no use case runs until it is collected, and each new collection
     * runs the action again.
     */
    override suspend fun execute(params: Action?): Flow<Effect> {
        // A null action fails at once with IllegalArgumentException, before any flow is built.
        val safeParams = requireNotNull(params)

        return channelFlow {
            when (safeParams) {
                is Action.ShareCampaign -> {
                    val campaignDetail = safeParams.campaignDetail
                    val campaignId = campaignDetail.id.toString()
                    val referralId = campaignDetail.zenlavio.id.toString()
                    // The session is read while the flow runs, so the link carries the user signed
                    // in at collection time.
                    val userId = userRepository.getSession().id.toString()
                    val campaignPermalink = campaignDetail.permalink

                    val shareParams = ShareCampaignUseCase.Params(
                        campaignId = campaignId,
                        zenlavioId = referralId,
                        zenlavioSecondaryId = campaignDetail.zenlavio.secondaryId,
                        campaignPermalink = campaignPermalink,
                        currentUserId = userId,
                        feature = ShareOptions.Feature.CampaignDetail,
                        socialMedia = safeParams.socialMediaType.socialMedia
                    )

                    // Suspends until the link is built; a failure here is not caught, so the flow
                    // ends with that exception and nothing is sent.
                    val generatedUrl = getShareableLink.execute(shareParams)

                    // Only Facebook, General and Whatsapp send an effect, and any other type ends
                    // the flow with nothing sent; Facebook gets the bare link, the other two get
                    // the title followed by the link.
                    when (safeParams.socialMediaType) {
                        ShareOptions.SocialMediaType.Facebook -> {
                            send(Effect.ShareInFacebook(generatedUrl))
                        }
                        ShareOptions.SocialMediaType.General -> {
                            // The title, a blank line, then the link. For example, "Help us" and
                            // "u" give "Help us\n\nu".
                            val message = campaignDetail.title + "\n\n" + generatedUrl
                            // General sharing also passes the numeric campaign id, while the link
                            // request above used its string form.
                            send(Effect.ShareAsGeneral(message, campaignDetail.id))
                        }
                        ShareOptions.SocialMediaType.Whatsapp -> {
                            val message = campaignDetail.title + "\n\n" + generatedUrl
                            send(Effect.ShareInWhatsapp(message))
                        }
                        else -> {}
                    }
                }

                is Action.BlockZenlavio -> {
                    val userId = userRepository.getSession().id.toString()
                    val zenlavioId = safeParams.zenlavioId

                    blockZenlavio.blockZenlavio(userId, zenlavioId)
                    // The toast is sent before DismissPage, so the collector gets the message
                    // before closing the page; neither is sent if blocking throws.
                    send(Effect.ShowToast(resourceProvider.getString(R.string.campaign_detail_success_block_zenlavio)))
                    send(Effect.DismissPage)
                }

                is Action.UpdateLoveStatus -> {
                    val isCampaignLoved = safeParams.isCampaignLoved
                    val userId = userRepository.getSession().id.toString()

                    // The request asks for the opposite of the current state: a loved campaign
                    // sends isLove false, an unloved one sends true.
                    val loveCampaignParams = LoveCampaignUseCase.LoveCampaignParams(
                        campaignId = safeParams.campaignId,
                        isLove = !isCampaignLoved
                    )
                    // Runs on the IO dispatcher as a child of the channelFlow; send from here
                    // still reaches the same collector, and the flow stays open until this job
                    // ends.
                    launch(ioDispatcher) {
                        try {
                            loveCampaign.execute(loveCampaignParams)

                            // The message follows the old state: a loved campaign gets the removal
                            // text, an unloved one the added text.
                            val successMessageRes = if (isCampaignLoved) R.string.campaign_remove_wishlist_success_toast else R.string.campaign_add_wishlist_success_toast

                            // These effects are sent only after the request succeeds, so the UI
                            // flips its loved state only on success.
                            send(Effect.UpdateCampaignLovedStatus(!isCampaignLoved))
                            send(Effect.ShowSnackBar(resourceProvider.getString(successMessageRes)))

                            // Trigger analytics: the event says whether the campaign is now
                            // in the love list.
                            trackClevertap.track(
                                TrackCampaignDetailV2Clevertap.Param.LoveClick(
                                    isLovelisted = !isCampaignLoved,
                                    campaignId = safeParams.campaignId,
                                    campaignTitle = safeParams.campaignTitle,
                                    categoryName = safeParams.campaignCategoryName,
                                    zenlavioId = safeParams.zenlavioId
                                )
                            )
                        } catch (e: Exception) {
                            // Network failures get the no-network text; every other exception gets
                            // the add-failed text, whether the user was adding or removing.
                            if (e is java.io.IOException) {
                                send(Effect.ShowSnackBar(resourceProvider.getString(R.string.error_no_network)))
                            } else {
                                send(Effect.ShowSnackBar(resourceProvider.getString(R.string.campaign_add_wishlist_failed_toast)))
                            }
                        }
                    }
                }

                is Action.CloseEvsaZaCoachMark -> {
                    // No effect is sent for this action, and errors from clearSchedules are not
                    // caught here.
                    launch(ioDispatcher) {
                        setEvsaZaCoachMarkClosed.clearSchedules(Unit)
                    }
                }
            }
        }
    }
}
