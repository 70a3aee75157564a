/*
 * A plain stand-in for the Fan-Tan game server (httpapi.ashx), which is not rebuilt: it answers the app's acts
 * on 127.0.0.1 so the app's own code runs against it, from a small in-memory state (users, sessions, three desks
 * whose rounds run on the wall clock, stakes, settlement, history) and the request's values; every reply is
 * UTF-8 text deflated with zlib. Users: demo/123456 and player/888888; act 11 adds guests. A round: 20 s of
 * betting (xztime counts down), then 8 s of result (xztime <= 0); the number is drawn and the stakes are paid
 * 4 s after betting closes. Alone: java fantanstub.GameServer [port, default 8080]
 */
package fantanstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.DeflaterOutputStream;

public class GameServer {
    /** Act 16's version; the app offers an update when it differs from its own. */
    public volatile String version = "1.0.2.72113";
    /** 1..4 makes every later draw give that number; 0 draws at random. */
    public volatile int fixedResult = 0;
    /** Timing of the rounds that start from now on. */
    public volatile int betSeconds = 20, resultSeconds = 8;
    /** Acts answered from now on with this HTTP status and an empty body (a 200 then fails to inflate). */
    public final Map<String, Integer> status = new ConcurrentHashMap<>();

    static final int SHOE = 60, N = 42;
    static final String XM_RATE = "0.008";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            DAY = DateTimeFormatter.ofPattern("y-M-d");   // as the app sends and shows days: 2025-3-7
    /** Bet limits: id, min, max per area (the fan areas f1-f4 take at most max / 2). */
    static final int[][] LIMITS = {{1, 10, 5000}, {2, 100, 20000}, {3, 1000, 100000}};
    /**
     * Bet areas f1..f42 as "digits that win/digits that push" (other digits lose); payout per 100: odds(i).
     * f1-f4 fan n (1:2.85) · f5-f16 nim a/b: a wins, b pushes (1:1.9) · f17-f20 jiao (1:0.95) ·
     * f21-f24 zheng n: n wins, its two neighbours push (1:0.95) · f25-f36 tong ab/c: a or b wins,
     * c pushes (1:0.47) · f37-f40 san men (1:0.31) · f41 dan (odd), f42 shuang (even) (1:0.95).
     */
    static final String[] AREAS = ("1 2 3 4 "
            + "1/2 1/3 1/4 2/1 2/3 2/4 3/1 3/2 3/4 4/1 4/2 4/3 "
            + "12 23 34 41 "
            + "1/24 2/13 3/24 4/13 "
            + "12/3 12/4 13/2 13/4 14/2 14/3 23/1 23/4 24/1 24/3 34/1 34/2 "
            + "123 234 341 412 "
            + "13 24").split(" ");

    static int odds(int i) { return i < 4 ? 285 : i < 16 ? 190 : i < 24 ? 95 : i < 36 ? 47 : i < 40 ? 31 : 95; }

    /** 1 when area i wins for number n, 0 when it pushes, -1 when it loses. */
    static int outcome(int i, int n) {
        String[] winPush = AREAS[i].split("/");
        char c = (char) ('0' + n);
        return winPush[0].indexOf(c) >= 0 ? 1 : winPush.length > 1 && winPush[1].indexOf(c) >= 0 ? 0 : -1;
    }

    static class User {
        String name, pwd, sid;
        int balance;
        final List<Stake> played = new ArrayList<>();   // one per round bet in, oldest first
        User(String name, String pwd, int balance) { this.name = name; this.pwd = pwd; this.balance = balance; }
    }

    static class Stake {
        final int[] f = new int[N];
        Round round;
        long time, net;   // time of the first bet; net is set when the round is drawn
        long total() { long t = 0; for (int a : f) t += a; return t; }
    }

    static class Round {
        String id;
        int desk, result;   // result stays 0 until drawn
        long betEnd, drawAt, end;
        final Map<String, Stake> stakes = new LinkedHashMap<>();   // by user name
    }

    static class Desk {
        int id, xue = 1, ju;
        final StringBuilder road = new StringBuilder();
        Round cur;
    }

    final Random rnd = new Random();
    final Map<String, User> users = new LinkedHashMap<>(), sessions = new HashMap<>();
    final List<Desk> desks = new ArrayList<>();
    final Map<String, Round> rounds = new LinkedHashMap<>() {   // by GameID, the latest 600
        @Override protected boolean removeEldestEntry(Map.Entry<String, Round> e) { return size() > 600; }
    };
    long now, nextGameId = 700001;
    int guests = 1000;
    HttpServer server;
    ExecutorService pool;

