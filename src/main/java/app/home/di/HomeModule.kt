package app.home.di

import app.home.remote.HomeRemoteDataSourceImpl
import app.home.remote.HomeRemoteService
import app.home.remote.RemoteService
import app.home.repository.HomeRepository
import app.home.repository.HomeRepositoryImpl
import app.hometemplate.Countable
import home.local.HomeLocalDataSourceImpl
import home.local.HomeTemplateStore
import retrofit2.Retrofit

/**
 * The home bindings that the home repository component calls: the service from the network
 * Retrofit, and each implementation handed on under the type the repository takes.
 */
class HomeModule {
    fun provideHomeRemoteService(retrofit: Retrofit): HomeRemoteService =
        retrofit.create(HomeRemoteService::class.java)

    fun provideHomeRemoteDataSource(dataSource: HomeRemoteDataSourceImpl): RemoteService = dataSource

    fun provideHomeLocalDataSource(dataSource: HomeLocalDataSourceImpl): HomeTemplateStore = dataSource

    fun provideHomeStore(store: Countable): Countable = store

    internal fun provideHomeRepository(repository: HomeRepositoryImpl): HomeRepository = repository
}
