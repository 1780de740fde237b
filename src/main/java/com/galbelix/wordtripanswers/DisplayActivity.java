/*
 * Shows the answer for one puzzle level chosen by the caller and schedules a full-screen
 * interstitial ad. onCreate reads the saved language from shared preferences, writing "english" on
 * first launch. It then loads that language's grids, levno and answers arrays and finds the answer
 * from the "place" and "level" extras. The ad listener, onPause and onResume share the paused and
 * adLoadedWhilePaused flags. An ad that finishes loading while the activity is in the background
 * is therefore shown only after the user returns.
 */
package com.galbelix.wordtripanswers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DisplayActivity extends Activity {

    String[] answers;
    String[] grids;
    public int[] images;
    public String[] names;
    public int place = 0;
    public int level = 0;

    private InterstitialAd interstitial;
    private AdRequest adRequest;
    /**
     * Start index in answers for each place; the answer for a level sits at levelThresholds[place]
     * + level, so a threshold of 80 with level 3 reads answers[83].
     */
    int[] levelThresholds;
    final Handler handler = new Handler();
    private String lang;
    private AdListener adListener;
    /**
     * Set in onPause and cleared in onResume; the ad listener reads it to decide whether to show
     * now or defer.
     */
    private boolean paused;
    private boolean adLoadedWhilePaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("com.galbelix.word_brainanswers.lang", MODE_PRIVATE);
        // "@" is the default returned when no "pepper" value is stored, so this branch runs on
        // first launch; it clears the whole preferences file and stores "english" with commit,
        // which writes synchronously.
        if(pref.getString("pepper","@").equals("@")){
            SharedPreferences.Editor editor = pref.edit();
            editor.clear();
            editor.putString("pepper","english");
            editor.commit();
            lang = "english";
            Log.d("here", pref.getString("pepper","failed"));
        }else{
            // The stored value is the language name compared in the chain below; the "he" default
            // applies only if the key is absent at this read.
            lang = pref.getString("pepper","he");
            Log.d("there", "there");
        }
        // A name outside this list leaves grids, levelThresholds and answers null, and the index
        // lookup below then throws a NullPointerException.
        if (lang.equalsIgnoreCase("english")) {
            grids = new EnglishLevel().grids;
            levelThresholds = new EnglishLevel().levno;
            answers = new EnglishLevel().answers;
        }else if (lang.equalsIgnoreCase("dutch")){
            grids = new DutchLevel().grids;
            levelThresholds = new DutchLevel().levno;
            answers = new DutchLevel().answers;
        }else if (lang.equalsIgnoreCase("spanish")){
            grids = new Spanish().grids;
            levelThresholds = new Spanish().levno;
            answers = new Spanish().answers;
        }else if (lang.equalsIgnoreCase("french")){
            grids = new French().grids;
            levelThresholds = new French().levno;
            answers = new French().answers;
        }else if (lang.equalsIgnoreCase("italian")){
            grids = new ItalianLevel().grids;
            levelThresholds = new ItalianLevel().levno;
            answers= new ItalianLevel().answers;
        }else if (lang.equalsIgnoreCase("norwegian")){
            grids = new NorwegianLevel().grids;
            levelThresholds = new NorwegianLevel().levno;
            answers= new NorwegianLevel().answers;
        }else if (lang.equalsIgnoreCase("port")){
            grids = new PortugueseLevel().grids;
            levelThresholds = new PortugueseLevel().levno;
            answers= new PortugueseLevel().answers;
        }else if (lang.equalsIgnoreCase("turkish")){
            grids = new TurkishLevel().grids;
            levelThresholds = new TurkishLevel().levno;
            answers= new TurkishLevel().answers;
        }else if (lang.equalsIgnoreCase("russian")){
            grids = new RussianLevel().grids;
            levelThresholds = new RussianLevel().levno;
            answers= new RussianLevel().answers;
        }else if (lang.equalsIgnoreCase("danish")){
            grids = new DanishLevel().grids;
            levelThresholds = new DanishLevel().levno;
            answers= new DanishLevel().answers;
        }else if (lang.equalsIgnoreCase("german")){
            grids = new DutchLevel().grids;
            levelThresholds = new DutchLevel().levno;
            answers= new DutchLevel().answers;
        }

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                // a load that finishes after the user has left waits until they come back
                if (paused) {
                    adLoadedWhilePaused = true;
                    return;
                }
                // show the ad one second after it has loaded
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        displayInterstitial();
                    }
                }, 1000);
            }
        });
        // Both extras arrive as strings; with no extras at all, place and level stay 0 and the
        // first answer is shown, while a missing or non-numeric value makes parseInt throw
        // NumberFormatException.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            place = Integer.parseInt(extras.getString("place"));
            level = Integer.parseInt(extras.getString("level"));
        }
        setContentView(R.layout.activity_display);

        int index = levelThresholds[place] + level;
        TextView hintView = findViewById(R.id.hintTxt);
        // Answers are stored comma-separated; each comma becomes a line break, so "cat,dog" shows
        // as CAT and DOG on two lines.
        String txt = answers[index].toUpperCase().replaceAll(",","\n");
        hintView.setText(txt);
        // The length is counted after the replacement, so the newlines count too; longer hints
        // drop to 14 scaled pixels to fit.
        if (txt.length()>40){
            hintView.setTextSize(14);
        }

        TextView correctView = findViewById(R.id.correct);
        // level is zero-based, so level 0 is labelled 1.
        correctView.setText(""+(level+1));

    }
    public void displayInterstitial() {
        Log.d("called","called");
        // Guards the delayed call: if the ad is not ready, nothing is shown and no retry is
        // scheduled.
        if (interstitial.isLoaded()) {
            interstitial.show();
            Log.d("showed", "showed");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending one-second show so the ad cannot appear after the user has left; later
        // loads are deferred by the paused flag.
        handler.removeCallbacksAndMessages(null);
        paused = true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Replays the load callback once, so the usual one-second delayed show runs now that the
        // activity is visible again.
        if (adLoadedWhilePaused) {
            adLoadedWhilePaused = false;
            adListener.onAdLoaded();
        }
    }

}
