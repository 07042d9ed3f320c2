package donation.mydonation

import com.alvitec.android.donation.R

internal class MultipleUpsellEffect(private val fragment: MyDonationFragment) {
    suspend operator fun invoke() {
        // A null link skips navigation; only the UTM string resource differs.
        fragment.O()?.let { link ->
            fragment.appLinkRouter.navigate(
                link,
                "ktbs://" + fragment.getString(R.string.utm_upsell_multiple)
            )
        }
    }
}
