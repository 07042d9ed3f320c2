package app.donation.tortevex

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel

// Sheet content for the bottom sheet scaffold; shows the donation detail once it is available
fun BottomSheetContent(
    state: TorteVexPaymentMainViewModel.State,
): @Composable ColumnScope.() -> Unit = {
    state.donationDetailContentDisplay?.let {
        // recoveredAmount is passed as recoveredStreakPosition. While donationDetailContentDisplay
        // is null, the sheet body stays empty.
        DonationDetail(
            recoveredStreakPosition = it.recoveredAmount,
            donationNominal = it.nominal,
        )
    }
}
