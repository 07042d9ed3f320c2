/*
 * Creates each shared view directly on a Material light themed context. Only the error view is
 * attached to an activity, because its layout inflates asynchronously. The tests check three
 * things. The toolbar rebuilds its inner toolbar on a theme change and reapplies the title. The
 * agreement box notifies only when it is checked and recolours its card stroke both ways. The
 * error view applies text and a listener that were given before its layout existed.
 */
package com.alvitec.android.commonui.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.ViewErrorStateBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The shared views that screens put in their layouts: the toolbar keeps its title across a theme
// switch, the agreement box tells the screen when it is ticked, and the error view shows what the
// screen asked for even when it asks before its layout has inflated.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUiViewsTest {
    /**
     * MaterialCardView and other Material widgets need a MaterialComponents theme on their
     * context.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun toolbarKeepsItsTitleWhenTheThemeChanges() {
        val bar = AlvitecToolbar(context, null)
        bar.setTitle("Donasi")
        val before = bar.toolbar

        // The theme switch replaces the inner toolbar instance.
        bar.setTheme(true)

        // A new toolbar, and the old one removed, since only one child remains, yet the title
        // still reads "Donasi".
        assertNotSame(before, bar.toolbar)
        assertEquals(1, bar.childCount)
        assertEquals("Donasi", bar.toolbar.title)
    }

    @Test
    fun agreementBoxTellsOnlyTheTickAndMarksTheCard() {
        val box = AgreementCheckBoxView(context, null)
        var ticks = 0
        box.setOnCheckListener(object : AgreementCheckBoxView.OnCheckListener {
            override fun onCheck() {
                ticks++
            }
        })

        // Setting isChecked in code fires the listener just as a tap would.
        box.checkbox.isChecked = true
        assertEquals(1, ticks)
        assertEquals(ContextCompat.getColor(context, R.color.secondary), box.cardView.strokeColor)

        box.checkbox.isChecked = false
        // Unchecking does not notify, so the count stays at 1, while the stroke goes back to
        // white.
        assertEquals(1, ticks)
        assertEquals(ContextCompat.getColor(context, R.color.white), box.cardView.strokeColor)
    }

    @Test
    fun errorViewAppliesTextAskedForBeforeInflationAndRelaysTryAgain() {
        val view = ErrorStateView(context, null)
        // Called before any child exists, so the view must hold the text until its layout arrives.
        view.showError(title = "Gagal", message = "Coba lagi nanti", buttonText = "Ulangi")
        var retries = 0
        view.setOnClickTryAgainListener(object : ErrorStateView.ErrorTryAgainListener {
            override fun onTryAgainClick() {
                retries++
            }
        })

        // setContentView attaches the view to a real activity window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(view)
        // The layout inflates on a background thread and comes back through the main looper.
        val deadline = System.currentTimeMillis() + 5_000
        // The loop sleeps briefly for the background inflation and then idles the main looper so
        // that the posted result is added.
        while (view.childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The inflated layout is the view's first child.
        val binding = ViewErrorStateBinding.bind(view.getChildAt(0))
        assertEquals("Gagal", binding.textErrorTitle.text.toString())
        assertEquals("Coba lagi nanti", binding.textErrorMessage.text.toString())
        assertEquals("Ulangi", binding.buttonTryAgain.text.toString())
        // The click reaches the listener that was set before inflation.
        binding.buttonTryAgain.performClick()
        assertEquals(1, retries)
    }
}
