/*
 * A javax.inject Provider that builds a b_2 from seven dependencies, each held as its own
 * Provider, among them a RemoteConfigManager and a SessionManager. The constructor only stores the
 * seven arguments, and nothing is resolved until get.
 */
package l8;

import C5.i_2;

import Lb.m_2;

import c8.f_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

import r7.g_2;

import z8.n_2;

public final class d_2 implements Provider {
    public final javax.inject.Provider<g_2> a;
    public final javax.inject.Provider<b8.b_2<n_2>> b;
    public final javax.inject.Provider<f_2> c;
    public final javax.inject.Provider<b8.b_2<i_2>> d;
    public final javax.inject.Provider<RemoteConfigManager> e;
    public final javax.inject.Provider<n8.a_2> f;
    public final javax.inject.Provider<SessionManager> g;

    /**
     * Arguments must come in this order: fields a to g map one-to-one to them, and get passes
     * their values to b_2 in the same order.
     */
    public d_2(Nk.c_2 firebaseAppProvider, m_2 transportFactoryProvider, Eb.b_2 installationsProvider, Kk.c_2 logTransportFactoryProvider, Kk.a_2 remoteConfigManagerProvider, Lb.g_2 configResolverProvider, Kk.b_2 sessionManagerProvider) {
        this.a = firebaseAppProvider;
        this.b = transportFactoryProvider;
        this.c = installationsProvider;
        this.d = logTransportFactoryProvider;
        this.e = remoteConfigManagerProvider;
        this.f = configResolverProvider;
        this.g = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Every get call asks all seven providers again and builds a new b_2; whether the
        // dependencies are shared depends on what those providers return.
        g_2 firebaseApp = a.get();
        b8.b_2<n_2> transportFactory = b.get();
        f_2 installations = c.get();
        b8.b_2<i_2> logTransportFactory = d.get();
        RemoteConfigManager remoteConfigManager = e.get();
        n8.a_2 configResolver = f.get();
        SessionManager sessionManager = g.get();
        return new b_2(
                firebaseApp,
                transportFactory,
                installations,
                logTransportFactory,
                remoteConfigManager,
                configResolver,
                sessionManager);
    }
}
