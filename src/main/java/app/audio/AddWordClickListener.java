/*
 * Handles the confirm button of an add-word dialog. It reads the word and meaning fields and looks
 * the word up in Voca through the owner's database. If no row matches, it inserts the pair. It
 * reports the outcome in a toast on the owner's activity, then hides the keyboard and closes the
 * dialog.
 */
package app.audio;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 암기장에 단어 추가 버튼 클릭 리스너.
 * 새 단어와 뜻을 Voca 테이블에 INSERT. 이미 존재하면 추가 안 함.
 */
public final class AddWordClickListener implements View.OnClickListener {
    public final StorageHolder owner;
    public final EditText wordField;
    public final EditText meaningField;
    public final InputMethodManager inputManager;
    public final AlertDialog dialog;

    public AddWordClickListener(StorageHolder storageHolder, EditText editText, EditText editText2,
                                InputMethodManager inputMethodManager, AlertDialog alertDialog) {
        this.owner = storageHolder;
        this.wordField = editText;
        this.meaningField = editText2;
        this.inputManager = inputMethodManager;
        this.dialog = alertDialog;
    }

    /**
     * 클릭 시 Voca 테이블에서 해당 단어 존재 여부 확인 후 없으면 INSERT.
     */
    @Override
    public final void onClick(View view) {
        StorageHolder storageHolder = owner;
        EditText editText = wordField;
        EditText editText2 = meaningField;
        InputMethodManager inputManager = this.inputManager;
        AlertDialog alertDialog = dialog;
        String word = editText.getText().toString();
        String mean = editText2.getText().toString();

        // The word is bound as an argument, so it is matched exactly as typed. Nothing here
        // rejects an empty word, so an empty string is looked up and, if absent, inserted like any
        // other value.
        Cursor cursor = storageHolder.database.rawQuery("SELECT dan FROM Voca WHERE dan=?", new String[]{word});
        // With a null cursor nothing is inserted and no toast appears, yet the keyboard is still
        // hidden and the dialog still dismissed below.
        if (cursor != null) {
            String toastMsg;
            if (cursor.getCount() > 0) {
                toastMsg = "암기장에 있는 단어입니다.";
            } else {
                // 단어와 뜻은 바인딩 인자로 넘겨 작은따옴표가 있어도 그대로 저장
                SQLiteDatabase db = storageHolder.database;
                db.execSQL("INSERT INTO Voca(dan, mean) VALUES(?, ?)", new Object[]{word, mean});
                toastMsg = "암기장에 ★추가\n" + word + " : " + mean;
            }
            Toast.makeText(storageHolder.activity, toastMsg, Toast.LENGTH_SHORT).show();
        }

        // Runs on every path: duplicate, insert, or no cursor.
        inputManager.hideSoftInputFromWindow(editText2.getWindowToken(), 0);
        alertDialog.dismiss();
    }
}
