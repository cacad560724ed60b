/*
 * Wraps a spelling session over a list of lexicons loaded from files, then checks text word by
 * word and gathers the misspelled words with their suggestions. One of the init methods, called
 * directly or through a path-taking constructor, must run before any checking, option or
 * addLexicon call, because until then the session is null. checkSpelling parses the input, asks
 * isSpelledWrong about each word and getSuggestions about each failure, and the format variants
 * pass the resulting collection to SpellingOutput. Suggestion count, search depth and comparator
 * choice are read on every getSuggestions call, so the setters take effect on the next check.
 */
package com.ralnemex.activspell2;

import com.ralnemex.util.StaticUtil;
import com.wintertree.ssce.CompressedLexicon;
import com.wintertree.ssce.EnglishPhoneticComparator;
import com.wintertree.ssce.FileTextLexicon;
import com.wintertree.ssce.Lexicon;
import com.wintertree.ssce.SpellingSession;
import com.wintertree.ssce.StringWordParser;
import com.wintertree.ssce.SuggestionSet;
import com.wintertree.ssce.TypographicalComparator;
import com.wintertree.ssce.WordComparator;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;

public class SpellChecker {
    
    /**
     * Null until init runs; each init call replaces it with a new session.
     */
    private SpellingSession speller;
    
    /**
     * Only stored and returned by getCharLimit and setCharLimit in this class.
     */
    protected int charlimit = 24000;
    /**
     * Length of every array that getSuggestions returns.
     */
    protected int numSuggestions = 14;
    protected int searchDepth = 50;
    protected boolean englishPhoneticComparator = false;

    /**
     * Leaves the session null, so init must be called before any check.
     */
    public SpellChecker() {
        
    }
    
    public SpellChecker(String TXTSysPath, String TXTUserPath,String CompSysPath) throws Exception {
        init(TXTSysPath, TXTUserPath, CompSysPath);
    }
    
    public SpellChecker(String TXTSysPath, String TXTUserPath,String CompSysPath,
                        String SUPTXTPath, String SUPCompPath) throws Exception {
        init(TXTSysPath, TXTUserPath, CompSysPath,SUPTXTPath, SUPCompPath);
    }
        
    
    public final void init(String TXTSysPath, String TXTUserPath,
                           String CompSysPath) throws Exception {
        
        // The order is system text list, user text list, then compressed system lexicon, and the
        // session receives them in that order.
        Lexicon [] lexicons =
            new Lexicon[3];
        
        lexicons[0] = new FileTextLexicon( TXTSysPath );
        lexicons[1] = new FileTextLexicon( TXTUserPath );
        
        // The stream is closed in finally whether or not the compressed lexicon loads. A failure
        // propagates, and any earlier session stays in place because speller is assigned only
        // after all three lexicons load.
        InputStream is = new FileInputStream( CompSysPath );
        try {
            lexicons[2] = new CompressedLexicon( is );
        } finally {
            is.close();
        }
        
        speller = new SpellingSession();
        speller.setLexicons( lexicons );
        
    }
    
    public final void init(String TXTSysPath, String TXTUserPath,
                           String CompSysPath, String SUPTXTPath,
                           String SUPCompPath) throws Exception {
        Lexicon [] lexicons =
            new Lexicon[5];
        
        lexicons[0] = new FileTextLexicon( TXTSysPath );
        lexicons[1] = new FileTextLexicon( TXTUserPath );
        
        InputStream is = new FileInputStream( CompSysPath );
        try {
            lexicons[2] = new CompressedLexicon( is );
        } finally {
            is.close();
        }
        
        // Indices 3 and 4 hold the supplementary text and compressed lexicons, after the same
        // three that the shorter init loads.
        lexicons[3] = new FileTextLexicon( SUPTXTPath );
        
        is = new FileInputStream( SUPCompPath );
        try {
            lexicons[4] = new CompressedLexicon( is );
        } finally {
            is.close();
        }
        
        speller = new SpellingSession();
        speller.setLexicons( lexicons );
        
    }
    
    public MisspelledCollection checkSpelling(String inStr) {
        
        // Each word the parser yields is checked separately, and an input with no words gives an
        // empty collection.
        StringWordParser parser = new StringWordParser( inStr, false );
        String word =  "";
        MisspelledCollection misspelled = new MisspelledCollection();
        
        while ( parser.hasMoreElements() ) {
            
            word = parser.nextWord();
            // A word repeated in the text is added once per occurrence, and each occurrence gets
            // its own suggestion lookup.
            if ( isSpelledWrong(word) ) {
                misspelled.add(word,getSuggestions(word));
            }
            
        }
        
        return misspelled;
    }
    
