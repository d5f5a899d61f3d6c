/*
 * Hosts the math game. onCreate builds the consent, ad, rating and game helpers, and the view
 * handlers route button choices to the game controller. Choosing an operation may first show an
 * interstitial, which delays the game start by 100 ms. Back presses open the pause dialog during
 * play, then the rating prompt or the exit dialog, and only otherwise close the activity.
 */
package com.pelrolia.mathgame;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import consent.ConsentManager;

public class MainActivity extends Activity {

    public AdManager interstitialAds;

    public RatingManager linkActions;
    public MathGameScreen gameController;

    ConsentManager consentForm;


    Menu menu;

    /**
     * Passed to AdManager; false leaves the R.id.bottom view visible.
     */
    boolean hideBottomBar = false;

    //PRIKAZI JOS JEDAN LINK U MENIJU
    public void showLastMenuItem() {
        // menu stays null until onCreateOptionsMenu runs; the resulting exception is caught and
        // printed.
        try {
            menu.getItem(menu.size()-1).setVisible(true);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void kraj(View v) {


        gameController.showMenu();

    }

    @Override
    public void onBackPressed() {
        // Trenutno je u toku igra
        if (gameController != null && gameController.gameActive) {
            gameController.showPauseDialog();
            return;
        }

        if (linkActions != null) {
            // A true result ends handling here; the exit dialog is reached only when the rating
            // manager exists and returns false.
            if (linkActions.shouldShowRatePrompt()) {
                return;
            }

            if (gameController != null) {
                gameController.showExitDialog();
                return;
            }
        }

        // Fallback
        super.onBackPressed();
        // Reached when linkActions is null, or when it exists but gameController is null; finish
        // follows the default back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Inicijalizacija consent forme
        consentForm = new ConsentManager(this);

        // AdManager may look up R.id.bottom, so it must follow setContentView.
        interstitialAds = new AdManager(this, hideBottomBar);
        linkActions = new RatingManager(this);

        // Create the main game controller
        gameController = new MathGameScreen(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu=menu;
        getMenuInflater().inflate(R.menu.menu1, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ocenite_aplikaciju) {
            linkActions.openRatingPage();
        } else if (item.getItemId() == R.id.jos_aplikacija) {
            linkActions.openDeveloperPage();
        } else if (item.getItemId() == R.id.politika_privatnosti) {
            linkActions.openPrivacyPolicy();
        } else if (item.getItemId() == R.id.consent) {
            consentForm.showConsentForm();
        }
        // Every item, handled or not, is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (linkActions != null) {
            linkActions.savePreferences();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void prikazi_strana2(View v) {
        // Stays 0 when the view is none of the four operation buttons.
        int operationType = 0;

        if (v.getId() == R.id.sabiranje_dugme) {
            operationType = 1;
        } else if (v.getId() == R.id.oduzimanje_dugme) {
            operationType = 2;
        } else if (v.getId() == R.id.mnozenje_dugme) {
            operationType = 3;
        } else if (v.getId() == R.id.deljenje_dugme) {
            operationType = 4;
        }

        // Show interstitial ad
        boolean adShown = interstitialAds != null && interstitialAds.showInterstitial();

        // Schedule game start after ad
        final int operation = operationType;

        // When an ad was shown, startGame runs 100 ms later on a Handler; otherwise the game
        // starts at once.
        if (adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameController.startGame(operation);
                }
            }, 100);
        } else {
            gameController.startGame(operationType);
        }
    }

    public void proveri_odgovor(View v) {
        // Maps the four answer buttons to indices 0 to 3; any other view gives -1.
        int btnIndex = v.getId() == R.id.odgovor1 ? 0 : v.getId() == R.id.odgovor2 ? 1 : v.getId() == R.id.odgovor3 ? 2 : v.getId() == R.id.odgovor4 ? 3 : -1;
        gameController.onAnswerSelected(btnIndex);
    }

    public void restartuj(View v) {
        gameController.restartGame();
    }
}
