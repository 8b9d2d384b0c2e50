// Stand-in for the payment servers: the merchant-config gateway (plain JSON), the bank protocol (AES envelopes) and the report and log hosts on 127.0.0.1, used as the HTTP proxy of the SDK's client.
package com.galvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.HexUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Merchants are added with {@link #addAccount}; sales are declined unless {@link #setApproveSales}
 * turns approval on. Every bank reply is encrypted with the key its request used and carries a
 * fresh session key.
 */
public class PaymentServer {
    public static final int CODE_WRONG_PIN = 2001;
    public static final int CODE_DECLINED = 5;
    public static final int CODE_NOT_FOUND = 10001;
    public static final int CODE_SESSION_EXPIRED = 14003;
    public static final String BANK_NAME = "STB";

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> accounts = new HashMap<>();
    /** mpK and session keys handed out, newest last */
    private final List<String> keys = new ArrayList<>();
    private final Map<Integer, Sale> sales = new HashMap<>();
    private boolean approveSales = false;
    private String signatureMinAmount = "-1";
    /** Issuer data (emvTags) sent back with approved sales; "" sends none. */
    private String issuerData = "";
    private int nextTrId = 1;
    /** Level 2 token of each user, asked for by voids and settlements. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Merchant settings sent at login over the defaults. */
    private final JsonObject merchantConfig = new JsonObject();
    /** Files served by GET (EMV config, firmware, EMV profile), by URL. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Keys handed to each reader by its serial: KSN, IPEK, TMK. */
    private final Map<String, String[]> readerKeys = new HashMap<>();
    /** The last request of each service, by its serviceName, for a test to read. */
    private final Map<String, JsonObject> lastRequests = new HashMap<>();

    static class Sale {
        int trId;
        String txId, udid, user, amount, pan, holder, label, trxType;
        boolean signed, reversed, voided, settled;
        long date = System.currentTimeMillis();
    }

    private PaymentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static PaymentServer start() throws IOException {
        return new PaymentServer();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addAccount(String muid, String pin) {
        accounts.put(muid, pin);
    }

    public synchronized void setApproveSales(boolean approve) {
        approveSales = approve;
    }

    /** Merchant setting: sales up to this amount need no signature ("-1": all need one). */
    public synchronized void setSignatureMinAmount(String amount) {
        signatureMinAmount = amount;
    }

    /** Issuer data for the card with approved sales, as {KEY_RAW_ARRAY_71=[..], KEY_RAW_ARRAY_91=[..]}. */
    public synchronized void setIssuerData(String emvTags) {
        issuerData = emvTags;
    }

    /** Merchant setting sent at login, e.g. permitVoid "0", or upgradeEMVConfig "true" with urlEmvApp. */
    public synchronized void setMerchantConfig(String name, String value) {
        merchantConfig.addProperty(name, value);
    }

    /** Serves a file (an EMV config, a firmware image) by GET at this URL. */
    public synchronized void serveFile(String url, byte[] content) {
        files.put(url, content);
    }

    /** The KSN, IPEK and TMK that key injection gives this reader (made on the first ask). */
    public synchronized String[] readerKey(String serial) {
        return readerKeys.computeIfAbsent(serial,
                s -> new String[]{"FFFF" + randomHex(5) + "E00000", randomHex(16), randomHex(16)});
    }

    /** The last request of a service as the server read it (null: none came). */
    public synchronized JsonObject lastRequest(String serviceName) {
        return lastRequests.get(serviceName);
    }

    /**
     * Points the client at this server as its proxy; https is sent as plain HTTP, since the
     * stand-in holds no certificate of the hosts.
     */
    public void connect(AsyncHttpClient client) {
        client.setProxy("127.0.0.1", server.getAddress().getPort());
        client.getHttpClient().getConnectionManager().getSchemeRegistry()
                .register(new Scheme("https", PlainSocketFactory.getSocketFactory(), 443));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String host = ex.getRequestURI().getHost() != null ? ex.getRequestURI().getHost() : ex.getRequestHeaders().getFirst("Host");
        String reply = null;
        try {
            if ("POST".equals(ex.getRequestMethod()) && "gateway.example".equals(host)) {
                reply = gateway(JsonParser.parseString(body).getAsJsonObject()).toString();
            } else if ("POST".equals(ex.getRequestMethod()) && ("reports.example".equals(host) || "api.example".equals(host))) {
                reply = take(JsonParser.parseString(body).getAsJsonObject());
            } else if ("POST".equals(ex.getRequestMethod())) {
                reply = bank(body);
            }
        } catch (RuntimeException e) {
            reply = null;
        }
        byte[] file = "GET".equals(ex.getRequestMethod()) ? files.get(ex.getRequestURI().toString()) : null;
        byte[] out = file != null ? file : reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(reply == null && file == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ===== merchant-config gateway =====

    private JsonObject gateway(JsonObject rq) {
        JsonObject rs = new JsonObject();
        String service = str(rq, "serviceName");
        if ("GATEWAY_MERCHANT_LOGIN_SDK".equals(service)) {
            String muid = str(rq, "muid");
            if (!accounts.containsKey(muid)) {
                rs.add("error", error("1001"));
                return rs;
            }
            String mpK = newKey();
            JsonObject k = new JsonObject();
            k.addProperty("keyInit", mpK);
            rs.add("error", error("1000"));
            rs.addProperty("bankName", BANK_NAME);
            // kData is sealed with the client's package name
            rs.addProperty("kData", encrypt(k.toString(), str(rq, "bundle")));
            rs.addProperty("merchantId", "M-" + muid);
            rs.addProperty("emailMerchant", muid + "@merchant.example");
            rs.addProperty("permitVoid", "1");
            rs.addProperty("permitSettlement", "1");
            rs.addProperty("signatureMinAmount", signatureMinAmount);
            for (Map.Entry<String, JsonElement> setting : merchantConfig.entrySet()) {
                rs.add(setting.getKey(), setting.getValue());
            }
        } else if ("GET_COMMON_CONFIG".equals(service)) {
            rs.add("error", error("1000"));
            rs.addProperty("reloadConfig", false);
            rs.add("blacklistBinRangeByIssuer", new JsonArray());
        } else {
            rs.add("error", error("1002"));
        }
        return rs;
    }

    private static JsonObject error(String code) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", "");
        return e;
    }

    // ===== report and log hosts: plain JSON, taken as they come =====

    private String take(JsonObject rq) {
        lastRequests.put(str(rq, "serviceName"), rq);
        return "{}";
    }

    // ===== bank protocol =====

    private String bank(String body) {
        for (int i = keys.size() - 1; i >= 0; i--) {
            String key = keys.get(i);
            JsonObject rq;
            try {
                rq = JsonParser.parseString(decrypt(body, key)).getAsJsonObject();
            } catch (Exception e) {
                continue;
            }
            JsonObject rs = bankService(rq);
            rs.addProperty("sessionKey", newKey());
            return encrypt(rs.toString(), key);
        }
        return null;
    }

    private JsonObject bankService(JsonObject rq) {
        JsonObject rs = new JsonObject();
        String service = str(rq, "serviceName");
        String user = str(rq, "userID");
        lastRequests.put(service, rq);
        if (service.isEmpty()) {
            return rs; // INIT: only the session key
        }
        switch (service) {
            case "LOGIN_LEVEL_1":
                if (!str(rq, "userPIN").equals(accounts.get(user))) {
                    rs.add("error", code(CODE_WRONG_PIN));
                    break;
                }
                JsonObject app = new JsonObject();
                app.addProperty("MID", "M-" + user);
                app.addProperty("TID", "T-" + str(rq, "readerSerialNo"));
                JsonArray apps = new JsonArray();
                apps.add(app);
                rs.add("applicationList", apps);
                rs.addProperty("readerEncryptMode", "1");
                JsonObject shop = new JsonObject();
                shop.addProperty("value", "Shop " + user);
                JsonArray params = new JsonArray();
                params.add(shop);
                rs.add("parameterList", params);
                rs.addProperty("eZPK", randomHex(16));
                for (Sale s : sales.values()) {
                    if (s.user.equals(user) && !s.signed && !s.reversed) {
                        // a sale that waits for its signature
                        rs.addProperty("amount", s.amount);
                        rs.addProperty("trxType", s.trxType);
                        rs.addProperty("PAN", s.pan);
                        rs.addProperty("cardholderName", s.holder);
                        rs.addProperty("transactionRequestID", String.valueOf(s.trId));
                        rs.addProperty("transactionDate", String.valueOf(System.currentTimeMillis()));
                        rs.addProperty("udid", s.udid);
                        break;
                    }
                }
                break;
            case "PAYMENT_EMV":
            case "PAYMENT_MAGSTRIPE":
                sale(rq, user, rs);
                break;
            case "CONFIRM_EMV_TRANSACTION":
            case "TC_ADVICE":
                if (findSale(rq) == null) rs.add("error", code(CODE_NOT_FOUND));
                break;
            case "CONFIRM_PAYMENT":
                Sale s = findSale(rq);
                if (s == null) {
                    rs.add("error", code(CODE_NOT_FOUND));
                } else {
                    s.signed = true;
                    rs.addProperty("transactionID", s.txId);
                    JsonObject approval = new JsonObject();
                    approval.addProperty("authCode", "A" + s.trId);
                    approval.addProperty("applicationLabel", s.label);
                    rs.add("approval", approval);
                }
                break;
            case "VOID_FAILED_TRANSACTION":
                for (Sale v : sales.values()) {
                    if (v.udid.equals(str(rq, "udid"))) v.reversed = true;
                }
                break;
            case "LOGIN_LEVEL_2":
                if (!str(rq, "userPIN").equals(accounts.get(user))) {
                    rs.add("error", code(CODE_WRONG_PIN));
                } else {
                    rs.addProperty("tokenL2", newToken(user));
                }
                break;
            case "GET_TRANSACTION_STATUS":
            case "SALES_HISTORY_DETAIL":
                Sale found = findSale(user, rq);
                if (found == null) {
                    rs.add("error", code(CODE_NOT_FOUND));
                } else {
                    rs.add("transactionDetail", detail(found));
                    rs.addProperty("tokenL2", newToken(user));
                }
                break;
            case "GET_LIST_PENDING_SIG":
            case "SALES_HISTORY":
                JsonArray list = new JsonArray();
                for (Sale h : sales.values()) {
                    if (h.user.equals(user) && (service.equals("SALES_HISTORY") || status(h) == 103)) list.add(detail(h));
                }
                rs.add(service.equals("SALES_HISTORY") ? "transactionList" : "listPendingSig", list);
                rs.addProperty("canSettle", !"0".equals(str(merchantConfig, "permitSettlement")));
                rs.addProperty("canVoid", !"0".equals(str(merchantConfig, "permitVoid")));
                rs.addProperty("tokenL2", newToken(user));
                break;
            case "CONFIRM_VOID":
                Sale v = findSale(user, rq);
                if (!str(rq, "tokenL2").equals(tokens.get(user))) {
                    rs.add("error", code(CODE_SESSION_EXPIRED));
                } else if (v == null || (status(v) != 100 && status(v) != 103)) {
                    rs.add("error", code(CODE_NOT_FOUND));
                } else {
                    v.voided = true;
                }
                break;
            case "CREDIT_SETTLEMENT":
                if (!str(rq, "tokenL2").equals(tokens.get(user))) {
                    rs.add("error", code(CODE_SESSION_EXPIRED));
                    break;
                }
                for (Sale c : sales.values()) {
                    if (c.user.equals(user) && status(c) == 100) c.settled = true;
                }
                break;
            case "DOWNLOAD_RECEIPT_IMAGE":
            case "DOWNLOAD_RECEIPT_SETTLEMENT_IMAGE":
                int lines = 0;
                for (Sale r : sales.values()) {
                    if (service.equals("DOWNLOAD_RECEIPT_IMAGE") ? r == findSale(user, rq) : r.user.equals(user) && r.settled) lines++;
                }
                if (lines == 0) {
                    rs.add("error", code(CODE_NOT_FOUND));
                } else {
                    rs.addProperty("receipt", receipt(Integer.parseInt(str(rq, "receiptWidth")), lines + 4));
                }
                break;
            case "SEND_RECEIPT":
                if (findSale(user, rq) == null || str(rq, "email").isEmpty()) rs.add("error", code(CODE_NOT_FOUND));
                break;
            case "KEY_INJECTION_DSPREAD":
            case "KEY_INJECTION_P20L":
                String[] k = readerKey(str(rq, "readerSerialNo"));
                rs.addProperty("KSN", k[0]);
                rs.addProperty("IPEK", k[1]);
                rs.addProperty("tmkKIS", k[2]);
                rs.addProperty("tmkKCV", HexUtil.toHexString(Arrays.copyOf(tdes(Cipher.ENCRYPT_MODE, k[2], new byte[8]), 3)));
                break;
            default:
                rs.add("error", code(CODE_NOT_FOUND));
                break;
        }
        return rs;
    }

    private String newToken(String user) {
        tokens.put(user, randomHex(8));
        return tokens.get(user);
    }

    /** The user's sale named by transactionID, else transactionRequestID, else udid. */
    private Sale findSale(String user, JsonObject rq) {
        String txId = str(rq, "transactionID"), trId = str(rq, "transactionRequestID");
        for (Sale s : sales.values()) {
            boolean named = !txId.isEmpty() ? s.txId.equals(txId)
                    : !trId.isEmpty() ? String.valueOf(s.trId).equals(trId) : s.udid.equals(str(rq, "udid"));
            if (named && s.user.equals(user)) return s;
        }
        return null;
    }

    /** 101 reversed, 102 voided, 103 waiting for its signature, 104 settled, 100 approved. */
    private static int status(Sale s) {
        return s.reversed ? 101 : s.voided ? 102 : !s.signed ? 103 : s.settled ? 104 : 100;
    }

    private static JsonObject detail(Sale s) {
        JsonObject d = new JsonObject();
        d.addProperty("transactionID", s.txId);
        d.addProperty("transactionRequestID", String.valueOf(s.trId));
        d.addProperty("udid", s.udid);
        d.addProperty("amountAuthorized", s.amount);
        d.addProperty("maskedPAN", s.pan);
        d.addProperty("cardHolderName", s.holder);
        d.addProperty("applicationLabel", s.label);
        d.addProperty("approvalCode", "A" + s.trId);
        d.addProperty("invoiceNumber", String.valueOf(s.trId));
        d.addProperty("transactionDate", s.date);
        d.addProperty("transactionStatus", status(s));
        d.addProperty("trxType", Integer.parseInt(s.trxType));
        return d;
    }

    /** A receipt as a blank PNG slip (Base64), as wide as asked, one 24-pixel row a line. */
    private static String receipt(int width, int lines) {
        BufferedImage slip = new BufferedImage(width, 24 * lines, BufferedImage.TYPE_BYTE_GRAY);
        slip.getGraphics().fillRect(0, 0, width, 24 * lines);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(slip, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /**
     * 3DES-CBC with a zero IV under a double-length key (hex), as the readers encrypt card data; on
     * one block (a check value) it is 3DES-ECB.
     */
    private static byte[] tdes(int mode, String keyHex, byte[] data) {
        try {
            byte[] k = Arrays.copyOf(HexUtil.parseHex(keyHex), 24);
            System.arraycopy(k, 0, k, 16, 8);
            Cipher c = Cipher.getInstance("DESede/CBC/NoPadding");
            c.init(mode, new SecretKeySpec(k, "DESede"), new IvParameterSpec(new byte[8]));
            return c.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void sale(JsonObject rq, String user, JsonObject rs) {
        JsonObject status = new JsonObject();
        JsonObject approval = new JsonObject();
        approval.add("status", status);
        rs.add("approval", approval);
        if (!approveSales) {
            status.addProperty("code", CODE_DECLINED);
            return;
        }
        Sale s = new Sale();
        s.trId = nextTrId++;
        s.txId = "TX" + (100000 + s.trId);
        s.udid = str(rq, "udid");
        s.user = user;
        s.amount = str(rq, "amount");
        s.trxType = str(rq, "trxType");
        String[] card = card(rq);
        s.pan = card[0];
        s.holder = card[1];
        s.label = tag(str(rq, "emvTags"), "C4").isEmpty() ? "MAGSTRIPE" : "EMV";
        sales.put(s.trId, s);
        status.addProperty("code", 100);
        approval.addProperty("pan", s.pan);
        approval.addProperty("cardHolderName", s.holder);
        approval.addProperty("applicationLabel", s.label);
        approval.addProperty("authCode", "A" + s.trId);
        approval.addProperty("invoiceNumber", String.valueOf(s.trId));
        rs.addProperty("transactionRequestID", s.trId);
        rs.addProperty("transactionID", s.txId);
        rs.addProperty("amount", s.amount);
        if (!issuerData.isEmpty()) rs.addProperty("emvTags", issuerData);
    }

    private Sale findSale(JsonObject rq) {
        try {
            return sales.get(Integer.parseInt(str(rq, "transactionRequestID")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The masked PAN and holder name of the card data a sale sent: tags C4 and 5F20 where the
     * reader sent them in clear; else the encrypted card data (tag C2: a TLV list or track 2) or the
     * tracks of a swipe, decrypted with the IPEK this server gave the reader, or plain hex where a
     * swipe came without a KSN. "" for what can't be read.
     */
    private String[] card(JsonObject rq) {
        String emvTags = str(rq, "emvTags");
        String clearPan = tag(emvTags, "C4");
        if (!clearPan.isEmpty()) return new String[]{clearPan, tag(emvTags, "5F20")};
        try {
            String[] key = readerKeys.get(str(rq, "readerSerialNo"));
            if (!emvTags.isEmpty()) {
                BerTlv c2 = new BerTlvParser().parse(HexUtil.parseHex(emvTags)).find(new BerTag(0xC2));
                byte[] data = tdes(Cipher.DECRYPT_MODE, key[1], c2.getBytesValue());
                if ((data[0] & 0xFF) != 0x70) return new String[]{pan(new String(data, StandardCharsets.US_ASCII)), ""};
                BerTlv list = new BerTlvParser().parseConstructed(data);
                BerTlv holder = list.find(new BerTag(0x5F, 0x20));
                return new String[]{pan(list.find(new BerTag(0x5A)).getHexValue()), holder == null ? "" : holder.getTextValue().trim()};
            }
            boolean clear = str(rq, "KSN").isEmpty();
            String[] tracks = new String[2];
            for (int i = 0; i < 2; i++) {
                byte[] track = HexUtil.parseHex(str(rq, "magstripeTrack" + (i + 1) + "Data"));
                tracks[i] = new String(clear || track.length == 0 ? track : tdes(Cipher.DECRYPT_MODE, key[1], track), StandardCharsets.US_ASCII);
            }
            String[] track1 = tracks[0].split("\\^");
            return new String[]{pan(tracks[1]), track1.length > 2 ? track1[1].trim() : ""};
        } catch (RuntimeException e) {
            return new String[]{"", ""};
        }
    }

    /** The PAN at the start of card data (track 1's "B" left out), masked but for its first 6 and last 4 digits. */
    private static String pan(String data) {
        Matcher m = Pattern.compile("^B?(\\d{12,19})").matcher(data);
        if (!m.find()) return "";
        String pan = m.group(1);
        return pan.substring(0, 6) + "*".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
    }

    /** A tag of the card data the reader sent (C4: masked PAN, 5F20: holder name), "" if absent. */
    private static String tag(String emvTags, String tag) {
        try {
            BerTlv found = new BerTlvParser().parse(HexUtil.parseHex(emvTags)).find(new BerTag(HexUtil.parseHex(tag)));
            return found == null ? "" : "C4".equals(tag) ? found.getHexValue().replace('F', '*') : found.getTextValue().trim();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static JsonObject code(int code) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        return e;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private String newKey() {
        String key = randomHex(8);
        keys.add(key);
        return key;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexUtil.toHexString(b);
    }

    // ===== AES-128/ECB/PKCS5 with the protocol's key rule, Base64 text =====

    private static SecretKeySpec aesKey(String key) {
        String k = key.length() > 16 ? key.substring(0, 16) : String.format("%-16s", key).replace(' ', 'F');
        return new SecretKeySpec(k.getBytes(StandardCharsets.UTF_8), "AES");
    }

    private static String encrypt(String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, aesKey(key));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String text, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, aesKey(key));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }
}
