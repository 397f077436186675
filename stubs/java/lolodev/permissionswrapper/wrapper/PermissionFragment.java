/*
 * Part of the stand-in for lolodev's permissions wrapper library (lolodev.permissionswrapper):
 * a headless fragment that asks the system for the permissions once it is added, reports the
 * answer to the callback and removes itself.
 */
package lolodev.permissionswrapper.wrapper;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;

public class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private String[] permissions;
    private OnRequestPermissionsCallBack callBack;

    void setRequest(String[] permissions, OnRequestPermissionsCallBack callBack) {
        this.permissions = permissions;
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(permissions, REQUEST_CODE);
    }

    /**
     * An empty answer (the request was interrupted) counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String denied = null;
        for (int i = 0; i < this.permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = this.permissions[i];
                break;
            }
        }
        getFragmentManager().beginTransaction().remove(this).commit();
        if (denied == null) {
            callBack.onGrant();
        } else {
            callBack.onDenied(denied);
        }
    }
}
