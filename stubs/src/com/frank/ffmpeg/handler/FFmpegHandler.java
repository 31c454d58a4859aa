// Stand-in for the outside library com.frank.ffmpeg: runs the command with Debian's ffmpeg.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    public FFmpegHandler(Handler handler) {
    }

    public void executeSync(String[] cmd, OnHandleListener listener) {
        listener.onBegin();
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            process.getOutputStream().close();
            String lastLine = "";
            double duration = 0;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty()) {
                        continue;
                    }
                    lastLine = line;
                    listener.onMsg(line);
                    Matcher m = DURATION.matcher(line);
                    if (duration == 0 && m.find()) {
                        duration = seconds(m);
                    }
                    m = TIME.matcher(line);
                    if (duration > 0 && m.find()) {
                        int percent = (int) Math.min(100, seconds(m) * 100 / duration);
                        listener.onProgress(percent, (int) duration);
                    }
                }
            }
            listener.onEnd(process.waitFor(), lastLine);
        } catch (IOException | InterruptedException e) {
            listener.onEnd(-1, e.getMessage());
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
    }
}
