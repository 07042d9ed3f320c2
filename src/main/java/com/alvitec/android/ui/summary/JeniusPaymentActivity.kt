/*
 * Sets up a screen for paying via Jenius: onCreate installs the toolbar and title, styles the
 * second-condition text, and hands click, text-change and payment-state handling to separate
 * helper classes, each given this activity. Donation details arrive as intent extras that are read
 * lazily, only on first access. Payment state comes from the view model obtained through the base
 * class's factory.
 */
package com.alvitec.android.ui.summary

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.shared.core.donation.parcel.CreateDonationParcel
import app.shared.core.donation.parcel.MultipleDonationParcel
import app.shared.core.donation.ui.base.BaseViewModelActivity
import app.shared.core.pool.model.PoolType
import app.shared.core.presentation.jenius.JeniusPaymentViewModel
import app.shared.core.summary.jenius.CashtagTextWatcher
import app.shared.core.summary.jenius.PayNowClickListener
import app.shared.core.summary.jenius.PaymentStateObserver
import app.shared.core.summary.jenius.SecondConditionClickListener
import app.shared.core.ui.text.applyBold
import app.shared.core.ui.text.applyColor
import app.shared.core.ui.text.getColorCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.alvitec.android.ui.R

class JeniusPaymentActivity : BaseViewModelActivity<JeniusPaymentViewModel>() {

    companion object {}

    override val layoutResId: Int = com.alvitec.android.R.layout.activity_jenius_payment

    /**
     * The not-null assertion throws when the extra is absent, but only when this property is first
     * read, not at launch.
     */
    val donationType: String by lazy {
        intent?.getStringExtra("BUNDLE_KEY_DONATION_TYPE")!!
    }

    /**
     * Either parcel may be missing, so both stay nullable and callers must handle null.
     */
    val createDonationParcel: CreateDonationParcel? by lazy {
        intent.getParcelableExtra<CreateDonationParcel>("BUNDLE_KEY_CREATE_DONATION_PARCEL")
    }

    val multipleDonationParcel: MultipleDonationParcel? by lazy {
        intent.getParcelableExtra<MultipleDonationParcel>("BUNDLE_KEY_MULTIPLE_DONATION_PARCEL")
    }

    /**
     * The match ignores case, so an extra "a-b" selects a constant named A_B; a missing extra or
     * no match falls back to UNKNOWN instead of failing.
     */
    val poolType: PoolType by lazy {
        val poolTypeString = intent.getStringExtra("BUNDLE_KEY_POOL_TYPE")
        // The extra uses dashes where the enum names use underscores
        PoolType.values().firstOrNull {
            it.name.equals(poolTypeString?.replace("-", "_"), ignoreCase = true)
        } ?: PoolType.UNKNOWN
    }

    override fun createViewModel(): JeniusPaymentViewModel {
        // ViewModelProvider keeps one instance per activity scope, so the same view model survives
        // configuration changes.
        return ViewModelProvider(this, viewModelFactory).get(JeniusPaymentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar sits inside an included layout, so it is looked up through the include's
        // root view.
        setSupportActionBar(findViewById<View>(R.id.includedToolBar).findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(com.alvitec.android.R.string.summary_jenius_pay_via_jenius)

        // The phrase "Google Play" inside the condition string is given bold and azure styling.
        val spannable = SpannableString(getString(com.alvitec.android.R.string.summary_jenius_second_condition))
        spannable.applyBold("Google Play")
        spannable.applyColor("Google Play", this.getColorCompat(com.alvitec.android.R.color.azure))
        findViewById<TextView>(R.id.textViewSecondCondition).text = spannable

        findViewById<MaterialButton>(R.id.buttonPayNow).setOnClickListener(PayNowClickListener(this))
        findViewById<TextView>(R.id.textViewSecondCondition).setOnClickListener(SecondConditionClickListener(this))
        findViewById<TextInputEditText>(R.id.editTextCashtag).addTextChangedListener(CashtagTextWatcher(this))
        // Observing with this activity as owner ties state updates to its lifecycle.
        viewModel.paymentState.observe(this, PaymentStateObserver(this))
    }

}
