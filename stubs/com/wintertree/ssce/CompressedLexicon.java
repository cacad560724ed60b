/*
 * Stand-in for the outside spelling engine (com.wintertree.ssce), which no registry serves: a
 * small working replacement with only the members the library calls.
 */
package com.wintertree.ssce;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * A gzip-compressed word list, one word a line in UTF-8, read whole from the stream.
 */
public class CompressedLexicon extends Lexicon {
    
    public CompressedLexicon(InputStream in) throws IOException {
        load(new GZIPInputStream(in));
    }
}
