/*
 * Shared test helpers. video, picture, probe and frame each call run, which starts ffmpeg or
 * ffprobe as a process found on the PATH, returns its standard output, and throws IOException on a
 * non-zero exit. waitFor polls a condition while draining the main looper, so results that
 * background work posts to the main thread can arrive during a test.
 */
package com.elrevo.twelve;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the tests share: small real videos and pictures made with ffmpeg, ffprobe, and waiting for background work. */
public final class TestSupport {
    private TestSupport() {
    }

    public static File video(File dir, String name, int seconds) throws Exception {
        File out = new File(dir, name);
        // A 320x240 test pattern at 25 fps with a sine tone. -t limits the output to the given
        // seconds.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine",
                "-t", String.valueOf(seconds), "-pix_fmt", "yuv420p", "-shortest", out.getAbsolutePath());
        return out;
    }

    public static File picture(File dir, String name, String colour) throws Exception {
        File out = new File(dir, name);
        // A single 64x64 frame of one colour; the output format follows the file extension.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=64x64", "-frames:v", "1",
                out.getAbsolutePath());
        return out;
    }

    /** ffprobe's value of one entry, e.g. "format=duration" or "stream=width,height". */
    public static String probe(File file, String entries) throws Exception {
        // Only the first video stream is probed. Values print one per line, without keys or
        // section wrappers.
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "default=noprint_wrappers=1:nokey=1", file.getAbsolutePath()).trim();
    }

    /** The frame shown at the given second, written as a PNG. */
    public static File frame(File video, double second, File png) throws Exception {
        // -ss placed before -i seeks in the input before decoding.
        run("ffmpeg", "-y", "-ss", String.valueOf(second), "-i", video.getAbsolutePath(), "-frames:v", "1",
                png.getAbsolutePath());
        return png;
    }

    public static void waitFor(BooleanSupplier done, long seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (true) {
            // The looper is drained before each check, so callbacks posted meanwhile are seen. The
            // check comes before the timeout test, so a condition met in the last round still
            // passes.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out after " + seconds + " s");
            }
            Thread.sleep(50);
        }
    }

    private static String run(String... command) throws IOException, InterruptedException {
        // stderr is discarded so it cannot fill a pipe and stall the process. Closing stdin keeps
        // the tool from waiting for input.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        process.getOutputStream().close();
        // All output is read before waitFor, so a full stdout pipe cannot block the process.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + " failed");
        }
        return out;
    }
}
