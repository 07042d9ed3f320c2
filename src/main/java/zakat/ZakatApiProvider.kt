package zakat

import app.common.provider.ServiceRegistry
import com.alvitec.android.zakat.api.ZakatApiComponent

object ZakatApiProvider {
    /**
     * The service is looked up on first access of value. If it is missing, that access throws.
     */
    val zakatApi = lazy {
        ServiceRegistry.findService(
            ZakatApiComponent::class.java
        )?.get() as ZakatApiComponent
    }
}
