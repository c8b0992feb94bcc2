/*
 * Lists text-message categories with search, pull-to-refresh and an optional bottom banner ad.
 * onCreate first sets up Firebase Remote Config and uses its "app_list_bottombanner_tag" value to
 * choose between posting a TextSmsBannerLoader into a visible container and hiding the container.
 * It then checks connectivity and, only when online, prepares the list and starts a
 * FirebaseLoadTask. The options menu adds a white-styled SearchView whose queries go to a
 * CategoryValueListener, and the pause, resume and destroy callbacks forward to adView when it is
 * non-null.
 */
package calvora.malayalamtoenglishtranslator

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import app.ui.TextSmsBannerLoader
import androidx.appcompat.widget.SearchView
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.ui.BackPressCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.gms.ads.AdView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ui.ActivityCallbacks
import app.ui.CategoryAdapter
import app.ui.CategoryValueListener
import app.ui.FirebaseLoadTask

class TextSmsActivity : AppCompatActivity() {
    companion object {
        val NO_POSITION = 0
    }

    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var dialog: ProgressDialog
    @JvmField var adapter: CategoryAdapter? = null
    lateinit var items: ArrayList<Any>
    var adView: AdView? = null
    lateinit var adContainerView: FrameLayout
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    val backCallback = BackPressCallback(this, 6)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_sms)
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        toolbar.title = resources.getString(R.string.text_cat_list)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        // Fetches made within 3600 seconds of the last one are served from the cached values
        // rather than the server.
        configSettings.setMinimumFetchIntervalInSeconds(3600)
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings.build())
        // Values from this XML resource apply until fetched values are activated.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The returned task is not awaited, so the flag read below sees whatever values are active
        // now, which can be the defaults on a first launch.
        firebaseRemoteConfig.fetchAndActivate()
        adContainerView = findViewById(R.id.ad_view_container)
        // The bottom banner is shown only when the remote config flag asks for it
        if (firebaseRemoteConfig.getString("app_list_bottombanner_tag") == "come") {
            adContainerView.setVisibility(View.VISIBLE)
            // post runs the loader later on the UI thread instead of inside onCreate.
            adContainerView.post(TextSmsBannerLoader(this, 18))
        } else {
            // adView is assigned only here, with a unit id but no ad request in this method; the
            // lifecycle methods use safe calls, so they do nothing while it is null.
            adView = AdView(this).apply {
                setAdUnitId(getResources().getString(R.string.ads_bannerid))
            }

            adContainerView.setVisibility(View.GONE)
        }


        dialog = ProgressDialog(this)
        dialog.setMessage(getString(R.string.please_wait))
        // Registered before the connectivity check, so back handling works whether or not the list
        // is built.
        onBackPressedDispatcher.addCallback(this, backCallback)

        //on check internet connection
        var isOnline = false
        // Counts as online only when an active network exists and reports connected; null network
        // info counts as offline.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.getActiveNetworkInfo() != null) {
            isOnline = connectivityManager.getActiveNetworkInfo()!!.isConnected()
        }
        if (isOnline) {
            dialog.show()
            refreshLayout = findViewById(R.id.swipeTextCategory)
            items = ArrayList()
            recyclerView = findViewById(R.id.recyler_cat)
            recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(this)
            recyclerView.setLayoutManager(linearLayoutManager)
            FirebaseLoadTask(this, this).execute()


            refreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue), getResources().getColor(R.color.green), getResources().getColor(R.color.purple), getResources().getColor(R.color.orange))
            refreshLayout.setOnRefreshListener(ActivityCallbacks(this))

        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater: MenuInflater = getMenuInflater()
        menuInflater.inflate(R.menu.search_view, menu)
        // The cast fails if the menu item's action view is not the AppCompat SearchView.
        var searchView: SearchView = menu.findItem(R.id.action_search).getActionView() as SearchView
        // Reaches the SearchView's inner text field so its text and hint can use the white color
        // resource.
        val searchEditText: EditText = searchView.findViewById(R.id.search_src_text)
        searchEditText.setTextColor(getResources().getColor(R.color.white))
        searchEditText.setHint(getResources().getString(R.string.search))
        searchEditText.setHintTextColor(getResources().getColor(R.color.white))
        // The keyboard shows a Done action instead of a search action.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE)
        searchView.setOnQueryTextListener(CategoryValueListener(this))
        return super.onCreateOptionsMenu(menu)
    }


    override fun onDestroy() {
        // The ad is torn down before the activity finishes its own destruction.
        adView?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // The ad pauses before the activity pauses and, in onResume, resumes only after the
        // activity has resumed.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }
}
