package com.galbelix.wordtripanswers;

/**
 * The French puzzle data as parallel arrays: levels[i] covers puzzles levno[i] to levno[i+1]-1,
 * and answers[p] is the word whose letters fill the 2x2 grid grids[p].
 */
public class French {
    /**
     * The last levno entry, 10, must equal the length of answers and of grids.
     */
    int[] levno = {0, 10};

    String[] levels = {"NOUNOURS"};

    String[] answers = {"CHAT", "LAIT", "MAIN", "PAIN", "VERT", "ROSE", "LOUP", "BLEU", "NUIT", "MIEL"};

    String[] grids = {"AC,TH,", "IL,TA,", "IM,NA,", "IP,NA,", "RV,TE,", "SR,EO,", "UL,PO,", "EB,UL,", "IN,TU,", "EM,LI,"};
}
