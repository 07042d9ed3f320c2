/*
 * Builds an explicit Intent that starts LocationMainActivity from the given context, with no
 * extras or flags.
 */
package feature.location.intent

import android.content.Context
import android.content.Intent
import app.intent.IntentFactory
import com.alvitec.android.islamic.feature.location.main.LocationMainActivity

class LocationMainIntentFactory: IntentFactory {

    override fun createIntent(context: Context): Intent {
        return Intent(context, LocationMainActivity::class.java)
    }

}
