/*
 * Keeps the app's persistent counters and best scores per operation in private shared preferences,
 * and opens store, developer and privacy pages through view intents. The constructor loads the
 * stored values, which MathGameScreen then reads and changes through the public scores and
 * gameCounter fields; savePreferences writes every value back together. shouldShowRatePrompt
 * counts its calls and, once enough have passed and an interstitial has been requested, shows a
 * prompt that either opens the rating page or closes the activity.
 */
package com.pelrolia.mathgame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

public class RatingManager {

	MainActivity mainActivity;
	String packageName = "", publisherName = "sample-dev", privacyPolicyUrl = "http://www.sample-dev.example/privacy-policy/index.html";

	int ratingPromptCount = 0;

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	boolean ratedFlag = false;

	String ratePromptTitle = "", moreAppsText = "", privacyText = "", ratePromptMessage = "", laterText = "", rateText = "";

	/**
	 * One best score per operation as decimal strings, in the order addition, subtraction,
	 * multiplication, division; "0" means none yet.
	 */
	public String[] scores = {"0", "0", "0", "0"};
	public int gameCounter = 0;

	public RatingManager(MainActivity activity) {
		mainActivity = activity;
		packageName = mainActivity.getPackageName();
		ratePromptTitle = mainActivity.getResources().getString(R.string.ocenite_aplikaciju);
		moreAppsText = mainActivity.getResources().getString(R.string.jos_aplikacija);
		privacyText = mainActivity.getResources().getString(R.string.politika_privatnosti);
		ratePromptMessage = mainActivity.getResources().getString(R.string.oceni_poruka);
		laterText = mainActivity.getResources().getString(R.string.kasnije);
		rateText = mainActivity.getResources().getString(R.string.oceni);
		loadPreferences();
	}

	// prikaz publisher strane
	public void openDeveloperPage() {
		try {
			// If no activity handles the market scheme, startActivity throws and the web address
			// is tried; a second failure is ignored.
			mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisherName)));
		} catch (Exception e) {
			try {
				mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
						+ publisherName)));
			} catch (Exception ex) {
			}
		}
	}

	// otvaranje strane za ocenu aplikacije
	public void openRatingPage() {
		try {
			// The flag is set and saved before launching, so the prompt stops even if no page can
			// be opened.
			ratedFlag = true;
			savePreferences();
			mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (Exception e) {
			try {
				ratedFlag = true;
				savePreferences();
				mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
						+ packageName)));
			} catch (Exception ex) {
			}
		}
	}

	public void showRatePrompt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(ratePromptTitle).setMessage(ratePromptMessage).setCancelable(false)
				.setPositiveButton(rateText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						openRatingPage();
					}
				}).setNegativeButton(laterText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						mainActivity.finish();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public boolean shouldShowRatePrompt() {
		// The prompt appears only when the app is not rated, more than three calls have passed
		// since the last reset, and at least one interstitial was requested; e.g. the fourth call
		// can qualify.
		ratingPromptCount++;
		if (!ratedFlag && ratingPromptCount > 3 && mainActivity.interstitialAds != null) {
			if (mainActivity.interstitialAds.requestCount > 0) // interstitial
																// mora biti
																// bar jednom
																// zatrazen
			{
				// Resetting and saving the counter spaces later prompts another four calls apart.
				ratingPromptCount = 0;
				savePreferences();
				showRatePrompt();
				return true;
			}
		}
		return false;
	}

	public void openPrivacyPolicy() {
		try {
			mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)));
		} catch (Exception e) {
		}
	}

	public void loadPreferences() {
		prefs = mainActivity.getApplicationContext().getSharedPreferences("MyApp", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// The request count is restored only if the activity created its interstitial helper
		// before this manager.
		if (mainActivity.interstitialAds != null)
			mainActivity.interstitialAds.requestCount = prefs.getInt("i", mainActivity.interstitialAds.requestCount);
		ratingPromptCount = prefs.getInt("o", ratingPromptCount);
		ratedFlag = prefs.getBoolean("oc", ratedFlag);
		gameCounter = prefs.getInt("pc", gameCounter);
		
		String scrs = prefs.getString("h", null);
		// Scores round-trip as one comma-joined string, so after loading the array holds as many
		// entries as were stored.
		if (scrs != null)
			scores = scrs.split(",");
	}

	public void savePreferences() {
		if (mainActivity.interstitialAds != null)
			prefsEditor.putInt("i", mainActivity.interstitialAds.requestCount);
		prefsEditor.putInt("o", ratingPromptCount);
		prefsEditor.putBoolean("oc", ratedFlag);
		prefsEditor.putInt("pc", gameCounter);
		
		String scoresToStr = TextUtils.join(",", scores); 
	    prefsEditor.putString("h", scoresToStr);
		
		// commit writes the values synchronously on the calling thread.
		prefsEditor.commit();
	}

}
