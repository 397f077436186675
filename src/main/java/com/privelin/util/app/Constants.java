/*
 * Keeps the app's user-facing text in public static String fields that screens read directly, and
 * swaps the whole set between English and Arabic. The field initializers hold English text, so
 * anything read before initViews runs is English. initViews reads the current app direction from
 * the SessionManager.AppProperties singleton and reassigns the fields in one of two branches: LTR
 * gets English, and any other direction gets Arabic. The fields are shared, mutable globals, so
 * the direction has to be set before initViews is called. A screen that already copied a string
 * keeps that old String object until it reads the field again.
 */
package com.privelin.util.app;

import android.content.Context;

/**
 * Every field is public, static and non-final, so any class can read or overwrite it; initViews is
 * the only writer shown here. The English and Arabic branches assign the same set of fields. A
 * field left out of both branches keeps its initializer text in either language.
 */
@SuppressWarnings("ALL")
public class Constants {

    /**
     * The new-version prompt's title and body. Both branches of initViews replace them, so this
     * text follows the current direction once initViews has run.
     */
    public static String NewVersion = "New Version";
    public static String NewVersionMessage = "There is newer version of this application available, click UPDATE to upgrade now?";

    public static String Update = "Update";
    public static String Later = "Later";
    public static String UpdateProfile = "Update Profile";
    public static String Login = "Login";
    public static String Registration = "Registration";
    public static String ForgotPassword = "Forgot Password";
    public static String FirstName = "First Name";
    public static String LastName = "Last Name";
    public static String ForgotYourPassword = "Forgot Password?";

    public static String Mobile = "Mobile";
    public static String Email = "E-Mail";
    public static String Password = "Password";
    public static String NoInternetConnection = "No Internet Connection.";

    /**
     * {0} and {1} are positional slots that the caller fills with field names, for example
     * CannotbeEmpty with "Mobile" gives "Mobile cannot be empty". The Arabic branch in initViews
     * keeps the same slots.
     */
    public static String CannotbeEmpty = "{0} cannot be empty";
    /**
     * {0} takes a field name. For example, EnterAValidField with Email gives "Please enter a valid
     * E-Mail".
     */
    public static String EnterAValidField = "Please enter a valid {0}";
    /**
     * Takes two field names. With Password and ConfirmPassword, java.text.MessageFormat gives
     * "Password & Confirm Password didn't match", because it reads the doubled apostrophe as one
     * literal quote. A plain text replace of the slots would leave both apostrophes in the output.
     */
    public static String Didnotmatch = "{0} & {1} didn''t match";

    public static String TermsAndCondition = "Terms & Condition";
    public static String PrivacyPolicy = "Privacy Policy";
    public static String TermsConditionAndPrivacyPolicy = "I confirm that I have read and agree to the {0} and {1}.";
    public static String Register = "Register";
    public static String ConfirmPassword = "Confirm Password";
    public static String MobileNumber = "Mobile Number";
    public static String AlreadyRegistered = "Already Registered?";
    /**
     * {0} takes a field name. With Password it gives "Password should have atleast 6 characters."
     * The count of six is fixed inside the text itself.
     */
    public static String ShouldHaveSixCharactersMin = "{0} should have atleast 6 characters.";
    public static String PleaseAcceptTermsAndCondition = "Please Accept Terms and Condition";
    public static String NotYetRegistered = "Not yet Registered ?";
    public static String EmailMobilenumber = "Email/Mobile Number";
    public static String GetMyPassword = "Request Password";

    public static String PriveLin = "Speed Delivery";
    public static String FastestDelivery  = "Fastest Delivery";
    public static String InJordon  = "In Jordon";

    public static String Home = "Home";
    /**
     * The initializer is "Send", but the LTR branch of initViews sets "Package". The English label
     * therefore changes after the first initViews call.
     */
    public static String SendPackage = "Send";
    public static String Orders = "Orders";
    public static String More = "More";

    public static String DashBoard = "Home Page";

    public static String Hello = "Hello";
    public static String AmountPayable = "Amount Payable";
    public static String AmountPayableHint = "Due amount to pay against the shipping cost.";
    public static String AmountReceivable = "Amount Receivable";
    public static String AmountReceivableHint = "Due amount to collect againt the goods sales.";

