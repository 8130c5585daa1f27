package app.handler;

import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.activitycategory.WriteActivity;

import app.util.StringUtils;

/**
 * 작문 읽기 다음 버튼 클릭 → 정답 단어를 한 개씩 순서대로 공개
 */
public final class WriteReadNextClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteReadNextClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WriteActivity a = activity;
        // 아직 공개되지 않은 단어가 남아있으면 다음 단어 1개 공개
        if (a.answerCount < a.answerWords.length) {
            a.binding.answerText.setVisibility(android.view.View.VISIBLE);
            TextView answerText = a.binding.answerText;
            StringBuilder builder = new StringBuilder();
            StringUtils.prepareBuilder(a.binding.answerText, builder);
            StringUtils.joinThree(builder, a.answerWords[a.answerCount], " ", answerText);
            // Advances only after the word is shown, so each word appears exactly once.
            a.answerCount++;
        }
    }
}
