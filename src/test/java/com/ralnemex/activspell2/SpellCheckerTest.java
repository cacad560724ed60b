package com.ralnemex.activspell2;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SpellCheckerTest {
    
    @TempDir
    File dir;
    
    private String sys, user, comp;
    
    @BeforeEach
    void writeDictionaries() throws Exception {
        sys = write("sys.txt", "the\nParis\n\nquick\n", false);
        user = write("user.txt", "fox", false);
        comp = write("sys.gz", "phone\nfine\nthey\ndog\nand\n", true);
    }
    
    private String write(String name, String words, boolean gzip) throws Exception {
        File file = new File(dir, name);
        OutputStream out = new FileOutputStream(file);
        if (gzip) {
            out = new GZIPOutputStream(out);
        }
        out.write(words.getBytes("UTF-8"));
        out.close();
        return file.getPath();
    }
    
    private SpellChecker checker() throws Exception {
        return new SpellChecker(sys, user, comp);
    }
    
    @Test
    void checkSpellingListsEveryOccurrenceWithSuggestions() throws Exception {
        MisspelledCollection ms = checker().checkSpelling("Teh quick fox, 42 dogs and teh dog.");
        assertEquals(3, ms.size());
        assertEquals("Teh", ms.getWordAt(0));
        assertEquals("dogs", ms.getWordAt(1));
        assertEquals("teh", ms.getWordAt(2));
        assertEquals("the", ms.getSuggestionsAt(2)[0]);
        assertEquals("dog", ms.getSuggestionsAt(1)[0]);
    }
    
    @Test
    void fivePathSetUpAcceptsSupplementaryWords() throws Exception {
        SpellChecker sc = new SpellChecker(sys, user, comp, write("sup.txt", "zebra\n", false),
                                           write("sup.gz", "yak\n", true));
        assertEquals(0, sc.checkSpelling("the zebra and yak").size());
        assertTrue(sc.isSpelledWrong("gnu"));
    }
    
    @Test
    void formatsAsJavaScriptOrWddxInAnyCase() throws Exception {
        SpellChecker sc = checker();
        String js = sc.checkSpelling("teh fox", "JavaScript");
        assertTrue(js.startsWith("var numMispelled = 1;"), js);
        assertTrue(js.contains("mispelled[0] = \"teh\";"), js);
        assertTrue(js.contains("suggestions[0][0] = \"the\";"), js);
        assertTrue(js.contains("suggestions[0][13] = \"null\";"), js);
        String wddx = sc.checkSpelling("teh fox", "WDDX");
        assertTrue(wddx.contains("<number>1</number>"), wddx);
        assertTrue(wddx.contains("<string>teh</string>"), wddx);
        assertTrue(wddx.trim().endsWith("</wddxPacket>"), wddx);
        assertEquals("No function matches the format: csv you specified", sc.checkSpelling("teh", "csv"));
    }
    
    @Test
    void stripsHtmlBeforeChecking() throws Exception {
        String js = checker().checkSpelling("<p>Teh <b>fox</b><script>badd()</script></p>",
                                            "javascript", true);
        assertTrue(js.startsWith("var numMispelled = 1;"), js);
        assertTrue(js.contains("mispelled[0] = \"teh\";"), js);
    }
    
    @Test
    void outputsEscapeWords() throws Exception {
        SpellChecker sc = checker();
        String js = sc.checkSpelling("we'd", "javascript");
        assertTrue(js.contains("mispelled[0] = \"we\\u0027d\";"), js);
        String wddx = sc.checkSpelling("we'd", "wddx");
        assertTrue(wddx.contains("<string>we&apos;d</string>"), wddx);
    }
    
    @Test
    void isSpelledWrongAcceptsLowerCaseFormOnly() throws Exception {
        SpellChecker sc = checker();
        assertFalse(sc.isSpelledWrong("The"));
        assertFalse(sc.isSpelledWrong("Paris"));
        assertTrue(sc.isSpelledWrong("paris"));
        assertTrue(sc.isSpelledWrong("teh"));
    }
    
    @Test
    void getSuggestionsFollowsComparatorCountAndDepth() throws Exception {
        SpellChecker sc = checker();
        assertEquals("the", sc.getSuggestions("teh")[0]);
        assertEquals("fine", sc.getSuggestions("fone")[0]);
        sc.setEnglishPhoneticComparator(true);
        String[] phonetic = sc.getSuggestions("fone");
        assertEquals(14, phonetic.length);
        assertEquals("phone", phonetic[0]);
        sc.setEnglishPhoneticComparator(false);
        sc.setNumSuggestions(3);
        assertArrayEquals(new String[] {"the", "they", null}, sc.getSuggestions("teh"));
        sc.setSearchDepth(0);
        assertArrayEquals(new String[3], sc.getSuggestions("teh"));
    }
    
    @Test
    void addedWordsAreAcceptedByANewChecker() throws Exception {
        SpellChecker.addToUserDict(user, "gnu");
        checker().addWord(user, "yak");
        SpellChecker sc = checker();
        assertEquals(0, sc.checkSpelling("fox gnu yak").size());
        assertThrows(FileNotFoundException.class,
                     () -> SpellChecker.addToUserDict(new File(dir, "none.txt").getPath(), "gnu"));
    }
    
    @Test
    void addLexiconAppendsDictionaries() throws Exception {
        SpellChecker sc = checker();
        assertTrue(sc.isSpelledWrong("zebra"));
        sc.addLexicon(write("more.txt", "zebra\n", false), write("more.gz", "yak\n", true));
        assertEquals(0, sc.checkSpelling("the zebra yak").size());
    }
    
    @Test
    void optionsKeepTheirValues() throws Exception {
        SpellChecker sc = checker();
        assertFalse(sc.getOption(4));
        assertTrue(sc.setOption(4, true));
        assertTrue(sc.getOption(4));
        sc.setOption(4, false);
        assertFalse(sc.getOption(4));
    }
    
    @Test
    void missingDictionaryFileThrows() {
        String none = new File(dir, "none.gz").getPath();
        assertThrows(FileNotFoundException.class, () -> new SpellChecker(sys, user, none));
        assertThrows(FileNotFoundException.class, () -> new SpellChecker(none, user, comp));
    }
}
