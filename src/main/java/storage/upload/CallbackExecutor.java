package storage.upload;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import com.google.firebase.storage.StorageTaskScheduler;

/** Runs Runnable work items on the given executor, or on the main thread when none is given. */
public class CallbackExecutor {
  public final Executor executor;
  public final Handler handler;
  public CallbackExecutor(Executor executor) {
    this.executor = executor;
    // The handler exists only when no executor is given, so exactly one of the two fields is
    // non-null.
    handler =
      executor == null
        ? new Handler(Looper.getMainLooper())
        : null;
  }

  // Posts to the main thread when no executor was given; otherwise runs on that executor.
  public void execute(Runnable runnable) {
    // With no handler the given executor is used, and the default task executor runs work only if
    // that executor is also null.
    if (handler == null) {
      Executor localExecutor = executor;
      if (localExecutor != null) {
        localExecutor.execute(runnable);
      } else {
        StorageTaskScheduler.getInstance().scheduleCallback(runnable);
      }
    } else {
      handler.post(runnable);
    }
  }
}
