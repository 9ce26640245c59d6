/*
 * Runs a runtime permission flow for an Activity: a PermissionTool collects the permissions not
 * yet held, shows a notice dialog before asking the system, and reports the outcome to a
 * PermissionListener. The Activity must forward onRequestPermissionsResult and onActivityResult to
 * the same tool instance, because the denied set saved by requestPermissions is what the later
 * check reads. Any refusal from the system prompt leads to a second notice dialog that opens the
 * app's settings page, and on return the saved set is checked again.
 */
package anda.travel.driver.util;

import anda.travel.driver.widget.dialog.PermissionNoticeDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限处理帮助类
 */

public class PermissionUtil {

    /**
     * These two request codes tell the permission prompt and the settings screen apart in the two
     * result callbacks.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 0x402;
    private static final int REQUEST_CODE_SETTINGS = 0x403;
    private static final String PACKAGE_URI_PREFIX = "package:";

    public static class PermissionTool {
        private PermissionListener listener;
        /**
         * Set only when requestPermissions finds something missing; onActivityResult reads it
         * after the return from settings.
         */
        private String[] deniedPermissions;

        private PermissionTool(PermissionListener listener) {
            this.listener = listener;
        }

        public void requestPermissions(Activity activity, String... permissions) {
            List<String> deniedList = new ArrayList<>();
            for (String permission : permissions) {
                if (isPermissionDenied(activity, permission)) {
                    deniedList.add(permission);
                }
            }
            // With nothing missing, the listener is granted at once and no dialog appears, e.g.
            // when requesting two permissions already held.
            if (deniedList.size() > 0) {
                deniedPermissions = new String[deniedList.size()];
                deniedList.toArray(deniedPermissions);
                new PermissionNoticeDialog(activity, new PermissionNoticeDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        ActivityCompat.requestPermissions(activity, deniedPermissions, REQUEST_CODE_PERMISSIONS);
                    }
                }).show();
            } else {
                listener.onGranted();
            }
        }

        public void onPermissionsResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE_PERMISSIONS) {
                List<String> denied = new ArrayList<>();
                // An empty grantResults array counts as not all granted, so it also leads to the
                // settings dialog.
                boolean allGranted = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        denied.add(permissions[i]);
                    }
                }
                // On refusal the listener is not told yet; the outcome is reported only after the
                // user comes back from settings.
                if (allGranted) {
                    listener.onGranted();
                } else {
                    new PermissionNoticeDialog(activity, new PermissionNoticeDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            openAppSettings(activity);
                        }
                    }).show();
                }
            }
        }

        private void openAppSettings(Activity activity) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(PACKAGE_URI_PREFIX + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
        }

        public void onActivityResult(Activity activity, int requestCode, int resultCode) {
            if (requestCode != REQUEST_CODE_SETTINGS) {
                return;
            }
            List<String> denied = new ArrayList<>();
            if (requestCode == REQUEST_CODE_SETTINGS) {
                // Rechecks the set saved by requestPermissions, not the permissions from the
                // system result.
                for (int i = 0; i < deniedPermissions.length; i++) {
                    if (isPermissionDenied(activity, deniedPermissions[i])) {
                        denied.add(deniedPermissions[i]);
                    }
                }
            }
            if (denied.size() > 0) {
                listener.onDenied((String[]) denied.toArray(new String[denied.size()]));
            } else {
                listener.onGranted();
            }
        }

    }

    public static PermissionTool createPermissionTool(PermissionListener listener) {
        return new PermissionTool(listener);
    }

    /**
     * Used both by the first filtering and by the recheck after settings, so both apply the same
     * test.
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public interface PermissionListener {
        void onGranted();

        void onDenied(String... permissions);
    }
}
