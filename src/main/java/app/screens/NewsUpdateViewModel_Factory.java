/*
 * A DependencyProvider whose get builds a new NewsUpdateViewModel on each call; InstanceHolder
 * holds one shared factory for callers.
 */
package app.screens;

import app.di10.DependencyProvider;

public final class NewsUpdateViewModel_Factory implements DependencyProvider {

    public static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first loaded.
         */
        public static final NewsUpdateViewModel_Factory INSTANCE = new NewsUpdateViewModel_Factory();
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Takes no arguments, since the view model is built without dependencies here.
        return new NewsUpdateViewModel();
    }
}
