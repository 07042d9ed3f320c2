/*
 * Inflates the summary layout and builds its ActivityJeniusSummaryBinding by looking up each child
 * view by id. Because the class is a function type, an instance serves directly as the activity's
 * lazy initializer. Lookups run in a fixed order, and the first absent id stops the build with a
 * NullPointerException naming that resource. The root is cast to ConstraintLayout and passed twice
 * to the binding.
 */
package com.alvitec.android.jenius

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.modules.main.jenius.databinding.ActivityJeniusSummaryBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.commonui.view.AlvitecToolbar

/**
 * The activity is held only for its layoutInflater.
 */
class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ActivityJeniusSummaryBinding {
    override fun invoke(): ActivityJeniusSummaryBinding {
        val layoutInflater = activity.layoutInflater
        // Inflated with no parent and not attached. The caller attaches the root, as the activity
        // does with setContentView.
        val view = layoutInflater.inflate(R.layout.activity_jenius_summary, null, false)
        // Reassigned before each lookup so that a failed lookup passes its own id to missingId.
        var id: Int
        id = R.id.amountOfDonateContainer
        // missingId returns Nothing, so the elvis branch always throws and the return never
        // completes.
        val amountOfDonateContainer = view.findViewById<MaterialCardView>(id) ?: return missingId(view, id)
        id = R.id.buttonCancelTopup
        val buttonCancelTopup = view.findViewById<MaterialButton>(id) ?: return missingId(view, id)
        id = R.id.buttonChevronPaymentGuide
        val buttonChevronPaymentGuide = view.findViewById<ImageView>(id) ?: return missingId(view, id)
        id = R.id.buttonPaymentGuide
        // Looked up as a plain View, so any view type under this id matches.
        val buttonPaymentGuide = view.findViewById<View>(id) ?: return missingId(view, id)
        id = R.id.dueDateContainer
        val dueDateContainer = view.findViewById<MaterialCardView>(id) ?: return missingId(view, id)
        id = R.id.guidePayment
        val guidePayment = view.findViewById<MaterialCardView>(id) ?: return missingId(view, id)
        id = R.id.alvitecToolbar
        val alvitecToolbar = view.findViewById<AlvitecToolbar>(id) ?: return missingId(view, id)
        id = R.id.textViewAmountOfDonation
        val textViewAmountOfDonation = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewAmountOfDonationLabel
        val textViewAmountOfDonationLabel = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewDueDate
        val textViewDueDate = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewFirstColon
        val textViewFirstColon = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewHourLabel
        val textViewHourLabel = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewHourValue
        val textViewHourValue = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewMinuteLabel
        val textViewMinuteLabel = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewMinuteValue
        val textViewMinuteValue = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewPaymentGuide
        val textViewPaymentGuide = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewPaymentGuideDescription
        val textViewPaymentGuideDescription = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewPaymentInstruction
        val textViewPaymentInstruction = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewPleasePayInTime
        val textViewPleasePayInTime = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewSecondColon
        val textViewSecondColon = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewSecondLabel
        val textViewSecondLabel = view.findViewById<TextView>(id) ?: return missingId(view, id)
        id = R.id.textViewSecondValue
        val textViewSecondValue = view.findViewById<TextView>(id) ?: return missingId(view, id)
        // A root that is not a ConstraintLayout throws ClassCastException. The cast comes after
        // the child lookups, so a missing child is reported first.
        val constraintLayout = view as ConstraintLayout
        // Arguments are positional and must follow the binding constructor's order. The root is
        // passed both first and last.
        return ActivityJeniusSummaryBinding(
            constraintLayout,
            amountOfDonateContainer,
            buttonCancelTopup,
            buttonChevronPaymentGuide,
            buttonPaymentGuide,
            dueDateContainer,
            guidePayment,
            alvitecToolbar,
            textViewAmountOfDonation,
            textViewAmountOfDonationLabel,
            textViewDueDate,
            textViewFirstColon,
            textViewHourLabel,
            textViewHourValue,
            textViewMinuteLabel,
            textViewMinuteValue,
            textViewPaymentGuide,
            textViewPaymentGuideDescription,
            textViewPaymentInstruction,
            textViewPleasePayInTime,
            textViewSecondColon,
            textViewSecondLabel,
            textViewSecondValue,
            constraintLayout
        )
    }

    private fun missingId(view: View, id: Int): Nothing {
        // getResourceName returns the full "package:id/entry" form. It throws
        // Resources.NotFoundException for an unknown id.
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
}
