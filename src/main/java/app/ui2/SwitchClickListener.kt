package app.ui2

import android.os.Bundle
import android.view.View
import app.mimezo.epoxy.MimezoBlockedUserItem
import com.alvitec.android.mimezo.list.blockedusers.OpenBlockedUserDialog
import com.alvitec.android.mimezo.list.blockedusers.MimezoBlockedUsersActivity
import com.alvitec.kbpl.databinding.KbplDatePickerBinding
import com.alvitec.kbpl.dialog.DatePickerDialogFragment

/**
 * The type code picks the branch, and that branch casts target and argument to fixed classes. A
 * mismatched pairing throws ClassCastException on the first click, not when the listener is built.
 * (Code 1, the CleverTap volume view of another version, stands in OtherVersionClickBranches.kt.)
 */
class SwitchClickListener(
    private val type: Int,
    private val target: Any,
    private val argument: Any
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (type) {
            0 -> {
                val listener = target as MimezoBlockedUsersActivity
                val item = argument as MimezoBlockedUserItem
                val secondaryId = item.secondaryId
                val dialog = OpenBlockedUserDialog()
                val b = Bundle()
                // The dialog reads both values under these exact keys, so the key strings must
                // match on both sides.
                b.putString("BUNDLE_KEY_SECONDARY_ID", secondaryId)
                b.putInt("BUNDLE_KEY_DOA_ID", item.doaId)
                dialog.arguments = b
                dialog.isCancelable = false
                val manager = listener.supportFragmentManager
                val tag = OpenBlockedUserDialog.TAG
                dialog.show(manager, tag)
            }
            else -> {
                val fragment = target as DatePickerDialogFragment
                val binding = argument as KbplDatePickerBinding
                val listener = fragment.listener
                // A null listener skips the callback, but the dismiss below still runs.
                listener?.onDateSet(
                    binding.datePicker.year,
                    binding.datePicker.month + 1
                )
                fragment.dismiss()
            }
        }
    }
}
