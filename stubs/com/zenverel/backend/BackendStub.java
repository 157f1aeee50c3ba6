/*
 * Stand-in for the app's backend, which can't be had. It serves every endpoint of
 * api_helper/ApiService at the root of http://localhost:PORT/, keeps accounts in memory while it
 * runs, and reads its settings, task limits, point values, gift cards and FAQ from
 * backend-data.json beside this class on the class path. Replies use the JSON keys of the app's
 * model classes; numbers and flags travel as strings.
 */
package com.zenverel.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendStub {

    private static final String SPIN = "spin";
    private static final String QUIZ = "quiz";
    private static final String PARENT = "parent_code_verify";
    private static final String INSTALL = "app_install_verify";
    private static final String[] FLAG_KEYS = {"app_install_verify", "click_ad", "daily_check_in", "fb_share",
            "parent_code_verify", "rating_done", "todays_task", "spin", "video_show", "quiz", "vocuballary",
            "whats_app_share", "you_tube_subscriber", "parent_got_point"};
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject config;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private int nextUserId = 1;
    private int nextTokenId = 1;
    private int nextTransaction = 1;

    private static class Account {
        String id;
        String uniqueId;
        String firstName;
        String lastName;
        String mailId;
        String mobileNo;
        String password;
        String androidId;
        String deviceId;
        String ipAdd;
        String invitationCode;
        String parentCode;
        String mobileStatus = "0";
        String tMobileNo = "";
        String tokenId;
        String token;
        String tokenDate;
        int netBalance;
        int redeemBalance;
        String countDay = "";
        Map<String, Integer> dayCounts = new HashMap<>();
        boolean parentPointDone;
        Set<String> installedPackages = new HashSet<>();
        List<JsonObject> credits = new ArrayList<>();
        List<JsonObject> redeems = new ArrayList<>();
        List<JsonObject> tickets = new ArrayList<>();
    }

    private BackendStub() {
        try (InputStream in = BackendStub.class.getResourceAsStream("backend-data.json")) {
            if (in == null) {
                throw new IllegalStateException("backend-data.json is not on the class path");
            }
            config = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks any free port. */
    public static BackendStub start(int port) {
        BackendStub stub = new BackendStub();
        try {
            stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        stub.executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        stub.server.setExecutor(stub.executor);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://localhost:" + stub.getPort() + "/");
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("images/") && path.endsWith(".png")) {
                byte[] png = image(path.substring("images/".length(), path.length() - ".png".length()));
                send(exchange, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            if (!path.endsWith("/")) {
                path = path + "/";
            }
            Map<String, String> form = readForm(exchange);
            String host = exchange.getRequestHeaders().getFirst("Host");
            JsonObject reply = api(path, form, host == null ? "localhost:" + getPort() : host);
            int status = reply == null ? 404 : 200;
            if (reply == null) {
                reply = result(false, "Unknown endpoint: " + path);
            }
            send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            byte[] body = gson.toJson(result(false, "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
            send(exchange, 500, "application/json; charset=utf-8", body);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(decode(key), decode(value));
        }
        return form;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized JsonObject api(String path, Map<String, String> form, String host) {
        switch (path) {
            case "signin/users/users_post/":
                return login(form);
            case "userauthentication/users/users_post/":
                return register(form);
            case "usersforgot/users/users_post/":
                return forgotPassword(form);
            case "resetpassword/users/users_post/":
                return resetPassword(form);
            case "generalsettings/users/users_post/":
                return generalSettings();
            case "support/users/users_post/":
                return support(form);
            case "support_history/users/users_post/":
                return listReply(form, "tickets");
            case "Faq/users/user_post/":
                return faq();
            case "tagpoint_history/users/users_post/":
                return listReply(form, "credits");
            case "giftcard/users/users_post/":
                return giftCards(form, host);
            case "redeem/users/users_post/":
                return redeem(form);
            case "redeemhistory/users/users_post/":
                return listReply(form, "redeems");
            case "parentpoint/users/users_post/":
                return parentPoint(form);
            case "package/users/users_post/":
                return installPoint(form);
            case "quizwin/users/users_post/":
                return quizPoint(form);
            case "spinwin/users/users_post/":
                return spinPoint(form);
            case "updatenumber/users/users_post/":
                return updateNumber(form);
            case "myfriend/users/users_post/":
                return myFriends(form);
            default:
                return null;
        }
    }

    // ---- accounts ----

    private JsonObject register(Map<String, String> form) {
        String mobileNo = field(form, "mobileNo");
        String mailId = field(form, "mailId");
        String password = password(form);
        String referCode = field(form, "referCode").toUpperCase();
        if (mobileNo.isEmpty() || mailId.isEmpty() || password.isEmpty()) {
            return result(false, "Mobile number, email and password are required");
        }
        for (Account account : accounts) {
            if (account.mobileNo.equals(mobileNo)) {
                return result(false, "This mobile number is already registered");
            }
            if (account.mailId.equalsIgnoreCase(mailId)) {
                return result(false, "This email is already registered");
            }
        }
        if (referCode.isEmpty()) {
            if (!"0".equals(setting("is_refer_code"))) {
                return result(false, "Refer code is required");
            }
        } else if (byInvitationCode(referCode) == null) {
            return result(false, "Invalid refer code");
        }
        Account account = new Account();
        account.id = String.valueOf(nextUserId++);
        account.uniqueId = newUniqueId();
        account.firstName = field(form, "firstName");
        account.lastName = field(form, "lastName");
        account.mailId = mailId;
        account.mobileNo = mobileNo;
        account.password = password;
        account.androidId = field(form, "androidId");
        account.deviceId = field(form, "deviceId");
        account.ipAdd = field(form, "ipAdd");
        account.invitationCode = newInvitationCode();
        account.parentCode = referCode;
        accounts.add(account);
        issueToken(account);
        return accountReply(account, "Registration successful");
    }

    private JsonObject login(Map<String, String> form) {
        String mobileNo = field(form, "mobileNo");
        String mailId = field(form, "mailId");
        if (mobileNo.isEmpty() && mailId.isEmpty()) {
            return result(false, "Enter your mobile number or email");
        }
        Account found = null;
        for (Account account : accounts) {
            if (mobileNo.isEmpty() ? account.mailId.equalsIgnoreCase(mailId) : account.mobileNo.equals(mobileNo)) {
                found = account;
            }
        }
        if (found == null || !found.password.equals(password(form))) {
            return result(false, "Invalid login details, please check your " + (mobileNo.isEmpty() ? "email" : "mobile number") + " and password");
        }
        issueToken(found);
        return accountReply(found, "Login successful");
    }

    private JsonObject forgotPassword(Map<String, String> form) {
        String mobileNo = field(form, "mobileNo");
        String mailId = field(form, "mailId");
        for (Account account : accounts) {
            if (!mobileNo.isEmpty() && account.mobileNo.equals(mobileNo) && account.mailId.equalsIgnoreCase(mailId)) {
                JsonObject reply = result(true, "Account found, set your new password");
                reply.addProperty("unique_id", account.uniqueId);
                return reply;
            }
        }
        return result(false, "No account has this mobile number and email");
    }

    private JsonObject resetPassword(Map<String, String> form) {
        Account account = byUniqueId(field(form, "unique_id"));
        String password = password(form);
        if (account == null) {
            return result(false, "User not found");
        }
        if (password.isEmpty()) {
            return result(false, "Password is required");
        }
        account.password = password;
        return result(true, "Password changed successfully");
    }

    private JsonObject updateNumber(Map<String, String> form) {
        Account account = byUniqueId(field(form, "uniqueId"));
        String number = field(form, "t_mobile_no");
        if (account == null) {
            return result(false, "User not found");
        }
        if (number.isEmpty()) {
            return result(false, "Mobile number is required");
        }
        account.tMobileNo = number;
        account.mobileStatus = "1";
        return result(true, "Mobile number saved");
    }

    private JsonObject myFriends(Map<String, String> form) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        JsonArray list = new JsonArray();
        for (Account other : accounts) {
            if (other.parentCode.equals(account.invitationCode)) {
                JsonObject friend = new JsonObject();
                friend.addProperty("firstName", other.firstName);
                friend.addProperty("mailId", other.mailId);
                list.add(friend);
            }
        }
        return listResult(list);
    }

    // ---- settings, FAQ, support ----

    private JsonObject generalSettings() {
        JsonObject data = new JsonObject();
        data.addProperty("terms_and_conditions", config.getAsJsonObject("app_setting").get("terms_and_conditions").getAsString());
        data.addProperty("is_refer_code", setting("is_refer_code"));
        JsonObject reply = result(true, "General settings");
        reply.add("data", data);
        return reply;
    }

    private JsonObject faq() {
        JsonArray list = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("faq")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("question", element.getAsJsonObject().get("question").getAsString());
            entry.addProperty("answer", element.getAsJsonObject().get("answer").getAsString());
            list.add(entry);
        }
        return listResult(list);
    }

    private JsonObject support(Map<String, String> form) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        if (field(form, "subject").isEmpty() || field(form, "description").isEmpty()) {
            return result(false, "Subject and description are required");
        }
        JsonObject ticket = new JsonObject();
        String mailId = field(form, "mailId");
        ticket.addProperty("email_id", mailId.isEmpty() ? account.mailId : mailId);
        ticket.addProperty("subject", field(form, "subject"));
        ticket.addProperty("description", field(form, "description"));
        ticket.addProperty("answer", "");
        account.tickets.add(ticket);
        return result(true, "Your ticket has been raised");
    }

    /** Lists one of the user's stored lists: credits, redeems or tickets. */
    private JsonObject listReply(Map<String, String> form, String which) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        List<JsonObject> rows = "credits".equals(which) ? account.credits
                : "redeems".equals(which) ? account.redeems : account.tickets;
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row.deepCopy());
        }
        return listResult(list);
    }

    // ---- earning ----

    private JsonObject spinPoint(Map<String, String> form) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        int point = parse(field(form, "point"), -1);
        int max = parse(config.getAsJsonObject("app_setting").get("spin_value").getAsString(), 0);
        if (point < 1 || point > max) {
            return result(false, "Invalid spin point");
        }
        if (limitReached(account, SPIN, "spin_limit")) {
            return result(false, "Today's spin limit is over");
        }
        return credit(account, SPIN, "Spin", point, "Spin credit added");
    }

    private JsonObject quizPoint(Map<String, String> form) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        if (limitReached(account, QUIZ, "quiz_limit")) {
            return result(false, "Today's quiz limit is over");
        }
        return credit(account, QUIZ, "Maths Quiz", parse(setting("quiz_point"), 0), "Quiz credit added");
    }

    private JsonObject installPoint(Map<String, String> form) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        String packageId = field(form, "PackageId");
        if (packageId.isEmpty()) {
            return result(false, "Package id is required");
        }
        if (limitReached(account, INSTALL, "install_application_limit")) {
            return result(false, "Today's app install limit is over");
        }
        if (!account.installedPackages.add(packageId)) {
            return result(false, "Credit for this app was already given");
        }
        return credit(account, INSTALL, "App Install", parse(setting("install_point"), 0), "App install credit added");
    }

    private JsonObject parentPoint(Map<String, String> form) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        String code = field(form, "parentCode").toUpperCase();
        if (limitReached(account, PARENT, "parent_code_verify_limit")) {
            return result(false, "Today's parent code limit is over");
        }
        if (account.parentPointDone) {
            return result(false, "Parent code is already verified");
        }
        if (code.equals(account.invitationCode)) {
            return result(false, "You can't use your own code");
        }
        if (code.isEmpty() || byInvitationCode(code) == null) {
            return result(false, "Invalid parent code");
        }
        account.parentPointDone = true;
        int point = parse(config.getAsJsonObject("app_setting").get("parent_code_point_value").getAsString(), 0);
        return credit(account, PARENT, "Parent Code", point, "Parent code verified, credit added");
    }

    private boolean limitReached(Account account, String countKey, String limitKey) {
        int limit = parse(config.getAsJsonObject("tag").get(limitKey).getAsString(), 0);
        return dayCount(account, countKey) >= limit;
    }

    private JsonObject credit(Account account, String countKey, String tagName, int point, String message) {
        dayCount(account, countKey);
        account.dayCounts.merge(countKey, 1, Integer::sum);
        account.netBalance += point;
        JsonObject row = new JsonObject();
        row.addProperty("tag_name", tagName);
        row.addProperty("tag_credit", String.valueOf(point));
        row.addProperty("date", LocalDateTime.now().format(DATE_TIME));
        account.credits.add(row);
        JsonObject data = new JsonObject();
        data.add("balance", balance(account));
        data.add("flag", flag(account));
        JsonObject reply = result(true, message);
        reply.add("data", data);
        return reply;
    }

    /** The user's count of one task for the current day; counts restart each day. */
    private static int dayCount(Account account, String key) {
        String today = LocalDate.now().toString();
        if (!today.equals(account.countDay)) {
            account.countDay = today;
            account.dayCounts.clear();
        }
        return account.dayCounts.getOrDefault(key, 0);
    }

    // ---- redeem ----

    private JsonObject giftCards(Map<String, String> form, String host) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("giftcards")) {
            JsonObject card = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("tag_id", card.get("tag_id").getAsString());
            item.addProperty("name", card.get("name").getAsString());
            item.addProperty("image", "http://" + host + "/images/" + card.get("tag_id").getAsString() + ".png");
            item.addProperty("point", card.get("point").getAsString());
            item.addProperty("price", card.get("price").getAsString());
            list.add(item);
        }
        if (list.size() == 0) {
            return result(false, "No records found");
        }
        JsonObject reply = result(true, "Gift cards");
        reply.add("giftcard", list);
        return reply;
    }

    private JsonObject redeem(Map<String, String> form) {
        Account account = authorised(form);
        if (account == null) {
            return invalidToken();
        }
        JsonObject card = giftCard(field(form, "giftCardId"));
        if (card == null) {
            return result(false, "Unknown gift card");
        }
        String paypal = field(form, "paypal");
        String paytm = field(form, "paytm");
        if (paypal.isEmpty() && paytm.isEmpty()) {
            return result(false, "Enter your PayPal email or mobile number");
        }
        int point = parse(card.get("point").getAsString(), 0);
        if (account.netBalance < point) {
            return result(false, "You have not enough balance");
        }
        account.netBalance -= point;
        account.redeemBalance += point;
        JsonObject request = new JsonObject();
        request.addProperty("transaction_id", String.format("TXN%06d", nextTransaction++));
        request.addProperty("date", LocalDateTime.now().format(DATE_TIME));
        request.addProperty("point", String.valueOf(point));
        request.addProperty("price", card.get("price").getAsString());
        request.addProperty("approved_price", "0");
        request.addProperty("paypal", paypal);
        request.addProperty("paytm", paytm);
        request.addProperty("status", "0");
        request.addProperty("reason", "");
        account.redeems.add(request);
        JsonObject reply = result(true, "Your redeem request has been sent");
        reply.add("data", balance(account));
        return reply;
    }

    private JsonObject giftCard(String tagId) {
        for (JsonElement element : config.getAsJsonArray("giftcards")) {
            if (element.getAsJsonObject().get("tag_id").getAsString().equals(tagId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A small solid-colour PNG for a gift card, or null for an unknown card. */
    private byte[] image(String tagId) throws IOException {
        synchronized (images) {
            if (images.containsKey(tagId)) {
                return images.get(tagId);
            }
            JsonObject card = giftCard(tagId);
            if (card == null) {
                return null;
            }
            int rgb = Integer.parseInt(card.get("color").getAsString().substring(1), 16);
            BufferedImage picture = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 60; y++) {
                for (int x = 0; x < 60; x++) {
                    picture.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", out);
            images.put(tagId, out.toByteArray());
            return out.toByteArray();
        }
    }

    // ---- replies ----

    private JsonObject accountReply(Account account, String message) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("androidId", account.androidId);
        user.addProperty("deviceId", account.deviceId);
        user.addProperty("firstName", account.firstName);
        user.addProperty("lastName", account.lastName);
        user.addProperty("mailId", account.mailId);
        user.addProperty("mobileNo", account.mobileNo);
        user.addProperty("password", account.password);
        user.addProperty("ipAdd", account.ipAdd);
        user.addProperty("uniqueId", account.uniqueId);
        user.addProperty("userInvitationCode", account.invitationCode);
        user.addProperty("userParentCode", account.parentCode);
        user.addProperty("blockStatus", "0");
        user.addProperty("mobile_status", account.mobileStatus);
        user.addProperty("email_status", "0");
        JsonObject token = new JsonObject();
        token.addProperty("tokenId", account.tokenId);
        token.addProperty("token", account.token);
        token.addProperty("dateCreated", account.tokenDate);
        token.addProperty("dateModified", account.tokenDate);
        token.addProperty("status", "1");
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("token", token);
        data.add("balance", balance(account));
        data.add("tag", config.getAsJsonObject("tag").deepCopy());
        data.add("advertise", config.getAsJsonObject("advertise").deepCopy());
        data.add("app_setting", config.getAsJsonObject("app_setting").deepCopy());
        data.add("flag", flag(account));
        JsonObject reply = result(true, message);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject balance(Account account) {
        JsonObject balance = new JsonObject();
        balance.addProperty("user_unique_id", account.uniqueId);
        balance.addProperty("net_balance", String.valueOf(account.netBalance));
        balance.addProperty("redeem_balance", String.valueOf(account.redeemBalance));
        balance.addProperty("totalbalance", String.valueOf(account.netBalance + account.redeemBalance));
        return balance;
    }

    private static JsonObject flag(Account account) {
        JsonObject flag = new JsonObject();
        flag.addProperty("unique_flag_id", account.id);
        for (String key : FLAG_KEYS) {
            flag.addProperty(key, String.valueOf(dayCount(account, key)));
        }
        return flag;
    }

    private static JsonObject result(boolean ok, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("response", String.valueOf(ok));
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject listResult(JsonArray list) {
        if (list.size() == 0) {
            return result(false, "No records found");
        }
        JsonObject reply = result(true, "Records found");
        reply.add("data", list);
        return reply;
    }

    private static JsonObject invalidToken() {
        return result(false, "Invalid user or token, please login again");
    }

    // ---- helpers ----

    /**
     * The account a token-bearing call belongs to, or null when the token is not that user's
     * current one. A call without uniqueId is matched by its token alone.
     */
    private Account authorised(Map<String, String> form) {
        String token = field(form, "token");
        if (token.isEmpty()) {
            return null;
        }
        if (form.containsKey("uniqueId")) {
            Account account = byUniqueId(field(form, "uniqueId"));
            return account != null && token.equals(account.token) ? account : null;
        }
        for (Account account : accounts) {
            if (token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    private Account byUniqueId(String uniqueId) {
        for (Account account : accounts) {
            if (account.uniqueId.equals(uniqueId)) {
                return account;
            }
        }
        return null;
    }

    private Account byInvitationCode(String code) {
        for (Account account : accounts) {
            if (account.invitationCode.equals(code)) {
                return account;
            }
        }
        return null;
    }

    private void issueToken(Account account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        account.tokenId = String.valueOf(nextTokenId++);
        account.token = token.toString();
        account.tokenDate = LocalDateTime.now().format(DATE_TIME);
    }

    private String newUniqueId() {
        String id;
        do {
            id = String.valueOf(1000000000L + (random.nextLong() & Long.MAX_VALUE) % 9000000000L);
        } while (byUniqueId(id) != null);
        return id;
    }

    private String newInvitationCode() {
        String code;
        do {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                builder.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            code = builder.toString();
        } while (byInvitationCode(code) != null);
        return code;
    }

    private String setting(String key) {
        return config.get(key).getAsString();
    }

    private static String field(Map<String, String> form, String key) {
        String value = form.get(key);
        return value == null ? "" : value.trim();
    }

    /** Passwords are taken as sent, without trimming. */
    private static String password(Map<String, String> form) {
        String value = form.get("password");
        return value == null ? "" : value;
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
