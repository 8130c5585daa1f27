/*
 * Shows a note-reading list: one row per BookmarkRecord, then one footer row. Flags read from
 * preferences decide which parts of each row are hidden. A row can list up to 15 word slots.
 * toggleWord flips a slot's check state and adds or removes that word in the Voca table, and
 * restoreCheckedState reapplies the check state on bind. Swiping a row passes its mun to
 * excludeWord, which records it once in excludeNoteReadTable and updates the remaining/excluded
 * counter. The toggle buttons given to the constructor get listeners that hold this adapter so
 * they can change its flags and redraw. A scroll listener saves a position under "lastnoteread".
 */
package app.notelist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AppSettings;
import app.core.AppState;
import app.core.DialogHelper;
import app.model.BookmarkRecord;
import app.util.StringUtils;

import com.syrovia.reading_project.R;

import java.util.ArrayList;

public class NoteReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Excluded words live in column excludeNum of this table. excludeWord checks for the word
     * before inserting, so each word is stored at most once.
     */
    public String excludeTable = "excludeNoteReadTable";
    public Context context;
    /**
     * Holds the position most recently bound in onBindViewHolder, footer included, not the first
     * row on screen. Only the scroll listener reads it.
     */
    public int currentPosition;
    public DialogHelper tts;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    public ArrayList<BookmarkRecord> items = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Both counts are shown in countText. Each new exclusion moves one from remainingCount to
     * excludedCount.
     */
    public int excludedCount,remainingCount;
    public TextView countText;
    /**
     * For each flag, true means hide. meanTrans hides hanView, gramTrans hides the grammar views,
     * and vocaTrans hides the word-slot layout. When autoPlayVolume is true, WordItemClickListener
     * does not speak the row's word. All four mirror "noteread_*" preferences that default to
     * true.
     */
    public boolean autoPlayVolume, meanTrans, vocaTrans, gramTrans;
    public AppSettings prefs;
    public SQLiteDatabase database;
    /**
     * The checked-word table. toggleWord and restoreCheckedState use its dan column, and
     * toggleWord also writes mean.
     */
    public String tableName = "Voca"; // 변수로 설정

    /**
     * context must be an Activity, because it is cast to one for DialogHelper. excludedCount is
     * the count the caller already has; remainingCount starts at the number of bookmarks.
     */
    public NoteReadAdapter(Context context, RecyclerView recyclerView, TextView countText, int excludedCount,
                           ImageView autoplayVolumeIcon, TextView meanTransView, ArrayList<BookmarkRecord> bookmarks,
                           TextView vocaTransView, TextView gramTransView) {

        // RecyclerView 및 기타 멤버 변수 초기화
        this.context = context;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.excludedCount = excludedCount;
        // Keeps the caller's list itself, not a copy, so removals made here also change the
        // caller's list.
        this.items = bookmarks;
        this.remainingCount = bookmarks.size();

        // TTS 초기화
        this.tts = new DialogHelper(context, (android.app.Activity) context);

        // Preferences are read only once here. After that, the toggle listeners update the
        // matching fields themselves.
        prefs = new AppSettings(context);
        autoPlayVolume = prefs.prefs.getBoolean("noteread_autoplay_vol",true);
        meanTrans = prefs.prefs.getBoolean("noteread_meantrans",true);
        vocaTrans = prefs.prefs.getBoolean("noteread_vocatrans",true);
        gramTrans = prefs.prefs.getBoolean("noteread_gramtrans",true);
        // swipeCallback is a field initializer, so it has already run when the constructor body
        // reaches this line. The helper allows left and right swipes and no drag.
        ItemTouchHelper imageTouchHelper = new ItemTouchHelper(swipeCallback);
        imageTouchHelper.attachToRecyclerView(recyclerView);

        // 데이터베이스 열기
        database = context.openOrCreateDatabase("elangDB.db", Context.MODE_PRIVATE, null);

        // 의미 번역 버튼 클릭 이벤트 설정
        meanTransView.setOnClickListener(new NoteReadMeanTransClick(this, meanTransView, context));
        // Each listener gets this adapter so it can change the adapter's fields and call
        // notifyDataSetChanged.
        vocaTransView.setOnClickListener(new VocaTransToggleListener2(this, vocaTransView, context));
        gramTransView.setOnClickListener(new GramTransToggleListener(this, gramTransView, context));
        autoplayVolumeIcon.setOnClickListener(new NoteReadAutoplayVolumeListener(this, context, autoplayVolumeIcon));

        // Saves "lastnoteread" only when currentPosition is a multiple of 3. When scrolling down
        // (dy > 0) it stores currentPosition - 7, e.g. 21 gives 14. When scrolling up or on dy ==
        // 0 it stores currentPosition unchanged, e.g. 21.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if(currentPosition%3 == 0) {
                        StringUtils.putInt(prefs.prefs,"lastnoteread", currentPosition - 7);
                    }
                } else {
                    if(currentPosition%3 == 0) {
                        StringUtils.putInt(prefs.prefs,"lastnoteread", currentPosition );
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });
    }

    // 스와이프 콜백 설정
    public ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START | ItemTouchHelper.END) {
        // Drag directions are 0, so ItemTouchHelper never starts a drag and this return value has
        // no effect.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            try {
                // Swiping the footer gives position items.size(), and NO_POSITION is -1. Either
                // makes items.get throw IndexOutOfBoundsException, which the catch turns into an
                // error toast with no change to data.
                int position = viewHolder.getAdapterPosition();
                // The word is read before removal, because afterwards this index points at the
                // following row.
                String word = items.get(position).mun;
                excludeWord(word);
                items.remove(position);
                recyclerView.getAdapter().notifyItemRemoved(position);
                // A full rebind follows the removal notice. Every row's listeners were built with
                // bind-time positions, so rows after the removed one must get their shifted
                // positions.
                notifyDataSetChanged();
            } catch (IndexOutOfBoundsException e) {
                Toast.makeText(context, "오류가 있습니다. 단어장을 다시 실행 부탁드립니다.", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Marks or unmarks one slot. A check raises AppState.selectedWordCount, styles the slot as
     * clicked and stores the word; an uncheck lowers the count, turns the slot blue and deletes
     * the word.
     */
    public void toggleWord(int position, TextView wordView, String word, String mean) {
        AppState.application.doNothing();
        String query;
        // A slot's check state is its view's tag, set on each bind, so every row keeps its own;
        // the slot index in position is no longer needed for it.
        if (!Boolean.TRUE.equals(wordView.getTag())) {
            // 단어가 선택되지 않은 상태에서 선택을 했을 때
            AppState.selectedWordCount++;
            wordView.setBackground(context.getDrawable(R.drawable.bg_vocabtn_click));
            wordView.setTag(Boolean.TRUE);

            query = "SELECT dan FROM " + tableName + " WHERE dan=?";
            Cursor cursor = database.rawQuery(query, new String[]{word});
            // The insert runs only when no Voca row has this dan, so checking the same word from
            // two rows stores one row with the first meaning given.
            if (cursor != null && cursor.getCount() <= 0)
                database.execSQL("INSERT INTO " + tableName + "(dan, mean) VALUES(?,?);", new Object[]{word, mean});
        } else {
            // 단어가 선택된 상태에서 선택을 해제하거나 제거할 때
            AppState.selectedWordCount--;
            wordView.setBackground(context.getDrawable(R.drawable.bg_btn_blue));
            wordView.setTag(Boolean.FALSE);


            query = "DELETE FROM " + tableName + " WHERE dan=?";
            // Deletes every Voca row with this dan. A slot in another row that shows the same word
            // keeps its checked look until that row is bound again.
            database.execSQL(query, new String[]{word});
        }
    }

    /**
     * Scans every row of tableName and marks the slot as checked if any dan value equals word.
     * This runs once per visible slot, so each bind does up to 15 full table scans. The check state
     * is kept in the view's tag; position is not needed for it.
     */
    public void restoreCheckedState(int position, TextView wordView, String word) {
        // 데이터베이스에서 단어의 체크 상태를 복원
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String databaseWord = cursor.getString(cursor.getColumnIndex("dan"));
                    // This only ever sets TRUE and never FALSE. A word absent from Voca keeps
                    // whatever tag the caller left, so onBindViewHolder clears all slots to FALSE
                    // before calling this.
                    if (databaseWord.equals(word)){
                        wordView.setBackground(context.getDrawable(R.drawable.bg_vocabtn_click));
                        wordView.setTag(Boolean.TRUE);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // 아이템 수 설정 (마지막 항목 추가)
    @Override
    public int getItemCount() {
        // One extra row for the footer: 10 bookmarks give 11 rows, with the footer at position 10.
        return items.size() + 1;
    }

    // 아이템 뷰 타입 설정
    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last bookmark gets view type 1, the footer.
        return (position == items.size()) ? 1 : 0;
    }

    // 뷰홀더 생성
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_note_read, parent, false);
                viewHolder = new WordItemHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_item_vocalast, parent, false);
                viewHolder = new LastItemHolder(view);
                break;
            // Any unexpected view type falls back to the word row layout.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_item_note_read, parent, false);
                viewHolder = new WordItemHolder(view);
        }
        return viewHolder;
    }


    // 뷰홀더 바인딩
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Keeps this holder out of RecyclerView's recycle pool, so its slot tags and listeners are
        // not carried into another holder reuse.
        viewHolder.setIsRecyclable(false);
        if(position != items.size()) {
            WordItemHolder itemHolder = (WordItemHolder) viewHolder;
            WordItemHolder.getEngView(itemHolder).setText(items.get(position).mun);
            WordItemHolder.getHanView(itemHolder).setText(items.get(position).han);
            WordItemHolder.getGramKeyView(itemHolder).setText(items.get(position).gramKey);
            WordItemHolder.getGramView(itemHolder).setText(items.get(position).gram);
            WordItemHolder.getEngView(itemHolder).setTextSize(AppState.textSize);
            WordItemHolder.getHanView(itemHolder).setTextSize(AppState.textSize);
            WordItemHolder.getGramKeyView(itemHolder).setTextSize(AppState.textSize);
            WordItemHolder.getGramView(itemHolder).setTextSize(AppState.textSize);

            // The exclude button receives the bind-time position, like every slot listener below.
            WordItemHolder.getExclButton(itemHolder).setOnClickListener(new ItemDeleteClickListener(this,position));

            // INVISIBLE keeps the meaning's space in the layout. WordItemClickListener makes it
            // visible again when the row is tapped.
            if(meanTrans) WordItemHolder.getHanView(itemHolder).setVisibility(View.INVISIBLE);
            else WordItemHolder.getHanView(itemHolder).setVisibility(View.VISIBLE);

            // GONE removes both grammar views from the layout, so the row shrinks rather than
            // leaving a gap.
            if(gramTrans) {
                WordItemHolder.getGramKeyView(itemHolder).setVisibility(View.GONE);
                WordItemHolder.getGramView(itemHolder).setVisibility(View.GONE);
            } else {
                WordItemHolder.getGramKeyView(itemHolder).setVisibility(View.VISIBLE);
                WordItemHolder.getGramView(itemHolder).setVisibility(View.VISIBLE);
            }

            // When vocaTrans is set, the whole slot layout is hidden and no slot text, listener or
            // check state is bound.
            if(vocaTrans) WordItemHolder.getLinearLayout(itemHolder).setVisibility(View.GONE);
            else {
                WordItemHolder.getLinearLayout(itemHolder).setVisibility(View.VISIBLE);
                // All 15 slots are reset to hidden, blue and unchecked first. Slots after the
                // first unused entry then stay hidden, and restoreCheckedState, which only sets
                // TRUE, starts from FALSE.
                for (int i = 0; i < 15; i++) {
                    WordItemHolder.getWordViews(itemHolder)[i].setVisibility(View.GONE);
                    WordItemHolder.getWordViews(itemHolder)[i].setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_blue));
                    WordItemHolder.getWordViews(itemHolder)[i].setTag(Boolean.FALSE); // 초기 체크 상태 초기화
                }

                // 첫 "null" 항목에서 나머지 단어 표시를 멈춤
                try {
                    // An unused slot holds the string "null". Throwing jumps to the empty catch,
                    // so filling stops at the first such entry: with dan1 to dan3 set and dan4
                    // "null", slots 0 to 2 are shown. A dan field that is Java null makes equals
                    // throw the same exception and ends filling the same way.
                    if(items.get(position).dan1.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[0].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[0].setText(items.get(position).dan1 + " : " + items.get(position).hae1);
                    // Check state is restored after the slot's text is set and before its
                    // listeners are attached.
                    restoreCheckedState(0,WordItemHolder.getWordViews(itemHolder)[0],items.get(position).dan1); // 체크 상태 복원
                    // Each slot gets its own long-click and click listener classes. Every
                    // long-click listener takes this adapter and the row position, and every click
                    // listener also takes the holder.
                    WordItemHolder.getWordViews(itemHolder)[0].setOnLongClickListener(new FourthItemLongClickListener(this,position));
                    WordItemHolder.getWordViews(itemHolder)[0].setOnClickListener(new Word0ClickListener(this ,viewHolder,position));

                    if(items.get(position).dan2.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[1].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[1].setText(items.get(position).dan2 + " : " + items.get(position).hae2);
                    restoreCheckedState(1, WordItemHolder.getWordViews(itemHolder)[1], items.get(position).dan2);
                    WordItemHolder.getWordViews(itemHolder)[1].setOnLongClickListener(new SecondItemLongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[1].setOnClickListener(new QuaternaryActionClickListener(this, viewHolder, position));

                    if(items.get(position).dan3.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[2].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[2].setText(items.get(position).dan3 + " : " + items.get(position).hae3);
                    restoreCheckedState(2, WordItemHolder.getWordViews(itemHolder)[2], items.get(position).dan3);
                    WordItemHolder.getWordViews(itemHolder)[2].setOnLongClickListener(new NoteItemLongClick(this, position));
                    WordItemHolder.getWordViews(itemHolder)[2].setOnClickListener(new PrimaryActionClickListener(this, viewHolder, position));

                    if(items.get(position).dan4.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[3].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[3].setText(items.get(position).dan4 + " : " + items.get(position).hae4);
                    restoreCheckedState(3, WordItemHolder.getWordViews(itemHolder)[3], items.get(position).dan4);
                    WordItemHolder.getWordViews(itemHolder)[3].setOnLongClickListener(new FirstItemLongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[3].setOnClickListener(new WordSlotClick3(this, viewHolder, position));

                    if(items.get(position).dan5.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[4].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[4].setText(items.get(position).dan5 + " : " + items.get(position).hae5);
                    restoreCheckedState(4, WordItemHolder.getWordViews(itemHolder)[4], items.get(position).dan5);
                    WordItemHolder.getWordViews(itemHolder)[4].setOnLongClickListener(new Word4LongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[4].setOnClickListener(new TertiaryActionClickListener(this, viewHolder, position));

                    if(items.get(position).dan6.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[5].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[5].setText(items.get(position).dan6 + " : " + items.get(position).hae6);
                    restoreCheckedState(5, WordItemHolder.getWordViews(itemHolder)[5], items.get(position).dan6);
                    WordItemHolder.getWordViews(itemHolder)[5].setOnLongClickListener(new MeaningLongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[5].setOnClickListener(new WordSlotClick5(this, viewHolder, position));

                    if(items.get(position).dan7.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[6].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[6].setText(items.get(position).dan7 + " : " + items.get(position).hae7);
                    restoreCheckedState(6, WordItemHolder.getWordViews(itemHolder)[6], items.get(position).dan7);
                    WordItemHolder.getWordViews(itemHolder)[6].setOnLongClickListener(new ThirdItemLongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[6].setOnClickListener(new WordClickListener(this, viewHolder, position));

                    if(items.get(position).dan8.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[7].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[7].setText(items.get(position).dan8 + " : " + items.get(position).hae8);
                    restoreCheckedState(7, WordItemHolder.getWordViews(itemHolder)[7], items.get(position).dan8);
                    WordItemHolder.getWordViews(itemHolder)[7].setOnLongClickListener(new Word7LongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[7].setOnClickListener(new Word7ClickListener(this, viewHolder, position));

                    if(items.get(position).dan9.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[8].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[8].setText(items.get(position).dan9 + " : " + items.get(position).hae9);
                    restoreCheckedState(8, WordItemHolder.getWordViews(itemHolder)[8], items.get(position).dan9);
                    // WordLongClickListener2 opens dan9 of this row, the word shown in slot 8, in
                    // the dictionary view.
                    WordItemHolder.getWordViews(itemHolder)[8].setOnLongClickListener(new WordLongClickListener2(this, position));
                    WordItemHolder.getWordViews(itemHolder)[8].setOnClickListener(new SecondaryActionClickListener(this, viewHolder, position));

                    if(items.get(position).dan10.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[9].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[9].setText(items.get(position).dan10 + " : " + items.get(position).hae10);
                    restoreCheckedState(9, WordItemHolder.getWordViews(itemHolder)[9], items.get(position).dan10);
                    WordItemHolder.getWordViews(itemHolder)[9].setOnLongClickListener(new Word9LongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[9].setOnClickListener(new Word9ClickListener(this, viewHolder, position));

                    if(items.get(position).dan11.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[10].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[10].setText(items.get(position).dan11 + " : " + items.get(position).hae11);
                    restoreCheckedState(10, WordItemHolder.getWordViews(itemHolder)[10], items.get(position).dan11);
                    WordItemHolder.getWordViews(itemHolder)[10].setOnLongClickListener(new NoteItemLongClick10(this, position));
                    WordItemHolder.getWordViews(itemHolder)[10].setOnClickListener(new WordSlotClick10(this, viewHolder, position));

                    if(items.get(position).dan12.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[11].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[11].setText(items.get(position).dan12 + " : " + items.get(position).hae12);
                    restoreCheckedState(11, WordItemHolder.getWordViews(itemHolder)[11], items.get(position).dan12);
                    WordItemHolder.getWordViews(itemHolder)[11].setOnLongClickListener(new WordLongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[11].setOnClickListener(new WordSlotClick11(this, viewHolder, position));

                    if(items.get(position).dan13.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[12].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[12].setText(items.get(position).dan13 + " : " + items.get(position).hae13);
                    restoreCheckedState(12, WordItemHolder.getWordViews(itemHolder)[12], items.get(position).dan13);
                    WordItemHolder.getWordViews(itemHolder)[12].setOnLongClickListener(new Word12LongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[12].setOnClickListener(new Word12ClickListener(this, viewHolder, position));

                    if(items.get(position).dan14.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[13].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[13].setText(items.get(position).dan14 + " : " + items.get(position).hae14);
                    restoreCheckedState(13, WordItemHolder.getWordViews(itemHolder)[13], items.get(position).dan14);
                    WordItemHolder.getWordViews(itemHolder)[13].setOnLongClickListener(new Word13LongClickListener(this, position));
                    WordItemHolder.getWordViews(itemHolder)[13].setOnClickListener(new Word13ClickListener(this, viewHolder, position));

                    if(items.get(position).dan15.equals("null")) throw new NullPointerException();
                    WordItemHolder.getWordViews(itemHolder)[14].setVisibility(View.VISIBLE);
                    WordItemHolder.getWordViews(itemHolder)[14].setText(items.get(position).dan15 + " : " + items.get(position).hae15);
                    restoreCheckedState(14, WordItemHolder.getWordViews(itemHolder)[14], items.get(position).dan15);
                    WordItemHolder.getWordViews(itemHolder)[14].setOnLongClickListener(new NoteItemLongClick14(this, position));
                    WordItemHolder.getWordViews(itemHolder)[14].setOnClickListener(new DetailClickListener(this, viewHolder, position));
                } catch(NullPointerException e) {}
            }

        } else {
            // Footer row: its button shows the read count and restarts reading through
            // NoteReadRestartClick.
            LastItemHolder lastItemHolder = (LastItemHolder)viewHolder;
            // Shows the stored "lastnoteread_ghlehr" value plus one, e.g. a stored 2 is shown as
            // 3.
            LastItemHolder.getButton(lastItemHolder).setText("맨 위로 : " + ((prefs.getInt("lastnoteread_ghlehr")) + 1 ) + " 회독 완료👍");
            LastItemHolder.getButton(lastItemHolder).setOnClickListener(new NoteReadRestartClick(this));
        }
        // Set for word rows and the footer alike, e.g. binding the footer after 10 bookmarks
        // leaves it at 10.
        currentPosition = position;
    }

    /**
     * Holds one word row's views, including the 15 slot TextViews indexed 0 to 14, which match
     * dan1 to dan15.
     */
    public class WordItemHolder extends RecyclerView.ViewHolder {
        public TextView engView,hanView,gramKeyView,gramView;
        public TextView[] wordViews = new TextView[15];
        public Button exclButton;
        public LinearLayout linearLayout;
        public WordItemHolder(View view) {
            super(view);
            engView = view.findViewById(R.id.vocalist_tv_eng);
            hanView = view.findViewById(R.id.vocalist_tv_han);
            gramKeyView = view.findViewById(R.id.vocalist_tv_gram_key);
            gramView = view.findViewById(R.id.vocalist_tv_gram);
            exclButton = view.findViewById(R.id.vocalist_btn_excl);
            linearLayout = view.findViewById(R.id.noteread_linear);
            for(int i = 0; i < 15; i++) {
                // Relies on the 15 slot ids being consecutive integers starting at
                // recycler_item_note_read_word1.
                wordViews[i] = view.findViewById(R.id.recycler_item_note_read_word1 + i);
            }

            // A tap anywhere on the row goes to WordItemClickListener, which looks up the row's
            // current adapter position when tapped.
            view.setOnClickListener(new WordItemClickListener(this, NoteReadAdapter.this));

        }

        public static Button getExclButton(WordItemHolder itemHolder) {
            return itemHolder.exclButton;
        }

        public static LinearLayout getLinearLayout(WordItemHolder itemHolder) {
            return itemHolder.linearLayout;
        }

        /**
         * Returns the holder's own array, so setting a slot through it changes the displayed view.
         */
        public static TextView[] getWordViews(WordItemHolder itemHolder) {
            return itemHolder.wordViews;
        }


        public static TextView getEngView(WordItemHolder itemHolder) {
            return itemHolder.engView;
        }

        public static TextView getHanView(WordItemHolder itemHolder) {
            return itemHolder.hanView;
        }

        public static TextView getGramKeyView(WordItemHolder itemHolder) {
            return itemHolder.gramKeyView;
        }

        public static TextView getGramView(WordItemHolder itemHolder) {
            return itemHolder.gramView;
        }
    }

    /**
     * Holds the footer's single button.
     */
    public class LastItemHolder extends RecyclerView.ViewHolder {
        public Button button;
        public LastItemHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.vocalist_btn_last);
        }

        public static Button getButton(LastItemHolder itemHolder) {
            return itemHolder.button;
        }

    }

    /**
     * Stores word in excludeTable only if absent, then updates the counter, e.g. remaining 10,
     * excluded 2 becomes 9 and 3. A word already stored, or a null cursor, changes nothing.
     */
    public void excludeWord(String word) {
        Cursor c = database.rawQuery("SELECT excludeNum FROM " + excludeTable + " WHERE excludeNum=?", new String[] {StringUtils.concat(word,"")});
        if(c == null) return;
        if(c.getCount() <= 0) {
            database.execSQL("INSERT INTO "+ excludeTable +"(excludeNum) VALUES(?);", new Object[]{word});
            excludedCount += 1;
            remainingCount -= 1;
            countText.setText("남음 : " + remainingCount + "   제외 : " + excludedCount);
        }
    }
}
