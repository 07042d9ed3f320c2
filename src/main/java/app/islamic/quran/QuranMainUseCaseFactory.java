package app.islamic.quran;

import Hq.H_2;

import To.a_2;

import app.common.resource.StringResources;

import app.di.ComponentProviders;

import app.islamic.header.HeaderContentProvider;

import app.quran.repository.LastReadQuranAyahRepository;

public final class QuranMainUseCaseFactory implements ko.e_2 {
    public final a_2<H_2> configProvider;
    public final a_2<StringResources> dispatcher;
    public final a_2<GetLastReadStatus> mapperProvider;
    public final a_2<LastReadQuranAyahRepository> remoteProvider;
    public final a_2<HeaderContentProvider> repositoryProvider;

    /**
     * Each concrete provider type is stored in an a_2 field, so each must implement a_2 for its
     * matching type.
     */
    public QuranMainUseCaseFactory(ComponentProviders.ProvideHeaderContent repositoryProvider, GetLastReadStatusFactory mapperProvider, ComponentProviders.ProvideDispatcher configProvider, ComponentProviders.ProvideLastReadAyah remoteProvider, ComponentProviders.ProvideStringResources dispatcher) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
        this.remoteProvider = remoteProvider;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        // A new GetQuranMainDisplayItems is built per call. The order is HeaderContentProvider,
        // GetLastReadStatus, H_2, LastReadQuranAyahRepository, StringResources, which matches the
        // types and not the field names.
        return new GetQuranMainDisplayItems(this.repositoryProvider.get(), this.mapperProvider.get(), this.configProvider.get(), this.remoteProvider.get(), this.dispatcher.get());
    }
}
