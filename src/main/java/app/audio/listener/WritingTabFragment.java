/*
 * Builds the writing tab: it inflates a data-bound layout, loads five images with Glide, hides the
 * promotion block when ads have been removed, and wires click listeners to the images and buttons.
 * Most listeners receive this fragment, while one button gets a shared instance.
 */
package app.audio.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import app.core.AppState;
import app.reading.databinding.MainMenuBase;
import com.bumptech.glide.Glide;

import com.syrovia.reading_project.R;

public class WritingTabFragment extends androidx.fragment.app.Fragment {

    public static final int DEFAULT_TAB = 0;

    public MainMenuBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        // Inflation happens outside the try block, so a failure here reaches the caller instead of
        // being recorded.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_writing, container, false);

        // If any step throws, the remaining listeners stay unset, the failure is recorded under
        // "Page_Writing", and the partly wired view is still returned.
        try {
            Glide.with(this).load(R.drawable.i_writing).into(this.binding.writingImage);
            Glide.with(this).load(R.drawable.i_speaking).into(this.binding.speakingImage);
            Glide.with(this).load(R.drawable.i_fox_bookmark).into(this.binding.writingBookmarkImage);
            Glide.with(this).load(R.drawable.i_fox_bookmark).into(this.binding.speakingBookmarkImage);
            Glide.with(this).load(R.drawable.gong_handeock_dock).into(this.binding.promoImage);
            if (AppState.adRemoved) {
                // The value 8 is View.GONE, so the hidden promotion header, caption and image take
                // up no layout space.
                this.binding.promoHeader.setVisibility(8);
                this.binding.promoCaption.setVisibility(8);
                this.binding.promoImage.setVisibility(8);
            }
            // The promo image keeps its click listener even when it is hidden.
            this.binding.promoImage.setOnClickListener(new PromotionClickListener(this));
            this.binding.writingImage.setOnClickListener(new WriteActivityListener(this));
            this.binding.speakingImage.setOnClickListener(new SpeakActivityListener(this));
            this.binding.writingBookmarkImage.setOnClickListener(new WriteBookmarkListener(this));
            this.binding.historyButton.setOnClickListener(new HistoryClickListener(this));
            this.binding.naverClipButton.setOnClickListener(EnglishNaverClipListener.INSTANCE);
            this.binding.speakingBookmarkImage.setOnClickListener(new SpeakBookmarkListener(this));
        } catch (Exception e) {
            AppState.application.tabManager.recordQuizLast("Page_Writing", "exception");
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // tells the base class that the lifecycle callback ran
        super.onPause();
    }

    @Override
    public void onResume() {
        // Only calls the base class, with no other work on this callback.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
