package app.service

/**
 * The interactor over [repository] that campaign.interactor.CampaignServiceFactory provides
 * (binding 4); nothing in the tree calls a member of it.
 */
class ServiceInteractor(val repository: ServiceRepository)
