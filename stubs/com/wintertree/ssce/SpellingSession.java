/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Checks words against a list of lexicons and suggests replacements from them.
 */
public class SpellingSession {
    
    private Lexicon[] lexicons = new Lexicon[0];
    private Hashtable options = new Hashtable();
    
    public void setLexicons(Lexicon[] lexicons) {
        this.lexicons = lexicons;
    }
    
    public Lexicon[] getLexicons() {
        return lexicons;
    }
    
    /**
     * Returns 0 when a lexicon holds the word as written or in all lower case, else 16.
     */
    public int check(String word) {
        String lower = word.toLowerCase();
        for (int i = 0; i < lexicons.length; i++) {
            if (lexicons[i].contains(word) || lexicons[i].contains(lower)) {
                return 0;
            }
        }
        return 16;
    }
    
    /**
     * Scores every word of every lexicon once against the word, ignoring case, and offers the set
     * each one scoring at least 100 minus depth.
     */
    public void suggest(String word, int depth, WordComparator comparator, SuggestionSet set) {
        Hashtable seen = new Hashtable();
        String lower = word.toLowerCase();
        for (int i = 0; i < lexicons.length; i++) {
            Enumeration words = lexicons[i].words();
            while (words.hasMoreElements()) {
                String candidate = (String) words.nextElement();
                if (seen.put(candidate, candidate) == null) {
                    int score = comparator.compare(lower, candidate.toLowerCase());
                    if (score >= 100 - depth) {
                        set.add(candidate, score);
                    }
                }
            }
        }
    }
    
    /**
     * Keeps the value for the option id; always returns true.
     */
    public boolean setOption(int optionID, boolean optionValue) {
        options.put(new Integer(optionID), Boolean.valueOf(optionValue));
        return true;
    }
    
    public boolean getOption(int optionID) {
        return Boolean.TRUE.equals(options.get(new Integer(optionID)));
    }
}
