package activation;

import app.datetime.DateFormatter;
import formatting.StringFormatter;
import javax.inject.Provider;
import norvira.NewsImpactMapper;

/**
 * Builds the initiative pages' good-news and impact mapper, anew on every get(). kind is kept for
 * the callers' form; no other kind is built.
 */
public final class ActivationFactory implements dagger.internal.Provider {
    public final Provider dateFormatterProvider;
    public final Provider currencyFormatterProvider;
    public final int kind;

    public ActivationFactory(Provider dateFormatterProvider, Provider currencyFormatterProvider, int kind) {
        this.dateFormatterProvider = dateFormatterProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new NewsImpactMapper((DateFormatter) dateFormatterProvider.get(), (StringFormatter) currencyFormatterProvider.get());
    }
}
