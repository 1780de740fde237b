/*
 * Builds the start screen from three linked selectors: a language spinner, a place spinner filled
 * from that language's level data, and a grid with one cell per level of the chosen place. Picking
 * a language stores it under the "pepper" key and refills the place spinner. Picking a place sets
 * the shared place field and rebuilds the grid. Tapping a cell starts DisplayActivity with the
 * place and the zero-based level as string extras. A language must be chosen before a place,
 * because choosePlace reads lang and levelThresholds, which chooseLanguage sets.
 */
package com.galbelix.wordtripanswers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;

import java.util.Arrays;

/**
 * The start screen: choose a language and one of its places, then tap a level of the place's
 * grid to see its answer in DisplayActivity.
 */
public class MainActivity extends Activity {

    /**
     * Language names from resources; their indexes match the language spinner's positions.
     */
    String[] languages;
    String[] places;
    /**
     * Copied from the chosen language's levno: the first puzzle index of each place plus one end
     * value, so place i has levelThresholds[i+1] - levelThresholds[i] levels.
     */
    int[] levelThresholds;
    /**
     * Index of the chosen place; the grid click listener reads it when building the intent.
     */
    public int place = 0;

    private String lang;
    private SharedPreferences pref;
    private Spinner placeSpinner;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The same file and key that DisplayActivity reads the language from.
        pref = getApplicationContext().getSharedPreferences("com.galbelix.word_brainanswers.lang", MODE_PRIVATE);
        languages = getResources().getStringArray(R.array.languages);
        Spinner languageSpinner = findViewById(R.id.languages);
        placeSpinner = findViewById(R.id.places);
        gridView = findViewById(R.id.levels);

        languageSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, languages));
        // Restores the stored language, defaulting to "english"; the selection listener then calls
        // chooseLanguage, which is how the place spinner gets its first items.
        languageSpinner.setSelection(Arrays.asList(languages).indexOf(pref.getString("pepper", "english")));
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                chooseLanguage(languages[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        placeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                choosePlace(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, DisplayActivity.class);
                // Both extras go out as strings, so the receiver must read them with
                // getStringExtra; position is zero-based within the place.
                intent.putExtra("place", "" + place);
                intent.putExtra("level", "" + position);
                startActivity(intent);
            }
        });
    }

    /**
     * Stores the choice, then points places and levelThresholds at the matching data class's
     * arrays. Names match ignoring case, and "dutch" and "german" both use DutchLevel.
     */
    void chooseLanguage(String language) {
        lang = language;
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("pepper", lang);
        // commit writes synchronously, so the DisplayActivity started afterwards reads this
        // language.
        editor.commit();
        if (lang.equalsIgnoreCase("english")) {
            places = new EnglishLevel().levels;
            levelThresholds = new EnglishLevel().levno;
        }else if (lang.equalsIgnoreCase("dutch") || lang.equalsIgnoreCase("german")){
            places = new DutchLevel().levels;
            levelThresholds = new DutchLevel().levno;
        }else if (lang.equalsIgnoreCase("spanish")){
            places = new Spanish().levels;
            levelThresholds = new Spanish().levno;
        }else if (lang.equalsIgnoreCase("french")){
            places = new French().levels;
            levelThresholds = new French().levno;
        }else if (lang.equalsIgnoreCase("italian")){
            places = new ItalianLevel().levels;
            levelThresholds = new ItalianLevel().levno;
        }else if (lang.equalsIgnoreCase("norwegian")){
            places = new NorwegianLevel().levels;
            levelThresholds = new NorwegianLevel().levno;
        }else if (lang.equalsIgnoreCase("port")){
            places = new PortugueseLevel().levels;
            levelThresholds = new PortugueseLevel().levno;
        }else if (lang.equalsIgnoreCase("turkish")){
            places = new TurkishLevel().levels;
            levelThresholds = new TurkishLevel().levno;
        }else if (lang.equalsIgnoreCase("russian")){
            places = new RussianLevel().levels;
            levelThresholds = new RussianLevel().levno;
        }else if (lang.equalsIgnoreCase("danish")){
            places = new DanishLevel().levels;
            levelThresholds = new DanishLevel().levno;
        }
        // A new place adapter makes the place spinner select again, which calls choosePlace and
        // rebuilds the grid for the new language.
        placeSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, places));
    }

    /**
     * For Danish, levno {0, 10} gives place 0 a grid of 10 - 0 = 10 cells; place must stay below
     * levelThresholds.length - 1.
     */
    void choosePlace(int position) {
        place = position;
        // One entry per level of the place: the adapter makes a cell for each and labels it.
        String[] levelNumbers = new String[levelThresholds[place + 1] - levelThresholds[place]];
        gridView.setAdapter(new GridViewAdapter(this, levelNumbers, lang, place));
    }
}
