package com.alvitec.android.evsaza.my.active

import app.evsaza.ui3.EvsaZaNavigatorImpl
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Store
import server.obj
import testsupport.SignedIn
import testsupport.waitFor

// My auto-donations of a user with four program schedules: the page shows three and "Lihat semua" opens the page of
// all the user's program schedules (UserActiveEvsaZaActivity), whose row opens that schedule's detail. A tall screen,
// so that the page lays out all four rows.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class UserActiveEvsaZaJobTest {
    @Test
    fun seeAllListsEveryProgramScheduleAndOpensOne() {
        val user = SignedIn.user("dewi.lestari@contoh.id", "email")
        for ((category, interval, amount) in listOf(Triple(1, "DAILY", 10_000), Triple(3, "MONTHLY", 30_000), Triple(1, "DAILY", 2_000))) {
            Store.insert("evsaza_schedules", obj("user_id" to user.get("id").asLong, "category_id" to category, "campaign_id" to null,
                "status" to "ACTIVE", "interval" to interval, "run_day" to null, "run_date" to 25, "run_time" to "09:00", "amount" to amount,
                "payment_method_id" to "1", "is_anonymous" to false, "share_userdata_agreement" to false, "created" to 1796200000000))
        }
        val s = Steps.start(EvsaZaNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), EvsaZaEntryFrom.ACCOUNT))
        s.waitFor("Menampilkan 3 dari 4 program")
        s.tap("Lihat semua")
        s.waitFor("Jumat Berkah")
        assertEquals("UserActiveEvsaZaActivity", s.activity.javaClass.simpleName)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Rp2.000 • Setiap hari, 09:00",
            "Rp30.000 • Setiap tanggal 25, 09:00", "Rp10.000 • Setiap hari, 09:00", "Rp25.000 • Setiap Jumat, 11:00")))
        s.tap("Zakat Penghasilan Bulanan")
        s.waitFor("Rp30.000")
        assertEquals("MyEvsaZaDetailActivity", s.activity.javaClass.simpleName)
    }
}
