package app.audio.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppState;
import app.reading.databinding.MainMenuBase;
import b.c.a.c_2;

import com.syrovia.reading_project.R;

/**
 * Tab page that wires the writing and speaking images, bookmark images, history button and promo
 * banner to their click handlers.
 */
public class WritingTabFragment extends a.k.a.d_2 {

    public static final int DEFAULT_TAB = 0;

    public MainMenuBase binding;

    @Override
    public View E(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        // The binding is assigned before the try block, so the root view returned below exists
        // even if wiring fails.
        binding = a.i.d_2.c(inflater, R.layout.fragment_tab_writing, container, false);

        // Any failure while loading images or setting listeners is only recorded as a stat; the
        // view is still returned, possibly partly wired.
        try {
            c_2.f(this).j(R.drawable.i_writing).u(this.binding.writingImage);
            c_2.f(this).j(R.drawable.i_speaking).u(this.binding.speakingImage);
            c_2.f(this).j(R.drawable.i_fox_bookmark).u(this.binding.writingBookmarkImage);
            c_2.f(this).j(R.drawable.i_fox_bookmark).u(this.binding.speakingBookmarkImage);
            c_2.f(this).j(R.drawable.gong_handeock_dock).u(this.binding.promoImage);
            // Premium users never see the promo header, caption or image. Visibility value 8 hides
            // the view and frees its space.
            if (AppState.premium) {
                this.binding.promoHeader.setVisibility(8);
                this.binding.promoCaption.setVisibility(8);
                this.binding.promoImage.setVisibility(8);
            }
            // The promo listener is attached even when the image is hidden; a hidden view cannot
            // be clicked.
            this.binding.promoImage.setOnClickListener(new PromoBannerClickListener(this));
            this.binding.writingImage.setOnClickListener(new WriteActivityListener(this));
            this.binding.speakingImage.setOnClickListener(new SpeakActivityListener(this));
            this.binding.writingBookmarkImage.setOnClickListener(new WriteBookmarkListener(this));
            this.binding.historyButton.setOnClickListener(new HistoryClickListener(this));
            this.binding.naverClipButton.setOnClickListener(EnglishNaverClipListener.INSTANCE);
            this.binding.speakingBookmarkImage.setOnClickListener(new SpeakBookmarkListener(this));
        } catch (Exception e) {
            AppState.application.dialogHelper.recordQuizLast("Page_Writing", "exception");
        }

        return binding.c;
    }

    @Override
    public void K() {
        // flags the lifecycle callback as called
        H = true;
    }

    @Override
    public void L() {
        // Only sets the flag, with no other work on this callback.
        H = true;
    }

    @Override
    public void F() {
        super.F();
    }
}
