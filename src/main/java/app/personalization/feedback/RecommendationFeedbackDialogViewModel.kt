package app.personalization.feedback

import androidx.lifecycle.ViewModel
import personalization.domain.SubmitFeedback

/**
 * The recommendation feedback dialog's view model, as PersonalizationComponent maps it; it holds the
 * feedback step. Its callers use no member of it yet.
 */
class RecommendationFeedbackDialogViewModel(private val submitFeedback: SubmitFeedback) : ViewModel()
