/*
 * Shows PoolOfFundBadgeDialog inside a bare AppCompat activity, passing the badge type as a
 * parcelable argument under badge_type. It checks that the title and description views hold the
 * strings for that type and that the close button removes the dialog. The main looper is idled
 * after the show and after the click, because the fragment transactions are posted rather than run
 * at once.
 */
package app.dialog

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.state.PoolOfFundBadgeType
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
class PoolOfFundBadgeDialogTest {
    /**
     * Sets a MaterialComponents theme before super.onCreate, so the material widgets in the dialog
     * can inflate against it.
     */
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    // The sheet shows the title and text of the badge it is given, and its close button dismisses it.
    @Test
    fun sheetShowsTheGivenBadgeAndCloses() {
        // setup() drives the activity to resumed, and use closes the controller afterwards.
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val dialog = PoolOfFundBadgeDialog().apply {
                arguments = Bundle().apply { putParcelable("badge_type", PoolOfFundBadgeType.REGULAR_DISTRIBUTION) }
            }
            dialog.show(activity.supportFragmentManager, PoolOfFundBadgeDialog.TAG)
            // show commits its fragment transaction asynchronously, so the dialog's view does not
            // exist until the main looper runs.
            shadowOf(Looper.getMainLooper()).idle()

            val view = dialog.requireView()
            assertEquals(activity.getString(R.string.badge_label_regular_distribution),
                view.findViewById<TextView>(R.id.text_view_pool_badge_title).text.toString())
            assertEquals(activity.getString(R.string.description_label_regular_distribution),
                view.findViewById<TextView>(R.id.textViewDescription).text.toString())

            view.findViewById<android.view.View>(R.id.btn_close).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // isAdded turns false once the dismissal has removed the fragment from the manager.
            assertFalse(dialog.isAdded)
        }
    }
}
