/*
 * Static helpers that the screens share, so each caller needs just one call. They build text on a
 * StringBuilder the caller passes in, write single SharedPreferences values, read and parse
 * TextView input, and put the result on a TextView or WebView. Builder methods only append, so
 * whatever the builder already holds ends up at the front of the result. loadSheet alone keeps
 * state: it links a RecyclerView to a stored scroll position through a listener.
 */
package app.util;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.audio.AppSettings;
import app.core.DialogHelper;

/**
 * The small outlined helpers the screens share: string building, preference writes, text checks
 * on input fields and the text set on labels.
 */
public final class StringUtils {

    /**
     * The private constructor means the class can't be instantiated; all its members are static.
     */
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /** Appends two parts, e.g. a table name and a WHERE clause, and returns the whole text. */
    public static String concat(StringBuilder sb, String a, String b) {
        // sb is appended to, not cleared. If it already holds "X", the result is "X" + a + b.
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concat(String a, Object b) {
        // Plain string concatenation, so a null b shows up as "null".
        return a + b;
    }

    /** Appends four parts, e.g. an INSERT's table, VALUES(' , value and '); and returns the text. */
    public static String buildInsert(StringBuilder sb, String a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * For example, 3 and "번" give "3번".
     */
    public static String intToString(int i, String s) {
        return i + s;
    }

    public static StringBuilder concatToBuilder(String s, String sep) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(sep);
        return sb;
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        // apply() commits the change in memory and writes it to disk in the background, without
        // returning a result. A read straight after sees the new value.
        prefs.edit().putInt(key, value).apply();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean textEquals(TextView view, String s) {
        // Compares the text exactly and case-sensitively. An empty field equals only "".
        return view.getText().toString().equals(s);
    }

    /** Hides the soft keyboard from the field, then compares the field's text with s. */
    public static boolean isBlankInput(TextView input, InputMethodManager imm, int flags, String s) {
        // The keyboard is hidden first, whatever the comparison's result.
        imm.hideSoftInputFromWindow(input.getWindowToken(), flags);
        return input.getText().toString().equals(s);
    }

    public static int parseInput(TextView input) {
        // Throws NumberFormatException when the text is empty or not an integer, for example "" or
        // "12a".
        return Integer.parseInt(input.getText().toString());
    }

    public static int parseInputWithOffset(TextView input, int offset) {
        // For example, text "4" with offset -1 gives 3.
        return Integer.parseInt(input.getText().toString()) + offset;
    }

    /** Looks the word typed in the search box up in the dictionary dialog. */
    public static void searchWord(TextView input, DialogHelper helper) {
        helper.showWebDictionary(input.getText().toString());
    }

    /** The fixed style of a screen's main sentence view, applied before its text is set. */
    public static void styleText(TextView view) {
        view.setTypeface(Typeface.DEFAULT);
    }

    /** Appends a + b and s, e.g. the 1-based position and " / " of a page button. */
    public static void appendSum(int a, int b, StringBuilder sb, String s) {
        // a + b is added as ints before appending. Index 2 and offset 1 append "3", not "21".
        sb.append(a + b);
        sb.append(s);
    }

    /** Appends the list size and s, then shows the text, e.g. "... / 20)" on a page button. */
    public static void appendSizeAndSetText(List<?> list, StringBuilder sb, String s, TextView view) {
        // Whatever the caller put in the builder comes first. For example, "(3 / " then size 20
        // and ")" shows "(3 / 20)".
        sb.append(list.size());
        sb.append(s);
        view.setText(sb.toString());
    }

    public static void joinThree(StringBuilder sb, String word, String sep, TextView view) {
        // This overload appends only word and sep; it doesn't take a third part.
        sb.append(word);
        sb.append(sep);
        view.setText(sb.toString());
    }

    /** Appends three parts, e.g. a word, a closing tag and the rest of a sentence, and returns the text. */
    public static String joinThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static void appendMeaning(StringBuilder sb, String s, TextView view) {
        sb.append(s);
        view.setText(sb.toString());
    }

    public static void setTimeText(StringBuilder sb, int n, String s, TextView view) {
        // The number is appended as decimal digits, then the suffix s.
        sb.append(n);
        sb.append(s);
        view.setText(sb.toString());
    }

    /** Starts the builder from what the view already shows. */
    public static void prepareBuilder(TextView view, StringBuilder sb) {
        // The builder continues from the view's current text, so a later append adds to what is
        // already shown.
        sb.append(view.getText().toString());
    }

    /**
     * Keeps a quote list's position under the key prefix + category: scrolls the list to the
     * stored position and stores the first visible position whenever the list comes to rest.
     */
    public static void loadSheet(String prefix, String category, AppSettings settings, RecyclerView list) {
        // One stored position per category: prefix "sheet_" and category "a" use the key
        // "sheet_a".
        final String key = prefix + category;
        final SharedPreferences prefs = settings.prefs;
        // When the key is absent the default 0 is used, so a list that has never been saved opens
        // at the top.
        list.scrollToPosition(prefs.getInt(key, 0));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // The position is saved only once scrolling settles, not on every frame. The
                // instanceof check skips layout managers that have no
                // findFirstVisibleItemPosition.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && view.getLayoutManager() instanceof LinearLayoutManager) {
                    putInt(prefs, key, ((LinearLayoutManager) view.getLayoutManager())
                            .findFirstVisibleItemPosition());
                }
            }
        });
    }

    /** The key prefix of a quote list's stored position ("sheet_"). */
    public static String buildKey(String prefix) {
        // The prefix is returned unchanged; callers add the category.
        return prefix;
    }

    /** Shows a picture-book page: the page's file name is sb + page + ext. */
    public static void loadPage(StringBuilder sb, int page, String ext, WebView view) {
        // For example, if the builder holds a base path, page 3 and ext ".html" load that base
        // followed by "3.html".
        sb.append(page);
        sb.append(ext);
        view.loadUrl(sb.toString());
    }
}