    public String checkSpelling(String inStr,String format) {
        return SpellingOutput.getOutputByName(format,this.checkSpelling(inStr));
    }
  
    /**
     * When stripHTML is true, the text goes through StaticUtil.stripTags first. That step
     * lowercases the text and replaces tags and script or style blocks with spaces, so the
     * reported words come out in lower case.
     */
    public String checkSpelling(String inStr,String format, boolean stripHTML) {
        if (stripHTML) {
            inStr = StaticUtil.stripTags(inStr);
        }

        return SpellingOutput.getOutputByName(format,this.checkSpelling(inStr));
    }
    
    /**
     * Only status 16 counts as misspelled; every other status the session returns is reported as
     * correct.
     */
    public boolean isSpelledWrong(String word) {
        int stat = speller.check(word);
        // 16: status code for a word not found in any lexicon
        if ( stat == 16 ) {
            return true;
        } else {
            return false;
        }
    }
    
    public String[] getSuggestions(String word) {
        
        // Sized to numSuggestions regardless of how many suggestions are found; if fewer are
        // found, the remaining slots stay null.
        String [] sugg = new String[ numSuggestions ];
        
        SuggestionSet suggestions = new SuggestionSet( numSuggestions );
        
        WordComparator comparer = null;
        
        // A new comparator is built on each call: phonetic when the flag is set, typographical
        // otherwise.
        if ( englishPhoneticComparator ) {
            comparer = new EnglishPhoneticComparator();
        } else {
            comparer = new TypographicalComparator();
        }
        
        speller.suggest( word, getSearchDepth(), comparer, suggestions );
        
        // Copies the found words into the leading slots in enumeration order. For example, with
        // numSuggestions 14 and three matches, indices 0 to 2 hold the words and 3 to 13 stay
        // null.
        int m = suggestions.size();
        int i = 0;
        Enumeration words = suggestions.words();
        while ( i < m ) {
            word = (String) words.nextElement();
            if (word.equals(null)) {
                sugg[i] = "";
            } else {
                sugg[i] = word;
            }
            i++;
        }
        
        return sugg;
        
    }
    
    /**
     * Opens the text lexicon at the given path on its own and adds the word to it; it needs no
     * session, so it can be called without init.
     */
    public static void addToUserDict(String userDictPath, String word) throws Exception {
        FileTextLexicon lex = new FileTextLexicon(userDictPath);
        if (lex == null) {
            throw new Exception("bad file");
        }
        
        lex.addWord(word);
    }
    
    /**
     * Takes the same steps as addToUserDict and reads no field of this checker, so it touches
     * neither the session nor its lexicon array.
     */
    public void addWord(String userDictPath, String word) throws Exception {
        FileTextLexicon lex = new FileTextLexicon(userDictPath);
        if (lex == null) {
            throw new Exception("bad file");
        }
        
        lex.addWord(word);
    }
    
    public void setNumSuggestions(int num) {
        this.numSuggestions = num;
    }
    
    public void setSearchDepth(int num) {
        this.searchDepth = num;
    }
    
    public int getSearchDepth() {
        return searchDepth;
    }
    
    public boolean isEnglishPhoneticComparator() {
        return this.englishPhoneticComparator;
    }
    
    public void setEnglishPhoneticComparator(boolean comp) {
        this.englishPhoneticComparator = comp;
    }
    
    /**
     * Passes straight through to the session, so init must have run first; the boolean result
     * comes from the session.
     */
    public boolean setOption( int optionID, boolean optionValue ) {
        return speller.setOption( optionID, optionValue );
    }

    public boolean getOption( int optionID) {
        return speller.getOption( optionID );
    }
    
    public void addLexicon(String TXTPath, String CompPath) throws Exception {
        
        // Builds an array two longer, copies the current lexicons to the front, then appends the
        // text lexicon and then the compressed one. After the three-path init, for example, the
        // new ones land at indices 3 and 4.
        Lexicon [] lexicons = speller.getLexicons();
        Lexicon [] newLexicons = new Lexicon[lexicons.length + 2];
        
        System.arraycopy(lexicons,0,newLexicons,0,lexicons.length);

        newLexicons[lexicons.length] = new FileTextLexicon( TXTPath );
        
        InputStream is = new FileInputStream( CompPath );
        try {
            newLexicons[lexicons.length + 1] = new CompressedLexicon( is );
        } finally {
            is.close();
        }
        
        // The session switches to the new array only after both files load, so a failed load
        // leaves the existing lexicons in use.
        speller.setLexicons( newLexicons );
        
    }
    
    public int getCharLimit() {
        return this.charlimit;
    }
    
    /**
     * Always returns true and makes no range check.
     */
    public boolean setCharLimit(int num) {
        this.charlimit = num;
        return true;
    }
}
