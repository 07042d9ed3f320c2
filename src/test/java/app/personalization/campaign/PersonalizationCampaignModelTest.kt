/*
 * Binds PersonalizationCampaignModel2 to a really inflated card layout and checks the
 * remaining-days visibility, the campaigner text and the click listener. bind inflates the layout,
 * creates a holder, attaches the view through reflection, then binds the model, so the assertions
 * read real views.
 */
package app.personalization.campaign

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.zenlavio.ZenlavioType
import com.alvitec.android.personalization.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import personalization.di.PersonalizationCampaignItemViewModel

// The recommended-campaign card after choosing interests: the remaining days show only for a
// campaign with a goal and a deadline; the card shows the campaigner and taps go to the set listener.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalizationCampaignModelTest {
    /**
     * The layout is inflated under a MaterialComponents theme wrapped around the test application.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    /**
     * The last two arguments, foreverRunning and openGoal, are the only ones the tests vary.
     * "Yayasan" is the campaigner text expected on the card.
     */
    private fun item(openGoal: Boolean, foreverRunning: Boolean) = PersonalizationCampaignItemViewModel(
        "5", "Sedekah air", "Kemanusiaan", "Yayasan", true, "Rp1.000.000", 40, "12", "",
        ZenlavioType.ORGANIZATION, foreverRunning, openGoal,
    )

    private fun bind(item: PersonalizationCampaignItemViewModel, onClick: View.OnClickListener = View.OnClickListener {}): View {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_personalization_campaign, null)
        val model = PersonalizationCampaignModel2().setModel(item).setOnClickListener(onClick)
        val holder = model.createNewHolder(FrameLayout(context))
        // bindView is not reachable from the test, so it is called through reflection to give the
        // holder the inflated view before model.bind reads it.
        ui.base.BaseEpoxyHolder::class.java.getDeclaredMethod("bindView", View::class.java)
            .apply { isAccessible = true }
            .invoke(holder, view)
        model.bind(holder)
        return view
    }

    /**
     * Only VISIBLE counts as shown, so GONE and INVISIBLE both read as hidden.
     */
    private fun View.daysShown() = findViewById<View>(R.id.textViewRemainingDays).visibility == View.VISIBLE

    @Test
    fun openGoalAndDeadlineDecideTheDays() {
        // Counts the taps the card's listener receives.
        var tapped = 0
        val regular = bind(item(openGoal = false, foreverRunning = false)) { tapped++ }
        assertEquals(true, regular.daysShown())
        assertEquals("Yayasan", regular.findViewById<android.widget.TextView>(R.id.textViewZenlavio).text.toString())
        // One click on the card should reach the listener set through setOnClickListener exactly
        // once.
        regular.findViewById<View>(R.id.cardViewItem).performClick()
        assertEquals(1, tapped)

        val openGoal = bind(item(openGoal = true, foreverRunning = false))
        assertEquals(false, openGoal.daysShown())
        // A campaign that runs forever hides the days even when it has a goal.
        assertEquals(false, bind(item(openGoal = false, foreverRunning = true)).daysShown())
    }
}
