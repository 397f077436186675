/*
 * Stand-in for lolodev's permissions wrapper library (lolodev.permissionswrapper): checks a set of
 * runtime permissions and, when some are missing, asks the system for them through a headless
 * fragment (PermissionFragment), then reports onGrant() or onDenied(first denied permission).
 * The rationale and go-to-settings texts are kept but not shown.
 */
package lolodev.permissionswrapper.wrapper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;

public class PermissionWrapper {

    private static final String TAG = "PermissionWrapper";

    private final Context context;
    private final String[] permissions;
    private final OnRequestPermissionsCallBack callBack;

    private PermissionWrapper(Builder builder) {
        this.context = builder.context;
        this.permissions = builder.permissions;
        this.callBack = builder.callBack;
    }

    /**
     * Calls onGrant() at once when every permission is already granted. Otherwise the context
     * (a FragmentActivity) gets a headless fragment that asks for them and reports the answer.
     */
    public void request() {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callBack.onGrant();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.setRequest(permissions, callBack);
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, TAG)
                .commitNow();
    }

    public static class Builder {

        private final Context context;
        private String[] permissions = new String[0];
        private String rationale;
        private boolean goSettings;
        private String goSettingsMessage;
        private OnRequestPermissionsCallBack callBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder addPermissionRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder addPermissionsGoSettings(boolean goSettings, String message) {
            this.goSettings = goSettings;
            this.goSettingsMessage = message;
            return this;
        }

        public Builder addRequestPermissionsCallBack(OnRequestPermissionsCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionWrapper build() {
            return new PermissionWrapper(this);
        }
    }
}
