package donation.mydonation

import com.alvitec.android.donation.R

internal class NonDonationUpsellEffect(private val fragment: MyDonationFragment) {
    suspend operator fun invoke() {
        // A null link skips navigation, so no upsell screen opens.
        fragment.O()?.let { link ->
            fragment.appLinkRouter.navigate(
                link,
                "ktbs://" + fragment.getString(R.string.utm_upsell_nondonat)
            )
        }
    }

}
