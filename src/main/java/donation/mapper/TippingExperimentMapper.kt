package donation.mapper

import app.donation4.TippingExperiment
import app.donation4.TippingExperiment.Amount
import com.alvitec.android.donation.service.data.entity.TippingExperimentEntity

/**
 * Missing flags become false and a missing amount list becomes empty. A missing choice becomes an
 * empty list and a missing maxDonation becomes 0.
 */
fun TippingExperimentEntity.toTippingExperiment(): TippingExperiment {
    return TippingExperiment(
        enableTipping0Percent = enableTipping0Percent ?: false,
        enableTipping5Percent = enableTipping5Percent ?: false,
        showInput = showInput ?: false,
        pickAmount = pickAmount?.map {
            Amount(
                amountChoice = it.amountChoice.orEmpty(),
                maxDonation = it.maxDonation ?: 0
            )
        }.orEmpty()
    )
}
