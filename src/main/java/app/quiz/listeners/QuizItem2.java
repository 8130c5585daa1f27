/*
 * Holds one quiz row as six public, mutable strings, all set together by the constructor with no
 * checks, so any of them may be null.
 */
package app.quiz.listeners;

public class QuizItem2 {
    public String index;
    public String category;
    public String word;
    public String answer;
    public String sentence;
    public String translation;

    public QuizItem2(String index, String category, String word, String answer, String sentence, String translation) {
        this.index = index;
        this.category = category;
        this.word = word;
        this.answer = answer;
        this.sentence = sentence;
        this.translation = translation;
    }
}
