/*
 * Lists saved favourite quotes from the favoriteTable in the app's database. onCreateView reads
 * every row, builds Quotes from the first two columns, and calls populateList only when a row came
 * back. populateList attaches a QuoteAdapter and a vertical layout to the recycler view, then
 * calls StringUtils.loadSheet.
 */
package app.quote.category;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.quote.adapter.Quote;
import app.quote.adapter.QuoteAdapter;
import app.reading.databinding.RecyclerBinding;
import androidx.fragment.app.Fragment;
import app.util.StringUtils;
import com.syrovia.reading_project.R;

import java.util.ArrayList;

public class FavoriteTabFragment extends Fragment {

    public RecyclerBinding binding;
    public QuoteAdapter adapter;
    public String tableName = "favoriteTable";
    public ArrayList<Quote> favorites;
    public String category = "fav";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_sample, container, false);
        favorites = new ArrayList<>();


        try{
            favorites.clear();

            // Columns are read by position: column 0 becomes q and column 1 becomes a.
            Cursor cursor = AppState.application.writableDb.rawQuery("SELECT * FROM " + tableName, null);
            // With zero rows populateList is skipped, so the recycler view gets no adapter or
            // layout manager.
            if (cursor.getCount() > 0){
                while (cursor.moveToNext()) {

                    String q = cursor.getString(0);
                    String a = cursor.getString(1);

                    // A backtick in stored text is shown as an apostrophe. A null q makes contains
                    // throw, which the NullPointerException branch handles.
                    if (q.contains("`")){
                        q = q.replaceAll("`", "'");
                    }

                    // Inserting at index 0 reverses cursor order, so rows A then B become [B, A]
                    // and the last row read is shown first.
                    favorites.add(0,new Quote(q,a));
                }
                cursor.close();

                populateList();
            }

        }catch (SQLException se){
            // A query failure only shows a short toast; the empty view is still returned.
            Toast.makeText(AppState.application, "error", Toast.LENGTH_SHORT).show();
        }catch (NullPointerException ne){
            AppState.application.tabManager.recordStat("오류오류3_","");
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


    public final void populateList() {
        adapter = new QuoteAdapter(AppState.application, favorites, "fav", binding.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // "sheet_" + 카테고리 키로 시트 설정 연동
        StringUtils.loadSheet(
                StringUtils.buildKey("sheet_"),
                category,
                AppState.application.settings,
                binding.recyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
