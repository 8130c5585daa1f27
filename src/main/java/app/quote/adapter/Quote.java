/*
 * Holds a quote's text and author as public, mutable Strings, copied unchanged from the
 * constructor.
 */
package app.quote.adapter;

/**
 * One quote of quote.json ("q", "a") or of favoriteTable (quotes, author).
 */
public class Quote {
    public String quote, author;

    public Quote(String quote, String author) {
        this.quote = quote;
        this.author = author;
    }
}
