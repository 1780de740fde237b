/*
 * Drives MainActivity's spinners and grid under Robolectric and checks what each step stores,
 * offers and starts. The choose helper sets a spinner and idles the main looper so the selection
 * listener runs before the assertions. The last test feeds the started intent into a real
 * DisplayActivity, which ties the two screens together through the extras.
 */
package com.galbelix.wordtripanswers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same file and "pepper" key that both activities use, so tests can seed or read the
     * language.
     */
    private final SharedPreferences pref = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.galbelix.word_brainanswers.lang", Context.MODE_PRIVATE);

    private static void choose(MainActivity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Selection callbacks are posted to the looper, so without idling, chooseLanguage or
        // choosePlace would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingALanguageStoresItAndOffersItsPlaces() {
        pref.edit().putString("pepper", "french").commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Spinner languages = activity.findViewById(R.id.languages);
        Spinner places = activity.findViewById(R.id.places);
        assertEquals("french", languages.getSelectedItem());
        // French data has a single place.
        assertEquals(1, places.getCount());

        // Position 4 of the languages array is "italian"; choosing it must store the name and
        // offer its 13 places.
        choose(activity, R.id.languages, 4);
        assertEquals("italian", pref.getString("pepper", null));
        assertEquals(13, places.getCount());
        assertEquals("BAMBINO", places.getItemAtPosition(2));
    }

    @Test
    public void choosingAPlaceGivesOneCellPerLevelLabelledFromOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Nothing was seeded, so the activity falls back to english and stores it.
        assertEquals("english", pref.getString("pepper", null));
        choose(activity, R.id.places, 4);
        GridView grid = activity.findViewById(R.id.levels);
        ListAdapter cells = grid.getAdapter();
        // English place 4 has 20 levels, labelled "1" to "20", one more than each position.
        assertEquals(20, cells.getCount());
        assertEquals("1", ((TextView) cells.getView(0, null, grid)).getText().toString());
        assertEquals("20", ((TextView) cells.getView(19, null, grid)).getText().toString());
    }

    @Test
    public void tappingACellOpensThatLevelsAnswer() {
        pref.edit().putString("pepper", "german").commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        choose(activity, R.id.places, 2);
        GridView grid = activity.findViewById(R.id.levels);
        // Tapping position 4 of German place 2 must send "2" and "4", which the answer screen
        // shows as level 5.
        grid.performItemClick(null, 4, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("place"));
        assertEquals("4", intent.getStringExtra("level"));
        DisplayActivity answer = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
        assertEquals("5", ((TextView) answer.findViewById(R.id.correct)).getText().toString());
        assertEquals("TANZ\nMUSIK", ((TextView) answer.findViewById(R.id.hintTxt)).getText().toString());
    }
}
