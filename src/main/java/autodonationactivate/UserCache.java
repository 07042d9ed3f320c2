package autodonationactivate;

import app.wallet.GetWalletOptions;

import dagger.internal.Provider;

import evsaza.activate.GetDisplayWalletBalanceUseCase;

/**
 * Builds the wallet balance read of the auto-donation screens, a new one on every get().
 */
public final class UserCache implements Provider<GetDisplayWalletBalanceUseCase> {
    public final Provider walletOptions;
    public final int id;

    public UserCache(Provider walletOptions, int id) {
        this.walletOptions = walletOptions;
        this.id = id;
    }

    @Override
    public GetDisplayWalletBalanceUseCase get() {
        return new GetDisplayWalletBalanceUseCase((GetWalletOptions) walletOptions.get());
    }
}
