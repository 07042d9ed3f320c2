/*
 * Defines the data for each section of a campaign screen, one type per section (summary, story,
 * organiser info, donors, fundraisers, news, titles, dividers and footers), all under one sealed
 * root. The types hold no behaviour, only immutable values, with labels already formatted as
 * strings. Most sections wrap a nested sealed state, so each can be loading, failed, empty or
 * filled on its own while the others are already shown. The section title types share
 * CampaignState through the CampaignTitled interface, and CampaignType recurs in many sections so
 * each can be drawn for its campaign type without looking at the others.
 */
package app.campaign.screen

import app.campaign.model2.CampaignDetail.Badge
import app.campaign.model2.CampaignUpdate
import app.campaign.model2.DonationType2
import app.campaign.model2.MedicalCampaign.PatientAndBeneficiaryStatus
import app.campaign.model2.VerificationStatus
import campaign.detail2.DonationProgressState
import campaign.detail2.GoalButtonState
import campaign.detail2.PoolOfFundState
import campaign.detail2.TabarruFundState
import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType

/**
 * Being sealed, every direct implementor is declared in this file, so a `when` over a value of
 * this type can be exhaustive without an else branch, and adding a new section makes each such
 * `when` fail to compile until it handles it.
 */
sealed interface CampaignScreenState {

    data class InitiativePage(
        val state: InitiativeState,
    ) : CampaignScreenState {


        /**
         * Only InitiativeContent carries data; the other three are singletons. Nothing stops
         * InitiativeContent from holding an empty list, so that value and EmptyState are distinct
         * states.
         */
        sealed class InitiativeState {
            data object LoadingState : InitiativeState()
            data object ErrorState : InitiativeState()
            data object EmptyState : InitiativeState()

            data class InitiativeContent(
                val initiatives: List<InitiativeDisplayItem>,
            ) : InitiativeState()
        }

        data class InitiativeDisplayItem(
            val id: Int,
            val name: String,
            val image: String,
        )
    }

    /**
     * campaignType sits beside the state rather than inside it, so it can be read while the state
     * is still Loading or Error.
     */
    data class CampaignMimezoV2(
        val state: MimezoState,
        val campaignType: CampaignType,
    ) : CampaignScreenState {

        /**
         * An empty companion gives extension functions a receiver, so they can be called as
         * CampaignMimezoV2.name().
         */
        companion object
    }

    /**
     * This is nested in CampaignScreenState rather than in CampaignMimezoV2, so it is referenced
     * as CampaignScreenState.MimezoState.
     */
    sealed class MimezoState {
        data object LoadingState : MimezoState()

        data object ErrorState : MimezoState()

        data class MimezoContent(
            val tawasuls: List<MimezoDisplayItem>,
        ) : MimezoState()

        /**
         * EmptyState carries its own campaignType, unlike the other Mimezo states, so whatever
         * handles the empty case gets the type from the state value alone.
         */
        data class EmptyState(
            val campaignType: CampaignType,
        ) : MimezoState()
    }


    /**
     * The text fields are display-ready strings, while duaCounter stays an Int. The three Boolean
     * flags are set independently; nothing here makes any combination of them invalid.
     */
    data class MimezoDisplayItem(
        val mimezoId: Int,
        val mimezoCampaignId: String,
        val mimezoCampaignTitle: String,
        val userAvatarUrl: String,
        val userDisplayName: String,
        val userFullName: String,
        val userSecondaryId: String,
        val duaContent: String,
        val duaCreatedTime: String,
        val duaCounter: Int,
        val doIReportIt: Boolean,
        val isAmen: Boolean,
        val isMyDua: Boolean
    )

    /**
     * Unlike most sections this one has no loading or error variant, so a value exists only once
     * every field is known.
     */
    data class CampaignStoryV2(
        val campaignType: CampaignType,
        val campaignStartDateDisplay: String,
        val campaignStory: String,
        val campaignId: String,
        val campaignTitle: String,
        val zenlavioId: String,
        val shortUrl: String,
        val isRepaymentCampaign: Boolean
    ) :
        CampaignScreenState

