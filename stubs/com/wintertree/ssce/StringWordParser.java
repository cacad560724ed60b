/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

/**
 * Walks the words of a text: runs of letters, keeping an apostrophe between letters ("don't");
 * anything else separates words.
 */
public class StringWordParser {
    
    private String text;
    private int pos = 0;
    private String next;
    
    /**
     * The library always passes false as the second argument; this stand-in does not use it.
     */
    public StringWordParser(String text, boolean unused) {
        this.text = text;
        advance();
    }
    
    public boolean hasMoreElements() {
        return next != null;
    }
    
    public String nextWord() {
        String word = next;
        advance();
        return word;
    }
    
    private void advance() {
        int len = text.length();
        while (pos < len && !Character.isLetter(text.charAt(pos))) {
            pos++;
        }
        int start = pos;
        while (pos < len && (Character.isLetter(text.charAt(pos)) || (text.charAt(pos) == '\''
                && pos + 1 < len && Character.isLetter(text.charAt(pos + 1))))) {
            pos++;
        }
        next = start < len ? text.substring(start, pos) : null;
    }
}
