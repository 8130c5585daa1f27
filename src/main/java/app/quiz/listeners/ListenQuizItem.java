/*
 * Holds one listening quiz question as eight public, mutable String fields, filled in constructor
 * order with no parsing or checks.
 */
package app.quiz.listeners;

/**
 * One question of the listening quiz (listen_qq.json): title, the audio object's name (file,
 * under listen_quiz/ in Storage), the script (mun, sentences split by "★") and its translation
 * (han), the choices (split by "★"), the answer number, the explanation and the source.
 */
public class ListenQuizItem {
    /**
     * answerNumber is kept as a String and choices as one undivided String, so any parsing or
     * splitting happens in the code that reads them.
     */
    public String title, file, mun, han, choices, answerNumber, explanation, chool;

    public ListenQuizItem(String title, String file, String mun, String han, String choices,
            String answerNumber, String explanation, String chool) {
        this.title = title;
        this.file = file;
        this.mun = mun;
        this.han = han;
        this.choices = choices;
        this.answerNumber = answerNumber;
        this.explanation = explanation;
        this.chool = chool;
    }
}
