/*
 * Mutable box holding one String that can be replaced after construction.
 */
package app.audio.callback;

public class StringHolder {
    public String value;

    public StringHolder(String text) {
        value = text;
    }
}
