/*
 * Implements EvsaZaLauncher. createIntent delegates to MyEvsaZaAllActivity, while activate and
 * reactivate each build a new EvsaZaDialog, store param in its arguments and show it under
 * EvsaZaDialog.TAG. The dialog is returned so the caller can keep a reference to it.
 */
package app.evsaza.ui3

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.evsaza.di.EvsaZaLauncher
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as EvsaZaSource
import lanlaria.EvsaZaDialog
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.my.MyEvsaZaAllActivity

class EvsaZaNavigatorImpl : EvsaZaLauncher {
	override fun createIntent(
		context: Context,
		from: EvsaZaSource
	): Intent {
		return MyEvsaZaAllActivity.createIntent(context, from)
	}

	override fun reactivate(
		fragmentManager: FragmentManager,
		param: ActivateEvsaZaParam.ReactivateSchedule,
	): EvsaZaDialog {
		val dialog = EvsaZaDialog()
		// Arguments are set before show so that the dialog can read them when it is created, and
		// again after it is recreated.
		dialog.arguments = EvsaZaDialog.createArguments(param)
		// show only when the dialog is not attached yet
		if (!dialog.isAdded) {
			dialog.show(fragmentManager, EvsaZaDialog.TAG)
		}
		return dialog
	}

	override fun activate(
		fragmentManager: FragmentManager,
		param: ActivateEvsaZaParam.ActivateSchedule,
	): EvsaZaDialog {
		val dialog = EvsaZaDialog()
		dialog.arguments = EvsaZaDialog.createArguments(param)
		// show only when the dialog is not attached yet
		if (!dialog.isAdded) {
			// show commits a fragment transaction, so the dialog is attached after this method
			// returns rather than during the call.
			dialog.show(fragmentManager, EvsaZaDialog.TAG)
		}
		return dialog
	}
}
