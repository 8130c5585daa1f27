/*
 * Keeps two buttons and seven images of the writing tab as final fields, assigned once after
 * ViewDataBinding's constructor; the audioclicpRead LinearLayout is taken by position and dropped.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the writing tab (fragment_tab_writing); keeps the views WritingTabFragment uses.
 */
public abstract class MainMenuBase extends ViewDataBinding {

    public final Button naverClipButton;

    public final Button historyButton;

    public final ImageView speakingImage;

    public final ImageView writingImage;

    public final ImageView promoImage;

    public final ImageView promoHeader;

    public final ImageView promoCaption;

    public final ImageView speakingBookmarkImage;

    public final ImageView writingBookmarkImage;

    /**
     * Views arrive by position in the order of the subclass super call; parameters of the same type
     * can be swapped without a compile error, so keep this order.
     */
    public MainMenuBase(Object bindingComponent, View root, int localFieldCount, Button audioSpeak,
            LinearLayout audioclicpRead, Button btnHistory, ImageView btnSpeak, ImageView btnWrite,
            ImageView hanLink, ImageView lockGonggramquiz, ImageView lockGonggramquiz2,
            ImageView mainSpeakBookmark, ImageView mainWriteBookmark) {
        // The superclass must be built first; it receives the binding component, root view and
        // local field count unchanged.
        super(bindingComponent, root, localFieldCount);
        // audioSpeak is stored as naverClipButton and btnHistory as historyButton; field names
        // differ from the layout ids.
        this.naverClipButton = audioSpeak;
        this.historyButton = btnHistory;
        this.speakingImage = btnSpeak;
        this.writingImage = btnWrite;
        // hanLink, lockGonggramquiz and lockGonggramquiz2 become promoImage, promoHeader and
        // promoCaption, in that order.
        this.promoImage = hanLink;
        this.promoHeader = lockGonggramquiz;
        this.promoCaption = lockGonggramquiz2;
        this.speakingBookmarkImage = mainSpeakBookmark;
        this.writingBookmarkImage = mainWriteBookmark;
    }
}
