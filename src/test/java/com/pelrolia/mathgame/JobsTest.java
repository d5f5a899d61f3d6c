/*
 * Drives the app under Robolectric through MainActivity: before each test, start builds a fresh
 * activity and takes its gameController. Tests then click buttons, menu items and dialog buttons,
 * and move the main looper's clock with idle so that posted timers and callbacks run. The helpers
 * read the shown equation and answer buttons to find a right or wrong answer, so no test needs to
 * know the questions in advance. Results are checked through the activity's fields
 * (gameController, linkActions, interstitialAds), its views and the "MyApp" shared preferences.
 * Several tests set fields directly before acting, to reach states such as a high best score or a
 * given ad request count.
 */
package com.pelrolia.mathgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.zl1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import consent.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The four answer buttons, in the order answerButton searches them.
     */
    static final int[] ANSWERS = {R.id.odgovor1, R.id.odgovor2, R.id.odgovor3, R.id.odgovor4};

    ActivityController<MainActivity> controller;
    MainActivity activity;
    MathGameScreen game;

    @Before
    public void start() {
        // setup drives the activity through create, start and resume before any step of a test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        game = activity.gameController;
    }

    /**
     * Reads a TextView's text by id; if the view is null or not a TextView, this throws.
     */
    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Parses the shown equation "a op b", split on single spaces. "+", "-" and "x" map to their
     * operations, and any other sign to integer division, so "12 ÷ 4" gives 3.
     */
    int rightAnswer() {
        String[] e = text(R.id.strana2_pitanje).split(" ");
        int a = Integer.parseInt(e[0]), b = Integer.parseInt(e[2]);
        return e[1].equals("+") ? a + b : e[1].equals("-") ? a - b : e[1].equals("x") ? a * b : a / b;
    }

    /**
     * Returns the first button, in ANSWERS order, whose text equals the computed answer (right
     * true) or differs from it (right false); with no match the test fails.
     */
    Button answerButton(boolean right) {
        for (int id : ANSWERS) {
            if (text(id).equals("" + rightAnswer()) == right) {
                return activity.findViewById(id);
            }
        }
        throw new AssertionError("no such answer");
    }

    /**
     * Works only while the background is a ColorDrawable; any other drawable throws
     * ClassCastException.
     */
    int color(Button button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    /**
     * Moves the main looper's clock forward by the given seconds and runs every task due by then;
     * idle(0) runs only what is already due, such as work that was just posted.
     */
    void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Takes the most recent AlertDialog and fails unless it is showing with the expected title.
     */
    AlertDialog dialog(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /**
     * Clicks BUTTON_POSITIVE or BUTTON_NEGATIVE, then runs whatever the click posted.
     */
    void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(0);
    }

    /**
     * Data URL of the next activity the app started; if nothing was started, this throws
     * NullPointerException.
     */
    String startedUrl() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void questionsFollowTheirOperationRules() {
        // Plays each of the four operations in turn, answers every question right, and checks each
        // equation against that operation's rules.
        int[] operations = {R.id.sabiranje_dugme, R.id.oduzimanje_dugme, R.id.mnozenje_dugme, R.id.deljenje_dugme};
        boolean rightNotSmallest = false;
        for (int op = 0; op < 4; op++) {
            activity.findViewById(operations[op]).performClick();
            for (int q = 1; q <= 20; q++) {
                assertEquals(q + "/20", text(R.id.pitanje_text));
                String[] e = text(R.id.strana2_pitanje).split(" ");
                // The middle sign must match the operation's position in this string: +, -, x,
                // then the division sign.
                assertEquals("+-x\u00F7".charAt(op), e[1].charAt(0));
                int a = Integer.parseInt(e[0]), b = Integer.parseInt(e[2]);
                // For division the dividend must be a whole multiple of the divisor, and a is then
                // replaced by the quotient, so the range check below applies to the quotient and
                // the divisor.
                if (op == 3) {
                    assertEquals(0, a % b);
                    a /= b;
                }
                // Largest operand allowed for question q. For the first two operations it grows 5,
                // 10, 20, 50, 100 as q reaches 5, 8, 11 and 16; the other two use 5 before
                // question 5 and 10 after. For example, addition question 9 allows 1..20.
                int pool = op < 2 ? (q < 5 ? 5 : q < 8 ? 10 : q < 11 ? 20 : q < 16 ? 50 : 100) : (q < 5 ? 5 : 10);
                assertTrue(a >= 1 && a <= pool && b >= 1 && b <= pool);
                assertTrue(op != 1 || a >= b);
                Set<String> choices = new HashSet<>();
                int right = rightAnswer();
                for (int id : ANSWERS) {
                    choices.add(text(id));
                    int value = Integer.parseInt(text(id));
                    assertTrue(value >= 0);
                    // Set as soon as any choice is below the right answer; checked at the end, it
                    // shows the right answer is not always the smallest choice.
                    rightNotSmallest |= value < right;
                }
                // The four buttons must show four different numbers.
                assertEquals(4, choices.size());
                answerButton(true).performClick();
                // The move to the next question is posted, so one second of idling lets it run.
                idle(1);
            }
            assertEquals("20", text(R.id.rezultat_tacno));
            activity.kraj(null);
        }
        assertTrue(rightNotSmallest);
    }

    @Test
    public void rightAnswersScoreAndTheBestIsKept() {
        activity.linkActions.gameCounter = 5;
        activity.findViewById(R.id.sabiranje_dugme).performClick();
        int score = 0;
        for (int q = 1; q <= 20; q++) {
            int before = game.elapsedSeconds;
            Button right = answerButton(true);
            right.performClick();
            // Each right answer takes 3 seconds off elapsedSeconds.
            assertEquals(before - 3, game.elapsedSeconds);
            assertEquals(game.correctColor, color(right));
            // Points for one question: a base that steps from 25 up to 200 as q rises, plus (60 -
            // elapsedSeconds) / q in integer division, plus 5 on question 1, plus on question 20
            // the amount by which totalElapsed falls below 100. With elapsedSeconds 2 at question
            // 4, the step adds 50 + 58 / 4 = 64.
            int base = q <= 3 ? 25 : q <= 7 ? 50 : q <= 10 ? 75 : q <= 12 ? 100 : q <= 15 ? 125 : q <= 18 ? 150 : 200;
            score += base + (60 - game.elapsedSeconds) / q + (q == 1 ? 5 : 0) + (q == 20 ? Math.max(0, 100 - game.totalElapsed) : 0);
            assertEquals("" + score, text(R.id.bodovi_text));
            idle(1);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.strana3).getVisibility());
        assertEquals("0", text(R.id.rezultat_netacno));
        assertEquals("" + score, text(R.id.rezultat_bodovi));
        // An empty best-score field is what shows when this game's score became the best.
        assertEquals("", text(R.id.rezultat_bodovi_najbolji));
        assertEquals("( " + score + " \u2605)", text(R.id.sabiranje_bodovi));
        // Best scores are saved under "h" as four comma-separated values; only this operation's
        // slot is non-zero.
        String saved = score + ",0,0,0";
        assertEquals(saved, activity.getSharedPreferences("MyApp", 0).getString("h", null));

        // a lower score than the best leaves it as it is
        activity.linkActions.scores[0] = "99999";
        // scores[0] was raised in memory only, so the saved string staying the same shows that a
        // lower score writes nothing.
        activity.restartuj(null);
        for (int q = 1; q <= 20; q++) {
            answerButton(true).performClick();
            idle(1);
        }
        assertEquals("99999", text(R.id.rezultat_bodovi_najbolji));
        assertEquals(saved, activity.getSharedPreferences("MyApp", 0).getString("h", null));
    }

    @Test
    public void wrongAnswerCostsTimeAndShowsTheRightOne() {
        activity.findViewById(R.id.sabiranje_dugme).performClick();
        int before = game.elapsedSeconds;
        Button wrong = answerButton(false), right = answerButton(true);
        wrong.performClick();
        right.performClick(); // ignored: the question is answered
        // A wrong answer adds 3 seconds, and the second click changes nothing more.
        assertEquals(before + 3, game.elapsedSeconds);
        assertEquals(game.wrongColor, color(wrong));
        assertEquals(game.correctColor, color(right));
        assertSame(game.shakeAnimation, activity.findViewById(R.id.strana2_pitanje).getAnimation());
        assertEquals("0", text(R.id.bodovi_text));
        idle(1);
        assertEquals("2/20", text(R.id.pitanje_text));
        // Once question 2 is shown, the wrong button is back to gray.
        assertEquals(game.grayColor, color(wrong));
    }

    @Test
    public void timeRunningOutAsksToRestart() {
        activity.findViewById(R.id.mnozenje_dugme).performClick();
        idle(10);
        // Ten seconds in, the clock reads 00:50.
        assertEquals("00:50", text(R.id.vreme_text));
        assertEquals(16, ((android.widget.ProgressBar) activity.findViewById(R.id.vreme_bar)).getProgress());
        answerButton(true).performClick();
        // The right answer took 3 seconds back, so 10 + 53 - 3 = 60 seconds are used up and the
        // time-out dialog shows.
        idle(53);
        press(dialog(activity.getString(R.string.vreme_je_isteklo)), AlertDialog.BUTTON_POSITIVE);
        // The positive button restarts the same operation from question 1.
        assertEquals("1/20", text(R.id.pitanje_text));
        assertTrue(text(R.id.strana2_pitanje).contains(" x "));

        int requests = activity.interstitialAds.requestCount;
        // The restarted game runs out only after a full 61 seconds of idling.
        idle(61);
        press(dialog(activity.getString(R.string.vreme_je_isteklo)), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.gameActive);
        // The negative button ends the game and makes exactly one more ad request.
        assertEquals(requests + 1, activity.interstitialAds.requestCount);
    }

    @Test
    public void backDuringAGamePauses() {
        activity.findViewById(R.id.sabiranje_dugme).performClick();
        // Back during a game stops the clock: five idle seconds leave elapsedSeconds unchanged.
        activity.onBackPressed();
        int elapsed = game.elapsedSeconds;
        idle(5);
        assertEquals(elapsed, game.elapsedSeconds);
        // The negative button resumes play, so time moves again; a later back press answered
        // positive ends the game and the clock stays stopped.
        press(dialog(activity.getString(R.string.exitgame)), AlertDialog.BUTTON_NEGATIVE);
        idle(2);
        assertTrue(game.elapsedSeconds > elapsed);

        activity.onBackPressed();
        press(dialog(activity.getString(R.string.exitgame)), AlertDialog.BUTTON_POSITIVE);
        assertFalse(game.gameActive);
        elapsed = game.elapsedSeconds;
        idle(5);
        assertEquals(elapsed, game.elapsedSeconds);
    }

    @Test
    public void backInTheMenuAsksToRateOnlyOnTheFourthPressWhenAnAdWasRequested() {
        // With no ad request made, four back presses each bring only the exit dialog. With
        // requestCount at 1, the next press brings the rating prompt, and declining it finishes
        // the activity.
        activity.interstitialAds.requestCount = 0;
        for (int i = 0; i < 4; i++) {
            activity.onBackPressed();
            press(dialog(activity.getString(R.string.exit)), AlertDialog.BUTTON_NEGATIVE);
        }
        activity.interstitialAds.requestCount = 1;
        activity.onBackPressed();
        press(dialog(activity.getString(R.string.ocenite_aplikaciju)), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateFromThePromptThenOnlyTheExitDialog() {
        // Setup leaves requestCount at 1, as the ads test asserts, so after three exit dialogs the
        // fourth back press brings the rating prompt.
        for (int i = 0; i < 3; i++) {
            activity.onBackPressed();
            press(dialog(activity.getString(R.string.exit)), AlertDialog.BUTTON_NEGATIVE);
        }
        activity.onBackPressed();
        press(dialog(activity.getString(R.string.ocenite_aplikaciju)), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.pelrolia.mathgame", startedUrl());
        // Rating stores true under "oc"; after that, back presses show only the exit dialog.
        assertTrue(activity.getSharedPreferences("MyApp", 0).getBoolean("oc", false));
        for (int i = 0; i < 4; i++) {
            activity.onBackPressed();
            // Each press opens a new exit dialog, which is left unanswered.
            dialog(activity.getString(R.string.exit));
        }
        press(dialog(activity.getString(R.string.exit)), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuOpensItsPages() {
        shadowOf(activity).clickMenuItem(R.id.ocenite_aplikaciju);
        assertEquals("market://details?id=com.pelrolia.mathgame", startedUrl());
        shadowOf(activity).clickMenuItem(R.id.jos_aplikacija);
        assertEquals("market://search?q=pub:sample-dev", startedUrl());
        shadowOf(activity).clickMenuItem(R.id.politika_privatnosti);
        assertEquals(activity.linkActions.privacyPolicyUrl, startedUrl());

        // without a store app, the web store page opens
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.pelrolia.mathgame"));
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, info);
        // With checkActivities on, Robolectric refuses any intent that no activity resolves; only
        // the web URL is registered above, so the market: intent is refused.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.ocenite_aplikaciju);
        assertEquals(web.getDataString(), startedUrl());
    }

    @Test
    public void consentShowsItsMenuItemOnceTheServiceAnswers() {
        // The activity's own consent flow has already shown the item during setup; it is hidden
        // here so a new ConsentManager can be seen showing it again.
        assertTrue(activity.menu.findItem(R.id.consent).isVisible());
        activity.menu.findItem(R.id.consent).setVisible(false);
        new ConsentManager(activity);
        // The ConsentManager constructor only posts its request to the decor view, so nothing
        // changes until the looper runs.
        assertFalse(activity.menu.findItem(R.id.consent).isVisible());
        // The posted update succeeds and posts the form step, which calls onConsentGathered; both
        // tasks are due now, so idle(0) runs both.
        idle(0);
        assertTrue(activity.menu.findItem(R.id.consent).isVisible());
        shadowOf(activity).clickMenuItem(R.id.consent);
    }

    /**
     * Implements pl for the tests: e throws RemoteException until info is set, and e4 checks that
     * both arguments are non-null, then counts the call in shows.
     */
    static class Remote implements pl {
        m1.j2_2 info;
        int shows;

        public m1.j2_2 e() throws RemoteException {
            if (info == null) {
                throw new RemoteException();
            }
            return info;
        }

        public void e4(ObjectWrapper activity, ml callback) {
            assertNotNull(activity);
            assertNotNull(callback);
            shows++;
        }
    }

    @Test
    public void adsLoadThrottledAndALoadedInterstitialShowsBeforeAGame() {
        AdManager ads = activity.interstitialAds;
        // After start, the banner container holds exactly one view.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.r)).getChildCount());
        assertEquals(1, ads.requestCount);
        long first = ads.lastRequestTime;
        // A second load raises requestCount but keeps the first lastRequestTime; after
        // lastRequestTime is moved back by 300001 ms, the next load must record a time no earlier
        // than first.
        ads.loadInterstitial();
        assertEquals(2, ads.requestCount);
        assertEquals(first, ads.lastRequestTime);
        ads.lastRequestTime -= 300001;
        ads.loadInterstitial();
        assertTrue(ads.lastRequestTime >= first);

        Remote remote = new Remote();
        // With an interstitial in place, starting a game shows it once and keeps the game inactive
        // until a second has passed.
        ads.interstitialAd = new ll(remote, ads.interstitialAdUnitId);
        activity.findViewById(R.id.deljenje_dugme).performClick();
        assertEquals(1, remote.shows);
        assertFalse(game.gameActive);
        idle(1);
        assertTrue(game.gameActive);
    }

    @Test
    public void savedStateSurvivesANewActivity() {
        activity.linkActions.gameCounter = 7;
        activity.linkActions.ratingPromptCount = 2;
        activity.linkActions.scores[1] = "300";
        // pause must save the values set above so that a newly built activity reads them back.
        controller.pause();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(7, next.linkActions.gameCounter);
        assertEquals(2, next.linkActions.ratingPromptCount);
        assertEquals(2, next.interstitialAds.requestCount);
        assertEquals("( 300 \u2605)", ((TextView) next.findViewById(R.id.oduzimanje_bodovi)).getText().toString());
    }

    @Test
    public void libraryPieces() throws Exception {
        // A list holding null and 3, and a plain Iterable over the same elements that is not a
        // Collection.
        List<Integer> list = Arrays.asList(null, 3);
        Iterable<Integer> plain = list::iterator;
        assertTrue(c3.a_2.b(list, 3));
        assertTrue(c3.a_2.b(plain, null));
        assertFalse(c3.a_2.b(plain, 4));
        // A null first argument must throw NullPointerException whose message contains
        // "$this$contains".
        try {
            c3.a_2.b(null, 3);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("$this$contains"));
        }
        assertTrue(c3.p_2.a().isEmpty());
        assertTrue(c3.u_2.a().isEmpty());

        Remote remote = new Remote();
        // getResponseInfo must be null while remote.e throws, and non-null once info is set.
        assertNull(new ll(remote, "unit").getResponseInfo());
        remote.info = new m1.j2_2();
        assertNotNull(new ll(remote, "unit").getResponseInfo());

        zl1 service = new zl1();
        assertTrue(new ll1(() -> service, null).b() instanceof g91);

        o00 callback = new o00() { };
        // Codes 1 and 2 must return true and write a reply with no exception in it; code 3 must
        // return false and leave the reply empty.
        for (int code = 1; code <= 3; code++) {
            // Fresh parcels on each pass keep one code's reply size from mixing with another's.
            Parcel data = Parcel.obtain(), reply = Parcel.obtain();
            data.writeInt(code);
            assertEquals(code != 3, callback.transact(code, data, reply, 0));
            assertEquals(code != 3, reply.dataSize() > 0);
            if (code != 3) {
                reply.readException();
            }
        }
    }
}
