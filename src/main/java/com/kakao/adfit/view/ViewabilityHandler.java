/*
 * Main-thread handler that, for message 0, judges whether the tracker's view is viewable enough.
 * It checks window focus and minimum size, clips the view's global visible rect to the display,
 * and splits both view and visible area into 8-pixel cells. It then marks cells covered by later
 * siblings at each ancestor level and compares the uncovered share of the view's cells with
 * minVisibleRatio. A qualifying result must persist for minVisibleDurationMs, tracked through the
 * tracker's shared viewableStartTime, before onViewable fires. Otherwise it reposts itself after
 * checkIntervalMs.
 */
package com.kakao.adfit.view;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kakao.adfit.ads.R$id;

public final class ViewabilityHandler extends Handler {
    public final ViewabilityTracker tracker;

    @Override
    public void handleMessage(Message message) {
        // Messages with any other what value are ignored and not rescheduled.
        if(message.what == 0) {
            ViewabilityTracker tracker = this.tracker;
            boolean viewable = false;
            // now stays -1 on every non-viewable path, so storing it into viewableStartTime
            // restarts the duration clock.
            long now = -1L;

            // Without window focus, the view counts as not viewable and the clock is reset.
            if(tracker.view.hasWindowFocus()) {
                View current = tracker.view;
                int minWidth = tracker.minWidth;
                int minHeight = tracker.minHeight;

                float minVisibleRatio = tracker.minVisibleRatio;
                int width = current.getWidth();
                int height = current.getHeight();
                float ratio = 0.0F;

                // Views below the minimum size keep ratio 0.
                if(width >= minWidth && height >= minHeight) {
                    int viewWidth = current.getWidth();
                    int viewHeight = current.getHeight();
                    String msg;
                    StringBuilder builder;
                    // Still needed when minWidth or minHeight is 0, since a zero-sized view passes
                    // the check above.
                    if(viewWidth > 0 && viewHeight > 0) {
                        Rect visibleRect = new Rect();
                        // A hidden view, or one with no visible part on screen, gets an empty
                        // rect.
                        if(!current.isShown() || !current.getGlobalVisibleRect(visibleRect, (Point)null)) {
                            visibleRect.setEmpty();
                        }

                        if(visibleRect.isEmpty()) {
                            msg = "View is not exposed";
                        }
                        else {
                            Display display = current.getDisplay();
                            if(display == null) {
                                msg = "View is not attached to display";
                            }
                            else {
                                Point pt = new Point();
                                // getRealSize gives the full display size, decorations included.
                                display.getRealSize(pt);
                                int coord[] = new int[2];
                                // The root's screen offset turns the display bounds into the same
                                // coordinates as visibleRect.
                                current.getRootView().getLocationOnScreen(coord);
                                int dx = -coord[0];
                                int dy = -coord[1];

                                // intersect clips visibleRect to the display in place when they
                                // overlap.
                                if(!visibleRect.intersect(dx, dy, pt.x + dx, pt.y + dy)) {
                                    msg = "View is not exposed on display";
                                }
                                else {
                                    // The 0.125 factor gives 8-pixel cells, truncated: a 400x100
                                    // view gives 50 x 12 = 600 cells.
                                    int maxXCell = (int)(current.getWidth() * 0.125F);
                                    int maxYCell = (int)(current.getHeight() * 0.125F);
                                    int maxViewCount = maxXCell * maxYCell;

                                    if(maxXCell > 0 && maxYCell > 0) {
                                        int xCell = (int)(visibleRect.width() * 0.125F);
                                        int yCell = (int)(visibleRect.height() * 0.125F);
                                        int targetCellCount = xCell * yCell;

                                        // A visible area under one cell in either direction leaves
                                        // ratio 0.
                                        if(xCell > 0 && yCell > 0) {
                                            // More visible cells than view cells is logged and
                                            // leaves ratio 0.
                                            if(maxViewCount < targetCellCount) {
                                                Logger.log("Invalid View Size : view = " + maxViewCount + ", visible = " + targetCellCount);
                                            }
                                            else {
                                                // The grid starts at the visible rect's top-left,
                                                // with one column and row per visible cell.
                                                ExposureGrid grid = new ExposureGrid(visibleRect.left, visibleRect.top, xCell, yCell, 0.125F);
                                                try {
                                                    ViewParent parent = current.getParent();
                                                    Rect visRect = new Rect();

                                                    // Mark cells covered by siblings drawn above the view, walking up the hierarchy
                                                    while(parent != null && parent instanceof ViewGroup) {
                                                        ViewGroup group = (ViewGroup)parent;
                                                        int childcount = group.getChildCount();
                                                        boolean isOnTarget = false;

                                                        // Only children after current in child order are
                                                        // passed to markOccluded; earlier ones are skipped.
                                                        for(int i = 0; i < childcount; ++i) {
                                                            View child = group.getChildAt(i);
                                                            if(child == current) {
                                                                isOnTarget = true;
                                                            }
                                                            else if(isOnTarget) {
                                                                R$id.markOccluded(visibleRect, child, grid, visRect);
                                                            }
                                                        }

                                                        parent = group.getParent();
                                                        // At the next level up, the group itself is the
                                                        // child whose later siblings are checked.
                                                        current = group;
                                                    }
                                                }
                                                catch(Throwable e) {
                                                    Logger.log("Failed to get viewable ratio: " + e, e);
                                                }

                                                // For a 600-cell view with a 400x50 visible rect: 50
                                                // x 6 = 300 cells; with 60 marked, the ratio is 240
                                                // / 600 = 0.4, below the default 0.5.
                                                int visibleCellCount = targetCellCount - grid.countVisible();
                                                ratio = (float)visibleCellCount / maxViewCount;
                                            }
                                        }
                                    }

                                    builder = new StringBuilder();
                                    builder.append("View is exposed: ratio = ");
                                    builder.append(ratio);
                                    msg = builder.toString();
                                }
                            }
                        }
                    }
                    else {
                        builder = new StringBuilder();
                        builder.append("View is too small: ");
                        builder.append(viewWidth);
                        builder.append("x");
                        builder.append(viewHeight);
                        msg = builder.toString();
                    }

                    Logger.log(msg);
                    // ratio stays 0 on every early exit above, so those paths pass only when
                    // minVisibleRatio is 0.
                    if(ratio >= minVisibleRatio) {
                        viewable = true;
                    }
                }
                else {
                    Logger.log("View is too small: " + width + "x" + height);
                }

                if(viewable) {
                    now = SystemClock.elapsedRealtime();

                    boolean isStatisfied = false;
                    long beginTime = tracker.viewableStartTime;

                    // The first viewable check only starts the clock. With the default 1000 ms and
                    // checks every 500 ms, checks at t and t+500 fail, and the one at t+1000
                    // succeeds.
                    if(beginTime <= 0L) {
                        tracker.viewableStartTime = now;
                    }
                    else if(now - beginTime >= tracker.minVisibleDurationMs) {
                        isStatisfied = true;
                    }

                    viewable = isStatisfied;
                }
                else {
                    // now is -1 here, so the clock restarts.
                    tracker.viewableStartTime = now;
                }
            }
            else {
                tracker.viewableStartTime = now;
            }

            // After onViewable fires, nothing is reposted, so checking stops until startTracking
            // is called again.
            if(viewable) {
                Logger.log(tracker.tag + " is viewable");
                tracker.onViewable.invoke();
            }
            else {
                this.tracker.handler.sendEmptyMessageDelayed(0, this.tracker.checkIntervalMs);
            }
        }

    }

    /**
     * The looper decides which thread runs the checks; the tracker passes the main looper.
     */
    public ViewabilityHandler(ViewabilityTracker tracker, Looper looper) {
        super(looper);
        this.tracker = tracker;
    }


}
