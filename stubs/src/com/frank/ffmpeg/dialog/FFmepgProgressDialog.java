// Stand-in for the outside library com.frank.ffmpeg: a dialog with a title and a progress bar.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private final TextView titleView;
    private final ProgressBar progressBar;

    private FFmepgProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(titleView);
        layout.addView(progressBar);
        setContentView(layout);
    }

    public static class Builder {
        private final Context context;
        private FFmepgProgressDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public FFmepgProgressDialog create() {
            dialog = new FFmepgProgressDialog(context);
            return dialog;
        }

        public void setTitle(String title) {
            dialog.titleView.setText(title);
        }

        public void setProgress(int progress) {
            dialog.progressBar.setProgress(progress);
        }
    }
}
