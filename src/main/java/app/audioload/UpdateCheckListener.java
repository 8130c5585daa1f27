/*
 * Reads update settings from a Firebase Realtime Database snapshot. When engCheckUpdate is the
 * string "true" and engVersion differs from the version string built in here, it shows a dialog
 * with the remote notice text, and its confirm button opens the app's page in the store app. All
 * three children must be present, because a missing one has a null value and toString throws.
 */
package app.audioload;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class UpdateCheckListener implements ValueEventListener {
    public final AudioBookLoader owner;

    public UpdateCheckListener(AudioBookLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot config) {
        String engVersion = config.child("engVersion").getValue().toString();
        String engGongji = config.child("engGongji").getValue().toString();
        String engCheckUpdate = config.child("engCheckUpdate").getValue().toString();

        // Ask the user to update when the remote version differs from this build
        if (engCheckUpdate.equals("true") && !"1.217".equals(engVersion)) {
            // BadTokenException is thrown when the owner activity's window is gone by the time the
            // snapshot arrives; the prompt is then skipped.
            try {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(owner.activity);
                alertBuilder.setTitle("새로운 버전이 출시됐습니다.");
                alertBuilder.setMessage("앱을 업데이트 후 이용 부탁드립니다.\n\n업데이트 내용\n" + engGongji
                        + "\n\n★플레이스토어에서 업데이트 버튼이 안 뜰 경우 개발자 ID(Developer Example) 클릭 후 다시 영어를 부탁해를 클릭 해주시기 바랍니다.");
                alertBuilder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syrovia.reading_project"));
                        // Limiting the intent to the store package makes the link open in the
                        // store app rather than a browser.
                        intent.setPackage("com.android.vending");
                        owner.activity.startActivity(intent);
                    }
                });
                Dialog dialog = alertBuilder.create();
                // The dismiss listener does nothing, so closing the dialog without the button just
                // lets the app carry on.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                    }
                });
                dialog.show();
            } catch (WindowManager.BadTokenException unused) {
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError exception) {
    }
}
