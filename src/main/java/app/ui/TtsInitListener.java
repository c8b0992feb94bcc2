/*
 * Runs when a TextToSpeech engine of TranslateActivity finishes starting up, sets the engine's
 * language and speaks the matching on-screen text. Kind 0 uses the header engine with tagLang1 and
 * etInput; any other kind uses the footer engine with tagLang2 and tvOutput. The activity must
 * assign the engine field before initialisation completes, because the callback reads it back from
 * the activity instead of holding it. When the language cannot be used, a short Snackbar is shown
 * on rootView instead of speaking.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.TranslateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * 0 for the header engine; any other value for the footer engine.
     */
    public final int kind;
    public final TranslateActivity activity;
    public final View rootView;

    @Override
    public final void onInit(int status) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Status 0 is TextToSpeech.SUCCESS; any other status ends the callback without
                // speaking or showing a message.
                if (status == 0) {
                    TextToSpeech textToSpeech = this.activity.headerTextToSpeech;
                    // Throws NullPointerException if the activity has not yet stored the engine in
                    // headerTextToSpeech.
                    Intrinsics.checkNotNull(textToSpeech);
                    // A null tagLang1 becomes the locale string "null" rather than throwing.
                    int languageResult = textToSpeech.setLanguage(new Locale(String.valueOf(this.activity.tagLang1)));
                    // -1: language data missing, -2: language not supported
                    if (languageResult == -2 || languageResult == -1) {
                        // rootView is needed only on this failure path, and a null view throws
                        // NullPointerException here.
                        Intrinsics.checkNotNull(this.rootView);
                        Snackbar.make(this.rootView, this.activity.getResources().getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        break;
                    } else {
                        AppCompatTextView appCompatTextView = this.activity.etInput;
                        // A null etInput means the activity's late-initialised view was never set,
                        // which throws UninitializedPropertyAccessException; the throw null after
                        // it is never reached.
                        if (appCompatTextView != null) {
                            String text = appCompatTextView.getText().toString();
                            TextToSpeech textToSpeech2 = this.activity.headerTextToSpeech;
                            Intrinsics.checkNotNull(textToSpeech2);
                            // Queue mode 0 is QUEUE_FLUSH, so anything this engine is still saying
                            // is dropped. No extra parameters are passed, and the last argument is
                            // the utterance id.
                            textToSpeech2.speak(text, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etInput");
                            throw null;
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Same steps as case 0 for the footer engine; keep both branches in step when
                // changing either.
                if (status == 0) {
                    TextToSpeech textToSpeech3 = this.activity.footerTextToSpeech;
                    Intrinsics.checkNotNull(textToSpeech3);
                    int languageResult2 = textToSpeech3.setLanguage(new Locale(String.valueOf(this.activity.tagLang2)));
                    if (languageResult2 == -2 || languageResult2 == -1) {
                        Intrinsics.checkNotNull(this.rootView);
                        Snackbar.make(this.rootView, this.activity.getResources().getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        break;
                    } else {
                        AppCompatTextView appCompatTextView2 = this.activity.tvOutput;
                        if (appCompatTextView2 != null) {
                            String text2 = appCompatTextView2.getText().toString();
                            TextToSpeech textToSpeech4 = this.activity.footerTextToSpeech;
                            Intrinsics.checkNotNull(textToSpeech4);
                            textToSpeech4.speak(text2, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                            throw null;
                        }
                    }
                }
                break;
        }
    }

    /**
     * No argument is null-checked here, so a null activity fails only when onInit runs.
     */
    public TtsInitListener(TranslateActivity translateActivity, View view, int kind) {
        this.kind = kind;
        this.activity = translateActivity;
        this.rootView = view;
    }
}
