/*
 * Shows the zakat custom frequency dialog in a real Robolectric activity and drives its number
 * picker for the monthly period. A small host activity supplies a Material theme before the dialog
 * is added. The main looper is drained after showing and after confirming, so pending fragment
 * work runs. The listener records both callbacks in order. The test checks the title, the picker's
 * starting index and last label, and the values handed back on confirm.
 */
package app.zakat.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alvitec.android.personalization.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zakat.ZakatPeriod

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZakatCustomFrequencyDialogTest {
    /**
     * Material widgets inflated in the dialog need a Material theme, and the theme must be set
     * before super.onCreate to take effect.
     */
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    // The monthly picker opens on the given date (days 1 to 31), and confirming hands the picked
    // day back 1-based and closes the dialog.
    @Test
    fun monthlyPickerReturnsPickedDay() {
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Each callback is stored with a label, so the assertion sees which ones ran and in
            // what order.
            val picked = mutableListOf<Pair<String, Int>>()
            val dialog = ZakatCustomFrequencyDialog.newInstance(ZakatPeriod.MONTHLY, date = 15).apply {
                listener = object : SelectionListener {
                    override fun onSelected(i: Int) { picked += "month" to i }
                    override fun onDismissed(i: Int) { picked += "date" to i }
                }
            }
            dialog.show(activity.supportFragmentManager, ZakatCustomFrequencyDialog.TAG)
            shadowOf(Looper.getMainLooper()).idle()

            val view = dialog.requireView()
            assertEquals(activity.getString(R.string.personalization_zakat_dialog_select_date),
                view.findViewById<TextView>(R.id.textViewTitle).text.toString())
            val picker = view.findViewById<NumberPicker>(R.id.numberPickerZakat)
            // Date 15 shows as picker index 14: the picker counts from 0 while the date counts
            // from 1.
            assertEquals(14, picker.value)
            assertEquals("31", picker.displayedValues[picker.maxValue])

            // Index 19 stands for day 20, the value both callbacks receive.
            picker.value = 19
            view.findViewById<android.view.View>(R.id.buttonConfirmed).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("month" to 20, "date" to 20), picked)
            // Confirming also removes the dialog from the fragment manager.
            assertFalse(dialog.isAdded)
        }
    }
}
