/*
 * Keeps two buttons and seven images of the grammar tab as final fields; the two LinearLayouts,
 * audioclicpRead and gramLinear1, are accepted by position and not stored.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the grammar tab (fragment_tab_gram); keeps the views GramFragment uses.
 */
public abstract class GrammarScreenBaseBinding extends ViewDataBinding {

    public final Button linkView;

    public final Button developerView;

    public final ImageView bookmarkImage;

    public final ImageView gramDictImage;

    public final ImageView premiumHiddenView;

    public final ImageView grammarImage;

    public final ImageView mun6Image;

    public final ImageView mun9Image;

    public final ImageView munLinkImage;

    /**
     * Views arrive by position in the order of the subclass super call; parameters of the same type
     * can be swapped without a compile error, so keep this order.
     */
    public GrammarScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Button audioSpeak, LinearLayout audioclicpRead, Button btnHistory,
            ImageView gramBookmark, ImageView gramDict, LinearLayout gramLinear1,
            ImageView lockGonggramquiz, ImageView mainGram, ImageView munBtn6, ImageView munBtn9,
            ImageView munLink) {
        // ViewDataBinding's constructor runs first; after it the body only copies arguments to
        // fields.
        super(bindingComponent, root, localFieldCount);
        // audioSpeak is stored as linkView and btnHistory as developerView, so these field names
        // say nothing about the layout ids.
        this.linkView = audioSpeak;
        this.developerView = btnHistory;
        this.bookmarkImage = gramBookmark;
        this.gramDictImage = gramDict;
        // lockGonggramquiz becomes premiumHiddenView and mainGram grammarImage; the mun fields
        // take munBtn6, munBtn9 and munLink in that order.
        this.premiumHiddenView = lockGonggramquiz;
        this.grammarImage = mainGram;
        this.mun6Image = munBtn6;
        this.mun9Image = munBtn9;
        this.munLinkImage = munLink;
    }
}
