/*
 * Turns a misspelled-word collection into text for a client, either JavaScript variable
 * assignments or a WDDX XML packet, chosen by a case-insensitive format name. Both writers emit
 * the count first and then, only when the count is above zero, parallel lists of the words and of
 * each word's suggestions at the same index. Every word and suggestion passes through an escaper
 * that matches the target syntax, and lines end with the platform line separator held in BR.
 */
package com.ralnemex.activspell2;

public abstract class SpellingOutput {
    
    public static final String BR = System.getProperty("line.separator");
    
    public static final String getOutputByName(String format, MisspelledCollection ms) {
        
        // A format other than javascript or wddx, in any letter case, gets an explanatory message
        // string back instead of an exception. A null format throws NullPointerException from
        // toLowerCase.
        if (format.toLowerCase().equals("javascript")) {
            return SpellingOutput.getJSOutput(ms);
        }
        else if (format.toLowerCase().equals("wddx")) {
            return SpellingOutput.getWDDXOutput(ms);
        } else {
            return "No function matches the format: " + format + " you specified";
        }
        
    }
    
    public static final String getJSOutput(MisspelledCollection ms) {
        
        int numWords = ms.size();

        // The capacity is only a starting estimate of 500 characters per word; the buffer grows as
        // needed, including from zero when the collection is empty.
        StringBuffer out = new StringBuffer(numWords * 500);
        
        out.append("var numMispelled = ");
        out.append(numWords);
        out.append(";");
        out.append(BR);
        
        // With no words, only the count line is written, so the client gets numMispelled = 0 and
        // no arrays.
        if (numWords > 0) {
            
            out.append("var mispelled = new Array(");
            out.append(numWords);
            out.append(");");
            out.append(BR);
            out.append("var suggestions = new Array(");
            out.append(numWords);
            out.append(");");
            out.append(BR);
            
            for (int i = 0; i < numWords; i++) {

                // For one word teh with suggestions the and ten, the loop writes mispelled[0] =
                // "teh";, then suggestions[0] = new Array(2);, then one line each for
                // suggestions[0][0] and suggestions[0][1].
                String word = ms.getWordAt(i);
                out.append("mispelled[");
                out.append(i);
                out.append("] = \"");
                out.append(escapeJS(word));
                out.append("\";");
                out.append(BR);
                
                String suggest[] = ms.getSuggestionsAt(i);
                out.append("suggestions[");
                out.append(i);
                out.append("] = new Array(");
                out.append(suggest.length);
                out.append(");");
                out.append(BR);
                
                // A null suggestion slot is written as the quoted text null, because escapeJS
                // turns null into that word.
                for (int j = 0; j < suggest.length; j++) {
                    out.append("suggestions[");
                    out.append(i);
                    out.append("][");
                    out.append(j);
                    out.append("] = \"");
                    out.append(escapeJS(suggest[j]));
                    out.append("\";");
                    out.append(BR);
                }
            }
        }
        return out.toString();
    }
    
    public static final String getWDDXOutput(MisspelledCollection ms) {
        
        int numWords = ms.size();
        
        StringBuffer out = new StringBuffer(numWords * 500);
        
        out.append("<?xml version='1.0'?>");
        out.append(BR);
        out.append("<!DOCTYPE wddxPacket SYSTEM 'wddx_0100.dtd'>");
        out.append(BR);
        out.append("<wddxPacket version='1.0'>");
        out.append(BR);
        out.append("\t<header/>");
        out.append(BR);
        out.append("\t<data>");
        out.append(BR);
        out.append("\t\t<struct>");
        out.append(BR);
        out.append("\t\t\t<var name='numMispelled'>");
        out.append(BR);
        out.append("\t\t\t\t<number>");
        out.append(numWords);
        out.append("</number>");
        out.append(BR);
        out.append("\t\t\t</var>");
        out.append(BR);
        
        // The mispelled and suggestions vars are written only when there are words. Their outer
        // arrays have the same length, and suggestions holds one nested array per word in the same
        // order.
        if (numWords > 0) {
            
            out.append("\t\t\t<var name='mispelled'>");
            out.append(BR);
            out.append("\t\t\t\t<array length='" + numWords + "'>");
            out.append(BR);
            
            for (int i = 0; i < numWords; i++) {
                
                String word = ms.getWordAt(i);
                out.append("\t\t\t\t\t<string>");
                out.append(escapeXML(word));
                out.append("</string>");
                out.append(BR);
            }
            
            out.append("\t\t\t\t</array>");
            out.append(BR);
            out.append("\t\t\t</var>");
            out.append(BR);
            out.append("\t\t\t<var name='suggestions'>");
            out.append(BR);
            out.append("\t\t\t\t<array length='");
            out.append(numWords);
            out.append("'>");
            out.append(BR);
            
            for (int i = 0; i < numWords; i++) {
                String[] suggest = ms.getSuggestionsAt(i);
                out.append("\t\t\t\t\t<array length='" + suggest.length + "'>");
                out.append(BR);
                
                for (int j = 0; j < suggest.length; j++) {
                    out.append("\t\t\t\t\t\t<string>");
                    out.append(escapeXML(suggest[j]));
                    out.append("</string>");
                    out.append(BR);
                }
                
                out.append("\t\t\t\t\t</array>");
                out.append(BR);
            }
            
            out.append("\t\t\t\t</array>");
            out.append(BR);
            out.append("\t\t\t</var>");
            out.append(BR);
        }
        
        out.append("\t\t</struct>");
        out.append(BR);
        out.append("\t</data>");
        out.append(BR);
        out.append("</wddxPacket>");
        out.append(BR);
        
        return out.toString();
    }
    
    /**
     * Replaces quotes, backslash, angle brackets, ampersand, control characters below 0x20, DEL
     * and the two Unicode line and paragraph separators with four-digit hex escapes, so none of
     * them appears raw inside the double-quoted literal. A null input becomes the text null.
     */
    private static String escapeJS(String s) {
        if (s == null) {
            return "null";
        }
        StringBuffer buf = new StringBuffer(s.length() + 16);
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == '\u2028' || c == '\u2029' || c == 0x7f) {
                // Integer.toHexString gives lowercase digits with no padding, so zeros are
                // prepended up to four digits. A double quote, 0x22, becomes backslash u 0022, and
                // a newline, 0xa, becomes backslash u 000a.
                String hex = Integer.toHexString(c);
                buf.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    buf.append('0');
                }
                buf.append(hex);
            } else {
                buf.append(c);
            }
        }
        return buf.toString();
    }
    
    /**
     * Replaces the five characters that XML reserves with their predefined entities and passes
     * every other character through unchanged. A null input becomes the text null.
     */
    private static String escapeXML(String s) {
        if (s == null) {
            return "null";
        }
        StringBuffer buf = new StringBuffer(s.length() + 16);
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            switch (c) {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&apos;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }
}
