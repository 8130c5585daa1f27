/*
 * Holds one quiz question as public, mutable String fields that other code reads directly; the
 * constructor copies its eighteen arguments into them one to one, with no checks or defaults.
 */
package app.core.base.quiz;

/**
 * One question of the quiz JSONs (conversation_qq, gongvoca_qq): title, passage, choices,
 * answer number, explanation and source, and up to 6 words with their meanings.
 */
public class ConversationItem {
    public String title, mun, bo, dab, hae, chool;
    /**
     * The constructor takes these in the order dan1, hae1, dan2, hae2 and so on up to dan6, hae6.
     */
    public String dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5;
    public String dan6, hae6;

    /**
     * All eighteen parameters are Strings, so arguments passed in the wrong order compile without
     * error and land in the wrong fields; null is stored as given.
     */
    public ConversationItem(String title, String mun, String bo, String dab, String hae,
            String chool, String dan1, String hae1, String dan2, String hae2, String dan3,
            String hae3, String dan4, String hae4, String dan5, String hae5, String dan6,
            String hae6) {
        this.title = title;
        this.mun = mun;
        this.bo = bo;
        this.dab = dab;
        this.hae = hae;
        this.chool = chool;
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
    }
}
