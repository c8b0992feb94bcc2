/*
 * Serves two callbacks for its host activity: a speech-recognition result and a swipe-to-refresh.
 * The result path casts host to MainActivity and puts the first recognized phrase into its input
 * field. The refresh path casts host to TextSmsActivity, empties its items and starts a new
 * FirebaseLoadTask. Each path needs the matching host type, or the cast throws.
 */
package app.ui

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import calvora.malayalamtoenglishtranslator.MainActivity
import calvora.malayalamtoenglishtranslator.TextSmsActivity

class ActivityCallbacks(val host: androidx.appcompat.app.AppCompatActivity) : ActivityResultCallback<ActivityResult>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
{
    override fun onActivityResult(result: ActivityResult) {
        val activity = host as MainActivity

        // A cancelled or failed recognition leaves the input field unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val spokenResults = result.data?.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS)
            if (spokenResults != null) {
                activity.inputEditText.setText(spokenResults[0])
            }
        }
    }

    // Empties the list and loads it again.
    override fun onRefresh() {
        val host = this.host as TextSmsActivity

        @Suppress("UNCHECKED_CAST")
        val arrImages = host.items as ArrayList<CategoryItem>

        arrImages.clear()
        host.adapter!!.notifyDataSetChanged()

        val loadTask = FirebaseLoadTask(host, host)
        loadTask.execute()
    }
}
