/*
 * Opens the zakat screens: createIntent returns an explicit Intent for ZakatActivity, and
 * showZakatFragment builds an AlleLorDialog from the given zakat type, manage flag and timestamp,
 * always with AlleLorFrom.HOME as origin, then shows it.
 */
package zakat.navigation

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.allelor.AlleLorDialog
import com.alvitec.android.zakat.api.model.AlleLorFrom
import com.alvitec.android.zakat.main.ZakatActivity
import android.content.Context
import zakat.ZakatNavigator
import zakat.ZakatType

class ZakatNavigatorImpl : ZakatNavigator {
    override fun createIntent(context: Context): Intent {
        return Intent(context, ZakatActivity::class.java)
    }

    override fun showZakatFragment(
        fragmentManager: FragmentManager,
        isShowManageType: Boolean,
        savedCheckoutTimestamp: Long,
        zakatType: ZakatType
    ) {
        // The fourth argument is always null here, and the arguments are passed by position, so
        // their order must match newInstance's parameters.
        val alleLorDialog: DialogFragment = AlleLorDialog.newInstance(
            zakatType,
            isShowManageType,
            savedCheckoutTimestamp,
            null,
            AlleLorFrom.HOME
        )

        // Shown under AlleLorDialog.TAG so the dialog can be found again by tag.
        alleLorDialog.show(fragmentManager, AlleLorDialog.TAG)
    }
}
