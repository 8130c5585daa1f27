/*
 * Builds the audio tab's view and ties its banner to the fragment's lifecycle. onCreateView
 * inflates the data-bound layout into binding, loads one drawable per card with Glide, posts a
 * banner load after 200 ms when ads are shown, and attaches a click handler to each card. onPause,
 * onResume and onDestroy then pause, resume and destroy that banner through the same binding, and
 * each catches the NullPointerException a missing binding would cause. The ad-removed flag is read
 * from AppState on every call, so a purchase made while the tab is alive changes what these
 * callbacks do.
 */
package app.audio.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import app.core.AppState;
import app.reading.databinding.AudioClipListBaseBinding;
import com.bumptech.glide.Glide;
import com.syrovia.reading_project.R;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Audio tab fragment; it loads the card images, wires each card to its handler and manages the
 * banner ad lifecycle.
 */
public class AudioTabFragment extends androidx.fragment.app.Fragment {

    /**
     * Constant index 0 for this tab.
     */
    public static final int TAB_INDEX = 0;

    /**
     * Set in onCreateView and read by the lifecycle callbacks; it stays null until the first
     * onCreateView and keeps the latest view's binding afterwards.
     */
    public AudioClipListBaseBinding binding;

    /**
     * Runs on every view creation, so images are loaded again and listeners attached again each
     * time the fragment's view is rebuilt, for example after returning from the back stack.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container; the framework attaches the
        // returned root.
        this.binding = (AudioClipListBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_audio, container,false);
        // Any failure while loading images or wiring handlers is swallowed, so the view is still
        // returned, possibly with some cards left inactive.
        try{
            // Each card image is loaded through the image library scoped to this fragment, so
            // loads follow the fragment's lifecycle.
            Glide.with(this).load(R.drawable.i_travel).into(binding.imgTravel);
            Glide.with(this).load(R.drawable.i_speak).into(binding.imgSpeak);
            Glide.with(this).load(R.drawable.i_voca).into(binding.imgVoca);
            Glide.with(this).load(R.drawable.i_aesop).into(binding.imgAesop);
            Glide.with(this).load(R.drawable.i_shadow).into(binding.imgShadow);

            // Each card follows the same pattern: a drawable, an ImageView in the binding and a
            // listener line further down; adding a card needs all three.
            Glide.with(this).load(R.drawable.i_deudgi).into(binding.imgDeudgi);
            Glide.with(this).load(R.drawable.i_ted).into(binding.imgTed);
            Glide.with(this).load(R.drawable.i_bible).into(binding.imgBible);
            Glide.with(this).load(R.drawable.i_audio).into(binding.imgAudio);
            Glide.with(this).load(R.drawable.i_yeon).into(binding.imgYeon);

            Glide.with(this).load(R.drawable.i_vocaquiz).into(binding.imgVocaquiz);

            Glide.with(this).load(R.drawable.i_classic).into(binding.imgClassic);
            Glide.with(this).load(R.drawable.i_myeongun).into(binding.imgMyeongun);
            Glide.with(this).load(R.drawable.i_indi).into(binding.imgIndi);
            Glide.with(this).load(R.drawable.i_jazz).into(binding.imgJazz);

            Glide.with(this).load(R.drawable.i_stock_nemo).into(binding.imgStockNemo);

            // From here the iau_ drawables fill the language cards, jadan through viecon, and then
            // the imgBook cards.
            Glide.with(this).load(R.drawable.iau_jadan).into(binding.imgJadan);
            Glide.with(this).load(R.drawable.iau_jacon).into(binding.imgJacon);
            Glide.with(this).load(R.drawable.iau_jatra).into(binding.imgJatra);
            Glide.with(this).load(R.drawable.iau_chindan).into(binding.imgChindan);
            Glide.with(this).load(R.drawable.iau_chincon).into(binding.imgChincon);
            Glide.with(this).load(R.drawable.iau_chitrav).into(binding.imgChitrav);
            Glide.with(this).load(R.drawable.iau_frandan).into(binding.imgFrandan);
            Glide.with(this).load(R.drawable.iau_francon).into(binding.imgFrancon);
            Glide.with(this).load(R.drawable.iau_spadan).into(binding.imgSpadan);
            Glide.with(this).load(R.drawable.iau_spacon).into(binding.imgSpacon);
            Glide.with(this).load(R.drawable.iau_dokdan).into(binding.imgDokdan);
            Glide.with(this).load(R.drawable.iau_dokcon).into(binding.imgDokcon);
            Glide.with(this).load(R.drawable.iau_italdan).into(binding.imgItaldan);
            Glide.with(this).load(R.drawable.iau_italcon).into(binding.imgItalcon);
            Glide.with(this).load(R.drawable.iau_viedan).into(binding.imgViedan);
            Glide.with(this).load(R.drawable.iau_viecon).into(binding.imgViecon);

            // The imgBook cards are loaded last, but their listeners are the first ones attached
            // after the stock card.
            Glide.with(this).load(R.drawable.iau_book_ja).into(binding.imgBookJa);
            Glide.with(this).load(R.drawable.iau_book_chh).into(binding.imgBookChh);
            Glide.with(this).load(R.drawable.iau_book_fr).into(binding.imgBookFr);
            Glide.with(this).load(R.drawable.iau_book_sp).into(binding.imgBookSp);
            Glide.with(this).load(R.drawable.iau_book_gr).into(binding.imgBookGr);
            // The banner load is deferred by 200 ms and only while ads are not removed; with ads
            // removed no banner is ever loaded.
            if (!AppState.adRemoved) {

                // Reached only if every image load above succeeded, as are all the listener lines
                // below. The Handler uses the looper of the thread running onCreateView, the main
                // thread, and AdLoadRunnable gets this fragment so it can reach the banner.
                new Handler().postDelayed(new AdLoadRunnable(this), 200);
            }

            // Most cards share a singleton stateless handler, so no per-view state may be stored
            // in those handlers.
            binding.imgTravel.setOnClickListener(VocaListFragmentTravelCardListener.INSTANCE);
            binding.imgSpeak.setOnClickListener(SpeakAudioClipListener.INSTANCE);
            binding.imgVoca.setOnClickListener(AudioclipVocaClickListener.INSTANCE);
            binding.imgAesop.setOnClickListener(VocaListFragmentAesopCardListener.INSTANCE);
            binding.imgShadow.setOnClickListener(AudioclipShadowingClickListener.INSTANCE);
            binding.imgDeudgi.setOnClickListener(VocaListFragmentDeudgiCardListener.INSTANCE);
            binding.imgTed.setOnClickListener(EnglishSearchListener.INSTANCE);
            binding.imgBible.setOnClickListener(VocaListFragmentBibleCardListener.INSTANCE);
            binding.imgAudio.setOnClickListener(AudioClipListener.INSTANCE);
            binding.imgYeon.setOnClickListener(EnglishAudioClipListener.INSTANCE);
            binding.imgVocaquiz.setOnClickListener(EnglishAudioTrackListener.INSTANCE);
            binding.imgClassic.setOnClickListener(VocaListFragmentClassicCardListener.INSTANCE);
            binding.imgMyeongun.setOnClickListener(AudioclipMyeonggunChannelClickListener.INSTANCE);
            binding.imgIndi.setOnClickListener(AudioclipIndieChannelClickListener.INSTANCE);
            binding.imgJazz.setOnClickListener(JazzAudioListener.INSTANCE);
            // This card's handler takes the fragment, so a new instance is made for each view.
            binding.imgStockNemo.setOnClickListener(new VocaListFragmentStockNemoCardListener(this));
            // setOnClickListener keeps one listener per view, so attaching another one later would
            // replace these rather than add to them.
            binding.imgBookJa.setOnClickListener(JapaneseSearchAltListener.INSTANCE);
            binding.imgBookChh.setOnClickListener(VocaListFragmentChineseBookListener.INSTANCE);
            binding.imgBookFr.setOnClickListener(FrenchAudioListener.INSTANCE);
            binding.imgBookSp.setOnClickListener(AudioclipSpanishDuplicateClickListener.INSTANCE);
            binding.imgBookGr.setOnClickListener(VocaListFragmentGermanBookListener.INSTANCE);
            // The jadan through viecon cards each get their own listener; no two of them share an
            // instance.
            binding.imgJadan.setOnClickListener(AudioclipJapaneseClickListener.INSTANCE);
            binding.imgJacon.setOnClickListener(JapaneseSearchListener.INSTANCE);
            binding.imgJatra.setOnClickListener(JapanAudioClipListener.INSTANCE);
            binding.imgChindan.setOnClickListener(ChineseSearchListener.INSTANCE);
            binding.imgChincon.setOnClickListener(VocaListFragmentChineseConversationListener.INSTANCE);
            binding.imgChitrav.setOnClickListener(AudioclipChineseClickListener.INSTANCE);
            binding.imgFrandan.setOnClickListener(AudioclipFrenchClickListener.INSTANCE);
            binding.imgFrancon.setOnClickListener(VocaListFragmentFrenchConversationListener.INSTANCE);
            binding.imgSpadan.setOnClickListener(AudioclipSpanishClickListener.INSTANCE);
            binding.imgSpacon.setOnClickListener(VocaListFragmentSpanishConversationListener.INSTANCE);
            binding.imgDokdan.setOnClickListener(GermanAudioClipListener.INSTANCE);
            binding.imgDokcon.setOnClickListener(GermanAudioListener.INSTANCE);
            binding.imgItaldan.setOnClickListener(ItalyAudioClipListener.INSTANCE);
            binding.imgItalcon.setOnClickListener(ItalySearchListener.INSTANCE);
            binding.imgViedan.setOnClickListener(VietnameseAudioListener.INSTANCE);
            binding.imgViecon.setOnClickListener(AudioclipVietnameseClickListener.INSTANCE);
            } catch (Exception ignored) {
        }
        // The root view is returned even if setup failed partway.
        return binding.getRoot();
    }

    /**
     * Pauses the banner while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        // The base class is called first, as it expects, before any early exit.
        super.onPause();
        // A null binding, before onCreateView has run, throws here; the catch turns that into
        // doing nothing.
        try {
            if (!AppState.adRemoved) {
                BannerAdView banner_ap = this.binding.bannerAdView;
                // The banner view itself can also be null in the binding, which is checked for
                // rather than caught.
                if (banner_ap != null) {
                    banner_ap.pause();
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Mirror of onPause: the banner resumes after the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!AppState.adRemoved) {
                BannerAdView banner_ap = this.binding.bannerAdView;
                if (banner_ap != null) {
                    // The 200 ms banner load may still be pending on the first resume, so this can
                    // run before any ad was requested.
                    banner_ap.resume();
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the banner is destroyed afterwards.
        super.onDestroy();
        // Uses the same guards as onPause. Once destroyed, the banner is not touched by this
        // fragment again, since onPause and onResume do not run after onDestroy.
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
