/*
 * Builds the flowing word views of the quiz screens. It splits sentences into tappable word or
 * piece views, and for each passage word it looks up a fitting entry from AppState.idiomList and
 * shows it with its meaning. The constructor loads the entry lists once and opens a private SQLite
 * database, whose Voca table markAnswered reads to mark saved entries. The usedWords,
 * selectedIndexes, views and checked objects come from the caller and stay shared with it, so
 * matches made here are visible to the activity.
 */
package app.quiz.listeners;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppState;
import app.core.DialogHelper;
import app.util.StringUtils;

public class QuizFlowBuilder {
    /**
     * Meaning strings from each entry's "hae" key; meanings.get(i) is read as the meaning of
     * words.get(i).
     */
    public ArrayList<String> meanings;
    public Activity activity;
    public DialogHelper helper;
    /**
     * Entry strings from each entry's "dan" key. buildVocaView scans these in order, so the first
     * fitting entry wins.
     */
    public ArrayList<String> words;
    /**
     * Entries already attached to a view. Every attach path checks this list, so one entry is
     * never shown under two words.
     */
    public ArrayList<String> usedWords;
    /**
     * Index in words of each attached entry, in the order they were attached.
     */
    public ArrayList<Integer> selectedIndexes;
    /**
     * Views that received a meaning. Its size gives the checked position for the next one.
     */
    public List<TextView> views;
    /**
     * Saved flags indexed by position in views; markAnswered sets them. The index used must stay
     * below checked.length.
     */
    public boolean[] checked;
    /**
     * Piece views created by the last fillSelectChoices call.
     */
    public List<TextView> choiceViews;
    /**
     * Position of the piece that fillHighlightChoices emphasizes. Only values 0 to 5 take effect.
     */
    public int highlightIndex;
    /**
     * Running piece counter of fillHighlightChoices, reset to 0 on each call.
     */
    public int itemIndex;

