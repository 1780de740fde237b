/*
 * Walks the app's path as a user would and prints each stage. It sets the language spinner by name
 * and the place spinner by position, then lists every level label in the grid. It taps one level,
 * opens the answer screen from the started intent and reports whether an ad was logged a second
 * later. The system properties are one-based and are turned into zero-based positions before use.
 * Each selection idles the main looper so the listener fills the next selector before that
 * selector is read.
 */
package com.galbelix.wordtripanswers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would: opens the start screen, chooses -Dlanguage, -Dplace and
 * -Dlevel (place and level counted from 1), taps the level and prints what the screens show.
 * Run it with: mvn -q test -Dtest=StartApp -Dlanguage=german -Dplace=3 -Dlevel=5
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String language = System.getProperty("language", "english");
        // "-Dplace=3" becomes position 2; a non-numeric value throws NumberFormatException.
        int place = Integer.parseInt(System.getProperty("place", "1")) - 1;
        int level = Integer.parseInt(System.getProperty("level", "1")) - 1;

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Spinner languages = main.findViewById(R.id.languages);
        // The name is looked up case-sensitively in the activity's own languages array, unlike
        // chooseLanguage, which ignores case.
        languages.setSelection(Arrays.asList(main.languages).indexOf(language));
        shadowOf(Looper.getMainLooper()).idle();
        print("Languages", languages.getAdapter(), languages.getSelectedItemPosition());

        Spinner places = main.findViewById(R.id.places);
        places.setSelection(place);
        shadowOf(Looper.getMainLooper()).idle();
        print("Places", places.getAdapter(), places.getSelectedItemPosition());

        GridView grid = main.findViewById(R.id.levels);
        StringBuilder labels = new StringBuilder("Levels:");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            labels.append(' ').append(((TextView) grid.getAdapter().getView(i, null, grid)).getText());
        }
        System.out.println(labels);

        // Calls MainActivity's click listener with the zero-based level; under Robolectric the
        // intent is recorded, not run, so it is fetched and started by hand next.
        grid.performItemClick(null, level, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        DisplayActivity answer = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
        System.out.println("Answer screen, level " + ((TextView) answer.findViewById(R.id.correct)).getText() + ":");
        System.out.println(((TextView) answer.findViewById(R.id.hintTxt)).getText());
        // One second on the main looper lets the posted ad load and any timed show run;
        // InterstitialAd.show() logs under its own class name, and the first entry is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("A second later: " + (ShadowLog.getLogsForTag("InterstitialAd").isEmpty()
                ? "no ad shown" : ShadowLog.getLogsForTag("InterstitialAd").get(0).msg));
    }

    /**
     * Numbers the items from 1 and brackets the chosen one; with B chosen, this prints "Places: 1.
     * A [2. B]".
     */
    private static void print(String title, Adapter items, int chosen) {
        StringBuilder line = new StringBuilder(title + ":");
        for (int i = 0; i < items.getCount(); i++) {
            line.append(i == chosen ? " [" + (i + 1) + ". " + items.getItem(i) + "]" : " " + (i + 1) + ". " + items.getItem(i));
        }
        System.out.println(line);
    }
}
