/*
 * Starts MainActivity, checks that strana1 is visible and strana2 is hidden, then clicks
 * sabiranje_dugme and checks that strana2 shows question 1/20 with a "+" equation.
 */
package com.pelrolia.mathgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnTheMenuAndPlaysAddition() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.strana1).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.strana2).getVisibility());

        assertTrue(activity.findViewById(R.id.sabiranje_dugme).performClick());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.strana2).getVisibility());
        assertEquals("1/20", ((TextView) activity.findViewById(R.id.pitanje_text)).getText().toString());
        String[] equation = ((TextView) activity.findViewById(R.id.strana2_pitanje)).getText().toString().split(" ");
        assertEquals("+", equation[1]);
        int answer = Integer.parseInt(equation[0]) + Integer.parseInt(equation[2]);
        int right = 0;
        // Exactly one of the four answer buttons may show the equation's sum; zero or two matches
        // fail the test.
        for (int id : new int[] {R.id.odgovor1, R.id.odgovor2, R.id.odgovor3, R.id.odgovor4}) {
            if (((Button) activity.findViewById(id)).getText().toString().equals("" + answer)) {
                right++;
            }
        }
        assertEquals(1, right);
    }
}
