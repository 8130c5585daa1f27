package storage.upload;

import android.content.Context;

import java.util.Random;

import lib.services.cloud.auth.provider.AuthProvider;
import lib.services.play.core.common.time.Clock;
import lib.services.play.core.common.time.Clocks;

public class UploadTask {
  /**
   * One Random, cancel flag, config and clock are shared by every task because they are static.
   */
  public static final Random random = new Random();
  public volatile boolean cancelled;
  public static UploadConfig config = new UploadConfig();
  public final Context context;
  public final AuthProvider authProvider;
  public static Clock clock = Clocks.DEFAULT;


  /**
   * resumeSessionMillis is accepted but never stored; only the context and auth provider are kept.
   */
  public UploadTask(Context context, AuthProvider authProvider2, long resumeSessionMillis) {
    this.context = context;
    this.authProvider = authProvider2;
  }
}
