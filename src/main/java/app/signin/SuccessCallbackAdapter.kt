/*
 * Adapts a Kotlin function to a Play services OnSuccessListener and forwards the result unchanged.
 */
package app.signin

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackAdapter(
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any> {

    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
