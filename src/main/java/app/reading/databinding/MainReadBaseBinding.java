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
 * only fifteen. Names are ordinal per type, so a field's name says nothing about which view it is.
 */
public abstract class MainReadBaseBinding extends ViewDataBinding {
    public final BannerAdView secondBanner;

    public final AdView firstAdView;

    public final Button fifthButton;

    public final FrameLayout frameLayout;

    public final ImageView fifthImage;

    public final ImageView seventhImage;

    public final ImageView ninthImage;

    public final ImageView twelfthImage;

    public final ImageView fourteenthImage;

    public final ImageView sixteenthImage;

    public final EditText secondEditText;

    public final TextView fourthTextView;

    public final RelativeLayout secondRelativeLayout;

    public final ScrollView scrollView;

    public final ImageView seventeenthImage;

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
        this.secondBanner = secondBanner;
        this.firstAdView = firstAdView;
        this.fifthButton = fifthButton;
        this.frameLayout = frameLayout;
        this.fifthImage = fifthImage;
        this.seventhImage = seventhImage;
        this.ninthImage = ninthImage;
        this.twelfthImage = twelfthImage;
        this.fourteenthImage = fourteenthImage;
        this.sixteenthImage = sixteenthImage;
        this.secondEditText = secondEditText;
        this.fourthTextView = fourthTextView;
        this.secondRelativeLayout = secondRelativeLayout;
        this.scrollView = scrollView;
        this.seventeenthImage = seventeenthImage;
    }
}
