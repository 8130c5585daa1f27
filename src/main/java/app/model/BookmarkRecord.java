/*
 * Holds one sentence record as public, mutable String fields that callers read and write directly:
 * six text fields followed by fifteen numbered dan/hae pairs. The constructor only copies its
 * arguments, so it adds no checks, trimming or defaults.
 */
package app.model;

/**
 * One sentence of read.json ("read_dan1") or one row of star_read, star_gram and star_write:
 * the sentence, its translation, the source and variant texts, the grammar point and its key,
 * and up to 15 words with their meanings ("null" marks an empty slot).
 */
public class BookmarkRecord {
    /**
     * Nothing here converts or checks these values, and nulls stay null.
     */
    public String mun, han, won, byeon, gram, gramKey;
    /**
     * Slots run from dan1/hae1 to dan15/hae15 as separate fields rather than an array, so code
     * that walks the words must name each field, and a sixteenth slot would need new fields and a
     * new constructor parameter.
     */
    public String dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5;
    public String dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10;
    public String dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15;

    /**
     * Thirty-six String parameters come in a fixed order: the six text fields, then each dan
     * before its hae. Swapped arguments compile silently, so callers must match this order
     * exactly.
     */
    public BookmarkRecord(String mun, String han, String won, String byeon, String gram,
            String gramKey, String dan1, String hae1, String dan2, String hae2, String dan3,
            String hae3, String dan4, String hae4, String dan5, String hae5, String dan6,
            String hae6, String dan7, String hae7, String dan8, String hae8, String dan9,
            String hae9, String dan10, String hae10, String dan11, String hae11, String dan12,
            String hae12, String dan13, String hae13, String dan14, String hae14, String dan15,
            String hae15) {
        this.mun = mun;
        this.han = han;
        this.won = won;
        this.byeon = byeon;
        this.gram = gram;
        this.gramKey = gramKey;
        this.dan1 = dan1;
        this.hae1 = hae1;
        this.dan2 = dan2;
        this.hae2 = hae2;
        this.dan3 = dan3;
        this.hae3 = hae3;
        this.dan4 = dan4;
        this.hae4 = hae4;
        this.dan5 = dan5;
        this.hae5 = hae5;
        this.dan6 = dan6;
        this.hae6 = hae6;
        this.dan7 = dan7;
        this.hae7 = hae7;
        this.dan8 = dan8;
        this.hae8 = hae8;
        this.dan9 = dan9;
        this.hae9 = hae9;
        this.dan10 = dan10;
        this.hae10 = hae10;
        this.dan11 = dan11;
        this.hae11 = hae11;
        this.dan12 = dan12;
        this.hae12 = hae12;
        this.dan13 = dan13;
        this.hae13 = hae13;
        this.dan14 = dan14;
        this.hae14 = hae14;
        this.dan15 = dan15;
        this.hae15 = hae15;
    }
}
