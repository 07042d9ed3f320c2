/*
 * Maps a ContributorUser into a DonorV2. Its paidAt time is stored as epoch milliseconds in
 * verified, and the fields it lacks get fixed values.
 */
package app.contributor

import app.campaign.model2.DonorV2
import com.alvitec.android.insurance.service.domain.model.ContributorUser
import java.time.Instant
import java.time.format.DateTimeParseException

object ContributorMapper {
    fun toContributor(contributor: ContributorUser): DonorV2 = with(contributor) {
        // Text that Instant.parse rejects, such as a timestamp without a zone offset, gives 0
        // instead of failing the mapping.
        val paidAt: Long = try {
            Instant.parse(this.paidAt).toEpochMilli()
        } catch (e: DateTimeParseException) {
            0
        }
        DonorV2(
            id = userId,
            isAnonymous = false,
            amount = amount.toLong(),
            verified = paidAt,
            onBehalfOf = null,
            isWakafDonation = false,
            donor = DonorV2.DonorUser(
                secondaryId = "",
                name = fullname,
                avatar = avatar
            )
        )
    }
}
