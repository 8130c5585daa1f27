/*
 * Builds the binding for a quiz layout: it maps fourteen views by resource id, casts them and
 * passes them by position to QuizBase, then registers itself on the root view. After the root is
 * tagged, the constructor marks one pending change under the lock and calls requestRebind().
 * executeBindings() clears that mark and hasPendingBindings() reports it, both under the same
 * lock.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;

public class QuizBinding extends QuizBase {

    /**
     * Slots run 1 to 14 and slot 0 is kept for the root, so mapBindings is asked for 15 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView_readdown, 1);
        sViewsWithIds.put(R.id.fl_admob_native, 2);
        sViewsWithIds.put(R.id.mun_link, 3);
        sViewsWithIds.put(R.id.quiz_linear, 4);
        sViewsWithIds.put(R.id.tv_vocaquiz_mun, 5);
        sViewsWithIds.put(R.id.tv_vocaquiz_bogi1, 6);
        sViewsWithIds.put(R.id.tv_vocaquiz_bogi2, 7);
        sViewsWithIds.put(R.id.tv_vocaquiz_bogi3, 8);
        sViewsWithIds.put(R.id.tv_vocaquiz_bogi4, 9);
        sViewsWithIds.put(R.id.dab_per, 10);
        sViewsWithIds.put(R.id.tv_vocaquiz_dabper_cho, 11);
        sViewsWithIds.put(R.id.tv_vocaquiz_next, 12);
        sViewsWithIds.put(R.id.btn_reward, 13);
        sViewsWithIds.put(R.id.guide_voca, 14);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    // Maps the layout's views into an array and hands them to the private constructor.
    public QuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }

    private QuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow QuizBase's parameter order, not slot order; e.g. tv_vocaquiz_mun is
        // slot 5 but is passed thirteenth, and bindings[1], the only BannerAdView, goes first.
        super(bindingComponent, root, 0
                , (com.kakao.adfit.ads.ba.BannerAdView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
        );
        // The root is a RelativeLayout taken from slot 0; its plain tag is cleared after mapping.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding under R.id.dataBinding, the key the data binding library reads for
        // the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets one pending bit so that the pass scheduled next finds hasPendingBindings()
            // true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
