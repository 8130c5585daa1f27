/*
 * Holds the word tab's views as final fields, each named by its role on the screen. The views come
 * from a long positional constructor that a generated subclass calls; it passes the root view and
 * one parameter for each view in the layout. Only the twelve views that callers reach are stored.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the word tab (fragment_tab_voca); keeps the views VocaFragment uses.
 */
public abstract class MainMenuBinding extends ViewDataBinding {

    public final Button vocaLinkView;

    public final ImageView hideView2;

    public final Button hideView1;

    public final ImageView foxImage;

    public final Button purchaseView;

    public final ImageView toastImage;

    public final ImageView wordImage;

    public final ImageView amgiImage;

    public final ImageView vocaImage;

    public final ImageView youtubeImage;

    public final ImageView quizVocaImage;

    public final Button showView;

    /**
     * Views arrive by position in the order of the subclass super call; parameters of the same type
     * can be swapped without a compile error, so keep this order.
     */
    public MainMenuBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout audioclicpVoca, Button btnReward, TextView clickFoxText,
            ImageView lockGonggramquiz, Button mainAudiobook, ImageView mainFox, Button mainRemovead,
            ImageView mainToast, ImageView mainVoca, ImageView mainVocaAmgi, ImageView mainVocaImage,
            ImageView munLink, ImageView quizBtnVoca, Button quizTodayVoca) {
        // The root and local field count go to ViewDataBinding before any field is set, so the
        // base class is ready when the subclass goes on to bind.
        super(bindingComponent, root, localFieldCount);
        // Field names follow each view's role, not the parameter's layout id, so btnReward is read
        // as vocaLinkView. The rest of the app uses the field names.
        this.vocaLinkView = btnReward;
        this.hideView2 = lockGonggramquiz;
        // hideView1 is a Button and hideView2 an ImageView, so the two can't be swapped with each
        // other.
        this.hideView1 = mainAudiobook;
        this.foxImage = mainFox;
        this.purchaseView = mainRemovead;
        this.toastImage = mainToast;
        this.wordImage = mainVoca;
        this.amgiImage = mainVocaAmgi;
        this.vocaImage = mainVocaImage;
        this.youtubeImage = munLink;
        this.quizVocaImage = quizBtnVoca;
        this.showView = quizTodayVoca;
    }
}
