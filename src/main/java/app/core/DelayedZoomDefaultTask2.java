/*
 * Runnable that sets the home tab's speak speed to 1.0, passing false, through a SpeakZoomOwner.
 */
package app.core;

public final class DelayedZoomDefaultTask2 implements Runnable {
   public final HomeTab.SpeakZoomOwner owner;

   public DelayedZoomDefaultTask2(HomeTab.SpeakZoomOwner owner) {
      this.owner = owner;
   }

   public final void run() {
      this.owner.home.setSpeakSpeed(1.0F, false);
   }
}
