/*
 * Builds the listening tab and manages its top banner ad. onCreateView inflates
 * fragment_tab_listen and loads the images. Unless ads are removed, it schedules
 * ListenTopAdRunnable 200 ms later on a new Handler; otherwise it hides the lock image. The
 * lifecycle overrides forward pause, resume and destroy to the bannerAdTop view while ads are
 * enabled.
 */
package app.audio.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovia.reading_project.R;
import com.kakao.adfit.ads.ba.BannerAdView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.core.AppState;
import app.reading.databinding.ListenScreenBaseBinding;
import com.bumptech.glide.Glide;

public class ListenFragment extends Fragment {
  public ListenScreenBaseBinding binding;
  /**
   * Created only when ads are enabled, so it stays null for ad-free users; onDestroy checks for
   * that.
   */
  private Handler adHandler;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_tab_listen, container, false);
    try {
      Glide.with(this).load(R.drawable.i_listening).into(binding.listenImage);
      Glide.with(this).load(R.drawable.i_fox_listen_quiz).into(binding.quizImage);
      Glide.with(this).load(R.drawable.i_fox_bookmark).into(binding.bookmarkImage);
      Glide.with(this).load(R.drawable.i_fox_listen_continue).into(binding.continueImage);

      if(AppState.adRemoved) binding.lockImage.setVisibility(View.GONE);
      else {
        // new Handler() binds to the calling thread's Looper, which here is the main thread
        // running onCreateView.
        adHandler = new Handler();
        adHandler.postDelayed(new ListenTopAdRunnable(this), 200L);
      }

      binding.listenImage.setOnClickListener(new ListenActivityClickListener(this));
      binding.quizImage.setOnClickListener(new ListenQuizClickListener(this));
      binding.continueImage.setOnClickListener(new ListenNoteClickListener(this));
      binding.bookmarkImage.setOnClickListener(new ListenBookmarkClickListener(this));
      binding.playButton.setOnClickListener(PlayClickListener.INSTANCE);
      binding.asmrButton.setOnClickListener(AsmrClickListener.INSTANCE);
      binding.trainingButton.setOnClickListener(TrainingClickListener.INSTANCE);
    } catch(Exception e) {
      AppState.application.tabManager.recordQuizLast("Page_Listen", "exception");
    }

    return binding.getRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
    try {
      // The adRemoved check leaves the ad view untouched for ad-free users. A null binding, as
      // when onCreateView never ran, throws a NullPointerException that the catch ignores.
      if(!AppState.adRemoved) {
        BannerAdView bannerAdTop = binding.bannerAdTop;
        if(bannerAdTop != null) bannerAdTop.pause();
      }
    } catch(NullPointerException e){}
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      if(!AppState.adRemoved) {
        BannerAdView bannerAdTop = binding.bannerAdTop;
        if(bannerAdTop != null) bannerAdTop.resume();
      }
    } catch(NullPointerException e){}
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pending callbacks are cleared before the banner is destroyed, so a not-yet-run
    // ListenTopAdRunnable will not run afterwards.
    if(adHandler != null) adHandler.removeCallbacksAndMessages(null);
    try {
      if(!AppState.adRemoved) {
        BannerAdView bannerAdTop = binding.bannerAdTop;
        if(bannerAdTop != null) bannerAdTop.destroy();
      }
    } catch(NullPointerException e){}
  }
}
