/*
 * Mutable wrapper around one string, stored as given.
 */
package app.model;

public class TextHolder {
    public String text;
    public TextHolder(String s){
        text = s;
    }
}
