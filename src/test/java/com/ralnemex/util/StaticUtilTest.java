/*
 * Unit tests fixing the behaviour of the StaticUtil string helpers: which words parse as false,
 * replacing the first versus every match, and stripping HTML down to lower-case text.
 */
package com.ralnemex.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class StaticUtilTest {
    
    @Test
    void stringToBooleanIsFalseOnlyForFalseNoAndZero() {
        assertFalse(StaticUtil.stringToBoolean("No"));
        assertFalse(StaticUtil.stringToBoolean("FALSE"));
        assertFalse(StaticUtil.stringToBoolean("0"));
        assertTrue(StaticUtil.stringToBoolean("yes"));
        assertTrue(StaticUtil.stringToBoolean("maybe"));
    }
    
    @Test
    void replaceChangesFirstAndReplaceAllEveryOccurrence() {
        assertEquals("a-b b", StaticUtil.replace("a b b", " ", "-"));
        assertEquals("abc", StaticUtil.replace("abc", "x", "y"));
        // Replacement repeats until no match remains: "aaaa" becomes "aa", then "a".
        assertEquals("a", StaticUtil.replaceAll("aaaa", "aa", "a"));
    }
    
    @Test
    void stripTagsDropsTagsScriptsAndStyles() {
        // Tags become spaces, text is lower-cased, and script bodies are dropped.
        assertEquals(" a b  c ", StaticUtil.stripTags("A<b>B</b><SCRIPT>x()</SCRIPT>C<br>"));
        assertEquals(" a b ", StaticUtil.stripTags("a<style>p{}</style>b<style>q{}</style>"));
        // An unclosed "<" is kept as text.
        assertEquals(" a <b c", StaticUtil.stripTags("a <b c"));
        assertEquals(" x  y   z", StaticUtil.stripTags("x</style> y <style>w</style> z"));
    }
}
