/*
 * Launches the app under Robolectric and opens each quiz from its category tab through the
 * navigation menu, then answers, moves between questions and checks the screen text, the default
 * preferences, the Voca table and the static AppState fields. setUp makes a returning free user
 * whose billing bind fails and fixes every clip at 20 s. tearDown resets adRemoved and deletes the
 * listening-quiz clips, because the static field and the files on disk would otherwise carry into
 * the next test. Listening tests call putAudio before launching so the quiz finds its clips; the
 * helpers at the end read option views, preferences and saved words.
 */
package com.syrovia.reading_project.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.syrovia.reading_project.Driver;
import com.syrovia.reading_project.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.core.AppState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quiz jobs from the app's start, each through its tab's tile: the word quiz, the civil-service
 * grammar and word quizzes, the conversation quiz, the reading quiz and the listening quiz; then the
 * error paths they rest on (the last question, a number out of range, a wrong choice, a failed
 * download, the offline gate for a free user).
 */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {
    /**
     * The directory comes from the system property firebase.storage.dir, falling back to
     * target/storage; clips placed under its listen_quiz folder appear in the app's files
     * directory once the listening quiz loads them.
     */
    private final File storage = new File(System.getProperty("firebase.storage.dir", "target/storage"));
    private Context app;

    @Before
    public void setUp() {
        // Read once per test so the helpers and file checks use the same application context.
        app = RuntimeEnvironment.getApplication();
        // Every question's clip lasts 20 s.
        Driver.playFiles(20000);
        // A returning user who has seen the start's intro and the quizzes' tips; a free user.
        prefs().edit().putBoolean("firstUser", false).putBoolean("update0066", false)
                .putBoolean("quiz_gongread_dialog1", false).putBoolean("quiz_gongvoca_dialog1", false)
                .putBoolean("quiz_gongconver_dialog1", false).commit();
        // AppState fields are static and outlive a test, so the free-user state is set explicitly
        // before each launch.
        AppState.adRemoved = false;
        // A phone without the Play Store's billing service: the billing library's bind fails, so
        // the user stays free.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
    }

    @After
    public void tearDown() {
        AppState.adRemoved = false;
        // Removes q1 to q3 so missingAudioReportsFailure finds no clip even when it runs after a
        // test that put them.
        for (int i = 1; i <= 3; i++) {
            new File(storage, "listen_quiz/q" + i + ".mp3").delete();
        }
    }

    // ---- the jobs ----

    @Test
    public void vocabularyQuizFromWordsTabChoosesMeaningAndScores() {
        // rb_go picks the level in the dialog and tv_mode_1 is the mode that asks the word and
        // offers meanings as choices.
        Driver d = tab("단어").click("quiz_btn_voca").click("rb_go").click("tv_mode_1");
        VocaQuizActivity quiz = (VocaQuizActivity) d.top();
        // The level picked in the dialog is stored as the number 2 under vocaNando2.
        assertEquals(2, prefs().getInt("vocaNando2", -1));
        // The words of the level picked in the dialog (voca_go).
        assertTrue(quiz.words.contains("abundant"));
        // words and meanings are parallel lists, and answerIndex selects the entry being asked in
        // both.
        String word = quiz.words.get(quiz.answerIndex);
        assertEquals(word, text(quiz.binding.questionText));

        TextView right = option(quiz, quiz.answerIndex);
        assertEquals(quiz.meanings.get(quiz.answerIndex), text(right));
        right.performClick();
        d.settle();
        assertTrue(text(quiz.binding.questionText).contains(word + " : " + quiz.meanings.get(quiz.answerIndex)));
        // One right answer out of one question gives 100% accuracy.
        assertEquals("정답률 : 100%", text(quiz.binding.accuracyText));

        d.click("tv_vocaquiz_next");
        // The stored total reads 2 once the second question is on screen.
        assertEquals(2, prefs().getInt("vocaQuizTotal", 0));
        assertEquals(quiz.words.get(quiz.answerIndex), text(quiz.binding.questionText));
    }

    @Test
    public void grammarQuizFromGongTabChecksAnswerAndMovesOn() {
        Driver d = tab("공무원").click("gong_gram_quiz");
        assertTrue(d.top() instanceof QuizGongGramActivity);
        assertTrue(d.screen().contains("1. 어법상 옳은 것은?   연습 문제 1"));
        // The choice text is matched with its trailing space, exactly as the choice view shows it.
        d.clickText("② He is tall than his brother. ").click("quiz_btn");
        // The solving time reads 0 s because the test never advances the clock between showing and
        // checking.
        assertTrue(d.screen().contains("정답 : 1번    풀이 시간 : 0초"));
        assertTrue(d.screen().contains("② tall은 taller"));

        d.click("bottom_btn_re");
        assertTrue(d.screen().contains("2. 어법상 틀린 것은?"));
        // The move buttons come back with the next answer check.
        assertEquals(8, d.top().findViewById(R.id.linear_prenext).getVisibility());
        d.click("quiz_btn").click("bottom_btn_move");
        assertTrue(d.screen().contains("1. 어법상 옳은 것은?"));
    }

    @Test
    public void civilServiceWordQuizSavesWordsAndRevealsAnswer() {
        Driver d = tab("공무원").click("gong_voca_quiz");
        assertTrue(d.top() instanceof QuizGongVocaActivity);
        String title = d.screen();
        d.click("voca_choice1");
        // Tapping the first word choice stores it and a second tap removes it, so the choice
        // toggles the saved word.
        assertEquals(1, savedWords().size());
        d.click("voca_choice1");
        assertTrue(savedWords().isEmpty());

        d.click("quiz_btn");
        assertTrue(d.screen().contains("정답 : "));
        d.click("bottom_btn_re");
        assertFalse(title.equals(d.screen()));
        // Moving on raises the static quizIndex from 0 to 1.
        assertEquals(1, AppState.quizIndex);
    }

    @Test
    public void conversationQuizChecksExplainsJumpsAndRestarts() {
        Driver d = tab("공무원").click("gong_conversation_quiz");
        assertTrue(d.top() instanceof QuizConversationActivity);
        d.click("quiz_btn");
        assertTrue(d.screen().contains("정답 : 2번"));
        assertTrue(d.screen().contains("옷장에도 없었다"));
        // Next shows the next question whole: its choices and the check button, no old answer.
        d.click("bottom_btn_re");
        assertTrue(d.screen().contains("2. 빈칸에 들어갈 말로"));
        assertTrue(d.screen().contains("I'm afraid I can't."));
        assertFalse(d.screen().contains("옷장에도 없었다"));
        assertTrue(d.find("quiz_btn").isShown());

        // Here bottom_btn_exclude opens the jump dialog; typing 3 goes straight to question 3, and
        // the move button then returns to question 2.
        d.click("quiz_btn").click("bottom_btn_exclude").type("dialog_name_et", "3").click("dialog_ok");
        assertTrue(d.screen().contains("3. 두 사람의 대화 중 가장 어색한 것은?"));
        d.click("quiz_btn").click("bottom_btn_move");
        assertTrue(d.screen().contains("2. 빈칸에 들어갈 말로"));
    }

    @Test
    public void readingQuizFromReadTabChecksWithSentenceCards() {
        Driver d = tab("독해").click("quiz_btn_read");
        QuizReadActivity quiz = (QuizReadActivity) d.top();
        assertTrue(d.screen().contains("1. 글의 주제로 가장 적절한 것은?   연습 문제 1"));
        assertTrue(d.screen().contains("Many"));

        d.clickText("② the importance of breakfast ").click("quiz_btn");
        assertTrue(d.screen().contains("정답 : 2번    풀이 시간 : 0초"));
        assertTrue(d.screen().contains("아침 식사가 에너지와 집중력에 도움이 된다는"));
        // Checking the answer adds one card per sentence of the passage, three here, and the next
        // question clears them again.
        assertEquals(3, quiz.flowLayout.getChildCount());
        assertTrue(d.screen().contains("많은 사람들은 아침 식사가 하루 중 가장 중요한 식사라고 생각한다."));

        d.click("bottom_btn_re");
        assertTrue(d.screen().contains("2. 글의 내용과 일치하지 않는 것은?"));
        assertEquals(0, quiz.flowLayout.getChildCount());
        d.click("bottom_btn_exclude").type("dialog_name_et", "3").click("dialog_ok");
        assertTrue(d.screen().contains("3. 빈칸에 들어갈 말로"));
        // Drives the top activity through pause, stop and destroy so it stores its position;
        // question 3 is stored as 2, a zero-based index.
        d.stack.get(d.stack.size() - 1).pause().stop().destroy();
        assertEquals(2, prefs().getInt("quiz_read", 0));
    }

    @Test
    public void listeningQuizDownloadsPlaysAndControlsAudio() throws IOException {
        // Puts clips only for questions 1 and 2, the two this test reaches.
        putAudio(1, 2);
        Driver d = tab("듣기").click("quiz_btn_listen");
        QuizListenActivity quiz = (QuizListenActivity) d.top();
        assertTrue(new File(app.getFilesDir(), "q1.mp3").isFile());
        assertTrue(quiz.mediaPlayer.isPlaying());
        // The seek bar's maximum equals the clip length in milliseconds, 20000 as set in setUp.
        assertEquals(20000, quiz.seekBar.getMax());

        d.click("quiz_listen_play");
        assertFalse(quiz.mediaPlayer.isPlaying());
        d.click("quiz_listen_play");
        assertTrue(quiz.mediaPlayer.isPlaying());
        d.click("quiz_listen_fast");
        assertEquals("Play Speed : 1.1 x", ShadowToast.getTextOfLatestToast());
        // Each speed tap moves by 0.1: 1.0 becomes 1.1, then two slow taps give 1.0 and 0.9.
        assertEquals(1.1f, quiz.mediaPlayer.getPlaybackParams().getSpeed(), 0.001f);
        d.click("quiz_listen_slow").click("quiz_listen_slow");
        assertEquals(0.9f, quiz.mediaPlayer.getPlaybackParams().getSpeed(), 0.001f);

        d.waitMs(8000);
        // A finger moves the seek bar to 12 s.
        quiz.seekBar.setProgress(12000);
        // setProgress alone does not report a user change, so the listener is called directly with
        // fromUser true to act like a finger.
        shadowOf(quiz.seekBar).getOnSeekBarChangeListener().onProgressChanged(quiz.seekBar, 12000, true);
        d.settle();
        assertEquals(12000, quiz.mediaPlayer.getCurrentPosition());
        d.click("quiz_listen_rewind").settle();
        // Rewind steps back 5 s from the 12 s position, giving 7000 ms.
        assertEquals(7000, quiz.mediaPlayer.getCurrentPosition());

        d.clickText("② 우체국 ").click("quiz_btn");
        // Checking the answer stops the clip so the explanation can be read.
        assertFalse(quiz.mediaPlayer.isPlaying());
        assertTrue(d.screen().contains("정답 : 2번"));
        assertTrue(d.screen().contains("여: 실례합니다, 우체국이 어디에 있나요?"));

        // The short wait gives the next question time to load q2.mp3 and start playing it; the
        // move button likewise reloads and plays question 1.
        d.click("bottom_btn_re").waitMs(500);
        assertTrue(d.screen().contains("2. 대화를 듣고, 남자가 주문한 것을 고르시오."));
        assertTrue(new File(app.getFilesDir(), "q2.mp3").isFile());
        assertTrue(quiz.mediaPlayer.isPlaying());
        d.click("bottom_btn_move").waitMs(500);
        assertTrue(d.screen().contains("1. 대화를 듣고, 여자가 가려는 곳으로"));
        assertTrue(quiz.mediaPlayer.isPlaying());
    }

    // ---- the rules and error paths ----

    @Test
    public void lastQuestionShowsToastAndStays() {
        Driver d = tab("공무원").click("gong_gram_quiz");
        // Jumps to question 3, the last of this quiz, so the next button must refuse.
        d.click("quiz_btn").click("bottom_btn_exclude").type("dialog_name_et", "3").click("dialog_ok");
        assertTrue(d.screen().contains("3. 밑줄 친 부분 중"));
        d.click("quiz_btn").click("bottom_btn_re");
        assertEquals("마지막 문제입니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.screen().contains("3. 밑줄 친 부분 중"));
        // The stored position is the zero-based index of question 3.
        assertEquals(2, prefs().getInt("quiz_gonggram", 0));

        // Back returns to the start screen; on the reading quiz's first question the move button
        // refuses with a "first question" toast.
        tab(d.back(), "독해").click("quiz_btn_read");
        d.click("bottom_btn_move");
        assertEquals("첫 번째 문제입니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jumpOutOfRangeIsRefused() throws IOException {
        Driver d = tab("공무원").click("gong_conversation_quiz");
        // Question numbers start at 1 and this quiz has 3 questions, so both 4 and 0 are refused
        // and question 1 stays on screen.
        d.click("quiz_btn").click("bottom_btn_exclude").type("dialog_name_et", "4").click("dialog_ok");
        assertEquals("없는 문제 번호입니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.screen().contains("1. 빈칸에 들어갈 말로"));
        d.click("bottom_btn_exclude").type("dialog_name_et", "0").click("dialog_ok");
        assertEquals("없는 문제 번호입니다.", ShadowToast.getTextOfLatestToast());

        putAudio(1);
        tab(d.back(), "듣기").click("quiz_btn_listen");
        // With only question 1's clip present, question 5 is refused and the static questionIndex
        // stays at 0.
        d.click("bottom_btn_exclude").type("dialog_name_et", "5").click("dialog_ok");
        assertEquals("없는 문제 번호입니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppState.questionIndex);
    }

    /**
     * Only the picked choice is bold blue: tapping it again leaves the others plain, and picking
     * another returns it to plain black text.
     */
    @Test
    public void onlyThePickedChoiceIsMarked() {
        Driver d = tab("공무원").click("gong_gram_quiz");
        List<TextView> choices = ((QuizGongGramActivity) d.top()).phraseAdapter.choiceViews;
        // Two taps on the same choice keep it marked rather than toggling the mark off.
        choices.get(1).performClick();
        choices.get(1).performClick();
        assertEquals(Typeface.BOLD, choices.get(1).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, choices.get(2).getTypeface().getStyle());
        choices.get(2).performClick();
        assertEquals(Typeface.NORMAL, choices.get(1).getTypeface().getStyle());
        assertEquals(Color.BLACK, choices.get(1).getCurrentTextColor());
    }

    @Test
    public void wrongChoiceIsShownAndNotCounted() {
        // tv_mode_2 is the mode that asks the meaning and offers words as choices.
        Driver d = tab("단어").click("quiz_btn_voca").click("tv_mode_2");
        VocaQuizActivity quiz = (VocaQuizActivity) d.top();
        // The other mode: the meaning is asked and the words are the choices.
        assertEquals(quiz.meanings.get(quiz.answerIndex), text(quiz.binding.questionText));
        // Picks the first option unless it is the answer, in which case the second option is used,
        // so the chosen index is always a wrong one.
        int wrong = quiz.option1Index == quiz.answerIndex ? quiz.option2Index : quiz.option1Index;
        TextView wrongView = option(quiz, wrong);
        wrongView.performClick();
        // A wrong pick rewrites that option as a cross mark, the word and its meaning.
        assertEquals("❌ " + quiz.words.get(wrong) + " : " + quiz.meanings.get(wrong), text(wrongView));
        option(quiz, quiz.answerIndex).performClick();
        // Answering right after a wrong pick on the same question does not count, so the
        // right-answer count stays 0 and accuracy reads 0%.
        assertEquals(0, prefs().getInt("vocaDab", 0));
        assertEquals("정답률 : 0%", text(quiz.binding.accuracyText));

        // A long press keeps the word in the memorisation list; a second one takes it out.
        quiz.binding.optionOneText.performLongClick();
        assertTrue(savedWords().contains(quiz.words.get(quiz.option1Index)));
        quiz.binding.optionOneText.performLongClick();
        assertFalse(savedWords().contains(quiz.words.get(quiz.option1Index)));
    }

    @Test
    public void missingAudioReportsFailure() {
        // No putAudio call precedes this launch, so the storage folder holds no clip for question
        // 1.
        Driver d = tab("듣기").click("quiz_btn_listen");
        QuizListenActivity quiz = (QuizListenActivity) d.top();
        assertEquals("데이터 로딩에 실패했습니다. 퀴즈 풀이를 다시 시작해주시기 바랍니다.", ShadowToast.getTextOfLatestToast());
        // The failed load leaves mediaPlayer null and writes no clip into the files directory.
        assertEquals(null, quiz.mediaPlayer);
        assertFalse(new File(app.getFilesDir(), "q1.mp3").exists());
    }

    @Test
    public void freeUserOfflineCannotMoveOn() {
        Driver d = tab("공무원").click("gong_voca_quiz");
        String first = d.screen();
        // With the network off, a free user is stopped by a toast asking to connect, and quizIndex
        // stays 0.
        d.network(false).click("quiz_btn").click("bottom_btn_re");
        assertEquals("데이터를 연결해주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppState.quizIndex);

        // Once adRemoved is set, the same tap moves on while still offline, so the gate applies
        // only to free users.
        AppState.adRemoved = true;
        d.click("bottom_btn_re");
        assertEquals(1, AppState.quizIndex);
        assertFalse(first.equals(d.screen()));
    }

    // ---- helpers ----

    private Driver tab(String title) {
        // Starts a fresh app for each call, while the two-argument form reuses a driver after
        // going back.
        return tab(Driver.start(), title);
    }

    private static Driver tab(Driver d, String title) {
        // Opens the navigation menu before choosing the tab by title and returns the same driver
        // so calls can chain.
        return d.menu("navigation_category").clickText(title);
    }

    private static TextView option(VocaQuizActivity quiz, int index) {
        // Maps a list index to the option view that shows it; any index not held by options one to
        // three yields the fourth view.
        if (index == quiz.option1Index) {
            return quiz.binding.optionOneText;
        } else if (index == quiz.option2Index) {
            return quiz.binding.optionTwoText;
        } else if (index == quiz.option3Index) {
            return quiz.binding.optionThreeText;
        }
        return quiz.binding.optionFourText;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private java.util.List<String> savedWords() {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Reads every stored word from the app's database file in the table's row order.
        SQLiteDatabase db = app.openOrCreateDatabase("elangDB.db", Context.MODE_PRIVATE, null);
        try (Cursor c = db.rawQuery("SELECT dan FROM Voca", null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    /** Small generated clips on the Storage stand-in, as the server holds the quiz audio. */
    private void putAudio(int... questions) throws IOException {
        File dir = new File(storage, "listen_quiz");
        dir.mkdirs();
        for (int q : questions) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "q" + q + ".mp3"))) {
                // Each clip is 8 bytes: the characters I, D and 3, then the question number and
                // four zero bytes, so the clips of different questions differ.
                out.write(new byte[]{'I', 'D', '3', (byte) q, 0, 0, 0, 0});
            }
        }
    }
}
