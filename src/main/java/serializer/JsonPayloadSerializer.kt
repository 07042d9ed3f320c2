package serializer

/**
 * The JSON payload serializer that campaign.interactor.CampaignUseCaseFactory provides (binding 2);
 * nothing in the tree calls a member of it.
 */
class JsonPayloadSerializer
