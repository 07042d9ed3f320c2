package app.screens;

import app.di10.DependencyProvider;

/**
 * Builds a new NewsUpdateViewModel on each get call; nothing is cached.
 */
public final class HelperFactory implements DependencyProvider {

    public static final class SingletonHolder {

        /**
         * Created when SingletonHolder is first loaded.
         */
        public static final HelperFactory instance = new HelperFactory();
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        return new NewsUpdateViewModel();
    }
}
