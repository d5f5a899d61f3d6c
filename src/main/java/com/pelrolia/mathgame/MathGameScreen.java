/*
 * Runs a timed quiz of twenty arithmetic questions for one of four operations, sliding between a
 * menu page, a game page and a result page. startGame resets the counters, draws the first
 * question and starts a one-second timer loop. Each tap goes through onAnswerSelected, which
 * scores the answer, moves the clock and posts nextQuestion a second later. Once the question
 * count is passed, showResults compares the score with the best stored in the activity's
 * RatingManager. The timer and the answer handler share elapsedSeconds, and time-out, the pause
 * dialog or a return to the menu stop the loop.
 */
package com.pelrolia.mathgame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MathGameScreen {  
  
	/**
	 * After the constructor fills them, each pool holds 1 up to its length, so a drawn operand is
	 * never zero; nextQuestion moves to larger pools as the question number rises.
	 */
	int[] tinyNumberPool = new int[5], smallNumberPool = new int[10], mediumNumberPool = new int[20], largeNumberPool = new int[50],
			hugeNumberPool = new int[100];
	/**
	 * choices[0] always holds the correct answer, while options holds the same four values
	 * shuffled in button order.
	 */
	Integer[] choices = new Integer[4];
	MainActivity mainActivity;
	boolean gameActive = false;
	Random random = new Random();
	Handler nextQuestionHandler, timerHandler; // za ucitavanje novog pitanja
												// i za tajmer

	LinearLayout menuPage, gamePage, resultPage;
	ProgressBar timeBar;
	TextView timeText, questionText, scoreText, correctCountText, wrongCountText, resultScoreText, bestScoreText, additionBestText,
			subtractionBestText, multiplicationBestText, divisionBestText;
	int questionIndex = 0;
	Button answerButton1, answerButton2, answerButton3, answerButton4;
	Runnable nextQuestionTask, timerTask;
	TextView equationText;
	Animation shakeAnimation;
	List<Integer> options;
	/**
	 * operation selects the question type: 1 addition, 2 subtraction, 3 multiplication, 4
	 * division. Answers move elapsedSeconds, the game clock, while totalElapsed only counts real
	 * ticks for the last-question bonus.
	 */
	int operation = 1, elapsedSeconds = 0, totalElapsed = 0, score = 0, correctCount = 0;

	// Neke potrebne boje
	int blackColor = Color.BLACK, grayColor = Color.parseColor("#dadada"), correctColor = Color.parseColor("#A9F5A9"),
			wrongColor = Color.parseColor("#F78181"), textCorrectColor = Color.parseColor("#0B610B"), textWrongColor = Color.parseColor("#B40404");

	/**
	 * True only between showing a question and its first answer or time-out, so repeated taps and
	 * taps after expiry are ignored.
	 */
	boolean answerPending = false;
	String timeUpMessage = "", restartMessage = "", yesLabel = "", noLabel = "", exitTitle = "", exitMessage = "";
	/**
	 * When paused is set, the timer task stops rescheduling itself; bonusAwarded limits the
	 * game-counter bonus to one correct answer per game.
	 */
	boolean paused = false, bonusAwarded = false;
	int totalQuestions = 20;
	int timeLimit = 60;
	/**
	 * Seconds added to the clock on a wrong answer and taken off on a correct one.
	 */
	int penaltyPerWrong = 3;

	public MathGameScreen(MainActivity activity) {
		mainActivity = activity;
		timeUpMessage = mainActivity.getResources().getString(R.string.vreme_je_isteklo);
		restartMessage = mainActivity.getResources().getString(R.string.restartovanje_igre);
		yesLabel = mainActivity.getResources().getString(R.string.da);
		noLabel = mainActivity.getResources().getString(R.string.ne);
		exitTitle = mainActivity.getResources().getString(R.string.exit);
		exitMessage = mainActivity.getResources().getString(R.string.exitgame);
		nextQuestionHandler = new Handler();
		timerHandler = new Handler();

		menuPage = mainActivity.findViewById(R.id.strana1);
		gamePage = mainActivity.findViewById(R.id.strana2);
		resultPage = mainActivity.findViewById(R.id.strana3);
		timeBar = mainActivity.findViewById(R.id.vreme_bar);
		timeText = mainActivity.findViewById(R.id.vreme_text);
		questionText = mainActivity.findViewById(R.id.pitanje_text);
		scoreText = mainActivity.findViewById(R.id.bodovi_text);
		correctCountText = mainActivity.findViewById(R.id.rezultat_tacno);
		wrongCountText = mainActivity.findViewById(R.id.rezultat_netacno);
		resultScoreText = mainActivity.findViewById(R.id.rezultat_bodovi);
		bestScoreText = mainActivity.findViewById(R.id.rezultat_bodovi_najbolji);
		additionBestText = mainActivity.findViewById(R.id.sabiranje_bodovi);
		subtractionBestText = mainActivity.findViewById(R.id.oduzimanje_bodovi);
		multiplicationBestText = mainActivity.findViewById(R.id.mnozenje_bodovi);
		divisionBestText = mainActivity.findViewById(R.id.deljenje_bodovi);
		answerButton1 = mainActivity.findViewById(R.id.odgovor1);
		answerButton2 = mainActivity.findViewById(R.id.odgovor2);
		answerButton3 = mainActivity.findViewById(R.id.odgovor3);
		answerButton4 = mainActivity.findViewById(R.id.odgovor4);
		equationText = mainActivity.findViewById(R.id.strana2_pitanje);

		// Fills each pool with 1..n, e.g. tinyNumberPool becomes 1, 2, 3, 4, 5.
		for (int i = 0; i < tinyNumberPool.length; i++) {
			tinyNumberPool[i] = i + 1;
		}
		for (int i = 0; i < smallNumberPool.length; i++) {
			smallNumberPool[i] = i + 1;
		}
		for (int i = 0; i < mediumNumberPool.length; i++) {
			mediumNumberPool[i] = i + 1;
		}
		for (int i = 0; i < largeNumberPool.length; i++) {
			largeNumberPool[i] = i + 1;
		}
		for (int i = 0; i < hugeNumberPool.length; i++) {
			hugeNumberPool[i] = i + 1;
		}

		correctCountText.setTextColor(textCorrectColor);
		wrongCountText.setTextColor(textWrongColor);
		// The tasks must exist before startGame calls timerTask.run.
		initTasks();
		showBestScores();
	}

	// Inicijalizacija runnable taskova i animacije
	public void initTasks() {
		// Prikaz sledeceg pitanja
		nextQuestionTask = new Runnable() {
			public void run() {
				nextQuestion();
			}
		};

		// Tajmer koji se ponavlja svake sekunde
		timerTask = new Runnable() {
			public void run() {
				// Returning without posting ends the loop; the pause dialog restarts it by calling
				// run directly.
				if (paused)
					return; // ukoliko je igra pauzirana necemo nastaviti
							// regularno azuriranje

				timeBar.setProgress((int) (((float) elapsedSeconds / timeLimit) * 100));
				timeText.setText(formatTime());

				// While an interstitial is loading the loop keeps rescheduling, but the clock does
				// not advance.
				if (!mainActivity.interstitialAds.adLoading) {
					elapsedSeconds++;
					totalElapsed++;
				}

				// Ticks continue while elapsedSeconds is at most timeLimit, so time runs out on
				// the tick after the clock has reached 60.
				if (elapsedSeconds <= timeLimit)
					timerHandler.postDelayed(timerTask, 1000); // samo dok se
																// ne istekne
																// vremenska
																// granica
				else {
					// Clearing the flag stops a late tap from scoring or posting another question.
					answerPending = false; // vreme je isteklo
					showRestartDialog();
				}
			}

		};

		shakeAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.shake);

	}

	// Dijalog za potvrdu izlaza iz aplikacije
	public void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(exitTitle).setCancelable(false).setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				mainActivity.finish();
			}
		}).setNegativeButton(noLabel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	// povratak u meni tokom igre
	public void showPauseDialog() {
		// Setting paused first freezes the timer while the dialog is open.
		paused = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(exitMessage).setCancelable(false).setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				// Stopping the timer keeps a time-up dialog from appearing over the menu.
				if (timerHandler != null)
					timerHandler.removeCallbacks(timerTask);
				returnToMenu();
				paused = false;
			}
		}).setNegativeButton(noLabel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				paused = false;
				// Removing any pending tick before calling run leaves a single timer loop alive.
				if (timerHandler != null)
					timerHandler.removeCallbacks(timerTask); // uklanjamo
																// cekajuci
																// dogadjaj
																// tajmera
				timerTask.run(); // ponovo pokrecemo tajmer
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void showBestScores() {
		if (mainActivity.linkActions != null) {
			for (int i = 0; i < mainActivity.linkActions.scores.length; i++) {
				// A stored "0" means no best yet, so that label keeps its layout text; indexes 0
				// to 3 match operation values 1 to 4.
				if (!mainActivity.linkActions.scores[i].trim().equals("0")) {
					if (i == 0)
						additionBestText.setText("( " + mainActivity.linkActions.scores[i].trim() + " \u2605)");
					else if (i == 1)
						subtractionBestText.setText("( " + mainActivity.linkActions.scores[i].trim() + " \u2605)");
					else if (i == 2)
						multiplicationBestText.setText("( " + mainActivity.linkActions.scores[i].trim() + " \u2605)");
					else if (i == 3)
						divisionBestText.setText("( " + mainActivity.linkActions.scores[i].trim() + " \u2605)");
				}
			}
		}
	}

	// PRIKAZIVANJE MENIJA
	public void showMenu() {

		// Parks the game page one screen width to the right while the menu slides back.
		gamePage.setTranslationX(menuPage.getWidth());

		if (mainActivity.linkActions != null) {
			// The counter reaches storage only when RatingManager.savePreferences next runs.
			++mainActivity.linkActions.gameCounter; // brojač odigranih igara,
													// dodaje se kao bonus bodova
		}
		gameActive = false; // resetujemo aktivnost igre
		menuPage.animate().translationX(0);
		resultPage.animate().translationX(menuPage.getWidth());
	}

	// postavljanje ponudjenih odgovora, prvi je tacan
	void setupChoices(int first) {
		choices[0] = first;

		// The three distractors lie at fixed offsets from the correct answer.
		int rnd = random.nextInt(3);
		// rnd 0 gives offsets +1, +10, +11; rnd 1 gives +2, +10, +12; rnd 2 gives +3, +5, +8.
		if (rnd == 0) {
			choices[1] = first + 1;
			choices[2] = first + 10;
			choices[3] = first + 11;
		} else if (rnd == 1) {
			choices[1] = first + 2;
			choices[2] = first + 10;
			choices[3] = first + 12;
		} else if (rnd == 2) {
			choices[1] = first + 3;
			choices[2] = first + 5;
			choices[3] = first + 8;
		}
		// Shifting all choices down by a random offset (the one landing on the answer takes its
		// place) gives the answer a random rank; no shift takes a choice below zero.
		int k = random.nextInt(choices.length), shift = choices[k] - first;
		if (shift <= first) {
			for (int i = 1; i < choices.length; i++)
				choices[i] -= shift;
			choices[k] = first - shift;
		}

		// Shuffling a copy keeps choices[0] as the reference for checking taps while the buttons
		// show a random order.
		options = new ArrayList<Integer>(Arrays.asList(choices));
		Collections.shuffle(options);
		answerButton1.setText("" + options.get(0));
		answerButton2.setText("" + options.get(1));
		answerButton3.setText("" + options.get(2));
		answerButton4.setText("" + options.get(3));
	}

	// PRIKAZIVANJE SLEDECEG PITANJA
	void nextQuestion() {
		// questionIndex counts from 1 for the shown question; passing totalQuestions ends the game
		// instead of drawing another question.
		questionIndex++;

		// Ako su sva pitanja odgovorena, prikazujemo rezultate
		if (questionIndex > totalQuestions) {
			showResults();
			return;
		}

		// postavljamo fleg pocetak cekanja na odgovor
		answerPending = true;

		// postavljamo pozadinu (sivo je tj. neutralno dugme)
		questionText.setText(questionIndex + "/" + totalQuestions);
		answerButton1.setBackgroundColor(grayColor);
		answerButton2.setBackgroundColor(grayColor);
		answerButton3.setBackgroundColor(grayColor);
		answerButton4.setBackgroundColor(grayColor);

		equationText.setTextColor(blackColor);

		if (operation == 1) // sabiranje
		{
			int[] pool = tinyNumberPool;
			// Ranges grow by question: 1-4 use 1..5, 5-7 use 1..10, 8-10 use 1..20, 11-15 use
			// 1..50, and 16 onward use 1..100.
			if (questionIndex >= 5 && questionIndex <= 7)
				pool = smallNumberPool;
			else if (questionIndex > 7 && questionIndex <= 10)
				pool = mediumNumberPool;
			else if (questionIndex > 10 && questionIndex <= 15)
				pool = largeNumberPool;
			else if (questionIndex > 15)
				pool = hugeNumberPool;

			int index1 = random.nextInt(pool.length);
			int index2 = random.nextInt(pool.length);
			int first = pool[index1];
			int second = pool[index2];
			String equation = first + " + " + second + " = ?";
			equationText.setText(equation);
			int answer = first + second; // tacan odgovor

			setupChoices(answer);
		} else if (operation == 2) // oduzimanje
		{

			int[] pool = tinyNumberPool;
			if (questionIndex >= 5 && questionIndex <= 7)
				pool = smallNumberPool;
			else if (questionIndex > 7 && questionIndex <= 10)
				pool = mediumNumberPool;
			else if (questionIndex > 10 && questionIndex <= 15)
				pool = largeNumberPool;
			else if (questionIndex > 15)
				pool = hugeNumberPool;

			int index1 = random.nextInt(pool.length);
			int index2 = random.nextInt(pool.length);

			int first = pool[index1], second = pool[index2];
			if (first < second) {
				// okrecemo veci i manji
				int temp = first;
				first = second;
				second = temp;
			}
			String equation = first + " - " + second + " = ?";
			equationText.setText(equation);
			// After the swap the difference is zero or more, e.g. a draw of 3 and 7 becomes 7 - 3
			// = 4.
			int answer = first - second;

			setupChoices(answer);
		} else if (operation == 3) // mnozenje
		{
			int[] pool = tinyNumberPool;
			// Multiplication uses 1..5 for the first four questions and 1..10 afterwards, so
			// products stay at most 100.
			if (questionIndex >= 5)
				pool = smallNumberPool;

			int index1 = random.nextInt(pool.length);
			int index2 = random.nextInt(pool.length);
			int first = pool[index1];
			int second = pool[index2];
			String equation = first + " x " + second + " = ?";
			equationText.setText(equation);
			int answer = first * second;

			setupChoices(answer);
		} else if (operation == 4) // deljenje
		{
			int[] pool = tinyNumberPool;
			if (questionIndex >= 5)
				pool = smallNumberPool;

			int index1 = random.nextInt(pool.length);
			int index2 = random.nextInt(pool.length);
			int divisor = pool[index1]; // **ne sme biti** 0
			// Building the dividend as divisor times a pool value makes the division exact: a
			// divisor of 4 and a value of 7 give 28 ÷ 4 with answer 7.
			int dividend = divisor * pool[index2];

			String equation = dividend + " " + "\u00F7" + " " + divisor + " = ?";// podeljeno
			equationText.setText(equation);

			int answer = dividend / divisor;

			setupChoices(answer);
		}
		// Removes the shake that a wrong answer to the previous question left on the equation.
		equationText.clearAnimation();
	}

	// POVRATAK U MENI KROZ KONTEKST TOKOM IGRE
	public void returnToMenu() {
		if (mainActivity.linkActions != null) {
			++mainActivity.linkActions.gameCounter; // brojač odigranih igara,
													// dodaje se kao bonus bodova
		}
		gameActive = false;
		menuPage.animate().translationX(0);
		gamePage.animate().translationX(menuPage.getWidth());

		// ucitaj Interstitial reklamu za naredni prikaz
		mainActivity.interstitialAds.loadInterstitial();
	}

	public void startGame(int operationType) {

		bonusAwarded = false; // bonus se dodaje pri prvom tacnom odgovoru

		// On the first game the page is made visible and parked off-screen to the right so it can
		// slide in.
		if (gamePage.getVisibility() != View.VISIBLE) {
			gamePage.setVisibility(View.VISIBLE);
			gamePage.setTranslationX(menuPage.getWidth());
		}
		gameActive = true;
		questionIndex = 0;
		correctCount = 0;
		score = 0;
		elapsedSeconds = 0;
		totalElapsed = 0;
		scoreText.setText(""+score);

		operation = operationType;
		// The question is drawn before the timer starts, so questionIndex is already 1 when the
		// first tick draws an empty bar.
		nextQuestion(); // prvo postavljamo novo pitanje

		// Removing a pending tick first keeps a restart from running two loops that would advance
		// the clock twice per second.
		if (timerHandler != null) //standardno pokretanje tajmera
			timerHandler.removeCallbacks(timerTask);
		timerTask.run();
		gamePage.animate().translationX(0);
		menuPage.animate().translationX(-menuPage.getWidth());
	}

	public void showResults() {
		gameActive = false;
		bestScoreText.setText("");
		if (resultPage.getVisibility() != View.VISIBLE) {
			resultPage.setVisibility(View.VISIBLE);
			resultPage.setTranslationX(menuPage.getWidth());
		}

		// provera i cuvanje najboljeg rezultata
		if (mainActivity.linkActions != null) {
			try {
				// provera bodova
				int id = operation - 1;
				if (id >= 0 && id < mainActivity.linkActions.scores.length) {
					// A stored value that does not parse throws here, and the catch skips the
					// comparison and the save.
					int s = Integer.parseInt(mainActivity.linkActions.scores[id].trim());
					// The label shows the best from before this game, so a new record is displayed
					// next to the previous value.
					if (s > 0)
						bestScoreText.setText("" + s);
					if (score > s) {
						mainActivity.linkActions.scores[id] = "" + score;
						mainActivity.linkActions.savePreferences();
					}
				}
			} catch (Exception e) {
			}
		}

		// Refreshes the menu labels so a new record appears there as well.
		showBestScores();

		correctCountText.setText("" + correctCount);
		// Results show only after every question was answered, so wrong answers are the rest of
		// totalQuestions.
		wrongCountText.setText("" + (totalQuestions - correctCount));
		resultScoreText.setText("" + score);

		resultPage.animate().translationX(0);
		gamePage.animate().translationX(-menuPage.getWidth());
	}

	// Pokretac izbora odgovora
	public void onAnswerSelected(int choice) {
		if (!answerPending)
			return;

		answerPending = false; // zavrsetak cekanja odgovora

		// choice indexes the shuffled options in button order, and the value there is checked
		// against choices[0], the real answer.
		if (options.get(choice).equals(choices[0])) {

			elapsedSeconds -= penaltyPerWrong; // bonus za tacan odgovor je
												// vreme koje je u konstanti penaltyPerWrong

			Button selectedButton = null;
			if (choice == 0)
				selectedButton = answerButton1;
			else if (choice == 1)
				selectedButton = answerButton2;
			else if (choice == 2)
				selectedButton = answerButton3;
			else if (choice == 3)
				selectedButton = answerButton4;
			if (selectedButton != null)
				selectedButton.setBackgroundColor(correctColor);
			equationText.setTextColor(textCorrectColor);

			// Base points rise with the question: 25 for 1-3, 50 for 4-7, 75 for 8-10, 100 for
			// 11-12, 125 for 13-15, 150 for 16-18 and 200 for 19-20.
			if (questionIndex <= 3)
				score += 25;
			else if (questionIndex > 3 && questionIndex <= 7)
				score += 50;
			else if (questionIndex > 7 && questionIndex <= 10)
				score += 75;
			else if (questionIndex > 10 && questionIndex <= 12)
				score += 100;
			else if (questionIndex > 12 && questionIndex <= 15)
				score += 125;
			else if (questionIndex > 15 && questionIndex <= 18)
				score += 150;
			else
				score += 200; // za poslednja pitanja sve vrednosti 200
			// Adds the remaining time divided by the question number, truncated, using the clock
			// after the time bonus. Question 4 answered at 23 seconds drops to 20 and earns 50 +
			// (60 - 20) / 4 = 60. The last question also adds 100 minus the real seconds played,
			// never below zero: 70 seconds gives 30.
			score += (int) ((float) (timeLimit - elapsedSeconds) / questionIndex); // dodajemo
																					// progresivni
																					// deo

			if (questionIndex == totalQuestions) {
				// bonus u zavisnosti od ukupnog proteklog vremena
				score += Math.max(0, 100 - totalElapsed);
			}

			// The game counter from RatingManager is added on the first correct answer of a game
			// only.
			RatingManager r = mainActivity.linkActions;
			if (r != null && !bonusAwarded) {
				score += r.gameCounter; // jednom po igri dodajemo broj
										// odigranih igara kao bonus
				bonusAwarded = true;
			}

			correctCount++;
			scoreText.setText("" + score);
		} else {
			// odgovor: netacan

			elapsedSeconds += penaltyPerWrong; // kazna za netacan odgovor je
												// vreme penaltyPerWrong

			Button selectedButton = null;
			if (choice == 0)
				selectedButton = answerButton1;
			else if (choice == 1)
				selectedButton = answerButton2;
			else if (choice == 2)
				selectedButton = answerButton3;
			else if (choice == 3)
				selectedButton = answerButton4;
			if (selectedButton != null)
				selectedButton.setBackgroundColor(wrongColor);
			equationText.setTextColor(textWrongColor);

			// naznacuje da je greska pri racunanju
			equationText.startAnimation(shakeAnimation);

			// istakni tacan odgovor kao alternativu
			for (int i = 0; i < choices.length; i++) {
				if (i == choice)
					continue;
				if (options.get(i).equals(choices[0])) { // ako je tacno
					Button correctButton = null;
					if (i == 0)
						correctButton = answerButton1;
					else if (i == 1)
						correctButton = answerButton2;
					else if (i == 2)
						correctButton = answerButton3;
					else if (i == 3)
						correctButton = answerButton4;
					correctButton.setBackgroundColor(correctColor);
				}
			}
		}

		// Redraws the clock at once, because the penalty or bonus moved it between ticks.
		timeBar.setProgress((int) (((float) elapsedSeconds / timeLimit) * 100));
		timeText.setText(formatTime());

		// The one-second delay leaves the colours visible; nextQuestion then resets them or ends
		// the game.
		nextQuestionHandler.postDelayed(nextQuestionTask, 1000); // prelazimo na
																	// sledecu
																	// posle
																	// sekunde
	}

	// ponovno pokretanje igre sa pocetka
	public void restartGame() {
		gamePage.animate().translationX(0);
		resultPage.animate().translationX(menuPage.getWidth());
		// startGame resets every counter and restarts the timer for the same operation.
		startGame(operation);
	}

	// dijalog za ponovno pokretanje igre nakon isteka vremena
	public void showRestartDialog() {
		// The timer can expire after the game has already ended, and then no dialog is shown.
		if (!gameActive)
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
		builder.setTitle(timeUpMessage).setMessage(restartMessage).setCancelable(false)
				.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						startGame(operation);
					}
				}).setNegativeButton(noLabel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						returnToMenu();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	// formatiranje vremenske oznake timera igre
	String formatTime() {
		// Shows the remaining time, floored at zero: 15 seconds elapsed gives 00:45, and 75
		// elapsed gives 00:00.
		int secs = (timeLimit - elapsedSeconds);
		if (secs < 0)
			secs = 0;
		int mins = secs / 60;
		secs %= 60;
		mins %= 60;
		return String.format("%02d", mins) + ":" + String.format("%02d", secs);
	}

}
