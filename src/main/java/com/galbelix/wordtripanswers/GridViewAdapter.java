/*
 * Supplies one cell per entry of levelNumbers to a grid, labelling each with its position counted
 * from 1. The constructor maps the language name to that language's grids and levno arrays.
 * getView reuses a recycled cell when the grid passes one and inflates lang_grid otherwise. It
 * reads levelThresholds[place] for each cell.
 */
package com.galbelix.wordtripanswers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class GridViewAdapter extends BaseAdapter{

    private Context context;
    private String[] levelNumbers;
    public int[] images;
    public String language;
    /**
     * Index into levelThresholds chosen by the caller; it must lie within that array or getView
     * throws ArrayIndexOutOfBoundsException.
     */
    public int place;

    int[] levelOffsets = new int[]{0, 40, 80, 140, 200};
    String [] grids;
    String lang;
    int[] levelThresholds;

    public GridViewAdapter(Context context, String[] levelNumbers, String language, int place) {
        this.context = context;
        this.levelNumbers = levelNumbers;
        this.language = language;
        this.place = place;
        // The language must match one of the names below, compared without regard to case.
        lang = language;
        // An unlisted name leaves grids and levelThresholds null, so the first getView call throws
        // a NullPointerException on levelThresholds[place].
        if (lang.equalsIgnoreCase("english")) {
            grids = new EnglishLevel().grids;
            levelThresholds = new EnglishLevel().levno;
        }else if (lang.equalsIgnoreCase("dutch")){
            grids = new DutchLevel().grids;
            levelThresholds = new DutchLevel().levno;
        }else if (lang.equalsIgnoreCase("spanish")){
            grids = new Spanish().grids;
            levelThresholds = new Spanish().levno;
        }else if (lang.equalsIgnoreCase("french")){
            grids = new French().grids;
            levelThresholds = new French().levno;
        }else if (lang.equalsIgnoreCase("italian")){
            grids = new ItalianLevel().grids;
            levelThresholds = new ItalianLevel().levno;
        }else if (lang.equalsIgnoreCase("norwegian")){
            grids = new NorwegianLevel().grids;
            levelThresholds = new NorwegianLevel().levno;
        }else if (lang.equalsIgnoreCase("port")){
            grids = new PortugueseLevel().grids;
            levelThresholds = new PortugueseLevel().levno;
        }else if (lang.equalsIgnoreCase("turkish")){
            grids = new TurkishLevel().grids;
            levelThresholds = new TurkishLevel().levno;
        }else if (lang.equalsIgnoreCase("russian")){
            grids = new RussianLevel().grids;
            levelThresholds = new RussianLevel().levno;
        }else if (lang.equalsIgnoreCase("danish")){
            grids = new DanishLevel().grids;
            levelThresholds = new DanishLevel().levno;
        }else if (lang.equalsIgnoreCase("german")){
            grids = new DutchLevel().grids;
            levelThresholds = new DutchLevel().levno;
        }
    }


    public int getCount() {
        // Only the number of level strings matters here; their text is never read by this adapter.
        return levelNumbers.length;
    }

    /**
     * Cells carry no data object; the grid needs only the count and the views.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // Every item reports id 0, so the adapter offers no stable ids.
        return 0;
    }

    // create a new View for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView = convertView;
        // The grid hands back a scrolled-off cell to reuse; inflating only when none is given
        // avoids building a new view per position.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the root layout parameters from lang_grid are not
            // applied.
            gridView = inflater.inflate(R.layout.lang_grid, null);

        }
        TextView icon = gridView.findViewById(R.id.stage_icon_background);
        int levelIndex = levelThresholds[place]+position;

        // position is zero-based, so the first cell reads "1" and position 4 reads "5".
        icon.setText("" + (position + 1));

        return gridView;
    }
}
