package app.wallet

import app.otp.repository.AccountRepository

/**
 * The account interactor over [repository] that campaign.interactor.CampaignServiceFactory
 * provides (binding 3); nothing in the tree calls a member of it.
 */
class AccountInteractor(val repository: AccountRepository)
