/*
 * Completes a text-to-speech request once the service's engine is ready. On success it picks a
 * locale from stored preferences and speaks the given text; on failure it shows a toast.
 */
package com.jalnofen.livewidgetlite;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

class SpeechInitListener implements TextToSpeech.OnInitListener {
	final WidgetCoreService service;
	private final String text;

	SpeechInitListener(WidgetCoreService service, String text) {
		this.service = service;
		this.text = text;
	}

	@Override
	public void onInit(int status) {

			if (status == TextToSpeech.SUCCESS) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service.getApplicationContext());

				// A preference equal to 2 selects its locale. With nothing stored, the defaults
				// (USL 0, UKL 2, ENGL 0) choose UK only.
				service.usLanguagePref = prefs.getInt("USL", 0);
				service.ukLanguagePref = prefs.getInt("UKL", 2);
				service.englishLanguagePref = prefs.getInt("ENGL", 0);

				// These are separate ifs, not else-ifs, so when several are set to 2 each is
				// applied in turn and the last available one wins: English over UK over US.
				if(service.usLanguagePref == 2){
					// A locale is applied only if the engine reports it at least LANG_AVAILABLE;
					// otherwise the engine's current language stays.
					if(service.speech.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE){
						service.speech.setLanguage(Locale.US);
					}
				} if(service.ukLanguagePref == 2){
					if(service.speech.isLanguageAvailable(Locale.UK) >= TextToSpeech.LANG_AVAILABLE){
						service.speech.setLanguage(Locale.UK);
					}
				} if(service.englishLanguagePref == 2){
					if(service.speech.isLanguageAvailable(Locale.ENGLISH) >= TextToSpeech.LANG_AVAILABLE){
						service.speech.setLanguage(Locale.ENGLISH);
					}
				}
				// QUEUE_FLUSH drops anything still queued, so only this text plays.
				service.speech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
			} else  if (status == TextToSpeech.ERROR || status == TextToSpeech.LANG_NOT_SUPPORTED){
				Toast.makeText(service.getApplicationContext(), "Google Text-to-speech is not installed please install it first...", Toast.LENGTH_LONG).show();
			}
	}
}
