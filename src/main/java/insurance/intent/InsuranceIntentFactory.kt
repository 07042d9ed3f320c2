/*
 * Builds Intents that open the insurance screens for the InsuranceIntentProvider navigation
 * interface.
 */
package insurance.intent

import android.content.Context
import android.content.Intent
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceActivity
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormActivity
import navigation.InsuranceIntentProvider
import ui.base.BaseVMActivity

class InsuranceIntentFactory : InsuranceIntentProvider {
    override fun createPersonalAccidentFormIntent(context: BaseVMActivity<*, *, *, *>, param: PersonalAccidentFormParam): Intent {
        return Intent(context, PersonalAccidentFormActivity::class.java).apply {
            // The param is stored under the literal key BUNDLE_KEY_PARAM and must be read back
            // with that same key.
            putExtra("BUNDLE_KEY_PARAM", param)
        }
    }

    override fun createLifeInsuranceIntent(context: Context): Intent {
        // Intent construction is left to the activity's own createIntent, with null as its second
        // argument.
        return LifeInsuranceActivity.createIntent(context, null)
    }
}
