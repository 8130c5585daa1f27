/*
 * Builds the reading tab. onCreateView inflates fragment_tab_read, loads the menu images with
 * Glide, and switches ad-related views on AppState.adRemoved before wiring listeners. Listeners
 * that launch activities get this fragment, and link views get shared INSTANCE listeners. Setup
 * after inflation sits in one try block, whose failure is logged as "Page_Read" and swallowed.
 */
package app.audio.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovia.reading_project.R;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.core.AppState;
import app.reading.databinding.BibleScreenBaseBinding;
import com.bumptech.glide.Glide;

public class ReadFragment extends Fragment {
    /** Read by the tab's link listeners, like AudioTabFragment.TAB_INDEX. */
    public static final int tabIndex = 0;
    /**
     * Assigned on each onCreateView; it is null until the view exists.
     */
    public BibleScreenBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_tab_read, container, false);

        try {
            Glide.with(this).load(R.drawable.i_reading).into(binding.readingImage);
            Glide.with(this).load(R.drawable.i_fox_quiz_read).into(binding.quizReadImage);
            Glide.with(this).load(R.drawable.i_fox_bookmark).into(binding.bookmarkImage);
            Glide.with(this).load(R.drawable.i_fox_read_note).into(binding.readNoteImage);
            Glide.with(this).load(R.drawable.i_fox_example).into(binding.exampleImage);

            // Ad-free users lose the premium view, and everyone else gets auclImage loaded and
            // made visible. The auclImage listener is attached either way.
            if (AppState.adRemoved) binding.premiumHiddenView.setVisibility(View.GONE);
            else {
                Glide.with(this).load(R.drawable.img_aucl_classic).into(binding.auclImage);
                binding.auclImage.setVisibility(View.VISIBLE);
            }

            // Listeners that launch activities hold this fragment so they can call its
            // startActivity.
            binding.auclImage.setOnClickListener(new MusicAudioListener(this));
            binding.readingImage.setOnClickListener(new OpenReadActivityListener(this));
            binding.quizReadImage.setOnClickListener(new OpenQuizReadListener(this));
            binding.readNoteImage.setOnClickListener(new ReadNoteListener(this));
            binding.exampleImage.setOnClickListener(new DictVocaListener(this));
            binding.bookmarkImage.setOnClickListener(new ReadBookmarkListener(this));
            binding.musicClipView.setOnClickListener(MusicClipListener.INSTANCE);
            binding.storeView.setOnClickListener(DeveloperStoreListener.INSTANCE);
            binding.englishClipView.setOnClickListener(EnglishClipAltListener.INSTANCE);
        } catch (Exception e) {
            AppState.application.tabManager.recordQuizLast("Page_Read", "exception");
        }
        return binding.getRoot();
    }

    /**
     * These overrides only delegate to Fragment and add no behavior.
     */
    @Override
    public void onPause() { super.onPause(); }
    @Override
    public void onResume() { super.onResume(); }
    @Override
    public void onDestroy() { super.onDestroy(); }
}
