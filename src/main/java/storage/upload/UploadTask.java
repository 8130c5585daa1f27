/*
 * Keeps an upload's context and auth provider, alongside class-wide Random, UploadConfig and Clock
 * instances.
 */
package storage.upload;

import android.content.Context;

import java.util.Random;

import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class UploadTask {
  public static final Random random = new Random();
  /**
   * Volatile, so a write on one thread is visible to reads on other threads.
   */
  public volatile boolean cancelled;
  public static UploadConfig config = new UploadConfig();
  public final Context context;
  public final InternalAuthProvider authProvider;
  public static Clock clock = DefaultClock.getInstance();


  public UploadTask(Context context, InternalAuthProvider authProvider2, long resumeSessionMillis) {
    this.context = context;
    this.authProvider = authProvider2;
  }
}
