package tasks

import com.google.android.gms.tasks.OnFailureListener

/** A failed Play services task (the SMS consent request) is only printed; the screen goes on without it. */
class TaskFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }
}
