/*
 * Exposes a single getter, getStore, that returns a ZakatSettingIntentFactory.
 */
package app.personalization2;

import org.jetbrains.annotations.NotNull;

import zakat.intent.ZakatSettingIntentFactory;

public interface SessionProvider {
    @NotNull
    ZakatSettingIntentFactory getStore();
}
