/*
 * Dagger factory for CampaignRepositoryImpl. Each call to get() asks the provider for a
 * CampaignRemoteDataSource and passes it to newInstance, so every call builds a new repository.
 * create wraps a provider in a factory, and newInstance builds a repository from a data source
 * that is already at hand.
 */
package com.alvitec.data.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.alvitec.data.campaign.source.CampaignRemoteDataSource;

public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  private final Provider<CampaignRemoteDataSource> remoteDataSourceProvider;

  public CampaignRepositoryImpl_Factory(Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static CampaignRepositoryImpl newInstance(CampaignRemoteDataSource remoteDataSource) {
    return new CampaignRepositoryImpl(remoteDataSource);
  }
}
