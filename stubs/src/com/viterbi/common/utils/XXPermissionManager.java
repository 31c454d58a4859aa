// Stand-in for the outside framework com.viterbi.common: asks Android for permissions and remembers denials for 48 hours.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

public class XXPermissionManager {
    private static final String PREFS = "vtb_permission_denials";
    private static final long DENIAL_WINDOW_MS = 48L * 60 * 60 * 1000;
    private static int requestCount;

    public interface PermissionListener {
        void requestResult(boolean isDo);
    }

    public static boolean checkPermissionIsDenied48Hours(Context context, String permission) {
        long deniedAt = prefs(context).getLong(permission, 0);
        return deniedAt > 0 && System.currentTimeMillis() - deniedAt < DENIAL_WINDOW_MS
                && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean option1, boolean option2,
                                                        PermissionListener listener, String... permissions) {
        requestPersmissionsWithoutRepeat(fragment.requireActivity(), option1, option2, listener, permissions);
    }

    public static void requestPersmissionsWithoutRepeat(FragmentActivity activity, boolean option1, boolean option2,
                                                        PermissionListener listener, String... permissions) {
        if (allGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("XXPermissionManager#" + ++requestCount,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    boolean granted = true;
                    SharedPreferences.Editor editor = prefs(activity).edit();
                    for (String permission : permissions) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            granted = false;
                            editor.putLong(permission, System.currentTimeMillis());
                        }
                    }
                    editor.apply();
                    listener.requestResult(granted);
                }));
        launcher.get().launch(permissions);
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
