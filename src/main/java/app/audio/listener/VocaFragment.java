/*
 * Builds the vocabulary tab and runs the fox image animation. onCreateView inflates
 * fragment_tab_voca, loads menu images, switches ad and purchase views on AppState.adRemoved, and
 * wires listeners. FoxClickListener shows fox_1 and sends a delayed message to handler, whose
 * handleMessage restores fox_2. Setup errors after inflation are recorded as "Page_Voca" and
 * swallowed.
 */
package app.audio.listener;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovia.reading_project.R;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.core.AppState;
import app.reading.databinding.MainMenuBinding;
import com.bumptech.glide.Glide;

public class VocaFragment extends Fragment {
    /** Read by the tab's link listeners, like AudioTabFragment.TAB_INDEX. */
    public static final int TAB_INDEX = 0;
    /**
     * Read by FoxClickListener and by the handler; it is null until onCreateView runs.
     */
    public MainMenuBinding binding;

    public SQLiteDatabase database;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Glide.with(getActivity()).load(R.drawable.fox_2).into(binding.foxImage);
            } catch (NullPointerException e) {
                AppState.log("njuiowejiowef");
            }
        }
    };
    public String dbName = "elangDB.db";
    public String tableName = "Voca";
    public androidx.appcompat.app.AlertDialog helper;
    public Cursor cursor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_tab_voca, container, false);

        try {
            Glide.with(this).load(R.drawable.i_fox_quiz_voca).into(binding.quizVocaImage);
            Glide.with(this).load(R.drawable.i_fox_amgi).into(binding.amgiImage);
            Glide.with(this).load(R.drawable.i_word).into(binding.wordImage);
            Glide.with(this).load(R.drawable.i_toast).into(binding.toastImage);
            Glide.with(this).load(R.drawable.i_fox_voca_image).into(binding.vocaImage);

            // Ad-free users lose the purchase view and both hide views and get showView instead;
            // everyone else gets youtubeImage made visible.
            if (AppState.adRemoved) {
                binding.purchaseView.setVisibility(View.GONE);
                binding.hideView1.setVisibility(View.GONE);
                binding.hideView2.setVisibility(View.GONE);
                binding.showView.setVisibility(View.VISIBLE);
            } else {
                Glide.with(this).load(R.drawable.img_youtube_mych).into(binding.youtubeImage);
                binding.youtubeImage.setVisibility(View.VISIBLE);
            }

            // Every listener is attached regardless of adRemoved; hidden views simply receive no
            // taps.
            binding.youtubeImage.setOnClickListener(new VocabDialogFragmentWebLinkOpenClick(this));
            binding.quizVocaImage.setOnClickListener(new QuizModeClickListener(this));
            binding.amgiImage.setOnClickListener(new VocabDialogFragmentVocaActivityOpenClick(this));
            binding.wordImage.setOnClickListener(new VocabDialogFragmentVocaModeDialogClick(this));
            binding.vocaImage.setOnClickListener(new VocabModeDialogClickListener(this));
            binding.toastImage.setOnClickListener(new ToastDialogClickListener(this));
            binding.hideView1.setOnClickListener(AudioclipEnglishShareClickListener.INSTANCE);
            binding.showView.setOnClickListener(NaverAudioClipEnglishListener.INSTANCE);
            binding.vocaLinkView.setOnClickListener(VocabDialogFragmentNaverEnglishSearchClick.INSTANCE);
            // This listener and the handler both reach foxImage through binding.
            binding.foxImage.setOnClickListener(new FoxClickListener(this));
            binding.purchaseView.setOnClickListener(new PurchaseClickListener(this));
        } catch (Exception e) {
            AppState.application.tabManager.recordQuizLast("Page_Voca", "exception");
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