    data class ZenlavioInfo(
        val state: ZenlavioInfoState
    ) : CampaignScreenState {


        /**
         * The two content variants share all fields of ZenlavioInfoContent; MedicalZenlavio adds
         * only the patient verification label and status. LoadingState and ErrorState carry no
         * data.
         */
        sealed class ZenlavioInfoState {

            /**
             * isRabExist, isParentCampaign and isRepaymentCampaign are plain fields, outside
             * ZenlavioInfoContent, so they can be read only after narrowing to this class or
             * NonMedicalZenlavio.
             */
            data class MedicalZenlavio(
                override val zenlavioName: String,
                override val zenlavioImageUrl: String,
                override val campaignRelationType: CampaignRelation,
                override val zenlavioVerificationStatus: VerificationStatus,
                override val organizationType: ZenlavioType,
                val isRabExist: Boolean,
                val isParentCampaign: Boolean,
                override val zenlavioVerificationStatusLabel: String,
                val isRepaymentCampaign: Boolean,
                override val campaignType: CampaignType,
                val patientVerificationStatusLabel: String,
                val patientVerificationStatus: PatientAndBeneficiaryStatus,
            ) : ZenlavioInfoState(), ZenlavioInfoContent

            data class NonMedicalZenlavio(
                override val zenlavioName: String,
                override val zenlavioImageUrl: String,
                override val campaignRelationType: CampaignRelation,
                override val zenlavioVerificationStatus: VerificationStatus,
                override val organizationType: ZenlavioType,
                val isRabExist: Boolean,
                val isParentCampaign: Boolean,
                override val zenlavioVerificationStatusLabel: String,
                val isRepaymentCampaign: Boolean,
                override val campaignType: CampaignType,
            ) : ZenlavioInfoState(), ZenlavioInfoContent

            data object LoadingState : ZenlavioInfoState()
            data object ErrorState : ZenlavioInfoState()
        }


        /**
         * Only the two content states implement this, so shared zenlavio fields can be read
         * without knowing whether the campaign is medical; Loading and Error never carry them.
         */
        interface ZenlavioInfoContent {
            val zenlavioName: String
            val zenlavioImageUrl: String
            val campaignRelationType: CampaignRelation
            val zenlavioVerificationStatus: VerificationStatus
            val organizationType: ZenlavioType
            val campaignType: CampaignType
            val zenlavioVerificationStatusLabel: String
        }

    }

    /**
     * ParentCampaign is a singleton with no ids, while ChildCampaign and PartnerCampaign each
     * carry the id and title of the related campaign plus a ready-made displayLabel.
     */
    sealed interface CampaignRelation {
        data object ParentCampaign : CampaignRelation

        data class ChildCampaign(
            val parentCampaignId: String,
            val parentCampaignTitle: String,
            val displayLabel: String
        ) : CampaignRelation

        data class PartnerCampaign(
            val partnerCampaignId: String,
            val partnerCampaignTitle: String,
            val displayLabel: String
        ) : CampaignRelation
    }


    data class WakafCertificate(
        val imageCertificateUrl: String,
        val minAmount: String
    ) : CampaignScreenState

    /**
     * newsCountState and disbursementCountState each have their own loading and error variants, so
     * the summary can be shown while those counts are still pending or have failed. Nothing in
     * this class bounds donationProgressPercentage to a range.
     */
    data class CampaignRegularSummary(
        val campaignTitle: String,
        val receivedDonationLabel: String,
        val totalDonorLabel: String,
        val isForeverRunning: Boolean,
        val targetDonationState: GoalButtonState,
        val remainingDaysLabel: String,
        val donationProgressPercentage: Int,
        val donationProgressState: DonationProgressState,
        val badges: Set<Badge>,
        val isParentCampaign: Boolean,
        val newsCountState: NewsCountState,
        val disbursementCountState: DisbursementCountState,
        val poolOfFundState: PoolOfFundState,
        val isRepaymentCampaign: Boolean,
        val campaignType: CampaignType
    ) : CampaignScreenState {

        sealed class NewsCountState {
            data object NewsCountLoadingState : NewsCountState()
            data object NewsCountErrorState : NewsCountState()
            /**
             * countInt and countString are passed in separately, so the string is not derived from
             * the Int here, and whoever builds the value must keep them in step.
             */
            data class NewsCount(val countInt: Int, val countString: String) : NewsCountState()
        }

        sealed class DisbursementCountState {
            data object DisbursementLoadingState : DisbursementCountState()
            data object DisbursementErrorState : DisbursementCountState()

            data class DisbursementCount(
                val countInt: Int,
                val countString: String
            ) : DisbursementCountState()
        }
    }

