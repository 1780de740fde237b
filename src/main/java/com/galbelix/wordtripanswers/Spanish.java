package com.galbelix.wordtripanswers;

/**
 * The Spanish puzzle data as parallel arrays: levels[i] covers puzzles levno[i] to levno[i+1]-1,
 * and answers[p] is the word whose letters fill the 2x2 grid grids[p].
 */
public class Spanish {
    /**
     * Place 0 spans levno[1] - levno[0] = 10 puzzles, matching the ten answers and grids.
     */
    int[] levno = {0, 10};

    String[] levels = {"OSITO"};

    String[] answers = {"CASA", "MESA", "GATO", "LUNA", "AGUA", "VIDA", "MANO", "PATO", "ROJO", "TREN"};

    String[] grids = {"SC,AA,", "SM,AE,", "TG,OA,", "NL,AU,", "UA,AG,", "DV,AI,", "NM,OA,", "TP,OA,", "JR,OO,", "ET,NR,"};
}
