/*
 * Declares thirteen suspend calls of a donation remote source. Twelve of them return a typed
 * entity wrapped in NetworkResult, and deleteDonation returns a PagedNetworkResult instead.
 * Because they are suspend functions, they can only be called from a coroutine or another suspend
 * function.
 */
package app.donation.remote

import com.alvitec.android.donation.service.data.KatresnanDonationService
import com.alvitec.android.donation.service.data.entity.CreateDonationTorteVexEntity
import com.alvitec.android.donation.service.data.entity.DonatedCategoriesEntity
import com.alvitec.android.donation.service.data.entity.DonationHistoryEntity
import com.alvitec.android.donation.service.data.entity.DonationKatresnanEntity
import com.alvitec.android.donation.service.data.entity.DonationStreakCalendarEntity
import com.alvitec.android.donation.service.data.entity.DonationStreakCountEntity
import com.alvitec.android.donation.service.data.entity.DonationTorteVexConfigEntity
import com.alvitec.android.donation.service.data.entity.DonationTorteVexPaymentStatusDetailEntity
import com.alvitec.android.donation.service.data.entity.DonationTorteVexTotalMissingEntity
import com.alvitec.android.donation.service.data.entity.TotalVerifiedDonationEntity
import com.alvitec.android.donation.service.data.entity.UserDonationEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

/**
 * The donation calls of the katresnan service, each wrapped as a NetworkResult (the same calls
 * that donation.remote.DonationApi declares for Java).
 */
interface KatresnanRemoteDataSource {
    /**
     * cancelDonation, requestOtp and updateDonation each take a start and an end date as strings.
     * They answer with three different entities: DonationStreakCalendarEntity,
     * TotalVerifiedDonationEntity and DonationTorteVexTotalMissingEntity.
     */
    suspend fun cancelDonation(startDate: String, endDate: String): NetworkResult<DonationStreakCalendarEntity>
    suspend fun createDonation(request: KatresnanDonationService.CreateDonationRequest): NetworkResult<DonationKatresnanEntity>
    suspend fun createTorteVex(request: KatresnanDonationService.CreateDonationTorteVexRequest): NetworkResult<CreateDonationTorteVexEntity>
    suspend fun createWakafDonation(request: KatresnanDonationService.CreateWakafDonationRequest): NetworkResult<DonationKatresnanEntity>
    /**
     * The only paged call here. Its page parameter is nullable, unlike every other parameter in
     * this interface.
     */
    suspend fun deleteDonation(page: String?): PagedNetworkResult<DonationHistoryEntity>
    /**
     * This call and the three after it, apart from getDonationById, take no parameters at all.
     */
    suspend fun getCampaigns(): NetworkResult<DonatedCategoriesEntity>
    /**
     * The only call keyed by a numeric id. getReceipt, by contrast, takes its id as a String.
     */
    suspend fun getDonationById(id: Long): NetworkResult<DonationTorteVexPaymentStatusDetailEntity>
    suspend fun getDonationDetails(): NetworkResult<UserDonationEntity>
    suspend fun getDonationHistory(): NetworkResult<DonationTorteVexConfigEntity>
    suspend fun getReceipt(receiptId: String): NetworkResult<DonationKatresnanEntity>
    suspend fun getRecommendations(): NetworkResult<DonationStreakCountEntity>
    suspend fun requestOtp(startDate: String, endDate: String): NetworkResult<TotalVerifiedDonationEntity>
    suspend fun updateDonation(startDate: String, endDate: String): NetworkResult<DonationTorteVexTotalMissingEntity>
}
