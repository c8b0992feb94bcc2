/*
 * Callback for a TextToSpeech engine's initialization, with type choosing which of MainActivity's
 * two engines and texts it serves. Type 0 uses footerTextToSpeech to read the output text in the
 * language saved under "speaklan2". Any other type uses headerTextToSpeech to read the input field
 * in the language saved under "speaklan1". Speech starts only after a successful init with a
 * usable language; otherwise a toast is shown or nothing happens.
 */
package app.ui;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.R;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final int type;
    public final MainActivity activity;

    public SpeechInitListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                // 0 is TextToSpeech.SUCCESS; any other status ends the call silently.
                if (status == 0) {
                    TextToSpeech textToSpeech = mainActivity.footerTextToSpeech;
                    SharedPreferences sharedPreferences = mainActivity.settings;
                    // Stored language code for the output side. "1" is used when none is saved,
                    // and the value is read as a language tag (e.g. "ml-IN").
                    String languageCode = String.valueOf(sharedPreferences.getString("speaklan2", "1"));
                    int language = textToSpeech.setLanguage(Locale.forLanguageTag(languageCode));
                    // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED. Every other result,
                    // including the country and variant availability codes, lets speech go ahead.
                    if (language == -2 || language == -1) {
                        Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.language_not_supported), 0).show();
                        return;
                    }
                    AppCompatTextView appCompatTextView = mainActivity.outputText;
                    String text = appCompatTextView.getText().toString();
                    // The activity's hash code serves as the utterance id, so utterances from the
                    // same activity share one id.
                    String utteranceId = String.valueOf(mainActivity.hashCode());
                    TextToSpeech textToSpeech2 = mainActivity.footerTextToSpeech;
                    // Queue mode 0 is QUEUE_FLUSH, which drops whatever this engine is still
                    // saying in favor of the new text. Null means no extra parameters.
                    textToSpeech2.speak(text, 0, null, utteranceId);
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                if (status == 0) {
                    TextToSpeech textToSpeech3 = mainActivity2.headerTextToSpeech;
                    SharedPreferences sharedPreferences2 = mainActivity2.settings;
                    String languageCode = String.valueOf(sharedPreferences2.getString("speaklan1", "1"));
                    int language2 = textToSpeech3.setLanguage(Locale.forLanguageTag(languageCode));
                    if (language2 == -2 || language2 == -1) {
                        Toast.makeText(mainActivity2, mainActivity2.getResources().getString(R.string.language_not_supported), 0).show();
                        return;
                    }
                    AppCompatEditText inputEditText = mainActivity2.inputEditText;
                    // String.valueOf turns a null Editable into the text "null", and that word
                    // would then be spoken.
                    String text = String.valueOf(inputEditText.getText());
                    String utteranceId = String.valueOf(mainActivity2.hashCode());
                    TextToSpeech textToSpeech4 = mainActivity2.headerTextToSpeech;
                    textToSpeech4.speak(text, 0, null, utteranceId);
                    return;
                }
                return;
        }
    }
}
