package app.service

/**
 * The repository that campaign.interactor.CampaignServiceFactory hands to [ServiceInteractor]
 * (binding 4); nothing in the tree calls a member of it.
 */
interface ServiceRepository
