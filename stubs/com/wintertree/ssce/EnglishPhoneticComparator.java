/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

import org.apache.commons.codec.language.DoubleMetaphone;

/**
 * Scores how alike two words sound in English, by comparing their Double Metaphone codes, e.g.
 * "fone" and "phone" both sound as FN and score 100.
 */
public class EnglishPhoneticComparator extends WordComparator {
    
    private DoubleMetaphone encoder = new DoubleMetaphone();
    
    public EnglishPhoneticComparator() {
        encoder.setMaxCodeLen(12);
    }
    
    public int compare(String word, String other) {
        return similarity(encoder.doubleMetaphone(word), encoder.doubleMetaphone(other));
    }
}
