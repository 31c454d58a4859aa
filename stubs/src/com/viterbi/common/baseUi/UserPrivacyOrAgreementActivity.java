// Stand-in for the outside framework com.viterbi.common: shows the privacy policy or the user agreement.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_text);
        String title = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type")) ? "隐私政策" : "用户协议";
        String companyName = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_page_content)).setText(
                "《" + appName + "》" + title + "\n\n本" + title + "由" + companyName + "制定，适用于您对《"
                        + appName + "》的使用。");
    }
}
