/*
 * Runnable that sets the home tab's speak speed back to 1.0, passing false.
 */
package app.core;

public final class DelayedZoomDefaultTask implements Runnable {
   public final HomeTab.SpeakSpeedOwner owner;

   public DelayedZoomDefaultTask(HomeTab.SpeakSpeedOwner owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.home.setSpeakSpeed(1.0F, false);
   }
}
