/*
 * Shows the "con" text of the last entry in the "study" array of the bundled study.json asset,
 * then sets up the ad views. onCreate reads and parses the asset and calls showContent only when
 * both steps succeed; showContent then posts a ScrollRestoreTask to run after 100 ms. onDestroy
 * stores the scroll offset in preferences under "history_scroll".
 */
package com.syrovia.reading_project;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.audio.AppSettings;
import app.core.DialogHelper;
import app.core.ScrollRestoreTask;

import app.util.StringUtils;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryActivity extends AppCompatActivity {

  public JSONArray studyArray;
  public ScrollView scrollView;
  public AppSettings prefHelper;
  public JSONObject lastItem;
  public BannerAdView bannerAd;
  public DialogHelper adTracker;

  @Override
  public void onPause() { super.onPause(); }
  @Override
  public void onResume() { super.onResume(); }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history);


    scrollView = (ScrollView) findViewById(R.id.scrollView);
    bannerAd = (BannerAdView) findViewById(R.id.adView_read);
    prefHelper = new AppSettings(this);

    // An IOException or JSONException is only logged, which leaves studyArray null and showContent
    // uncalled, so the text is never set.
    try {
      // Read study.json from the assets
      InputStream is = getAssets().open("study.json");
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      String json_contents = new String(buffer, "UTF-8");
      JSONObject json_obj = new JSONObject(json_contents);

      studyArray = json_obj.getJSONArray("study");
      showContent();
    } catch (IOException ex) {
      ex.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // 광고
    AdView mAdView = findViewById(R.id.admob_banner);
    adTracker = new DialogHelper(this);
    adTracker.recordStat("History_","");
    getString(R.string.kaad_webview);
    adTracker.hideAdViews(mAdView, bannerAd);


  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    StringUtils.putInt(prefHelper.prefs, "history_scroll", scrollView.getScrollY());
  }


  // Shows the "con" text of the last study entry
  public final void showContent(){

    TextView tv = (TextView) findViewById(R.id.tv);

    try {

      // Only the object from the final iteration is kept, so lastItem ends as the last entry. With
      // an empty array it keeps its previous value, which is null on the first call.
      for (int i = 0; i < studyArray.length(); i++) {
        lastItem = studyArray.getJSONObject(i);
      }

      // A missing "con" key throws JSONException, which is only logged; a null lastItem throws
      // NullPointerException, which shows a toast and finishes the activity.
      String con = lastItem.getString("con");
      tv.setText(con);

      new Handler().postDelayed(new ScrollRestoreTask(this), 100);
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      Toast.makeText(this, "단어장을 다시 한 번 선택해주세요", Toast.LENGTH_SHORT).show();
      this.finish();
    }

  }

}
