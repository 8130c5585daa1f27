/*
 * Runs a multiple-choice vocabulary quiz. onCreate loads the chosen level from voca.json into the
 * parallel lists words and meanings, wires the option, next, accuracy and reward views to
 * listeners, and shows the first question. nextQuestion draws four distinct indices and fills the
 * views. The option listeners speak the chosen word and pass the choice to showResult, which
 * updates the stored counts and calls showAccuracy. The flag inQuiz is set by nextQuestion and
 * cleared by the first choice, right or wrong, and it decides whether a right answer is counted.
 */
package com.syrovia.reading_project.quiz;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.audio.AppSettings;
import app.core.AppState;
import app.core.DialogHelper;
import app.quiz.listeners.RewardToggleClickListener;
import app.quiz.listeners.VocaAccuracyClickListener;
import app.quiz.listeners.VocaHintLongClickListener;
import app.quiz.listeners.VocaNextClickListener;
import app.quiz.listeners.VocaOptionOneClickListener;
import app.quiz.listeners.VocaOptionThreeClickListener;
import app.quiz.listeners.VocaOptionTwoClickListener;
import app.quiz.listeners.VocaQuizLongClickListener;
import app.quiz.listeners.VocaWordLongClickListener;
import app.reading.databinding.QuizBase;
import app.util.StringUtils;

import com.syrovia.reading_project.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 단어 퀴즈 액티비티: a word of the level chosen in the mode dialog (vocaLevel) and four
 * meanings (or, in the other mode, a meaning and four words) to choose from. The prefs
 * "vocaDab" and "vocaQuizTotal" count right first answers and questions shown.
 */
public class VocaQuizActivity extends AppCompatActivity {

    /** voca.json keys by level, in the order of the mode dialog's radio buttons (0 to 12). */
    public static final String[] LEVEL_KEYS = {"voca_cho", "voca_middle", "voca_go", "voca_chojung",
            "voca_23_2", "voca_sch_cho", "voca_sch_mid", "voca_sch_high", "voca_pyeon", "voca_gong",
            "voca_toeic", "voca_toefl", "voca_13000"};

    /** The words of the chosen level. */
    public static JSONArray vocaList;

    public QuizBase binding;
    public AppSettings settings;
    public DialogHelper helper;
    /**
     * Created in onCreate and shut down in onDestroy; the option listeners speak through its tts.
     */
    public TtsHelper ttsHelper;
    /**
     * Parallel lists: index i of words and of meanings come from the same voca.json entry, so one
     * option index selects both a word and its meaning.
     */
    public ArrayList<String> words = new ArrayList<>();
    public ArrayList<String> meanings = new ArrayList<>();
    /**
     * Indices into words and meanings for the four options, top to bottom; nextQuestion sets all
     * five together, and answerIndex always equals one of the four.
     */
    public int option1Index, option2Index, option3Index, option4Index, answerIndex;
    public Animation fadeAnimation;
    /** True until a wrong option is chosen, so only a right first choice counts. */
    public boolean inQuiz;
    public boolean initialized;
    public double accuracy;
    public DecimalFormat percentFormat = new DecimalFormat("0.#");

    /** Holds the English voice that speaks each chosen word. */
    public static final class TtsHelper {
        public TextToSpeech tts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voca_quiz);
        settings = new AppSettings(this);
        helper = new DialogHelper(this);
        helper.loadBanner(getString(R.string.kaad_51), binding.bannerAdView);

