/*
 * Toggles the word currently shown in the vocabulary table. If a row with that word exists it is
 * deleted; otherwise the word and its meaning are inserted. A toast then reports which of the two
 * happened. The word and the meaning come from the parallel lists at index cntNum.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.util.StringUtils;

import com.syrovia.reading_project.VocaImageActivity;

public final class SaveVocaClickListener implements View.OnClickListener
{
    public final VocaImageActivity activity;

    @Override
    public final void onClick(View v)
    {
        String dan = activity.wordList.get(activity.cntNum);
        String mean = activity.meanList.get(activity.cntNum);
        StringBuilder builder;

        // Quotes are doubled for the SQL literal in the insert; the parameters are bound with the
        // word as written.
        String quotedDan = dan;
        if(dan.contains("'"))
            quotedDan = dan.replaceAll("'","''");

        // The table name is concatenated into the query while the word is bound as a parameter.
        // Only whether any row matches is used.
        Cursor cursor = activity.db.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT dan FROM "), activity.vocaTableName, " WHERE dan=?"), new String[]{dan});

        if(cursor != null) {
            if(cursor.getCount() > 0) {
                activity.db.execSQL(StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), activity.vocaTableName, " WHERE dan=?"), new String[]{dan});
                builder = new StringBuilder().append("암기장에서 삭제\n").append(dan);
            }
            else {
                SQLiteDatabase database = activity.db;
                StringBuilder insert = StringUtils.newBuilder("INSERT INTO ");
                StringUtils.buildInsert(insert, activity.vocaTableName, "(dan, mean) VALUES('", quotedDan, "','");
                // The insert is a literal statement, so both values have their single quotes
                // doubled. For example, a meaning of it's becomes it''s inside the quotes.
                database.execSQL(insert.append(mean.replace("'", "''")).append("');").toString());
                builder = new StringBuilder().append("암기장에 ★추가\n").append(dan);
            }
            builder.append(" : ").append(mean);
            Toast.makeText(activity, builder.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public SaveVocaClickListener(VocaImageActivity activity) {
        this.activity = activity;
    }
}
