/*
 * Holds one reading quiz question as seven public, mutable String fields, filled in constructor
 * order with no parsing or checks.
 */
package app.quiz.listeners;

/**
 * One question of the reading quiz (read_qq.json): title, passage (mun, its sentences split by
 * "★" and paragraphs marked by "◆"), the passage's translation (han, split the same way), the
 * choices (split by "★"), the answer number, the explanation and the source.
 */
public class ReadQuizItem {
    /**
     * answer is stored as a String and sentence as one whole String; nothing here parses or splits
     * them.
     */
    public String title, mun, han, sentence, answer, explanation, chool;

    public ReadQuizItem(String title, String mun, String han, String sentence, String answer,
            String explanation, String chool) {
        this.title = title;
        this.mun = mun;
        this.han = han;
        this.sentence = sentence;
        this.answer = answer;
        this.explanation = explanation;
        this.chool = chool;
    }
}
