/*
 * Shows one category's text messages in a swipe-to-refresh list titled with AppData.categoryName.
 * onCreate checks connectivity first, and only when online does it build the list, start a
 * CategoryLoadTask and hand the same textList to a MessageListAdapter. Back presses go through a
 * BackPressCallback, and the toolbar's up arrow finishes the activity.
 */
package calvora.malayalamtoenglishtranslator

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import app.ui.BackPressCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import androidx.appcompat.app.AppCompatActivity
import listeners.RefreshHandler
import app.ui.CategoryLoadTask
import app.ui.MessageListAdapter

class CatTextSmsActivity : AppCompatActivity() {

    companion object {
        val NO_POSITION = 0
    }

    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var dialog: ProgressDialog

    lateinit var textList: ArrayList<Any>
    var nativeAdsEnabled = false
    var pageIndex: Int = 0
    /**
     * Stays 8 unless the native-ads flag resource is exactly "true", in which case the parsed
     * interval resource replaces it.
     */
    var nativeAdInterval = 8
    lateinit var adapter: MessageListAdapter
    lateinit var recyclerView: RecyclerView

    val backCallback = BackPressCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cat_text_sms)
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        toolbar.title = AppData.categoryName
        Log.d(AppData.categoryName, AppData.categoryName)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }


        dialog = ProgressDialog(this)
        dialog.setMessage(getString(R.string.please_wait))
        // Counts as online only when an active network exists and reports connected; a null
        // network info leaves this false.
        var isOnline = false
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.getActiveNetworkInfo() != null) {
            isOnline = connectivityManager.getActiveNetworkInfo()!!.isConnected()
        }
        if (isOnline) {

            refreshLayout = findViewById(R.id.swipeText)
            dialog.show()
            // Integer.parseInt throws NumberFormatException if the interval resource is not a
            // plain integer.
            if (getResources().getString(R.string.ADMOB_ADS_ENABLED_NATIVE) == "true") {
                nativeAdsEnabled = true
                nativeAdInterval = Integer.parseInt(getResources().getString(R.string.NATIVE_ADS_ITEM_BETWWEN_ADS))
            }
            recyclerView = findViewById(R.id.text_recyler_view)
            recyclerView.setHasFixedSize(true)

            val linearLayoutManager = LinearLayoutManager(this)
            recyclerView.setLayoutManager(linearLayoutManager)
            textList = ArrayList()

            CategoryLoadTask(
                this, this
            ).execute()


            // The adapter receives the same textList reference that the load task was given.
            adapter = MessageListAdapter(this, textList)
            recyclerView.setAdapter(adapter)


            refreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue), getResources().getColor(R.color.green), getResources().getColor(R.color.purple), getResources().getColor(R.color.orange))
            refreshLayout.setOnRefreshListener(RefreshHandler(this, 28))
        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
        // Registered after both branches, so back handling is active online and offline.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The up arrow closes this screen, but the call still falls through to super and
            // returns its result.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)


    }

}
