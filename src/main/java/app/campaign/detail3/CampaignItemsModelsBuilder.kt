/*
 * Turns displayItems into Epoxy models for the campaign detail list, in list order, when Epoxy
 * calls invoke with its controller. Each item goes through one if/else chain on its type, and
 * sometimes on its state. The first matching branch builds one or more models, fills them with the
 * item's data, usually registers the activity as event listener, and adds them to the controller.
 * The donor and initiative sections expand into a header, state-specific rows and a trailing
 * spacer or divider, while the mimezo section adds rows and a spacer. An item that matches no
 * branch, or whose state has no branch, adds nothing.
 */
package app.campaign.detail3

import app.campaign.screen.CampaignScreenState
import app.campaign.screen.CampaignScreenState.*
import app.campaign.screen.CampaignScreenState.PofImpact.PofImpactState
import banner.PurchasePendingState
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignNewsUpdateEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSpacingMediumEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignStoryV2EpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioShimmerEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.DonorEmptyEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.DonorErrorEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.DonorShimmerEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.DonorV2ItemEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.FundraiserEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.InitiativeEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.InitiativeErrorEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.InitiativeTitleEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.InsuranceFooterEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.NonVerifiedCampaignEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundZenlavioInfoEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundImpactViewHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundSummaryEpoxyViewHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.SectionTitleEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.ShareEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoEmptyEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoErrorEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoShimmerEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoV2ItemEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.WakafCertificateEpoxyHolder_
import listitems.DividerSmallViewHolder_
import listitems.DividerViewHolder_
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * The constructor captures every input the build reads in read-only properties, so a change in
 * read-only mode, loved status or the item list needs a new builder instance.
 */
