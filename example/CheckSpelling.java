import com.ralnemex.activspell2.SpellChecker;
import com.ralnemex.util.StaticUtil;

/**
 * Checks a text against the example dictionaries beside this file and prints the result.
 * Run from the project root: CheckSpelling FORMAT STRIP_HTML TEXT, e.g. javascript no "Teh fox".
 */
public class CheckSpelling {
    
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.out.println("usage: CheckSpelling javascript|wddx yes|no TEXT");
            return;
        }
        SpellChecker checker = new SpellChecker("example/system.txt", "example/user.txt",
                                                "example/system.gz");
        System.out.print(checker.checkSpelling(args[2], args[0],
                                               StaticUtil.stringToBoolean(args[1])));
    }
}