        ttsHelper = new TtsHelper();
        // The engine binds asynchronously, so English is set in the callback, and only if the
        // engine reports SUCCESS.
        ttsHelper.tts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                ttsHelper.tts.setLanguage(Locale.ENGLISH);
            }
        });
        fadeAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

        // The level the mode dialog saved (also kept in "vocaNando2").
        vocaList = helper.readJsonAssetSafe(LEVEL_KEYS[AppState.application.vocaLevel], "voca.json");
        // Reads the fields dan and hae of every entry of the level.
        for (int i = 0; i < vocaList.length(); i++) {
            try {
                words.add(vocaList.getJSONObject(i).getString("dan"));
                meanings.add(vocaList.getJSONObject(i).getString("hae"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        binding.optionOneText.setOnClickListener(new VocaOptionOneClickListener(this));
        binding.optionTwoText.setOnClickListener(new VocaOptionTwoClickListener(this));
        binding.optionThreeText.setOnClickListener(new VocaOptionThreeClickListener(this));
        // A right choice turns the option red and fades it in. A wrong one clears inQuiz first, so
        // a later right choice on the same question is not counted. Either way showResult runs
        // after the speech has started.
        binding.optionFourText.setOnClickListener(v -> {
            ttsHelper.tts.speak(words.get(option4Index), TextToSpeech.QUEUE_FLUSH, null, null);
            if (answerIndex == option4Index) {
                binding.optionFourText.setBackground(getDrawable(R.drawable.bg_btn_red));
                binding.optionFourText.startAnimation(fadeAnimation);
            } else {
                inQuiz = false;
            }
            showResult(binding.optionFourText, option4Index);
        });
        binding.optionOneText.setOnLongClickListener(new VocaQuizLongClickListener(this));
        // Long press on option two toggles that option's word, with its meaning, in the saved
        // list.
        binding.optionTwoText.setOnLongClickListener(v -> {
            toggleWord(words.get(option2Index), meanings.get(option2Index));
            return true;
        });
        binding.optionThreeText.setOnLongClickListener(new VocaWordLongClickListener(this));
        binding.optionFourText.setOnLongClickListener(new VocaHintLongClickListener(this));
        binding.accuracyResetText.setOnClickListener(new VocaAccuracyClickListener(this));
        binding.nextText.setOnClickListener(new VocaNextClickListener(this));
        binding.rewardText.setOnClickListener(RewardToggleClickListener.INSTANCE);
        binding.guideText.setText("보기를 길게 누르면 암기장에 저장하거나 뺍니다.");

        // The first question counts as shown, as each later one does through the next button.
        StringUtils.putInt(settings.prefs, "vocaQuizTotal", settings.prefs.getInt("vocaQuizTotal", 0) + 1);
        nextQuestion();
        showAccuracy();
        initialized = true;
    }

    /**
     * Picks the answer and three other words at random, all different, and shows them in random
     * order: the word and four meanings, or the meaning and four words when quizMode is false.
     */
    public void nextQuestion() {
        inQuiz = true;
        Random random = new Random();
        ArrayList<Integer> picks = new ArrayList<>();
        // The answer is drawn first and the other three by rejection: a draw already in picks is
        // drawn again, so the four indices are always distinct. Example: with 10 words, answer 7
        // and draws 2, 7, 5, 9 give picks [7, 2, 5, 9], because the second 7 is dropped.
        answerIndex = random.nextInt(words.size());
        picks.add(answerIndex);
        while (picks.size() < 4) {
            int pick = random.nextInt(words.size());
            if (!picks.contains(pick)) {
                picks.add(pick);
            }
        }
        // Shuffling puts the answer at a random one of the four positions, and option1Index to
        // option4Index keep the shuffled order.
        Collections.shuffle(picks);
        option1Index = picks.get(0);
        option2Index = picks.get(1);
        option3Index = picks.get(2);
        option4Index = picks.get(3);

        // quizMode true makes the question a word and the options meanings; false does the
        // reverse.
        boolean wordFirst = AppState.application.quizMode;
        binding.questionText.setText(wordFirst ? words.get(answerIndex) : meanings.get(answerIndex));
        TextView[] options = {binding.optionOneText, binding.optionTwoText, binding.optionThreeText, binding.optionFourText};
        for (int i = 0; i < 4; i++) {
            // Clears the fade and the red background that a right choice left on the previous
            // question.
            options[i].clearAnimation();
            options[i].setBackground(getDrawable(R.drawable.bg_btn_blue));
            options[i].setText(wordFirst ? meanings.get(picks.get(i)) : words.get(picks.get(i)));
        }
    }

    /**
     * Shows the outcome of a choice: a right one shows the word with its meaning and, if it was the
     * first choice for this question, counts in "vocaDab"; a wrong one shows which word and meaning
     * the chosen option belongs to.
     */
    public void showResult(TextView optionView, int index) {
        // inQuiz is still true only if no option has been chosen on this question, so vocaDab
        // grows at most once per question.
        if (index == answerIndex) {
            if (inQuiz) {
                StringUtils.putInt(settings.prefs, "vocaDab", settings.prefs.getInt("vocaDab", 0) + 1);
                inQuiz = false;
            }
            // The question line is replaced by the answer's word and meaning, while a wrong choice
            // rewrites only that option's own text.
            binding.questionText.setText("⭕ " + words.get(answerIndex) + " : " + meanings.get(answerIndex));
        } else {
            optionView.setText("❌ " + words.get(index) + " : " + meanings.get(index));
        }
        showAccuracy();
    }

    /** Shows "vocaDab" out of "vocaQuizTotal" as a percentage. */
    public void showAccuracy() {
        int dab = settings.prefs.getInt("vocaDab", 0);
        // A missing total reads as 1, and Math.max keeps the divisor at least 1. Example: vocaDab
        // 2 and vocaQuizTotal 3 give 66.666…, which percentFormat shows as 66.7.
        int total = settings.prefs.getInt("vocaQuizTotal", 1);
        accuracy = (double) dab / (double) Math.max(total, 1) * 100.0D;
        // A zero count shows 0% directly, without formatting.
        binding.accuracyText.setText(dab == 0 ? "정답률 : 0%" : "정답률 : " + percentFormat.format(accuracy) + "%");
    }

    /** Adds the word to the memorisation list (table Voca), or takes it out when it is there. */
    public void toggleWord(String word, String meaning) {
        // Each call opens elangDB.db by name, and the word is bound as a parameter in the lookup,
        // delete and insert.
        SQLiteDatabase database = openOrCreateDatabase("elangDB.db", MODE_PRIVATE, null);
        Cursor cursor = database.rawQuery("SELECT dan FROM Voca WHERE dan=?", new String[]{word});
        // A saved word is deleted and any other is inserted, so a second long press on the same
        // option undoes the first.
        boolean saved = cursor.getCount() > 0;
        cursor.close();
        if (saved) {
            database.execSQL("DELETE FROM Voca WHERE dan=?", new String[]{word});
            Toast.makeText(this, "암기장에서 삭제 " + word, Toast.LENGTH_SHORT).show();
        } else {
            database.execSQL("INSERT INTO Voca(dan, mean) VALUES(?, ?)", new Object[]{word, meaning});
            Toast.makeText(this, "암기장에 ★추가 " + word + " : " + meaning, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the speech engine bound in onCreate.
        ttsHelper.tts.shutdown();
    }
}
