/*
 * Builds home header card content from an insurance membership status. It picks the config section
 * that matches the status and turns it into display fields, using empty-string defaults and a
 * PRIMARY button fallback. It then fills placeholders: the user's full name in every title, the
 * total active member count for active memberships, and the grace-period end date for grace
 * periods. The member count comes from the insurance repository, or from the configured count when
 * that lookup does not succeed.
 */
package app.home.usecase

import app.common.usecase.SuspendInvoker
import app.datetime.DateFormat2
import app.datetime.DateFormatter
import formatting.StringFormatter
import app.doa.HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent
import app.home.HeaderCardData.ButtonType
import app.home.card.HeaderCardContent as HomeConfig
import app.insurance.repository.InsuranceRepository
import app.insurance2.InsuranceMembershipStatus
import app.insurance2.MembershipStatus
import app.reward.MembershipResult
import app.user.repository.PaymentRepository
import com.alvitec.android.home.service.data.remote.entities.HeaderCardContentEntity

class SalingJagaHeaderCardDisplay(
    private val homeConfig: HomeConfig,
    private val dateFormatter: DateFormatter,
    private val insuranceRepository: InsuranceRepository,
    private val currencyFormatter: StringFormatter,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<InsuranceMembershipStatus, HeaderCardContent>() {
    /**
     * Delegates to build, so both entry points share the same null check and mapping.
     */
    override suspend fun execute(params: InsuranceMembershipStatus?) = build(params = params)

    suspend fun build(params: InsuranceMembershipStatus?): HeaderCardContent {
        // A null entity yields all-empty fields. The button type is matched by enum name, ignoring
        // case, after hyphens become underscores: "a-b" would match A_B. A null or unmatched type
        // becomes PRIMARY.
        fun HeaderCardContentEntity?.toDisplayModel() = HeaderCardContent(
            title = this?.title.orEmpty(),
            titleColor = this?.titleColor.orEmpty(),
            description = this?.description.orEmpty(),
            backgroundColor = this?.backgroundColor.orEmpty(),
            backgroundImageUrl = this?.backgroundImage.orEmpty(),
            buttonText = this?.buttonText.orEmpty(),
            buttonColor = this?.buttonColor.orEmpty(),
            buttonType = ButtonType.values().find { it.name.equals(this?.buttonType?.replace("-", "_"), ignoreCase = true) }
                ?: ButtonType.PRIMARY,
            buttonUrl = this?.url.orEmpty(),
            urlWallet = this?.urlWallet.orEmpty(),
        )

        // A null status throws IllegalArgumentException with this message. Past this line params
        // is non-null.
        requireNotNull(value = params) {
            "GetSalingJagaHeaderCardDisplay params shouldn't be null"
        }
        // The config may be null. Each section is then read as null and falls back to the empty
        // defaults.
        val config = homeConfig.getContentConfig()
        // The session is read before branching because every branch puts the full name into its
        // title.
        val session = userRepository.getSession()
        val username = session.fullName

        // The inactive and membership-inactive statuses share the same inactive section. Every
        // other status has its own section.
        return when (params.status) {
            MembershipStatus.MEMBERSHIP_INACTIVE, MembershipStatus.INACTIVE -> config?.inactive.toDisplayModel().let {
                it.copy(title = it.title.replace("{user_name}", username))
            }
            MembershipStatus.MEMBERSHIP_ACTIVE -> {
                config?.active.toDisplayModel().let {
                    it.copy(
                        title = it.title.replace("{user_name}", username),
                        description = it.description.replace("{total_member}", getTotalActiveMembership().let { totalMember -> currencyFormatter.formatRange(totalMember, 0) }),
                    )
                }
            }
            MembershipStatus.MEMBERSHIP_GRACE_PERIOD -> {
                config?.gracePeriod.toDisplayModel().let {
                    it.copy(
                        title = it.title.replace("{user_name}", username),
                        description = it.description.replace("{grace_period_end_at}", dateFormatter.formatEpoch(params.gracePeriodEndAt, DateFormat2.DATE_ONLY)),
                    )
                }
            }
            MembershipStatus.MEMBERSHIP_EXPIRED -> {
                config?.expired.toDisplayModel().let {
                    it.copy(title = it.title.replace("{user_name}", username))
                }
            }
            MembershipStatus.MEMBERSHIP_AUTO_END -> {
                config?.autoEnd.toDisplayModel().let {
                    it.copy(title = it.title.replace("{user_name}", username))
                }
            }
        }
    }

    /**
     * Any result other than MembershipSuccess returns the count from the home config instead.
     */
    suspend fun getTotalActiveMembership(): Int {
        val membership = insuranceRepository.getMembershipStatus()

        return when (membership) {
            is MembershipResult.MembershipSuccess -> membership.totalActiveMembers
            else -> homeConfig.getCount() // MembershipResult.MembershipFailure
        }
    }

    companion object
}
