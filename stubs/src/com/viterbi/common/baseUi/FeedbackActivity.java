// Stand-in for the outside framework com.viterbi.common: a feedback form that thanks and closes.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_feedback);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("意见反馈");
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_feedback_submit).setOnClickListener(v -> {
            ToastUtils.showShort("感谢您的反馈");
            finish();
        });
    }
}
