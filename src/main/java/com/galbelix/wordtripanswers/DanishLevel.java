package com.galbelix.wordtripanswers;

/**
 * The Danish puzzle data as parallel arrays: levels[i] covers puzzles levno[i] to levno[i+1]-1,
 * and answers[p] is the word whose letters fill the 2x2 grid grids[p].
 */
public class DanishLevel {
    /**
     * levno always holds one more entry than levels, so place 0 spans 10 - 0 = 10 puzzles.
     */
    int[] levno = {0, 10};

    String[] levels = {"BAMSE"};

    String[] answers = {"HUND", "KAGE", "BORD", "HVID", "STOL", "SKOV", "FISK", "HEST", "BOLD", "MÆLK"};

    String[] grids = {"NH,DU,", "GK,EA,", "RB,DO,", "IH,DV,", "OS,LT,", "OS,VK,", "SF,KI,", "SH,TE,", "LB,DO,", "LM,KÆ,"};
}
