/*
 * Returns a new ZakatNavigatorImpl on each get(), declared with that concrete return type.
 */
package app.zakat.di;

import zakat.ZakatNavigatorProvider;

import zakat.navigation.ZakatNavigatorImpl;

public final class ComponentAdapter implements ZakatNavigatorProvider {

    @Override
    public final ZakatNavigatorImpl get() {
        return new ZakatNavigatorImpl();
    }
}
