/*
 * Holds the settings and running state of one viewability check for a view. Builder collects
 * options with defaults, and the constructor clamps them, derives the check interval, gives the
 * tracker a unique tag, and creates a main-looper ViewabilityHandler. startTracking queues the
 * first check, and the handler repeats checks until onViewable fires. stopTracking removes pending
 * checks and resets viewableStartTime, which the handler reads and writes between checks.
 */
package com.kakao.adfit.view;

import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicInteger;

import app.util.StringUtils;

public final class ViewabilityTracker {
    public static final Companion Companion = new Companion(null);

    public final View view;

    public final long minVisibleDurationMs;

    public final float minVisibleRatio;

    public final int minWidth;

    public final int minHeight;

    public final Function0<Unit> onViewable;

    public final long checkIntervalMs;

    public final String tag;

    public static final AtomicInteger idCounter = new AtomicInteger();

    public ViewabilityHandler handler;

    public long viewableStartTime;

    public ViewabilityTracker(Builder builder, DefaultConstructorMarker constructor_marker) {
        this.view = builder.view;

        // A negative duration becomes 0.
        this.minVisibleDurationMs = Math.max(builder.minVisibleDurationMs, 0L);

        // Out-of-range ratios are clamped: 1.5 becomes 1.0 and -0.2 becomes 0.0; NaN fails every
        // comparison and becomes 1.0.
        if(builder.minVisibleRatio >= 0.0F && builder.minVisibleRatio <= 1.0F) {
            this.minVisibleRatio = builder.minVisibleRatio;
        }
        else {
            this.minVisibleRatio = (builder.minVisibleRatio <= 0.0F ? 0.0F : 1.0F);
        }

        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        Function0<Unit> function0 = builder.onViewable;

        // A missing onViewable makes the Kotlin intrinsic throw
        // UninitializedPropertyAccessException naming the property.
        if(function0 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onViewable");
            throw null;
        }

        this.onViewable = function0;
        // The interval is one fifth of the duration, at least 500 ms: 1000 ms gives 500, and 5000
        // ms gives 1000.
        this.checkIntervalMs = Math.max(this.minVisibleDurationMs / 5, 500L);
        // The counter is shared by all trackers, so tags run VC-1, VC-2, and so on.
        this.tag = StringUtils.newBuilder("VC-").append(idCounter.incrementAndGet()).toString();
        this.handler = new ViewabilityHandler(this, Looper.getMainLooper());
        // -1 means no viewable period has started; the handler treats any value up to 0 this way.
        this.viewableStartTime = -1L;
    }

    public final void startTracking() {
        Logger.log(StringUtils.newBuilder("Start ").append(this.tag).toString());

        // Keeps a second check from being queued while one is pending.
        if(!this.handler.hasMessages(0)) {
            this.handler.sendEmptyMessage(0);
        }
    }

    public final void stopTracking() {
        Logger.log(StringUtils.newBuilder("Stop ").append(this.tag).toString());
        // Resetting the clock means a later start must see the full duration again.
        this.handler.removeMessages(0);
        this.viewableStartTime = -1L;
    }

    public static final class Builder {
        public final View view;

        public long minVisibleDurationMs;

        public float minVisibleRatio;

        public int minWidth;

        public int minHeight;

        public Function0<Unit> onViewable;

        public Builder(View view) {
            super();
            this.view = view;
            // Defaults are 1000 ms and a ratio of 0.5, with 200 by 50 passed through
            // DensityUtils.toPx using the view's context.
            this.minVisibleDurationMs = 1000L;
            this.minVisibleRatio = 0.5F;
            this.minWidth = DensityUtils.toPx(view.getContext(), 200);
            this.minHeight = DensityUtils.toPx(view.getContext(), 50);
            Companion companion = ViewabilityTracker.Companion;
            view.getContext();
        }
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

}
