/*
 * A plain stand-in for the campus server, for running and testing the app here.
 *
 * CampusApi holds the stand-in's in-memory state, loaded from the seed file, and answers every
 * path of the app's ISmartCampusService in the app's Base envelope (code, message, success,
 * timestamp, result): code 200 on success, 500 with a message when the request is wrong, HTTP 401
 * on app/* paths without a live X-Access-Token. It also answers the captcha (sys/randomImage),
 * static files (sys/common/static), the legal pages (doc/) and the update check
 * (app/getserverlist). Writes change the state, so the next read shows them. Every request runs
 * under the instance lock.
 */
package stubs.campus;

import com.google.gson.*;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CampusApi {

    private static final String TOKEN_HEADER = "x-access-token";
    private static final String STATIC = "sys/common/static/";
    private static final String CAPTCHA = "sys/randomImage/";
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final List<String> READINGS =
            List.of("temperature", "humidity", "illuminance", "pm25", "pm10", "carbonDioxide", "formaldehyde", "tvoc");
    private static final byte[] APK =
            "PK\u0003\u0004 SmartCampus stand-in package".getBytes(StandardCharsets.ISO_8859_1);

    private final JsonObject db;
    private final PrintStream log;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private String lastCaptcha;
    private final Map<String, Part> files = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Random random = new SecureRandom();
    private String baseUrl = "";
    private int nextId = 100;

    CampusApi(String seedText, PrintStream log) {
        this.db = JsonParser.parseString(expandDates(seedText)).getAsJsonObject();
        this.log = log;
    }

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    synchronized String captchaFor(String key) {
        return captchas.get(key);
    }

    synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    synchronized Reply handle(Request r) {
        String p = r.path();
        try {
            if (p.startsWith(CAPTCHA)) {
                return ok(captcha(p.substring(CAPTCHA.length())));
            } else if (p.startsWith(STATIC)) {
                return file(p.substring(STATIC.length()));
            } else if (p.startsWith("doc/")) {
                return legalPage(p.substring("doc/".length()));
            } else if (p.equals("app/getserverlist")) {
                return Reply.json(200, updates(r));
            } else if (!p.startsWith("app/")) {
                return Reply.envelope(404, 404, "接口不存在: /" + p);
            } else if (p.equals("app/login")) {
                return ok(login(r));
            }
            Session s = sessions.get(r.header(TOKEN_HEADER));
            return s == null ? Reply.envelope(401, 401, "Token失效，请重新登录") : ok(route(p, r, s));
        } catch (Fail f) {
            return Reply.envelope(f.code == 404 ? 404 : 200, f.code, f.getMessage());
        }
    }

    private Object route(String p, Request r, Session s) {
        return switch (p) {
            case "app/listLoginSchool" -> userSchools(first(rows("users", "username", s.username)));
            case "app/logout" -> logout(r);
            case "app/switchLoginSchool" -> switchSchool(r, s);
            case "app/listAllClass" -> classes(r);
            case "app/saveStudentInfo" -> saveStudent(r, s);
            case "app/school/saveHeadPortrait" -> saveHeadPortrait(r);
            case "app/upload" -> upload(r);
            case "app/queryDictItemsByCode" -> dictionary(r.need("code"));
            case "app/school/listSchoolPeoples" -> people(r);
            case "app/school/todayAttendance" -> todayAttendance(r);
            case "app/school/todayAttendanceDetails" -> attendance(school(r.need("schoolId")), r.param("areaTypeId"),
                    date(r.need("createDate"), "createDate").toString(), r.param("attendanceType"), r.param("name"));
            case "app/school/studentAttendanceDetails" -> studentAttendanceDetails(r);
            case "app/listStudentInAndOutTime" -> inAndOutTimes(r);
            case "app/school/campusAdvice" -> notices(r);
            case "app/school/listAreaTree", "app/school/listSecurityDetectionArea",
                    "app/school/listAntiepidemicDetectionArea" -> areaTree(school(r.need("schoolId")), null);
            case "app/school/listAreaDeviceControl" -> devicesInArea(r);
            case "app/deviceControlDetails" -> deviceDetails(r);
            case "app/school/sendDeviceCommand" -> sendCommands(r, false);
            case "app/school/sendDeviceCommand2" -> sendCommands(r, true);
            case "app/school/todayAlarm" -> todayAlarms(r);
            case "app/school/listStateAlarm" -> stateAlarms(r);
            case "app/school/listRealTimeEnvironmentStatus" -> environment(r);
            case "app/school/energyMonitor" -> energy(r);
            case "app/school/energyMonitorDetails" -> energyDetails(r);
            case "app/getHealthCodeMonitor" -> healthCodes(r);
            case "app/getTemperatureMonitor" ->
                    epidemicCounts(r, "flgTemperature", "异常", "totalNum", "abnormalNum", "normalNum");
            case "app/getVaccineInoculation" ->
                    epidemicCounts(r, "flgInoculation", "已接种", "totalPersonNum", "vaccinatedNum", "unVaccinatedNum");
            case "app/getPersonDisinfect" ->
                    epidemicCounts(r, "flgDisinfect", "已消毒", "totalPersonNum", "sterilizedNum", "unSterilizedNum");
            case "app/school/personnelInfo" -> personnelInfo(r);
            case "app/school/listSecurityDetectionInfo" -> detections(r);
            case "app/school/listVisitor" -> visitors(r);
            case "app/school/visitorApproval" -> approveVisitor(r);
            case "app/school/scene/listScene" -> scenes(r);
            case "app/school/scene/saveSceneTimerConfig" -> saveScene(r, s, 2);
            case "app/school/scene/saveSceneEnvironmentConfig" -> saveScene(r, s, 1);
            case "app/school/scene/updateSceneConfigEnableStatus" -> enableScene(r);
            case "app/school/scene/deleteScene" -> deleteScene(r);
            case "app/school/scene/timerConfigEditData" -> withoutBlankDates(sceneConfig(r, 2));
            case "app/school/scene/environmentalConfigEditData" -> withoutBlankDates(sceneConfig(r, 1));
            case "app/school/scene/listSceneListTopAreaType" -> topAreaTypes(r);
            case "app/school/scene/listConditionDeviceType" -> deviceTypes("condition");
            case "app/school/scene/listExecuteDeviceType" -> deviceTypes("execute");
            case "app/school/scene/listExecuteAreaInfo" -> executeAreas(r);
            case "app/school/scene/listSceneConditionDeviceInfo" -> sceneDevices(r, false);
            case "app/school/scene/listSceneExecuteDeviceInfo" -> sceneDevices(r, true);
            default -> throw new Fail(404, "接口不存在: /" + p);
        };
    }

    // ---- login, captcha, schools ----

    private String captcha(String key) {
        check(!blank(key), "验证码key不能为空");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        captchas.put(key, text.toString());
        lastCaptcha = text.toString();
        if (log != null) {
            log.println("captcha " + key + " " + text);
            log.flush();
        }
        byte[] png = picture(104, 36, new Color(0xF2F4F7), text.toString(), true);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png);
    }

    private JsonObject login(Request r) {
        JsonObject body = r.body();
        String key = str(body, "checkKey");
        String expected = captchas.get(key);
        check(expected != null, "验证码已失效，请刷新后重试");
        check(expected.equalsIgnoreCase(str(body, "captcha").trim()), "验证码错误");
        JsonObject user = first(rows("users", "username", str(body, "username")));
        check(user != null, "该用户不存在");
        check(str(user, "password").equals(str(body, "password")), "用户名或密码错误");
        captchas.remove(key);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, new Session(str(user, "username")));
        return obj("openId", str(user, "openId"), "schools", userSchools(user), "token", token);
    }

    private String logout(Request r) {
        sessions.remove(r.header(TOKEN_HEADER));
        return "退出登录成功";
    }

    private List<JsonObject> userSchools(JsonObject user) {
        return objects(user, "schools").stream().map(m -> find("schools", str(m, "schoolId"))).filter(Objects::nonNull)
                .map(school -> pick(school, "id", "name", "tenantId")).toList();
    }

    private JsonObject switchSchool(Request r, Session s) {
        JsonObject body = r.body();
        String openId = str(body, "openId");
        JsonObject user = blank(openId) ? null : first(rows("users", "openId", openId));
        check(user != null, "openId无效，请重新登录");
        check(str(user, "username").equals(s.username), "openId与当前登录用户不符");
        JsonObject school = school(str(body, "schoolId"));
        JsonObject member = first(objects(user, "schools").stream()
                .filter(m -> str(m, "schoolId").equals(str(school, "id"))).toList());
        check(member != null, "该用户不属于此学校");
        s.schoolId = str(school, "id");
        JsonObject staff = find("staff", str(member, "staffId"));
        JsonObject cls = find("classes", str(staff, "classId"));
        return put(pick(staff, "areaId", "birthday", "certificateNo", "certificateType", "classId", "duty", "subject"),
                "age", num(staff, "age"), "avatar", str(staff, "headPortrait"),
                "areaName", areaName(str(staff, "areaId")), "classnName", str(cls, "name"),
                "gradeDepartment", str(staff, "department"), "gradeId", "", "gradeLevel", "",
                "gradeName", str(cls, "gradeName"), "phone", str(staff, "contactNumber"),
                "realname", str(staff, "name"), "role", str(member, "role"), "roleText", str(member, "roleText"),
                "schoolId", str(school, "id"), "schoolName", str(school, "name"), "sex", sexText(staff),
                "staffId", str(member, "staffId"), "studentId", "", "tenantId", str(school, "tenantId"),
                "userId", str(user, "userId"), "username", str(user, "username"),
                "accessRestrict", num(member, "accessRestrict"));
    }

    // ---- people, classes, files, dictionaries ----

    private List<JsonObject> classes(Request r) {
        return rows("classes", "schoolId", str(school(r.need("schoolId")), "id")).stream()
                .map(c -> pick(c, "id", "name")).toList();
    }

    private JsonObject people(Request r) {
        JsonObject school = school(r.need("schoolId"));
        String type = r.need("type");
        check(Set.of("1", "2", "3").contains(type), "人员类型错误: " + type);
        List<JsonObject> people = new ArrayList<>();
        List<String> kinds = type.equals("3") ? List.of("staff", "students")
                : List.of(type.equals("1") ? "students" : "staff");
        for (String kind : kinds) {
            for (JsonObject p : rows(kind, "schoolId", str(school, "id"))) {
                if (contains(str(p, "name"), r.param("name"))) {
                    boolean student = kind.equals("students");
                    JsonObject cls = find("classes", str(p, "classId"));
                    people.add(put(pick(p, "id", "name", "duty", "headPortrait", "remark", "contactNumber",
                                    "certificateType", "certificateNo", "identifier", "studentStatus"),
                            "occupation", student ? "学生" : "教职工", "className", str(cls, "name"),
                            "schoolName", str(school, "name"), "age", num(p, "age"), "sex", sexText(p),
                            "department", student ? str(cls, "gradeName") : str(p, "department")));
                }
            }
        }
        return page(people, r);
    }

    private String saveStudent(Request r, Session s) {
        JsonObject body = r.body();
        check(!blank(str(body, "name")), "学生姓名不能为空");
        JsonObject cls = blank(str(body, "classId")) ? null : need("classes", str(body, "classId"), "班级");
        String id = str(body, "id");
        JsonObject student = blank(id) ? null : need("students", id, "学生");
        if (student == null) {
            id = "student-" + nextId++;
            student = obj("id", id);
            table("students").add(student);
        }
        for (String key : body.keySet()) {
            if (!key.equals("id") && !key.equals("className")) {
                student.add(key, body.get(key));
            }
        }
        if (blank(str(student, "schoolId"))) {
            student.addProperty("schoolId", cls != null ? str(cls, "schoolId") : s.schoolId);
        }
        return id;
    }

    private String saveHeadPortrait(Request r) {
        JsonObject body = r.body();
        String id = str(body, "id");
        check(!blank(str(body, "headPortrait")), "头像地址不能为空");
        JsonObject person = find("students", id) != null ? find("students", id) : find("staff", id);
        check(person != null, "人员不存在: " + id);
        person.addProperty("headPortrait", str(body, "headPortrait"));
        return "保存成功";
    }

    private String upload(Request r) {
        Part part = r.parts().get("file");
        check(part != null, "未找到上传文件(file)");
        String name = part.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + nextId++ + "_"
                + (blank(name) ? "file" : name);
        files.put(path, part);
        return path;
    }

    private Reply file(String path) {
        Part stored = files.get(path);
        String lower = path.toLowerCase(Locale.ROOT);
        if (stored != null) {
            String type = blank(stored.type()) || stored.type().contains("*") ? null : stored.type();
            type = type == null ? URLConnection.guessContentTypeFromName(path) : type;
            return new Reply(200, type == null ? "application/octet-stream" : type, stored.data());
        } else if (lower.endsWith(".apk")) {
            return new Reply(200, "application/vnd.android.package-archive", APK);
        } else if (lower.matches(".+\\.(png|jpe?g|gif|webp)")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            Color color = new Color(0x305080 ^ (path.hashCode() & 0x3F3F3F));
            byte[] png = pictures.computeIfAbsent(path,
                    key -> picture(96, 96, color, name.substring(0, 1).toUpperCase(Locale.ROOT), false));
            return new Reply(200, "image/png", png);
        }
        return Reply.envelope(404, 404, "文件不存在: " + path);
    }

    private List<JsonObject> dictionary(String code) {
        JsonObject dicts = db.has("dicts") ? db.getAsJsonObject("dicts") : new JsonObject();
        check(dicts.has(code) && dicts.get(code).isJsonArray(), "字典不存在: " + code);
        return objects(dicts, code).stream().map(item -> obj("label", str(item, "text"), "text", str(item, "text"),
                "title", str(item, "text"), "value", str(item, "value"))).toList();
    }

    /** The text of a dictionary value, or "" when the code or value is unknown. */
    private String dictText(String code, String value) {
        JsonObject dicts = db.has("dicts") ? db.getAsJsonObject("dicts") : null;
        return str(first(objects(dicts, code).stream().filter(d -> str(d, "value").equals(value)).toList()), "text");
    }

    // ---- attendance ----

    private JsonObject todayAttendance(Request r) {
        JsonObject summary = attendance(school(r.need("schoolId")), "", LocalDate.now().toString(), "", "");
        summary.remove("studentRecords");
        return summary;
    }

    /** Counts cover the school (or area type); studentRecords are further narrowed by state and name. */
    private JsonObject attendance(JsonObject school, String areaFilter, String day, String state, String name) {
        int should = 0;
        int arrived = 0;
        int late = 0;
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject student : rows("students", "schoolId", str(school, "id"))) {
            JsonObject cls = find("classes", str(student, "classId"));
            if (!inArea(str(cls, "areaId"), areaFilter)) {
                continue;
            }
            JsonObject record = attendanceRecord(str(student, "id"), day);
            int arrival = arrival(record);
            should++;
            arrived += arrival == 2 ? 0 : 1;
            late += arrival == 1 ? 1 : 0;
            if ((blank(state) || state.equals(String.valueOf(arrival))) && contains(str(student, "name"), name)) {
                records.add(obj("arriveTime", value(record, "toSchoolTime"), "className", str(cls, "name"),
                        "headPortrait", str(student, "headPortrait"), "state", arrival,
                        "studentId", str(student, "id"), "studentName", str(student, "name")));
            }
        }
        return obj("attendanceNum", arrived, "lateNum", late, "noneAttendanceNum", should - arrived,
                "schoolId", str(school, "id"), "schoolName", str(school, "name"), "shouldArriveNum", should,
                "studentRecords", records);
    }

    /** type 1 (or none): the seven days up to createDate; type 2: the month up to createDate. */
    private JsonObject studentAttendanceDetails(Request r) {
        JsonObject student = need("students", r.need("studentId"), "学生");
        String id = str(student, "id");
        LocalDate day = date(r.need("createDate"), "createDate");
        String type = r.param("type");
        check(Set.of("", "1", "2").contains(type), "统计类型错误: " + type);
        List<JsonObject> infos = new ArrayList<>();
        LocalDate from = type.equals("2") ? day.withDayOfMonth(1) : day.minusDays(6);
        for (LocalDate d = from; !d.isAfter(day); d = d.plusDays(1)) {
            infos.add(obj("date", d.toString(), "inAndOutSchoolTime", inAndOut(attendanceRecord(id, d.toString()))));
        }
        return obj("className", str(find("classes", str(student, "classId")), "name"),
                "headPortrait", str(student, "headPortrait"), "infos", infos, "studentName", str(student, "name"),
                "todayTime", inAndOut(attendanceRecord(id, day.toString())));
    }

    private List<JsonObject> inAndOutTimes(Request r) {
        JsonObject student = need("students", r.need("studentId"), "学生");
        String begin = dateParam(r, "createDateBegin");
        String end = dateParam(r, "createDateEnd");
        return sorted(rows("attendance", "studentId", str(student, "id")), "date", false).stream()
                .filter(record -> inRange(str(record, "date"), begin, end))
                .map(record -> obj("createDate", str(record, "date"),
                        "leaveSchoolTime", value(record, "leaveSchoolTime"),
                        "toSchoolTime", value(record, "toSchoolTime"))).toList();
    }

    private JsonObject attendanceRecord(String studentId, String day) {
        return first(rows("attendance", "studentId", studentId).stream()
                .filter(a -> str(a, "date").equals(day)).toList());
    }

    /** Attendance states follow the attendance_type dictionary: 1 late, 2 not signed, 3 normal. */
    private static int arrival(JsonObject record) {
        return record == null ? 2 : num(record, "toSchoolState");
    }

    private static JsonObject inAndOut(JsonObject record) {
        return obj("leaveSchoolState", record == null ? 2 : num(record, "leaveSchoolState"),
                "leaveSchoolTime", value(record, "leaveSchoolTime"),
                "toSchoolState", arrival(record), "toSchoolTime", value(record, "toSchoolTime"));
    }

    // ---- notices ----

    /** A notice's state is 1 (read) when the staff member is in its readBy list, else 0. */
    private JsonArray notices(Request r) {
        JsonObject school = school(r.need("schoolId"));
        String staffId = str(need("staff", r.need("staffId"), "教职工"), "id");
        String state = r.param("state");
        JsonArray out = new JsonArray();
        for (JsonObject n : sorted(rows("notices", "schoolId", str(school, "id")), "releaseTime", true)) {
            int read = array(n, "readBy").contains(new JsonPrimitive(staffId)) ? 1 : 0;
            if (blank(state) || state.equals(String.valueOf(read))) {
                out.add(put(pick(n, "content", "createBy", "pic", "releaseTime", "title"),
                        "compusAdviceId", str(n, "id"), "id", str(n, "id") + "-" + staffId,
                        "schoolId", str(school, "id"),
                        "schoolName", str(school, "name"), "staffId", staffId, "state", read));
            }
        }
        return out;
    }

    // ---- devices ----

    private List<JsonObject> devicesInArea(Request r) {
        String name = r.param("deviceName");
        return rows("devices", "schoolId", str(school(r.need("schoolId")), "id")).stream()
                .filter(d -> inArea(str(d, "areaId"), r.param("areaId"))
                        && (contains(str(d, "deviceName"), name) || contains(str(d, "remarkName"), name)))
                .map(d -> put(pick(d, "id", "externalDeviceId", "deviceName", "devicePic", "identifier", "remarkName"),
                        "deviceStatus", num(d, "deviceStatus"), "flgSwitch", num(d, "flgSwitch"),
                        "openStatus", num(d, "openStatus"), "productKey", productKey(d))).toList();
    }

    private JsonObject deviceDetails(Request r) {
        JsonObject d = need("devices", r.need("deviceId"), "设备");
        return put(pick(d, "deviceName", "devicePic", "externalDeviceId"),
                "attributes", objects(d, "attributes").stream().map(a -> attribute(a, true)).toList(),
                "deviceId", str(d, "id"), "deviceStatus", num(d, "deviceStatus"), "productKey", productKey(d));
    }

    private String productKey(JsonObject device) {
        return str(find("products", str(device, "productId")), "productKey");
    }

    private static JsonObject attribute(JsonObject a, boolean withState) {
        JsonObject out = put(pick(a, "dataType", "deviceProName", "identifier"), "color", num(a, "color"),
                "values", objects(a, "values").stream().map(v -> put(pick(v, "name", "value"),
                        "maxValue", num(v, "maxValue"), "minValue", num(v, "minValue"))).toList());
        return withState ? put(out, "deviceRelation", num(a, "deviceRelation"), "flgSwitch", num(a, "flgSwitch"),
                "value", str(a, "value")) : out;
    }

    private static JsonObject attributeOf(JsonObject device, String identifier) {
        return first(objects(device, "attributes").stream()
                .filter(a -> str(a, "identifier").equals(identifier)).toList());
    }

    /** sendDeviceCommand sets openStatus (and the switch attribute); sendDeviceCommand2 sets one attribute value. */
    private String sendCommands(Request r, boolean byAttribute) {
        List<JsonObject> commands = objects(r.body(), "deviceCommands");
        check(!commands.isEmpty(), "设备指令不能为空");
        for (JsonObject c : commands) {
            JsonObject d = need("devices", str(c, "deviceId"), "设备");
            check(!byAttribute || !str(c, "identifier").isEmpty() && attributeOf(d, str(c, "identifier")) != null, "设备属性不存在: " + str(c, "identifier"));
        }
        for (JsonObject c : commands) {
            JsonObject d = find("devices", str(c, "deviceId"));
            String identifier = firstNonBlank(str(c, "identifier"), str(d, "identifier"));
            String value = byAttribute ? str(c, "command") : String.valueOf(num(c, "openStatus"));
            value = value.equals("true") ? "1" : value.equals("false") ? "0" : value;
            JsonObject attribute = attributeOf(d, identifier);
            if (attribute != null) {
                attribute.addProperty("value", value);
            }
            if (!byAttribute) {
                d.addProperty("openStatus", num(c, "openStatus"));
            } else if (identifier.equals(str(d, "identifier")) && value.matches("[01]")) {
                d.addProperty("openStatus", Integer.parseInt(value));
            }
        }
        return "操作成功";
    }

    // ---- alarms, environment, energy ----

    /** Alarms of the school's devices, newest first, each as an alarm record merged with its device's fields. */
    private List<JsonObject> alarms(JsonObject school, String areaFilter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject alarm : sorted(rows("alarms"), "alertTime", true)) {
            JsonObject d = find("devices", str(alarm, "deviceId"));
            if (d != null && str(d, "schoolId").equals(str(school, "id")) && inArea(str(d, "areaId"), areaFilter)) {
                out.add(put(pick(alarm, "alertReason", "alertTime", "alertType", "id"), "areaId", str(d, "areaId"),
                        "areaName", areaName(str(d, "areaId")), "deviceId", str(d, "id"),
                        "deviceMac", str(d, "deviceMac"),
                        "deviceName", str(d, "deviceName"), "devicePic", str(d, "devicePic"),
                        "productId", str(d, "productId"),
                        "productName", str(find("products", str(d, "productId")), "name")));
            }
        }
        return out;
    }

    private JsonObject todayAlarms(Request r) {
        String today = LocalDate.now().toString();
        List<JsonObject> records = alarms(school(r.need("schoolId")), "").stream()
                .filter(alarm -> str(alarm, "alertTime").startsWith(today)).toList();
        records.forEach(alarm -> alarm.remove("deviceName"));
        return page(records, r);
    }

    private JsonObject stateAlarms(Request r) {
        JsonObject school = school(r.need("schoolId"));
        String type = r.param("alertType");
        String area = r.param("areaTypeId");
        String begin = dateParam(r, "createDateBegin");
        String end = dateParam(r, "createDateEnd");
        List<JsonObject> devices = rows("devices", "schoolId", str(school, "id")).stream()
                .filter(d -> inArea(str(d, "areaId"), area)).toList();
        int abnormal = 0;
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject alarm : alarms(school, area)) {
            if (inRange(str(alarm, "alertTime"), begin, end)) {
                abnormal += str(alarm, "alertType").equals("1") ? 1 : 0;
                if (blank(type) || type.equals(str(alarm, "alertType"))) {
                    records.add(put(pick(alarm, "alertReason", "alertType", "areaName", "deviceMac", "deviceName",
                                    "devicePic", "id"),
                            "alarmTime", str(alarm, "alertTime")));
                }
            }
        }
        return obj("abnormalNum", abnormal, "infos", page(records, r), "onlineNum", count(devices, "deviceStatus", "1"),
                "overtimeNum", count(devices, "deviceStatus", "2"), "totalNum", devices.size());
    }

    /** Readings list their abnormal keys in "abnormal"; each key becomes a 0/1 <key>Abnormal field. */
    private JsonObject environment(Request r) {
        JsonObject school = school(r.need("schoolId"));
        String flag = r.param("flgAbnormal");
        int total = 0;
        int abnormal = 0;
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject reading : rows("environment")) {
            JsonObject a = find("areas", str(reading, "areaId"));
            if (a == null || !str(a, "schoolId").equals(str(school, "id"))
                    || !inArea(str(a, "id"), r.param("areaTypeId"))) {
                continue;
            }
            JsonArray bad = array(reading, "abnormal");
            JsonObject index = put(pick(reading, READINGS.toArray(new String[0])), "areaId", str(a, "id"),
                    "areaName", str(a, "name"), "areaAbnormal", bad.isEmpty() ? 0 : 1,
                    "lastReportTime", str(reading, "lastReportTime"));
            READINGS.forEach(key -> index.addProperty(key + "Abnormal", bad.contains(new JsonPrimitive(key)) ? 1 : 0));
            total++;
            abnormal += bad.isEmpty() ? 0 : 1;
            if ((blank(flag) || flag.equals(bad.isEmpty() ? "0" : "1"))
                    && contains(str(a, "name"), r.param("areaName"))) {
                infos.add(index);
            }
        }
        return obj("abnormalNum", abnormal, "infos", infos, "normalNum", total - abnormal, "totalNum", total);
    }

    private JsonObject energy(Request r) {
        JsonObject type = need("areaTypes", r.need("areaTypeId"), "区域类型");
        List<JsonObject> areas = rows("areas", "areaTypeId", str(type, "id"));
        LocalDate day = date(r.need("createDate"), "createDate");
        double total = 0;
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject a : areas) {
            if (contains(str(a, "name"), r.param("areaName"))) {
                double used = consumption(str(a, "id"), day, day);
                total += used;
                infos.add(obj("areaId", str(a, "id"), "areaName", str(a, "name"), "electricityConsumption", round(used),
                        "power", dbl(energyReading(str(a, "id"), day), "power")));
            }
        }
        return obj("infos", infos, "totalElectricityConsumption", round(total));
    }

    /** Without month: the seven days up to createDate; with month: that month of createDate's year, up to then. */
    private JsonObject energyDetails(Request r) {
        JsonObject area = need("areas", r.need("areaId"), "区域");
        LocalDate day = date(r.need("createDate"), "createDate");
        String month = r.param("month");
        LocalDate from = day.minusDays(6);
        LocalDate to = day;
        if (!blank(month)) {
            int m = month.matches("\\d{1,2}") ? Integer.parseInt(month) : 0;
            check(m >= 1 && m <= 12, "月份错误: " + month);
            from = LocalDate.of(day.getYear(), m, 1);
            to = from.plusMonths(1).minusDays(1);
            to = to.isAfter(day) ? (day.isBefore(from) ? from : day) : to;
        }
        String id = str(area, "id");
        List<String> days = new ArrayList<>();
        List<Double> datas = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            days.add(d.toString());
            datas.add(round(consumption(id, d, d)));
        }
        return obj("areaName", str(area, "name"), "datas", datas, "days", days,
                "thisMonthElectricityConsumption", round(consumption(id, day.withDayOfMonth(1), day)),
                "thisWeekElectricityConsumption", round(consumption(id, day.with(DayOfWeek.MONDAY), day)),
                "todayElectricityConsumption", round(consumption(id, day, day)),
                "todayPower", dbl(energyReading(id, day), "power"));
    }

    private JsonObject energyReading(String areaId, LocalDate day) {
        return first(rows("energy", "areaId", areaId).stream()
                .filter(e -> str(e, "date").equals(day.toString())).toList());
    }

    private double consumption(String areaId, LocalDate from, LocalDate to) {
        double sum = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            sum += dbl(energyReading(areaId, d), "consumption");
        }
        return sum;
    }

    // ---- epidemic prevention ----

    /** Epidemic records of the school as ListPersonnelInfo, narrowed by area (or area type) and time. */
    private List<JsonObject> epidemic(JsonObject school, String areaFilter, String begin, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : sorted(rows("epidemic"), "monitorTime", true)) {
            JsonObject p = find(str(e, "personIdentityType").equals("1") ? "students" : "staff", str(e, "personId"));
            if (p == null || !str(p, "schoolId").equals(str(school, "id"))
                    || !inArea(str(e, "areaId"), areaFilter) || !inRange(str(e, "monitorTime"), begin, end)) {
                continue;
            }
            boolean fever = dbl(e, "temperature") >= 37.3;
            String code = str(e, "healthCode");
            JsonObject cls = find("classes", str(p, "classId"));
            out.add(put(pick(e, "areaId", "catchPic", "flgDisinfect", "flgInoculation", "flgNuclein", "healthCode",
                            "id",
                            "monitorTime", "personIdentityType"),
                    "areaName", areaName(str(e, "areaId")), "classId", str(cls, "id"), "className", str(cls, "name"),
                    "flgAbnormal", fever || !code.equals("1") ? "异常" : "正常", "flgTemperature", fever ? "异常" : "正常",
                    "flgHealthCode", dictText("health_code", code),
                    "headPortrait", str(p, "headPortrait"), "name", str(p, "name"), "schoolId", str(school, "id"),
                    "temperature", dbl(e, "temperature")));
        }
        return out;
    }

    private List<JsonObject> personnelInfo(Request r) {
        String type = r.param("type");
        return epidemic(school(r.need("schoolId")), r.param("areaId"), dateParam(r, "createDateBegin"),
                dateParam(r, "createDateEnd")).stream()
                .filter(e -> (blank(type) || type.equals(str(e, "personIdentityType")))
                && contains(str(e, "name"), r.param("name"))).toList();
    }

    /** The day's epidemic records for the home cards (optionally one area). */
    private List<JsonObject> epidemicOn(Request r) {
        JsonObject school = school(r.need("schoolId"));
        String day = date(r.need("createDate"), "createDate").toString();
        return epidemic(school, r.param("areaId"), day, day);
    }

    private JsonObject healthCodes(Request r) {
        List<JsonObject> records = epidemicOn(r);
        return obj("greenCodeNum", count(records, "healthCode", "1"),
                "yellowCodeNum", count(records, "healthCode", "2"),
                "redCodeNum", count(records, "healthCode", "3"), "totalNum", records.size());
    }

    /** A home card: the day's records, those whose key has the value, and the rest. */
    private JsonObject epidemicCounts(Request r, String key, String value, String total, String matched, String rest) {
        List<JsonObject> records = epidemicOn(r);
        int n = count(records, key, value);
        return obj(total, records.size(), matched, n, rest, records.size() - n);
    }

    // ---- security, visitors ----

    private JsonObject detections(Request r) {
        JsonObject school = school(r.need("schoolId"));
        String begin = dateParam(r, "createDateBegin");
        String end = dateParam(r, "createDateEnd");
        String type = r.param("eventType");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject d : sorted(rows("security", "schoolId", str(school, "id")), "monitorTime", true)) {
            if (inArea(str(d, "areaId"), r.param("areaTypeId")) && inRange(str(d, "monitorTime"), begin, end)
                    && (blank(type) || type.equals(str(d, "alarmType")))
                    && contains(str(d, "registerName"), r.param("name"))) {
                records.add(put(pick(d, "id", "alarmInfo", "alarmType", "identityType", "monitorTime", "pic",
                                "registerName"),
                        "areaName", areaName(str(d, "areaId")),
                        "className", str(find("classes", str(d, "classId")), "name")));
            }
        }
        return page(records, r);
    }

    /** auditStatus: 1 approved, 2 rejected, anything else (seeded as -1) pending; the filter "-1" selects pending. */
    private JsonObject visitors(Request r) {
        JsonObject school = school(r.need("schoolId"));
        String begin = dateParam(r, "createDateBegin");
        String end = dateParam(r, "createDateEnd");
        String status = r.param("auditStatus");
        String name = r.param("name");
        int approved = 0;
        int pending = 0;
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject v : sorted(rows("visitors", "schoolId", str(school, "id")), "registerTime", true)) {
            if (!inRange(str(v, "registerTime"), begin, end)) {
                continue;
            }
            int state = num(v, "auditStatus");
            boolean done = state == 1 || state == 2;
            approved += state == 1 ? 1 : 0;
            pending += done ? 0 : 1;
            boolean statusMatches = blank(status)
                    || (status.matches("-1|0") ? !done : status.equals(String.valueOf(state)));
            if (statusMatches
                    && (contains(str(v, "registerName"), name) || contains(str(v, "intervieweeName"), name))) {
                records.add(put(pick(v, "accessTime", "id", "intervieweeName", "registerName", "registerTime",
                        "subjectMatter", "telephone"), "auditStatus", state));
            }
        }
        return obj("approvedNum", approved, "unApprovedNum", pending, "infos", page(records, r));
    }

    private String approveVisitor(Request r) {
        JsonObject body = r.body();
        int status = num(body, "auditStatus");
        check(status == 1 || status == 2, "审批状态错误: " + str(body, "auditStatus"));
        JsonObject visitor = need("visitors", str(body, "visitorId"), "访客");
        check(!str(visitor, "auditStatus").matches("[12]"), "该访客已审批");
        visitor.addProperty("auditStatus", status);
        return status == 1 ? "已通过" : "已拒绝";
    }

    // ---- scenes ----

    /** Scenes are stored in their save shape plus sceneType (1 environment, 2 timing) and flgEnable. */
    private JsonArray scenes(Request r) {
        JsonObject school = school(r.need("schoolId"));
        String areaType = r.param("areaTypeId");
        JsonArray out = new JsonArray();
        for (JsonObject scene : rows("scenes", "schoolId", str(school, "id"))) {
            if (blank(areaType) || sceneDevices(scene).stream().anyMatch(info -> inArea(
                    firstNonBlank(str(info, "areaId"), str(find("devices", str(info, "deviceId")), "areaId")),
                    areaType))) {
                JsonArray devices = new JsonArray();
                for (JsonObject info : objects(scene, "deviceInfos")) {
                    devices.add(put(info.deepCopy(), "color", num(info, "color"),
                            "delaySeconds", num(info, "delaySeconds"),
                            "priority", num(info, "priority")));
                }
                out.add(put(pick(scene, "id", "remarks", "sceneName"), "deviceInfos", devices,
                        "flgEnable", num(scene, "flgEnable"), "sceneType", num(scene, "sceneType")));
            }
        }
        return out;
    }

    /** The devices a scene executes on and, for environment scenes, the ones its conditions read. */
    private static List<JsonObject> sceneDevices(JsonObject scene) {
        List<JsonObject> infos = new ArrayList<>(objects(scene, "deviceInfos"));
        infos.addAll(objects(scene, "conditions"));
        return infos;
    }

    private String saveScene(Request r, Session s, int sceneType) {
        JsonObject body = r.body();
        check(!blank(str(body, "sceneName")), "场景名称不能为空");
        sceneDevices(body).forEach(info -> need("devices", str(info, "deviceId"), "设备"));
        String schoolId = str(school(firstNonBlank(str(body, "schoolId"), r.header("school-id"), s.schoolId)), "id");
        String id = str(body, "id");
        JsonObject old = blank(id) ? null : need("scenes", id, "场景");
        check(old == null || num(old, "sceneType") == sceneType, "场景类型不符: " + id);
        JsonObject scene = put(body.deepCopy(), "id", old == null ? "scene-" + nextId++ : id, "schoolId", schoolId,
                "sceneType", sceneType, "flgEnable", old == null ? 1 : num(old, "flgEnable"));
        JsonArray table = table("scenes");
        if (old == null) {
            table.add(scene);
        } else {
            table.set(table.asList().indexOf(old), scene);
        }
        return str(scene, "id");
    }

    private String enableScene(Request r) {
        JsonObject body = r.body();
        JsonObject scene = need("scenes", str(body, "sceneConfigId"), "场景");
        check(str(body, "enableStatus").matches("[01]"), "启用状态错误: " + str(body, "enableStatus"));
        scene.addProperty("flgEnable", num(body, "enableStatus"));
        return num(body, "enableStatus") == 1 ? "已启用" : "已停用";
    }

    private String deleteScene(Request r) {
        table("scenes").remove(need("scenes", r.need("sceneConfigId"), "场景"));
        return "删除成功";
    }

    private JsonObject sceneConfig(Request r, int sceneType) {
        JsonObject scene = need("scenes", r.need("sceneConfigId"), "场景");
        check(num(scene, "sceneType") == sceneType, sceneType == 2 ? "该场景不是定时场景" : "该场景不是环境场景");
        JsonObject config = scene.deepCopy();
        config.remove("sceneType");
        config.remove("flgEnable");
        return config;
    }

    /** A date range the scene does not use is absent (null), as the app reads it, not "". */
    private static JsonObject withoutBlankDates(JsonObject config) {
        for (String key : List.of("customStartDate", "customEndDate")) {
            if (blank(str(config, key))) {
                config.remove(key);
            }
        }
        return config;
    }

    private List<JsonObject> topAreaTypes(Request r) {
        JsonObject school = school(r.need("schoolId"));
        return rows("areaTypes", "schoolId", str(school, "id")).stream().map(type -> put(pick(type, "logo"),
                "areaTypeId", str(type, "id"), "areaTypeName", str(type, "name"), "schoolId", str(school, "id"),
                "schoolName", str(school, "name"))).toList();
    }

    private List<JsonObject> deviceTypes(String flag) {
        return rows("products", flag, "true").stream().map(p -> pick(p, "devicePic", "id", "name")).toList();
    }

    /** productId may name several products, joined by commas, as the app sends them. */
    private List<JsonObject> productDevices(JsonObject school, String productIds, Set<String> areaIds) {
        Set<String> products = csv(productIds);
        products.forEach(id -> need("products", id, "产品"));
        return rows("devices", "schoolId", str(school, "id")).stream()
                .filter(d -> products.contains(str(d, "productId"))
                && (areaIds.isEmpty() || areaIds.contains(str(d, "areaId")))).toList();
    }

    private JsonArray executeAreas(Request r) {
        JsonObject school = school(r.need("schoolId"));
        Set<String> areaIds = new LinkedHashSet<>();
        productDevices(school, r.need("productId"), Set.of()).forEach(d -> areaIds.add(str(d, "areaId")));
        return areaTree(school, areaIds);
    }

    private List<JsonObject> sceneDevices(Request r, boolean execute) {
        JsonObject school = school(r.need("schoolId"));
        return productDevices(school, r.need("productId"), execute ? csv(r.param("areaIds")) : Set.of()).stream()
                .map(d -> put(pick(d, "areaId", "deviceName", "id"), "areaName", areaName(str(d, "areaId")),
                        "attributes", objects(d, "attributes").stream().map(a -> attribute(a, false)).toList()))
                .toList();
    }

    // ---- areas ----

    private JsonArray areaTree(JsonObject school, Set<String> onlyAreas) {
        JsonArray tree = new JsonArray();
        for (JsonObject type : rows("areaTypes", "schoolId", str(school, "id"))) {
            List<JsonObject> areas = new ArrayList<>();
            for (JsonObject a : rows("areas", "areaTypeId", str(type, "id"))) {
                if (onlyAreas == null || onlyAreas.contains(str(a, "id"))) {
                    areas.add(obj("areaId", str(a, "id"), "areaName", str(a, "name")));
                }
            }
            if (onlyAreas == null || !areas.isEmpty()) {
                tree.add(put(pick(type, "logo"), "areaList", areas, "areaTypeId", str(type, "id"),
                        "areaTypeName", str(type, "name")));
            }
        }
        return tree;
    }

    private String areaName(String areaId) {
        return str(find("areas", areaId), "name");
    }

    /** An area filter matches the area itself or its area type; a blank filter matches everything. */
    private boolean inArea(String areaId, String filter) {
        return blank(filter) || filter.equals(areaId) || filter.equals(str(find("areas", areaId), "areaTypeId"));
    }

    // ---- update check and legal pages ----

    private JsonObject updates(Request r) {
        String application = r.param("application");
        JsonElement record = db.get("update");
        JsonArray list = new JsonArray();
        if (record != null && record.isJsonObject()
                && (blank(application) || application.equals(str(record.getAsJsonObject(), "Application")))) {
            JsonObject info = record.getAsJsonObject().deepCopy();
            String address = str(info, "ServerAddr");
            info.addProperty("ServerAddr", address.matches("(?i)https?://.*") ? address : baseUrl + STATIC + address);
            // TaltatroAppUpdate.Info names its fields ServerAddr, VersionCode...; the lower-camel
            // copies serve readers that name them serverAddr, versionCode...
            for (String key : new ArrayList<>(info.keySet())) {
                info.add(Character.toLowerCase(key.charAt(0)) + key.substring(1), info.get(key));
            }
            list.add(info);
        }
        return obj("errcode", list.isEmpty() ? 1 : 0, "errmsg", list.isEmpty() ? "未找到应用: " + application : "ok",
                "list", list);
    }

    private static Reply legalPage(String name) {
        String title = name.equals("userAgreement.html") ? "用户协议" : name.equals("privacyPolicy.html") ? "隐私政策" : null;
        if (title == null) {
            return Reply.envelope(404, 404, "页面不存在: " + name);
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>智慧校园" + title + "（测试替身页面）。</p></body></html>";
        return new Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- seed access ----

    private JsonArray table(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String name) {
        return objects(db, name);
    }

    private List<JsonObject> rows(String name, String key, String value) {
        return rows(name).stream().filter(o -> str(o, key).equals(value)).toList();
    }

    private JsonObject find(String name, String id) {
        return blank(id) ? null : first(rows(name, "id", id));
    }

    private JsonObject need(String name, String id, String what) {
        JsonObject o = find(name, id);
        check(o != null, what + "不存在: " + id);
        return o;
    }

    private JsonObject school(String id) {
        return need("schools", id, "学校");
    }

    // ---- small helpers ----

    /** Replaces {d} with today's date and {d-N} with the date N days ago. */
    static String expandDates(String text) {
        LocalDate today = LocalDate.now();
        Matcher m = Pattern.compile("\\{d(?:-(\\d+))?\\}").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(out, today.minusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
        }
        m.appendTail(out);
        return out.toString();
    }

    /** One page in the paging shape the app reads (records, total, size, current, pages, ...). */
    private static JsonObject page(List<JsonObject> items, Request r) {
        int size = positive(r, "pageSize", 10);
        int current = positive(r, "pageNo", 1);
        int from = (int) Math.min((long) (current - 1) * size, items.size());
        return obj("records", items.subList(from, Math.min(from + size, items.size())), "total", items.size(),
                "size", size, "current", current, "pages", (items.size() + size - 1) / size, "orders", List.of(),
                "optimizeCountSql", true, "searchCount", true, "maxLimit", null, "countId", null);
    }

    private static int positive(Request r, String name, int fallback) {
        String v = r.param(name);
        check(blank(v) || v.matches("0*[1-9]\\d{0,5}"), "参数格式错误: " + name + "=" + v);
        return blank(v) ? fallback : Integer.parseInt(v);
    }

    private static LocalDate date(String value, String name) {
        try {
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (DateTimeParseException e) {
            throw new Fail(500, "日期格式错误: " + name + "=" + value);
        }
    }

    /** An optional date or date-time parameter, checked for format; blank when absent. */
    private static String dateParam(Request r, String name) {
        String v = r.param(name);
        if (!blank(v)) {
            date(v, name);
        }
        return v;
    }

    /** Compares "yyyy-MM-dd[ HH:mm:ss]" texts; a date-only end includes that whole day. */
    private static boolean inRange(String time, String begin, String end) {
        return (blank(begin) || time.compareTo(begin) >= 0)
                && (blank(end) || time.compareTo(end.length() <= 10 ? end + " 23:59:59" : end) <= 0);
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String key, boolean newestFirst) {
        Comparator<JsonObject> order = Comparator.comparing(o -> str(o, key));
        return items.stream().sorted(newestFirst ? order.reversed() : order).toList();
    }

    private static int count(List<JsonObject> items, String key, String value) {
        return (int) items.stream().filter(o -> str(o, key).equals(value)).count();
    }

    private static JsonObject first(List<JsonObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new Fail(500, message);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The raw value, or JSON null when missing (for nullable fields such as times). */
    private static JsonElement value(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null ? JsonNull.INSTANCE : e;
    }

    static double dbl(JsonObject o, String key) {
        String v = str(o, key);
        return v.matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(v) : 0;
    }

    static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String sexText(JsonObject person) {
        int sex = num(person, "sex");
        return sex == 1 ? "男" : sex == 2 ? "女" : "未知";
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static boolean contains(String text, String part) {
        return blank(part) || text.contains(part.trim());
    }

    private static String firstNonBlank(String... values) {
        return Arrays.stream(values).filter(v -> !blank(v)).findFirst().orElse("");
    }

    private static Set<String> csv(String value) {
        return new LinkedHashSet<>(
                Arrays.stream(value.split(",")).map(String::trim).filter(v -> !v.isEmpty()).toList());
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        return array(o, key).asList().stream()
                .filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject).toList();
    }

    /** Copies the named fields (as "" when missing) into a new object. */
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, from != null && from.has(key) ? from.get(key).deepCopy() : new JsonPrimitive(""));
        }
        return out;
    }

    /** Adds key/value pairs to the object and returns it. */
    private static JsonObject put(JsonObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonObject obj(Object... keysAndValues) {
        return put(new JsonObject(), keysAndValues);
    }

    static JsonElement json(Object v) {
        if (v instanceof Collection<?> items) {
            JsonArray a = new JsonArray();
            items.forEach(item -> a.add(json(item)));
            return a;
        }
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e
                : v instanceof Number n ? new JsonPrimitive(n)
                : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString());
    }

    static JsonObject envelope(int code, String message, JsonElement result) {
        return obj("code", code, "message", message, "success", code == 200, "timestamp", System.currentTimeMillis(),
                "result", result);
    }

    private static Reply ok(Object result) {
        return Reply.json(200, envelope(200, "操作成功", json(result)));
    }

    // ---- pictures ----

    /** A PNG of the text on a plain background; a captcha adds random lines and colours. */
    private static byte[] picture(int width, int height, Color background, String text, boolean captcha) {
        Random random = new Random();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        for (int i = 0; captcha && i < 6; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height));
        }
        int size = height * 2 / 3;
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(captcha ? new Color(random.nextInt(0x787878)) : Color.WHITE);
            int x = (width - text.length() * size) / 2 + i * size + size / 6;
            g.drawString(text.substring(i, i + 1), x, height * 3 / 4);
        }
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- request and reply ----

    record Request(String path, Map<String, String> query, Map<String, String> headers, JsonObject json,
                   Map<String, String> form, Map<String, Part> parts) {

        /** A query or form value, trimmed; blank when absent. */
        String param(String name) {
            String v = query.containsKey(name) ? query.get(name) : form.get(name);
            return v == null ? "" : v.trim();
        }

        String need(String name) {
            check(!param(name).isEmpty(), "缺少参数: " + name);
            return param(name);
        }

        String header(String name) {
            return headers.getOrDefault(name.toLowerCase(Locale.ROOT), "");
        }

        JsonObject body() {
            check(json != null, "请求体须为JSON对象");
            return json;
        }
    }

    record Part(String fileName, String type, byte[] data) {
    }

    record Reply(int status, String type, byte[] body) {

        static Reply json(int status, JsonElement body) {
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            return new Reply(status, "application/json;charset=UTF-8", bytes);
        }

        static Reply envelope(int status, int code, String message) {
            return json(status, CampusApi.envelope(code, message, null));
        }
    }

    private static final class Session {
        final String username;
        String schoolId = "";

        Session(String username) {
            this.username = username;
        }
    }

    /** A wrong request: answered in the envelope with this code and message. */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
