/*
 * Failure listener for the default-bucket JSON retry. It deletes the partial local file, logs the
 * error, clears audioPlaying and shows a toast on every failure. While the loader's shared
 * retryCount is below 10 it posts RetryJsonLoad after retryCount seconds plus 100 ms, which calls
 * loadJsonData again. The count is incremented whether or not a retry was posted.
 */
package app.audioload;

import android.os.Handler;
import android.widget.Toast;

import app.core.AppState;
import app.util.StringUtils;

import java.io.File;

public class RetryJsonFailHandler implements com.google.android.gms.tasks.OnFailureListener {
    public final AudioBookLoader owner;
    public final String jsonName;
    public final String retryName;

    public RetryJsonFailHandler(AudioBookLoader owner, String jsonName, String retryName) {
        this.owner = owner;
        this.jsonName = jsonName;
        this.retryName = retryName;
    }

    @Override
    public void onFailure(Exception exception) {
        // jsonName picks the file to delete, while retryName below is what gets downloaded again.
        File file2 = new File(owner.activity.getFilesDir(), StringUtils.concat(new StringBuilder(), jsonName, ".json"));
        file2.delete();

        AppState.log("실패 loadFailJsonData" + exception.getMessage() + "\n" + exception.getCause());

        if (owner.retryCount < 10)
            new Handler().postDelayed(new RetryJsonLoad(this, retryName), owner.retryCount * 1000 + 100);

        owner.retryCount++;
        AppState.application.audioPlaying = false;
        Toast.makeText(owner.activity, "로딩에 실패했습니다. 나중에 다시 시도해주세요.", 1).show();
    }
}
