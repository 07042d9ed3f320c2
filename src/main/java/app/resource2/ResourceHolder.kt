package app.resource2

import app.common.resource.StringResources
import com.alvitec.android.payment.R

/**
 * The string resources of the donation streak texts on the payment screens.
 */
class ResourceHolder(val resourceProvider: StringResources) {

    /** The congratulation line of a seven-day streak, addressed to the user by name. */
    fun getDonationStreakCongratulations(username: String): String =
        resourceProvider.format(R.string.donation_streak_congratulations, username)
}
