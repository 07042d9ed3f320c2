package app.update3

import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateStateCollector(private val repository: InAppUpdateRepositoryImpl) : FlowCollector<AppUpdateResult> {

    /**
     * The listener is read on each value rather than held, so release stops delivery. Only
     * Downloaded maps to NoOp.
     */
    override suspend fun emit(value: AppUpdateResult) {
        repository.updateResultListener?.onUpdateResult(
            result = when (value) {
                AppUpdateResult.NotAvailable,
                is AppUpdateResult.Available,
                is AppUpdateResult.InProgress -> Callbacks.Default.INSTANCE
                is AppUpdateResult.Downloaded -> Callbacks.NoOp.INSTANCE
            }
        )
    }
}
