/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * A text dictionary file: UTF-8, one word a line; a missing file throws.
 */
public class FileTextLexicon extends Lexicon {
    
    private String path;
    
    public FileTextLexicon(String path) throws IOException {
        this.path = path;
        load(new FileInputStream(path));
    }
    
    /**
     * Adds the word and appends it to the file at once. The line break goes before the word, so
     * a file without a final line break is safe; the blank line it may leave is skipped on load.
     */
    public void addWord(String word) throws IOException {
        Writer out = new OutputStreamWriter(new FileOutputStream(path, true), "UTF-8");
        try {
            out.write("\n" + word);
        } finally {
            out.close();
        }
        add(word);
    }
}
