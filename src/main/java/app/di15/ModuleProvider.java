/*
 * Supplies a ZakatSettingIntentFactory through the session and personalization interfaces.
 * getStore reads the held SourceComponent, so a null one fails with a NullPointerException, and
 * otherwise returns a new factory on every call.
 */
package app.di15;

import app.personalization2.PersonalizationApiComponent;
import app.personalization2.SessionProvider;

import source.SourceComponent;

import zakat.intent.ZakatSettingIntentFactory;

public final class ModuleProvider implements SessionProvider, PersonalizationApiComponent {
    public final SourceComponent sourceProvider;

    public ModuleProvider(SourceComponent sourceComponent) {
        this.sourceProvider = sourceComponent;
    }

    @Override
    public final ZakatSettingIntentFactory getStore() {
        SourceComponent sourceComponent = this.sourceProvider;
        sourceComponent.getClass();
        return new ZakatSettingIntentFactory();
    }
}
