/*
 * Holds one quiz question as six public strings, all set by the single constructor exactly as
 * passed, including nulls.
 */
package app.quiz.listeners;

/**
 * 퀴즈 항목 모델.
 */
public class QuizItem {
    public String number, question, questionRomaji, answer, answerRomaji, explanation;
    public QuizItem(String number, String question,String questionRomaji, String answer, String answerRomaji,String explanation) {
        this.number = number;
        this.question = question;
        this.questionRomaji = questionRomaji;
        this.answer = answer;
        this.answerRomaji = answerRomaji;
        this.explanation = explanation;
    }
}
