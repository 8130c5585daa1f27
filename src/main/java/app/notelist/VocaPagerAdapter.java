/*
 * Builds one pager page per TitledText, showing its title and content at text sizes taken from
 * AppState, and hides the content while AppState.secretMode is set. Each page view serves as its
 * own key object, is kept in viewCache under its position, and is dropped from the cache when the
 * pager destroys it. getItemPosition reports every page as gone, so each refresh makes the pager
 * destroy and re-create all pages, which picks up the current AppState settings.
 */
package app.notelist;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.AppState;

import app.model.TitledText;

import app.util.StringUtils;

import com.syrovia.reading_project.R;

import java.util.ArrayList;

public class VocaPagerAdapter extends androidx.viewpager.widget.PagerAdapter{
    /**
     * These hold the views of the page created most recently, which need not be the page on
     * screen.
     */
    public TextView titleView;
    public TextView subtitleView;
    public LayoutInflater inflater;
    /**
     * Holds an entry only between instantiateItem and destroyItem for that position.
     */
    public SparseArray<View> viewCache = new SparseArray<>();



    public ArrayList<TitledText> pages;

    /**
     * Notifies the pager and every registered observer of the change.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public VocaPagerAdapter(LayoutInflater inflater, ArrayList<TitledText> sentences) {
        this.inflater = inflater;
        this.pages = sentences;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return (view == o) ? true : false;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE.
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        viewCache.remove(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the layout root's layout parameters are not applied before
        // the container adds it.
        View view = inflater.inflate(R.layout.voca_page, null);
        titleView = (TextView) view.findViewById(R.id.tv1);
        subtitleView = (TextView) view.findViewById(R.id.tv2);

        StringUtils.styleText(titleView);
        StringUtils.styleText(subtitleView);
        titleView.setText(pages.get(position).title);
        subtitleView.setText(pages.get(position).content);
        if (!AppState.secretMode) subtitleView.setVisibility(View.VISIBLE);
        else subtitleView.setVisibility(View.INVISIBLE);
        titleView.setTextSize(AppState.textSizeUp);
        subtitleView.setTextSize(AppState.textSizeDown);
        container.addView(view);
        viewCache.put(position, view);
        return view;
    }
}
