package app.audio.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppState;
import app.reading.databinding.AudioClipListBaseBinding;
import b.c.a.c_2;
import com.syrovia.reading_project.R;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Audio tab fragment; it loads the card images, wires each card to its handler and manages the
 * banner ad lifecycle.
 */
public class VocaListFragment extends a.k.a.d_2 {

    public static final int TAB_INDEX = 0;

    public AudioClipListBaseBinding binding;

    @Override
    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container; the framework attaches the
        // returned root.
        this.binding = (AudioClipListBaseBinding) a.i.d_2.c(inflater, R.layout.fragment_tab_audio, container,false);
        // Any failure while loading images or wiring handlers is swallowed, so the view is still
        // returned, possibly with some cards left inactive.
        try{
            // Each card image is loaded through the image library scoped to this fragment, so
            // loads follow the fragment's lifecycle.
            c_2.f(this).j(R.drawable.i_travel).u(binding.imgTravel);
            c_2.f(this).j(R.drawable.i_speak).u(binding.imgSpeak);
            c_2.f(this).j(R.drawable.i_voca).u(binding.imgVoca);
            c_2.f(this).j(R.drawable.i_aesop).u(binding.imgAesop);
            c_2.f(this).j(R.drawable.i_shadow).u(binding.imgShadow);

            c_2.f(this).j(R.drawable.i_deudgi).u(binding.imgDeudgi);
            c_2.f(this).j(R.drawable.i_ted).u(binding.imgTed);
            c_2.f(this).j(R.drawable.i_bible).u(binding.imgBible);
            c_2.f(this).j(R.drawable.i_audio).u(binding.imgAudio);
            c_2.f(this).j(R.drawable.i_yeon).u(binding.imgYeon);

            c_2.f(this).j(R.drawable.i_vocaquiz).u(binding.imgVocaquiz);

            c_2.f(this).j(R.drawable.i_classic).u(binding.imgClassic);
            c_2.f(this).j(R.drawable.i_myeongun).u(binding.imgMyeongun);
            c_2.f(this).j(R.drawable.i_indi).u(binding.imgIndi);
            c_2.f(this).j(R.drawable.i_jazz).u(binding.imgJazz);

            c_2.f(this).j(R.drawable.i_stock_nemo).u(binding.imgStockNemo);

            c_2.f(this).j(R.drawable.iau_jadan).u(binding.imgJadan);
            c_2.f(this).j(R.drawable.iau_jacon).u(binding.imgJacon);
            c_2.f(this).j(R.drawable.iau_jatra).u(binding.imgJatra);
            c_2.f(this).j(R.drawable.iau_chindan).u(binding.imgChindan);
            c_2.f(this).j(R.drawable.iau_chincon).u(binding.imgChincon);
            c_2.f(this).j(R.drawable.iau_chitrav).u(binding.imgChitrav);
            c_2.f(this).j(R.drawable.iau_frandan).u(binding.imgFrandan);
            c_2.f(this).j(R.drawable.iau_francon).u(binding.imgFrancon);
            c_2.f(this).j(R.drawable.iau_spadan).u(binding.imgSpadan);
            c_2.f(this).j(R.drawable.iau_spacon).u(binding.imgSpacon);
            c_2.f(this).j(R.drawable.iau_dokdan).u(binding.imgDokdan);
            c_2.f(this).j(R.drawable.iau_dokcon).u(binding.imgDokcon);
            c_2.f(this).j(R.drawable.iau_italdan).u(binding.imgItaldan);
            c_2.f(this).j(R.drawable.iau_italcon).u(binding.imgItalcon);
            c_2.f(this).j(R.drawable.iau_viedan).u(binding.imgViedan);
            c_2.f(this).j(R.drawable.iau_viecon).u(binding.imgViecon);

            c_2.f(this).j(R.drawable.iau_book_ja).u(binding.imgBookJa);
            c_2.f(this).j(R.drawable.iau_book_chh).u(binding.imgBookChh);
            c_2.f(this).j(R.drawable.iau_book_fr).u(binding.imgBookFr);
            c_2.f(this).j(R.drawable.iau_book_sp).u(binding.imgBookSp);
            c_2.f(this).j(R.drawable.iau_book_gr).u(binding.imgBookGr);
            // The banner load is deferred by 200 ms and only while ads are not removed; with ads
            // removed no banner is ever loaded.
            if (!AppState.adRemoved) {

                new Handler().postDelayed(new AdLoadRunnable(this), 200);
            }

            // Most cards share a singleton stateless handler, so no per-view state may be stored
            // in those handlers.
            binding.imgTravel.setOnClickListener(TravelCardListener.INSTANCE);
            binding.imgSpeak.setOnClickListener(SpeakAudioClipListener.INSTANCE);
            binding.imgVoca.setOnClickListener(AudioclipVocaClickListener.INSTANCE);
            binding.imgAesop.setOnClickListener(AesopCardListener.INSTANCE);
            binding.imgShadow.setOnClickListener(AudioclipShadowingClickListener.INSTANCE);
            binding.imgDeudgi.setOnClickListener(DeudgiCardListener.INSTANCE);
            binding.imgTed.setOnClickListener(EnglishSearchListener.INSTANCE);
            binding.imgBible.setOnClickListener(BibleCardListener.INSTANCE);
            binding.imgAudio.setOnClickListener(AudioClipListener.INSTANCE);
            binding.imgYeon.setOnClickListener(EnglishAudioClipListener.INSTANCE);
            binding.imgVocaquiz.setOnClickListener(EnglishAudioTrackListener.INSTANCE);
            binding.imgClassic.setOnClickListener(ClassicCardListener.INSTANCE);
            binding.imgMyeongun.setOnClickListener(AudioclipMyeonggunChannelClickListener.INSTANCE);
            binding.imgIndi.setOnClickListener(AudioclipIndieChannelClickListener.INSTANCE);
            binding.imgJazz.setOnClickListener(JazzAudioListener.INSTANCE);
            // This card's handler takes the fragment, so a new instance is made for each view.
            binding.imgStockNemo.setOnClickListener(new StockNemoCardListener(this));
            binding.imgBookJa.setOnClickListener(JapaneseSearchAltListener.INSTANCE);
            binding.imgBookChh.setOnClickListener(ChineseBookListener.INSTANCE);
            binding.imgBookFr.setOnClickListener(FrenchAudioListener.INSTANCE);
            binding.imgBookSp.setOnClickListener(AudioclipSpanishDuplicateClickListener.INSTANCE);
            binding.imgBookGr.setOnClickListener(GermanBookListener.INSTANCE);
            binding.imgJadan.setOnClickListener(AudioclipJapaneseClickListener.INSTANCE);
            binding.imgJacon.setOnClickListener(JapaneseSearchListener.INSTANCE);
            binding.imgJatra.setOnClickListener(JapanAudioClipListener.INSTANCE);
            binding.imgChindan.setOnClickListener(ChineseSearchListener.INSTANCE);
            binding.imgChincon.setOnClickListener(ChineseConversationListener.INSTANCE);
            binding.imgChitrav.setOnClickListener(AudioclipChineseClickListener.INSTANCE);
            binding.imgFrandan.setOnClickListener(AudioclipFrenchClickListener.INSTANCE);
            binding.imgFrancon.setOnClickListener(FrenchConversationListener.INSTANCE);
            binding.imgSpadan.setOnClickListener(AudioclipSpanishClickListener.INSTANCE);
            binding.imgSpacon.setOnClickListener(SpanishConversationListener.INSTANCE);
            binding.imgDokdan.setOnClickListener(GermanAudioClipListener.INSTANCE);
            binding.imgDokcon.setOnClickListener(GermanAudioListener.INSTANCE);
            binding.imgItaldan.setOnClickListener(ItalyAudioClipListener.INSTANCE);
            binding.imgItalcon.setOnClickListener(ItalySearchListener.INSTANCE);
            binding.imgViedan.setOnClickListener(VietnameseAudioListener.INSTANCE);
            binding.imgViecon.setOnClickListener(AudioclipVietnameseClickListener.INSTANCE);
            } catch (Exception ignored) {
        }
        // The root view is returned even if setup failed partway.
        return binding.c;
    }

    @Override
    public void K() {
        // The flag must be set, as the base class expects, before any early exit.
        this.H = true;
        try {
            if (!AppState.adRemoved) {
                BannerAdView banner_ap = this.binding.bannerAdView;
                if (banner_ap != null) {
                    banner_ap.pause();
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void L() {
        this.H = true;
        try {
            if (!AppState.adRemoved) {
                BannerAdView banner_ap = this.binding.bannerAdView;
                if (banner_ap != null) {
                    banner_ap.resume();
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void F() {
        // The base teardown runs first; the banner is destroyed afterwards.
        super.F();
        try {
            if (!AppState.adRemoved) {
                BannerAdView banner_ap = this.binding.bannerAdView;
                if (banner_ap != null) {
                    // Destroy releases the banner; it should not be resumed after this.
                    banner_ap.destroy();
                }
            }
        } catch (NullPointerException ignored) {
        }
    }
}
