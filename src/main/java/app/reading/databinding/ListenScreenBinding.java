/*
 * Binds one inflated layout to ListenScreenBaseBinding after a single walk of the view tree.
 * mapBindings fills a twelve-slot array from the static id table. The private constructor casts
 * each slot to the type the base constructor expects and keeps slot 0 as a RelativeLayout root. No
 * data is bound; the dirty bit set here is cleared by the first binding pass.
 */
package app.reading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

public class ListenScreenBinding extends ListenScreenBaseBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    // Maps view ids to their slot in the bindings array.
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.audioclicp_listen, 1);
        viewIdToIndex.put(R.id.btn_listen_asmr, 2);
        viewIdToIndex.put(R.id.btn_listen_training, 3);
        viewIdToIndex.put(R.id.btn_priority, 4);
        viewIdToIndex.put(R.id.main_listen, 5);
        viewIdToIndex.put(R.id.quiz_btn_listen, 6);
        viewIdToIndex.put(R.id.main_listen_bookmark, 7);
        viewIdToIndex.put(R.id.lock_gonggramquiz, 8);
        viewIdToIndex.put(R.id.main_listen_continue, 9);
        viewIdToIndex.put(R.id.admob_banner, 10);
        viewIdToIndex.put(R.id.adView_readdown, 11);
    }

    public ListenScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 for the root plus table slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, viewIdToIndex));
    }

    private ListenScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots reach the base in its parameter order: slot 11 (adView_readdown) becomes
        // bannerAdTop, slot 10 (admob_banner) becomes adView and slot 4 (btn_priority) becomes
        // playButton.
        super(bindingComponent, root, 0, (BannerAdView)objects[11], (AdView)objects[10], (LinearLayout)objects[1], (Button)objects[2], (Button)objects[3], (Button)objects[4], (ImageView)objects[8], (ImageView)objects[5], (ImageView)objects[7], (ImageView)objects[9], (ImageView)objects[6]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(com.syrovia.reading_project.R.id.dataBinding, this);
        // Sets the one dirty bit under the same lock that executeBindings() and hasPendingBindings() use.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first binding pass, which runs executeBindings.
        requestRebind();
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
