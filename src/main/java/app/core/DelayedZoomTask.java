/*
 * Runnable that sets the home tab's listen speed to 1.0, passing false, through a ListenZoomOwner.
 */
package app.core;

public final class DelayedZoomTask implements Runnable {
   public final HomeTab.ListenZoomOwner owner;

   public DelayedZoomTask(HomeTab.ListenZoomOwner owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.home.setListenSpeed(1.0F, false);
   }
}
