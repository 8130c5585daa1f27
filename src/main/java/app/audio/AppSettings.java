/*
 * Persists reader settings and playback state, mostly in the default shared preferences held in
 * prefs, and copies some of them into static AppState fields. saveAutoScroll and savePageState
 * instead write to a separate preference file named "setting", so getInt, loadFlag and loadString,
 * which read prefs, do not see those values. Offsets computed from the screen size in the
 * constructor are added to the stored location when restoreLocation runs.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import app.core.AppState;

import app.util.StringUtils;

public class AppSettings {
    public Context context;
    public final SharedPreferences prefs;
    /**
     * Pixel offsets taken from the app's display size: 1% of the width and 30% of the height, e.g.
     * 10.8 and 576.0 on a 1080×1920 screen.
     */
    public double xOffset,yOffset;
    public AppSettings(Context context){
        this.context = context;
        xOffset = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels*0.01;
        yOffset = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels*0.3;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
    /**
     * auto scroll on off 체크박스 저장 파일
     */
    public void saveAutoScroll(boolean result){
        SharedPreferences prefs;
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("setting", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("checkAutoScroll",result);
        editor.commit();
    }
    public void savePageState(String bookName, int page, int scroll, int play) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("setting", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Keys are the book name plus a fixed suffix, e.g. book "tale" gives "tale_pagea",
        // "tale_scrolla" and "tale_playa"; commit writes them synchronously.
        editor.putInt(bookName+"_pagea",page);
        editor.putInt(bookName+"_scrolla",scroll);
        editor.putInt(bookName+"_playa",play);
        editor.commit();
    }
    public void restoreToastSound(){
        AppState.toastSound = prefs.getBoolean("toastSound", true);
    }
    public void saveCheckPlay(boolean result){
        StringUtils.putBoolean(prefs,"checkPlay",result);
    }
    public boolean loadFlag(String name){
        return prefs.getBoolean(name,true);
    }
    public void saveFlag(String name,boolean b){
        StringUtils.putBoolean(prefs,name,b);
    }
    public void saveBook(String name){
        StringUtils.putBoolean(prefs,name,true);
    }
    public void restorePlayFlag(){
        AppState.checkPlay = prefs.getBoolean("checkPlay", true);
    }
    public int getInt(String name){
        return prefs.getInt(name,0);
    }
    public void setInt(String name,int i){
        StringUtils.putInt(prefs,name,i);
    }
    public String loadString(String name){
        try {
            return prefs.getString(name, "");
        }catch (Resources.NotFoundException e){
            return "최근 작품이 없습니다.";
        }
    }
    /**
     * Stores the "title\n - author" text of the book last opened, read back by loadString.
     */
    public void saveAudioRecent(String recent){
        prefs.edit().putString("audiorecent", recent).apply();
    }
    public void savePlaySpeed(double flag){
        SharedPreferences.Editor editor = prefs.edit();
        // SharedPreferences has no double type, so the raw IEEE bit pattern is stored as a long; a
        // reader must turn it back with Double.longBitsToDouble.
        long l = Double.doubleToRawLongBits(flag);
        editor.putLong("playSpeed2", l);
        editor.commit();
    }
    public void restoreLocation(){
        AppState.xLocation = prefs.getInt("xLocation", 0);
        AppState.yLocation = prefs.getInt("yLocation", 0);

        // Position is the stored location plus the offset truncated to int, e.g. a stored (0, 0)
        // on a 1080×1920 screen gives (10, 576).
        AppState.xPosition = prefs.getInt("xLocation", 0) + (int) xOffset;
        AppState.yPosition = prefs.getInt("yLocation", 0) + (int) yOffset;
    }
}
