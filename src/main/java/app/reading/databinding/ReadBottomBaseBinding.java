/*
 * Holds typed view references for ReadBottomBinding, which maps a layout's views and passes all 43
 * of them in. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding. It then stores eleven of the views in public final fields: the two ad banners,
 * the page button, the listen hint, the memo and two text views, the read layout, the scroll view
 * and the two speak images.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

public abstract class ReadBottomBaseBinding extends ViewDataBinding{

    /**
     * Set from the adViewReaddown parameter, so the field name and the view's id name differ.
     */
    public final com.kakao.adfit.ads.ba.BannerAdView adViewReadNemo;
    public final com.google.android.gms.ads.AdView admobBanner;
    public final Button btnPage;
    public final ImageView listenHint;
    public final EditText memoEditText;
    public final TextView answerText;
    public final TextView munText;
    public final RelativeLayout readLayout;
    public final ScrollView scrollView;
    public final ImageView speakMic;
    public final ImageView speakSound;


    /**
     * Parameters are in alphabetical order of their names, for example bottomDan1, then
     * bottomDan10 to bottomDan15, then bottomDan2 to bottomDan9. A subclass must pass each view in
     * that exact position. Swapping two views of the same type would compile and store the wrong
     * view in a field.
     */
    public ReadBottomBaseBinding(Object bindingComponent, View root, int localFieldCount
            , BannerAdView adViewReaddown
            , AdView admobBanner
            , ImageView bookmark
            , Button bottomBtnMove
            , Button bottomBtnRe
            , TextView bottomDan1
            , TextView bottomDan10
            , TextView bottomDan11
            , TextView bottomDan12
            , TextView bottomDan13
            , TextView bottomDan14
            , TextView bottomDan15
            , TextView bottomDan2
            , TextView bottomDan3
            , TextView bottomDan4
            , TextView bottomDan5
            , TextView bottomDan6
            , TextView bottomDan7
            , TextView bottomDan8
            , TextView bottomDan9
            , Button bottomDict_btn
            , EditText bottomDictEt
            , ImageView bottomDictVoice
            , FlowLayout bottomFl
            , LinearLayout bottomLinear
            , TextView bottomTvCategory
            , TextView bottomTvGram
            , TextView bottomTvHae
            , TextView bottomTvMemo
            , TextView bottomTvMun
            , Button btnPage
            , RelativeLayout flowlinar
            , RelativeLayout layoutDict
            , ImageView listenHint
            , EditText memoEt
            , TextView munHint
            , TextView munTv
            , RelativeLayout readLayout
            , RelativeLayout relativeGram
            , ScrollView scrollview
            , LinearLayout speakLine
            , ImageView speakMic
            , ImageView speakSound
            ){
        super(bindingComponent, root, localFieldCount);

        this.adViewReadNemo = adViewReaddown;
        this.admobBanner = admobBanner;
        this.btnPage = btnPage;
        this.listenHint = listenHint;
        // memoEt, munHint and munTv are stored as memoEditText, answerText and munText. A search
        // by parameter name will not find the fields.
        this.memoEditText = memoEt;
        this.answerText = munHint;
        this.munText = munTv;
        this.readLayout = readLayout;
        this.scrollView = scrollview;
        this.speakMic = speakMic;
        this.speakSound = speakSound;
    }
}
