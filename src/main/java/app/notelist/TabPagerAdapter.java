/*
 * Supplies a FragmentPagerAdapter with seven fixed tabs, pairing each title with the fragment at
 * the same array index.
 */
package app.notelist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.audio.listener.AudioTabFragment;
import app.audio.listener.GongFragment;
import app.audio.listener.GramFragment;
import app.audio.listener.ListenFragment;
import app.audio.listener.ReadFragment;
import app.audio.listener.VocaFragment;
import app.audio.listener.WritingTabFragment;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public String[] titles;
    /**
     * All seven fragments are built once in the constructor, and getItem returns these same
     * instances on every call.
     */
    public Fragment[] fragments = new Fragment[7];

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        // titles[i] labels fragments[i], so reordering one array needs the same change in the
        // other.
        titles = new String[]{"듣기", "문법", "독해", "단어", "오디오 학습","공무원", "작문·말하기"};

        fragments[0] = new ListenFragment();
        fragments[1] = new GramFragment();
        fragments[2] = new ReadFragment();
        fragments[3] = new VocaFragment();
        fragments[4] = new AudioTabFragment();
        fragments[5] = new GongFragment();
        fragments[6] = new WritingTabFragment();
    }

    @Override
    public int getCount() {
        // The count comes from fragments, so titles must have at least as many entries. Valid
        // positions run from 0 to 6.
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
