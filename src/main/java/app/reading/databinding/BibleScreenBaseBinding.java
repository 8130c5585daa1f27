/*
 * Keeps three buttons and seven images of the reading tab as final fields, set once in the
 * constructor after ViewDataBinding's constructor; the audioclicpRead layout is accepted but not
 * stored.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the reading tab (fragment_tab_read); keeps the views ReadFragment uses.
 */
public abstract class BibleScreenBaseBinding extends ViewDataBinding {

    public final Button englishClipView;

    public final Button musicClipView;

    public final Button storeView;

    public final ImageView auclImage;

    public final ImageView premiumHiddenView;

    public final ImageView exampleImage;

    public final ImageView bookmarkImage;

    public final ImageView readNoteImage;

    public final ImageView readingImage;

    public final ImageView quizReadImage;

    /**
     * Views arrive by position in the order of the subclass super call; parameters of the same type
     * can be swapped without a compile error, so keep this order.
     */
    public BibleScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout audioclicpRead, Button btnBible, Button btnClassic, Button btnHistory,
            ImageView linkClassic, ImageView lockGonggramquiz, ImageView mainDictRead,
            ImageView mainReadBookmark, ImageView mainReadNote, ImageView mainReading,
            ImageView quizBtnRead) {
        // ViewDataBinding must be constructed first; the remaining arguments are only copied into
        // fields.
        super(bindingComponent, root, localFieldCount);
        // Field names do not echo parameter names: btnBible becomes englishClipView, btnClassic
        // musicClipView and btnHistory storeView.
        this.englishClipView = btnBible;
        this.musicClipView = btnClassic;
        this.storeView = btnHistory;
        // linkClassic becomes auclImage and lockGonggramquiz becomes premiumHiddenView, so match
        // layout ids by argument, not by field.
        this.auclImage = linkClassic;
        this.premiumHiddenView = lockGonggramquiz;
        // mainDictRead is kept as exampleImage; the remaining images keep names close to their
        // parameters.
        this.exampleImage = mainDictRead;
        this.bookmarkImage = mainReadBookmark;
        this.readNoteImage = mainReadNote;
        this.readingImage = mainReading;
        this.quizReadImage = quizBtnRead;
    }
}
