/*
 * Builds the grammar tab. onCreateView inflates fragment_tab_gram, creates the DialogHelper that
 * the Mun9 and dictionary listeners query for network state, loads the menu images with Glide,
 * hides the promotional link and premium view for ad-free users, and wires click listeners. All
 * setup after inflation shares one try block, whose failure is recorded and swallowed.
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
import app.reading.databinding.GrammarScreenBaseBinding;
import com.bumptech.glide.Glide;

public class GramFragment extends Fragment {
    /** Read by the tab's link listeners, like AudioTabFragment.TAB_INDEX. */
    public static final int TAB_INDEX = 0;
    public GrammarScreenBaseBinding binding;
    /**
     * Recreated on each onCreateView. Mun9ClickListener and DictGramClickListener call its
     * checkNetwork, so it must be assigned before those views can be tapped.
     */
    public DialogHelper player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_tab_gram, container, false);
        try {
            player = new DialogHelper(getContext(), getActivity());

            Glide.with(this).load(R.drawable.i_grammar).into(binding.grammarImage);
            Glide.with(this).load(R.drawable.i_fox_bookmark).into(binding.bookmarkImage);
            Glide.with(this).load(R.drawable.i_fox_mun6).into(binding.mun6Image);
            Glide.with(this).load(R.drawable.i_fox_mun9).into(binding.mun9Image);
            Glide.with(this).load(R.drawable.i_fox_gramdict).into(binding.gramDictImage);
            Glide.with(this).load(R.drawable.munlink).into(binding.munLinkImage);

            // munLinkImage still gets a listener below, but once hidden it cannot be tapped.
            if (AppState.adRemoved) {
                binding.munLinkImage.setVisibility(View.GONE);
                binding.premiumHiddenView.setVisibility(View.GONE);
            }

            // If DialogHelper construction threw, none of these listeners are attached, so no
            // listener ever runs with a null player.
            binding.mun6Image.setOnClickListener(new Mun6ClickListener(this));
            binding.mun9Image.setOnClickListener(new Mun9ClickListener(this));
            binding.gramDictImage.setOnClickListener(new DictGramClickListener(this));
            binding.munLinkImage.setOnClickListener(new KmongLinkClickListener(this));
            binding.grammarImage.setOnClickListener(new GramActivityClickListener(this));
            binding.bookmarkImage.setOnClickListener(new BookmarkOpenClickListener(this));
            binding.linkView.setOnClickListener(AudioclipEnglishClickListener.INSTANCE);
            binding.developerView.setOnClickListener(DeveloperPageClickListener.INSTANCE);
        } catch (Exception e) {
            // Recorded under "Page_Gram"; the root view is still returned.
            AppState.application.tabManager.recordQuizLast("Page_Gram", "exception");
        }

        return binding.getRoot();
    }
    @Override
    public void setUserVisibleHint(final boolean visible) {
        super.setUserVisibleHint(visible);
    }
}
