package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat activity under the MVI bases (ui.base.BaseVMActivity, BaseVMComposeActivity).
 * Unlike ui.base.BaseActivity it sets no layout: each screen sets its own content.
 */
abstract class BaseActivity : AppCompatActivity() {
    /** Called when a screen asks to be closed with a request code; does nothing unless overridden. */
    open fun onFinishRequested(code: Int) {}
}
