package norvira;

import app.datetime.DateFormatter;
import campaign.detail2.ContributorTitleProvider;
import javax.inject.Provider;
import labels.LabelFormatter;

/**
 * Builds the campaign mimezo list's item mapper, anew on every get(). kind is kept for the callers'
 * form; no other kind is built.
 */
public final class MimezoListMapperFactory implements dagger.internal.Provider {
    public final Provider resourceProvider;
    public final Provider dateFormatterProvider;
    public final Provider labelFormatterProvider;
    public final int kind;

    public MimezoListMapperFactory(Provider resourceProvider, Provider dateFormatterProvider, Provider labelFormatterProvider, int kind) {
        this.resourceProvider = resourceProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.labelFormatterProvider = labelFormatterProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new MimezoListMapper(
                (ContributorTitleProvider) resourceProvider.get(),
                (DateFormatter) dateFormatterProvider.get(),
                (LabelFormatter) labelFormatterProvider.get());
    }
}