    /**
     * Unlike CampaignRegularSummary, the collected amount can be left out entirely through
     * CollectedFundState.HiddenState, while the remaining fund and tabarru fund states are always
     * present.
     */
    data class CampaignNonRegularSummary(
        val campaignTitle: String,
        val remainingFundState: PoolOfFundState,
        val collectedFundState: CollectedFundState,
        val tabarruFundState: TabarruFundState,
        val totalDonorLabel: String,
        val badges: Set<Badge>,
        val campaignDetailType: DonationType2,
        val isRepaymentCampaign: Boolean
    ) : CampaignScreenState {

        sealed interface CollectedFundState {
            data object HiddenState : CollectedFundState
            /**
             * Showed repeats campaignDetailType from the enclosing summary, so the collected-fund
             * part can be handled on its own.
             */
            data class Showed(
                val campaignDetailType: DonationType2,
                val receivedDonationLabel: String,
                val targetDonationState: GoalButtonState,
                val donationProgressPercentage: Int,
                val donationProgressState: DonationProgressState
            ) : CollectedFundState
        }
    }

    data class CampaignNewsUpdate(
        val state: NewsUpdateState
    ) : CampaignScreenState {


        /**
         * There is no error variant here, so any value of this section is Loading, Empty or one
         * news entry with its fields filled.
         */
        sealed class NewsUpdateState {
            data object LoadingState : NewsUpdateState()
            data object EmptyState : NewsUpdateState()

            data class NewsUpdateContent(
                val zenlavioName: String,
                val zenlavioAvatarUrl: String,
                val updateTimeRelative: String,
                val updateTitle: String,
                val updateContent: String,
                val disbursementLabel: String,
                val type: CampaignUpdate.NewsType
            ) : NewsUpdateState()
        }

    }

    data class CampaignFundraiser(
        val state: FundraiserContentState
    ) : CampaignScreenState {

        companion object {}

        /**
         * Fundraiser sections have no loading or error variant, only empty or a list.
         */
        sealed interface FundraiserContentState {
            data object EmptyState : FundraiserContentState
            data class FundraiserContent(
                val fundraisers: List<FundraiserDisplayItem>
            ) : FundraiserContentState
        }

        data class FundraiserDisplayItem(
            val campaignType: CampaignType,
            val campaignId: String,
            val campaignParentTitle: String,
            val campaignTitle: String,
            val zenlavioName: String,
            val zenlavioAvatarUrl: String,
            val totalDonationCountLabel: String,
            val totalDonationAmount: String,
        )
    }

    /**
     * countInt and countString sit outside DonorsState, so a donor count can be shown even while
     * the list itself is Loading or Error.
     */
    data class CampaignDonors(
        val state: DonorsState,
        val campaignType: CampaignType,
        val titleLabel: String,
        val emptyDescription: String,
        val countInt: Int,
        val countString: String
    ) : CampaignScreenState {

        /**
         * An empty companion gives extension functions a receiver, so they can be called as
         * CampaignDonors.name().
         */
        companion object
    }

    /**
     * This is nested in CampaignScreenState rather than in CampaignDonors, so it is referenced
     * as CampaignScreenState.DonorsState.
     */
    sealed class DonorsState {
        data object LoadingState : DonorsState()
        data object ErrorState : DonorsState()
        data object EmptyState : DonorsState()

        data class DonorsContent(
            val donors: List<DonorDisplayItem>,
        ) : DonorsState()
    }

