/*
 * Lists listening notes in a RecyclerView, with one footer row after the last note, and runs an
 * auto-play loop over them. Binding fills each note row with its sentence, its meaning and a flow
 * of per-word boxes from QuizFlowBuilder. Binding also records the bound position in currentIndex,
 * which the loop and the scroll listener both read. Swiping a row records its sentence in the
 * SQLite exclude table and removes it. The loop is a Handler that resends message 1 to itself,
 * polling the MediaPlayer and posting runnables that move, replay or wrap playback.
 * PlayToggleListener starts and stops the loop by flipping paused.
 */
package app.notelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.core.DialogHelper;
import app.audio.AppSettings;
import app.model.ListenBookmarkRecord;
import app.quiz.listeners.QuizFlowBuilder;

import app.util.StringUtils;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.note_dict.ListenNoteActivity;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;

public class NoteListenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ListenNoteActivity activity;
    public RecyclerView recycler;
    public TextView vocaListenCnt;
    public SQLiteDatabase database;
    /**
     * Position notes.size() is the footer, so index checks throughout compare against the list
     * size.
     */
    public ArrayList<ListenBookmarkRecord> notes = new ArrayList<>();
    public DialogHelper helper;
    public AppSettings prefs;
    /**
     * Set when excludeWord inserts a new row. The next step tick reads it only when nextIndex
     * differs from currentIndex, and every step tick clears it.
     */
    public boolean pendingSkip;
    public String TABLE_EXCLUDEd = "excludeNoteListenTable";
    /**
     * Count of excluded notes, seeded from the constructor and shown in the count label.
     */
    public int excluded;
    public MediaPlayer player;
    /**
     * currentIndex is the last position RecyclerView bound. playIndex is the note the next
     * playNote call loads. nextIndex is compared with currentIndex to choose the loop's repeat
     * branch.
     */
    public int currentIndex, nextIndex, playIndex;
    /**
     * True while the loop is stopped. It starts true, so no tick runs until the play toggle clears
     * it.
     */
    public boolean paused;
    /**
     * When false, tapping a row prepares that note's audio directly.
     */
    public boolean autoPlayVol;
    /**
     * When true, binding makes the meaning line INVISIBLE until a tap reveals it.
     */
    public boolean meaningTrans;
    /**
     * When true, binding hides the per-word flow.
     */
    public boolean vocaTrans;
    /**
     * Notes not yet excluded; starts at the list size and drops by one per new exclusion.
     */
    public int remainingNotes;

    public int delayMs;
    /**
     * Offset from currentIndex that the repeat branch plays and scrolls to; other steps reset it
     * to 1.
     */
    public int repeatCount;
    // counts down the plays of the current note before moving on
    public int repeatCountdown;

    /**
     * Row holder; its click listener reaches this adapter through adapter().
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView[] wordViews = new TextView[15];
        public TextView engText;
        public TextView hanText;
        public Button exclButton;
        public FlowLayout flowLayout;

        public NoteViewHolder(View view) {
            super(view);
            engText = (TextView) view.findViewById(R.id.vocalist_tv_eng);
            hanText = (TextView) view.findViewById(R.id.vocalist_tv_han);
            exclButton = (Button) view.findViewById(R.id.vocalist_btn_excl);
            flowLayout = (FlowLayout) view.findViewById(R.id.flowlayout);
            // the 15 word views have consecutive ids
            for (int i = 0; i < 15; i++) {
                wordViews[i] = (TextView) view.findViewById(2131230897 + i);
            }
            view.setOnClickListener(new NoteItemClickListener(this, NoteListenAdapter.this));
        }

        public NoteListenAdapter adapter() {
            return NoteListenAdapter.this;
        }
    }

    /**
     * Holder for the single footer row after the last note.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public Button lastButton;

        public FooterViewHolder(View view) {
            super(view);
            lastButton = (Button) view.findViewById(R.id.vocalist_btn_last);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are never recycled, so each one keeps the listeners and visibility set here.
        viewHolder.setIsRecyclable(false);
        // The latest bound position becomes the loop's current position.
        currentIndex = position;
        if (position == notes.size()) {
            FooterViewHolder vh = (FooterViewHolder) viewHolder;
            // The footer label appends the stored pass count plus one, so a stored 2 shows 3.
            vh.lastButton.setText(StringUtils.newBuilder("맨 위로 : ").append(prefs.prefs.getInt("lastnotelisten_ghlehr", 0) + 1).append(" 회독 완료👍").toString());
            vh.lastButton.setOnClickListener(new ResetProgressListener(this));
        } else {
            NoteViewHolder vh = (NoteViewHolder) viewHolder;
            vh.engText.setText(notes.get(position).mun);
            vh.hanText.setText(notes.get(position).han);
            vh.engText.setTextSize(AppState.textSize);
            vh.hanText.setTextSize(AppState.textSize);
            // Each exclude button gets a DeleteClickListener bound to this row's position.
            vh.exclButton.setOnClickListener(new DeleteClickListener(this, position));

            if (meaningTrans) {
                vh.hanText.setVisibility(View.INVISIBLE);
            } else {
                vh.hanText.setVisibility(View.VISIBLE);
            }

            if (vocaTrans) {
                vh.flowLayout.setVisibility(View.GONE);
            } else {
                vh.flowLayout.setVisibility(View.VISIBLE);

                // Fresh per-row state for QuizFlowBuilder: 500 selection flags and three lists.
                boolean[] wordSelected = new boolean[500];
                ArrayList<Integer> fixedIds = new ArrayList<>();
                ArrayList<String> wordNames = new ArrayList<>();
                ArrayList<TextView> wordViews = new ArrayList<>();
                fixedIds.clear();
                wordNames.clear();
                wordViews.clear();
                QuizFlowBuilder builder = new QuizFlowBuilder(activity, wordSelected, fixedIds, wordNames, wordViews);

                try {
                    vh.flowLayout.removeAllViews();
                    // The characters . ! , ? are stripped and the sentence is split on single
                    // spaces. "Hi, you ok?" gives [Hi, you, ok]. Two adjacent spaces yield an
                    // empty word.
                    String words[] = notes.get(position).mun.replaceAll("\\.", "").replaceAll("!", "").replaceAll(",", "").replaceAll("\\?", "").split(" ");
                    for (int i = 0; i < words.length; i++) {
                        View wordBox;
                        // Each box gets the lowercased word and a pair key made of it and the next
                        // word; the last word gets the fixed key "234//". For [Hi, you, ok] the
                        // keys are "hi you", "you ok" and "234//".
                        if (i >= words.length - 1) {
                            wordBox = builder.buildVocaView(words[i].toLowerCase(), "234//");
                            vh.flowLayout.addView(wordBox);
                        } else {
                            wordBox = builder.buildVocaView(words[i].toLowerCase(), words[i].toLowerCase() + " " + words[i+1].toLowerCase());
                            vh.flowLayout.addView(wordBox);
                        }
                    }
                } catch (IndexOutOfBoundsException ex) {

                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the footer; type 0 and any other type inflate a note row.
        if (viewType == 0) {
            return new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_note_listen, parent, false));
        }
        if (viewType != 1) {
            return new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_note_listen, parent, false));
        }
        return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_vocalast, parent, false));
    }

    @Override
    public int getItemCount() {
        // One extra item for the footer, so an empty list still shows one row.
        return notes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == notes.size()) {
            return 1;
        }
        return 0;
    }

    public NoteListenAdapter(Context context, RecyclerView recyclerView, TextView countText, int excludedCount, ImageView volumeButton, TextView meanTransButton, ArrayList<ListenBookmarkRecord> noteList, TextView vocaTransButton, ListenNoteActivity activity, TextView autoPlayButton) {
        new ArrayList<>();
        this.activity = activity;
        this.context = context;
        this.recycler = recyclerView;
        this.vocaListenCnt = countText;
        this.excluded = excludedCount;
        this.notes = noteList;
        // autoListenTerm is scaled by 1000 into delayMs, so a term of 2 gives 2000.
        this.delayMs = AppState.autoListenTerm * 1000;
        // Starting the countdown full makes the first loop tick take the step branch.
        this.repeatCountdown = AppState.autoListenCount;
        this.remainingNotes = noteList.size();

        this.helper = new DialogHelper(context);
        this.prefs = new AppSettings(context);
        // Toggle states are read from shared preferences, each defaulting to true.
        this.autoPlayVol = this.prefs.prefs.getBoolean("notelisten_autoplay_vol", true);
        this.meaningTrans = this.prefs.prefs.getBoolean("notelisten_meantrans", true);
        this.vocaTrans = this.prefs.prefs.getBoolean("notelisten_vocatrans", true);

        this.paused = true;

        // Attaches the swipe handling defined in touchCallback.
        new ItemTouchHelper(this.touchCallback).attachToRecyclerView(recyclerView);

        // Opens, or creates if absent, the database holding the exclude table; mode 0 is
        // Context.MODE_PRIVATE.
        database = this.context.openOrCreateDatabase("elangDB.db", 0, null);
        meanTransButton.setOnClickListener(new NoteListenMeanTransClick(this, meanTransButton, context));
        vocaTransButton.setOnClickListener(new VocaTransToggleListener(this, vocaTransButton, context));
        volumeButton.setOnClickListener(new NoteListenVolumeClick(this, context, volumeButton));

        autoPlayButton.setOnClickListener(new PlayToggleListener(this, autoPlayButton, context));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // On a scroll event, the resume position is saved only when currentIndex is a
                // multiple of 3. Scrolling down saves currentIndex minus 7, so 21 saves 14 and 6
                // saves -1. Scrolling up saves currentIndex itself.
                if (dy > 0) {
                    if (currentIndex % 3 != 0) {
                        return;
                    }
                    StringUtils.putInt(prefs.prefs, "lastnotelisten", currentIndex - 7);
                    return;
                }
                if (currentIndex % 3 != 0) {
                    return;
                }
                StringUtils.putInt(prefs.prefs, "lastnotelisten", currentIndex);
            }
        });
    }

    /**
     * Inserts eng only when no row with that value exists, so repeating the same sentence changes
     * no counts. A new insert updates both counters and the label, then sets pendingSkip. A null
     * cursor returns with no change.
     */
    public void excludeWord(String eng) {
        Cursor cursor = database.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT excludeNum FROM "), this.TABLE_EXCLUDEd, " WHERE excludeNum=?"), new String[]{StringUtils.concat(eng, "")});
        if (cursor == null) {
            return;
        }
        if (cursor.getCount() <= 0) {
            database.execSQL(StringUtils.concat(StringUtils.newBuilder("INSERT INTO "), this.TABLE_EXCLUDEd, "(excludeNum) VALUES(?);"), new Object[]{eng});
            this.excluded++;
            this.remainingNotes--;
            vocaListenCnt.setText(StringUtils.newBuilder("남음 : ").append(this.remainingNotes).append("   제외 : ").append(this.excluded).toString());
            this.pendingSkip = true;
        }
    }

    /**
     * Swipe flags 12 are ItemTouchHelper.LEFT | RIGHT (4 | 8). Drag flags are 0, so no drag starts
     * and onMove's result goes unused.
     */
    public ItemTouchHelper.SimpleCallback touchCallback = new ItemTouchHelper.SimpleCallback(0, 12) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            try {
                // The sentence is recorded as excluded before the row is removed. Swiping the
                // footer makes notes.get throw, and the catch shows a long toast (duration 1).
                int position = viewHolder.getAdapterPosition();
                excludeWord(notes.get(position).mun);
                notes.remove(position);
                recycler.getAdapter().notifyItemRemoved(position);
                notifyDataSetChanged();
            } catch (IndexOutOfBoundsException e) {
                Toast.makeText(context, "오류가 있습니다. 단어장을 다시 실행 부탁드립니다.", 1).show();
            }
        }
    };

    /**
     * Drives the loop: every step is message 1, and each posted runnable receives this
     * PlaybackHandler to reach the adapter.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PlaybackHandler();

    @SuppressLint("HandlerLeak")
    public class PlaybackHandler extends Handler {
        /** The adapter this loop drives, as the playback runnables read it. */
        public final NoteListenAdapter adapter = NoteListenAdapter.this;

        public NoteListenAdapter adapter() {
            return NoteListenAdapter.this;
        }

        @Override
        @SuppressLint("WrongConstant")
        public void handleMessage(Message msg) {
            try {
                // Dropping queued 1 messages first leaves at most the one this tick sends.
                handler.removeMessages(1);

                // A pause or a global stop ends the loop without rescheduling; PlayToggleListener
                // restarts it with a new message.
                if (paused || AppState.application.stopped) {
                    return;
                }

                // While audio plays, the loop polls every 500 ms instead of moving on.
                if (player != null && player.isPlaying()) {
                    handler.sendEmptyMessageDelayed(1, 500);
                } else {
                    // Each step tick is followed by replay ticks, one for each countdown value
                    // from autoListenCount-1 down to 1, then a reset tick at 0. With
                    // autoListenCount 3, a note gets the step, two PlayNoteTask replays, then the
                    // reset.
                    if (repeatCountdown == AppState.autoListenCount) {
                        repeatCountdown--;

                        // Wrap: at or past the last note, positions return to 0 and the stored
                        // pass count shown by the footer is incremented.
                        if (currentIndex >= notes.size() - 1) {
                            new Handler().postDelayed(new ResetPlaybackRunnable(this), delayMs);

                            currentIndex = 0;
                            playIndex = 0;

                            int lastIndex = prefs.prefs.getInt("lastnotelisten_ghlehr", 0) + 1;
                            SharedPreferences.Editor editor = prefs.prefs.edit();
                            editor.putInt("lastnotelisten_ghlehr", lastIndex);
                            editor.apply();
                            new Handler().postDelayed(new CurrentPositionRunnable(this), delayMs);
                        } else {
                            // Repeat branch, taken when the last step left nextIndex equal to
                            // currentIndex. With currentIndex 5 and repeatCount 1, repeatCount
                            // becomes 2, and playIndex and the scroll target become 7.
                            // SeekForwardRunnable is posted only when that target lies inside
                            // notes.
                            if (nextIndex == currentIndex) {
                                AppState.log("333");
                                repeatCount++;
                                playIndex = currentIndex + repeatCount;

                                new Handler().postDelayed(new NoteScrollTask(this), delayMs);

                                if (currentIndex + repeatCount < notes.size()) {
                                    new Handler().postDelayed(new SeekForwardRunnable(this), delayMs);
                                }
                            } else {
                                // After an exclusion the targets step back: at currentIndex 10,
                                // playIndex becomes 9 and nextIndex 8.
                                if (pendingSkip) {
                                    AppState.log("111");
                                    new Handler().postDelayed(new RestartPlaybackRunnable(this), delayMs);

                                    new Handler().postDelayed(new SeekBackRunnable(this), delayMs);

                                    playIndex = currentIndex - 1;
                                    nextIndex = currentIndex - 2;
                                } else if (currentIndex < notes.size()) {
                                    AppState.log("222");

                                    new Handler().postDelayed(new AdvancePlaybackRunnable(this), delayMs);

                                    new Handler().postDelayed(new ResumePlaybackRunnable(this), delayMs);

                                    playIndex = currentIndex;
                                    nextIndex = currentIndex;
                                }

                                // Every step that neither repeats nor wraps resets the repeat
                                // offset to 1.
                                repeatCount = 1;
                            }
                        }

                        // The next tick waits delayMs for the posted runnables, plus 500 ms.
                        handler.sendEmptyMessageDelayed(1, delayMs + 500);
                        pendingSkip = false;
                    } else if (repeatCountdown <= 0) {
                        repeatCountdown = AppState.autoListenCount;
                        // The reset sends with no delay, so the next step follows at once.
                        handler.sendEmptyMessage(1);
                    } else {
                        repeatCountdown--;
                        new Handler().postDelayed(new PlayNoteTask(this), delayMs);

                        handler.sendEmptyMessageDelayed(1, delayMs + 500);
                    }
                }
            } catch (Exception e) {
                // Any exception is logged with its message and cause. With an empty list, a long
                // toast is shown and the loop ends; otherwise the tick is retried in 500 ms.
                String errMsg = StringUtils.newBuilder("exxxxxx ").append(e.getMessage()).append(" / ").append(e.getCause()).toString();
                AppState.log(errMsg);

                if (notes.size() == 0) {
                    Toast.makeText(context, "오류가 있습니다. 학습장을 다시 실행 부탁드립니다.", 1).show();
                } else {
                    handler.sendEmptyMessageDelayed(1, 500);
                }
            }
        }
    }

    /**
     * Releases any current player, then, for an index inside notes, creates a MediaPlayer for the
     * note's fileNum mp3 in the app files directory at speed 1.0. The footer index notes.size()
     * only releases.
     */
    public final void playNote(int index) {
        if (player != null) {
            try {
                // isPlaying throws IllegalStateException in some player states, so the catch lets
                // release run regardless.
                if (player.isPlaying()) {
                    player.pause();
                }
            } catch (IllegalStateException ex) {

            }
            player.release();
            player = null;
        }

        if (index >= notes.size())
            return;

        player = MediaPlayer.create(activity, Uri.parse(activity.getFilesDir().getPath() + "/" + notes.get(index).fileNum + ".mp3"));
        PlaybackParams params = player.getPlaybackParams();
        params.setSpeed(1.0f);
        player.setPlaybackParams(params);
    }
}
