/*
 * Runs the main screen of a translator app. It connects the input field, the output text and ten
 * action buttons to translation, the clipboard, sharing, speech input, text-to-speech and a
 * favorites table, and keeps the two chosen languages in the "New_MyApp_Settings" preferences.
 * onCreate must run before anything else: it seeds the default languages, binds every lateinit
 * view, reads Remote Config flags that switch promo images and banners on or off, and starts the
 * update, rating and UMP consent checks. Most button handlers end in handleAdCounter, which steps
 * a counter in AppData that decides when to preload and show an interstitial. Translation runs on
 * a background thread after the progress bar is shown, and the lifecycle methods pause, resume or
 * destroy the banners and shut down both speech engines.
 */
package calvora.malayalamtoenglishtranslator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.BackPressCallback
import app.ui.ReviewCompletionListener

import app.ui.NavigationItemListener

import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.MediationAdapterCreator
import com.google.android.gms.internal.ads.NativeAdListenerWrapper
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.analytics.FirebaseAnalytics

import adclient.AdLoaderBuilder
import adclient.AdLoaderBuilderTask
import adclient.AdsSdk
import adclient.FallbackAdLoader
import adclient.NoOpAdLoader

import app.consent.ConsentState

import androidx.appcompat.app.AppCompatActivity
import app.ui.TranslationTask

import app.ui.InAppUpdater

import adlog.AdLog

import com.google.android.gms.ads.interstitial.InterstitialAd

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import helpers.AppUpdateCallback
import app.ui.MainBannerLoader
import app.ui.TranslatorDbHelper
import app.ui.ExitDialogClickListener
import app.ui.ConsentManager
import app.ui.OtherAppClickListener
import app.ui.AdLoadCallback
import app.ui.SpeechInitListener
import app.ui.ActivityCallbacks
import apprating.AppRating

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import com.google.android.material.snackbar.Snackbar

import consentapi.ConsentInfoUpdateTask

import app.ui.ResultListener
import app.ui.FailureListener
import app.ui.TranslationResultHandler
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import com.google.android.play.core.review.ReviewManagerFactory

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Acts as the click listener for all ten action buttons and as the drawer's item listener;
 * onCreate registers both.
 */
