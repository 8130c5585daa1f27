/*
 * Builds the Gong tab's menu screen. onCreateView inflates fragment_tab_gong through data binding,
 * loads each menu image with Glide, and hides the promotion link when AppState.adRemoved is set.
 * It then attaches click listeners, passing this fragment to those that launch activities and
 * shared INSTANCE objects to the plain link ones. All setup runs inside one try block, so a
 * failure skips the remaining wiring but the inflated root is still returned.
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
import app.core.DialogHelper;
import app.reading.databinding.AudioClipMenuBaseBinding;
import com.bumptech.glide.Glide;

public class GongFragment extends Fragment {
    /** Read by the tab's link listeners, like AudioTabFragment.TAB_INDEX. */
    public static final int tabIndex = 0;
    /**
     * Assigned on each onCreateView; it is null until the view has been created.
     */
    public AudioClipMenuBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_tab_gong, container, false);

        try {
            new DialogHelper(getContext(), getActivity());

            Glide.with(this).load(R.drawable.i_gonggram).into(binding.gongGramQuiz);
            Glide.with(this).load(R.drawable.i_gongvoca).into(binding.gongVocaQuiz);
            Glide.with(this).load(R.drawable.i_fox_conversation_qq).into(binding.gongConversationQuiz);
            Glide.with(this).load(R.drawable.gong_handeock_mo).into(binding.hanLink);

            Glide.with(this).load(R.drawable.i_haeng).into(binding.imageAucl1);
            Glide.with(this).load(R.drawable.i_heon).into(binding.imageAucl2);
            Glide.with(this).load(R.drawable.i_aucl_history).into(binding.imageAucl3);
            Glide.with(this).load(R.drawable.i_heonbeop).into(binding.imageAucl4);
            Glide.with(this).load(R.drawable.i_hyeong).into(binding.imageAucl5);

            // Only hanLink is hidden for ad-free users; its listener is still attached below,
            // though a GONE view receives no taps.
            if (AppState.adRemoved) {
                binding.hanLink.setVisibility(View.GONE);
            }

            // These quiz listeners keep a reference to this fragment so they can start activities
            // from it.
            binding.gongGramQuiz.setOnClickListener(new GongGramQuizListener(this));
            binding.gongVocaQuiz.setOnClickListener(new GongVocaQuizClickListener(this));
            binding.gongConversationQuiz.setOnClickListener(new QuizConversationClickListener(this));
            // The five audio-clip images share stateless singleton listeners; imageAucl1 and
            // imageAucl4 open the same search URL but record different stat keys.
            binding.imageAucl1.setOnClickListener(PublicLawSearchListener.INSTANCE);
            binding.imageAucl2.setOnClickListener(AdministrationAudioListener.INSTANCE);
            binding.imageAucl3.setOnClickListener(KoreanChannelListener.INSTANCE);
            binding.imageAucl4.setOnClickListener(CivilServiceSearchListener.INSTANCE);
            binding.imageAucl5.setOnClickListener(CivilServiceAudioListener.INSTANCE);

            binding.btnAesop.setOnClickListener(EnglishClipLinkListener.INSTANCE);
            binding.btnAudioclip.setOnClickListener(EnglishAudioListener.INSTANCE);
            binding.btnAudioclip2.setOnClickListener(AudioStudioListener.INSTANCE);

            binding.hanLink.setOnClickListener(new PromotionLinkListener(this));
        } catch (Exception e) {
            // Any exception after inflation is reported as a "Page_Gong" failure and swallowed.
            // Views wired before the failure keep working, and the later ones stay inert.
            AppState.application.tabManager.recordQuizLast("Page_Gong", "exception");
        }

        return binding.getRoot();
    }


    @Override
    public void setUserVisibleHint(final boolean visible) {
        super.setUserVisibleHint(visible);
    }
}
