/*
 * Looks up the download-failed string and emits it, wrapped in a OnceValueHolder, on the view
 * model's snackbar event stream.
 */
package payment.instruction

import com.alvitec.android.payment.R
import com.alvitec.android.payment.summary.instructions.PaymentInstructionViewModel
import mvi.OnceValueHolder

suspend internal fun DownloadQRCodeFailedCoroutine(viewModel: PaymentInstructionViewModel) {
    viewModel.snackbarEvent.emit(
        OnceValueHolder(viewModel.stringResources.getString(R.string.summary_download_failed))
    )
}
