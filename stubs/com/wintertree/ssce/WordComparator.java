/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

import info.debatty.java.stringsimilarity.OptimalStringAlignment;

/**
 * Scores how alike two words are, from 0 (nothing alike) to 100 (the same).
 */
public abstract class WordComparator {
    
    private static final OptimalStringAlignment ALIGNMENT = new OptimalStringAlignment();
    
    public abstract int compare(String word, String other);
    
    /**
     * 100 less the share of edits (a swapped pair, a missing, extra or wrong letter is one) in
     * the longer text, e.g. "teh" and "the" score 67.
     */
    static int similarity(String a, String b) {
        int longer = Math.max(a.length(), b.length());
        if (longer == 0) {
            return 100;
        }
        return (int) Math.round(100 * (1 - ALIGNMENT.distance(a, b) / longer));
    }
}
