/*
 * Feeds EvsaZaAnalytics events through two recording EventSink proxies and a PaymentRepository
 * proxy, then reads back the event names and property maps each sink received. The first
 * constructor argument gets the appsFlyer list and the second the cleverTap list, so the lists are
 * named by the slot they fill. Events are recorded in call order, which the assertions rely on.
 */
package evsaza.analytics

import analytics4.EventSink
import android.app.Application
import app.content.models.UserDetail
import app.dalmerio.EvsaZaMode
import app.schedule.ScheduleInterval
import app.user.repository.PaymentRepository
import app.wallet3.BalanceState
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvsaZaAnalyticsTest {

    private val cleverTap = mutableListOf<Pair<String, Map<*, *>>>()
    private val appsFlyer = mutableListOf<Pair<String, Map<*, *>>>()

    /**
     * Any EventSink method stores its first argument as the event name and its second as the
     * property map, and returns null.
     */
    private fun sink(into: MutableList<Pair<String, Map<*, *>>>) =
        Proxy.newProxyInstance(EventSink::class.java.classLoader, arrayOf(EventSink::class.java)) { _, _, args ->
            into += args[0] as String to args[1] as Map<*, *>
            null
        } as EventSink

    /**
     * Every call answers an empty user detail with id 5.
     */
    private val users = Proxy.newProxyInstance(PaymentRepository::class.java.classLoader, arrayOf(PaymentRepository::class.java)) { _, _, _ ->
        UserDetail.empty().copy(id = 5)
    } as PaymentRepository

    private val analytics = EvsaZaAnalytics(sink(appsFlyer), sink(cleverTap), users)

    private fun activate(mode: EvsaZaMode) = analytics.handleEvent(
        EvsaZaAnalytics.EvsaZaEvent.ActivateButtonClicked(mode, EvsaZaType.PROGRAM, "7", ScheduleInterval.WEEKLY, 25_000L, KtbsTime(5, 0))
    )

    // Activating sends the input-screen event to CleverTap and a subscribe event to AppsFlyer that
    // counts create and reactivate as new subscriptions and an update as none.
    @Test
    fun activationIsASubscriptionOnlyWhenNotAnUpdate() {
        activate(EvsaZaMode.CREATE)
        activate(EvsaZaMode.UPDATE)
        activate(EvsaZaMode.REACTIVATE)

        // The update in the middle is reported as "Simpan clicked" instead of the activation
        // event.
        assertEquals(listOf("Aktifkan Donasi Otomatis clicked", "Simpan clicked", "Aktifkan Donasi Otomatis clicked"), cleverTap.map { it.first })
        // One AppsFlyer entry per activation, in the same create, update, reactivate order.
        assertEquals(listOf(true, false, true), appsFlyer.map { it.second["new_subscription"] })
        val create = cleverTap.first().second
        assertEquals("7", create["program"])
        assertEquals("program", create["do_type"])
        // KtbsTime(5, 0) is expected as "05:00" and WEEKLY as "weekly".
        assertEquals("05:00", create["time_selected"])
        assertEquals("weekly", create["frequency"])
        // Currency goes only into the AppsFlyer properties.
        assertEquals(null, create["af_currency"])
        assertEquals("IDR", appsFlyer.first().second["af_currency"])
    }

    // Confirming reports the wallet balance only when it has loaded; a failed balance counts as 0.
    @Test
    fun confirmationReportsTheLoadedBalance() {
        fun confirm(balance: BalanceState) = analytics.handleEvent(
            EvsaZaAnalytics.EvsaZaEvent.ConfirmButtonClicked(EvsaZaMode.CREATE, EvsaZaType.CAMPAIGN, "c1", balance, 10_000L, KtbsTime(6, 30), ScheduleInterval.DAILY)
        )
        confirm(BalanceState.Failed.INSTANCE)
        assertEquals(0L, cleverTap.last().second["kado_balance_when_submitted"])
        // For a CAMPAIGN type the id "c1" is expected under campaign_id.
        assertEquals("c1", cleverTap.last().second["campaign_id"])
        confirm(BalanceState.Success(80_000L))
        assertEquals(80_000L, cleverTap.last().second["kado_balance_when_submitted"])
    }
}
