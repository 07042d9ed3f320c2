/*
 * Resets local state on logout, all on the IO dispatcher. It calls the authentication repository's
 * logout, refreshToken and fetchSession in turn and resets the payment repository. It then clears
 * cached home, search, campaign, prayer time and Quran data, clears the stored tokens and stops
 * location updates before reporting success.
 */
package app.auth.interactor

import app.cache.dao.CampaignDetailDao
import app.cache.dao.HomeContentDao
import app.cache.dao.PrayTimeDao
import app.cache.dao.QuranDao
import app.cache.dao.SearchKeywordDao
import app.common.usecase.UseCase
import app.location.LocationSource
import app.network.result.ApiState
import app.settings.TokenLocalDataSource
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import analytics4.EventSink
import com.alvitec.commonmodel.PaymentMethodType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LogoutUseCase(
    private val authRepository: AuthenticationRepository,
    private val userRepository: PaymentRepository,
    private val homeTemplateV2Dao: HomeContentDao,
    private val searchLastKeywordDao: SearchKeywordDao,
    private val campaignLastSeenDao: CampaignDetailDao,
    private val prayTimeDao: PrayTimeDao,
    private val quranDao: QuranDao,
    private val crashAnalytics: EventSink,
    private val ioDispatcher: CoroutineDispatcher,
    private val tokenLocalDataSource: TokenLocalDataSource,
    private val locationManager: LocationSource
) : UseCase<Unit, Unit>() {

    /**
     * params is never read, so null is accepted here.
     */
    override suspend fun build(params: Unit?): ApiState<Unit> = withContext(ioDispatcher) {
        authRepository.logout()
        authRepository.refreshToken()
        authRepository.fetchSession()

        userRepository.reset()
        userRepository.removePaymentMethod(PaymentMethodType.UNKNOWN, "", "", "")
        userRepository.savePaymentMethod(PaymentMethodType.UNKNOWN, "", "", "")
        userRepository.setLastSyncTime(lastSyncTime = 0L)
        // Only the home content deletions are wrapped. An exception from one of them skips the
        // rest of this block, is logged to the event sink, and the steps after the block still
        // run. A failure in any other step ends build by throwing.
        try{
            homeTemplateV2Dao.deleteAllHomeTemplates()
            homeTemplateV2Dao.deleteAllHomeMenuContents()
            homeTemplateV2Dao.deleteAllHomeImageContents()
            homeTemplateV2Dao.deleteAllHomeNewsContents()
            homeTemplateV2Dao.deleteAllHomeDismissableContents()

        }catch (e : Exception){
            crashAnalytics.logException(e)
        }

        tokenLocalDataSource.clearToken()
        tokenLocalDataSource.clearRefreshToken()

        searchLastKeywordDao.deleteAll()
        campaignLastSeenDao.deleteAll()
        prayTimeDao.deleteAll()
        quranDao.deleteAllAyahs()
        quranDao.runCleanUp()

        locationManager.stopUpdates()

        // A DataState wrapping Unit is returned whenever every step finishes without throwing,
        // because no step's return value is checked.
        ApiState.SuccessState.DataState(data = Unit)
    }
}
