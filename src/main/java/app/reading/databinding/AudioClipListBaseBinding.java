/*
 * Holds the audio tab's two ad banners and 37 clip images as final fields, each assigned once from
 * a constructor argument after ViewDataBinding's own constructor has run. A subclass supplies the
 * views in the parameter order below, which sorts the aucl names as strings, so card 2 arrives
 * after card 19 and card 3 after card 29. Field names therefore do not follow the numbering; map a
 * field to its card through the argument it receives.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Base binding for the audio tab (fragment_tab_audio): the 37 audio clip cards aucl_1 to aucl_37,
 * named after the card each shows in VocaListFragment (aucl_1 is imgTravel, the first it loads),
 * and the two banners.
 */
public abstract class AudioClipListBaseBinding extends ViewDataBinding {

    /**
     * Kakao AdFit banner, filled from adViewReaddown; the AdMob banner beside it comes from
     * admobBanner.
     */
    public final BannerAdView bannerAdView;

    public final AdView adView;

    /**
     * Declared fields follow the string-sorted parameter order: imgTravel is card 1, imgYeon card
     * 10, and imgSpeak (card 2) only comes after imgJatra (card 19).
     */
    public final ImageView imgTravel;

    public final ImageView imgYeon;

    public final ImageView imgVocaquiz;

    public final ImageView imgClassic;

    public final ImageView imgMyeongun;

    public final ImageView imgIndi;

    public final ImageView imgJazz;

    public final ImageView imgStockNemo;

    public final ImageView imgJadan;

    public final ImageView imgJacon;

    public final ImageView imgJatra;

    public final ImageView imgSpeak;

    public final ImageView imgChindan;

    public final ImageView imgChincon;

    public final ImageView imgChitrav;

    public final ImageView imgFrandan;

    public final ImageView imgFrancon;

    public final ImageView imgSpadan;

    public final ImageView imgSpacon;

    public final ImageView imgDokdan;

    public final ImageView imgDokcon;

    public final ImageView imgItaldan;

    /**
     * imgVoca is card 3, placed between card 29 (imgItaldan) and card 30 (imgItalcon) by the same
     * sorting.
     */
    public final ImageView imgVoca;

    public final ImageView imgItalcon;

    public final ImageView imgViedan;

    public final ImageView imgViecon;

    public final ImageView imgBookJa;

    public final ImageView imgBookChh;

    public final ImageView imgBookFr;

    public final ImageView imgBookSp;

    public final ImageView imgBookGr;

    public final ImageView imgAesop;

    public final ImageView imgShadow;

    public final ImageView imgDeudgi;

    public final ImageView imgTed;

    public final ImageView imgBible;

    /**
     * imgAudio is card 9 and closes the list, since "aucl9" sorts last.
     */
    public final ImageView imgAudio;

    /**
     * Views arrive by position in the order of the subclass super call; parameters of the same type
     * can be swapped without a compile error, so keep this order.
     */
    public AudioClipListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            BannerAdView adViewReaddown, AdView admobBanner, ImageView aucl1, ImageView aucl10,
            ImageView aucl11, ImageView aucl12, ImageView aucl13, ImageView aucl14, ImageView aucl15,
            ImageView aucl16, ImageView aucl17, ImageView aucl18, ImageView aucl19, ImageView aucl2,
            ImageView aucl20, ImageView aucl21, ImageView aucl22, ImageView aucl23, ImageView aucl24,
            ImageView aucl25, ImageView aucl26, ImageView aucl27, ImageView aucl28, ImageView aucl29,
            ImageView aucl3, ImageView aucl30, ImageView aucl31, ImageView aucl32, ImageView aucl33,
            ImageView aucl34, ImageView aucl35, ImageView aucl36, ImageView aucl37, ImageView aucl4,
            ImageView aucl5, ImageView aucl6, ImageView aucl7, ImageView aucl8, ImageView aucl9) {
        // ViewDataBinding's constructor must run before any field is set; it takes the binding
        // component, the root view and the count of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.bannerAdView = adViewReaddown;
        this.adView = admobBanner;
        // Each assignment takes its card number from the argument name, never from its position;
        // these 37 lines cover aucl1 to aucl37 exactly once.
        this.imgTravel = aucl1;
        this.imgYeon = aucl10;
        this.imgVocaquiz = aucl11;
        this.imgClassic = aucl12;
        this.imgMyeongun = aucl13;
        this.imgIndi = aucl14;
        this.imgJazz = aucl15;
        this.imgStockNemo = aucl16;
        this.imgJadan = aucl17;
        this.imgJacon = aucl18;
        this.imgJatra = aucl19;
        // aucl2 lands here, after aucl19, because "aucl2" sorts after "aucl19"; swapping it with a
        // neighbour would still compile.
        this.imgSpeak = aucl2;
        this.imgChindan = aucl20;
        this.imgChincon = aucl21;
        this.imgChitrav = aucl22;
        this.imgFrandan = aucl23;
        this.imgFrancon = aucl24;
        this.imgSpadan = aucl25;
        this.imgSpacon = aucl26;
        this.imgDokdan = aucl27;
        this.imgDokcon = aucl28;
        this.imgItaldan = aucl29;
        this.imgVoca = aucl3;
        this.imgItalcon = aucl30;
        this.imgViedan = aucl31;
        this.imgViecon = aucl32;
        this.imgBookJa = aucl33;
        this.imgBookChh = aucl34;
        this.imgBookFr = aucl35;
        this.imgBookSp = aucl36;
        // aucl37, the highest number, is not last: aucl4 to aucl9 follow it.
        this.imgBookGr = aucl37;
        this.imgAesop = aucl4;
        this.imgShadow = aucl5;
        this.imgDeudgi = aucl6;
        this.imgTed = aucl7;
        this.imgBible = aucl8;
        this.imgAudio = aucl9;
    }
}
