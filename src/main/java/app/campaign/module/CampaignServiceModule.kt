package app.campaign.module

/**
 * The campaign feature's module instance: the components and factories take it and hand it on;
 * what it provides is built by the provider classes themselves.
 */
class CampaignServiceModule
