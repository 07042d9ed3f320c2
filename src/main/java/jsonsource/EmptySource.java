package jsonsource;

import javax.inject.Provider;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import zendesk.di.JsonConfigurator;

/**
 * The provider of the chat SDK's JSON format, which needs no inputs: one shared instance, handed
 * to the DI switch that builds the SDK's local-storage serializer from it.
 */
public final class EmptySource implements Provider<Json> {
    public static final class Companion {
        public static final EmptySource INSTANCE = new EmptySource();
    }

    @Override
    public Json get() {
        return JsonKt.Json(Json.Default, JsonConfigurator.INSTANCE);
    }
}
