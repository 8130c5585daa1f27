/*
 * Dialog dismiss listener whose constructor stores nothing and whose onDismiss body is empty.
 */
package app.audio.listener;

import android.content.DialogInterface;

public class VocaDismissListener implements DialogInterface.OnDismissListener {
  public VocaDismissListener(VocaFragment fragment) {
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {

  }
}
