// Stand-in for the B4A runtime's Regex keyword: java.util.regex behind B4A's names.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Pattern;

public class Regex {
    public static String[] Split(String pattern, String text) { return Pattern.compile(pattern).split(text); }

    public static boolean IsMatch(String pattern, String text) { return Pattern.compile(pattern).matcher(text).matches(); }

    public static MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern).matcher(text));
        return m;
    }

    /** A matcher walked with Find. */
    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        public boolean Find() { return getObject().find(); }

        public int GetStart(int group) { return getObject().start(group); }

        public int GetEnd(int group) { return getObject().end(group); }

        public String Group(int group) { return getObject().group(group); }
    }
}
