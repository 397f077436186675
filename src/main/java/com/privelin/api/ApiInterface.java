/*
 * Declares the service's HTTP endpoints as Retrofit methods; the Retrofit built by
 * ApiConfiguration supplies the implementation, resolves each relative path from Urls against the
 * base URL plus Urls.VERSION, adds the Authorization and Accept-Language headers, and turns JSON
 * replies into the listed model types with Gson. Each method only returns a Call; nothing is sent
 * until the caller enqueues or executes it, and a Call can be run only once.
 */
package com.privelin.api;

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

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The courier service's endpoints.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST(Urls.Registration)
    Call<RegistrationApiResponse> register(@Field("email") String email,
                                           @Field("first_name") String firstName,
                                           @Field("company_name") String companyName,
                                           @Field("mobile_number") String mobileNumber,
                                           @Field("password") String password,
                                           @Field("confirm_password") String confirmPassword,
                                           @Field("registration_type") String registrationType,
                                           @Field("device_type") String deviceType,
                                           @Field("device_token") String deviceToken);

    /**
     * Login passes the trimmed text of its single email-or-mobile field as emailOrMobile.
     */
    @FormUrlEncoded
    @POST(Urls.Login)
    Call<LoginApiResponse> login(@Field("email_or_mobile") String emailOrMobile,
                                 @Field("password") String password,
                                 @Field("device_type") String deviceType,
                                 @Field("device_token") String deviceToken);

    /**
     * No parameters: the headers added by the client are all the request carries beyond the path.
     */
    @GET(Urls.ListAddress)
    Call<ListAddressApiResponse> listAddress();

    @FormUrlEncoded
    @POST(Urls.AddAddress)
    Call<AddAddressApiResponse> addAddress(@Field("latitude") String latitude,
                                           @Field("longitude") String longitude,
                                           @Field("full_address") String fullAddress,
                                           @Field("flat_no") String flatNo,
                                           @Field("apartment_name") String apartmentName,
                                           @Field("landmark") String landmark,
                                           @Field("zipcode") String zipcode,
                                           @Field("contact_person") String contactPerson,
                                           @Field("contact_mobile_number") String contactMobileNumber,
                                           @Field("address_name") String addressName);

    /**
     * PUT with a form body; addressKey is URL-encoded into the address_key placeholder of the
     * path, and Retrofit throws when the method is first used if the path template lacks that
     * placeholder.
     */
    @FormUrlEncoded
    @PUT(Urls.UpdateAddress)
    Call<UpdateAddressApiResponse> updateAddress(@Path("address_key") String addressKey,
                                                 @Field("latitude") String latitude,
                                                 @Field("longitude") String longitude,
                                                 @Field("full_address") String fullAddress,
                                                 @Field("flat_no") String flatNo,
                                                 @Field("apartment_name") String apartmentName,
                                                 @Field("landmark") String landmark,
                                                 @Field("zipcode") String zipcode,
                                                 @Field("contact_person") String contactPerson,
                                                 @Field("contact_mobile_number") String contactMobileNumber,
                                                 @Field("address_name") String addressName);

    /**
     * A DELETE with no body; only the key in the path identifies the address.
     */
    @DELETE(Urls.DeleteAddress)
    Call<DeleteAddressApiResponse> deleteAddress(@Path("address_key") String addressKey);

    /**
     * Amounts and the two collect choices travel as strings, so their format is left to the
     * caller.
     */
    @FormUrlEncoded
    @POST(Urls.BookOrder)
    Call<BookOrderApiResponse> bookOrder(@Field("pickup_address_key") String pickupAddressKey,
                                         @Field("sender_contact_number") String senderContactNumber,
                                         @Field("delivery_address_key") String deliveryAddressKey,
                                         @Field("receiver_name") String receiverName,
                                         @Field("receiver_contact_number") String receiverContactNumber,
                                         @Field("package_content") String packageContent,
                                         @Field("notes") String notes,
                                         @Field("goods_cost") String goodsCost,
                                         @Field("delivery_fee") String deliveryFee,
                                         @Field("collect_goods_cost") String collectGoodsCost,
                                         @Field("collect_delivery_fee") String collectDeliveryFee,
                                         @Field("company_name") String companyName);

    @GET(Urls.OrderList)
    Call<OrderListApiResponse> listOrders();

    /**
     * orderKey is URL-encoded into the order_key placeholder.
     */
    @GET(Urls.OrderView)
    Call<OrderViewApiResponse> orderView(@Path("order_key") String orderKey);

    @GET(Urls.Transaction)
    Call<TransactionApiResponse> transaction();

    @GET(Urls.AppVersion)
    Call<AppVersionApi> AppVersion();

    /**
     * The three content pages share CMSResponse and differ only in their path.
     */
    @GET(Urls.CMS_AboutUs)
    Call<CMSResponse> aboutUs();

    @GET(Urls.CMS_Privacy)
    Call<CMSResponse> privacyPolicy();

    @GET(Urls.CMS_Terms)
    Call<CMSResponse> termsAndCondition();
}
