/*
 * Shows another series of page images in a WebView, using the same layout as Mun6 but with the "9"
 * variants of the page listeners. onCreate restores the page stored under "mun9", loads its image
 * and hides the ad area when needed. It then gives the WebView and the image prefix to the index,
 * previous, next and move buttons. The page field is saved back under "mun9" in onPause and
 * onDestroy, so reopening the screen starts from the last saved value.
 */
package com.syrovia.reading_project.mungram;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.audio.AppSettings;
import app.core.AppState;
import app.core.DialogHelper;
import app.pageclick.MoveDialogListener9;
import app.pageclick.NextPageListener9;
import app.pageclick.PrevPageListener9;
import app.pageclick.ResetPageListener9;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import app.util.StringUtils;

public class Mun9 extends AppCompatActivity {
    public AlertDialog dialog;
    /**
     * Page index restored from preferences; it defaults to 0 when nothing is stored yet.
     */
    public int page;
    public InputMethodManager inputManager;
    public DialogHelper adManager;
    public AppSettings prefStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gram_6);

        WebView wv = (WebView) findViewById(R.id.webview);

        Button btnNext = (Button) findViewById(R.id.mun_btn_next);
        Button btnPrev = (Button) findViewById(R.id.mun_btn_prev);
        Button btnMove = (Button) findViewById(R.id.mun_btn_move);
        Button btnIndex = (Button) findViewById(R.id.mun_btn_index);

        prefStore = new AppSettings(this);
        page = prefStore.prefs.getInt("mun9", 0);

        adManager = new DialogHelper(this);
        // Records a statistic tagged "Mun9_". The helper is then used to hide both the AdMob and
        // the Kakao banner.
        adManager.recordStat("Mun9_","");

        BannerAdView adv = (BannerAdView) findViewById(R.id.adView_readdown);
        AdView mAdView = (AdView) findViewById(R.id.admob_banner);
        getString(R.string.kaad_webview);
        adManager.hideAdViews(mAdView, adv);

        // With ads removed, the enclosing container is collapsed with GONE rather than only hiding
        // the banners.
        if (AppState.adRemoved)
        {
            RelativeLayout lldel = (RelativeLayout) findViewById(R.id.relative_ads);
            lldel.setVisibility(View.GONE);
        }

        AppSettings setter = new AppSettings(this);

        wv.getSettings().setDefaultTextEncodingName("UTF-8");
        wv.setWebViewClient(new WebViewClient());
        // JavaScript is turned on, and the default WebViewClient keeps navigation inside this
        // WebView instead of handing it to a browser.
        wv.getSettings().setJavaScriptEnabled(true);

        //pinch to zoom
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setSupportZoom(true);

        //fit to screen
        wv.getSettings().setLoadWithOverviewMode(true);
        // Wide viewport plus overview mode fits a large page image to the screen width, and pinch
        // zoom enlarges it.
        wv.getSettings().setUseWideViewPort(true);

        //webview load;

        wv.loadUrl("https://images.example/mun9/mun9_" + page + ".jpg");

        // All four listeners share one prefix. Page n resolves to prefix + n + ".jpg", so page 0
        // loads the file ending in mun9_0.jpg.
        btnIndex.setOnClickListener(new ResetPageListener9(this, wv, "https://images.example/mun9/mun9_"));
        btnPrev.setOnClickListener(new PrevPageListener9(this, wv, "https://images.example/mun9/mun9_"));
        btnNext.setOnClickListener(new NextPageListener9(this, wv, "https://images.example/mun9/mun9_"));
        btnMove.setOnClickListener(new MoveDialogListener9(this, wv, "https://images.example/mun9/mun9_"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringUtils.putInt(prefStore.prefs, "mun9",page);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writing here as well as in onDestroy keeps the page if the activity is never destroyed
        // normally. Both calls use the key "mun9".
        StringUtils.putInt(prefStore.prefs, "mun9",page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
