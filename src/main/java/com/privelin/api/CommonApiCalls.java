/*
 * Wraps each backend request the app makes in its own method. Each method checks connectivity,
 * shows a shared progress dialog, builds an ApiInterface from ApiConfiguration and enqueues the
 * Retrofit call. Every response is handled the same way: the dialog is dismissed, then an HTTP
 * success whose body status is 200 goes to listener.onSuccess with the parsed body. Anything else
 * goes to listener.onFailure and also shows an on-screen error through
 * MyApplication.displayKnownError. CustomProgressDialog is one shared instance, so overlapping
 * requests share a single dialog and the first one to finish hides it. When
 * CheckInternetConnection reports no network, the method shows an error and returns without ever
 * calling the listener.
 */
package com.privelin.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.privelin.apimodel.AddAddressApiResponse;
import com.privelin.apimodel.AppVersionApi;
import com.privelin.apimodel.BookOrderApiResponse;
import com.privelin.apimodel.CMSResponse;
import com.privelin.apimodel.DeleteAddressApiResponse;
import com.privelin.apimodel.ListAddressApiResponse;
import com.privelin.apimodel.LoginApiResponse;
import com.privelin.apimodel.OrderListApiResponse;
import com.privelin.apimodel.OrderViewApiResponse;
import com.privelin.apimodel.RegistrationApiResponse;
import com.privelin.apimodel.TransactionApiResponse;
import com.privelin.apimodel.UpdateAddressApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.MyApplication;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonApiCalls {

    /**
     * Holds the object last returned by getInstance; nothing else in the class reads it.
     */
    private static CommonApiCalls ourInstance = null;

    /**
     * Builds a new CommonApiCalls on every call and overwrites ourInstance with it. The object
     * keeps no state between requests, so callers can use it once and drop it.
     */
    public static CommonApiCalls getInstance() {
        ourInstance = new CommonApiCalls();
        return ourInstance;
    }

    /**
     * Sends the sign-up form together with three values the caller does not supply: the
     * registration type and device type id from ConstantsInternal, and the device token held by
     * SessionManager.User.
     */
    public void registration(final Context context, String email, String firstName, String companyName, String mobileNumber, String password, String confirmPassword, final ApiCallback.Listener listener) {
        // Checked before anything is shown or sent. When it fails the user sees
        // Constants.NoInternetConnection and the listener is never called, so a caller waiting on
        // a callback must not rely on one here.
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        // The show call is guarded because the dialog is shared across requests. A second request
        // started while one is in flight reuses the dialog that is already visible instead of
        // opening another.
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        // A fresh service proxy is created from ApiConfiguration's builder on each request. Any
        // headers or base URL it applies therefore take effect on the very next call.
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<RegistrationApiResponse> call = apiService.register(email, firstName, companyName,
                mobileNumber, password, confirmPassword,
                ConstantsInternal.Registrationtype, ConstantsInternal.DeviceTypeId, SessionManager.User.getInstance().getDeviceToken());
        // enqueue returns at once and the request runs asynchronously, so the method finishes
        // before either callback below fires.
        call.enqueue(new Callback<RegistrationApiResponse>() {
            @Override
            public void onResponse(Call<RegistrationApiResponse> call, Response<RegistrationApiResponse> response) {
                // Dismissing first means the dialog is hidden on every branch that follows,
                // including when the server rejects the request.
                CustomProgressDialog.getInstance().dismiss();
                // A request succeeds only when two checks pass: the HTTP status must be 2xx and
                // the body's own status must equal 200. For example, HTTP 200 with a body status
                // of 422 takes the inner else branch, and the user sees the body's message.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        // The listener receives response.message(), which is the HTTP reason
                        // phrase, not the body's message. In the case above that is the
                        // transport's phrase for 200, while the server's text goes only to the
                        // user.
                        listener.onFailure(response.message());
                    }
                } else {
                    // For a non-2xx response the body is not parsed, so the HTTP reason phrase is
                    // what both the listener and the user get. Here the listener is told before
                    // the error is shown, which is the reverse of the order in the inner branch.
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<RegistrationApiResponse> call, Throwable t) {
                // Transport or conversion failures are reported like a failed response: the
                // listener is told, then the user sees the error.
                CustomProgressDialog.getInstance().dismiss();
                // The stack trace goes only to the log. The listener and the user get just
                // t.getMessage(), which can be null for some exceptions.
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * emailOrMobile travels as one field, and the server decides which kind of identifier it
     * holds. The device type id and the stored device token are added, as they are for
     * registration.
     */
    public void login(final Context context, String emailOrMobile, String password, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<LoginApiResponse> call = apiService.login(emailOrMobile, password, ConstantsInternal.DeviceTypeId
                , SessionManager.User.getInstance().getDeviceToken());
        call.enqueue(new Callback<LoginApiResponse>() {
            @Override
            public void onResponse(Call<LoginApiResponse> call, Response<LoginApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // Only a body status of exactly 200 counts as a successful login. Any other
                    // value, even from an HTTP 2xx reply, goes to onFailure.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<LoginApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * latitude and longitude are passed as strings exactly as received; no parsing or range check
     * happens here.
     */
    public void addAddress(final Context context, String latitude, String longitude, String fullAddress, String flatNo, String apartmentName, String landmark, String zipcode, String contactPerson, String contactMobileNumber, String addressName, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // The arguments are positional Strings and are passed in the same order as this method's
        // parameters. Swapping two of them would still compile but send the wrong fields.
        Call<AddAddressApiResponse> call = apiService.addAddress(latitude, longitude, fullAddress,
                flatNo, apartmentName, landmark, zipcode, contactPerson, contactMobileNumber, addressName);
        call.enqueue(new Callback<AddAddressApiResponse>() {
            @Override
            public void onResponse(Call<AddAddressApiResponse> call, Response<AddAddressApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                        // Unlike registration and login, a successful add also shows the server's
                        // message to the user, after the listener has run. The helper named for
                        // errors is used here for a success notice as well.
                        MyApplication.displayKnownError(context,response.body().getMessage());
                    } else {
                        MyApplication.displayKnownError(context,response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddAddressApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * addressKey is sent as the first argument, ahead of the address fields. Keep this order
     * aligned with the ApiInterface signature.
     */
    public void updateAddress(final Context context,  String addressKey, String latitude, String longitude, String fullAddress, String flatNo, String apartmentName, String landmark, String zipcode, String contactPerson, String contactMobileNumber, String addressName, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // The eleven Strings are positional, so a mismatch with the interface order would compile
        // without warning.
        Call<UpdateAddressApiResponse> call = apiService.updateAddress(addressKey,latitude, longitude, fullAddress,
                flatNo, apartmentName, landmark, zipcode, contactPerson, contactMobileNumber, addressName);
        call.enqueue(new Callback<UpdateAddressApiResponse>() {
            @Override
            public void onResponse(Call<UpdateAddressApiResponse> call, Response<UpdateAddressApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                        // A successful update also shows the server's message after the listener
                        // runs, just as adding an address does.
                        MyApplication.displayKnownError(context,response.body().getMessage());
                    } else {
                        MyApplication.displayKnownError(context,response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<UpdateAddressApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * Removes the saved address identified by addressKey. On success the server's message is shown
     * as well as the listener being called.
     */
    public void deleteAddress(final Context context,  String addressKey, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // addressKey fills the path placeholder in Urls.DeleteAddress. A null or empty key changes
        // the request path and is not checked here.
        Call<DeleteAddressApiResponse> call = apiService.deleteAddress(addressKey);
        call.enqueue(new Callback<DeleteAddressApiResponse>() {
            @Override
            public void onResponse(Call<DeleteAddressApiResponse> call, Response<DeleteAddressApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                        // The server's message is shown after the listener runs, as in add and
                        // update, so a listener that opens a new screen may see this notice appear
                        // on top of it.
                        MyApplication.displayKnownError(context,response.body().getMessage());
                    } else {
                        MyApplication.displayKnownError(context,response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<DeleteAddressApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * Every field goes out as a string, goods cost and delivery fee included. Any formatting or validation
     * must happen before this call.
     */
    public void bookOrder(final Context context, String pickupAddressKey, String senderContactNumber, String deliveryAddressKey,
                          String receiverName, String receiverContactNumber,
                          String packageContent, String notes, String goodsCost, String deliveryFee,
                          String collectGoodsCost, String collectDeliveryFee,
                          String companyName, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // All twelve Strings are positional and follow the parameter order of this method. The
        // paired values goodsCost/collectGoodsCost and deliveryFee/collectDeliveryFee sit next to
        // each other, which makes a silent swap easy.
        Call<BookOrderApiResponse> call = apiService.bookOrder(pickupAddressKey, senderContactNumber, deliveryAddressKey,
                receiverName, receiverContactNumber, packageContent, notes, goodsCost, deliveryFee,
                collectGoodsCost, collectDeliveryFee, companyName);
        call.enqueue(new Callback<BookOrderApiResponse>() {
            @Override
            public void onResponse(Call<BookOrderApiResponse> call, Response<BookOrderApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // A successful booking hands the body to the listener without showing the
                    // server's message. This differs from the address calls.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<BookOrderApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * Takes no arguments, so which user's addresses come back depends on what ApiConfiguration's
     * builder attaches to the request.
     */
    public void listAddress(final Context context,final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // The request carries no parameters. Urls.ListAddress and Urls.AddAddress share one path
        // string.
        Call<ListAddressApiResponse> call = apiService.listAddress();
        call.enqueue(new Callback<ListAddressApiResponse>() {
            @Override
            public void onResponse(Call<ListAddressApiResponse> call, Response<ListAddressApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<ListAddressApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * pageType picks the endpoint: CMS.AboutUs, CMS.PrivacyPolicy, and any other value,
     * including 0 or a negative number, falls through to terms and conditions.
     */
    public void CMSPage(final Context context, int pageType, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // Left unassigned here because each branch of the chain below assigns it exactly once
        // before enqueue.
        Call<CMSResponse> call;
        // The values are compared with ==. For example, a pageType equal to
        // CMS.PrivacyPolicy.getValue() skips the first test and takes the second branch. A value
        // matching neither test reaches termsAndCondition.
        if (pageType == ConstantsInternal.CMS.AboutUs.getValue()) {
            call = apiService.aboutUs();
        } else if (pageType == ConstantsInternal.CMS.PrivacyPolicy.getValue()){
            call = apiService.privacyPolicy();
        } else {
            call = apiService.termsAndCondition();
        }
        // All three endpoints return a CMSResponse, so one callback serves whichever page was
        // picked.
        call.enqueue(new Callback<CMSResponse>() {
            @Override
            public void onResponse(Call<CMSResponse> call, Response<CMSResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<CMSResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * Fetches version information as an AppVersionApi with no parameters. Any comparison with the
     * installed build happens in the listener.
     */
    public void AppVersion(final Context context,final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<AppVersionApi> call = apiService.AppVersion();
        call.enqueue(new Callback<AppVersionApi>() {
            @Override
            public void onResponse(Call<AppVersionApi> call, Response<AppVersionApi> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // As elsewhere, only a body status of 200 reaches onSuccess. A version check
                    // that fails therefore shows an error to the user rather than passing
                    // silently.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<AppVersionApi> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * Requests the order list with no paging or filter arguments. The full response body goes to
     * the listener.
     */
    public void orderList(final Context context, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // Calls listOrders, which pairs with Urls.OrderList.
        Call<OrderListApiResponse> call = apiService.listOrders();
        call.enqueue(new Callback<OrderListApiResponse>() {
            @Override
            public void onResponse(Call<OrderListApiResponse> call, Response<OrderListApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderListApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * orderKey is handed straight to orderView, with no check for null or empty here.
     */
    public void orderView(final Context context, String orderKey, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // orderKey fills the placeholder in Urls.OrderView. An empty key would leave the request
        // path as the bare booking prefix.
        Call<OrderViewApiResponse> call = apiService.orderView(orderKey);
        call.enqueue(new Callback<OrderViewApiResponse>() {
            @Override
            public void onResponse(Call<OrderViewApiResponse> call, Response<OrderViewApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderViewApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * Fetches the transaction list with no arguments and passes the whole response body to the
     * listener.
     */
    public void transaction(final Context context, final ApiCallback.Listener listener) {
        if (!CheckInternetConnection()) {
            MyApplication.displayKnownError(context, Constants.NoInternetConnection);
            return;
        }
        if (!CustomProgressDialog.getInstance().isShowing())
            CustomProgressDialog.getInstance().show(context);
        ApiInterface apiService = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // Calls transaction(), which pairs with Urls.Transaction.
        Call<TransactionApiResponse> call = apiService.transaction();
        call.enqueue(new Callback<TransactionApiResponse>() {
            @Override
            public void onResponse(Call<TransactionApiResponse> call, Response<TransactionApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(context, response.body().getMessage());
                        listener.onFailure(response.message());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(context, response.message());
                }
            }

            @Override
            public void onFailure(Call<TransactionApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                listener.onFailure(t.getMessage());
                MyApplication.displayKnownError(context, t.getMessage());
            }
        });
    }

    /**
     * Uses MyApplication.context rather than a caller's context, so it works from any request
     * method and keeps no reference to an Activity.
     */
    public boolean CheckInternetConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network. The null test comes
        // first, so that case yields false instead of throwing.
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
