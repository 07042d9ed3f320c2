/*
 * Builds the insurance repository over its real remote data source, whose four service interfaces
 * are proxies answering by method name. Every proxy call is recorded in a shared list as the
 * method name plus its arguments. The use cases and the repository are run in turn against canned
 * responses. The tests check both the recorded calls and the mapped domain values: contributors,
 * payment methods and membership status.
 */
package app.insurance.repository

import android.app.Application
import app.insurance2.PaymentMethod
import app.network.result.ApiState
import app.remoteconfig.InsuranceServiceConfig
import com.alvitec.android.insurance.service.data.entity.ContributorUserEntity
import com.alvitec.android.insurance.service.data.entity.InsuranceMembershipStatusEntity
import com.alvitec.android.insurance.service.data.entity.InsurancePaymentMethodEntity
import com.alvitec.android.insurance.service.domain.model.ContributorUser
import com.alvitec.common.entities.AlvitecEntity
import insurance.api.InsuranceMembershipApi
import insurance.api.SalingJagaApi
import insurance.api.TermAndConditionApi
import insurance.api.TotalActiveMembersApi
import insurance.data.InsuranceRemoteDataSourceImpl
import insurance.usecase.membership.ContributorUsersUseCase
import insurance.usecase.membership.MembershipStatusUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsuranceRepositoryImplTest {

    /**
     * Shared by all proxies of one test instance, so it holds every service call in order.
     */
    private val calls = mutableListOf<String>()

    /**
     * With no answer given, every method returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().toList().dropLast(1)
            answer(method.name)
        } as T

    /**
     * Wraps the given items as a successful response whose data is their list and whose meta
     * fields are all null.
     */
    private fun <T> body(vararg data: T): Response<AlvitecEntity<T>> =
        Response.success(AlvitecEntity(data.toList(), AlvitecEntity.MetaEntity(null, null, null), null))

    /** The repository over the real remote data source, whose services answer by method name. */
    private fun repository(answers: Map<String, Any?>) = InsuranceRepositoryImpl(
        InsuranceRemoteDataSourceImpl(
            fake<InsuranceMembershipApi> { answers[it] },
            fake<SalingJagaApi> { answers[it] },
            fake<TotalActiveMembersApi> { answers[it] },
            fake<TermAndConditionApi> { answers[it] },
        ),
        fake<InsuranceServiceConfig>(),
    )

    // The campaign's supporter list asks the server for one page of paid contributors, newest
    // first, and shows them in the server's order with missing texts blank.
    @Test
    fun contributorsOfACampaignArePagedAndMapped() {
        // The second contributor has null avatar, amount, date and last field, which exercises the
        // blank mapping.
        val repository = repository(mapOf("getContributors" to body(
            ContributorUserEntity("a.png", "Ani", "Rp10.000", "2026-01-02", "v1", "7"),
            ContributorUserEntity(null, "Budi", null, null, "v2", null),
        )))

        val result = runBlocking {
            // Params(0, 7, 42L) reach the service as 7, 0, the sort "paid_at-desc" and 42, as the
            // recorded call shows.
            ContributorUsersUseCase(repository).executeInContext(ContributorUsersUseCase.Params(0, 7, 42L))
        }

        assertEquals(listOf("getContributors[7, 0, paid_at-desc, 42]"), calls)
        assertEquals(
            listOf(
                ContributorUser("a.png", "Ani", "Rp10.000", "2026-01-02", "v1", "7"),
                ContributorUser("", "Budi", "", "", "v2", ""),
            ),
            (result as ApiState.SuccessState.DataState).data,
        )
    }

    // Payment categories arrive hyphenated ("bank-transfer") and match the enum ignoring case;
    // an unknown one falls back to EWALLET.
    @Test
    fun paymentCategoriesMatchTheEnumElseEwallet() {
        // The channel's category text "Auto-Debet" is hyphenated and mixed-case, and maps to
        // AUTO_DEBET.
        val channel = InsurancePaymentMethodEntity.ChannelsEntity("c1", "BCA", "BCA", null, null, null, null, "Auto-Debet", null)
        val repository = repository(mapOf("getPaymentMethods" to body(
            InsurancePaymentMethodEntity("bank-transfer", listOf(channel)),
            InsurancePaymentMethodEntity("qris", null),
        )))

        val methods = runBlocking { repository.getPaymentMethods() as ApiState.SuccessState.DataState }.data

        // "bank-transfer" matches BANK_TRANSFER. "qris" matches nothing, so it becomes EWALLET.
        assertEquals(listOf(PaymentMethod.BANK_TRANSFER, PaymentMethod.EWALLET), methods.map { it.category })
        assertEquals(PaymentMethod.AUTO_DEBET, methods.first().channels.single().channelCategory)
        // A null channel list becomes an empty list.
        assertEquals(emptyList<Any>(), methods.last().channels)
    }

    // The life-insurance page reports scroll depth under the member page while the membership
    // status reads active; a status it doesn't know, or a failed lookup, reports nothing.
    @Test
    fun membershipStatusDecidesTheTrackedPage() {
        // Builds a fresh repository per answer and collects all the use case emits.
        fun statuses(answer: Any?) = runBlocking {
            MembershipStatusUseCase(repository(mapOf("getMembershipStatus" to answer)), Dispatchers.Unconfined)
                .execute(null).toList()
        }
        // "membership-active" is the status text read as active.
        val active = InsuranceMembershipStatusEntity("membership-active", 1L, 2L, null, null)
        val unknown = InsuranceMembershipStatusEntity("paused", null, null, null, null)

        assertEquals(listOf(MembershipStatusUseCase.MembershipStatus.Active), statuses(body(active)))
        assertEquals(emptyList<Any>(), statuses(body(unknown)))
        // An empty data list also emits nothing.
        assertEquals(emptyList<Any>(), statuses(body<InsuranceMembershipStatusEntity>()))
    }
}
