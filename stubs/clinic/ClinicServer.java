// Stands in for the clinic's backend (the contract in shared/api.md) for runs and tests: a small
// HTTP server on 127.0.0.1 that keeps its data in memory, loaded from a seed file (seed.json
// beside it), and answers every row of api.md from that data.
package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClinicServer {
    private static final int PAGE_SIZE = 20;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HANDLE_TIME =
            DateTimeFormatter.ofPattern("uuuu-MM-dd-HH-mm").withResolverStyle(ResolverStyle.STRICT);
    private static final String[] USER_FIELDS = {"name", "phone", "hospital", "photo"};

    private final HttpServer server;
    private final List<JsonObject> doctors = new ArrayList<>();
    private final List<JsonObject> reservations = new ArrayList<>();
    private final List<JsonObject> patients = new ArrayList<>();
    private final Map<Integer, Integer> patientDoctor = new HashMap<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> trainings = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String[] groups;

    /** A refused request: answered with this status and {"code": status, "msg": message}. */
    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private ClinicServer(HttpServer server, JsonObject seed) {
        this.server = server;
        addAll(doctors, seed.getAsJsonArray("doctors"));
        addAll(reservations, seed.getAsJsonArray("reservations"));
        addAll(categories, seed.getAsJsonArray("categories"));
        addAll(trainings, seed.getAsJsonArray("trainings"));
        for (JsonObject r : reservations) {
            if (!r.has("resident_time")) {
                LocalDateTime t = LocalDate.now().plusDays(r.get("day").getAsInt())
                        .atTime(LocalTime.parse(r.get("time").getAsString()));
                r.addProperty("resident_time", t.format(TIME));
            }
        }
        JsonObject template = seed.has("patient_template") ? seed.getAsJsonObject("patient_template") : new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("patients")) {
            JsonObject record = template.deepCopy();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (!f.getKey().equals("doctor")) {
                    record.add(f.getKey(), f.getValue());
                }
            }
            patients.add(record);
            patientDoctor.put(id(record), e.getAsJsonObject().get("doctor").getAsInt());
        }
        Comparator<JsonObject> byId = new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(id(a), id(b));
            }
        };
        Collections.sort(patients, byId);
        Collections.sort(categories, byId);
        Collections.sort(trainings, byId);
    }

    public static ClinicServer start(int port, File seed) throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final ClinicServer clinic = new ClinicServer(http, data);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                clinic.handle(exchange);
            }
        });
        http.start();
        return clinic;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8042;
        File seed = new File(args.length > 1 ? args[1] : "stubs/clinic/seed.json");
        ClinicServer clinic = start(port, seed);
        System.out.println("clinic server on http://127.0.0.1:" + clinic.getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            answer = answer(exchange);
        } catch (Refusal r) {
            status = r.status;
            answer = message(r.status, r.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private synchronized JsonObject answer(HttpExchange ex) throws IOException {
        JsonObject body = "POST".equals(ex.getRequestMethod()) ? body(ex) : new JsonObject();
        if (at(ex, "POST", "/user/login/")) {
            return login(body);
        }
        Integer doctorId = tokens.get(ex.getRequestHeaders().getFirst("X-AUTH-TOKEN"));
        if (doctorId == null) {
            throw new Refusal(401, "未登录或登录已失效");
        }
        JsonObject doctor = find(doctors, doctorId);
        if (at(ex, "GET", "/user/info/")) {
            return userInfo(doctor);
        } else if (at(ex, "POST", "/user/modify/")) {
            return modify(doctor, body);
        } else if (at(ex, "POST", "/user/passwordmodify/")) {
            return changePassword(doctor, body);
        } else if (at(ex, "GET", "/reservation/records/")) {
            return reservations(ex, doctorId, null, true);
        } else if (at(ex, "GET", "/reservation/complete/")) {
            return reservations(ex, doctorId, null, false);
        } else if (at(ex, "POST", "/reservation/searchqueryreservation/")) {
            return reservations(ex, doctorId, text(body, "info"), false);
        } else if (at(ex, "GET", "/reservation/modifysee/(\\d+)/?")) {
            return withData(reservationDetails(reservation(doctorId)));
        } else if (at(ex, "POST", "/reservation/modifhandle/(\\d+)/")) {
            return handleReservation(reservation(doctorId), body);
        } else if (at(ex, "GET", "/heal/jm_info_list/")) {
            return patientList(doctorId);
        } else if (at(ex, "GET", "/heal/jm_info_detail/(\\d+)/")) {
            JsonObject answer = withData(patient(doctorId));
            answer.addProperty("success", true);
            answer.addProperty("msg", "");
            return answer;
        } else if (at(ex, "POST", "/heal/jm_info_detail/(\\d+)/")) {
            JsonObject record = patient(doctorId);
            for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                if (!f.getKey().equals("id")) {
                    record.add(f.getKey(), f.getValue());
                }
            }
            return message(200, "保存成功");
        } else if (at(ex, "GET", "/skilltrain/skill_index_top/")) {
            return recommended();
        } else if (at(ex, "GET", "/skilltrain/skill_index_type/")) {
            return trainingsByCategory();
        } else if (at(ex, "GET", "/skilltrain/training_categorys/")) {
            return page(ex, categoryItems(categories));
        } else if (at(ex, "GET", "/skilltrain/training_categorys/(\\d+)/?")) {
            return page(ex, categoryItems(Collections.singletonList(category(groups[0]))));
        } else if (at(ex, "GET", "/skilltrain/trainings/(\\d+)/")) {
            return page(ex, trainingItems(category(groups[0])));
        } else if (at(ex, "GET", "/skilltrain/trainings/details/(\\d+)/(\\d+)/(\\d+)/")) {
            return trainingDetails(ex);
        }
        throw new Refusal(404, "没有这个接口");
    }

    private JsonObject login(JsonObject body) {
        for (JsonObject d : doctors) {
            if (text(d, "phone").equals(text(body, "username")) && text(d, "password").equals(text(body, "password"))) {
                byte[] bytes = new byte[16];
                random.nextBytes(bytes);
                StringBuilder token = new StringBuilder();
                for (byte b : bytes) {
                    token.append(String.format("%02x", b));
                }
                tokens.put(token.toString(), id(d));
                JsonObject answer = message(200, "登录成功");
                answer.addProperty("token", token.toString());
                return answer;
            }
        }
        throw new Refusal(400, "手机号或密码错误");
    }

    private JsonObject userInfo(JsonObject doctor) {
        return withData(pick(doctor, USER_FIELDS));
    }

    private JsonObject modify(JsonObject doctor, JsonObject body) {
        if (body.has("name") && text(body, "name").trim().isEmpty()) {
            throw new Refusal(400, "姓名不能为空");
        }
        if (body.has("phone") && text(body, "phone").trim().isEmpty()) {
            throw new Refusal(400, "手机号不能为空");
        }
        for (String field : USER_FIELDS) {
            if (body.has(field)) {
                doctor.addProperty(field, text(body, field));
            }
        }
        return userInfo(doctor);
    }

    private JsonObject changePassword(JsonObject doctor, JsonObject body) {
        if (!text(doctor, "password").equals(text(body, "old_password"))) {
            throw new Refusal(400, "原密码错误");
        }
        String password = text(body, "new_password1");
        if (password.isEmpty()) {
            throw new Refusal(400, "新密码不能为空");
        }
        if (!password.equals(text(body, "new_password2"))) {
            throw new Refusal(400, "两次输入的新密码不一致");
        }
        doctor.addProperty("password", password);
        return message(200, "密码修改成功");
    }

    /** To come (soonest first), past (latest first), or those matching search (latest first). */
    private JsonObject reservations(HttpExchange ex, int doctorId, String search, final boolean toCome) {
        String now = LocalDateTime.now().format(TIME);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : reservations) {
            if (r.get("doctor").getAsInt() != doctorId) {
                continue;
            }
            boolean past = text(r, "resident_time").compareTo(now) < 0;
            if (search != null ? text(r, "realname").contains(search) || text(r, "phone").contains(search)
                    || text(r, "identity_number").contains(search) : past != toCome) {
                found.add(r);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = text(a, "resident_time").compareTo(text(b, "resident_time"));
                c = c != 0 ? c : Integer.compare(id(a), id(b));
                return toCome ? c : -c;
            }
        });
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : found) {
            items.add(pick(r, "id", "realname", "gender", "resident_time", "is_handle", "resident_heater_image"));
        }
        return page(ex, items);
    }

    private JsonObject reservation(int doctorId) {
        for (JsonObject r : reservations) {
            if (id(r) == Integer.parseInt(groups[0]) && r.get("doctor").getAsInt() == doctorId) {
                return r;
            }
        }
        throw new Refusal(404, "预约不存在");
    }

    private JsonObject reservationDetails(JsonObject r) {
        return pick(r, "id", "realname", "gender", "phone", "identity_number", "resident_time", "reserve_money",
                "resident_heater_image", "is_handle");
    }

    private JsonObject handleReservation(JsonObject r, JsonObject body) {
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(text(body, "resident_time"), HANDLE_TIME);
        } catch (DateTimeParseException e) {
            throw new Refusal(400, "时间格式错误，应为yyyy-MM-dd-HH-mm");
        }
        r.addProperty("resident_time", time.withSecond(0).format(TIME));
        r.addProperty("is_handle", 1);
        return message(200, "已处理");
    }

    private JsonObject patientList(int doctorId) {
        JsonArray list = new JsonArray();
        for (JsonObject p : patients) {
            if (patientDoctor.get(id(p)) == doctorId) {
                list.add(pick(p, "id", "NAME", "TEL_NO", "ID_NO", "daojian_no"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", list);
        return answer;
    }

    private JsonObject patient(int doctorId) {
        for (JsonObject p : patients) {
            if (id(p) == Integer.parseInt(groups[0]) && patientDoctor.get(id(p)) == doctorId) {
                return p;
            }
        }
        throw new Refusal(404, "患者不存在");
    }

    private JsonObject recommended() {
        JsonArray list = new JsonArray();
        for (JsonObject t : trainings) {
            if (list.size() < 8 && t.has("recommended") && t.get("recommended").getAsBoolean()) {
                list.add(trainingItem(t, null));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        return answer;
    }

    /** Up to 4 trainings of each of the first two categories that have any. */
    private JsonObject trainingsByCategory() {
        JsonArray list = new JsonArray();
        int groupsTaken = 0;
        for (JsonObject c : categories) {
            int taken = 0;
            for (JsonObject t : trainings) {
                if (groupsTaken < 2 && taken < 4 && t.get("category_id").getAsInt() == id(c)) {
                    list.add(trainingItem(t, text(c, "category_name")));
                    taken++;
                }
            }
            groupsTaken += taken > 0 ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", list.size());
        answer.add("data", list);
        return answer;
    }

    private JsonObject trainingItem(JsonObject t, String categoryName) {
        JsonObject item = pick(t, "id", "category_id", "title", "image_url");
        if (categoryName != null) {
            item.addProperty("training_category", categoryName);
        }
        item.addProperty("type", String.valueOf(t.get("type").getAsInt()));
        return item;
    }

    private JsonObject category(String id) {
        JsonObject c = find(categories, Integer.parseInt(id));
        if (c == null) {
            throw new Refusal(404, "培训分类不存在");
        }
        return c;
    }

    private List<JsonObject> categoryItems(List<JsonObject> list) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : list) {
            items.add(pick(c, "id", "category_name"));
        }
        return items;
    }

    private List<JsonObject> trainingItems(JsonObject category) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : trainings) {
            if (t.get("category_id").getAsInt() == id(category)) {
                JsonObject item = pick(t, "id", "type");
                item.addProperty("training_category", id(category));
                item.addProperty("name", text(t, "title"));
                item.addProperty("image_file", text(t, "image_url"));
                items.add(item);
            }
        }
        return items;
    }

    private JsonObject trainingDetails(HttpExchange ex) {
        for (JsonObject t : trainings) {
            if (t.get("category_id").getAsInt() == Integer.parseInt(groups[0]) && id(t) == Integer.parseInt(groups[1])
                    && t.get("type").getAsInt() == Integer.parseInt(groups[2])) {
                JsonObject data = pick(t, "id", "type");
                data.addProperty("name", text(t, "title"));
                data.addProperty("image_file", text(t, "image_url"));
                String file = text(t, "file_url");
                if (!file.isEmpty() && !file.startsWith("http")) {
                    String host = ex.getRequestHeaders().getFirst("Host");
                    file = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/" + file;
                }
                data.addProperty("file_url", file);
                return withData(data);
            }
        }
        throw new Refusal(404, "培训内容不存在");
    }

    // ---- small helpers ----

    /** True when the request has this method and its path matches; the path's groups go to groups. */
    private boolean at(HttpExchange ex, String method, String pathPattern) {
        Matcher m = Pattern.compile(pathPattern).matcher(ex.getRequestURI().getPath());
        if (!method.equals(ex.getRequestMethod()) || !m.matches()) {
            return false;
        }
        groups = new String[m.groupCount()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = m.group(i + 1);
        }
        return true;
    }

    /** One page (?page=N, from 1) of 20 items: {"count": total, "data": [...]}. */
    private JsonObject page(HttpExchange ex, List<JsonObject> items) {
        int page = 1;
        String query = ex.getRequestURI().getQuery();
        Matcher m = Pattern.compile("(?:^|&)page=([^&]*)").matcher(query == null ? "" : query);
        if (m.find()) {
            try {
                page = Integer.parseInt(m.group(1));
            } catch (NumberFormatException e) {
                page = 0;
            }
            if (page < 1) {
                throw new Refusal(400, "页码错误");
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < items.size() && i < page * PAGE_SIZE; i++) {
            data.add(items.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", items.size());
        answer.add("data", data);
        return answer;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        try {
            JsonElement json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (json.isJsonObject()) {
                return json.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new Refusal(400, "请求内容不是JSON对象");
    }

    private static JsonObject message(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject withData(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String f : fields) {
            to.add(f, from.has(f) ? from.get(f).deepCopy() : new JsonPrimitive(""));
        }
        return to;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        for (JsonObject o : list) {
            if (id(o) == id) {
                return o;
            }
        }
        return null;
    }

    private static void addAll(List<JsonObject> to, JsonArray from) {
        for (JsonElement e : from) {
            to.add(e.getAsJsonObject());
        }
    }
}
