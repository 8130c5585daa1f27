/*
 * Runnable that sets the home tab's listen speed to 1.0, passing false, through a
 * ListenSpeedOwner.
 */
package app.core;

public final class ZoomResetTask implements Runnable {
   public final HomeTab.ListenSpeedOwner owner;

   public ZoomResetTask(HomeTab.ListenSpeedOwner owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.home.setListenSpeed(1.0F, false);
   }
}
