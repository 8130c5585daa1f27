/*
 * Keeps one PlaybackParams per player, so a speed passed to setPlaybackParams is what
 * getPlaybackParams returns, starting at 1. A positive speed on a player that is not playing
 * starts it, as on a device. Each start that leaves the player playing, and each speed change
 * while playing, adds the file name and speed to the static played list shared by every player.
 * file turns Robolectric's DataSource back into a File by reading its private dataSource string as
 * a URI path.
 */
package com.syrovia.reading_project;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's media player with the playback speed the listening screens set: Robolectric leaves
 * getPlaybackParams/setPlaybackParams native (null), while on a device a speed above 0 on a
 * prepared player plays it at that speed. It also keeps what was played, for the start runner to
 * print. Registered for every run in robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class ShadowSpeedMediaPlayer extends ShadowMediaPlayer {
    /** What the players played, in order: the file's name and the speed. */
    public static final List<String> played = new ArrayList<>();

    /**
     * Speed 1 until a caller sets one, so getPlaybackParams has a value before any speed is set.
     */
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    /** The file a data source names. */
    static File file(DataSource source) {
        return new File(Uri.parse(ReflectionHelpers.<String>getField(source, "dataSource")).getPath());
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
        // Example: speed 0.45 on a paused player calls start, which logs it; on a playing player
        // the same call only logs the new speed; speed 0 on a paused player does neither.
        if (params.getSpeed() > 0 && !isPlaying()) {
            start();
        } else if (isPlaying()) {
            played.add(file(getDataSource()).getName() + " at speed " + params.getSpeed());
        }
    }

    @Implementation
    protected void start() {
        super.start();
        // The entry is written only when super.start actually left the player playing.
        if (isPlaying()) {
            played.add(file(getDataSource()).getName() + " at speed " + params.getSpeed());
        }
    }
}
