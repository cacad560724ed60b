/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

/**
 * Scores how close two spellings are as typed.
 */
public class TypographicalComparator extends WordComparator {
    
    public int compare(String word, String other) {
        return similarity(word, other);
    }
}
