/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps the best-scored words offered to it, at most the number given, best first; of equal
 * scores the one offered first stays ahead.
 */
public class SuggestionSet {
    
    private int max;
    private Vector words = new Vector();
    private Vector scores = new Vector();
    
    public SuggestionSet(int max) {
        this.max = max;
    }
    
    void add(String word, int score) {
        int pos = scores.size();
        while (pos > 0 && ((Integer) scores.elementAt(pos - 1)).intValue() < score) {
            pos--;
        }
        if (pos < max) {
            words.insertElementAt(word, pos);
            scores.insertElementAt(new Integer(score), pos);
            if (words.size() > max) {
                words.removeElementAt(max);
                scores.removeElementAt(max);
            }
        }
    }
    
    public int size() {
        return words.size();
    }
    
    public Enumeration words() {
        return words.elements();
    }
}