    /**
     * QuizFlowBuilder 초기화
     * @param activity 액티비티 항목
     * @param checked 선택된 항목 저장 여부
     * @param selected 인덱스
     * @param usedWords 사용중인 단어
     * @param views 단어 목록
     */
    public QuizFlowBuilder(Activity activity, boolean[] checked, ArrayList<Integer> selected, ArrayList<String> usedWords, List<TextView> views) {
        helper = new DialogHelper(activity);
        this.activity = activity;
        this.checked = checked;
        this.selectedIndexes = selected;
        this.usedWords = usedWords;
        this.views = views;
        words = new ArrayList<>();
        meanings = new ArrayList<>();
        // A null AppState.idiomList leaves both lists empty. An entry that throws JSONException is
        // logged and skipped.
        try {
            for (int i = 0; i < AppState.idiomList.length(); i++) {
                try {
                    JSONObject jsonObject1 = AppState.idiomList.getJSONObject(i);
                    this.words.add(jsonObject1.getString("dan"));
                    this.meanings.add(jsonObject1.getString("hae"));
                } catch (JSONException e) {
                    // 예외 처리가 필요한 경우 로그 남기기
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException ignored){}
        // Opened or created on every construction; markAnswered queries it.
        db = this.activity.openOrCreateDatabase("elangDB.db", Context.MODE_PRIVATE, null);
        new ArrayList<>();
    }

    // 저장된 단어이면 배경 색칠 및 체크 표시
    public void markAnswered(int index, TextView textView, String vocab) {
        Cursor cursor = null;

        try {
            // Scans every Voca row and compares its dan column with vocab by exact, case-sensitive
            // equals. A match paints the view and sets checked[index], and no match leaves both
            // unchanged, so this method never clears a mark.
            cursor = db.query("Voca", null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String danValue = cursor.getString(cursor.getColumnIndex("dan"));
                    if (danValue.equals(vocab)) {
                        textView.setBackground(activity.getDrawable(R.drawable.bg_vocabtn_click));
                        checked[index] = true;
                    }
                }
            }
        } finally {
            // Runs even when the scan throws, so the cursor is closed on every path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // 공부 단어 빌드
    public View buildVocaView(String vocab, String vocab2) {
        // Builds the meaning view for one passage word, where vocab is the lowercased word and
        // vocab2 the lowercased word joined with the next one. A two-word entry close to vocab2 is
        // tried first, then single-word and exact matches. The first unused match is shown as
        // "entry : meaning", marked if saved, and recorded in selectedIndexes and usedWords.
        View view = activity.getLayoutInflater().inflate(R.layout.item_read_flow_quiz_voca, null);
        TextView textView = view.findViewById(R.id.tv_voca);

        // Words under 4 characters are hidden at once and get no click listener. Empty strings
        // from doubled spaces end here too.
        if (vocab.length() < 4) {
            textView.setVisibility(View.GONE);
            return view;
        }

        boolean found = false;
        int length2 = vocab2.length();

        for (int i = 0; i < words.size(); i++){
            // Only entries containing a space whose length is within one of vocab2's length are
            // compared. && binds before ||, so every alternative needs the space.
            if (words.get(i).contains(" ") && length2 - 1 == words.get(i).length() || words.get(i).contains(" ") && length2 == words.get(i).length() || words.get(i).contains(" ") && length2 + 1 == words.get(i).length()) {
                int count = 0;
                // Characters are compared by position up to the entry's length. A position past
                // the end of vocab2 throws and is skipped, so it counts as a mismatch.
                for (int j = 0; j < words.get(i).length(); j++) {
                    try {
                        if (vocab2.charAt(j) == words.get(i).charAt(j)) {
                            count = count + 1;
                        }
                    }catch (StringIndexOutOfBoundsException ignored){
                    }
                }
                // The count is divided by vocab2's length and truncated, and more than 92 is
                // needed. An 8-character phrase must match fully (7/8 gives 87). One mismatch is
                // first tolerated at 15 characters: 14/15 gives 93, while 13/14 gives 92.
                int percentage = (int) ((double) count / length2 * 100);
                if (percentage > 92 && !usedWords.contains(words.get(i))) {
                    found = true;
                    AppState.log(percentage + " : " + words.get(i) + " / " + vocab2);
                    StringUtils.appendMeaning(new StringBuilder().append(words.get(i)).append(" : "), meanings.get(i), textView);
                    // views.size() is the position this view takes when it is added below. With 3
                    // views already shown, its flag goes to checked[3].
                    markAnswered(views.size(), textView, words.get(i));
                    selectedIndexes.add(i);
                    usedWords.add(words.get(i));
                    break;
                }
            }
        }
        // Fallback, reached when no two-word entry matched.
        if (!found) {
            for (int i = 0; i < words.size(); i++) {
                if (vocab.length() > 4) {
                    // For words longer than 4 characters, an entry qualifies when it is longer
                    // than 4 characters and occurs inside the word, or when its lowercase form
                    // equals the phrase.
                    if (vocab.contains(words.get(i).toLowerCase()) && words.get(i).length() > 4 || words.get(i).toLowerCase().equals(vocab2)) {
                        // Prefers an entry exactly equal to vocab2. words.contains is
                        // case-sensitive, so the phrase must be stored in lowercase to reach this
                        // loop.
                        if (words.contains(vocab2)){
                            for (int a = 0; a < words.size(); a++){
                                if (vocab2.equals(words.get(a).toLowerCase())) {
                                    if (!usedWords.contains(words.get(a))) {
                                        StringUtils.appendMeaning(new StringBuilder().append(words.get(a)).append(" : "),meanings.get(a),textView);
                                        markAnswered(views.size(), textView, words.get(a));
                                        selectedIndexes.add(a);
                                        usedWords.add(words.get(a));
                                        break;
                                    }
                                }
                            }
                        }
                        // Text shorter than 2 characters is treated as no meaning shown yet, so
                        // the exact-word match runs only when the phrase step attached nothing.
                        if (words.contains(vocab) && textView.getText().toString().length() < 2) {
                            for (int a = 0; a < words.size(); a++){
                                if (vocab.equals(words.get(a).toLowerCase())) {
                                    if (!usedWords.contains(words.get(a))) {
                                        StringUtils.appendMeaning(new StringBuilder().append(words.get(a)).append(" : "),meanings.get(a),textView);
                                        markAnswered(views.size(), textView, words.get(a));
                                        selectedIndexes.add(a);
                                        usedWords.add(words.get(a));
                                        break;
                                    }
                                }
                            }
                        }
                        // If neither exact match filled the view, the qualifying entry itself is
                        // attached and the outer search stops.
                        if (!usedWords.contains(words.get(i)) && textView.getText().length() < 2) {
                            StringUtils.appendMeaning(new StringBuilder().append(words.get(i)).append(" : "),meanings.get(i),textView);
                            markAnswered(views.size(), textView, words.get(i));
                            selectedIndexes.add(i);
                            usedWords.add(words.get(i));
                            break;
                        }
                    }
                } else {
                    // A word of exactly 4 characters only takes an entry whose lowercase form
                    // equals the word or the phrase.
                    if (words.get(i).toLowerCase().equals(vocab) || words.get(i).toLowerCase().equals(vocab2)) {
                        if (!usedWords.contains(words.get(i))) {
                            markAnswered(views.size(), textView, words.get(i));
                            StringUtils.appendMeaning(new StringBuilder().append(words.get(i)).append(" : "),meanings.get(i),textView);
                            usedWords.add(words.get(i));
                            selectedIndexes.add(i);
                            break;
                        }
                    }
                }
            }
        }

        // A view left without meaning text is hidden and kept out of views, so views and checked
        // positions count only meanings that are shown.
        if (textView.getText().length() < 2) {
            textView.setVisibility(View.GONE);
        } else {
            views.add(textView);
        }

        textView.setOnClickListener(new GongVocaWordToggleClick(this, textView));

        return view;
    }

    public void fillSelectChoices(FlowLayout groupFlow, String sentence) {
        // 10 lies above the 0 to 5 range that fillHighlightChoices acts on, so no piece is
        // emphasized until highlightIndex is changed.
        highlightIndex = 10;
        choiceViews=new ArrayList<>();

        groupFlow.removeAllViews();
        String text = sentence.replaceAll("\n", "");
        // Newlines are removed, then the sentence is split on ★, and each piece becomes one
        // tappable view.
        String[] words2 = text.split("★");

        for (String word : words2) {
            List<TextView> choice = choiceViews;

            View itemLayout = activity.getLayoutInflater().inflate(R.layout.item_read_flow_quiz_select, null);
            TextView button = itemLayout.findViewById(R.id.text_view);

            button.setText(word + " ");

            // Each listener gets the same choiceViews list object, which keeps growing as later
            // pieces are added.
            button.setOnClickListener(new TypefaceSelectClick(this,choice,button));

            choice.add(button);
            groupFlow.addView(itemLayout);
        }
    }

    public void fillHighlightChoices(FlowLayout groupFlow, String sentence) {
        itemIndex = 0;

        groupFlow.removeAllViews();
        String text = sentence.replaceAll("\n", "");
        String[] msgArr = text.split("★");

        for (String phrase : msgArr) {
            View itemLayout = activity.getLayoutInflater().inflate(R.layout.item_read_flow_quiz_select2, null);
            TextView textView = itemLayout.findViewById(R.id.text_view);

            textView.setText(phrase + " ");

            // With highlightIndex 2, the third piece (itemIndex 2) is drawn bold in blue, and
            // every other piece keeps the layout's style.
            if (highlightIndex <= 5){
                if (highlightIndex == itemIndex){
                    Typeface currentTypeface = textView.getTypeface();
                    textView.setTypeface(currentTypeface, Typeface.BOLD);
                    textView.setTextColor(Color.parseColor("#0000ff"));
                }
            }
            itemIndex++;
            groupFlow.addView(itemLayout);
        }
    }

    public View buildTextItem(String text) {
        View itemLayout = activity.getLayoutInflater().inflate(R.layout.item_read_flow_quiz, null);
        TextView textView = itemLayout.findViewById(R.id.text_view);

        textView.setTextSize(AppState.mainTextSize);
        // The text is parsed as HTML, so markup inside a word is rendered rather than shown. A
        // trailing space separates the items in the flow.
        textView.setText(Html.fromHtml(text + " "));

        textView.setOnClickListener(new RedHighlightClick(textView));
        textView.setOnLongClickListener(new WordHighlightLongClick(this,textView));

        return itemLayout;
    }

    public SQLiteDatabase db;

    public View buildPulView(String mun, String han) {
        View itemLayout = activity.getLayoutInflater().inflate(R.layout.item_read_flow_quiz_pul2, null);

        TextView munTextView = itemLayout.findViewById(R.id.tv_mun);
        TextView hanTextView = itemLayout.findViewById(R.id.tv_han);

        RelativeLayout munRelative = itemLayout.findViewById(R.id.rel_mun);
        RelativeLayout hanRelative = itemLayout.findViewById(R.id.rel_han);

        FlowLayout TEMPLayout = itemLayout.findViewById(R.id.flowlayout_voca);

        munTextView.setTextSize(AppState.mainTextSize);
        // The displayed line drops ◆ markers and opening <u> tags. The word split below uses its
        // own cleaned copy.
        munTextView.setText(mun.replaceAll("◆","").replaceAll("<u>",""));

        hanTextView.setTextSize(AppState.subTextSize);

        hanRelative.setOnClickListener(new TextViewVisibilityClick(hanTextView));
        munRelative.setOnClickListener(new HintToggleClick(munTextView));

        hanTextView.setText(han);

        // Punctuation, quotes, asterisks, newlines and ◆ are stripped before splitting on single
        // spaces, so "Hello, world!" yields Hello and world before lowercasing.
        String text = mun.replaceAll("\\.", "").replaceAll("!", "").replaceAll(",", "").replaceAll("\\?",
                "").replaceAll("\n", "").replaceAll(":", "").replaceAll("“", "").replaceAll("”","").replaceAll("\"","").replaceAll("\\*","").replaceAll("◆","");
        String[] words = text.split(" ");
        for (int i = 0; i < words.length; i++) {
            String vocab; // 현재 단어
            String vocab2; // 다음 단어와 묶은 구

            AppState.log(words[i]);

            // Each word is paired with the next into a two-word phrase. The last word has no next
            // word, so a fixed string is used as its vocab2.
            if (i < words.length - 1) {
                vocab = words[i].toLowerCase();
                vocab2 = words[i].toLowerCase() + " " + words[i + 1].toLowerCase();
            } else {
                vocab = words[i].toLowerCase();
                vocab2 = "234//";
            }

            // One voca view is added per word in sentence order. All of them check the shared
            // usedWords, so an entry matched by an earlier word is not offered to a later one.
            TEMPLayout.addView(buildVocaView(vocab, vocab2));
        }
        return itemLayout;
    }

    public void fillSpaceWords(FlowLayout flowLayout, String sentence) {
        flowLayout.removeAllViews();
        String[] words = sentence.split(" ");
        for (String word : words) {
            // A word containing ★ gets an extra mun_addview inserted before it, and its ★ becomes
            // a space. For example, "a★b" yields that view followed by a text item "a b".
            int spaceIndex = word.indexOf("★");
            if (spaceIndex != -1) {
                flowLayout.addView(((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mun_addview,null));
            }
            View itemLayout = buildTextItem(word.replaceAll("★", " "));
            flowLayout.addView(itemLayout);
        }
    }

    public void fillDiamondWords(FlowLayout flowLayout, String sentence) {
        flowLayout.removeAllViews();
        // ★ becomes a space before splitting, so here only ◆ inserts the extra view before its
        // word.
        String[] words = sentence.replaceAll("★", " ").split(" ");
        for (String word : words) {
            int spaceIndex = word.indexOf("◆");
            if (spaceIndex != -1) {
                flowLayout.addView(((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mun_addview,null));
            }
            View itemLayout = buildTextItem(word.replaceAll("★", " ").replaceAll("◆", " "));
            flowLayout.addView(itemLayout);
        }
    }
}
