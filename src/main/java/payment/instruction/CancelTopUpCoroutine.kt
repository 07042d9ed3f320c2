/*
 * Runs the view model's cancel-top-up use case once with a null argument.
 */
package payment.instruction

import com.alvitec.android.payment.summary.instructions.PaymentInstructionViewModel

suspend internal fun CancelTopUpCoroutine(viewModel: PaymentInstructionViewModel) {
    viewModel.cancelTopUpUseCase.executeOnce(null)
}
