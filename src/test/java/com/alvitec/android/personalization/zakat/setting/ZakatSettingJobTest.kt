package com.alvitec.android.personalization.zakat.setting

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.zakat.ui.ZakatCustomFrequencyDialog
import app.zakat.ui.ZakatTimeFrequencyDialog
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import zakat.intent.ZakatSettingIntentFactory

// The zakat setting that the account page opens (its navigator's intent, no setting saved yet): an income under
// the nisab keeps "Simpan" off; 15,000,000 a month is computed by the stand-in, the frequency sheet's yearly month
// picker sets September, then its date and time pickers set a monthly reminder, and the setting is saved there for the user.
@RunWith(StartProgram.ManifestProviders::class)
class ZakatSettingJobTest {
    @Test
    fun savesTheProfessionZakatSettingOnceTheNisabIsReached() {
        val user = SignedIn.user()
        val s = Steps.start(ZakatSettingIntentFactory().createIntent(RuntimeEnvironment.getApplication(), "MONTHLY", 0, 0, 0, 0, false))
        s.type("0", "5000000")
        s.tap("Simpan")
        assertTrue(s.shown().toString(), s.shown().none { "Rp" in it } && Store.table("zakat_settings").isEmpty())

        s.type("5.000.000", "15000000")
        assertTrue(s.shown().toString(), s.shown().any { "375.000" in it })
        s.tap("Atur pengingat")
        s.tap("Setahun sekali")
        s.tap("Januari")
        picker(s, ZakatCustomFrequencyDialog.TAG, NumberPicker::class.java).value = 8
        s.tap("OK")
        assertTrue(s.shown().toString(), "September" in s.shown())
        s.tap("Sebulan sekali")
        s.tap("1")
        picker(s, ZakatCustomFrequencyDialog.TAG, NumberPicker::class.java).value = 14
        s.tap("OK")
        s.tap("11:00")
        picker(s, ZakatTimeFrequencyDialog.TAG, TimePicker::class.java).apply { hour = 20; minute = 30 }
        s.tap("OK")
        s.tap("Simpan")
        s.back()
        assertTrue(s.shown().toString(), "Setiap tanggal 15, pukul 20:30" in s.shown())
        s.tap("Simpan")
        assertTrue(s.shown().toString(), "toast: Pengaturan zakat disimpan" in s.shown())
        val saved = Store.table("zakat_settings").single { it.get("user_id").asString == user.get("id").asString }
        assertEquals(375_000L, saved.get("zakat_amount").asLong)
        assertEquals(15_000_000L, saved.getAsJsonObject("personal_income").get("income").asLong)
        assertEquals("monthly", saved.getAsJsonObject("frequency_option").get("period").asString)
    }

    /** The picker of the custom frequency dialog [tag] in front (a user scrolls it to a value). */
    private fun <V : View> picker(s: Steps, tag: String?, type: Class<V>): V {
        fun find(v: View): V? = if (type.isInstance(v)) type.cast(v) else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(((s.activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView())!!
    }
}
