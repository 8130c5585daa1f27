/*
 * Opens each practice screen from the app's start through the category tab and its tile, using
 * Driver, and checks questions, reveals, speech, recordings, rows stored in elangDB.db and
 * AppState indexes. setUp makes every played clip last 3 s, marks the tips as seen and makes the
 * user a free one, which the offline move test relies on; tests that use the microphone grant
 * RECORD_AUDIO first. Listening and speaking need the audio pack in the files folder, which
 * putPack writes as tiny clips; the download test also puts one in the storage folder, which
 * tearDown empties. Several tests walk two screens in one loop and go back in between.
 */
package com.syrovia.reading_project.activitycategory;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrovia.reading_project.Driver;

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
import java.util.ArrayList;
import java.util.List;

import app.core.AppState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The practice jobs from the app's start, each through its tab's tile: reading, writing, grammar,
 * listening and speaking, the listening/speaking audio pack, a word kept in the memorisation list,
 * a bookmark and an excluded item, the jump to question N and the dictionary; then the rules and
 * error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobTest {
    /**
     * Folder holding the server's files, from the firebase.storage.dir system property or
     * target/storage; its listen_dialog folder holds the pack a download copies.
     */
    private final File storage = new File(System.getProperty("firebase.storage.dir", "target/storage"));
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every sentence's clip and the own recording last 3 s.
        Driver.playFiles(3000);
        // A returning user who has seen the start's intro and the screens' tips; a free user.
        prefs().edit().putBoolean("firstUser", false).putBoolean("update0066", false)
                .putBoolean("readDial", false).putBoolean("gramDial", false).putBoolean("listenDial", false)
                .putBoolean("speakDial", false).putBoolean("Dial_bottom", false).commit();
        // adRemoved is static, so it is set back to false here after a test that set it true;
        // false is the free user that offline moves are refused to.
        AppState.adRemoved = false;
    }

    @After
    public void tearDown() {
        // Deletes the pack files a test put in storage, so the next test starts with the server
        // holding nothing, as the failed-download test expects; listFiles is null when the folder
        // is absent.
        File dir = new File(storage, "listen_dialog");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    // ---- the jobs ----

    @Test
    public void readingRevealsMeaningGrammarAndWordsSpeaksAndMovesOn() {
        // Reading opens on question 1 of 9; the counter text has two spaces before its bracket.
        Driver d = tab("독해").click("main_reading");
        assertTrue(d.top() instanceof ReadActivity);
        assertEquals("She has lived in Seoul for ten years.", text(d.find("mun_tv")));
        assertTrue(d.screen().contains("정답 보기  (1 / 9)"));

        d.click("speak_sound");
        // The reading screen speaks through the tab manager's English engine.
        TextToSpeech tts = AppState.application.tabManager.englishTts;
        assertEquals("She has lived in Seoul for ten years.", shadowOf(tts).getLastSpokenText());
        d.click("listen_hint");
        // One hint press shows the first word of the Korean meaning followed by a space.
        assertEquals("그녀는 ", text(d.find("mun_hint")));
        // The memo typed before btn_page comes back in bottom_tv_memo beside the translation,
        // grammar name, note and sentence.
        d.type("memo_et", "그녀는 서울에 산다").click("btn_page");
        assertEquals("그녀는 10년 동안 서울에서 살아 왔다.", text(d.find("bottom_tv_hae")));
        assertEquals("문법 : 현재완료", text(d.find("bottom_tv_category")));
        assertTrue(text(d.find("bottom_tv_gram")).startsWith("과거에 시작된 일이"));
        assertEquals("그녀는 서울에 산다", text(d.find("bottom_tv_memo")));
        assertEquals("She has lived in Seoul for ten years.", text(d.find("bottom_tv_mun")));
        assertEquals("lived : 살았다 (live의 과거분사)", text(d.find("voca_btn1")));
        assertEquals("year : 해, 년", text(d.find("voca_btn3")));
        // This sentence has three word chips, lived, Seoul and year, so the fourth chip is GONE.
        assertEquals(View.GONE, d.top().findViewById(d.id("voca_btn4")).getVisibility());

        // Moving on shows question 2; on leaving, the zero-based index reached, 1, is saved under
        // read.
        d.click("bottom_btn_re");
        assertEquals("The book that I borrowed yesterday is very interesting.", text(d.find("mun_tv")));
        assertTrue(d.screen().contains("정답 보기  (2 / 9)"));
        d.back();
        assertEquals(1, prefs().getInt("read", 0));
    }

    @Test
    public void writingRevealsTheEnglishForTheKoreanPrompt() {
        // The microphone permission is granted before the screen opens, since the answer is
        // spoken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Driver d = tab("작문·말하기").click("btn_write");
        assertTrue(d.top() instanceof WriteActivity);
        assertEquals("그녀는 10년 동안 서울에서 살아 왔다.", text(d.find("mun_tv")));

        d.click("listen_hint");
        // Here the hint reveals the English, one word per press.
        assertEquals("She ", text(d.find("mun_hint")));
        // The answer is said rather than typed: the recogniser hears it.
        d.click("speak_mic").say("She lived in Seoul");
        d.click("btn_page");
        assertEquals("She has lived in Seoul for ten years.", text(d.find("bottom_tv_mun")));
        assertEquals(" She lived in Seoul,", text(d.find("bottom_tv_memo")));
        // Seoul shows as a word chip with its meaning.
        assertTrue(d.screen().contains("Seoul : 서울"));

        d.click("bottom_btn_re");
        assertEquals("내가 어제 빌린 책은 매우 흥미롭다.", text(d.find("mun_tv")));
        // questionIndex is the writing screen's zero-based index, so moving on sets it to 1.
        assertEquals(1, AppState.questionIndex);
    }

    @Test
    public void grammarShowsTheChangedSentenceThenTheExplanation() {
        Driver d = tab("문법").click("main_gram");
        assertTrue(d.top() instanceof GramActivity);
        // Grammar shows the sentence with the error, live after has in place of lived.
        assertEquals("She has live in Seoul for ten years.", text(d.find("mun_tv")));

        d.click("btn_page");
        assertEquals("She has lived in Seoul for ten years.", text(d.find("bottom_tv_mun")));
        assertTrue(d.screen().contains("현재완료"));
        assertTrue(d.screen().contains("has 뒤에는 lived가 와야 합니다."));
        assertTrue(d.screen().contains("lived : 살았다 (live의 과거분사)"));

        d.click("bottom_btn_re");
        // Question 2 carries its own error, who in place of the relative pronoun.
        assertEquals("The book who I borrowed yesterday is very interesting.", text(d.find("mun_tv")));
    }

    @Test
    public void listeningPlaysAtSpeedsHintsAndRecordsOwnVoice() throws IOException {
        // Clips a001 to a1000 in the files folder make the pack complete, so listening opens
        // without a download; 3000 ms gives the screen time to start its player.
        putPack(new File(app.getFilesDir(), ""), 1, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Driver d = tab("듣기").click("main_listen").waitMs(3000);
        ListenActivity listen = (ListenActivity) d.top();
        assertNotNull(listen.mediaPlayer);
        assertTrue(listen.mediaPlayer.isPlaying());

        d.click("listen_pause2");
        assertFalse(listen.mediaPlayer.isPlaying());
        // listen_slow2 sets speed 0.45 on the paused player, and a speed above 0 also restarts it.
        d.click("listen_slow2");
        assertEquals(0.45f, listen.mediaPlayer.getPlaybackParams().getSpeed(), 0.001f);
        assertTrue(listen.mediaPlayer.isPlaying());
        // Two hint presses show the first two words.
        d.click("listen_hint").click("listen_hint");
        assertEquals("Hi, what ", text(d.find("mun_tv")));

        d.click("btn_page");
        assertEquals("Hi, what would you like to drink?", text(d.find("bottom_tv_mun")));
        assertEquals("안녕하세요, 무엇을 드시겠어요?", text(d.find("bottom_tv_hae")));
        // The sentence's word from the word list shows as a chip with its meaning.
        assertTrue(d.screen().contains("drink : 마시다"));
        // After the reveal, as before it, the fast-forward icon plays fast and the rewind icon slow.
        assertEquals(android.R.drawable.ic_media_ff, shadowOf(((ImageView) d.find("listen_slow")).getDrawable()).getCreatedFromResId());
        d.click("listen_slow");
        assertEquals(1.2f, listen.mediaPlayer.getPlaybackParams().getSpeed(), 0.001f);
        assertEquals(android.R.drawable.ic_media_rew, shadowOf(((ImageView) d.find("listen_fast")).getDrawable()).getCreatedFromResId());
        d.click("listen_record");
        assertEquals("녹음을 시작합니다.", ShadowToast.getTextOfLatestToast());
        // recorded writes the file the recorder would leave at recordPath between starting and
        // stopping, so listen_hear has a clip for the timer's player.
        recorded(listen.timer.recordPath);
        d.click("listen_record").click("listen_hear");
        assertTrue(listen.timer.player.isPlaying());

        // Moving on plays the next sentence of the 6; 500 ms lets the new player start.
        d.click("bottom_btn_re").waitMs(500);
        assertTrue(d.screen().contains("정답 보기  (2 / 6)"));
        assertTrue(listen.mediaPlayer.isPlaying());
    }

    @Test
    public void speakingHintsPlaysTheNativeAudioAndRecordsOwnVoice() throws IOException {
        // The pack is complete here too, since the speaking screen plays the native clip after the
        // reveal.
        putPack(new File(app.getFilesDir(), ""), 1, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Driver d = tab("작문·말하기").click("btn_speak");
        SpeakActivity speak = (SpeakActivity) d.top();
        assertEquals("안녕하세요, 무엇을 드시겠어요?", text(d.find("mun_tv")));

        d.click("listen_hint").click("listen_hint");
        assertEquals("Hi, what ", text(d.find("mun_hint")));
        // 1000 ms after the reveal gives the native audio's player time to start.
        d.click("btn_page").waitMs(1000);
        assertEquals("Hi, what would you like to drink?", text(d.find("bottom_tv_mun")));
        assertTrue(d.screen().contains("drink : 마시다"));
        assertNotNull(speak.mediaPlayer);
        assertTrue(speak.mediaPlayer.isPlaying());

        d.click("listen_record");
        // Recording and hearing work as on the listening screen, through the recorder's path and
        // player.
        recorded(speak.recorder.recordPath);
        d.click("listen_record").click("listen_hear");
        assertTrue(speak.recorder.player.isPlaying());
        d.click("bottom_btn_re");
        // Moving on shows the next Korean prompt.
        assertEquals("따뜻한 차 한 잔 주세요.", text(d.find("mun_tv")));
    }

    @Test
    public void audioPackIsDownloadedWhenMissingThenListeningOpens() throws IOException {
        // The first 990 clips are already on the phone; the server holds the pack.
        putPack(app.getFilesDir(), 1, 990);
        // The server copy runs from a001 to a1000, so the files from a991 up are what is missing
        // on the phone.
        putPack(new File(storage, "listen_dialog"), 1, 1000);
        Driver d = tab("듣기").click("main_listen");
        assertFalse(d.top() instanceof ListenActivity);
        // The data transfer notice appears instead of the listening screen.
        assertTrue(d.screen().contains("데이터 전송 안내"));

        d.clickText("확인");
        assertTrue(d.screen().contains("데이터 전송이 완료됐습니다."));
        assertTrue(new File(app.getFilesDir(), "a1000.mp3").isFile());
        // a995 was not on the phone before, so equal lengths show it was copied; every clip has
        // the same length, so this does not tell clips apart.
        assertEquals(new File(storage, "listen_dialog/a995.mp3").length(),
                new File(app.getFilesDir(), "a995.mp3").length());
        // db_ok dismisses the finish dialog; tapping the tile again opens listening now that the
        // pack is complete.
        d.click("db_ok");
        assertFalse(d.screen().contains("데이터 전송이 완료됐습니다."));

        d.click("main_listen");
        assertTrue(d.top() instanceof ListenActivity);
    }

    @Test
    public void wordChipKeepsAndDropsTheWordInTheMemorisationList() {
        Driver d = tab("독해").click("main_reading").click("btn_page");
        // voca_btn2 is Seoul and voca_btn1 is lived; pressing Seoul again removes it, leaving
        // lived, and the lists compare in the order the rows were inserted.
        d.click("voca_btn2");
        assertEquals(List.of("Seoul"), savedWords());
        d.click("voca_btn1");
        assertEquals(List.of("Seoul", "lived"), savedWords());
        d.click("voca_btn2");
        assertEquals(List.of("lived"), savedWords());

        // The grammar screen's chips do the same, each for its own word.
        tab(d.back(), "문법").click("main_gram").click("btn_page");
        // bottom_tv_2 on the grammar screen holds year.
        d.click("bottom_tv_2");
        assertEquals(List.of("lived", "year"), savedWords());
    }

    @Test
    public void starBookmarksTheSentenceAndExcludeSkipsIt() {
        Driver d = tab("독해").click("main_reading").click("btn_page");
        // The star adds the sentence to star_read and a second press removes it.
        d.click("bookmark");
        assertEquals(List.of("She has lived in Seoul for ten years."), column("SELECT mun FROM star_read"));
        d.click("bookmark");
        assertTrue(column("SELECT mun FROM star_read").isEmpty());

        // Excluding stores the zero-based index 0, as text, in readExclude1 and moves straight on
        // to question 2.
        d.click("bottom_btn_exclude");
        assertEquals(List.of("0"), column("SELECT excludeNum FROM readExclude1"));
        assertTrue(d.screen().contains("정답 보기  (2 / 9)"));
    }

    @Test
    public void moveDialogJumpsToTheChosenQuestion() {
        Driver d = tab("독해").click("main_reading").click("btn_page");
        // moveTo takes the 1-based number, so 5 becomes currentIndex 4.
        moveTo(d, "5");
        assertTrue(d.screen().contains("정답 보기  (5 / 9)"));
        assertEquals(4, AppState.currentIndex);

        d.click("btn_page").click("bottom_btn_move").click("dialog_cancel");
        assertTrue(d.screen().contains("정답 보기  (6 / 9)"));
    }

    @Test
    public void longPressedWordOpensTheWebDictionary() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Driver d = tab("독해").click("main_reading").click("btn_page");
        // A long press on a word chip opens the dictionary web view for that word; back closes it
        // before the next chip.
        d.longClick("voca_btn1");
        WebView web = (WebView) d.topWindow().findViewById(d.id("dict_webview"));
        assertEquals("https://en.dict.naver.com/#/search?query=lived&range=all", shadowOf(web).getLastLoadedUrl());
        d.back();
        d.longClick("voca_btn3");
        web = (WebView) d.topWindow().findViewById(d.id("dict_webview"));
        assertEquals("https://en.dict.naver.com/#/search?query=year&range=all", shadowOf(web).getLastLoadedUrl());
        d.back();

        // A typed search loads the same dictionary page for the typed word.
        d.type("bottom_dict_et", "interesting").click("bottom_dict_btn");
        web = (WebView) d.topWindow().findViewById(d.id("dict_webview"));
        assertEquals("https://en.dict.naver.com/#/search?query=interesting&range=all", shadowOf(web).getLastLoadedUrl());
        d.back();

        // The spoken search drops the trailing period, so museum. is looked up as museum.
        d.click("bottom_dict_voice").say("museum.");
        web = (WebView) d.topWindow().findViewById(d.id("dict_webview"));
        assertEquals("https://en.dict.naver.com/#/search?query=museum&range=all", shadowOf(web).getLastLoadedUrl());
    }

    // ---- the rules and error paths ----

    @Test
    public void emptyDictionarySearchAsksForAWord() {
        Driver d = tab("문법").click("main_gram").click("btn_page");
        // Searching with the field empty shows a toast and keeps the grammar screen open.
        d.click("bottom_dict_btn");
        assertEquals("검색할 단어를 입력해주세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.top() instanceof GramActivity);
    }

    @Test
    public void failedAudioDownloadIsReportedAndListeningStaysClosed() {
        // Neither the phone nor the server holds the pack.
        Driver d = tab("듣기").click("main_listen").clickText("확인");
        assertEquals("죄송합니다. 서버 사용량을 초과하여 오늘은 다운 받을 수 없습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(app.getFilesDir(), "a999.mp3").exists());
        assertFalse(d.screen().contains("데이터 전송이 완료됐습니다."));
        assertFalse(d.top() instanceof ListenActivity);
    }

    @Test
    public void moveOutOfRangeKeepsTheQuestion() {
        Driver d = tab("작문·말하기").click("btn_write").click("btn_page");
        // 99 is beyond the writing questions, so the dialog refuses it and index 0 is kept.
        moveTo(d, "99");
        assertEquals("번호를 다시 입력해주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals("그녀는 10년 동안 서울에서 살아 왔다.", text(d.find("mun_tv")));
        assertEquals(0, AppState.questionIndex);
    }

    @Test
    public void freeUserOfflineCannotMoveOn() {
        // The network is turned off after the reveal; a free user offline gets the connection
        // toast and currentIndex stays 0.
        Driver d = tab("독해").click("main_reading").click("btn_page").network(false);
        d.click("bottom_btn_re");
        assertEquals("데이터를 연결해주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppState.currentIndex);

        // With ads removed, the same press moves on without a connection.
        AppState.adRemoved = true;
        d.click("bottom_btn_re");
        assertEquals(1, AppState.currentIndex);
    }

    /**
     * Questions 4 and then 3 are excluded; moving on from question 2 skips both and shows 5, on
     * the reading and the grammar screen.
     */
    @Test
    public void excludedQuestionsAreSkippedInWhateverOrderTheyWereExcluded() {
        // One Driver serves both screens; each pass goes back to the main screen at its end.
        Driver d = Driver.start();
        for (String[] screen : new String[][]{{"독해", "main_reading"}, {"문법", "main_gram"}}) {
            tab(d, screen[0]).click(screen[1]).click("btn_page");
            for (String n : new String[]{"4", "3"}) {
                moveTo(d, n);
                // Each exclusion jumps to the question, reveals it, excludes it, then reveals the
                // question now shown so the move button is reachable again.
                d.click("btn_page").click("bottom_btn_exclude").click("btn_page");
            }
            moveTo(d, "2");
            d.click("btn_page").click("bottom_btn_re");
            // The counter is matched only up to the total, since the two screens hold different
            // numbers of questions.
            assertTrue(screen[1], d.screen().contains("정답 보기  (5 / "));
            d.back();
        }
    }

    /** With the last sentence excluded, moving on from the one before it starts again at 1. */
    @Test
    public void anExcludedLastSentenceIsSkippedByStartingAgain() throws IOException {
        // The pack lets both screens open; 6 is the last sentence of 6, and moving on from 5
        // starts again at 1.
        putPack(new File(app.getFilesDir(), ""), 1, 1000);
        Driver d = Driver.start();
        for (String[] screen : new String[][]{{"듣기", "main_listen"}, {"작문·말하기", "btn_speak"}}) {
            tab(d, screen[0]).click(screen[1]).waitMs(1000).click("btn_page");
            moveTo(d, "6");
            d.click("btn_page").click("bottom_btn_exclude").click("btn_page");
            moveTo(d, "5");
            d.click("btn_page").click("bottom_btn_re").waitMs(500);
            assertTrue(screen[1], d.screen().contains("정답 보기  (1 / 6)"));
            d.back();
        }
    }

    /**
     * Question 4 has no grammar note and question 5 has one, which shows on the reading and the
     * writing screen (the grammar screen lists only questions with a note).
     */
    @Test
    public void grammarShowsAgainAfterAQuestionWithoutIt() {
        Driver d = Driver.start();
        for (String[] screen : new String[][]{{"독해", "main_reading"}, {"작문·말하기", "btn_write"}}) {
            tab(d, screen[0]).click(screen[1]).click("btn_page");
            moveTo(d, "4").click("btn_page");
            // relative_gram is the grammar panel: hidden on question 4, shown again on 5 with the
            // note 수동태.
            assertFalse(screen[1], d.top().findViewById(d.id("relative_gram")).isShown());
            d.click("bottom_btn_re").click("btn_page");
            assertTrue(screen[1], d.top().findViewById(d.id("relative_gram")).isShown());
            assertTrue(screen[1], d.screen().contains("수동태"));
            d.back();
        }
    }

    // ---- helpers ----

    private Driver tab(String title) {
        // Each call starts the app afresh.
        return tab(Driver.start(), title);
    }

    private static Driver tab(Driver d, String title) {
        // Opens the category area through navigation_category, then the tile whose text is title.
        return d.menu("navigation_category").clickText(title);
    }

    /** Jumps with the move dialog to question n (1-based). */
    private static Driver moveTo(Driver d, String n) {
        // The number goes in as text, so out-of-range values such as 99 can be typed too.
        return d.click("bottom_btn_move").type("dialog_name_et", n).click("dialog_ok");
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private List<String> savedWords() {
        return column("SELECT dan FROM Voca");
    }

    private List<String> column(String sql) {
        // Collects the first column of every row as a string, in cursor order; try-with-resources
        // closes the cursor.
        List<String> out = new ArrayList<>();
        SQLiteDatabase db = app.openOrCreateDatabase("elangDB.db", Context.MODE_PRIVATE, null);
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    /** What the phone's recorder leaves at the recording path: a small generated clip. */
    private static void recorded(String path) throws IOException {
        // Writes eight fixed bytes; the tests read nothing back from the file, listen_hear needs
        // only that it exists.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0});
        }
    }

    /** Small generated WAV clips a001.mp3 ... named as the audio pack names them, in the folder. */
    private static void putPack(File dir, int from, int to) throws IOException {
        dir.mkdirs();
        for (int i = from; i <= to; i++) {
            // Pads the number to three digits: 7 gives a007, 42 gives a042, 995 gives a995 and
            // 1000 gives a1000.
            String name = i < 10 ? "a00" + i : i < 100 ? "a0" + i : "a" + i;
            // Every clip is the same 48 bytes; only the last sample differs, set to i mod 256, so
            // clips differ in content but not in length.
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".mp3"))) {
                // RIFF header of a mono 8 kHz 8-bit clip holding 4 samples of silence.
                out.write(new byte[]{'R', 'I', 'F', 'F', 40, 0, 0, 0, 'W', 'A', 'V', 'E',
                        'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 1, 0, 0x40, 0x1f, 0, 0, 0x40, 0x1f, 0, 0, 1, 0, 8, 0,
                        'd', 'a', 't', 'a', 4, 0, 0, 0, (byte) 128, (byte) 128, (byte) 128, (byte) (i % 256)});
            }
        }
    }
}
