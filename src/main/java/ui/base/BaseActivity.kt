/*
 * Base activity that sets the layout named by the subclass's getLayoutId in onCreate and treats
 * the toolbar Up button as a back press.
 */
package ui.base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(getLayoutId())
    }

    /**
     * Final, so subclasses can't change the Up handling; any other menu item is left to the
     * superclass.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
