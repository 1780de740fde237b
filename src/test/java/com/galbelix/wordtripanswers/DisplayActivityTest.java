/*
 * Checks DisplayActivity under Robolectric: the level number it shows, each language's answer, the
 * fallback language, and when the ad is shown. Each test opens the screen through open, which
 * seeds the language under the same preference file and key that MainActivity uses. It also passes
 * place and level as string extras, as MainActivity does. Ad timing is read from log entries
 * tagged "showed" while the main looper is advanced by hand.
 */
package com.galbelix.wordtripanswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {

    private SharedPreferences pref() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.galbelix.word_brainanswers.lang", Context.MODE_PRIVATE);
    }

    /**
     * A null language skips the write, leaving whatever is already stored; setup runs the activity
     * through create, start and resume.
     */
    private ActivityController<DisplayActivity> open(String language, int place, int level) {
        if (language != null) {
            pref().edit().putString("pepper", language).commit();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class)
                .putExtra("place", "" + place).putExtra("level", "" + level);
        return Robolectric.buildActivity(DisplayActivity.class, intent).setup();
    }

    private static String text(DisplayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLevelOneBasedAndTheAnswerOneWordALine() {
        // Place 2, level 3 must be shown as level "4", one-based.
        DisplayActivity activity = open("english", 2, 3).get();
        assertEquals("4", text(activity, R.id.correct));
        assertEquals("GO\nOF\nOR\nFOG\nFOR\nFROG", text(activity, R.id.hintTxt));
        float normalSize = ((TextView) activity.findViewById(R.id.hintTxt)).getTextSize();

        // A ten-word answer must get a different text size from the six-word one; the zero delta
        // means any difference passes.
        TextView longAnswer = open("english", 4, 12).get().findViewById(R.id.hintTxt);
        assertEquals("DRY\nAID\nRID\nRAY\nDAY\nAIR\nYARD\nRAID\nDAIRY\nDIARY", longAnswer.getText().toString());
        assertNotEquals(normalSize, longAnswer.getTextSize(), 0f);
    }

    @Test
    public void withNoLanguageStoredItStoresAndShowsEnglish() {
        // With no language stored, the screen itself writes "english" back and shows English data.
        DisplayActivity activity = open(null, 0, 0).get();
        assertEquals("english", pref().getString("pepper", null));
        assertEquals("WE\nNEW", text(activity, R.id.hintTxt));
    }

    @Test
    public void showsTheAdASecondAfterItLoadsUnlessPausedFirst() {
        open("english", 0, 0);
        // At 900 ms nothing is shown; the next 100 ms bring the total to one second, when exactly
        // one show is logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(ShadowLog.getLogsForTag("showed").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, ShadowLog.getLogsForTag("showed").size());

        ShadowLog.clear();
        // Pausing before the second passes keeps the ad from showing even after two seconds.
        open("english", 0, 0).pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowLog.getLogsForTag("showed").isEmpty());

        // left before the ad finished loading: it waits until the user comes back
        ActivityController<DisplayActivity> leftEarly = Robolectric.buildActivity(DisplayActivity.class).create().start().resume().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowLog.getLogsForTag("showed").isEmpty());
        leftEarly.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowLog.getLogsForTag("showed").size());
    }

    @Test
    public void eachLanguageShowsItsOwnAnswer() {
        // Place 0, level 0 of each language; the language name is the assertion message, so a
        // failure names it.
        String[][] firstAnswers = {
                {"english", "WE\nNEW"}, {"dutch", "GRÜN"}, {"german", "GRÜN"}, {"spanish", "CASA"},
                {"french", "CHAT"}, {"italian", "CASA"}, {"norwegian", "GREI"}, {"port", "ROBÔ"},
                {"turkish", "KIŞI"}, {"russian", "БОРТ"}, {"danish", "HUND"}};
        for (String[] language : firstAnswers) {
            assertEquals(language[0], language[1], text(open(language[0], 0, 0).get(), R.id.hintTxt));
        }
    }
}
