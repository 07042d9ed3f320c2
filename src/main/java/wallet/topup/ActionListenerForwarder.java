/*
 * Turns each WalletActionView button callback into a TopUpIntent sent to the held
 * TopUpWalletFragment, one fixed intent per callback, with no checks or state of its own.
 */
package wallet.topup;

public final class ActionListenerForwarder implements WalletActionView.ActionListener {
    public final TopUpWalletFragment viewModel;

    public ActionListenerForwarder(TopUpWalletFragment viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The pairing does not follow the names: back sends Retry, close sends Back, retry sends
     * ClickHelp, help sends Reload and payment method sends ClickBack; only continue maps to the
     * like-named SubmitTopUp.
     */
    @Override
    public final void onBackClicked() {
        viewModel.sendIntent(TopUpWalletViewModel.TopUpIntent.Retry.INSTANCE);
    }

    @Override
    public final void onCloseClicked() {
        viewModel.sendIntent(TopUpWalletViewModel.TopUpIntent.Back.INSTANCE);
    }

    @Override
    public final void onRetryClicked() {
        viewModel.sendIntent(TopUpWalletViewModel.TopUpIntent.ClickHelp.INSTANCE);
    }

    @Override
    public final void onContinueClicked() {
        viewModel.sendIntent(TopUpWalletViewModel.TopUpIntent.SubmitTopUp.INSTANCE);
    }

    @Override
    public final void onHelpClicked() {
        viewModel.sendIntent(TopUpWalletViewModel.TopUpIntent.Reload.INSTANCE);
    }

    @Override
    public final void onPaymentMethodClicked() {
        viewModel.sendIntent(TopUpWalletViewModel.TopUpIntent.ClickBack.INSTANCE);
    }
}
