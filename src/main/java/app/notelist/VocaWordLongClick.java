/*
 * Long-press on a vocabulary row toggles that word in the adapter's Voca table: a stored word is
 * deleted, a missing one is inserted with its meaning, and a toast reports which happened. The
 * press is consumed whenever no exception is thrown.
 */
package app.notelist;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

public class VocaWordLongClick implements View.OnLongClickListener{
    public final VocaListAdapter.WordHolder holder;
    private final VocaListAdapter adapter;

    public VocaWordLongClick(VocaListAdapter.WordHolder holder, VocaListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        String clickedEng = adapter.words.get(holder.getAdapterPosition());
        String clickedHan = adapter.meanings.get(holder.getAdapterPosition());
        // word keeps the raw text for every query; once quotes are doubled, clickedEng feeds only
        // the toasts, so a quoted word is shown with doubled quotes. Unlike excludeWord, this path
        // swaps no quotes for backticks.
        String word = clickedEng;
        // The SELECT, DELETE and INSERT all bind the raw word, so a word with a quote matches its
        // own stored row.
        if(clickedEng.contains("'")) clickedEng = clickedEng.replaceAll("'","''");
        Cursor cursor = adapter.database.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT dan FROM "), adapter.vocaTableName, " WHERE dan=?"), new String[]{word});
        // A null cursor skips both branches, but the press is still consumed.
        if (cursor != null) {
            if (cursor.getCount() > 0) { // 삭제
                adapter.database.execSQL(StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), adapter.vocaTableName, " WHERE dan=?"), new String[]{word});
                Toast.makeText(adapter.context, StringUtils.buildInsert(new StringBuilder(), "암기장에서 삭제\n", clickedEng, " : ", clickedHan), Toast.LENGTH_SHORT).show();
            } else { // 추가
                adapter.database.execSQL(StringUtils.concat(StringUtils.newBuilder("INSERT INTO "), adapter.vocaTableName, "(dan, mean) VALUES(?, ?);"), new Object[]{word, clickedHan});
                Toast.makeText(adapter.context, StringUtils.buildInsert(new StringBuilder(), "암기장에 ★추가\n", clickedEng, " : ", clickedHan), Toast.LENGTH_SHORT).show();
            }
        }
        AppState.application.doNothing();
        return true;
    }
}
