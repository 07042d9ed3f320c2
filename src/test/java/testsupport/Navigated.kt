package testsupport

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import org.robolectric.RuntimeEnvironment

/** The intent that [open] starts (a navigator's launch call given the context), as the program builds it. */
fun navigated(open: (Context) -> Unit): Intent {
    var started: Intent? = null
    open(object : ContextWrapper(RuntimeEnvironment.getApplication()) { override fun startActivity(intent: Intent) { started = intent } })
    return started!!
}
