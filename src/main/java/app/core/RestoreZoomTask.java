/*
 * Runnable that reapplies the home tab's stored speedValue as the listen speed, passing false.
 */
package app.core;

public final class RestoreZoomTask implements Runnable {
   public final HomeTab.ListenZoomOwner owner;

   public RestoreZoomTask(HomeTab.ListenZoomOwner owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.home.setListenSpeed(this.owner.home.speedValue, false);
   }
}
