/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A dictionary: a list of words held in memory, in the order they were read.
 */
public abstract class Lexicon {
    
    private Vector words = new Vector();
    private Hashtable index = new Hashtable();
    
    /**
     * Reads one word a line, UTF-8, skipping blank lines, and closes the stream.
     */
    void load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() > 0) {
                    add(line);
                }
            }
        } finally {
            reader.close();
        }
    }
    
    void add(String word) {
        if (!index.containsKey(word)) {
            index.put(word, word);
            words.addElement(word);
        }
    }
    
    boolean contains(String word) {
        return index.containsKey(word);
    }
    
    Enumeration words() {
        return words.elements();
    }
}
