/*
 * Shows one stored translation pair passed in through Intent extras, and lets the user copy either
 * side, share the output, hear either side spoken and toggle the pair's favorite flag in the
 * translator table. onCreate reads the extras into fields, registers the activity as the click
 * listener of six buttons, sets up Firebase remote config, and for each banner slot either posts a
 * TranslateBannerLoader or keeps a hidden AdView. Every button action in onClick ends in
 * countAndShowAd, which advances the shared AppData.adCounter and loads or shows an interstitial
 * at fixed counts. The lifecycle methods stop and shut down the speech engines and pause, resume
 * or destroy whichever AdViews exist.
 */
package calvora.malayalamtoenglishtranslator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.speech.tts.TextToSpeech
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.ui.BackPressCallback

import app.ui.AdLoadCallback
import app.ui.TranslateBannerLoader
import app.ui.TranslatorDbHelper
import app.ui.TtsInitListener

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.Locale

/**
 * The activity is its own click listener, and onClick dispatches on the view id; ids it does not
 * know fall into the empty else branch.
 */
class TranslateActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var header_spinner: MaterialTextView
    lateinit var etInput: MaterialTextView
    lateinit var tvOutput: MaterialTextView
    lateinit var footer_spinner: MaterialTextView
    lateinit var header_copy: ShapeableImageView
    lateinit var header_hearing: ShapeableImageView
    lateinit var copy: ShapeableImageView
    lateinit var share: ShapeableImageView
    lateinit var favorite: ShapeableImageView
    lateinit var footer_hearing: ShapeableImageView
    /**
     * Both speech engines stay null until the first tap on their button, which is why every
     * lifecycle call on them uses the safe-call operator.
     */
    @JvmField var headerTextToSpeech: TextToSpeech? = null
    @JvmField var footerTextToSpeech: TextToSpeech? = null
    var strLang1: String? = null
    var strLang2: String? = null

    /**
     * The two tags serve twice: as part of the row key in the favorite updates, and as language
     * tags turned into the header and footer labels.
     */
    @JvmField var tagLang1: String? = null

    @JvmField var tagLang2: String? = null
    /**
     * Only the exact string "1" counts as favorite; null or any other value is treated as not
     * favorite, so the next tap on the heart marks the pair.
     */
    var favFlag: String? = null
    lateinit var adp: TranslatorDbHelper
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    lateinit var mInAppMessaging: FirebaseInAppMessaging
    /**
     * countAndShowAd shows this ad only when it is non-null and otherwise requests a new one.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var mSharedPreferences: SharedPreferences
    lateinit var adContainerView: FrameLayout
    lateinit var ad_top_view_container: FrameLayout
    /**
     * Each AdView field is set only when its remote tag is not "come" and stays null otherwise.
     */
    @JvmField var bottomBannerAd: AdView? = null
    @JvmField var topBannerAd: AdView? = null
    override fun onClick(view: View) {
        when (view.id) {
            // The copy is made only when the input text is non-empty, but both branches still
            // count toward the ad counter.
            R.id.headercopy -> if (etInput.text.toString().isNotEmpty()) {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", etInput.text.toString())
                clipboard.setPrimaryClip(clip)
                Snackbar.make(
                    view,
                    resources.getString(R.string.text_copied),
                    Snackbar.LENGTH_SHORT
                ).show()
                countAndShowAd()
            } else {
                Snackbar.make(
                    view,
                    resources.getString(R.string.do_not_copy),
                    Snackbar.LENGTH_SHORT
                ).show()
                countAndShowAd()
            }
            R.id.header_hearing -> {
                // A new engine is created on every tap, and the previous one is shut down.
                // onPause, onStop and onDestroy stop and shut down whichever instance the field
                // holds.
                headerTextToSpeech?.shutdown()
                headerTextToSpeech =
                    TextToSpeech(this, TtsInitListener(this, view, 0))
                countAndShowAd()
            }
            // Same rule as the header copy, applied to the translated output.
            R.id.copy -> if (tvOutput.text.toString().isNotEmpty()) {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", tvOutput.text.toString())
                clipboard.setPrimaryClip(clip)
                Snackbar.make(
                    view,
                    resources.getString(R.string.text_copied),
                    Snackbar.LENGTH_SHORT
                ).show()
                countAndShowAd()
            } else {
                Snackbar.make(
                    view,
                    resources.getString(R.string.do_not_copy),
                    Snackbar.LENGTH_SHORT
                ).show()
                countAndShowAd()
            }
            // The chooser title is the app name, and the output text is sent as EXTRA_TEXT with a
            // fixed subject string.
            R.id.share -> {
                val shaIntent = Intent(Intent.ACTION_SEND)
                shaIntent.type = "text/plain"
                shaIntent.putExtra(
                    Intent.EXTRA_SUBJECT, resources
                        .getString(R.string.share_translate)
                )
                shaIntent.putExtra(Intent.EXTRA_TEXT, tvOutput.text.toString())
                startActivity(
                    Intent
                        .createChooser(
                            shaIntent, resources
                                .getString(R.string.app_name)
                        )
                )
                countAndShowAd()
            }
            R.id.favorite -> {
                // The row is matched on both trimmed texts and both tags. If no row matches, the
                // update changes nothing, yet the flag and icon below still flip.
                adp.open()
                if ("1" == favFlag) {
                    // Trimming with it <= ' ' drops leading and trailing spaces and control
                    // characters, so the texts match rows stored without that padding.
                    val strngL11 = etInput.text.toString().trim { it <= ' ' }
                    val strngL21 = tvOutput.text.toString().trim { it <= ' ' }
                    // The non-null assertion relies on open() having set the database; it throws
                    // if open() left it null.
                    adp.database!!.execSQL(
                        "update translator set fav = ? where strlang1 = ? and strLang2 = ? and taglang1 = ? and taglang2 = ?",
                        arrayOf("0", strngL11, strngL21, tagLang1, tagLang2)
                    )
                    favFlag = "0"
                    favorite.setImageResource(R.drawable.ic_favorite_border_black_36dp)
                    Snackbar.make(
                        view,
                        resources.getString(R.string.remove_favorite),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    countAndShowAd()
                } else {
                    val strnL11 = etInput.text.toString().trim { it <= ' ' }
                    val strnL21 = tvOutput.text.toString().trim { it <= ' ' }
                    adp.database!!.execSQL(
                        "update translator set fav = ? where strlang1 = ? and strLang2 = ? and taglang1 = ? and taglang2 = ?",
                        arrayOf("1", strnL11, strnL21, tagLang1, tagLang2)
                    )
                    favFlag = "1"
                    favorite.setImageResource(R.drawable.ic_favorite_black_36dp)
                    Snackbar.make(
                        view,
                        resources.getString(R.string.add_favorite_success),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    countAndShowAd()
                }
            }
            R.id.footer_hearing -> {
                // Same pattern as the header engine, except that it passes 1 to the listener where
                // the header passes 0.
                footerTextToSpeech?.shutdown()
                footerTextToSpeech =
                    TextToSpeech(this, TtsInitListener(this, view, 1))
                countAndShowAd()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translate)
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        toolbar.title = resources.getString(R.string.app_name)
        setSupportActionBar(toolbar)
        // supportActionBar is only available after setSupportActionBar, and the up arrow it
        // enables is handled in onOptionsItemSelected.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        adp = TranslatorDbHelper(this)
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        favorite = findViewById(R.id.favorite)
        // Any of these extras may be missing, which leaves the field null.
        strLang1 = intent.getStringExtra("strLang1")
        strLang2 = intent.getStringExtra("strLang2")
        tagLang1 = intent.getStringExtra("tagLang1")
        tagLang2 = intent.getStringExtra("tagLang2")

        header_spinner = findViewById(R.id.headerspinner)
        footer_spinner = findViewById(R.id.footerspinner)
        // The favorite state comes only from the caller's extra; the database is not queried here.
        favFlag = intent.getStringExtra("Fav")

        header_copy = findViewById(R.id.headercopy)

        header_hearing = findViewById(R.id.header_hearing)
        etInput = findViewById(R.id.etInput)
        tvOutput = findViewById(R.id.tvOutput)
        copy = findViewById(R.id.copy)
        share = findViewById(R.id.share)
        footer_hearing = findViewById(R.id.footer_hearing)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mInAppMessaging = FirebaseInAppMessaging.getInstance()
        mInAppMessaging.isAutomaticDataCollectionEnabled = true
        mInAppMessaging.setMessagesSuppressed(false)

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // 3600 seconds keeps remote fetches to at most one per hour.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600)
        firebaseRemoteConfig.setConfigSettingsAsync(settingsBuilder.build())

        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Neither setDefaultsAsync nor fetchAndActivate is awaited, so the getString reads below
        // see only the values already active at that moment.
        firebaseRemoteConfig.fetchAndActivate()
        loadInterstitialAd()

        // backPressListener is a property initializer and runs during construction, so it is
        // already built when onCreate registers it; the registration is tied to this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressListener)

        ad_top_view_container = findViewById(R.id.ad_top_view_container)
        // Only the exact value "come" loads the banner through TranslateBannerLoader. Any other value
        // hides the container and creates an AdView, which the lifecycle methods below pause,
        // resume and destroy.
        if (firebaseRemoteConfig.getString("app_topbanner_tag") == "come") {
            ad_top_view_container.visibility = View.VISIBLE
            ad_top_view_container.post(TranslateBannerLoader(this, 0))
        } else
        {
            topBannerAd = AdView(this)
            topBannerAd!!.adUnitId = resources.getString(R.string.ads_top_bannerid)
            ad_top_view_container.visibility = View.GONE
        }


        adContainerView = findViewById(R.id.ad_view_container)
        // The bottom slot follows the same rule as the top one, using its own remote key and ad
        // unit id.
        if (firebaseRemoteConfig.getString("app_bottombanner_tag") == "come") {
            adContainerView.visibility = View.VISIBLE
            adContainerView.post(TranslateBannerLoader(this, 1))
        } else {
            bottomBannerAd = AdView(this)
            bottomBannerAd!!.adUnitId  = resources.getString(R.string.ads_bannerid)
            adContainerView.visibility = View.GONE
        }

        // The icon reflects the incoming flag, using the same "1" test as onClick.
        if ("1" == favFlag) {
            favorite.setImageResource(R.drawable.ic_favorite_black_36dp)
        } else {
            favorite.setImageResource(R.drawable.ic_favorite_border_black_36dp)
        }

        // "20" is used only when no size has been stored under the key.
        val fontsize = mSharedPreferences.getString(
            getString(R.string.sp_key_fontsize),
            "20"
        )
        // The font size is kept in a shared static for all screens
        try {
            // If the stored value is not a whole number, the exception is caught and
            // AppData.fontSize keeps whatever value it already had.
            AppData.fontSize = fontsize!!.toInt()
        } catch (nfe: NumberFormatException) {
            println("Could not parse $nfe")
        }

        // The size is applied in sp, so it also scales with the system font setting.
        etInput.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            AppData.fontSize.toFloat()
        )
        etInput.text = strLang1
        tvOutput.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            AppData.fontSize.toFloat()
        )
        tvOutput.text = strLang2

        // displayLanguage names the language in the device's default locale, for example the tag
        // "en" gives "English" on an English-language device.
        val strLang1Header = Locale.forLanguageTag(tagLang1.toString()).displayLanguage
        header_spinner.text = strLang1Header

        val strLang2Header = Locale.forLanguageTag(tagLang2.toString()).displayLanguage
        footer_spinner.text = strLang2Header

        header_copy.setOnClickListener(this)
        header_hearing.setOnClickListener(this)
        copy.setOnClickListener(this)
        share.setOnClickListener(this)
        favorite.setOnClickListener(this)
        footer_hearing.setOnClickListener(this)



    }

    /**
     * The AdViews are destroyed here because they live as long as the activity, and the engines
     * are released again in case onStop did not run.
     */
    override fun onDestroy() {

        headerTextToSpeech?.stop()
        headerTextToSpeech?.shutdown()
        footerTextToSpeech?.stop()
        footerTextToSpeech?.shutdown()
        bottomBannerAd?.destroy()
        topBannerAd?.destroy()
        super.onDestroy()
    }

    // [START handle_back_press]

        val backPressListener = BackPressCallback(this, 7)

        // [END handle_back_press]


        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // The up arrow simply finishes this activity instead of navigating to a parent screen.
            if (item.itemId == android.R.id.home) {
                finish()
            }

            return super.onOptionsItemSelected(item)
        }

        /**
         * Shutting the engines down here stops speech whenever the screen loses focus, and the
         * next tap on a hearing button builds a fresh engine.
         */
        override fun onPause() {
            headerTextToSpeech?.stop()
            headerTextToSpeech?.shutdown()
            footerTextToSpeech?.stop()
            footerTextToSpeech?.shutdown()
            bottomBannerAd?.pause()
            topBannerAd?.pause()
            super.onPause()
        }

        /**
         * Only the AdViews resume here; the engines are recreated on demand by onClick.
         */
        override fun onResume() {
            super.onResume()
            bottomBannerAd?.resume()
            topBannerAd?.resume()
        }

        /**
         * Repeats the engine release from onPause.
         */
        override fun onStop() {
            headerTextToSpeech?.stop()
            headerTextToSpeech?.shutdown()
            footerTextToSpeech?.stop()
            footerTextToSpeech?.shutdown()
            super.onStop()
        }

        // Counts user actions: preloads an interstitial at 7, shows it at 8 and restarts at 2;
        // at 6 an in-app message event is logged when enabled remotely.
        fun countAndShowAd() {
            // Worked cycle: after a show the counter is 2, and the next taps move it 2→3→4→5→6→7
            // (possible event)→8 (preload), so the seventh tap after a show reaches the show step
            // again.
            if (AppData.adCounter == 8) {
                AppData.adCounter = 2
                if (interstitialAd != null) {
                    interstitialAd!!.show(this)
                } else {
                    loadInterstitialAd()
                }
            } else if (AppData.adCounter == 7) {
                AppData.adCounter = AppData.adCounter + 1
                loadInterstitialAd()
            } else if (AppData.adCounter == 6) {
                AppData.adCounter = AppData.adCounter + 1
                if (firebaseRemoteConfig.getString("inapp_ads") == "on") {
                    mFirebaseAnalytics.logEvent("open_inapp", Bundle())
                }
            } else {
                AppData.adCounter = AppData.adCounter + 1
            }
        }

        /**
         * Each call builds a fresh AdRequest, and the load result is handed to AdLoadCallback with
         * this activity and 4.
         */
        fun loadInterstitialAd() {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                resources.getString(R.string.ads_interid),
                adRequest,
                AdLoadCallback(this,4)
            )
        }
    }
