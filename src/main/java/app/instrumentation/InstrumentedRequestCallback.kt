/*
 * Handles a Graph API response and logs the request's payload as a success only when there is no
 * error and the JSON has "success" set to true.
 */
package app.instrumentation

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException

internal class InstrumentedRequestCallback(private val instrumentData: InstrumentData) :
    GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null) {
                val jsonObject = response.jsonObject
                // A null body gives null and nothing is logged. A missing or non-boolean key
                // throws JSONException, which is ignored.
                val result = jsonObject?.getBoolean("success")
                if (result == true) {
                    InstrumentationLogger.logSuccess(instrumentData.payload)
                }
            }
        } catch (e: JSONException) {
        }
    }
}
