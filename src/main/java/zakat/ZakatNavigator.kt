/*
 * Opens the zakat feature two ways: an Intent for the caller to start, or a fragment shown on a
 * given FragmentManager.
 */
package zakat

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager

interface ZakatNavigator {
    fun createIntent(context: Context): Intent

    fun showZakatFragment(
        fragmentManager: FragmentManager,
        isShowManageType: Boolean,
        savedCheckoutTimestamp: Long,
        zakatType: ZakatType
    )
}
