/*
 * Drives a scrolling word list that has a trailing footer row, meanings that can be hidden,
 * swipe-to-exclude and a timed auto-play that speaks each word. Binding records the last bound
 * position in index. The scroll listener saves that position as a resume point, and the handler's
 * ticks read it to decide which row to scroll to and speak. Swiping a row calls excludeWord, which
 * records the word in the exclusion table, updates the counters and restarts the ticks almost at
 * once with advancing set. Field initializers run before the constructor body, so swipeCallback
 * exists when the constructor attaches it.
 */
package app.notelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AppSettings;

import app.core.AppState;

import app.core.DialogHelper;

import app.util.StringUtils;

import com.syrovia.reading_project.R;

import java.util.ArrayList;

public class VocaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Parallel lists: entry i of meanings belongs to entry i of words, so every removal must hit
     * both at the same index.
     */
    public ArrayList<String> words;
    public ArrayList<String> meanings;
    public RecyclerView recyclerView;
    public TextView countView;
    public AppSettings prefs;
    public DialogHelper tts;
    public SQLiteDatabase database;
    public String vocaTableName = "Voca";
    public String excludeTableName = "excludeVocaListTable";
    /**
     * Shown in countView; each newly excluded word moves one from remainingCount to excludedCount.
     */
    public int remainingCount, excludedCount;
    /**
     * Pause between auto-play ticks, from AppState.autoVocaList in seconds; a value of 3 gives
     * 3000 ms.
     */
    public int delayMs;
    /**
     * Suffix for the per-list preference keys lastvoca and lastvoca_ghlehr, taken from
     * AppState.application.vocaListMode.
     */
    public int currentId;
    /**
     * index is the position bound most recently; lastIndex is the index the last tick acted on;
     * offset counts rows stepped past index while no new row was bound.
     */
    public int index, offset, lastIndex;
    public boolean meanTrans;
    /**
     * While true, handler ticks return without speaking or reposting, and a tap on a row speaks
     * its word.
     */
    public boolean stopped;
    /**
     * advancing is set by excludeWord to send the next tick down the post-removal branch, and it
     * is cleared by any tick that passes the stopped and paused check without throwing.
     */
    public boolean autoPlayVolume, advancing;

    public VocaListAdapter(Context context, ArrayList<String> words, ArrayList<String> meanings, final RecyclerView recyclerView, TextView countView, int excludedCount, TextView autoPlayTextButton, ImageView volume_image, TextView meanTransTextButton){
        this.context = context;
        this.words = words;
        this.meanings = meanings;
        this.recyclerView = recyclerView;
        this.countView = countView;
        this.excludedCount = excludedCount;
        remainingCount = words.size();

        tts = new DialogHelper(context);
        currentId = AppState.application.vocaListMode;
        prefs = new AppSettings(context);
        // With the keys absent, both flags read true, so auto-play speech is muted and meanings
        // start hidden.
        autoPlayVolume = prefs.prefs.getBoolean("vocalist_autoplay_vol", true);
        meanTrans = prefs.prefs.getBoolean("vocalist_meantrans", true);

        stopped = true;

        // Swipe callback
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
        // One private database handle serves excludeWord and VocaWordLongClick for this adapter's
        // life.
        database = context.openOrCreateDatabase("elangDB.db", Context.MODE_PRIVATE, null);
        this.delayMs = AppState.autoVocaList * 1000;
        autoPlayTextButton.setOnClickListener(new AutoplayToggleListener(this, autoPlayTextButton));
        meanTransTextButton.setOnClickListener(new VocalistMeantransToggleListener(this, meanTransTextButton));
        volume_image.setOnClickListener(new VocalistAutoplayVolumeListener(this, context, volume_image));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down saves a point seven rows behind the last bound row, and scrolling
                // up saves that row itself; a save happens only when index is a multiple of 3, so
                // index 21 on a downward scroll stores 14.
                if(dy > 0) {
                    if (index % 3 == 0) {
                        prefs.setInt("lastvoca"+currentId, index - 7);
                    }
                } else {
                    if (index % 3 == 0) {
                        prefs.setInt("lastvoca"+currentId, index);
                    }
                }
            }
        });
    }
    /**
     * Row for one word; its tap and long-press listeners are attached once here and look the word
     * up by the holder's adapter position when the event fires.
     */
    public class WordHolder extends RecyclerView.ViewHolder {
        public TextView engText, hanText;
        public Button excludeButton;

        public WordHolder(View itemView) {
            super(itemView);
            engText=(TextView)itemView.findViewById(R.id.vocalist_tv_eng);
            hanText=(TextView)itemView.findViewById(R.id.vocalist_tv_han);
            LinearLayout linear_vocalist = itemView.findViewById(R.id.linear_vocalist);
            excludeButton=(Button)itemView.findViewById(R.id.vocalist_btn_excl);
            itemView.setOnLongClickListener(new VocaWordLongClick(this, VocaListAdapter.this));
            itemView.setOnClickListener(new VocaWordClick(this, VocaListAdapter.this));

        }
    }
    /**
     * Footer row after the last word, showing the stored pass count on a button whose listener is
     * set at bind time.
     */
    public class LastItemHolder extends RecyclerView.ViewHolder {
        public Button lastButton;

        public LastItemHolder(View itemView) {
            super(itemView);
            lastButton=(Button)itemView.findViewById(R.id.vocalist_btn_last);
        }
    }
    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty word list still shows a single footer row.
        return words.size()+1;

    }
    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last word is the footer type 1; with 40 words that is
        // position 40.
        if(position==words.size()){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType){
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_item_voca, parent, false);
                holder=new WordHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_item_vocalast, parent, false);
                holder=new LastItemHolder(view);
                break;
            // Unknown view types fall back to a word row.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_item_voca, parent, false);
                holder=new WordHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Turns recycling off for the holder.
        holder.setIsRecyclable(false);
        // Any position except words.size() is a word row and is cast to WordHolder.
        if(position!=words.size()){
            final WordHolder wordHolder=(WordHolder)holder;
            wordHolder.engText.setText(words.get(position));
            wordHolder.hanText.setText(meanings.get(position));
            wordHolder.engText.setTextSize(AppState.vocaListTextSize);
            wordHolder.hanText.setTextSize(AppState.vocaListTextSize);
            // The listener captures this bind's position, so it must be rebuilt whenever positions
            // shift.
            wordHolder.excludeButton.setOnClickListener(new WordDeleteClickListener(this, position));
            // INVISIBLE hides the meaning but keeps its space, so the row height is the same
            // before and after it is revealed.
            if(meanTrans) {
                wordHolder.hanText.setVisibility(View.INVISIBLE);
            } else {
                wordHolder.hanText.setVisibility(View.VISIBLE);
            }
        }else{
            LastItemHolder lastItemHolder=(LastItemHolder)holder;
            // The label shows the stored pass count plus one, so a stored 2 is shown as 3.
            lastItemHolder.lastButton.setText(new StringBuilder().append("맨 위로 : ").append(prefs.getInt("lastvoca_ghlehr" + currentId) + 1).append(" 회독 완료\uD83D\uDC4D").toString());
            lastItemHolder.lastButton.setOnClickListener(new LastVocaResetListener(this));
        }
        // Set on every bind, word or footer, so index follows whichever row was bound last in
        // either scroll direction.
        this.index = position;
    }
    // swipe directions: left | right
    public ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, 12) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return true;
        }
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            try {
                // A detached holder gives -1 and the footer gives words.size(); both make
                // words.get throw before anything is written, and the catch shows the toast
                // instead.
                int position = viewHolder.getAdapterPosition();
                // The exclusion is written before the lists shrink, while position still points at
                // the swiped word.
                excludeWord(words.get(position));
                words.remove(position);
                meanings.remove(position);
                // notifyItemRemoved animates the removal, then the full refresh rebinds rows so
                // the positions captured by exclude-button listeners match the shorter list.
                recyclerView.getAdapter().notifyItemRemoved(position);
                VocaListAdapter.this.notifyDataSetChanged();
            } catch (IndexOutOfBoundsException e) {
                Toast.makeText(context, "오류가 있습니다. 단어장을 다시 실행 부탁드립니다.", Toast.LENGTH_LONG).show();
            }
        }
    };
    public void excludeWord(String eng){
        // Quotes become backticks before both lookup and insert, so a word such as don't is stored
        // and matched as don`t.
        if(eng.contains("'")) {
            eng = eng.replaceAll("'", "`");
        }
        Cursor cursor=database.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT excludeNum FROM "), excludeTableName, " WHERE excludeNum=?"),new String []{StringUtils.concat(eng, "")});
        if(cursor==null)return;
        // A word that is already excluded changes nothing: the counters stay the same and
        // auto-play is not restarted.
        if(cursor.getCount()<=0){
            database.execSQL(StringUtils.concat(StringUtils.newBuilder("INSERT INTO "), excludeTableName, "(excludeNum) VALUES(?);"), new Object[]{eng});
            excludedCount++;
            remainingCount--;
            // With 30 remaining and 2 excluded, one new exclusion shows 29 and 3.
            countView.setText(StringUtils.newBuilder("남음 : ").append(remainingCount).append("   제외 : ").append(excludedCount).toString());
            advancing = true;
            // Pending ticks are cleared before the 10 ms post so only one tick chain runs; while
            // paused, nothing is posted.
            handler.removeMessages(1);
            if(!AppState.application.paused) handler.sendEmptyMessageDelayed(1,10);
        }

    }
    /**
     * Each message 1 is one auto-play tick that posts the next one after delayMs; the tick picks
     * its case from index and lastIndex.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Queued ticks are dropped first, so this tick's own repost is the only one
                // pending; returning early ends the chain because nothing is reposted.
                handler.removeMessages(1);
                if (stopped || AppState.application.paused) return;
                // At or past the last word the tick wraps: it goes back to the top, stores one
                // more completed pass and speaks the first word; with 50 words this fires at index
                // 49, and an empty list throws here on words.get(0).
                if (index >= words.size() - 1) {
                    recyclerView.scrollToPosition(0);
                    index = 0;
                    prefs.setInt("lastvoca_ghlehr" + currentId, prefs.getInt("lastvoca_ghlehr" + currentId) + 1);
                    speak(VocaListAdapter.this, words.get(0), meanings.get(0));
                } else if (lastIndex != index) {
                    // After an exclusion this speaks the word before index and sets lastIndex two
                    // below it; with index 8 that speaks word 7 and leaves lastIndex 6, so the
                    // next tick still differs and speaks word 8.
                    if (advancing) {
                        recyclerView.scrollToPosition(index);
                        speak(VocaListAdapter.this, words.get(index - 1), meanings.get(index - 1));
                        lastIndex = index - 2;
                    } else {
                        // Normal step: with index 10 this scrolls to 11, speaks word 10 and
                        // records 10 in lastIndex.
                        if (index < words.size()) {
                            recyclerView.scrollToPosition(index + 1);
                            speak(VocaListAdapter.this, words.get(index), meanings.get(index));
                            lastIndex = index;
                        }
                    }
                    offset = 1;
                } else {
                    offset++;
                    recyclerView.scrollToPosition(index + offset);
                    if (index + offset < words.size())
                        speak(VocaListAdapter.this, words.get(index + offset), meanings.get(index + offset));
                }
                if (!AppState.application.paused) handler.sendEmptyMessageDelayed(1, delayMs);
                advancing = false;
            } catch (Exception e) {
                if (words.size() == 0) {
                    Toast.makeText(context, "오류가 있습니다. 단어장을 다시 실행 부탁드립니다.", Toast.LENGTH_LONG).show();
                }
            }
        }
    };
    /**
     * Called both by the handler ticks and by VocaWordClick, with the word and meaning passed in
     * rather than looked up.
     */
    public static void speak(VocaListAdapter adapter, String eng, String han) {
        // A true flag means muted; the meaning is spoken only when vocaListSoundMean is set.
        if(!adapter.autoPlayVolume) {
            adapter.tts.englishTts.speak(eng, 0, null, null);
            if(AppState.vocaListSoundMean) adapter.tts.koreanTts.speak(han, 0, null, null);
        }
    }
}