    public static String PickupAddress = "Pickup Address";
    public static String DeliveryAddress = "Delivery Address";
    public static String SearchPickupAddress = "Search Pickup Address";
    public static String SearchDeliveryAddress = "Search Delivery Address";

    public static String YourContactNumber = "Your Contact Number";
    public static String ReceiverContactNumber = "Receiver Contact Number";
    /**
     * Both branches of initViews assign these same digits, so this sample hint does not change
     * with language.
     */
    public static String NumberSample = "962790000000";

    public static String PackageContent = "Package Content";
    public static String PackageContentExample = "Ex. Dress, Electronics, etc.,";

    public static String CompanyName = "Company Name";
    /**
     * Neither branch of initViews reassigns CompanyNameExample, so it shows this English example
     * in both directions.
     */
    public static String CompanyNameExample = "Ex. ABC Trade Co.,";

    public static String Name = "Name";
    public static String ReceiverName = "Receiver Name";
    public static String ReceiverNameExample = "Ex. Mohammed";

    public static String Notes = "Notes";

    public static String GoodsCost = "Goods Cost";
    public static String DeliveryFee = "Delivery Fee";

    public static String CollectGoodsValueFromTheConsignee = "Collect Goods Cost from the receiver";
    public static String CollectDeliveryFeeFromTheConsignee = "Collect Delivery Fee from the receiver";
    public static String BookRequest = "Book Request";

    public static String EnterLocation = "Enter Location";
    public static String SelectLocationViaMap = "Select Location via Map";
    public static String PleaseEnableGPSonYourDeivce = "Please Enable GPS on your Device";
    public static String SavedAddress = "Saved Address";
    public static String SetLocation = "Set Location";
    public static String Location = "Location";
    public static String Next = "Next";

    public static String OfficeFlatNumber = "Office / Flat No.";
    public static String OfficeFlatNumberEx = "e.g., 1230";
    public static String BuildingApartmentName = "Building / Apartment Name";
    public static String BuildingApartmentNameEx = "e.g., Ferns Residency";
    public static String LandMark = "LandMark";
    public static String LandMarkEx = "e.g., Opposite to pump Station";
    public static String ContactPerson = "Contact Person";
    public static String ContactPersonEx = "e.g., Mohammed";

    public static String SaveAddressAs = "Save Address As";
    public static String SaveAddressAsEx = "Ex. Home, Office, Site";
    public static String SaveThisAddress = "Save this Address";

    public static String SaveLocation = "Save Location";

    /**
     * Both branches of initViews assign this same English sentence, so the order confirmation text
     * does not change with language.
     */
    public static String ConfirmMessage = "By confirming I accept this order doesn't contain illegal/restricted items, if illegal/restricted items are founded by Speed Delivery Partner, they may report it to the law enforcement authorities.";

    public static String RequestPlaced = "Request Placed";
    public static String OrderPlaced = "Booking Request Sent";
    public static String ThanksForYourOrder = "Thanks for your booking.";
    /**
     * The trailing ": " lets a reference appended after it read as "Your Booking Ref No : 1234".
     */
    public static String OrderReferenceNo = "Your Booking Ref No : ";


    /**
     * Neither branch of initViews reassigns FollowUsOn or TalkWithUsThrough, so both stay in
     * English in either direction.
     */
    public static String FollowUsOn = "Follow Us On";

    public static  String TalkWithUsThrough = "Talk with us Through";

    public static String ShareApp = "Share App";
    public static String AboutUs = "About Us";
    public static String ContactUs = "Contact Us";

    public static String Addresses = "Addresses";

    public static String Cancel = "Cancel";
    public static String Okay = "Okay";

    public static String AreYouSureWantToDeleteThisAddress = "Are you sure want to delete this address?";

    public static String OldPassword = "Old Password";
    public static String NewPassword = "New Password";

    public static String Profile = "Profile";

    public static String ChangePassword = "Change Password";

    public static String UpdatePassword = "Update Password";

    public static String MyAccount = "My Account";

    public static String Language = "Language";

