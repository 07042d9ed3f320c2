/*
 * Opens SelectionDialog through newInstance and showDialog in a bare AppCompat activity, with a
 * listener that turns each callback into a string in events. rows measures and lays out the
 * dialog's RecyclerView by hand, so that its row children exist under Robolectric. The tests then
 * read each row's text and check mark, or click a row. The main looper is idled after showing and
 * after acting, because the fragment's transactions are posted. One test picks a row and the other
 * dismisses with no pick, and each asserts the exact event list.
 */
package app.dialog2

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvitec.android.commonui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionDialogTest {
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Shared by the listener; each test starts with an empty list, because JUnit makes a new
     * instance for every test.
     */
    private val events = mutableListOf<String>()

    private val listener = object : SelectionDialog.Listener {
        override fun onDismissed() { events += "dismissed" }
        override fun onItemSelected(dialog: SelectionDialog, position: Int) { events += "selected $position" }
    }

    /**
     * A RecyclerView creates its row children only during a layout pass. So the list is measured
     * at exactly 1080 wide and at most 1920 tall, then laid out at that size, and the children are
     * returned in display order.
     */
    private fun rows(dialog: SelectionDialog): List<View> {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    // A checkable choice (as the reminder settings open it) marks the current item; picking a row
    // reports its position once and closes the dialog without a dismissal.
    @Test
    fun pickingARowReportsItsPositionOnly() {
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val dialog = SelectionDialog.newInstance(
                android.R.string.ok, arrayOf("Daily", "Weekly", "Monthly"),
                DialogContentType.DialogContentText.CHECKABLE, "Weekly",
            )
            dialog.listener = listener
            dialog.showDialog(controller.get().supportFragmentManager, SelectionDialog.TAG)
            shadowOf(Looper.getMainLooper()).idle()

            val rows = rows(dialog)
            assertEquals(listOf("Daily", "Weekly", "Monthly"), rows.map { it.findViewById<TextView>(R.id.textViewDescription).text.toString() })
            // Only the row that matches the current value, Weekly, shows its check mark: false,
            // true, false.
            assertEquals(listOf(false, true, false), rows.map { it.findViewById<View>(R.id.imageViewSelected).visibility == View.VISIBLE })

            // rows[2] is Monthly, so the listener receives position 2.
            rows[2].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Only selected 2 is recorded: the dialog closes after the pick, yet no dismissed
            // event follows.
            assertEquals(listOf("selected 2"), events)
            assertFalse(dialog.isAdded)
        }
    }

    // Closing the dialog without a pick reports a dismissal and no position.
    @Test
    fun closingWithoutAPickReportsDismissal() {
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val dialog = SelectionDialog.newInstance(android.R.string.ok, arrayOf("A", "B"), DialogContentType.DialogContentText.TEXT, null)
            dialog.listener = listener
            dialog.showDialog(controller.get().supportFragmentManager, SelectionDialog.TAG)
            shadowOf(Looper.getMainLooper()).idle()

            // Dismissing with no row picked is what makes the listener report onDismissed.
            dialog.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly one dismissed event is recorded, with no selected entry.
            assertEquals(listOf("dismissed"), events)
        }
    }
}
