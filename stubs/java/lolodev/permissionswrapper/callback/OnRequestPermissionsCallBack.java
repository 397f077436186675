/*
 * Stand-in for lolodev's permissions wrapper library (lolodev.permissionswrapper): the callback
 * that receives the outcome of a permission request.
 */
package lolodev.permissionswrapper.callback;

public interface OnRequestPermissionsCallBack {

    void onGrant();

    void onDenied(String permission);
}
