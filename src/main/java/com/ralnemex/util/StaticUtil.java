/*
 * Holds static string helpers: a lenient text-to-boolean test, an HTML tag stripper built on
 * removing script and style blocks, and first-match and repeated substring replacement.
 */
package com.ralnemex.util;

public abstract class StaticUtil {
    
    /**
     * Case-insensitive: only false, no and 0 map to false, and any other text gives true. A null
     * input throws from toLowerCase.
     */
    public static final boolean stringToBoolean(String str) {
        str = str.toLowerCase();
        if (str.equals("false"))
            return false;
        else if (str.equals("no"))
            return false;
        else if (str.equals("0"))
            return false;
        else
            return true;
    }
    
    /**
     * Works on the output of stripInnerTags, which is lowercased and has a leading space added.
     * Each tag, from a < to the next > after it, is replaced by one space, rescanning from the
     * start each time. A < with no later > ends the loop and is kept. For example, a<b>c becomes a
     * c after the leading space.
     */
    public static final String stripTags(String inStr) {
        
        String outStr = stripInnerTags(inStr,new String[]{"script","style"});
        int l = outStr.length();
        int ltPos = outStr.indexOf("<");
        int gtPos = -1;
        
        StringBuffer out = new StringBuffer(l);
        
        while ( ltPos >= 0 ) {
            ltPos = outStr.indexOf("<");
            gtPos = outStr.indexOf(">",ltPos);
            if ( gtPos != -1 ) {
                out.append(outStr.substring(0,ltPos));
                out.append(" ");
                out.append(outStr.substring(gtPos + 1,outStr.length()));
                outStr = out.toString();
                out.setLength(0);
            } else {
                break;
            }
            ltPos = outStr.indexOf("<");
        }
        
        return outStr;
    }
    
    /**
     * Lowercases the input and prefixes a space, so any match sits at index 1 or later and the
     * endpos > 0 test holds for every close tag found.
     */
    public static final String stripInnerTags(String instring, String[] tags) {
        StringBuffer buffer = new StringBuffer(instring.length());
        buffer.append( " " );
        buffer.append(instring.toLowerCase());
        String outstring = buffer.toString();
        buffer.setLength(0);
        
        for (int t = 0; t < tags.length; t++ ) {
            int startpos = outstring.indexOf( "<" + tags[t] );
            while ( startpos >= 0) {
                int endpos = outstring.indexOf( "</" + tags[t], startpos );
                if ( endpos > 0 ) {
                    buffer.append( outstring.substring(0, startpos) );
                    buffer.append( " " );
                    // Skips the close tag by its assumed length: two for </, plus the tag name,
                    // plus one for >. For script in " <script>x</script>y", endpos is 10 and the
                    // text resumes at 19, giving two spaces then y.
                    buffer.append( outstring.substring(endpos + tags[t].length() + 3, outstring.length() ) );
                    
                    outstring = buffer.toString();
                    buffer.setLength(0);
            } else {
                // With no closing tag, the rest of the text is kept and the next tag name is
                // tried.
                break;
            }
            startpos = outstring.indexOf("<" + tags[t] );
           }
        }
        
        return outstring;
    }
    
    /**
     * Replaces only the first occurrence, and returns inStr itself when replStr is absent.
     */
    public static final String replace(String inStr,String replStr,String newStr) {
        int l = replStr.length();
        int pos = inStr.indexOf(replStr);
        if ( pos == -1 ) {
            return inStr;
        }
        
        StringBuffer buffer = new StringBuffer(inStr.length() + newStr.length());
        buffer.append(inStr.substring(0,pos));
        buffer.append(newStr);
        buffer.append(inStr.substring(pos + l));
        
        return buffer.toString();
    }
    
    /**
     * Calls replace until replStr no longer occurs, rescanning from the start on each pass.
     */
    public static final String replaceAll(String inStr,String replStr,String newStr) {
        while ( inStr.indexOf(replStr) != -1 ) {
            inStr = replace(inStr,replStr,newStr);
        }
        
        return inStr;
    }
}