class CampaignItemsModelsBuilder(
    private val activity: CampaignDetailActivity,
    private val purchasePendingState: PurchasePendingState,
    private val displayItems: List<CampaignScreenState>,
    private val isReadOnly: Boolean,
    private val isCampaignLoved: Boolean
) : Lambda<Unit>(1),
    Function1<EpoxyController, Unit> {

    /**
     * Epoxy's diffing needs ids that are unique within one build. Fixed ids assume each such item
     * type appears at most once in displayItems. Repeatable rows add the list index, and donor and
     * mimezo rows add their own ids.
     */
    override fun invoke(p1: EpoxyController) {
        // Read once per build and handed to every news-update model, so those rows share the
        // activity's view pool.
        val prefetchViewPool = activity.prefetchViewPool


        // Branch order matters: an earlier type test wins. A branch with an extra condition, such
        // as the read-only check, lets a failing item go on to the later tests instead of stopping
        // there.
        displayItems.forEachIndexed { index, item ->

            if (item is CampaignRegularSummary) {
                val model = CampaignSummaryV2EpoxyHolder_()
                model.id("campaign-summary-v2")
                model.summary(item)
                model.isCampaignLoved(isCampaignLoved)
                model.eventListener(activity)
                // All setters run before add because Epoxy expects a model to stay unchanged once
                // it is in the controller.
                p1.add(model)
            } else if (item is CampaignNonRegularSummary) {
                val model = PoolOfFundSummaryEpoxyViewHolder_()
                // Its id differs from the regular summary's, so when the summary kind switches,
                // diffing sees one row removed and another inserted.
                model.id("campaign-summary")
                model.summary(item)
                model.isCampaignLoved(isCampaignLoved)
                model.eventListener(activity)
                p1.add(model)
            } else if (item is PoolOfFundZenlavioInfo) {
                val model = PoolOfFundZenlavioInfoEpoxyHolder_()
                model.id("pof-zenlavio-info")
                model.zenlavioInfo(item)
                model.listener(activity)
                model.listenerWakafLabel(activity)
                p1.add(model)
            } else if (item is PofImpact && item.state is PofImpactState.ImpactContent) {
                val model = PoolOfFundImpactViewHolder_()
                model.id("pof-impact")
                // The condition above already checked this cast, as long as state returns the same
                // object on each read.
                model.beneficiaryList((item.state as PofImpactState.ImpactContent).beneficiaryList)
                model.request((item.state as PofImpactState.ImpactContent).request)
                model.eventListener(activity)
                p1.add(model)
            } else if (item is CampaignStoryV2 && !isReadOnly) {
                val model = CampaignStoryV2EpoxyHolder_()
                model.id("campaign-story-v2")
                model.story(item)
                model.eventListener(activity)
                p1.add(model)
            } else if (item is ZenlavioInfo) {
                val model = ZenlavioInfoV2EpoxyHolder_()
                model.id("zenlavio-info-v2")
                model.zenlavio(item)
                model.eventListener(activity)
                p1.add(model)
            } else if (item is CampaignNewsUpdate) {
                val model = CampaignNewsUpdateEpoxyHolder_()
                model.id("campaign-news-update")
                model.newsUpdate(item)
                model.eventListener(activity)
                // News-update models get the shared pool read at the top of the build.
                model.prefetchViewPool(prefetchViewPool)
                p1.add(model)
            } else if (item is CampaignDonors) {
                // The donor section always starts with this title, whatever the donor state. The
                // count fields are copied into a SectionData whose third value is left empty.
                val modelTitle = SectionTitleEpoxyHolder_()
                modelTitle.id("donor-title-v2")
                modelTitle.titleSection(
                    CampaignDonorTitle(
                        item.titleLabel,
                        CampaignState.SectionData(
                            item.countInt,
                            item.countString,
                            ""
                        ),
                        campaignType = item.campaignType,
                    )
                )
                modelTitle.eventListener(activity)
                p1.add(modelTitle)

                // Copied to a local so the type check below can smart-cast it and read donors.
                val donorState = item.state
                if (donorState is DonorsState.DonorsContent) {
                    // Each donor row is keyed by donorId, so donorId 42 gives "donor-item-v2-42";
                    // two donors sharing an id would clash in diffing.
                    for (donor in donorState.donors) {
                        val model = DonorV2ItemEpoxyHolder_()
                        model.id("donor-item-v2-${donor.donorId}")
                        model.donor(donor)
                        p1.add(model)
                    }

                    // This spacer id repeats in the empty and loading branches, which works
                    // because only one branch runs per build. A state outside the four handled
                    // ones leaves just the title.
                    val model = CampaignSpacingMediumEpoxyHolder_()
                    model.id("donor-bottom-spacing-v2")
                    p1.add(model)
                } else if (donorState == DonorsState.EmptyState) {
                    val model = DonorEmptyEpoxyHolder_()
                    model.id("donor-empty-v2")
                    model.campaignDonor(item)
                    p1.add(model)

                    val bottomDivider = CampaignSpacingMediumEpoxyHolder_()
                    bottomDivider.id("donor-bottom-spacing-v2")
                    p1.add(bottomDivider)
                } else if (donorState == DonorsState.LoadingState) {
                    val model = DonorShimmerEpoxyHolder_()
                    model.id("donor-loading-v2")
                    p1.add(model)

                    val bottomDivider = CampaignSpacingMediumEpoxyHolder_()
                    bottomDivider.id("donor-bottom-spacing-v2")
                    p1.add(bottomDivider)
                } else if (donorState == DonorsState.ErrorState) {
                    val modelError = DonorErrorEpoxyHolder_()
                    modelError.id("donor-error")
                    // Within the donor section, only the error row gets the activity as listener.
                    modelError.eventListener(activity)
                    p1.add(modelError)

                    val bottomDivider = CampaignSpacingMediumEpoxyHolder_()
                    // This spacer's id differs from the other donor branches, so moving into or
                    // out of the error state gives the spacer a new identity in diffing.
                    bottomDivider.id("donor-bottom-spacing")
                    p1.add(bottomDivider)
                }
            } else if (item is CampaignFundraiser &&
                item.state is CampaignFundraiser.FundraiserContentState.FundraiserContent
            ) {
                // Fundraisers render only in content state; other states add no row at all.
                val modelFundraiser = FundraiserEpoxyHolder_()
                modelFundraiser.id("fundraiser")
                modelFundraiser.fundraisers((item.state as CampaignFundraiser.FundraiserContentState.FundraiserContent).fundraisers)
                modelFundraiser.eventListener(activity)
                p1.add(modelFundraiser)
            } else if (item is CampaignMimezoV2 && !isReadOnly) {
                // Unlike donors, the mimezo section adds no title row and is skipped entirely in
                // read-only mode.
                val mimezoState = item.state

                // EmptyState is matched by type because it carries campaignType; the other no-data
                // states are compared by equality.
                if (mimezoState is MimezoState.EmptyState) {
                    val model = MimezoEmptyEpoxyHolder_()
                    model.id("mimezo-empty-v2")
                    model.campaignType(mimezoState.campaignType)
                    p1.add(model)

                    val bottomDivider = CampaignSpacingMediumEpoxyHolder_()
                    bottomDivider.id("mimezo-bottom-spacing-v2")
                    p1.add(bottomDivider)
                } else if (mimezoState == MimezoState.ErrorState) {
                    val model = MimezoErrorEpoxyHolder_()
                    model.id("mimezo-error-v2")
                    model.eventListener(activity)
                    p1.add(model)

                    val bottomDivider = CampaignSpacingMediumEpoxyHolder_()
                    bottomDivider.id("mimezo-bottom-spacing-v2")
                    p1.add(bottomDivider)
                } else if (mimezoState == MimezoState.LoadingState) {
                    val model = MimezoShimmerEpoxyHolder_()
                    model.id("mimezo-loading-v2")
                    p1.add(model)

                    val bottomDivider = CampaignSpacingMediumEpoxyHolder_()
                    bottomDivider.id("mimezo-bottom-spacing-v2")
                    p1.add(bottomDivider)
                } else if (mimezoState is MimezoState.MimezoContent) {
                    // With an empty tawasuls list, only the trailing spacer below is added.
                    for (mimezo in mimezoState.tawasuls) {
                        val model = MimezoV2ItemEpoxyHolder_()
                        // mimezoId keys each row, so entries with the same id would clash.
                        model.id("mimezo-item-v2-${mimezo.mimezoId}")
                        model.mimezo(mimezo)
                        // Rows take campaignType from the section item, not from the state.
                        model.campaignType(item.campaignType)
                        model.eventListener(activity)
                        p1.add(model)
                    }

                    val model = CampaignSpacingMediumEpoxyHolder_()
                    model.id("mimezo-bottom-spacing-v2")
                    p1.add(model)
                }
            } else if (item is CampaignTitled) {
                val modelTitle = SectionTitleEpoxyHolder_()
                // Titled sections can appear more than once, so the list index makes the id
                // unique; an item at index 5 gets "campaign-title-5".
                modelTitle.id("campaign-title-$index")
                modelTitle.titleSection(item)
                modelTitle.eventListener(activity)
                p1.add(modelTitle)
            } else if (item is InitiativePage) {
                // An empty initiative page renders nothing, not even its title or divider.
                if (item.state == InitiativePage.InitiativeState.EmptyState) {
                    // Empty --> Skip
                } else if (item.state == InitiativePage.InitiativeState.ErrorState) {
                    // The error, loading and content states all put the same header before their
                    // rows and the same divider after them.
                    val modelHeader = InitiativeTitleEpoxyHolder_()
                    modelHeader.id("initiative-title")
                    p1.add(modelHeader)

                    val model = InitiativeErrorEpoxyHolder_()
                    model.id("initiative-error")
                    model.eventListener(activity)
                    p1.add(model)

                    val modelDivider = DividerViewHolder_()
                    // Divider models take their id through withStringId rather than id.
                    modelDivider.withStringId("initiative-divider")
                    p1.add(modelDivider)
                } else if (item.state == InitiativePage.InitiativeState.LoadingState) {
                    val modelHeader = InitiativeTitleEpoxyHolder_()
                    modelHeader.id("initiative-title")
                    p1.add(modelHeader)

                    // Loading shows the zenlavio shimmer as its placeholder.
                    val model = ZenlavioShimmerEpoxyHolder_()
                    model.id("initiative-shimmer")
                    p1.add(model)

                    val modelDivider = DividerViewHolder_()
                    modelDivider.withStringId("initiative-divider")
                    p1.add(modelDivider)
                } else if (item.state is InitiativePage.InitiativeState.InitiativeContent) {
                    val modelHeader = InitiativeTitleEpoxyHolder_()
                    modelHeader.id("initiative-title")
                    p1.add(modelHeader)

                    // Initiatives become carousel children rather than controller rows. The
                    // lambda's index shadows the outer one, so ids are unique only within the
                    // carousel; the third initiative gets "initiative_carousel_2".
                    val models = (item.state as InitiativePage.InitiativeState.InitiativeContent)
                        .initiatives
                        .mapIndexed { index, initiative ->
                            val model = InitiativeEpoxyHolder_()
                                .id("initiative_carousel_$index").initiative(initiative)
                            model.setEventListener(activity)
                            return@mapIndexed model
                        }

                    val carousel = CarouselModel_()
                    carousel.id("initiative-carousel")
                    carousel.models(models)
                    // Epoxy's Padding.dp(16, 8) gives 16dp of padding around the carousel and 8dp
                    // of spacing between items.
                    carousel.padding(
                        Carousel.Padding.dp(16, 8)
                    )
                    // Tells the carousel's RecyclerView that its size does not change with its
                    // adapter contents.
                    carousel.hasFixedSize(true)
                    p1.add(carousel)

                    val modelDivider = DividerViewHolder_()
                    modelDivider.withStringId("initiative-divider")
                    p1.add(modelDivider)
                }
            } else if (item is CampaignScreenState.DividerBig) {
                val model = DividerViewHolder_()
                // Big dividers repeat across the list, so each id includes the list index, for
                // example "divider-3" at index 3.
                model.withStringId("divider-$index")
                p1.add(model)
            } else if (item is CampaignScreenState.DividerSmall) {
                val model = DividerSmallViewHolder_()
                // Small dividers also use the index, which keeps them distinct from each other and
                // from big dividers.
                model.withStringId("divider-small}-$index")
                p1.add(model)
            } else if (item is CampaignScreenState.NonVerifiedCampaign) {
                val model = NonVerifiedCampaignEpoxyHolder_()
                model.id("non-verified-campaign")
                model.eventListener(activity)
                p1.add(model)
            } else if (item is ShareCampaign) {
                val model = ShareEpoxyHolder_()
                model.id("share-social-media")
                model.eventListener(activity)
                p1.add(model)
            } else if (item is InsuranceFooter) {
                val viewHolder = InsuranceFooterEpoxyHolder_()
                viewHolder.id("insurance-footer")
                viewHolder.eventListener(activity)
                // The pending-purchase state passed to the builder is used only by this footer.
                viewHolder.purchasePendingState(purchasePendingState)
                p1.add(viewHolder)
            } else if (item is CampaignScreenState.WakafCertificate) {
                val viewHolder = WakafCertificateEpoxyHolder_()
                // The certificate item goes to the holder's zenlavioInfo setter, and unlike most
                // rows it gets no event listener.
                viewHolder.zenlavioInfo(item)
                viewHolder.id("wakaf-certificate")
                p1.add(viewHolder)
            }
        }
    }
}
