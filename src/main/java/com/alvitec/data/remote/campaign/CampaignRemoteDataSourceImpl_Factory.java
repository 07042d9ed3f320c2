/*
 * Dagger factory for CampaignRemoteDataSourceImpl. Each get() call takes a CampaignService from
 * the provider and constructs a new data source around it. create builds the factory from a
 * provider, and newInstance builds the object from a service directly.
 */
package com.alvitec.data.remote.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignRemoteDataSourceImpl_Factory
    implements Factory<CampaignRemoteDataSourceImpl> {
  private final Provider<CampaignService> serviceProvider;

  public CampaignRemoteDataSourceImpl_Factory(Provider<CampaignService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CampaignRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CampaignRemoteDataSourceImpl_Factory create(Provider<CampaignService> serviceProvider) {
    return new CampaignRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static CampaignRemoteDataSourceImpl newInstance(CampaignService service) {
    return new CampaignRemoteDataSourceImpl(service);
  }
}
