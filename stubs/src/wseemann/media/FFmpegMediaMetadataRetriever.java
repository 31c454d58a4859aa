// Stand-in for the outside library wseemann.media (FFmpegMediaMetadataRetriever): reads the values with Debian's ffprobe.
package wseemann.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library, which reads media through bundled native FFmpeg code, this stub starts an
 * external ffprobe process on each setDataSource call. It parses that process's key=value output
 * into a map, converting rotation to clockwise degrees and duration to milliseconds, and answers
 * extractMetadata from the map until release clears it.
 */
public class FFmpegMediaMetadataRetriever {
    public static final String METADATA_KEY_VIDEO_WIDTH = "video_width";
    public static final String METADATA_KEY_VIDEO_HEIGHT = "video_height";
    public static final String METADATA_KEY_VIDEO_ROTATION = "rotate";
    public static final String METADATA_KEY_DURATION = "duration";

    private final Map<String, String> metadata = new HashMap<>();

    public void setDataSource(String path) {
        metadata.clear();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:stream_tags=rotate:stream_side_data=rotation:format=duration",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    parse(line);
                }
            }
            process.waitFor();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (metadata.containsKey(METADATA_KEY_VIDEO_WIDTH)) {
            metadata.putIfAbsent(METADATA_KEY_VIDEO_ROTATION, "0");
        }
    }

    public String extractMetadata(String key) {
        return metadata.get(key);
    }

    public void release() {
        metadata.clear();
    }

    private void parse(String line) {
        int eq = line.indexOf('=');
        if (eq < 0) {
            return;
        }
        String name = line.substring(0, eq);
        String value = line.substring(eq + 1);
        try {
            switch (name) {
                case "width":
                    metadata.put(METADATA_KEY_VIDEO_WIDTH, value);
                    break;
                case "height":
                    metadata.put(METADATA_KEY_VIDEO_HEIGHT, value);
                    break;
                case "TAG:rotate":
                    metadata.put(METADATA_KEY_VIDEO_ROTATION, String.valueOf(Math.floorMod(Integer.parseInt(value), 360)));
                    break;
                case "rotation":
                    // ffprobe gives the display matrix counter-clockwise; the key is clockwise.
                    metadata.put(METADATA_KEY_VIDEO_ROTATION, String.valueOf(Math.floorMod(-Integer.parseInt(value), 360)));
                    break;
                case "duration":
                    metadata.put(METADATA_KEY_DURATION, String.valueOf(Math.round(Double.parseDouble(value) * 1000)));
                    break;
            }
        } catch (NumberFormatException ignored) {
        }
    }
}
