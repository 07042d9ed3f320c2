package app.network.result

import com.alvitec.common.entities.ErrorNetworkResult
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkResultMappersTest {

    // Only a server error keeps its own message and codes; a lost connection and an unknown
    // failure get fixed texts and the fixed codes 1000 and 1003, with HTTP code 0.
    @Test
    fun errorResultsBecomeErrorStates() {
        assertEquals(
            ApiState.ErrorState("Saldo tidak cukup", 4001, 422, "req-1"),
            ErrorNetworkResult.NetworkError("Saldo tidak cukup", 4001, 422, "req-1").toErrorState(),
        )
        assertEquals(
            ApiState.ErrorState("Koneksi bermasalah", 1000, 0, "req-2"),
            ErrorNetworkResult.NoInternetConnection("req-2").toErrorState(),
        )
        assertEquals(
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1003, 0, "req-3"),
            ErrorNetworkResult.UnknownError("req-3", "boom").toErrorState(),
        )
        assertEquals(
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1002, 500, "req-4"),
            ErrorNetworkResult.EmptyErrorResponse(1002, 500, "req-4").toErrorState(),
        )
    }
}
