/*
 * Records misspelled words in the order added and pairs each with its suggestion array by shared
 * index, for the output writers to read back.
 */
package com.ralnemex.activspell2;

import java.util.Vector;

public class MisspelledCollection {
    
    /**
     * Stays index-aligned with suggestions because add is the only method that appends to either.
     */
    private Vector misspelled = new Vector();
    private Vector suggestions = new Vector();
    
    public void add(String word, String[] suggest) {
        misspelled.addElement(word);
        suggestions.addElement(suggest);
    }
    
    public String getWordAt(int pos) {
        return (String)misspelled.elementAt(pos);
    }
    
    public String[] getSuggestionsAt(int pos) {
        return (String[])suggestions.elementAt(pos);
    }

    public int size() {
        return misspelled.size();
    }
}
