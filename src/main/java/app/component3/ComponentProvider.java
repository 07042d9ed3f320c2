package app.component3;

import app.di10.DependencyProvider;
import app.provider.DefaultSearchIntentFactory;
import search.SearchComponent;
import search.intent.SearchIntentFactory;

public final class ComponentProvider implements SearchComponent {
    public DependencyProvider<DefaultSearchIntentFactory> component;

    @Override
    public final SearchIntentFactory getSearchIntentFactory() {
        // component is assigned after construction; calling this while it is still null throws
        // NullPointerException.
        final SearchIntentFactory searchIntentFactory = component.get();
        return searchIntentFactory;
    }
}
