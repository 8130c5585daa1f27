/*
 * Shows one series of page images in a WebView and keeps the page number between visits. onCreate
 * reads the stored number under "mun6", loads that page's image and hides or collapses the banner
 * area. It then hands the WebView and a URL prefix to four click listeners for the index,
 * previous, next and move buttons. onPause and onDestroy write page back under the same key, so
 * the next onCreate starts from whatever value page held then.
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
import app.pageclick.NextPageListener;
import app.pageclick.PrevPageListener;
import app.pageclick.MoveDialogListener;
import app.pageclick.ResetPageListener;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import app.util.StringUtils;

public class Mun6 extends AppCompatActivity {
    public AlertDialog dialog;
    /**
     * Current page index, 0 on first launch because that is the getInt default. It is public and
     * is the single value saved for this screen.
     */
    public int page;
    public AppSettings prefStore;
    public InputMethodManager inputManager;
    public DialogHelper adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gram_6);
        WebView wv = (WebView) findViewById(R.id.webview);

        Button btnNext = (Button) findViewById(R.id.mun_btn_next);
        Button btnPrev = (Button) findViewById(R.id.mun_btn_prev);
        Button btnMove = (Button) findViewById(R.id.mun_btn_move);
        Button btnIndex = (Button) findViewById(R.id.mun_btn_index);

        //preference 초기화;
        prefStore = new AppSettings(this);
        page = prefStore.prefs.getInt("mun6", 0);

        // The helper records a statistic under the "Mun6_" tag, then is given both banner views to
        // hide, so it must be created before either call.
        adManager = new DialogHelper(this);
        adManager.recordStat("Mun6_", "");

        BannerAdView adv = (BannerAdView) findViewById(R.id.adView_readdown);
        AdView mAdView = (AdView) findViewById(R.id.admob_banner);
        getString(R.string.kaad_webview);
        adManager.hideAdViews(mAdView, adv);

        // When ads have been removed, the whole ad container is set to GONE so it no longer takes
        // layout space.
        if (AppState.adRemoved)
        {
            RelativeLayout lldel = (RelativeLayout) findViewById(R.id.relative_ads);
            lldel.setVisibility(View.GONE);
        }


        AppSettings setter = new AppSettings(this);

        wv.getSettings().setDefaultTextEncodingName("UTF-8");
        wv.setWebViewClient(new WebViewClient());
        wv.getSettings().setJavaScriptEnabled(true);

        //pinch to zoom
        wv.getSettings().setBuiltInZoomControls(true);
        // Built-in zoom lets the reader pinch-zoom the page image.
        wv.getSettings().setSupportZoom(true);

        //fit to screen
        wv.getSettings().setLoadWithOverviewMode(true);
        // Overview mode together with a wide viewport makes a large image open scaled to the
        // screen width.
        wv.getSettings().setUseWideViewPort(true);

        //webview load;

        wv.loadUrl("https://images.example/mun66/mun6_" + page + ".jpg");

        // Every listener gets the same prefix used for the first load. A page URL is prefix + page
        // + ".jpg", so page 3 loads the file ending in mun6_3.jpg.
        btnIndex.setOnClickListener(new ResetPageListener(this, wv, "https://images.example/mun66/mun6_"));
        btnPrev.setOnClickListener(new PrevPageListener(this, wv, "https://images.example/mun66/mun6_"));
        btnNext.setOnClickListener(new NextPageListener(this, wv, "https://images.example/mun66/mun6_"));
        btnMove.setOnClickListener(new MoveDialogListener(this, wv, "https://images.example/mun66/mun6_"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringUtils.putInt(prefStore.prefs, "mun6", page);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving in onPause as well as onDestroy keeps the page if the process ends before
        // onDestroy runs. Both write the same key, so the later write repeats the earlier one.
        StringUtils.putInt(prefStore.prefs, "mun6", page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
