package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

/**
 * Holds typed view references for a reading layout. The constructor accepts 43 views but keeps
 * only fifteen, named as ListenActivity uses them.
 */
public abstract class MainReadBaseBinding extends ViewDataBinding {
    public final BannerAdView bannerAdTop;

    public final AdView adView;

    public final Button button;

    public final FrameLayout frameLayout;

    public final ImageView imageU;

    public final ImageView speakSoundImage;

    public final ImageView imageS;

    public final ImageView imageT;

    public final ImageView speakMicImage;

    public final ImageView imageV;

    public final EditText memoEdit;

    public final TextView munText;

    public final RelativeLayout readLayout;

    public final ScrollView scrollView;

    public final ImageView webImage;

    /**
     * Parameters are positional and many share a type, such as the seventeen ImageViews. Callers
     * must pass them in this exact order, or views are wired to the wrong field without any error.
     */
    public MainReadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerAdView firstBanner, BannerAdView secondBanner, BannerAdView thirdBanner,
        AdView firstAdView, AdView secondAdView, ImageView firstImage, Button firstButton,
        Button secondButton, Button thirdButton, Button fourthButton, EditText firstEditText,
        ImageView secondImage, ImageView thirdImage, LinearLayout firstLinearLayout,
        TextView firstTextView, TextView secondTextView, TextView thirdTextView,
        Button fifthButton, FrameLayout frameLayout, FlowLayout flowLayout,
        RelativeLayout firstRelativeLayout, ImageView fourthImage, ImageView fifthImage,
        ImageView sixthImage, ImageView seventhImage, LinearLayout secondLinearLayout,
        LinearLayout thirdLinearLayout, ImageView eighthImage, ImageView ninthImage,
        ImageView tenthImage, ImageView eleventhImage, ImageView twelfthImage,
        ImageView thirteenthImage, ImageView fourteenthImage, ImageView fifteenthImage,
        ImageView sixteenthImage, EditText secondEditText, TextView fourthTextView,
        RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout,
        ScrollView scrollView, ImageView seventeenthImage) {
        // The superclass is set up first, and only then are the kept fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdTop = secondBanner;
        this.adView = firstAdView;
        this.button = fifthButton;
        this.frameLayout = frameLayout;
        this.imageU = fifthImage;
        this.speakSoundImage = seventhImage;
        this.imageS = ninthImage;
        this.imageT = twelfthImage;
        this.speakMicImage = fourteenthImage;
        this.imageV = sixteenthImage;
        this.memoEdit = secondEditText;
        this.munText = fourthTextView;
        this.readLayout = secondRelativeLayout;
        this.scrollView = scrollView;
        this.webImage = seventeenthImage;
    }
}
