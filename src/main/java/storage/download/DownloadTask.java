/*
 * Describes a GET request for an object's raw bytes ("alt=media"), resuming from startInBytes when
 * it is non-zero.
 */
package storage.download;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import com.google.firebase.FirebaseApp;

public class DownloadTask extends StorageRequest {
  public DownloadTask(
    Uri blobUri, FirebaseApp authProvider, long startInBytes) {
    super(blobUri, authProvider);
    // A zero offset sends no header; 1024 gives "bytes=1024-", which asks for byte 1024 through
    // the end.
    if (startInBytes != 0) {
      headers.put("Range", "bytes=" + startInBytes + "-");
    }
  }

  @Override
  public String httpMethod() {
    return "GET";
  }

  @Override
  public Map<String, String> queryParams() {
    return Collections.singletonMap("alt", "media");
  }
}
