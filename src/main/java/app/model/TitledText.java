/*
 * Pairs a title with its content; both fields are public and mutable.
 */
package app.model;

public class TitledText {
    public String title, content;
    public TitledText(String t, String c){
        title = t;
        content = c;
    }
}
