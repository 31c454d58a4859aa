// Stand-in for the outside library com.frank.ffmpeg: the callbacks of an ffmpeg run.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onMsg(String message);

    void onProgress(int progress, int duration);

    void onEnd(int resultCode, String resultMsg);
}