class MainActivity : AppCompatActivity(), NavigationItemListener, View.OnClickListener {
    /**
     * Wraps the translation table; the favorite branch calls open() before it touches database.
     */
    lateinit var adapter: TranslatorDbHelper
    /**
     * Matches results only on the fallback path of startSpeechInput; results from speechLauncher
     * go to ActivityCallbacks instead of onActivityResult.
     */
    val SPEECH_REQUEST_CODE: Int = 100
    lateinit var defaultPreferences: SharedPreferences
    /**
     * Registered with onBackPressedDispatcher in onCreate, tied to this activity's lifecycle.
     */
    val backPressedCallback = BackPressCallback(this, 4)
    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, and a field
     * initializer meets that because it runs during construction.
     */
    val speechLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityCallbacks(this))
    /**
     * Looper.myLooper() is read during construction on the creating thread; the !! throws there if
     * that thread has no looper.
     */
    val handler = TranslationResultHandler(this, Looper.myLooper()!!, 3)
    val processing = AtomicBoolean(false)
    lateinit var lang1Text: MaterialTextView
    lateinit var lang2Text: MaterialTextView
    lateinit var pasteButton: ShapeableImageView
    lateinit var clearButton: ShapeableImageView
    lateinit var favoriteButton: ShapeableImageView
    lateinit var shareButton: ShapeableImageView
    lateinit var copyButton: ShapeableImageView
    lateinit var micButton: ShapeableImageView
    lateinit var headerHearingButton: ShapeableImageView
    lateinit var footerHearingButton: ShapeableImageView
    lateinit var headerSpinner: MaterialTextView
    lateinit var footerSpinner: MaterialTextView
    lateinit var inputEditText: TextInputEditText
    lateinit var outputText: MaterialTextView
    lateinit var progressBar: CircularProgressIndicator
    lateinit var searchButton: FloatingActionButton
    lateinit var swapButton: MaterialButton
    lateinit var navigationView: NavigationView
    lateinit var settings: SharedPreferences
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var remoteConfig: FirebaseRemoteConfig

    lateinit var appIcon: ShapeableImageView

    lateinit var toolbar: MaterialToolbar

    lateinit var navHeaderImage: ShapeableImageView
    lateinit var hideHeader: LinearLayoutCompat
    lateinit var inAppMessaging: FirebaseInAppMessaging

    /**
     * Nullable, and every lifecycle method uses safe calls, so a banner that was never created is
     * simply skipped.
     */
    @JvmField var topAdView: AdView? = null
    @JvmField var bottomAdView: AdView? = null
    /**
     * handleAdCounter shows this only when it is non-null and otherwise starts a new load.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    lateinit var bottomAdContainer: FrameLayout

    lateinit var topAdContainer: FrameLayout

    lateinit var consentManager : ConsentManager

    lateinit var appUpdater: InAppUpdater

    /**
     * A new engine is built on every hearing click, and stopSpeech shuts both down on pause, stop
     * and destroy.
     */
    @JvmField var headerTextToSpeech: TextToSpeech? = null
    @JvmField var footerTextToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById call below.
        setContentView(R.layout.activity_main)

        // handling toolbar
        toolbar = findViewById(R.id.toolbar)
        toolbar.title = this.resources.getString(R.string.app_name)
        setSupportActionBar(toolbar)

        // Holds lan1/lan2 (translation codes), speaklan1/speaklan2 (recognition locales) and
        // str1/str2 (display names); initDefaultLanguages shows their defaults.
        settings = getSharedPreferences("New_MyApp_Settings", MODE_PRIVATE)
        // Writes defaults only when the "firstRun" flag is missing or true.
        initDefaultLanguages()
        adapter = TranslatorDbHelper(this)

        //Default Setting Settings
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        //check inital state default language
        val defaultlang = settings.getString("str1", "1") == "1"
        // str1 still equal to the fallback "1" means no language name is stored, so the flag is
        // forced back to true and the defaults are written again. apply() updates the in-memory
        // value at once, so the second call reads true.
        if (defaultlang) {
            val firstPref = getSharedPreferences("firstRun", MODE_PRIVATE)
            val prefsEditor = firstPref.edit()
            prefsEditor.putBoolean("firstRun", true)
            prefsEditor.apply()
            initDefaultLanguages()
        }

        //Drawer View
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val toggle = androidx.appcompat.app.ActionBarDrawerToggle(
            this,
            drawer,
            toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        // sync the drawer indicator with the current drawer state
        toggle.syncState()
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        navigationView = findViewById(R.id.nav_view)

        val headerView: View = navigationView.getHeaderView(0)
        topAdContainer = findViewById(R.id.ad_top_view_container)
        bottomAdContainer = findViewById(R.id.ad_view_container)
        swapButton = findViewById(R.id.btnSwap)
        // Drawer item taps are delivered to this activity.
        navigationView.setNavigationItemSelectedListener(this)

        val navMenu = navigationView.menu
        // May be null; the consent code below checks it before changing its visibility.
        val privacyMenuItem = navMenu.findItem(R.id.privacy_settings)

        headerSpinner = findViewById(R.id.headerspinner)
        footerSpinner = findViewById(R.id.footerspinner)

        lang1Text = findViewById(R.id.tvlang1)
        lang2Text = findViewById(R.id.tvlang2)
        pasteButton = findViewById(R.id.paste)
        clearButton = findViewById(R.id.clear)
        micButton = findViewById(R.id.mic)
        headerHearingButton = findViewById(R.id.header_hearing)
        copyButton = findViewById(R.id.copy)
        shareButton = findViewById(R.id.share)
        favoriteButton = findViewById(R.id.favorite)
        favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_36dp)
        footerHearingButton = findViewById(R.id.footer_hearing)

        inputEditText = findViewById(R.id.edittInput)
        progressBar = findViewById(R.id.progressBar1)
        outputText = findViewById(R.id.tvOutput)
        searchButton = findViewById(R.id.btnSearch)


        // With the defaults seeded, the first label and the header spinner show "Malayalam" and
        // the other two show "English".
        lang1Text.setText(settings.getString("str1", "1"))
        headerSpinner.setText(settings.getString("str1", "1"))
        lang2Text.setText(settings.getString("str2", "1"))
        footerSpinner.setText(settings.getString("str2", "1"))

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        inAppMessaging = FirebaseInAppMessaging.getInstance()
        // Enables data collection for in-app messaging and allows its messages to appear.
        inAppMessaging.isAutomaticDataCollectionEnabled = true
        inAppMessaging.setMessagesSuppressed(false)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configBuilder = FirebaseRemoteConfigSettings.Builder()
        // Allows at most one network fetch per 3600 seconds (one hour); inside that window the
        // cached values are reused.
        configBuilder.setMinimumFetchIntervalInSeconds(3600)
        remoteConfig.setConfigSettingsAsync(configBuilder.build())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // fetchAndActivate is asynchronous, so the getString calls later in this onCreate may
        // still read earlier values or the XML defaults instead of this fetch.
        remoteConfig.fetchAndActivate()

        //ad
        loadInterstitialAd()

        // remote config decides between the plain header and the promo images
        hideHeader = headerView.findViewById(R.id.hideheader)
        navHeaderImage = headerView.findViewById(R.id.imageView)
        appIcon = findViewById(R.id.appicon)

        val firebaseBlocker = remoteConfig.getString("other_appicon_tag") == "test"
        // The value "test" shows the plain drawer header and hides both promo images; any other
        // value, including an empty default, shows the images and loads them.
        if (firebaseBlocker) {
            hideHeader.visibility = View.VISIBLE
            navHeaderImage.visibility = View.GONE
            appIcon.visibility = View.GONE
        } else {
            hideHeader.visibility = View.GONE
            navHeaderImage.visibility = View.VISIBLE
            appIcon.visibility = View.VISIBLE

            val drawerimage = remoteConfig.getString("other_menudrawer_link") //get image from Firebase console.
            val imageView: ShapeableImageView = navHeaderImage
            // Glide loads the URL string from Remote Config into the drawer header image.
            Glide.with(this).load(drawerimage).into(imageView)

            navHeaderImage.setOnClickListener(OtherAppClickListener(this, 0))

            val appicon = remoteConfig.getString("other_appicon_link") //get image from Firebase console.
            val appImage: ShapeableImageView = appIcon
            Glide.with(this).load(appicon).into(appImage)

            appIcon.setOnClickListener(OtherAppClickListener(this, 1))
        }

        // The default size is "20" sp. A non-numeric stored value leaves AppData.fontSize as it was, and
        // that value is still applied to both text views below.
        val s: String? = defaultPreferences.getString(getString(R.string.sp_key_fontsize), "20")
        try {
            AppData.fontSize = Integer.parseInt(s!!)
        } catch (nfe: NumberFormatException) {
            println("Could not parse $nfe")
        }

        // banner ads
        val my_banner = remoteConfig.getString("app_topbanner_tag")
        val onSuccess = my_banner == "come"
        // Only the exact value "come" shows the top banner.
        if (onSuccess) {
            topAdContainer.visibility = View.VISIBLE
            val container: FrameLayout = topAdContainer
            // View.post runs MainBannerLoader on the UI thread once the container is attached,
            // after onCreate has returned.
            container.post(MainBannerLoader(this, 0))
        } else {
            // With any other value the container is hidden, yet an AdView with the top unit ID is
            // still built here, so the lifecycle methods act on it.
            topAdView = AdView(this)
            topAdView?.setAdUnitId(getResources().getString(R.string.ads_top_bannerid))
            topAdContainer.visibility = View.GONE
        }

        val my_banner2 = remoteConfig.getString("app_bottombanner_tag")
        val onSuccess2 = my_banner2 == "come"
        if (onSuccess2) {
            bottomAdContainer.visibility = View.VISIBLE
            val container2: FrameLayout = bottomAdContainer
            container2.post(MainBannerLoader(this, 1))
        } else {
            bottomAdView = AdView(this)
            bottomAdView?.setAdUnitId(getResources().getString(R.string.ads_bannerid))
            bottomAdContainer.visibility = View.GONE
        }

        // Applies the parsed or retained AppData.fontSize to both text views in sp.
        inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppData.fontSize.toFloat())
        outputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppData.fontSize.toFloat())

        // All ten buttons send their clicks to onClick, which branches on the view id.
        searchButton.setOnClickListener(this)
        pasteButton.setOnClickListener(this)
        clearButton.setOnClickListener(this)
        micButton.setOnClickListener(this)
        headerHearingButton.setOnClickListener(this)
        copyButton.setOnClickListener(this)
        shareButton.setOnClickListener(this)
        favoriteButton.setOnClickListener(this)
        footerHearingButton.setOnClickListener(this)
        swapButton.setOnClickListener(this)

        // get instance of auto update
        appUpdater = InAppUpdater(this)
        val manager = appUpdater.appUpdateManager?.appUpdateInfo
        // The success listener receives the app update info through AppUpdateCallback.
        manager?.addOnSuccessListener(ResultListener(AppUpdateCallback(appUpdater, 2), 26))

        val appUpdateInfoTask = appUpdater.appUpdateManager?.appUpdateInfo
        // Asks for the update info a second time so that a failure is reported through
        // FailureListener.
        appUpdateInfoTask?.addOnFailureListener(FailureListener(21))

        //Ratings Dialouge
        val rater = AppRating.Builder(this)
        // The first rater needs at least 2 days and hands the dialog over to Google's in-app
        // review flow.
        rater.setMinimumDays(2)
        // Uses the application context when there is one and the activity otherwise.
        val raterContext = rater.activity.applicationContext ?: rater.activity
        rater.reviewManager = ReviewManagerFactory.create(raterContext)
        rater.dialogOptions.useGoogleInAppReview = true
        Log.i("awesome_app_rating", "Use in-app review from Google instead of the library dialog.")
        rater.dialogOptions.googleInAppReviewCompleteListener = ReviewCompletionListener.INSTANCE
        rater.showIfMeetsConditions()

        val rater2 = AppRating.Builder(this)
        Log.v("awesome_app_rating", "Set minimum launch times to 5.")
        // The second rater writes its thresholds straight into the "awesome_app_rate" preferences:
        // 5 launches, then 5 more launches and 4 more days before it shows again.
        val launchEditor = rater2.activity.getSharedPreferences("awesome_app_rate", MODE_PRIVATE).edit()
        launchEditor.putInt("minimum_launch_times", 5)
        launchEditor.apply()
        rater2.setMinimumDays(3)
        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.")
        val showAgainEditor = rater2.activity.getSharedPreferences("awesome_app_rate", MODE_PRIVATE).edit()
        showAgainEditor.putInt("minimum_launch_times_to_show_again", 5)
        showAgainEditor.apply()
        Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 4.")
        val daysEditor = rater2.activity.getSharedPreferences("awesome_app_rate", MODE_PRIVATE).edit()
        daysEditor.putInt("minimum_days_to_show_again", 4)
        daysEditor.apply()
        // Sets the rating threshold to FOUR and passes the email resource to the mail settings;
        // showIfMeetsConditions then decides whether anything is shown.
        rater2.dialogOptions.ratingThreshold = apprating.RatingThreshold.FOUR
        Log.d("awesome_app_rating", "Set rating threshold to 4.")
        rater2.dialogOptions.mailSettings = apprating.MailSettings(resources.getString(R.string.email))
        rater2.showIfMeetsConditions()

        //initiate AdMob UMP
        var consentInstance = ConsentManager.instance
        // Double-checked locking: the unlocked read avoids taking the lock once the instance
        // exists, and the read inside the lock stops two threads from each creating one.
        if (consentInstance == null) {
            synchronized(ConsentManager.initLock) {
                consentInstance = ConsentManager.instance
                if (consentInstance == null) {
                    consentInstance = ConsentManager(applicationContext)
                    ConsentManager.instance = consentInstance
                }
            }
        }
        // Never null here, because both branches above assign it.
        consentManager = consentInstance!!
        val updatePrivacyItem = callbacks.TaggedCallback(this, 29, privacyMenuItem)
        // A debug settings object built with no options set.
        val debugSettings: ConsentDebugSettings = ConsentDebugSettings.Builder(this).build()
        val paramsBuilder = ConsentRequestParameters.Builder()
        paramsBuilder.debugSettings = debugSettings
        val requestParameters = ConsentRequestParameters(paramsBuilder)
        val consentInformation: ConsentState = consentManager.consentInformation
        val onConsentSuccess = callbacks.TaggedCallback(this, 28, updatePrivacyItem)
        val onConsentFailure = ResultListener(updatePrivacyItem, 29)
        // The flag is set under updateLock so that other code reading it under the same lock sees
        // a consistent value.
        synchronized(consentInformation.updateLock) {
            consentInformation.updateRequested = true
        }
        consentInformation.requestParameters = requestParameters
        val consentRequester = consentInformation.requester
        (consentRequester.executor as Executor).execute(
            ConsentInfoUpdateTask(consentRequester, this, requestParameters, onConsentSuccess, onConsentFailure, 3, 0)
        )
        // This visibility reflects the status before the asynchronous update has finished; both
        // callbacks wrap updatePrivacyItem, which holds the same menu item.
        if (privacyMenuItem != null) {
            privacyMenuItem.isVisible = consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }
    }

    /**
     * Unregisters the update listener held in appUpdater.installStateListener, then shuts down speech and destroys
     * any banner views, all before super.onDestroy.
     */
    override fun onDestroy() {
        // The install state listener has to be removed before the activity goes away.
        appUpdater.appUpdateManager?.unregisterListener(appUpdater.installStateListener)
        stopSpeech()
        bottomAdView?.destroy()
        topAdView?.destroy()
        super.onDestroy()
    }

    public override fun onPause() {
        // Speech is shut down whenever the screen pauses, which is why the hearing buttons always
        // build a fresh engine.
        stopSpeech()
        bottomAdView?.pause()
        topAdView?.pause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        // Banners resume only after super.onResume, mirroring the pause order.
        bottomAdView?.resume()
        topAdView?.resume()
    }

    public override fun onStop() {
        stopSpeech()
        super.onStop()
    }

    private fun stopSpeech() {
        // stop() cuts off current speech, and shutdown() releases the engine; both are safe calls
        // because either engine may never have been created.
        headerTextToSpeech?.stop()
        headerTextToSpeech?.shutdown()

        footerTextToSpeech?.stop()
        footerTextToSpeech?.shutdown()
    }

    /**
     * Ad counter kept in AppData.adCounter. Every call raises it by one until it reaches 8, where it drops
     * back to 2. Starting at 2, calls see 2,3,4,5,6,7,8, so the interstitial comes up on every
     * seventh call.
     */
    fun handleAdCounter() {
        // At 8 the counter goes back to 2 before the show, so a failed or missing ad does not
        // block the next cycle.
        if (AppData.adCounter == 8) {
            AppData.adCounter = 2
            val ad = interstitialAd
            if (ad != null) {
                ad.show(this)
            } else {
                // No ad was ready, so a new one is loaded to be used at the next 8.
                loadInterstitialAd()
            }
        } else if (AppData.adCounter == 7) {
            // Step 7 preloads one call early, so an ad can be ready when the counter reaches 8.
            AppData.adCounter++
            loadInterstitialAd()
        } else if (AppData.adCounter == 6) {
            AppData.adCounter++
            val inAppMessageAds: String = remoteConfig.getString("inapp_ads")
            // At step 6 the "open_inapp" analytics event is logged only when Remote Config
            // "inapp_ads" is exactly "on".
            if (inAppMessageAds == "on") {
                firebaseAnalytics.logEvent("open_inapp", Bundle())
            }
        } else {
            AppData.adCounter++
        }
    }

    /**
     * Shows the progress bar and then runs TranslationTask on a new thread so that the network
     * call stays off the UI thread.
     */
    fun translate(input: String) {
        progressBar.setVisibility(View.VISIBLE)
        val mythread = Thread(TranslationTask(input, 17, this))
        mythread.start()
    }

    override fun onClick(view: View) {
        val id = view.id
            if (id == R.id.btnSearch) {
            // The trim drops every character up to and including the space, so an input of only
            // whitespace or control characters counts as empty.
            val value = inputEditText.getText().toString().trim { it <= ' ' }
            if (value.isNotEmpty()) {
                if (isNetworkConnected(this)) {
                    try {
                        translate(inputEditText.getText().toString().trim { it <= ' ' })
                        // If translate throws, the catch skips handleAdCounter for that click.
                        handleAdCounter()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Snackbar.make(
                        view,
                        resources.getString(R.string.check_internet_connection)
                    , Snackbar.LENGTH_SHORT).show()
                    handleAdCounter()
                }
            } else {
                Snackbar.make(
                    view,
                    resources.getString(R.string.enter_text)
                , Snackbar.LENGTH_SHORT).show()
                handleAdCounter()
            }
        } else if (view.id == R.id.paste) {
            try {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // A null primary clip leaves item null and keeps the current input; a clip with no
                // items throws, and the outer catch shows please_copy_text.
                val item: ClipData.Item? = clipboard.primaryClip?.getItemAt(0)
                if (item != null) {
                    inputEditText.setText(item.text.toString())
                }
                // After pasting, the same empty and network checks as the search button decide
                // whether to translate.
                val value = inputEditText.getText().toString().trim { it <= ' ' }
                if (value.isNotEmpty()) {
                    if (isNetworkConnected(this)) {
                        try {
                            translate(inputEditText.getText().toString().trim { it <= ' ' })
                            handleAdCounter()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Snackbar.make(
                            inputEditText,
                            resources.getString(R.string.check_internet_connection)
                        , Snackbar.LENGTH_SHORT).show()
                        handleAdCounter()
                    }
                } else {
                    Snackbar.make(
                        inputEditText,
                        resources.getString(R.string.enter_text)
                    , Snackbar.LENGTH_SHORT).show()
                    handleAdCounter()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(
                    inputEditText,
                    resources.getString(R.string.please_copy_text)
                , Snackbar.LENGTH_SHORT).show()
                handleAdCounter()
            }
        } else if (view.id == R.id.clear) {
            // Clears both fields but leaves the favorite icon and the language settings unchanged.
            inputEditText.setText("")
            outputText.setText("")
            handleAdCounter()
        } else if (view.id == R.id.mic){
            // Clears the input first so the recognized speech replaces it instead of being
            // appended.
            inputEditText.setText("")
            try {
                startSpeechInput()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handleAdCounter()
        } else if (view.id == R.id.header_hearing){
            // A new engine is built on each click, since stopSpeech may already have shut the
            // previous one down; the previous one is shut down here in any case.
            headerTextToSpeech?.shutdown()
            headerTextToSpeech = TextToSpeech(this, SpeechInitListener(this, 1))
            handleAdCounter()
        } else if (view.id == R.id.copy){
            // An empty output shows do_not_copy and leaves the clipboard unchanged.
            if (outputText.text.toString().isNotEmpty()){
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", outputText.text.toString())
                clipboard.setPrimaryClip(clip)
                Snackbar.make(
                    view,
                    resources.getString(R.string.text_copied)
                , Snackbar.LENGTH_SHORT).show()
                handleAdCounter()
            } else {
                Snackbar.make(
                    view,
                    resources.getString(R.string.do_not_copy)
                , Snackbar.LENGTH_SHORT).show()
                handleAdCounter()
            }
        } else if (view.id == R.id.share){
            // Shares the output text even when it is empty, and this branch does not step the ad
            // counter.
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.resources.getString(R.string.share_translate))
            sendIntent.putExtra(Intent.EXTRA_TEXT, outputText.text.toString())
            startActivity(Intent.createChooser(sendIntent, this.resources.getString(R.string.app_name)))
        } else if (view.id == R.id.favorite){
            // open() must come before database is used; the !! expects open() to have set it.
            adapter.open()

            val originalRtl = outputText.text.toString().trim { it <= ' ' }
            if (originalRtl.isNotEmpty()) {
                // Only marks a row already stored with the same input, output and lan1/lan2 codes;
                // it inserts nothing.
                adapter.database!!.execSQL("update translator set fav = ? where strlang1 = ? and strLang2 = ? and taglang1 = ? and taglang2 = ?",
                    arrayOf("1",
                        inputEditText.getText().toString().trim { it <= ' ' },
                        originalRtl,
                        settings.getString("lan1", "1"),
                        settings.getString("lan2", "1")
                    )
                )
                // The icon turns filled whether or not the update matched a row.
                favoriteButton.setImageResource(R.drawable.ic_favorite_black_36dp)

                Snackbar.make(
                    view,
                    resources.getString(R.string.add_favorite_success)
                , Snackbar.LENGTH_SHORT).show()
                handleAdCounter()
            } else {
                // With an empty output the icon is reset to the outline and not_favorite_success
                // is shown.
                favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_36dp)
                Snackbar.make(
                    view,
                    resources.getString(R.string.not_favorite_success)
                , Snackbar.LENGTH_SHORT).show()
                handleAdCounter()
            }
        }  else if (view.id == R.id.footer_hearing){
            footerTextToSpeech?.shutdown()
            footerTextToSpeech = TextToSpeech(this, SpeechInitListener(this, 0))
            handleAdCounter()
        }else if (view.id == R.id.btnSwap) {
            val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            swapButton.startAnimation(anim)
            // One editor serves all three swaps below, and each apply() commits the pairs written
            // so far.
            val prefsEditor: SharedPreferences.Editor = settings.edit()

            // The two names are joined and split by the length of str2, which swaps them:
            // "Malayalam"+"English" has 16 characters, and 16−7=9 gives str1 "Malayalam" and str2
            // "English", so str1 is saved as "English" and str2 as "Malayalam".
            val saved1: String = settings.getString("str1", "1") + settings.getString("str2", "1")
            val str1: String = saved1.substring(0, saved1.length - settings.getString("str2", "1")!!.length)
            val str2: String= saved1.substring(str1.length)
            prefsEditor.putString("str1", str2)
            prefsEditor.putString("str2", str1)
            prefsEditor.apply()
            // apply() updates the in-memory preferences at once, so these reads already return the
            // swapped names.
            lang1Text.setText(settings.getString("str1", "1"))
            headerSpinner.setText(settings.getString("str1", "1"))

            lang2Text.setText(settings.getString("str2", "1"))
            footerSpinner.setText(settings.getString("str2", "1"))

            // The same split swaps the recognition locales: "ml-IN"+"en" has 7 characters, and
            // 7−2=5 gives "ml-IN" and "en", which trade places.
            val speaklang1: String = settings.getString("speaklan1", "1") + settings.getString("speaklan2", "1")
            val speakstr1: String = speaklang1.substring(0, speaklang1.length - settings.getString("speaklan2", "1")!!.length)
            val speakstr2: String = speaklang1.substring(speakstr1.length)
            prefsEditor.putString("speaklan1", speakstr2)
            prefsEditor.putString("speaklan2", speakstr1)
            prefsEditor.apply()

            // The translation codes "ml" and "en" are swapped the same way, so a later favorite
            // update matches on the new order.
            val saved: String = settings.getString("lan1", "1") + settings.getString("lan2", "1")
            val s: String = saved.substring(0, saved.length - settings.getString("lan2", "1")!!.length)
            val language_2: String = saved.substring(s.length)
            prefsEditor.putString("lan1", language_2)
            prefsEditor.putString("lan2", s)
            prefsEditor.apply()

            // Translates the current input again in the new direction; this branch reports through
            // Toast and does not step the ad counter.
            val value = inputEditText.getText().toString().trim { it <= ' ' }
            if (value.isNotEmpty()) {
                if (isNetworkConnected(this)) {
                    try {
                        translate(inputEditText.getText().toString().trim { it <= ' ' })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.check_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(this, resources.getString(R.string.enter_text), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles results from startActivityForResult on the fallback path; a cancelled
        // recognition or a missing intent is ignored.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val spokenText =
                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (spokenText != null) {
                // Index 0 is the recognizer's first result, and it replaces the input text.
                inputEditText.setText(spokenText[0])
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.please_speak_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // start speech recognition in the first language, falling back to startActivityForResult
    fun startSpeechInput() {
        var intent : Intent
        try {
            intent = Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // The locale is speaklan1, which is "ml-IN" with the defaults and "en" after a swap.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"))
            intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt)
            )
            speechLauncher.launch(intent)
        } catch (exception: Exception) {
            // If the launcher throws, the same intent is built again and sent through the older
            // startActivityForResult API.
            intent = Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, settings.getString("speaklan1", "1"))
            intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt)
            )
            try {
                startActivityForResult(intent, SPEECH_REQUEST_CODE)
            } catch (a: ActivityNotFoundException) {
                // Reached when no activity on the device handles ACTION_RECOGNIZE_SPEECH.
                Toast.makeText(this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun initDefaultLanguages() {
        val firstPref = getSharedPreferences("firstRun", MODE_PRIVATE)
        val prefsEditor = firstPref.edit()
        // Defaults to true, so a missing key counts as a first run.
        val isFirstRun = firstPref.getBoolean("firstRun", true)

        if (isFirstRun) {
            //init default settings
            val prefs = settings.edit()
            // Malayalam to English: translation codes ml/en, recognition locales ml-IN/en and
            // display names to match.
            prefs.putString("lan1", "ml")
            prefs.putString("lan2", "en")
            prefs.putString("speaklan1", "ml-IN")
            prefs.putString("speaklan2","en")
            prefs.putString("str1", "Malayalam")
            prefs.putString("str2", "English")
            prefs.apply()

            // Clearing the flag keeps later calls from overwriting languages the user has swapped.
            prefsEditor.putBoolean("firstRun", false)
            prefsEditor.apply()
        }
    }

    //network connectivity
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // True only when there is an active network and it reports connected; with no active
        // network the result is false.
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    //load InterstitialAd
    fun loadInterstitialAd() {
        // The loaded ad goes to AdLoadCallback, and handleAdCounter reads interstitialAd only when
        // it is non-null.
        InterstitialAd.load(
            this,
            getResources().getString(R.string.ads_interid),
            AdRequest.Builder().build(),  AdLoadCallback(this, 3)
        )
    }

    fun showExitDialog() {
        // INVISIBLE rather than GONE hides both banners while keeping their space, so the layout
        // does not shift behind the dialog.
        bottomAdContainer.visibility = View.INVISIBLE
        topAdContainer.visibility = View.INVISIBLE
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.AlertDialog)
        val exitMessage = resources.getString(R.string.want_exit)
        builder.setMessage(exitMessage)
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.dialog_old_layout, null)
        builder.setView(view)
        // Not cancelable, so only the Cancel and Exit buttons close the dialog.
        builder.setCancelable(false)

        // native ad shown inside the dialog
        val nativeAdUnitId = this.resources.getString(R.string.admob_native)
        // Native ad for the dialog. A failure to attach the listener is only logged. A failure to
        // build the loader falls back to one built from FallbackAdLoader(NoOpAdLoader()), so the load call below still
        // runs.
        val clientApi = AdsSdk.instance.clientApiBroker
        // The builder is created for the admob_native unit through the ads SDK's client API
        // broker.
        val adLoaderBuilder = AdLoaderBuilderTask(clientApi, this, nativeAdUnitId, MediationAdapterCreator()).create(this, false) as AdLoaderBuilder
        // The listener is given the inflated dialog view, where the native ad is placed.
        val nativeAdListener = callbacks.TaggedCallback(view, 0, this)
        try {
            adLoaderBuilder.addNativeAdListener(NativeAdListenerWrapper(nativeAdListener, 1))
        } catch (e: RemoteException) {
            AdLog.warn("Failed to add google native ad listener", e)
        }
        val adLoader: AdLoader = try {
            AdLoader(this, adLoaderBuilder.build())
        } catch (e: RemoteException) {
            AdLog.error("Failed to build AdLoader.", e)
            AdLoader(this, FallbackAdLoader(NoOpAdLoader()))
        }
        // The load is started whichever loader was built above.
        adLoader.loadAd(AdRequest.Builder().build())

        // Cancel and Exit both go to ExitDialogClickListener, with different tags.
        builder.setNegativeButton(resources.getString(R.string.cancel), ExitDialogClickListener(this, 0))
        builder.setPositiveButton(
            resources.getString(R.string.exit),
            ExitDialogClickListener(this, 1)
        )
        builder.create()
        builder.create().show()
    }
}
