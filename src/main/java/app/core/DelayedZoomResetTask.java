/*
 * Runnable that reapplies the home tab's stored speedValue as the speak speed, passing false.
 */
package app.core;

public final class DelayedZoomResetTask implements Runnable {
   public final HomeTab.SpeakZoomOwner owner;

   public DelayedZoomResetTask(HomeTab.SpeakZoomOwner owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.home.setSpeakSpeed(this.owner.home.speedValue, false);
   }
}
