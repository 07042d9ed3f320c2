package app.donation.state

import com.alvitec.android.donation.api.model.CreateDonationFragmentParam

// Rebuilds the wakaf payment state from the amount picked and the wakaf/campaign data of the fragment params.
class CreateDonationStateReducer(
    private val viewModel: WakafPaymentViewModel,
    private val donationParam: CreateDonationFragmentParam,
    private val fragmentParam: CreateDonationFragmentParam
) : (WakafPaymentViewModel.State) -> WakafPaymentViewModel.State {

    /**
     * A missing wakaf falls back to a minimum of 0, so isEligibleECertificateWakaf is true for any
     * non-negative amount. With a wakaf minimum of 100000, picking 50000 gives false and picking
     * 100000 gives true.
     */
    override fun invoke(oldState: WakafPaymentViewModel.State) = oldState.copy(
        pickAmountNominal = viewModel.currencyFormatter.formatDate(0, donationParam.pickAmountNominal),
        pickAmountValue = donationParam.pickAmountNominal,
        wakafMinAmount = fragmentParam.wakaf?.minAmount ?: 0L,
        wakafTypeLabel = fragmentParam.wakaf?.typeLabel.orEmpty(),
        wakafInputFullName = fragmentParam.wakaf?.inputFullName.orEmpty(),
        wakafInputEmail = fragmentParam.wakaf?.inputEmail.orEmpty(),
        wakafInputPhoneNumber = fragmentParam.wakaf?.inputPhoneNumber.orEmpty(),
        wakafOnBehalfOf = fragmentParam.wakaf?.onBehalfOf.orEmpty(),
        zenlavioName = fragmentParam.campaign.zenlavioName,
        campaignTitle = fragmentParam.campaign.title,
        isEligibleECertificateWakaf = donationParam.pickAmountNominal >= (fragmentParam.wakaf?.minAmount ?: 0L),
    )
}
