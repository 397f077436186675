/*
 * Stands in for the courier service's HTTP API (the paths of com.privelin.api.Urls, served under
 * /api/v2/) and for Google's Places autocomplete (/maps/api/place/autocomplete/json, reached through
 * standin.places.PlacesRouting). Runs on 127.0.0.1 and keeps users, tokens, addresses and bookings
 * in memory.
 *
 * Request bodies are application/x-www-form-urlencoded. Answers are JSON {status, message, data}.
 * A refused request answers HTTP 200 with a status other than 200 and a message, as the real
 * service does; only a call without a valid "Authorization: Bearer <token>" gets HTTP 401.
 */
package standin.courier;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class CourierApiServer {

    private static final String API = "/api/v2/";
    private static final String PLACES = "/maps/api/place/autocomplete/json";
    private static final String[] ADDRESS_FIELDS = {"latitude", "longitude", "full_address", "flat_no",
            "apartment_name", "landmark", "zipcode", "contact_person", "contact_mobile_number", "address_name"};
    private static final String[] REGISTER_FIELDS = {"first_name", "company_name", "email", "mobile_number",
            "password", "confirm_password"};

    /** A registered user; details are the JSON the app reads (last_name holds the company name). */
    private static class User {
        final Map<String, Object> details = new LinkedHashMap<>();
        String password;
        final Map<String, Map<String, Object>> addresses = new LinkedHashMap<>();
        final List<Map<String, Object>> bookings = new ArrayList<>(); // newest first
    }

    /** One entry of places.json. */
    private static class Place {
        String name;
        String secondary_text;
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Place[] places;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private int lastAwbNumber = 100000;
    private volatile String appVersion = manifestVersionName();

    private CourierApiServer(int port) throws IOException {
        try (InputStream in = CourierApiServer.class.getResourceAsStream("/standin/places/places.json")) {
            places = gson.fromJson(new InputStreamReader(in, UTF_8), Place[].class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static CourierApiServer start(int port) {
        try {
            return new CourierApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The app's development URL; Urls.VERSION ("api/v2/") is appended by the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The version booking/app-version answers; defaults to the manifest's android:versionName. */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals(PLACES)) {
                // Google's Places autocomplete refuses a request that has no key, but this stub
                // reads only the input parameter and ignores key and every other parameter, such
                // as language or location.
                send(exchange, 200, autocomplete(decode(exchange.getRequestURI().getRawQuery()).get("input")));
                return;
            }
            if (!path.startsWith(API)) {
                send(exchange, 404, answer(404, "Not found", null));
                return;
            }
            String route = exchange.getRequestMethod() + " " + path.substring(API.length());
            Map<String, String> form = decode(new String(exchange.getRequestBody().readAllBytes(), UTF_8));

            // Calls open to anyone.
            if (route.equals("POST user/register")) {
                send(exchange, 200, register(form));
            } else if (route.equals("POST user/login")) {
                send(exchange, 200, login(form));
            } else if (route.equals("GET booking/app-version")) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("app_version", appVersion);
                send(exchange, 200, answer(200, "App version", data));
            } else if (route.startsWith("GET configuration/")) {
                send(exchange, 200, cms(route.substring("GET configuration/".length())));
            } else {
                // Everything else belongs to the token's user.
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                User user = authorization != null && authorization.startsWith("Bearer ")
                        ? tokens.get(authorization.substring("Bearer ".length())) : null;
                if (user == null) {
                    send(exchange, 401, answer(401, "Unauthorized", null));
                } else {
                    send(exchange, 200, userCall(user, route, form));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, answer(500, String.valueOf(e), null));
        }
    }

    private Map<String, Object> userCall(User user, String route, Map<String, String> form) {
        if (route.equals("GET user-address")) {
            return answer(200, "Address list", new ArrayList<>(user.addresses.values()));
        } else if (route.equals("POST user-address")) {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("user_address_key", UUID.randomUUID().toString());
            fillAddress(address, form);
            user.addresses.put((String) address.get("user_address_key"), address);
            return answer(200, "Address added successfully", address);
        } else if (route.startsWith("PUT user-address/")) {
            Map<String, Object> address = user.addresses.get(route.substring("PUT user-address/".length()));
            if (address == null) {
                return answer(404, "Address not found", null);
            }
            fillAddress(address, form);
            return answer(200, "Address updated successfully", address);
        } else if (route.startsWith("DELETE user-address/")) {
            Map<String, Object> address = user.addresses.remove(route.substring("DELETE user-address/".length()));
            if (address == null) {
                return answer(404, "Address not found", null);
            }
            return answer(200, "Address deleted successfully", address);
        } else if (route.equals("POST booking/book-order")) {
            return bookOrder(user, form);
        } else if (route.equals("GET booking/booking-list")) {
            return answer(200, "Booking list", user.bookings);
        } else if (route.startsWith("GET booking/")) {
            String key = route.substring("GET booking/".length());
            for (Map<String, Object> booking : user.bookings) {
                if (booking.get("booking_key").equals(key)) {
                    return answer(200, "Booking details", booking);
                }
            }
            return answer(404, "Booking not found", null);
        } else if (route.equals("GET user/transaction")) {
            return transaction(user);
        }
        return answer(404, "Not found", null);
    }

    private Map<String, Object> register(Map<String, String> form) {
        for (String field : REGISTER_FIELDS) {
            if (form.get(field) == null || form.get(field).isEmpty()) {
                return answer(400, "Missing field: " + field, null);
            }
        }
        for (User other : users) {
            if (((String) other.details.get("email")).equalsIgnoreCase(form.get("email"))) {
                return answer(400, "Email already registered", null);
            }
        }
        if (!form.get("password").equals(form.get("confirm_password"))) {
            return answer(400, "Password and confirm password do not match", null);
        }
        User user = new User();
        user.details.put("user_key", UUID.randomUUID().toString());
        user.details.put("first_name", form.get("first_name"));
        user.details.put("last_name", form.get("company_name"));
        user.details.put("username", form.get("email"));
        user.details.put("country_code", "+962");
        user.details.put("mobile_number", form.get("mobile_number"));
        user.details.put("email", form.get("email"));
        user.details.put("profile_image", "");
        user.password = form.get("password");
        users.add(user);
        return answer(200, "Registered successfully, please log in", user.details);
    }

    /** By email (any case) or mobile number; each login issues a new random token. */
    private Map<String, Object> login(Map<String, String> form) {
        String emailOrMobile = form.get("email_or_mobile");
        for (User user : users) {
            if (((String) user.details.get("email")).equalsIgnoreCase(emailOrMobile) || user.details.get("mobile_number").equals(emailOrMobile)) {
                if (!user.password.equals(form.get("password"))) {
                    return answer(400, "Invalid password", null);
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, user);
                Map<String, Object> data = new LinkedHashMap<>(user.details);
                data.put("access_token", token);
                return answer(200, "Logged in successfully", data);
            }
        }
        return answer(404, "No account with this email or mobile number", null);
    }

    /**
     * Both address keys must be the user's. Paid-by 1 means the receiver pays that amount
     * (the collect flag was "1").
     */
    private Map<String, Object> bookOrder(User user, Map<String, String> form) {
        Map<String, Object> pickup = user.addresses.get(form.get("pickup_address_key"));
        if (pickup == null) {
            return answer(404, "Pickup address not found", null);
        }
        Map<String, Object> delivery = user.addresses.get(form.get("delivery_address_key"));
        if (delivery == null) {
            return answer(404, "Delivery address not found", null);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
        Map<String, Object> booking = new LinkedHashMap<>();
        booking.put("booking_key", UUID.randomUUID().toString());
        booking.put("awb_number", String.valueOf(++lastAwbNumber));
        booking.put("booking_date_time", now);
        booking.put("booking_status_name", "Booked");
        booking.put("booking_status_color", "#F39C12");
        booking.put("company_name", form.get("company_name"));
        booking.put("sender_contact_number", form.get("sender_contact_number"));
        booking.put("pickup", new LinkedHashMap<>(pickup));
        booking.put("receiver_name", form.get("receiver_name"));
        booking.put("receiver_contact_number", form.get("receiver_contact_number"));
        booking.put("receiver", new LinkedHashMap<>(delivery));
        booking.put("package_content", form.get("package_content"));
        booking.put("notes", form.get("notes"));
        booking.put("goods_cost", amount(new BigDecimal(form.get("goods_cost"))));
        booking.put("good_cost_paid_by", "1".equals(form.get("collect_goods_cost")) ? 1 : 0);
        booking.put("delivery_fee", amount(new BigDecimal(form.get("delivery_fee"))));
        booking.put("delivery_fee_paid_by", "1".equals(form.get("collect_delivery_fee")) ? 1 : 0);
        booking.put("track", Arrays.asList(step("Booked", now, 1), step("Picked up", "", 0),
                step("In transit", "", 0), step("Delivered", "", 0)));
        user.bookings.add(0, booking);
        return answer(200, "Booking placed successfully", booking);
    }

    /**
     * Payable: delivery fees the sender pays. Receivable: goods costs collected from receivers.
     */
    private Map<String, Object> transaction(User user) {
        BigDecimal payable = BigDecimal.ZERO;
        BigDecimal receivable = BigDecimal.ZERO;
        for (Map<String, Object> booking : user.bookings) {
            if ((Integer) booking.get("delivery_fee_paid_by") != 1) {
                payable = payable.add(new BigDecimal((String) booking.get("delivery_fee")));
            }
            if ((Integer) booking.get("good_cost_paid_by") == 1) {
                receivable = receivable.add(new BigDecimal((String) booking.get("goods_cost")));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount_payable", amount(payable));
        data.put("amount_receivable", amount(receivable));
        return answer(200, "Transaction", data);
    }

    /** Page texts come from cms/<page>.en.html and cms/<page>.ar.html beside this class's resources. */
    private Map<String, Object> cms(String page) throws IOException {
        String en = resource("/standin/courier/cms/" + page + ".en.html");
        String ar = resource("/standin/courier/cms/" + page + ".ar.html");
        if (en == null || ar == null) {
            return answer(404, "Page not found", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("en", content(en));
        data.put("ar", content(ar));
        return answer(200, "Page", data);
    }

    /** Places whose name contains the input, in the shape of Google's autocomplete answer. */
    private Map<String, Object> autocomplete(String input) {
        // An absent or empty input gives an empty needle, which every name contains, so all places
        // are returned; Google's service requires input.
        String needle = input == null ? "" : input.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> predictions = new ArrayList<>();
        for (Place place : places) {
            if (place.name.toLowerCase(Locale.ROOT).contains(needle)) {
                Map<String, Object> formatting = new LinkedHashMap<>();
                formatting.put("main_text", place.name);
                formatting.put("secondary_text", place.secondary_text);
                // Each prediction here carries only description and structured_formatting, while
                // Google's also carry fields such as place_id, terms and matched_substrings.
                Map<String, Object> prediction = new LinkedHashMap<>();
                prediction.put("description", place.name + ", " + place.secondary_text);
                prediction.put("structured_formatting", formatting);
                predictions.add(prediction);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("predictions", predictions);
        // Only OK and ZERO_RESULTS occur here, never Google's error statuses such as
        // REQUEST_DENIED or INVALID_REQUEST.
        result.put("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        return result;
    }

    private static void fillAddress(Map<String, Object> address, Map<String, String> form) {
        for (String field : ADDRESS_FIELDS) {
            address.put(field, form.get(field));
        }
    }

    private static Map<String, Object> step(String statusName, String createdAt, int completed) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("status_name", statusName);
        step.put("created_at", createdAt);
        step.put("completed", completed);
        return step;
    }

    private static Map<String, Object> content(String html) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("content", html);
        return content;
    }

    private static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Map<String, Object> answer(int status, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    /** Decodes a form body or query string (UTF-8). */
    private static Map<String, String> decode(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            String[] parts = pair.split("=", 2);
            values.put(URLDecoder.decode(parts[0], UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
        }
        return values;
    }

    private void send(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = CourierApiServer.class.getResourceAsStream(name)) {
            return in == null ? null : new String(in.readAllBytes(), UTF_8);
        }
    }

    /** android:versionName of src/main/AndroidManifest.xml (the working directory is the project root). */
    private static String manifestVersionName() {
        try {
            String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), UTF_8);
            Matcher matcher = Pattern.compile("android:versionName=\"([^\"]*)\"").matcher(manifest);
            return matcher.find() ? matcher.group(1) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
