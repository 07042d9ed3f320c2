/*
 * Serves five callback interfaces from one target object. A result callback turns a finished
 * screen into reminder-updated or cancel events. The refresh callback starts a pull-to-refresh for
 * the selected filter. An insets callback pads the toolbar below the status bar, and d evaluates a
 * transfer function. Each method casts target to a different type, so only the method matching the
 * object passed in may be called.
 */
package app.adapters

import account.events.AccountEvent
import android.app.Activity
import android.graphics.ColorSpace
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.content.models.Reminder
import com.alvitec.android.account.account.AccountFragment
import com.alvitec.android.commonui.view.AlvitecToolbar
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2Activity
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2ViewModel
import M1.n0_2
import M1.v_2
import kotlin.math.pow

class UpdateDetailCallbacks(private val target: Any, private val kind: Int) :
    N5.b_2.a_2<Any?>, k.a_2<ActivityResult>, SwipeRefreshLayout.OnRefreshListener,
    u0.h_2, v_2 {

    override fun a(result: ActivityResult) {
        val activity = target as AccountFragment
        // RESULT_OK sends the updated reminder. Every other code, including a cancelled screen,
        // sends the cancel event.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A missing data intent or extra becomes an empty string, so a Reminder is always
                // built.
                val frequency = result.data?.getStringExtra("BUNDLE_KEY_FREQUENCY").orEmpty()
                val day = result.data?.getStringExtra("BUNDLE_KEY_DAY").orEmpty()
                val date = result.data?.getStringExtra("BUNDLE_KEY_DATE").orEmpty()
                val time = result.data?.getStringExtra("BUNDLE_KEY_TIME").orEmpty()
                activity.sendIntent(AccountEvent.OnDonationReminderUpdated(Reminder(frequency, day, date, time)))
            }
            else -> {
                activity.sendIntent(AccountEvent.OnCancelUpdateDonationReminder)
            }
        }
    }

    /**
     * Nothing is sent when no state has been posted yet or no filter is selected.
     */
    override fun onRefresh() {
        val activity = target as InboxUpdateDetailV2Activity
        val viewModel = activity.viewModel
        val state = (viewModel as InboxUpdateDetailV2ViewModel).stateLiveData.value
        
        state?.let {
            it.selectedUpdateFilterType?.let { filter ->
                activity.sendIntent(InboxUpdateDetailV2ViewModel.Intent.OnPullToRefresh(filter))
            }
        }
    }

    /**
     * The left, right and bottom padding are set to 0. The insets are returned unchanged, so later
     * handlers still receive them.
     */
    override fun c(view: View, windowInsets: n0_2): n0_2 {
        // Only the top inset of type mask 1 (status bars) is applied as padding
        val statusBarInsets = windowInsets.a.f(1)
        (target as AlvitecToolbar).setPadding(0, statusBarInsets.b, 0, 0)
        return windowInsets
    }

    /**
     * Kind 3 uses the color space's eotf; any other kind uses the formula.
     */
    override fun d(v: Double): Double = when (kind) {
        3 -> (target as ColorSpace.Rgb).eotf.applyAsDouble(v)
        else -> {
            // Inverse of the parametric transfer function with offsets
            val params = target as u0.o_2
            val g = params.a
            val a = params.b
            val b = params.c
            val c = params.d
            val d = params.e
            val e = params.g
            val f = params.f
            // The branch is tested on v itself, before any offset. With g=2, a=1, b=0, c=0.5,
            // d=0.1, f=0.04 and e=0, v=0.29 gives sqrt(0.25)=0.5, and v=0.02 gives 0.04.
            if (v >= d * c) ((v - f).pow(1.0 / g) - b) / a else (v - e) / c
        }
    }

    override fun g(): Any? = (target as M5.d_2).b()
}
