package app.contributor

import app.campaign.model2.DonorV2
import com.alvitec.android.insurance.service.domain.model.ContributorUser
import java.time.Instant
import java.time.format.DateTimeParseException

fun ContributorUser.toContributor(): DonorV2 {
    // An unparseable paidAt becomes 0, the epoch, instead of failing the whole mapping.
    val paidAt: Long = try {
        Instant.parse(this.paidAt).toEpochMilli()
    } catch (e: DateTimeParseException) {
        0
    }
    return DonorV2(
        id = userId,
        anonym = false,
        donation = amount.toLong(),
        donationTime = paidAt,
        comment = null,
        isHideAmount = false,
        user = DonorV2.User(
            id = "",
            fullName = fullname,
            avatar = avatar
        )
    )
}