    public static String ChooseLocation = "Choose Location";

    /**
     * initViews never reassigns WriteUs, so it keeps this English text after a switch to Arabic.
     */
    public static String WriteUs = "Write Us";

    public static String PostalCode = "Postal Code";
    public static String PostalCodeEx = "e.g., 12254";

    public static String PleaseclickBACKagaintoexit = "Please click BACK again to exit.";

    public static String Logout = "Logout";

    /**
     * This text has no slots, unlike Didnotmatch, which takes the names of both fields.
     */
    public static String PasswordNotMatching = "Passwrod & Confirm password didn't match.";

    public static String AddressType = "Address Type";

    public static String MoreInfo = "More Info";

    /**
     * {0} takes the goods amount. For example, an amount of 15 gives "Goods cost receivable from
     * receiver : 15".
     */
    public static String GoodCostRecivableFromReceiver = "Goods cost receivable from receiver : {0}";

    /**
     * {0} takes the delivery fee amount and goes after the colon, in the same way as
     * GoodCostRecivableFromReceiver.
     */
    public static String DeliveryFeePaidByReceiver = "Delivery fee paid by receiver : {0}";


    /**
     * Picks a branch by comparing getAppDirection() with == against
     * ConstantsInternal.AppDirection.LTR. Only that exact constant selects English. Any other
     * result, null included, runs the Arabic branch. Each call writes only literals, so calling it
     * again for the same direction leaves the fields unchanged. After a direction change, a new
     * call rewrites every localized field in place.
     */
    public static void initViews(Context context){

              // Keep both branches listing the same fields when adding a string. If a field is
              // missing from one branch, it keeps whatever the previous call left in it, for
              // example Arabic text after a switch back to LTR.
              if(SessionManager.AppProperties.getInstance().getAppDirection() == ConstantsInternal.AppDirection.LTR){
                  NewVersion = "New Version";
                  NewVersionMessage = "There is newer version of this application available, click UPDATE to upgrade now?";

                  Update = "Update";
                  Later = "Later";

                  NoInternetConnection = "No Internet Connection.";
                  // These restore the English slot texts, so a switch back from Arabic gives the
                  // initializer patterns again.
                  CannotbeEmpty = "{0} cannot be empty";
                  EnterAValidField = "Please enter a valid {0}";
                  Didnotmatch = "{0} & {1} didn''t match";

                  TermsConditionAndPrivacyPolicy = "I confirm that I have read and agree to the {0} and {1}.";
                  TermsAndCondition = "Terms & Condition";
                  PrivacyPolicy = "Privacy Policy";

                  Registration = "Registration";

                  FirstName = "First Name";
                  ForgotPassword = "Forgot Password";
                  ForgotYourPassword = "Forgot Password?";
                  LastName = "Last Name";

                  Login = "Login";

                  Mobile = "Mobile";
                  Email = "E-Mail";
                  Password = "Password";
                  ConfirmPassword = "Confirm Password";
                  MobileNumber = "Mobile Number";

                  Register = "Register";

                  AlreadyRegistered = "Already Registered?";
                  ShouldHaveSixCharactersMin = "{0} should have atleast 6 characters.";
                  PleaseAcceptTermsAndCondition = "Please Accept Terms and Condition";
                  NotYetRegistered = "Not yet Registered ?";
                  EmailMobilenumber = "Email/Mobile Number";
                  GetMyPassword = "Request Password";

                  PriveLin = "Speed Delivery";
                  FastestDelivery  = "Fastest Delivery";
                  InJordon  = "In Jordon";

                  Home = "Home";
                  // This value differs from the field initializer "Send". Code that reads
                  // SendPackage before initViews runs sees the other word.
                  SendPackage = "Package";
                  Orders = "Orders";
                  More = "More";

                  DashBoard = "Home Page";

                  Hello = "Hello";

                  AmountPayable = "Amount Payable";
                  AmountPayableHint = "Due amount to pay against the shipping cost.";
                  AmountReceivable = "Amount Receivable";
                  AmountReceivableHint = "Due amount to collect againt the goods sales.";

                  PickupAddress = "Pickup Address";
                  DeliveryAddress = "Delivery Address";
                  SearchPickupAddress = "Search Pickup Address";
                  SearchDeliveryAddress = "Search Delivery Address";

                  YourContactNumber = "Your Contact Number";
                  ReceiverContactNumber = "Receiver Contact Number";
                  NumberSample = "962790000000";

                  PackageContent = "Package Content";
                  PackageContentExample = "Ex. Dress, Electronics, etc.,";

                  CompanyName = "Company Name";
                  Name = "Name";

                  ReceiverName = "Receiver Name";
                  ReceiverNameExample = "Ex. Mohammed";

                  Notes = "Notes";

                  GoodsCost = "Goods Cost";
                  DeliveryFee = "Delivery Fee";

                  CollectGoodsValueFromTheConsignee = "Collect Goods Cost from the receiver";
                  CollectDeliveryFeeFromTheConsignee = "Collect Delivery Fee from the receiver";
                  BookRequest = "Book Request";

                  EnterLocation = "Enter Location";
                  SelectLocationViaMap = "Select Location via Map";
                  PleaseEnableGPSonYourDeivce = "Please Enable GPS on your Device";
                  SavedAddress = "Saved Address";
                  SetLocation = "Set Location";
                  Location = "Location";
                  Next = "Next";

                  OfficeFlatNumber = "Office / Flat No.";
                  OfficeFlatNumberEx = "e.g., 1230";
                  BuildingApartmentName = "Building / Apartment Name";
                  BuildingApartmentNameEx = "e.g., Ferns Residency";
                  LandMark = "LandMark";
                  LandMarkEx = "e.g., Opposite to pump Station";
                  ContactPerson = "Contact Person";
                  ContactPersonEx = "e.g., Mohammed";

                  SaveAddressAs = "Save Address As";
                  SaveAddressAsEx = "Ex. Home, Office, Site";
                  SaveThisAddress = "Save this Address";

                  SaveLocation = "Save Location";

                  ConfirmMessage = "By confirming I accept this order doesn't contain illegal/restricted items, if illegal/restricted items are founded by Speed Delivery Partner, they may report it to the law enforcement authorities.";

                  RequestPlaced = "Request Placed";
                  OrderPlaced = "Booking Request Sent";
                  ThanksForYourOrder = "Thanks for your booking.";
                  // Same wording as the initializer, including the trailing ": " that the booking
                  // reference follows.
                  OrderReferenceNo = "Your Booking Ref No : ";
                  ShareApp = "Share App";
                  AboutUs = "About Us";
                  ContactUs = "Contact Us";

                  Addresses = "Addresses";

                  Cancel = "Cancel";
                  Okay = "Okay";

                  AreYouSureWantToDeleteThisAddress = "Are you sure want to delete this address?";

                  // UpdateProfile is assigned here in the branch, not next to Login as in the
                  // field list. Its position in the branch does not affect the result.
                  UpdateProfile = "Update Profile";
                  OldPassword = "Old Password";
                  NewPassword = "New Password";

                  Profile = "Profile";

                  ChangePassword = "Change Password";

                  UpdatePassword = "Update Password";

                  MyAccount = "My Account";

                  Language = "Language";

                  ChooseLocation = "Choose Location";


                  PostalCode = "Postal Code";
                  PostalCodeEx = "e.g., 12254";

                  PleaseclickBACKagaintoexit = "Please click BACK again to exit.";

                  Logout = "Logout";

                  PasswordNotMatching = "Passwrod & Confirm password didn't match.";

                  AddressType = "Address Type";

                  MoreInfo = "More Info";

                  GoodCostRecivableFromReceiver = "Goods cost receivable from receiver : {0}";

                  DeliveryFeePaidByReceiver = "Delivery fee paid by receiver : {0}";


              }else{
                  // Runs for every direction other than LTR and overwrites the same fields the LTR
                  // branch sets.
                  NewVersion = "نسخة جديدة";
                  NewVersionMessage = "هناك نسخة حديثة من هذا التطبيق. اختر تحديث للحصول عليها ";

                  Update = "تحديث";
                  Later = "لاحقا";

                  // Many strings in this branch end with a space. Code that concatenates, trims or
                  // compares these values sees that extra character.
                  NoInternetConnection = "لا يوجد اتصال بالانترنت ";
                  // As in English, {0} and {1} take the names of the fields the caller formats in.
                  CannotbeEmpty = "{0} لا يمكن تركه فارغا ";
                  EnterAValidField = "يرجى ادخال قيمة صحيحة في {0}";
                  // Unlike the English pattern, this text has no apostrophe, so the doubled-quote
                  // escape is not needed.
                  Didnotmatch = "{0} و {1} غير متطابقة";

                  // Registration links both names, so this text has their two slots.
                  TermsConditionAndPrivacyPolicy = "موافق على هذه {0} و {1}";
                  TermsAndCondition = "الشروط و الأحكام";
                  PrivacyPolicy = "سياسة الخصوصية ";

                  Registration = "تسجيل ";

                  FirstName = "الاسم الأول ";
                  ForgotPassword = "نسيت كلمة المرور";
                  ForgotYourPassword = "نسيت كلمة المرور ؟";
                  LastName = "الاسم الأخير ";

                  Login = "تسجيل الدخول ";

                  Mobile = "رقم الهاتف";
                  Email = "البريد الالكتروني ";
                  Password = "كلمة المرور";
                  ConfirmPassword = "تأكيد كلمة المرور";
                  // Mobile and MobileNumber get identical text in this branch.
                  MobileNumber = "رقم الهاتف";

                  // Register and Registration get identical text in this branch.
                  Register = "تسجيل ";

                  AlreadyRegistered = "تم التسجيل من قبل ؟";
                  ShouldHaveSixCharactersMin = "يجب أن يتكون من 6 أرقام على الأقل ";
                  PleaseAcceptTermsAndCondition = "يرجى قبول الشروط والأحكام";
                  NotYetRegistered = "لم تسجل ؟";
                  EmailMobilenumber = "البريد الالكتروني / رقم الهاتف ";
                  GetMyPassword = "طلب كلمة المرور";

                  // The brand name and several example hints in this branch keep their English
                  // text on purpose. Only the labels around them change.
                  PriveLin = "Speed Delivery";
                  FastestDelivery  = "أسرع ديلفري ";
                  InJordon  = "في الأردن";

                  Home = "الصفحة الرئيسية";
                  SendPackage = "ارسال الطلب ";
                  Orders = "الطلبات ";
                  More = "أخرى";

                  // DashBoard and Home differ only by DashBoard's trailing space here, so an exact
                  // string comparison between them fails.
                  DashBoard = "الصفحة الرئيسية ";
                  Hello = "مرحبا ";

                  AmountPayable = "المبلغ المستحق";
                  AmountPayableHint = "المبلغ المستحق لتكلفة الشحن";
                  AmountReceivable = "المبلغ المستلم ";
                  AmountReceivableHint = "المبلغ المستحق لتكلفة البضاعة ";

                  PickupAddress = "عنوان الاستلام ";
                  DeliveryAddress = "عنوان التوصيل ";

                  SearchPickupAddress = "ابحث عن العنوان ";
                  // Both search hints get identical text in this branch, while the English branch
                  // keeps pickup and delivery apart.
                  SearchDeliveryAddress = "ابحث عن العنوان ";

                  // YourContactNumber names the sender and ReceiverContactNumber the receiver, so
                  // the two fields can be told apart.
                  YourContactNumber = "رقم المرسل ";
                  ReceiverContactNumber = "رقم المستقبل ";

                  // Same digits as the LTR branch and the initializer.
                  NumberSample = "962790000000";

                  PackageContent = "محتوى الطلب ";
                  PackageContentExample = "ملابس , الكترونيات , ...";

                  CompanyName = "اسم الشركة ";

                  Name = "الاسم";
                  ReceiverName = "اسم المستقبل ";
                  ReceiverNameExample = "Ex. Mohammed";

                  Notes = "ملاحظات ";

                  GoodsCost = "سعر البضاعة ";
                  DeliveryFee = "سعر التوصيل ";

                  CollectGoodsValueFromTheConsignee = "استلام سعر البضاعة من الستقبل ";
                  CollectDeliveryFeeFromTheConsignee = "استلام سعر التوصيل من الستقبل ";
                  BookRequest = "حجز الطلب ";

                  EnterLocation = "ادخل الموقع ";
                  SelectLocationViaMap = "اختر الموقع من الخريطة ";
                  PleaseEnableGPSonYourDeivce = "يرجى تفعيل ال GPS على هاتفك ";
                  SavedAddress = "حفظ العنوان ";
                  SetLocation = "اختر الموقع ";
                  Location = "الموقع";
                  Next = "التالي";

                  OfficeFlatNumber = "رقم الطابق / المكتب ";
                  // OfficeFlatNumberEx, BuildingApartmentNameEx, LandMarkEx and ContactPersonEx
                  // keep the same English examples as the LTR branch.
                  OfficeFlatNumberEx = "e.g., 1230";
                  BuildingApartmentName = "اسم المبنى ";
                  BuildingApartmentNameEx = "e.g., Ferns Residency";
                  LandMark = "معلم قريب";
                  LandMarkEx = "e.g., Opposite to pump Station";
                  ContactPerson = "اسم الشخص ";
                  ContactPersonEx = "e.g., Mohammed";

                  SaveAddressAs = "حفظ العنوان باسم ";
                  SaveAddressAsEx = "Ex. Home, Office, Site";
                  SaveThisAddress = "حفظ هذا العنوان";

                  SaveLocation = "حفظ الموقع ";

                  // The same English sentence as the LTR branch, so this message reads the same in
                  // both directions.
                  ConfirmMessage = "By confirming I accept this order doesn't contain illegal/restricted items, if illegal/restricted items are founded by Speed Delivery Partner, they may report it to the law enforcement authorities.";

                  RequestPlaced = "تأكيد حجز الطلب";
                  // OrderPlaced gets the same text as SendPackage in this branch.
                  OrderPlaced = "ارسال الطلب ";
                  ThanksForYourOrder = "شكرا على الحجز";
                  // Ends in a space with no colon, unlike the English ": ". An appended reference
                  // follows directly after that space.
                  OrderReferenceNo = "رقم الحجز ";
                  ShareApp = "مشاركة التطبيق ";
                  AboutUs = "معلومات عنا ";
                  ContactUs = "اتصل بنا ";

                  Addresses = "العناوين ";

                  Cancel = "الغاء ";
                  Okay = "موافق ";

                  AreYouSureWantToDeleteThisAddress = "هل تريد حذف هذا العنوان بالتأكيد ؟";

                  UpdateProfile = "تحديث الملف الشخصي ";
                  OldPassword = "كلمة المرور القديمة ";
                  NewPassword = "كلمة المرور الجديدة ";

                  Profile = "الملف الشخصي ";

                  ChangePassword = "تغيير كلمة المرور ";

                  UpdatePassword = "تحديث كلمة المرور ";

                  MyAccount = "الحساب الشخصي ";

                  Language = "اللغة ";

                  // ChooseLocation gets the same text as SetLocation in this branch.
                  ChooseLocation = "اختر الموقع ";


                  PostalCode = "الرمز البريدي ";
                  // The postal code example keeps the English "e.g." prefix here as well.
                  PostalCodeEx = "e.g., 12254";

                  PleaseclickBACKagaintoexit = "الرجاء ضغط رجوع مرة أخرى للخروج";

                  Logout = "تسجيل الخروج ";

                  // Like the English version, this text has no slots, so callers pass no field
                  // names.
                  PasswordNotMatching = "كلمة السر غير متطابقة ";

                  AddressType = "العنوان ";

                  MoreInfo = "معلومات اضافية ";

                  // Callers format the amount into the {0} slot. GoodCostRecivableFromReceiver and
                  // DeliveryFeePaidByReceiver name the goods cost and the delivery fee, as in English.
                  GoodCostRecivableFromReceiver = "تكلفة البضاعة المستحقة من المستقبل : {0}";

                  // {0} takes the delivery fee amount, the same as in the English
                  // DeliveryFeePaidByReceiver.
                  DeliveryFeePaidByReceiver = "رسوم التوصيل يدفعها المستقبل : {0}";
              }
    }
}
