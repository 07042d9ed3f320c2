package navigation

import android.content.Context
import android.content.Intent
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import ui.base.BaseVMActivity

/**
 * Builds the intents of the insurance screens that other features open: the personal-accident
 * form (from the payment method list) and the life-insurance page.
 */
interface InsuranceIntentProvider {
    fun createPersonalAccidentFormIntent(context: BaseVMActivity<*, *, *, *>, param: PersonalAccidentFormParam): Intent

    fun createLifeInsuranceIntent(context: Context): Intent
}
