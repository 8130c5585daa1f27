/*
 * Wires up the quote screen. It opens or creates a local SQLite database with its favoriteTable,
 * attaches a QuoteTabAdapter to the pager, links the tab strip to it and restores the saved tab.
 * loadBackground separately fetches a drawable resource with Glide and sets it as a view's
 * background once it has loaded.
 */
package app.quote.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.core.AppState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.syrovia.reading_project.R;
import com.google.android.material.tabs.TabLayout;

public class QuoteTabsSetup {

    public QuoteTabsSetup() {
        // Mode 0 is Context.MODE_PRIVATE. The handle is kept on the shared application object, and
        // IF NOT EXISTS lets setup run again without error.
        AppState.application.writableDb = AppState.application.openOrCreateDatabase("myQuoteDB.db", 0, null);
        AppState.application.writableDb.execSQL("CREATE TABLE IF NOT EXISTS " + "favoriteTable" + "(quotes text not null, author text);");

        try{

            TabLayout tabLayout = AppState.application.findViewById(R.id.layout_quote_tab);
            QuietTabListener addListener1 = new QuietTabListener(this);
            tabLayout.addOnTabSelectedListener(addListener1);

            ViewPager viewPager = AppState.application.findViewById(R.id.quote_pager);

            QuoteTabAdapter adapter1 = new QuoteTabAdapter(AppState.application.getSupportFragmentManager());
            viewPager.setAdapter(adapter1);
            viewPager.setOffscreenPageLimit(1);
            tabLayout.setupWithViewPager(viewPager);

            // Enable scrolling
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            // With no saved "quotetabLayout" value, position 2, the "adversity" tab, opens.
            viewPager.setCurrentItem(AppState.application.settings.prefs.getInt("quotetabLayout", 2));
            viewPager.setCurrentItem(AppState.application.settings.prefs.getInt("quotetabLayout", 2));


            // This listener is registered only after the saved position is restored. Those
            // selection changes reach QuietTabListener but not this one.
            QuoteTabListener addListener2 = new QuoteTabListener(this);
            tabLayout.addOnTabSelectedListener(addListener2);



        }catch (Exception ignored){}
    }

    /**
     * load background
     */
    public void loadBackground(Context context, final View view, int bg){
        RequestBuilder<Drawable> bgLoader = Glide.with(context)
                .load(bg);

        // The load is asynchronous: the background changes only when onResourceReady runs.
        bgLoader.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground((Drawable) resource);
            }
        });
    }

}
