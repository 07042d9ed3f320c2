/*
 * Shows a dialog for picking password, email or WhatsApp verification. It reports the pick through
 * an optional Listener and then dismisses itself. Both Bundle arguments are read lazily on first
 * use. onCreateDialog sets config, and the fragment lifecycle runs it before onViewCreated, which
 * lets onViewCreated read the lateinit config.
 */
package app.session.verification

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.text.bold
import androidx.fragment.app.DialogFragment
import com.alvitec.android.session.R
import com.alvitec.android.session.databinding.DialogVerificationMethodBinding
import session.di.SessionComponentFactory
import app.otp.SessionConfig
import ui.util.isValidEmail
import viewbinding.fragmentViewBinding

class VerificationMethodDialog : DialogFragment() {
    /**
     * Null when there are no arguments; getBoolean itself returns false for a missing key.
     */
    private val isAccountLocked: Boolean? by lazy {
        arguments?.getBoolean("BUNDLE_KEY_FROM_ACCOUNT_LOCKED")
    }

    private val username: String? by lazy {
        arguments?.getString("BUNDLE_KEY_USERNAME")
    }

    interface Listener {
        fun onPasswordClicked()
        fun onEmailClicked()
        fun onWhatsappClicked()
    }

    private val binding by fragmentViewBinding(DialogVerificationMethodBinding::bind)

    private lateinit var config: SessionConfig

    /**
     * Set by the host; while it is null, a card tap only dismisses the dialog.
     */
    var listener: Listener? = null

    /**
     * On every start, widens the window to full width and fits its height to the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cardviewPassword.setOnClickListener {
            listener?.onPasswordClicked()
            dismiss()
        }
        binding.cardviewEmail.setOnClickListener {
            listener?.onEmailClicked()
            dismiss()
        }
        binding.cardviewWhatsapp.setOnClickListener {
            listener?.onWhatsappClicked()
            dismiss()
        }

        // A null flag counts as not locked.
        binding.textPassword.text = if (isAccountLocked == true) {
            getString(R.string.login_popup_reset_password)
        } else {
            getString(R.string.login_popup_verify_password)
        }

        // With no username, no card visibility changes, so the layout's own settings stay. A valid
        // email shows the email card, labelled with the username in bold, and leaves the WhatsApp
        // card as laid out. Any other username shows the WhatsApp card only if config enables it.
        username?.let {
            if (it.isValidEmail()) {
                binding.textEmail.text = SpannableStringBuilder()
                    .append(getString(R.string.login_popup_verify_email))
                    .bold { append(username) }

                binding.cardviewEmail.visibility = View.VISIBLE
            } else {
                val isEnable = config.isWhatsappOtpEnabled()
                binding.cardviewWhatsapp.visibility =  if (isEnable) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        config = SessionComponentFactory.create().tokenStoreProvider.get()
        // Removes the title bar; Android requires this before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_verification_method, container, false)

    companion object {
        val TAG = VerificationMethodDialog::class.java.simpleName
    }
}
