/*
 * Tap handler for one word chip built by QuizFlowBuilder. It flips the chip's checked flag, its
 * background and the global AppState.savedCount. It writes the matching row to or removes it from
 * the Voca table through the builder's database.
 */
package app.quiz.listeners;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.R;

import app.core.AppState;

public final class GongVocaWordToggleClick implements View.OnClickListener {
    public final QuizFlowBuilder quizState;
    public final TextView wordView;

    // Toggles whether the tapped word is saved in the Voca table.
    @Override
    public final void onClick(View view) {
        QuizFlowBuilder quizState = this.quizState;
        TextView textView = this.wordView;
        int i = 0;
        // views, checked and selectedIndexes share positions. The chip's position in views selects
        // its flag and, through selectedIndexes, its entry in words and meanings.
        while (i < quizState.views.size()) {
            if (quizState.views.get(i).equals(textView)) {
                String str = quizState.words.get(quizState.selectedIndexes.get(i).intValue());
                String str2 = quizState.meanings.get(quizState.selectedIndexes.get(i).intValue());
                // Marking the chip increments savedCount. Unmarking decrements it, so the counter
                // follows the flags.
                if (!quizState.checked[i]) {
                    AppState.savedCount++;
                    Context context = quizState.activity;
                    textView.setBackground(context.getDrawable(R.drawable.bg_vocabtn_click));
                    quizState.checked[i] = true;
                    Cursor rawQuery = quizState.db.rawQuery("SELECT dan FROM Voca WHERE dan=?", new String[]{str});
                    // A row is inserted only when no row with this dan exists, so saving the same
                    // word twice does not add a duplicate. A null cursor skips the insert.
                    if (rawQuery != null && rawQuery.getCount() <= 0) {
                        quizState.db.execSQL("INSERT INTO Voca(dan, mean) VALUES(?, ?);", new Object[]{str, str2});
                    }
                } else {
                    AppState.savedCount--;
                    Context context = quizState.activity;
                    textView.setBackground(context.getDrawable(R.drawable.bg_btn_blue));
                    quizState.checked[i] = false;
                    // Deletes every row with this dan, including a row saved from another chip
                    // with the same word.
                    quizState.db.execSQL("DELETE FROM Voca WHERE dan=?", new String[]{str});
                }
                // Stops at the first matching view. A view missing from the list changes nothing.
                return;
            }
            i++;
        }
    }

    public GongVocaWordToggleClick(QuizFlowBuilder quizFlowBuilder, TextView textView) {
        this.quizState = quizFlowBuilder;
        this.wordView = textView;
    }
}
