package app.wallet

import app.otp.repository.AccountRepository

/**
 * The wallet sync use case over [repository] that campaign.interactor.RepositoryDependencyProvider
 * provides (binding 3); nothing in the tree calls a member of it.
 */
class WalletSyncUseCase(val repository: AccountRepository)
