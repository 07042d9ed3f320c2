/*
 * Supplies the search feature's SearchIntentFactory by casting whatever the public component
 * provider yields, so component must be set before getSearchIntentFactory is called.
 */
package app.component3;

import javax.inject.Provider;
import search.SearchComponent;
import search.intent.SearchIntentFactory;

public final class ComponentProvider implements SearchComponent {
    public Provider<?> component;

    @Override
    public final SearchIntentFactory getSearchIntentFactory() {
        return (SearchIntentFactory) component.get();
    }
}
