// Stands in for the app's back end server: its in-memory store and the rules of API.md.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE, ORDER_WINDOW = 30 * MINUTE;
    static final String TBR = "hMserviceInsUserTBR", BBR = "hMserviceInsUserBBR", BFR = "hMserviceUserBFR";

    /** "Now" for every rule; tests may replace it (e.g. Clock.offset) to move across days or past the order window. */
    public volatile Clock clock = Clock.systemUTC();

    final JsonObject seed;
    final Map<String, User> sessions = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final List<Card> cards = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    final List<Map<String, Object>> fireLog = new ArrayList<>();
    final Random random = new SecureRandom();
    long nextId = 1, nextOrderId = 1001;

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    record Code(String code, long expires) {}

    static final class User {
        final long id;
        final String idencode, account;
        String cardNo = "", beanDay = "";
        int goalStep = 6000, beans;
        boolean enable = true;
        final Map<String, double[]> steps = new HashMap<>();
        final Set<String> smoke = new HashSet<>();
        final List<Map<String, Object>> blood = new ArrayList<>(), sugar = new ArrayList<>();
        final Map<String, List<JsonObject>> usual = new HashMap<>();

        User(long id, String idencode, String account) {
            this.id = id;
            this.idencode = idencode;
            this.account = account;
        }
    }

    static final class Card {
        long id, userId;
        String cardName;
        final Map<String, Integer> marks = new TreeMap<>();
    }

    static final class Order {
        long id, userId, serviceId, createTime;
        Long payTime;
        int status, cashFee, serviceDays;
        String orderNo, title;
        final Map<String, JsonObject> persons = new LinkedHashMap<>();
    }

    Store(String seedPath) {
        try {
            seed = BackEnd.GSON.fromJson(Files.readString(Path.of(seedPath)), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        stream("tasks").forEach(t -> tasks.put(taskKey(t.get("taskGroup").getAsString(), t.get("taskName").getAsString()), t));
    }

    /** The last SMS code issued for this phone (tests read it in place of the text message). */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ---- helpers ----

    static Fail fail(String message) {
        return new Fail(400, message);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    Stream<JsonObject> stream(String key) {
        return objects(seed.get(key));
    }

    static Stream<JsonObject> objects(JsonElement array) {
        return array == null ? Stream.empty() : StreamSupport.stream(array.getAsJsonArray().spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    JsonObject find(String key, String field, Object value, String notFound) {
        return stream(key).filter(o -> o.get(field).getAsString().equals(String.valueOf(value))).findFirst().orElseThrow(() -> fail(notFound));
    }

    JsonObject org(String idencode) {
        return find("organisations", "idencode", idencode, "机构不存在");
    }

    static JsonObject object(JsonObject parent, String key) {
        JsonElement e = parent == null ? null : parent.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean blank(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isBlank();
    }

    LocalDate today() {
        return clock.instant().atZone(ZONE).toLocalDate();
    }

    String format(long millis, DateTimeFormatter pattern) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).format(pattern);
    }

    static Map<String, Object> page(List<?> all, int page) {
        if (page < 1) {
            throw fail("参数错误:page");
        }
        int from = (int) Math.min(all.size(), (page - 1L) * 10);
        return map("pages", Math.max(1, (all.size() + 9) / 10), "records", all.subList(from, Math.min(all.size(), from + 10)));
    }

    Map<String, Object> streak(Collection<String> days) {
        LocalDate day = today();
        if (!days.contains(day.toString())) {
            day = day.minusDays(1);
        }
        int n = 0;
        for (; days.contains(day.toString()); day = day.minusDays(1)) {
            n++;
        }
        return map("totalnumber", String.valueOf(new HashSet<>(days).size()), "continuenumber", String.valueOf(n));
    }

    Map<String, Object> show(Collection<String> days, User u) {
        Map<String, Object> m = streak(days);
        m.put("beannumber", u.beans);
        return m;
    }

    static Set<String> days(List<Map<String, Object>> records) {
        Set<String> days = new HashSet<>();
        records.forEach(r -> days.add(((String) r.get("createTime")).substring(0, 10)));
        return days;
    }

    static Object message(BackEnd.Req r, String message) {
        r.msg = message;
        return map("message", message);
    }

    static Object done(BackEnd.Req r, String message, Object data) {
        r.msg = message;
        return data;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- steps ----

    double[] raiseSteps(User u, int step, double mile) {
        double[] day = u.steps.get(today().toString());
        if (day == null || step >= day[0]) {
            u.steps.put(today().toString(), day = new double[] {step, mile});
        }
        return day;
    }

    Object saveStep(BackEnd.Req r) {
        raiseSteps(r.user, r.integer("step"), r.decimal("mile"));
        return message(r, "步数已同步");
    }

    Object saveGoal(BackEnd.Req r) {
        int step = r.integer("step");
        if (step < 1 || step > 100000) {
            throw fail("目标步数范围：1-100000");
        }
        r.user.goalStep = step;
        return done(r, "保存成功", "保存成功");
    }

    Object stepHistory(BackEnd.Req r) {
        int type = r.integer("type");
        LocalDate today = today();
        List<Map<String, Object>> bars = new ArrayList<>();
        for (int i = type == 0 ? 29 : type == 1 ? 11 : 5; i >= 0 && type >= 0 && type <= 2; i--) {
            LocalDate from = type == 0 ? today.minusDays(i) : type == 1 ? today.with(DayOfWeek.MONDAY).minusWeeks(i) : today.withDayOfMonth(1).minusMonths(i);
            LocalDate to = type == 0 ? from : type == 1 ? from.plusDays(6) : from.plusMonths(1).minusDays(1);
            bars.add(bar(r.user, from, to, type == 2 ? "yyyy-MM" : "MM-dd"));
        }
        if (bars.isEmpty()) {
            throw fail("参数错误:type");
        }
        Map<String, Object> newest = bars.get(bars.size() - 1);
        return map("step", newest.get("step"), "distance", newest.get("distance"), "stepDate", bars);
    }

    /** One chart bar: the daily average over the days from..to that have a record. */
    static Map<String, Object> bar(User u, LocalDate from, LocalDate to, String pattern) {
        int days = 0;
        double steps = 0, km = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            double[] s = u.steps.get(d.toString());
            if (s != null) {
                days++;
                steps += s[0];
                km += s[1];
            }
        }
        days = Math.max(days, 1);
        return map("date", from.format(DateTimeFormatter.ofPattern(pattern)), "step", (int) (steps / days), "distance", Math.round(km / days * 100) / 100.0);
    }

    Object stepShow(BackEnd.Req r) {
        double[] s = r.user.steps.getOrDefault(today().toString(), new double[2]);
        return map("goalstep", r.user.goalStep, "step", (int) s[0], "mile", s[1], "beannumber", r.user.beans);
    }

    Object getBean(BackEnd.Req r) {
        User u = r.user;
        int beans = (int) raiseSteps(u, r.integer("step"), r.decimal("mile"))[0] / 1000;
        if (u.beanDay.equals(today().toString())) {
            throw fail("今日健康豆已领取");
        }
        if (beans == 0) {
            throw fail("满1000步才能领取");
        }
        u.beans += beans;
        u.beanDay = today().toString();
        return message(r, "领取成功，健康豆+" + beans);
    }

    // ---- own check-ins ----

    Object defineSave(BackEnd.Req r) {
        String name = r.text("cardName").trim();
        if (name.isEmpty() || name.length() > 20) {
            throw fail("打卡名称为1-20个字");
        }
        if (cards.stream().anyMatch(c -> c.userId == r.user.id && c.cardName.equals(name))) {
            throw fail("该打卡已存在");
        }
        Card c = new Card();
        c.id = nextId++;
        c.userId = r.user.id;
        c.cardName = name;
        cards.add(c);
        return done(r, "添加成功", "添加成功");
    }

    Card card(BackEnd.Req r) {
        long id = r.number("id");
        return cards.stream().filter(c -> c.id == id && c.userId == r.user.id).findFirst().orElseThrow(() -> fail("打卡不存在"));
    }

    Object defineDelete(BackEnd.Req r) {
        cards.remove(card(r));
        return done(r, "删除成功", null);
    }

    Object defineShow(BackEnd.Req r) {
        return month(card(r), r.text("date"));
    }

    Object defineMark(BackEnd.Req r) {
        int type = r.integer("type");
        if (type != 1 && type != 2) {
            throw fail("参数错误:type");
        }
        Card c = card(r);
        c.marks.put(today().toString(), type);
        r.msg = "打卡成功";
        return month(c, today().toString());
    }

    Map<String, Object> month(Card c, String date) {
        YearMonth month;
        try {
            month = YearMonth.parse(date.substring(0, 7));
        } catch (RuntimeException e) {
            throw fail("参数错误:date");
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            String day = month.atDay(d).toString();
            days.add(map("time", day, "type", c.marks.getOrDefault(day, 0), "istoday", day.equals(today().toString()) ? 1 : 0));
        }
        Set<String> done = new HashSet<>();
        c.marks.forEach((day, mark) -> {
            if (mark == 2) {
                done.add(day);
            }
        });
        Map<String, Object> m = streak(done);
        m.put("month", month.atDay(1).toString());
        m.put("returnDate", days);
        return m;
    }

    // ---- sign-in ----

    String phone(BackEnd.Req r) {
        org(r.text("idEncode"));
        String phone = r.text("phone");
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return phone;
    }

    User user(String idencode, String account) {
        return users.stream().filter(u -> u.idencode.equals(idencode) && u.account.equals(account)).findFirst().orElse(null);
    }

    Object verCode(BackEnd.Req r) {
        String phone = phone(r), idEncode = r.text("idEncode");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(idEncode + "|" + phone, new Code(code, clock.millis() + 5 * MINUTE));
        lastCodes.put(phone, code);
        System.out.println("[SMS] " + phone + " " + code);
        return done(r, "验证码已发送", map("account", user(idEncode, phone) == null ? "0" : "1"));
    }

    Object login(BackEnd.Req r, boolean register) {
        String phone = phone(r), idEncode = r.text("idEncode");
        User u = user(idEncode, phone);
        if (u == null && !register) {
            throw fail("该手机号未注册");
        }
        if (u != null && register) {
            throw fail("该手机号已注册");
        }
        Code code = codes.get(idEncode + "|" + phone);
        if (code == null || !code.code().equals(r.text("authCode")) || clock.millis() > code.expires()) {
            throw fail("验证码错误");
        }
        codes.remove(idEncode + "|" + phone);
        if (u == null) {
            users.add(u = new User(nextId++, idEncode, phone));
        }
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, u);
        return done(r, register ? "注册成功" : "登录成功", map("session", session, "cardNo", u.cardNo));
    }

    Object logout(BackEnd.Req r) {
        sessions.remove(r.session);
        return done(r, "已退出登录", null);
    }

    // ---- user and organisation ----

    Object updateCardNo(BackEnd.Req r) {
        String cardNo = r.text("cardNo");
        if (!cardNo.matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw fail("身份证号格式不正确");
        }
        r.user.cardNo = cardNo;
        return done(r, "修改成功", map("cardNo", cardNo));
    }

    Object organisation(BackEnd.Req r) {
        JsonObject org = org(r.text("idEncode")).deepCopy();
        org.remove("ext");
        org.remove("diao");
        return org;
    }

    Object healthUser(BackEnd.Req r) {
        if (!r.user.enable) {
            r.msg = "健康服务暂未开通";
        }
        return map("idNO", r.user.cardNo, "enable", r.user.enable);
    }

    Object menu(BackEnd.Req r) {
        List<Object> define = new ArrayList<>();
        cards.stream().filter(c -> r.user != null && c.userId == r.user.id).forEach(c -> define.add(map("id", c.id, "cardName", c.cardName)));
        return map("healthMenu", seed.get("healthMenu"), "define", define);
    }

    Object share(BackEnd.Req r) {
        long id = r.number("id");
        JsonObject share = find("shares", "menuId", id, "分享内容不存在").deepCopy();
        User u = r.user;
        Object n = switch (integer(find("healthMenu", "id", id, "分享内容不存在"), "type")) {
            case 1 -> (int) u.steps.getOrDefault(today().toString(), new double[1])[0];
            case 2 -> streak(u.smoke).get("continuenumber");
            case 3 -> streak(days(u.blood)).get("continuenumber");
            case 4 -> streak(days(u.sugar)).get("continuenumber");
            default -> 0;
        };
        share.addProperty("desc", share.get("desc").getAsString().replace("{n}", String.valueOf(n)));
        share.remove("menuId");
        return share;
    }

    // ---- smoking, blood pressure, blood sugar ----

    Object smokeCard(BackEnd.Req r) {
        if (!r.user.smoke.add(today().toString())) {
            return message(r, "今天已经打卡了");
        }
        r.user.beans++;
        return message(r, "打卡成功，健康豆+1");
    }

    Object smokeShow(BackEnd.Req r) {
        Map<String, Object> m = show(r.user.smoke, r.user);
        int n = Integer.parseInt((String) m.get("continuenumber"));
        m.put("achievement", n >= 365 ? 3 : n >= 90 ? 2 : n >= 21 ? 1 : 0);
        return m;
    }

    Object bloodSave(BackEnd.Req r) {
        int low = r.integer("low"), high = r.integer("high"), heart = r.integer("heart");
        if (high < 70 || high > 255) {
            throw fail("高压的输入范围：70-255");
        }
        if (low < 30 || low > 160) {
            throw fail("低压的输入范围：30-160");
        }
        if (heart < 20 || heart > 250) {
            throw fail("心率的输入范围：20-250");
        }
        int highType = high >= 140 || high < 90 ? 1 : 0, lowType = low >= 90 || low < 60 ? 1 : 0;
        return record(r, r.user.blood, map("high", high, "low", low, "heart", heart, "hightype", highType, "lowtype", lowType),
                highType + lowType > 0 ? "，血压异常" : "");
    }

    Object sugarSave(BackEnd.Req r) {
        double sugar = r.decimal("bloodSugar");
        if (!(sugar >= 1.0 && sugar <= 33.3)) {
            throw fail("血糖的输入范围：1.0-33.3");
        }
        int type = sugar < 3.9 || sugar > 7.8 ? 1 : 0;
        return record(r, r.user.sugar, map("bloodSugar", sugar, "sugartype", type), type == 1 ? "，血糖异常" : "");
    }

    /** Stores a reading; the day's first one earns a bean. */
    Object record(BackEnd.Req r, List<Map<String, Object>> list, Map<String, Object> values, String warning) {
        boolean first = !days(list).contains(today().toString());
        Map<String, Object> record = map("id", nextId++, "userId", r.user.id, "createTime", format(clock.millis(), DATE_TIME));
        record.putAll(values);
        list.add(record);
        if (first) {
            r.user.beans++;
        }
        return message(r, "保存成功" + (first ? "，健康豆+1" : "") + warning);
    }

    static Object records(BackEnd.Req r, List<Map<String, Object>> list) {
        int page = r.integer("page");
        List<Map<String, Object>> newest = new ArrayList<>(list);
        Collections.reverse(newest);
        newest.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("createTime")).reversed());
        return page(newest, page);
    }

    // ---- services and prices ----

    Object services(BackEnd.Req r) {
        String idEncode = r.text("idEncode");
        org(idEncode);
        return page(stream("services").filter(s -> s.get("comCode").getAsString().equals(idEncode) && s.get("enable").getAsBoolean())
                .sorted(Comparator.comparingLong(s -> s.get("id").getAsLong())).toList(), r.integer("page"));
    }

    Object calculate(BackEnd.Req r) {
        int birthDay = r.integer("birthDay"), sex = r.integer("sex");
        double price = r.decimal("price"), total = 0;
        List<String> subIds = new ArrayList<>();
        for (String id : r.text("subId").split("@")) {
            if (id.isEmpty()) {
                continue;
            }
            JsonObject[] found = stream("services").map(s -> object(s, "hMserviceInsurance")).filter(Objects::nonNull)
                    .flatMap(i -> objects(i.get("hMserviceInsuranceProjectList")).map(p -> new JsonObject[] {i, p}))
                    .filter(pair -> pair[1].get("id").getAsString().equals(id)).findFirst().orElseThrow(() -> fail("险种不存在"));
            JsonObject insurance = found[0], project = found[1];
            if (age(birthDay, insurance, "least") < integer(insurance, "leastAge") || age(birthDay, insurance, "most") > integer(insurance, "mostAge")) {
                throw fail("被保险人超出年龄范围");
            }
            JsonObject sub = objects(project.get("hMserviceInsuranceProSubproList"))
                    .filter(x -> integer(x, "sex") == 2 || integer(x, "sex") == sex).findFirst().orElse(null);
            if (sub != null) {
                subIds.add(sub.get("id").getAsString());
                if (integer(project, "isNumValue") == 1) {
                    total += sub.get("price").getAsDouble() * (integer(project, "leastMoney") / integer(project, "unitMoney"));
                }
            }
        }
        return done(r, "计算成功", String.format(Locale.ROOT, "%.2f***%s", total == 0 ? price : total, String.join("@", subIds)));
    }

    /** Age in the unit of the insurance's bound: years when its suffix is 年, else days. */
    static int age(int days, JsonObject insurance, String bound) {
        return "年".equals(insurance.get(bound + "AgeSuffix").getAsString()) ? days / 365 : days;
    }

    Object persons(BackEnd.Req r, String kind) {
        Map<String, Object> m = map("cardList", seed.get("cardTypes"), "relationList", seed.get("relations"));
        for (String k : List.of(TBR, BBR, BFR)) {
            m.put(k + "List", k.equals(kind) ? r.user.usual.getOrDefault(k, List.of()) : List.of());
        }
        return m;
    }

    // ---- orders and payment ----

    Object saveOrder(BackEnd.Req r, boolean withInsurance) {
        JsonObject body = r.body(), o = object(body, "hMserviceOrder");
        if (o == null) {
            throw fail("参数错误:hMserviceOrder");
        }
        JsonObject service = find("services", "id", integer(o, "serviceId"), "服务不存在");
        if (integer(service, "signOff") != 1) {
            throw fail("该服务已下架");
        }
        JsonObject insurance = object(service, "hMserviceInsurance");
        if (withInsurance && (insurance == null || integer(insurance, "id") != integer(o, "insId"))) {
            throw fail("保险信息不符");
        }
        JsonObject person = object(body, withInsurance ? BBR : BFR);
        if (person == null || blank(person, "name") || blank(person, "cardNo")) {
            throw fail(withInsurance ? "请填写被保险人信息" : "请填写服务对象信息");
        }
        if (integer(o, "settlementTotalFee") <= 0) {
            throw fail("订单金额错误");
        }
        Order order = new Order();
        order.id = nextOrderId++;
        order.userId = r.user.id;
        order.serviceId = service.get("id").getAsLong();
        order.createTime = clock.millis();
        order.orderNo = "HMO" + format(order.createTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + order.id;
        order.title = service.get("name").getAsString();
        order.cashFee = integer(o, "settlementTotalFee") - integer(o, "healthybeanFee");
        order.serviceDays = integer(service, "serviceTime");
        for (String kind : withInsurance ? List.of(BBR, TBR) : List.of(BFR)) {
            JsonObject p = object(body, kind);
            order.persons.put(kind, p);
            if (p != null && integer(p, "isUsual") == 1) {
                List<JsonObject> usual = r.user.usual.computeIfAbsent(kind, k -> new ArrayList<>());
                usual.removeIf(x -> Objects.equals(x.get("cardNo"), p.get("cardNo")));
                usual.add(p);
            }
        }
        orders.add(order);
        return done(r, "下单成功", map("id", order.id, "title", order.title, "orderNo", order.orderNo, "price", order.cashFee));
    }

    /** The order with this id (the user's, when a user is given), after cancelling unpaid orders past the window. */
    Order order(long id, User u) {
        expire();
        return orders.stream().filter(o -> o.id == id && (u == null || o.userId == u.id)).findFirst().orElseThrow(() -> fail("订单不存在"));
    }

    /** Cancels the unpaid orders whose payment window has passed. */
    void expire() {
        orders.forEach(o -> {
            if (o.status == 0 && clock.millis() >= o.createTime + ORDER_WINDOW) {
                o.status = 2;
            }
        });
    }

    int state(Order o) {
        if (o.payTime == null || clock.millis() < o.payTime + DAY) {
            return 0;
        }
        return clock.millis() < o.payTime + o.serviceDays * DAY ? 1 : 2;
    }

    Object orderDetail(BackEnd.Req r) {
        Order o = order(r.number("orderId"), r.user);
        LocalDate paid = o.payTime == null ? null : Instant.ofEpochMilli(o.payTime).atZone(ZONE).toLocalDate();
        Map<String, Object> m = map("serviceId", o.serviceId, "serviceName", o.title, "orderState", state(o),
                "orderServiceTime", paid == null ? "" : paid + "至" + paid.plusDays(o.serviceDays),
                "cardList", seed.get("cardTypes"), "relationList", seed.get("relations"));
        m.putAll(o.persons);
        return m;
    }

    Object orderList(BackEnd.Req r) {
        String status = r.text("status");
        Predicate<Order> wanted = switch (status) {
            case "0", "1", "2" -> o -> o.status == Integer.parseInt(status);
            case "3" -> o -> o.status == 1 && o.persons.get(BBR) != null && state(o) == 0;
            default -> throw fail("参数错误:status");
        };
        int page = r.integer("page");
        expire();
        return page(orders.stream().filter(o -> o.userId == r.user.id && wanted.test(o))
                .sorted(Comparator.comparingLong((Order o) -> o.createTime).thenComparingLong(o -> o.id).reversed())
                .map(o -> map("id", String.valueOf(o.id), "title", o.title, "cashFee", o.cashFee, "createtime", format(o.createTime, DATE_TIME),
                        "seconds", o.status == 0 ? o.createTime + ORDER_WINDOW - clock.millis() : 0L)).toList(), page);
    }

    Object orderBrief(BackEnd.Req r) {
        Order o = order(r.number("orderId"), r.user);
        return map("id", o.id, "id_", String.valueOf(o.id), "title", o.title, "cashFee", o.cashFee, "createTime", format(o.createTime, DATE_TIME));
    }

    Order unpaid(BackEnd.Req r) {
        Order o = order(r.number("orderId"), r.user);
        if (o.status != 0) {
            throw fail(o.status == 1 ? "订单已支付" : "订单已取消");
        }
        return o;
    }

    Object payWx(BackEnd.Req r) {
        Order o = unpaid(r);
        JsonObject pay = seed.getAsJsonObject("pay");
        String appId = pay.get("wxAppId").getAsString(), mchId = pay.get("wxMchId").getAsString();
        // The prepay id is made here from the time and the order id. With WeChat Pay it is
        // returned by the unified order request, which this stub never sends.
        String prepayId = "wx" + format(clock.millis(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        String nonce = UUID.randomUUID().toString().replace("-", ""), timestamp = String.valueOf(clock.millis() / 1000);
        String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + mchId + "&prepayid=" + prepayId
                + "&timestamp=" + timestamp + "&key=" + pay.get("wxKey").getAsString());
        return map("code", 0, "message", "OK", "appid", appId, "mch_id", mchId, "prepay_id", prepayId, "nonce_str", nonce,
                "timestamp", timestamp, "pack", "Sign=WXPay", "sign", sign);
    }

    Object payZfb(BackEnd.Req r) {
        Order o = unpaid(r);
        String biz = BackEnd.GSON.toJson(map("out_trade_no", o.orderNo, "total_amount", String.format(Locale.ROOT, "%.2f", o.cashFee / 100.0),
                "subject", o.title, "product_code", "QUICK_MSECURITY_PAY"));
        String info = "app_id=" + seed.getAsJsonObject("pay").get("zfbAppId").getAsString() + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(format(clock.millis(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), StandardCharsets.UTF_8) + "&version=1.0";
        // The string declares sign_type RSA2, but this stub signs it with the uppercase MD5 hex of
        // the string. Alipay expects an RSA signature over SHA-256, base64-encoded and made with
        // the merchant's private key, so Alipay's own check would not accept this sign.
        return map("code", 0, "message", "OK", "orderInfo", info + "&sign=" + md5(info));
    }

    /** Marks an order paid, as the payment provider's notice would; no route serves it, so only a test's own call does. */
    public synchronized void payNotify(long orderId) {
        Order o = order(orderId, null);
        o.status = 1;
        o.payTime = clock.millis();
    }

    // ---- chat, insurance products ----

    Object chat(BackEnd.Req r) {
        return map("regist", map("name", r.user.account, "password", seed.getAsJsonObject("chat").get("password").getAsString()),
                "huanXins", stream("doctors").filter(d -> d.get("idencode").getAsString().equals(r.user.idencode)).toList());
    }

    Object insurances(BackEnd.Req r) {
        String idEncode = r.text("idEncode");
        org(idEncode);
        return page(stream("insurances").filter(i -> i.get("idencode").getAsString().equals(idEncode))
                .sorted(Comparator.comparingLong(i -> i.get("id").getAsLong())).toList(), r.integer("page"));
    }

    Object top(BackEnd.Req r) {
        JsonObject org = r.user == null ? stream("organisations").findFirst().orElseThrow() : org(r.user.idencode);
        JsonObject diao = org.getAsJsonObject("diao").deepCopy();
        diao.addProperty("name", r.user == null ? "" : r.user.account);
        diao.add("password", seed.getAsJsonObject("chat").get("password"));
        return diao;
    }

    // ---- scheduled tasks, update check ----

    static String taskKey(String group, String name) {
        return group + "\n" + name;
    }

    JsonObject task(BackEnd.Req r) {
        JsonObject t = tasks.get(taskKey(r.text("taskGroup"), r.text("taskName")));
        if (t == null) {
            throw fail("任务不存在");
        }
        return t;
    }

    Object taskList(BackEnd.Req r) {
        return map("pages", 1, "records", new ArrayList<>(tasks.values()));
    }

    Object enableTask(BackEnd.Req r, boolean enable) {
        task(r).addProperty("enable", enable);
        return done(r, enable ? "任务已开启" : "任务已关闭", null);
    }

    Object deleteTask(BackEnd.Req r) {
        tasks.values().remove(task(r));
        return done(r, "任务已删除", null);
    }

    Object runTask(BackEnd.Req r) {
        JsonObject t = task(r);
        fireLog.add(map("id", nextId++, "taskGroup", t.get("taskGroup").getAsString(), "taskName", t.get("taskName").getAsString(),
                "trigger", "manual", "result", "ok", "fireTime", format(clock.millis(), DATE_TIME)));
        return done(r, "ok", null);
    }

    Object taskLog(BackEnd.Req r) {
        String group = r.query.get("groupName"), name = r.query.get("taskName");
        int page = r.integer("pageNum");
        List<Map<String, Object>> newest = new ArrayList<>(fireLog);
        Collections.reverse(newest);
        newest.removeIf(e -> group != null && !group.equals(e.get("taskGroup")) || name != null && !name.equals(e.get("taskName")));
        return page(newest, page);
    }

    Object updateTask(BackEnd.Req r) {
        JsonObject body = r.body();
        if (body == null || blank(body, "taskGroup") || blank(body, "taskName")) {
            throw fail("任务组和任务名不能为空");
        }
        JsonObject t = tasks.computeIfAbsent(taskKey(body.get("taskGroup").getAsString(), body.get("taskName").getAsString()), k -> new JsonObject());
        body.entrySet().forEach(e -> {
            if (!e.getValue().isJsonNull()) {
                t.add(e.getKey(), e.getValue());
            }
        });
        if (!t.has("enable")) {
            t.addProperty("enable", false);
        }
        return done(r, "保存成功", t);
    }

    Object update(BackEnd.Req r) {
        String code = r.text("code");
        return stream("appVersions").filter(v -> v.get("code").getAsString().equals(code))
                .max(Comparator.comparingInt(v -> v.get("versionCode").getAsInt())).orElseThrow(() -> fail("没有版本信息"));
    }
}
