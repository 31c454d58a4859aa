// Stand-in for the outside framework com.viterbi.common: shows the app's name and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_text);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("关于我们");
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
        PackageManager packageManager = getPackageManager();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ((TextView) findViewById(R.id.tv_page_content)).setText(
                getApplicationInfo().loadLabel(packageManager) + "\n版本 " + versionName);
    }
}
