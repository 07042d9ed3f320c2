package donation.mapper

import app.donation4.TippingExperiment
import app.donation4.TippingExperiment.ExperimentAmount
import com.alvitec.android.donation.service.data.entity.TippingExperimentEntity

/**
 * Missing flags become false and a missing amount list becomes empty. A missing choice becomes an
 * empty string and a missing maxDonation becomes 0.
 */
fun TippingExperimentEntity.toTippingExperiment(): TippingExperiment {
    return TippingExperiment(
        enableTipping0Percent = enableTipping0Percent ?: false,
        enableTipping5Percent = enableTipping5Percent ?: false,
        showInput = showInput ?: false,
        pickAmount = pickAmount?.map {
            ExperimentAmount(
                amountChoice = it.amountChoice.orEmpty(),
                maxDonation = it.maxDonation ?: 0
            )
        }.orEmpty()
    )
}
