package factories;

import app.di10.DependencyProvider;
import app.personalization.feedback.RecommendationFeedbackDialogViewModel;

import javax.inject.Provider;

import personalization.domain.SubmitFeedback;

/**
 * PersonalizationComponent's provider of the recommendation feedback view model (its id 6): a new
 * view model over the source's SubmitFeedback on each get().
 */
public final class ServiceProvider implements DependencyProvider {
    public final Provider source;
    public final int id;

    public ServiceProvider(Provider source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new RecommendationFeedbackDialogViewModel((SubmitFeedback) this.source.get());
    }
}
