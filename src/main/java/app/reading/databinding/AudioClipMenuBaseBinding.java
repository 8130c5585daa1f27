/*
 * Holds typed view references that AudioClipMenuBinding maps from the tree and passes in. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding. It
 * then stores twelve of the thirteen passed views in final fields, which stay fixed once
 * construction ends.
 */
package app.reading.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AudioClipMenuBaseBinding extends ViewDataBinding{

    public final ImageView imageAucl1;
    public final ImageView imageAucl2;
    public final ImageView imageAucl3;
    public final ImageView imageAucl4;
    public final ImageView imageAucl5;

    public final Button btnAesop;
    public final Button btnAudioclip;
    public final Button btnAudioclip2;
    public final ImageView gongConversationQuiz;
    public final ImageView gongGramQuiz;
    public final ImageView gongVocaQuiz;
    public final ImageView hanLink;


    /**
     * Parameters are in alphabetical order of their names. A subclass must pass each view in
     * exactly that position; two same-typed views swapped would still compile.
     */
    public AudioClipMenuBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView audioclipAucl1
            , ImageView audioclipAucl2
            , ImageView audioclipAucl3
            , ImageView audioclipAucl4
            , ImageView audioclipAucl5
            , LinearLayout audioclipRead
            , Button btnAesop
            , Button btnAudioclicp
            , Button btnAudioclicp2
            , ImageView gongConversationQuiz
            , ImageView gongGramQuiz
            , ImageView gongVocaQuiz
            , ImageView hanLink
            ){
        super(bindingComponent, root, localFieldCount);

        // Several fields take names that differ from their parameters: audioclipAucl1 to 5 become
        // imageAucl1 to 5, and btnAudioclicp and btnAudioclicp2 become btnAudioclip and
        // btnAudioclip2. The audioclipRead layout is not kept in a field.
        this.imageAucl1 = audioclipAucl1;
        this.imageAucl2 = audioclipAucl2;
        this.imageAucl3 = audioclipAucl3;
        this.imageAucl4 = audioclipAucl4;
        this.imageAucl5 = audioclipAucl5;
        this.btnAesop = btnAesop;
        this.btnAudioclip = btnAudioclicp;
        this.btnAudioclip2 = btnAudioclicp2;
        this.gongConversationQuiz = gongConversationQuiz;
        this.gongGramQuiz = gongGramQuiz;
        this.gongVocaQuiz = gongVocaQuiz;
        this.hanLink = hanLink;

    }
}