    GameServer() {
        users.put("demo", new User("demo", "123456", 50000));
        users.put("player", new User("player", "888888", 200000));
        now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {   // desks 9 s apart: 20, 11 and 2 s of betting left
            Desk d = new Desk();
            d.id = i + 1;
            for (d.ju = 0; d.ju < 8; d.ju++) d.road.append(1 + rnd.nextInt(4)).append("0#");
            newRound(d, now - i * 9000L);
            desks.add(d);
        }
    }

    public static GameServer start(int port) throws IOException {
        GameServer gs = new GameServer();
        gs.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        gs.server.setExecutor(gs.pool = Executors.newFixedThreadPool(4));
        gs.server.createContext("/httpapi.ashx", gs::handle);
        gs.server.start();
        return gs;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        GameServer gs = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Fan-Tan game server stand-in on " + gs.baseUrl() + " (users demo/123456, player/888888)");
        Thread.currentThread().join();
    }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Integer fixed = status.get(query(ex.getRequestURI().getRawQuery()).getOrDefault("act", ""));
            if (fixed != null) { ex.sendResponseHeaders(fixed, -1); return; }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DeflaterOutputStream out = new DeflaterOutputStream(bytes)) {
                out.write(answer(query(ex.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
            }
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.size());
            ex.getResponseBody().write(bytes.toByteArray());
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String p : raw == null ? new String[0] : raw.split("&")) {   // Bet2 sends "desk=1&&f1=.."
            int i = p.indexOf('=');
            if (i > 0) q.putIfAbsent(decode(p.substring(0, i)), decode(p.substring(i + 1)));
        }
        return q;
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    synchronized String answer(Map<String, String> q) {
        now = System.currentTimeMillis();
        tick();
        String name = q.get("username");
        return switch (q.getOrDefault("act", "")) {
            case "16" -> "nowVer=" + version + "&url=" + baseUrl() + "download/fantan-" + version + ".apk";
            case "1" -> login(name, q.get("pwd"));
            case "11" -> guest();
            case "17" -> logout(name);
            case "12" -> changePwd(name, q.get("opwd"), q.get("npwd"));
            case "2" -> allDesks(q);
            case "3" -> oneDesk(q);
            case "9" -> limit(q.get("desk"), q.get("xianId"));
            case "36" -> bet(q);
            case "30" -> card(q.get("GameID"), name);
            case "13" -> history(name, q.get("sday"), q.get("eday"));
            case "15" -> historyDay(name, q.get("sday"));
            default -> "result=no&err=-1";
        };
    }

    void tick() {
        for (Desk d : desks) {
            for (Round r = d.cur; ; r = newRound(d, r.end)) {
                if (r.result == 0 && now >= r.drawAt) draw(d, r);
                if (now < r.end) break;
            }
        }
    }

    Round newRound(Desk d, long start) {
        if (d.ju >= SHOE) {   // a new shoe: xue goes up, ju and the road start again
            d.xue++;
            d.ju = 0;
            d.road.setLength(0);
        }
        d.ju++;
        Round r = new Round();
        r.id = String.valueOf(nextGameId++);
        r.desk = d.id;
        r.betEnd = start + betSeconds * 1000L;
        r.drawAt = r.betEnd + resultSeconds * 500L;
        r.end = r.betEnd + resultSeconds * 1000L;
        rounds.put(r.id, r);
        return d.cur = r;
    }

    /** Draws the number, adds it to the road and pays the round's stakes (taken at bet time). */
    void draw(Desk d, Round r) {
        int fixed = fixedResult;
        r.result = fixed >= 1 && fixed <= 4 ? fixed : 1 + rnd.nextInt(4);
        d.road.append(r.result).append("0#");
        r.stakes.forEach((name, s) -> {
            long back = 0;
            for (int i = 0; i < N; i++) {
                int o = outcome(i, r.result);
                back += o < 0 ? 0 : o == 0 ? s.f[i] : s.f[i] + (long) s.f[i] * odds(i) / 100;
            }
            s.net = back - s.total();
            users.get(name).balance += (int) back;
        });
    }

    int xztime(Round r) {
        return r.betEnd > now ? (int) ((r.betEnd - now + 999) / 1000) : (int) -((now - r.betEnd) / 1000);
    }

    String login(String name, String pwd) {
        if (empty(name) || empty(pwd)) return "result=no&err=-1";
        User u = users.get(name);
        return u == null || !u.pwd.equals(pwd) ? "result=no&err=-2" : welcome(u);
    }

    /** A new session replaces the user's old one, whose polls then get err=2. */
    String welcome(User u) {
        sessions.remove(u.sid);
        u.sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(u.sid, u);
        StringBuilder limits = new StringBuilder();
        for (int[] l : LIMITS) limits.append(l[0]).append('#').append(l[1]).append('#').append(l[2]).append('$');
        return kv("result", "ok", "sid", u.sid, "UserPoint", u.balance, "notice", "Welcome " + u.name
                + ", three Fan-Tan tables are open", "xianhongArr", limits, "xmRate", XM_RATE);
    }

    String guest() {
        User u = new User("guest" + ++guests, UUID.randomUUID().toString(), 10000);
        users.put(u.name, u);
        return welcome(u) + "&username=" + u.name;
    }

    String logout(String name) {
        User u = users.get(name);
        if (u == null) return empty(name) ? "result=no&err=-1" : "result=no&err=-2";
        sessions.remove(u.sid);
        u.sid = null;
        return "result=ok";
    }

    String changePwd(String name, String opwd, String npwd) {
        if (empty(name) || empty(opwd) || empty(npwd)) return "result=no&err=-1";
        User u = users.get(name);
        if (u == null || !u.pwd.equals(opwd)) return "result=no&err=-2";
        u.pwd = npwd;
        return "result=ok";
    }

    /** The session's user: sessionID must be live and, when username is sent, be that user's. */
    User session(Map<String, String> q) {
        User u = sessions.get(q.get("sessionID"));
        String name = q.get("username");
        return u == null || (name != null && !name.equals(u.name)) ? null : u;
    }

    Desk desk(String id) {
        for (Desk d : desks) if (String.valueOf(d.id).equals(id)) return d;
        return null;
    }

    static int[] limitOf(String id) {
        for (int[] l : LIMITS) if (String.valueOf(l[0]).equals(id)) return l;
        return null;
    }

    static int areaMax(int i, int[] l) { return i < 4 ? l[2] / 2 : l[2]; }

    /** "k1=v1&k2=v2..." from alternating keys and values. */
    static String kv(Object... pairs) {
        StringJoiner j = new StringJoiner("&");
        for (int i = 0; i < pairs.length; i += 2) j.add(pairs[i] + "=" + pairs[i + 1]);
        return j.toString();
    }

    String allDesks(Map<String, String> q) {
        User u = session(q);
        if (u == null) return "err=2";
        StringBuilder sb = new StringBuilder();
        for (Desk d : desks)
            sb.append(kv("mdesk", d.id, "result", d.road, "xztime", xztime(d.cur), "gameType", 3, "GameID", d.cur.id,
                    "xue", d.xue, "ju", d.ju)).append('$');
        return sb.append("UserPoint=").append(u.balance).toString();
    }

    String oneDesk(Map<String, String> q) {
        User u = session(q);
        if (u == null) return "err=2";
        Desk d = desk(q.get("desk"));
        if (d == null) return "result=no&err=-1";
        // The app sends the limit's position here (its id in act 36): the ids are the positions.
        int[] l = Objects.requireNonNullElse(limitOf(q.get("xian")), LIMITS[0]);
        int min = l[1], max = l[2], fanMax = areaMax(0, l);
        Stake s = d.cur.stakes.getOrDefault(u.name, new Stake());
        StringBuilder sb = new StringBuilder(kv("result", d.road, "gameType", 3, "xztime", xztime(d.cur),
                "GameID", d.cur.id, "xue", d.xue, "allbet", s.total(), "ju", d.ju,
                "plimit", min + "-" + max, "alimit", max * 10L,
                // the limit panel (danMin/danMax = sums/allsums, limitNMin/Max = sumN/allsumN): min and max
                "sums", min, "sumd", min, "sum1", min, "sum2", min, "sum3", min, "sum4", min,
                "allsums", max, "allsumd", max,
                "allsum1", fanMax, "allsum2", fanMax, "allsum3", fanMax, "allsum4", fanMax));
        for (int i = 0; i < N; i++) sb.append("&f").append(i + 1).append('=').append(s.f[i]);
        return sb.append('&').append(kv("UserPoint", u.balance, "gonggao", "Table " + d.id + ": bets close at 0"))
                .toString();
    }

    String limit(String deskId, String xianId) {
        int[] l = limitOf(xianId);
        if (l == null || desk(deskId) == null) return "result=no&err=-1";
        return kv("notice", "Table " + deskId + ", limit " + l[1] + "-" + l[2], "DUpXian", l[2], "DDownXian", l[1],
                "HUpXian", areaMax(0, l), "HDownXian", l[1]);
    }

    String bet(Map<String, String> q) {
        User u = session(q);
        if (u == null) return "result=xzno#Session expired, please log in again";
        Desk d = desk(q.get("desk"));
        int[] l = limitOf(q.get("xian"));
        if (d == null || l == null) return "result=xzno#Unknown table or bet limit";
        if (now >= d.cur.betEnd) return "result=xzno#Betting is closed";
        Stake old = d.cur.stakes.getOrDefault(u.name, new Stake());
        int[] add = new int[N];
        long sum = 0;
        for (int i = 0; i < N; i++) {
            String v = q.get("f" + (i + 1));
            if (v == null) continue;
            add[i] = v.matches("\\d{1,9}") ? Integer.parseInt(v) : 0;
            if (add[i] <= 0) return "result=xzno#Invalid bet amount on f" + (i + 1);
            if (old.f[i] + add[i] < l[1] || old.f[i] + add[i] > areaMax(i, l))
                return "result=xzno#The limit on f" + (i + 1) + " is " + l[1] + "-" + areaMax(i, l);
            sum += add[i];
        }
        if (sum == 0) return "result=xzno#No bet placed";
        if (sum > u.balance) return "result=xzno#Insufficient balance";
        Stake s = d.cur.stakes.computeIfAbsent(u.name, k -> new Stake());
        if (s.round == null) {
            s.round = d.cur;
            s.time = now;
            u.played.add(s);
        }
        for (int i = 0; i < N; i++) s.f[i] += add[i];
        u.balance -= (int) sum;
        return "result=xzok";
    }

    String card(String gameId, String name) {
        if (users.get(name) == null) return "result=no&err=-2";
        Round r = rounds.get(gameId);
        if (r == null) return "result=no&err=-1";
        if (r.result == 0) return "result=ok&state_id=" + (now < r.betEnd ? 1 : 2) + "&show=0";
        StringJoiner wins = new StringJoiner(",");
        for (int i = 0; i < N; i++) if (outcome(i, r.result) > 0) wins.add("f" + (i + 1));
        Stake s = r.stakes.get(name);
        return kv("result", "ok", "state_id", 4, "show", 0, "won", s == null ? 0 : s.net, "whowin", r.result,
                "winarea", wins);
    }

    /** The user's stakes whose first bet falls on a day in from..to. */
    static List<Stake> played(User u, LocalDate from, LocalDate to) {
        List<Stake> list = new ArrayList<>();
        for (Stake s : u.played) {
            LocalDate d = at(s.time).toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) list.add(s);
        }
        return list;
    }

    /** Act 13: a row per day of sday..eday with bets; pieces 0 and 1 carry no row. */
    String history(String name, String sday, String eday) {
        User u = users.get(name);
        LocalDate from = day(sday), to = day(eday);
        if (u == null || from == null || to == null) return "result=no&err=-1";
        TreeMap<LocalDate, long[]> days = new TreeMap<>();   // rounds, staked, net and valid bet of drawn rounds
        for (Stake s : played(u, from, to)) {
            long[] t = days.computeIfAbsent(at(s.time).toLocalDate(), k -> new long[4]);
            t[0]++;
            t[1] += s.total();
            t[2] += s.round.result == 0 ? 0 : s.net;
            t[3] += s.round.result == 0 ? 0 : s.total();
        }
        StringBuilder sb = new StringBuilder("result=ok#days=" + days.size());
        days.forEach((d, t) -> sb.append('#').append(kv("count", t[0], "sumPointed", t[1], "sumOrderPoint", t[2],
                "sumxmOrderd", t[3], "selfxmOrderd", rebate(t[3]), "mday", DAY.format(d))));
        return sb.toString();
    }

    /** Act 15: a row per round the user staked in on sday; piece 0 carries no row. */
    String historyDay(String name, String sday) {
        User u = users.get(name);
        LocalDate day = day(sday);
        if (u == null || day == null) return "result=no&err=-1";
        List<Stake> list = played(u, day, day);
        StringBuilder sb = new StringBuilder("result=ok&count=" + list.size());
        for (Stake s : list) {
            Round r = s.round;
            StringJoiner bets = new StringJoiner(",");
            for (int i = 0; i < N; i++) if (s.f[i] > 0) bets.add("f" + (i + 1) + ":" + s.f[i]);
            sb.append('#').append(kv("gameid", r.id, "desk", r.desk, "jieguo", r.result == 0 ? "" : r.result,
                    "touzhu", bets, "pointed", s.total(), "orderpoint", r.result == 0 ? 0 : s.net,
                    "betTime", TIME.format(at(s.time))));
        }
        return sb.toString();
    }

    static String rebate(long validBet) {
        return new BigDecimal(XM_RATE).multiply(BigDecimal.valueOf(validBet)).stripTrailingZeros().toPlainString();
    }

    static ZonedDateTime at(long millis) { return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()); }

    static LocalDate day(String s) {
        try { return LocalDate.parse(s, DAY); } catch (RuntimeException e) { return null; }
    }

    static boolean empty(String s) { return s == null || s.isEmpty(); }
}