    /**
     * amount keeps the raw Long beside the formatted donationAmount string. onBehalfOf may be
     * null, and isAnonymous is a separate flag, not derived from donorName.
     */
    data class DonorDisplayItem(
        val campaignType: CampaignType,
        val donorId: String,
        val donorName: String,
        val donationAmount: String,
        val donationTime: String,
        val donorImageUrl: String,
        val onBehalfOf: String?,
        val isAnonymous: Boolean,
        val isWakafDonation: Boolean,
        val isRepaymentCampaign: Boolean,
        val amount: Long,
        val campaignDetailType: DonationType2
    )


    /**
     * CampaignTitled does not extend CampaignScreenState; each title class implements both, so
     * code handling section headers can read title, state and type through one type.
     */
    sealed interface CampaignTitled {
        val title: String
        val state: CampaignState
        val campaignType: CampaignType
    }

    data class CampaignFundraiserTitle(
        override val title: String,
        override val state: CampaignState,
        override val campaignType: CampaignType
    ) : CampaignTitled, CampaignScreenState

    /**
     * state is narrowed here to CampaignState.SectionData by a covariant override, so a donor
     * title never holds EmptyState or LoadingState.
     */
    data class CampaignDonorTitle(
        override val title: String,
        override val state: CampaignState.SectionData,
        override val campaignType: CampaignType,
    ) : CampaignTitled, CampaignScreenState

    data class CampaignNewsUpdateTitle(
        override val title: String,
        override val state: CampaignState,
        override val campaignType: CampaignType,
    ) : CampaignTitled, CampaignScreenState

    data class CampaignMimezoTitle(
        override val title: String,
        override val state: CampaignState,
        override val campaignType: CampaignType,
    ) : CampaignTitled, CampaignScreenState

    data class CampaignDisbursementTitle(
        override val title: String,
        override val state: CampaignState,
        override val campaignType: CampaignType,
    ) : CampaignTitled, CampaignScreenState

    /**
     * Only SectionData carries data, a count in both Int and String form plus a description;
     * EmptyState and LoadingState are singletons.
     */
    sealed class CampaignState {
        data object EmptyState : CampaignState()
        data object LoadingState : CampaignState()
        data class SectionData(
            val countInt: Int,
            val countString: String,
            val description: String
        ) : CampaignState()
    }

    /**
     * These three data objects carry no fields, so any two references to the same one compare
     * equal; a list holding two DividerBig entries cannot tell them apart by equality.
     */
    data object ShareCampaign : CampaignScreenState

    data object DividerBig : CampaignScreenState

    data object DividerSmall : CampaignScreenState

    /**
     * Holds the same organiser fields as ZenlavioInfoContent except the campaign relation and
     * campaignType, with campaignDetailType in their place, and has no loading or error state.
     */
    data class PoolOfFundZenlavioInfo(
        val zenlavioName: String,
        val zenlavioImageUrl: String,
        val zenlavioVerificationStatus: VerificationStatus,
        val organizationType: ZenlavioType,
        val zenlavioVerificationStatusLabel: String,
        val campaignDetailType: DonationType2
    ) : CampaignScreenState

    data class PofImpact(
        val state: PofImpactState
    ) : CampaignScreenState {

        /**
         * In ImpactContent, request is nullable, so beneficiaries can be shown with no request
         * entry; EmptyState carries nothing.
         */
        sealed class PofImpactState {
            data object EmptyState : PofImpactState()
            data class ImpactContent(
                val beneficiaryList: List<BeneficiaryDisplay>,
                val request: PofRequest?
            ) : PofImpactState()
        }

        /**
         * typeformUrl is kept as a plain string; nothing here checks its format.
         */
        data class PofRequest(
            val icon: String,
            val title: String,
            val subtitle: String,
            val typeformUrl: String
        )

        /**
         * All four fields are display strings, including amount and published, so no numeric or
         * date value is kept.
         */
        data class BeneficiaryDisplay(
            val name: String,
            val purpose: String,
            val amount: String,
            val published: String
        )
    }


    /**
     * InsuranceFooter and NonVerifiedCampaign carry no data; including one in the section list is
     * itself the signal to show it.
     */
    data object InsuranceFooter : CampaignScreenState

    data object NonVerifiedCampaign : CampaignScreenState

}
