package app.search.results

import androidx.lifecycle.ViewModel

/**
 * Implements IntentChannel with Intent2 as the intent type and itself as the model type.
 */
class MyMimezoViewModel : ViewModel(), IntentChannel<Intent2,MyMimezoViewModel> {

}
