/*
 * Reports a finished QR code download by emitting the localized success string, wrapped in a
 * OnceValueHolder, on the snackbar event stream.
 */
package payment.instruction

import com.alvitec.android.payment.R
import com.alvitec.android.payment.summary.instructions.PaymentInstructionViewModel
import mvi.OnceValueHolder

suspend internal fun DownloadQRCodeSuccessCoroutine(viewModel: PaymentInstructionViewModel) {
    viewModel.snackbarEvent.emit(
        OnceValueHolder(viewModel.stringResources.getString(R.string.summary_download_success))
    )
}
