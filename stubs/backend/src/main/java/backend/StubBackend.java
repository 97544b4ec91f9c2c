// Stand-in for the app's backend (not served): the marktjagd-io XML API under /api/, the CIM JSON API
// under /cim/ and the CIM notifications under /notifications/, answering from backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Query formats are those of the app's ApiUtils: geo "lat,lng", "lat,lng,metres" or "lat,lng,*",
 * limit "offset,count", sort "key[,asc|desc][,key...]", visible_from "from,to" and hours
 * "D,HH:MM,HH:MM" (D = 0 Sunday ... 6 Saturday). List parameters repeat or hold comma-separated
 * values. Users, favorites, tracks and loyalty coins live in memory for the server's lifetime.
 */
public final class StubBackend {
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
    private static final double DEFAULT_RADIUS_KM = 50;
    private static final int DEFAULT_COUNT = 50;
    private static final int PAGE_WIDTH = 1200;
    private static final int PAGE_HEIGHT = 1700;
    private static final Pattern SLOT = Pattern.compile("(\\d)(?:-(\\d))? (\\d\\d:\\d\\d)-(\\d\\d:\\d\\d)");

    private final JsonObject data;
    private final Map<Long, JsonObject> companies = new LinkedHashMap<>();
    private final Map<Long, JsonObject> stores = new LinkedHashMap<>();
    private final Map<Long, JsonObject> brochures = new LinkedHashMap<>();
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private final Map<Long, JsonObject> industries = new LinkedHashMap<>();
    private final Map<Long, JsonObject> cities = new LinkedHashMap<>();

    private final Set<String> users = new HashSet<>();
    private final Map<String, Map<String, Long>> favorites = new HashMap<>();
    private final List<String> tracks = new ArrayList<>();
    private final List<Long> missedBrochures = new ArrayList<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private int coinBalance;
    private final Set<String> collectedCoins = new HashSet<>();

    private HttpServer server;

    public StubBackend() {
        try (InputStream in = StubBackend.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        index("companies", companies);
        index("stores", stores);
        index("brochures", brochures);
        index("products", products);
        index("industries", industries);
        index("cities", cities);
        coinBalance = data.getAsJsonObject("loyalty").get("coin_balance").getAsInt();
    }

    private void index(String name, Map<Long, JsonObject> map) {
        for (JsonElement each : data.getAsJsonArray(name)) {
            map.put(each.getAsJsonObject().get("id").getAsLong(), each.getAsJsonObject());
        }
    }

    /**
     * Listens on 127.0.0.1 at the given port, 0 for any free one, and returns the base URL, e.g.
     * "http://127.0.0.1:8080/". The app's bases are base + "api/", base + "cim/" and
     * base + "notifications/".
     */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String start() throws IOException {
        return start(0);
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The tracks posted so far, as "type" or "type?properties".
     */
    public synchronized List<String> tracks() {
        return new ArrayList<>(tracks);
    }

    /**
     * The brochure ids reported as missed so far.
     */
    public synchronized List<Long> missedBrochures() {
        return new ArrayList<>(missedBrochures);
    }

    /**
     * The settings the CIM API serves (the "settings" of data.json); a change applies to the next request.
     */
    public synchronized JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    // ---------------------------------------------------------------- requests

    private static final class Request {
        final String method;
        final String[] path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final String body;
        final String host;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
            parse(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(bytes);
            body = bytes.toString(StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        String one(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        boolean flag(String name) {
            return "true".equals(one(name));
        }

        /** All values of a list parameter, the comma-separated ones split. */
        List<String> all(String name) {
            List<String> out = new ArrayList<>();
            for (String value : query.getOrDefault(name, List.of())) {
                for (String part : value.split(",")) {
                    if (!part.isEmpty()) out.add(part);
                }
            }
            return out;
        }

        Set<Long> ids(String name) {
            return all(name).stream().map(Long::parseLong).collect(Collectors.toSet());
        }

        String segment(int i) {
            return i < path.length ? path[i] : null;
        }
    }

    private static final class Response {
        final int status;
        final String type;
        final String body;

        Response(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Response xml(String body) {
        return new Response(200, "application/xml; charset=UTF-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body);
    }

    private static Response json(JsonElement body) {
        return new Response(200, "application/json; charset=UTF-8", new Gson().toJson(body));
    }

    private static Response status(int status) {
        return new Response(status, null, null);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange);
            synchronized (this) {
                String area = request.segment(0);
                if ("api".equals(area)) response = api(request);
                else if ("cim".equals(area)) response = cim(request);
                else if ("notifications".equals(area)) response = notifications(request);
                else response = null;
            }
            if (response == null) response = status(404);
        } catch (RuntimeException e) {
            response = new Response(400, "text/plain; charset=UTF-8", String.valueOf(e));
        }
        if (response.body == null) {
            exchange.sendResponseHeaders(response.status, -1);
        } else {
            byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", response.type);
            exchange.sendResponseHeaders(response.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    // ---------------------------------------------------------------- the XML API

    private Response api(Request r) {
        String resource = r.segment(1);
        String id = r.segment(2);
        String sub = r.segment(3);
        if (resource == null) return null;
        switch (resource) {
            case "offers":
                if (id == null) return offerResult(r);
                JsonObject offer = brochures.containsKey(Long.parseLong(id)) ? brochures.get(Long.parseLong(id)) : products.get(Long.parseLong(id));
                return offer == null ? null : xml(offerXml(offer, r, geo(r), r.flag("with_store"), Set.of()));
            case "brochures":
                if (id == null) return null;
                if (id.endsWith(".json")) return brochureJson(r, Long.parseLong(id.substring(0, id.length() - 5)));
                JsonObject brochure = brochures.get(Long.parseLong(id));
                if (brochure == null) return null;
                if ("pageflip.json".equals(sub)) return pageflipJson(r, brochure);
                return xml(brochureXml(brochure, r, geo(r), geo(r) != null, Set.of(), "all"));
            case "products":
                JsonObject product = id == null ? null : products.get(Long.parseLong(id));
                return product == null ? null : xml(productXml(product, r, geo(r), r.flag("with_store"), Set.of()));
            case "stores":
                if (id == null) return storeResult(r);
                JsonObject store = stores.get(Long.parseLong(id));
                return store == null ? null : xml(storeXmlNode(store, r).toString());
            case "companies":
                if (id == null) return companyResult(r, r.one("q"), DEFAULT_COUNT);
                JsonObject company = companies.get(Long.parseLong(id));
                return company == null ? null : xml(companyXmlNode(company, r).toString());
            case "suggestions":
                return suggestions(r);
            case "industries":
                if (id == null) return industryResult(r);
                JsonObject industry = industries.get(Long.parseLong(id));
                return industry == null ? null : xml(industryXmlNode(industry).toString());
            case "cities":
                if (id == null) return cityResult(r);
                JsonObject city = cities.get(Long.parseLong(id));
                return city == null ? null : xml(cityXmlNode(city).toString());
            case "users":
                return user(r, id, sub, r.segment(4));
            case "searchagentmigrations":
                if (!"POST".equals(r.method) || !r.body.contains("<searchagentmigration")) return null;
                return xml(r.body.replaceFirst("<\\?xml[^>]*>", "").replaceFirst("<searchagentmigration", "<searchagentmigration id=\"m" + nextId.getAndIncrement() + "\""));
            case "tracks":
                if (!"POST".equals(r.method) || id == null) return null;
                tracks.add(r.body.isEmpty() ? id : id + "?" + r.body);
                return status(204);
            case "urls":
                if (!"brochure".equals(id) || !brochures.containsKey(Long.parseLong(r.one("brochure_id")))) return null;
                return xml(new Xml("url").text("http://" + r.host + "/share/brochures/" + r.one("brochure_id") + "?page=" + r.one("page")).toString());
            default:
                return null;
        }
    }

    private Response user(Request r, String uuid, String sub, String favoriteId) {
        if (uuid == null) return null;
        if (sub == null) {
            if (!"POST".equals(r.method)) return null;
            users.add(uuid);
            return status(204);
        }
        if (!"favorites".equals(sub)) return null;
        Map<String, Long> favored = favorites.computeIfAbsent(uuid, k -> new LinkedHashMap<>());
        if ("POST".equals(r.method)) {
            Matcher matcher = Pattern.compile("store_id=\"(\\d+)\"").matcher(r.body);
            if (!matcher.find() || !stores.containsKey(Long.parseLong(matcher.group(1)))) return status(422);
            String id = "f" + nextId.getAndIncrement();
            favored.put(id, Long.parseLong(matcher.group(1)));
            return xml(new Xml("favorite").attr("id", id).attr("store_id", matcher.group(1)).toString());
        }
        if ("DELETE".equals(r.method)) {
            return favored.remove(favoriteId) != null ? status(204) : null;
        }
        List<JsonObject> list = favored.values().stream().map(stores::get).collect(Collectors.toList());
        return xml(result("stores", list, r, store -> storeXmlNode(store, r).toString()));
    }

    // ---------------------------------------------------------------- offers

    private List<JsonObject> allOffers() {
        List<JsonObject> all = new ArrayList<>(brochures.values());
        all.addAll(products.values());
        return all;
    }

    private boolean isBrochure(JsonObject offer) {
        return offer.has("pages");
    }

    private Response offerResult(Request r) {
        Geo geo = geo(r);
        String type = r.one("type");
        Set<String> pairs = new HashSet<>(r.query.getOrDefault("offer", List.of()));
        Set<Long> brochureIds = r.ids("brochure_id");
        Set<Long> productIds = r.ids("product_id");
        Set<Long> storeIds = r.ids("store_id");
        Set<Long> storeCompanies = storeIds.stream().map(id -> stores.get(id).get("company_id").getAsLong()).collect(Collectors.toSet());
        Set<Long> companyIds = r.ids("company_id");
        Set<Long> industryIds = r.ids("industry_id");
        Set<Long> excluded = r.ids("exclude_id");
        String query = search(r.one("q"));
        boolean explicit = !pairs.isEmpty() || !brochureIds.isEmpty() || !productIds.isEmpty();

        List<Predicate<JsonObject>> filters = new ArrayList<>();
        if (type != null) filters.add(o -> type.equals(isBrochure(o) ? "brochure" : "product"));
        if (!pairs.isEmpty()) filters.add(o -> pairs.contains((isBrochure(o) ? "brochure," : "product,") + id(o)));
        if (!brochureIds.isEmpty()) filters.add(o -> isBrochure(o) && brochureIds.contains(id(o)));
        if (!productIds.isEmpty()) filters.add(o -> !isBrochure(o) && productIds.contains(id(o)));
        if (!storeIds.isEmpty()) filters.add(o -> storeCompanies.contains(companyId(o)));
        if (!companyIds.isEmpty()) filters.add(o -> companyIds.contains(companyId(o)));
        if (!industryIds.isEmpty()) filters.add(o -> industryIds.contains(industryId(companyId(o))));
        if (query != null) filters.add(o -> matches(o, query));
        if (r.one("ean") != null) filters.add(o -> r.one("ean").equals(string(o, "ean")));
        if (r.one("related_product_id") != null) {
            JsonObject product = products.get(Long.parseLong(r.one("related_product_id")));
            filters.add(o -> o != product && industryId(companyId(o)) == industryId(companyId(product)));
        }
        if (r.one("related_to") != null) {
            JsonObject brochure = brochures.get(Long.parseLong(r.one("related_to")));
            filters.add(o -> o != brochure && industryId(companyId(o)) == industryId(companyId(brochure)));
        }
        if (!excluded.isEmpty()) filters.add(o -> !excluded.contains(id(o)));
        Set<Long> hidden = r.ids("hidden_companies");
        filters.add(o -> !hidden.contains(companyId(o)));
        if (r.query.containsKey("categories")) filters.add(o -> !isBrochure(o) || r.all("categories").contains(String.valueOf(o.has("category") ? o.get("category").getAsInt() : 1)));
        if (r.one("layout_of") != null) {
            Set<Long> layoutProducts = layoutProductIds(brochures.get(Long.parseLong(r.one("layout_of"))));
            filters.add(o -> !isBrochure(o) && layoutProducts.contains(id(o)));
        }
        if (r.one("visible_from") != null) {
            String[] range = r.one("visible_from").split(",");
            Date from = parseDate(range[0]);
            Date to = range.length > 1 ? parseDate(range[1]) : null;
            filters.add(o -> (from == null || !validFrom(o).before(from)) && (to == null || !validFrom(o).after(to)));
        }
        if (!explicit) filters.add(o -> !validTo(o).before(new Date()));
        if (geo != null && !explicit) filters.add(o -> distance(geo, nearestStore(companyId(o), storeIds, geo)) <= geo.radius);

        List<JsonObject> found = allOffers().stream().filter(o -> filters.stream().allMatch(f -> f.test(o))).collect(Collectors.toList());
        found.sort(offerOrder(r.one("sort"), geo, storeIds));
        String pages = r.query.containsKey("pages") ? String.join(",", r.all("pages")) : "1";
        boolean withStore = r.flag("with_store");
        return xml(result("offers", found, r, o -> offerXml(o, r, geo, withStore, storeIds, pages)));
    }

    private Comparator<JsonObject> offerOrder(String sort, Geo geo, Set<Long> storeIds) {
        Map<String, Function<JsonObject, Comparable>> keys = new HashMap<>();
        keys.put("distance", o -> distance(geo, nearestStore(companyId(o), storeIds, geo)));
        keys.put("popularity", o -> -performance(o));
        keys.put("relevance", o -> -performance(o));
        keys.put("performance", o -> -performance(o));
        keys.put("visible_from", o -> -validFrom(o).getTime());
        keys.put("price", o -> o.has("price") ? o.get("price").getAsDouble() : Double.MAX_VALUE);
        keys.put("title", o -> string(o, "title").toLowerCase(Locale.ROOT));
        return order(sort != null ? sort : geo != null ? "distance" : "popularity", keys);
    }

    /**
     * "price,asc,title" sorts by price, then title; desc reverses the key before it. Default
     * directions: nearest, most popular and newest first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparator<JsonObject> order(String sort, Map<String, Function<JsonObject, Comparable>> keys) {
        Comparator<JsonObject> order = (a, b) -> 0;
        String[] tokens = sort.split(",");
        for (int i = 0; i < tokens.length; i++) {
            Function<JsonObject, Comparable> key = keys.get(tokens[i]);
            if (key == null) continue;
            boolean reversed = false;
            if (i + 1 < tokens.length && (tokens[i + 1].equals("asc") || tokens[i + 1].equals("desc"))) {
                boolean defaultDescending = tokens[i].equals("popularity") || tokens[i].equals("relevance")
                        || tokens[i].equals("performance") || tokens[i].equals("visible_from");
                reversed = tokens[++i].equals("desc") != defaultDescending;
            }
            Comparator<JsonObject> each = Comparator.comparing(key, Comparator.naturalOrder());
            order = order.thenComparing(reversed ? each.reversed() : each);
        }
        return order.thenComparing(o -> id(o));
    }

    private boolean matches(JsonObject offer, String query) {
        return contains(string(offer, "title"), query) || contains(string(offer, "description"), query)
                || contains(string(companies.get(companyId(offer)), "title"), query);
    }

    private Set<Long> layoutProductIds(JsonObject brochure) {
        Set<Long> ids = new HashSet<>();
        if (brochure == null || !brochure.has("layout")) return ids;
        for (JsonElement page : brochure.getAsJsonObject("layout").getAsJsonArray("pages")) {
            for (JsonElement module : page.getAsJsonObject().getAsJsonArray("modules")) {
                if (!module.getAsJsonObject().has("products")) continue;
                for (JsonElement product : module.getAsJsonObject().getAsJsonArray("products")) {
                    ids.add(product.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return ids;
    }

    private String offerXml(JsonObject offer, Request r, Geo geo, boolean withStore, Set<Long> storeIds, String pages) {
        return isBrochure(offer) ? brochureXml(offer, r, geo, withStore, storeIds, pages) : productXml(offer, r, geo, withStore, storeIds);
    }

    private String offerXml(JsonObject offer, Request r, Geo geo, boolean withStore, Set<Long> storeIds) {
        return offerXml(offer, r, geo, withStore, storeIds, "all");
    }

    /**
     * pages is "all", or the page numbers to include; the page list keeps the total of all pages.
     */
    private String brochureXml(JsonObject b, Request r, Geo geo, boolean withStore, Set<Long> storeIds, String pages) {
        int total = b.get("pages").getAsInt();
        Set<String> wanted = Set.of(pages.split(","));
        Xml list = new Xml("pages").attr("total", total);
        for (int number = 1; number <= total; number++) {
            if (!pages.equals("all") && !wanted.contains(String.valueOf(number))) continue;
            Xml page = new Xml("page").attr("number", number).el("image", pageImage(r, b, number).url());
            Xml links = new Xml("links");
            for (JsonObject link : links(b, number)) {
                links.add(new Xml("link").el("url", string(link, "url")).el("left", link.get("left")).el("top", link.get("top"))
                        .el("width", link.get("width")).el("height", link.get("height")));
            }
            list.add(links.isEmpty() ? page : page.add(links));
        }
        JsonObject company = companies.get(companyId(b));
        Xml xml = new Xml("brochure").attr("id", id(b)).attr("performance", performance(b))
                .el("title", string(b, "title")).el("number", string(b, "number"))
                .el("valid_from", formatDate(validFrom(b))).el("valid_to", formatDate(validTo(b)))
                .add(list).el("logo", logo(r, company).url()).add(companyXmlNode(company, r));
        if (withStore) xml.add(storeXmlNode(nearestStore(companyId(b), storeIds, geo), r));
        return xml.el("has_layout", b.has("layout")).toString();
    }

    private String productXml(JsonObject p, Request r, Geo geo, boolean withStore, Set<Long> storeIds) {
        JsonObject company = companies.get(companyId(p));
        Xml xml = new Xml("product").attr("id", id(p)).attr("performance", performance(p))
                .el("ean", string(p, "ean")).el("title", string(p, "title")).el("description", string(p, "description"))
                .el("price", p.get("price")).el("price_variable", p.get("price_variable"))
                .el("manufacturer_price", p.get("manufacturer_price")).el("url", string(p, "url"))
                .el("valid_from", formatDate(validFrom(p))).el("valid_to", formatDate(validTo(p)));
        if (p.has("brands")) {
            Xml brands = new Xml("brands");
            for (JsonElement brand : p.getAsJsonArray("brands")) brands.el("brand", brand.getAsString());
            xml.add(brands);
        }
        xml.el("logo", logo(r, company).url()).add(new Xml("images").el("image", productImage(r, p).url())).add(companyXmlNode(company, r));
        if (withStore) xml.add(storeXmlNode(nearestStore(companyId(p), storeIds, geo), r));
        return xml.toString();
    }

    // ---------------------------------------------------------------- stores, companies, industries, cities

    private Response storeResult(Request r) {
        Geo geo = geo(r);
        Set<Long> ids = r.ids("id");
        Set<Long> companyIds = r.ids("company_id");
        Set<Long> industryIds = r.ids("industry_id");
        Set<Long> excludedCompanies = r.ids("exclude_company_id");
        excludedCompanies.addAll(r.ids("hidden_companies"));
        String query = search(r.one("q"));
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        if (!ids.isEmpty()) filters.add(s -> ids.contains(id(s)));
        if (!companyIds.isEmpty()) filters.add(s -> companyIds.contains(companyId(s)));
        if (!industryIds.isEmpty()) filters.add(s -> industryIds.contains(industryId(companyId(s))));
        if (!excludedCompanies.isEmpty()) filters.add(s -> !excludedCompanies.contains(companyId(s)));
        if (r.one("brochure_id") != null) {
            long company = companyId(brochures.get(Long.parseLong(r.one("brochure_id"))));
            filters.add(s -> companyId(s) == company);
        }
        if (query != null) filters.add(s -> contains(string(s, "title"), query) || contains(string(companies.get(companyId(s)), "title"), query)
                || contains(string(s.getAsJsonObject("address"), "city"), query));
        if (r.flag("has_offers")) filters.add(s -> hasOffers(companyId(s)));
        if (r.one("hours") != null) filters.add(s -> isOpen(s, r.one("hours")));
        if (geo != null && ids.isEmpty()) filters.add(s -> distance(geo, s) <= geo.radius);

        Map<String, Function<JsonObject, Comparable>> keys = new HashMap<>();
        keys.put("distance", s -> distance(geo, s));
        keys.put("popularity", s -> -popularity(companyId(s)));
        keys.put("title", s -> string(s, "title").toLowerCase(Locale.ROOT));
        String sort = r.query.containsKey("sort") ? String.join(",", r.all("sort")) : geo != null ? "distance" : "title";

        List<JsonObject> found = stores.values().stream().filter(s -> filters.stream().allMatch(f -> f.test(s)))
                .sorted(order(sort, keys)).collect(Collectors.toList());
        if (r.flag("first_by_company")) {
            Set<Long> seen = new HashSet<>();
            found.removeIf(s -> !seen.add(companyId(s)));
        }
        return xml(result("stores", found, r, s -> storeXmlNode(s, r).toString()));
    }

    private Xml storeXmlNode(JsonObject s, Request r) {
        JsonObject company = companies.get(companyId(s));
        JsonObject address = s.getAsJsonObject("address");
        Xml hours = new Xml("hours");
        for (Map.Entry<Integer, List<String[]>> day : hours(s).entrySet()) {
            Xml hour = new Xml("hour").attr("weekday", day.getKey());
            for (String[] slot : day.getValue()) hour.add(new Xml("time").attr("from", slot[0]).attr("to", slot[1]));
            hours.add(hour);
        }
        return new Xml("store").attr("id", id(s)).el("title", string(s, "title")).add(companyXmlNode(company, r))
                .el("logo", logo(r, company).url()).el("latitude", s.get("latitude")).el("longitude", s.get("longitude"))
                .el("homepage", string(s, "homepage")).el("description", string(s, "description"))
                .add(new Xml("address").el("street", string(address, "street")).el("street_number", string(address, "street_number"))
                        .el("zip_code", string(address, "zip_code")).el("city", string(address, "city")))
                .add(hours).el("hours_text", string(s, "hours_text")).el("payment", string(s, "payment"))
                .el("parking", string(s, "parking")).el("barrier_free", s.get("barrier_free")).el("bonus_card", string(s, "bonus_card"))
                .el("section", string(s, "section")).el("service", string(s, "service")).el("toilet", s.get("toilet"));
    }

    /** Weekday (0 Sunday ... 6 Saturday) to its slots {from, to}, from entries like "1-5 08:00-20:00". */
    private Map<Integer, List<String[]>> hours(JsonObject store) {
        Map<Integer, List<String[]>> days = new LinkedHashMap<>();
        for (JsonElement entry : store.getAsJsonArray("hours")) {
            Matcher m = SLOT.matcher(entry.getAsString());
            if (!m.matches()) throw new IllegalStateException("Bad hours: " + entry);
            int first = Integer.parseInt(m.group(1));
            int last = m.group(2) != null ? Integer.parseInt(m.group(2)) : first;
            for (int day = first; day <= last; day++) {
                days.computeIfAbsent(day % 7, d -> new ArrayList<>()).add(new String[]{m.group(3), m.group(4)});
            }
        }
        return days;
    }

    /** Open during the whole of "D,HH:MM,HH:MM". */
    private boolean isOpen(JsonObject store, String period) {
        String[] parts = period.split(",");
        for (String[] slot : hours(store).getOrDefault(Integer.parseInt(parts[0]) % 7, List.of())) {
            if (slot[0].compareTo(parts[1]) <= 0 && slot[1].compareTo(parts[2]) >= 0) return true;
        }
        return false;
    }

    private Response companyResult(Request r, String rawQuery, int defaultCount) {
        Geo geo = geo(r);
        Set<Long> industryIds = r.ids("industry_id");
        boolean prefix = rawQuery != null && rawQuery.endsWith("*");
        String query = search(rawQuery);
        List<JsonObject> found = companies.values().stream()
                .filter(c -> industryIds.isEmpty() || industryIds.contains(industryId(id(c))))
                .filter(c -> query == null || (prefix ? string(c, "title").toLowerCase(Locale.ROOT).startsWith(query) : contains(string(c, "title"), query)))
                .filter(c -> geo == null || distance(geo, nearestStore(id(c), Set.of(), geo)) <= geo.radius)
                .sorted(Comparator.comparing(c -> string(c, "title").toLowerCase(Locale.ROOT)))
                .collect(Collectors.toList());
        return xml(result("companies", found, r, c -> companyXmlNode(c, r).toString(), defaultCount));
    }

    /**
     * The first 10 companies near geo whose title starts with q, by title, and the current
     * brochures of those, most popular first.
     */
    private Response suggestions(Request r) {
        Geo geo = geo(r);
        String query = search(r.one("q"));
        Set<Long> hidden = r.ids("hidden_companies");
        List<JsonObject> found = companies.values().stream()
                .filter(c -> !hidden.contains(id(c)))
                .filter(c -> query == null || string(c, "title").toLowerCase(Locale.ROOT).startsWith(query))
                .filter(c -> geo == null || distance(geo, nearestStore(id(c), Set.of(), geo)) <= geo.radius)
                .sorted(Comparator.comparing(c -> string(c, "title").toLowerCase(Locale.ROOT)))
                .collect(Collectors.toList());
        List<JsonObject> page = found.subList(0, Math.min(found.size(), 10));
        Xml list = new Xml("companies");
        page.forEach(c -> list.add(companyXmlNode(c, r)));
        String suggested = brochures.values().stream()
                .filter(b -> page.contains(companies.get(companyId(b))) && !validTo(b).before(new Date()))
                .sorted(offerOrder("popularity", geo, Set.of()))
                .map(b -> brochureXml(b, r, geo, geo != null, Set.of(), "1"))
                .collect(Collectors.joining());
        return xml("<result total=\"" + found.size() + "\">" + list + "<brochures>" + suggested + "</brochures></result>");
    }

    private Xml companyXmlNode(JsonObject c, Request r) {
        return new Xml("company").attr("id", id(c)).el("title", string(c, "title")).el("logo", logo(r, c).url())
                .el("has_offers", hasOffers(id(c)));
    }

    private Response industryResult(Request r) {
        Geo geo = geo(r);
        Xml list = new Xml("industries");
        for (JsonObject industry : industries.values()) {
            if (geo == null || stores.values().stream().anyMatch(s -> industryId(companyId(s)) == id(industry) && distance(geo, s) <= geo.radius)) {
                list.add(industryXmlNode(industry));
            }
        }
        return xml(new Xml("result").add(list).toString());
    }

    private Xml industryXmlNode(JsonObject industry) {
        return new Xml("industry").attr("id", id(industry)).el("title", string(industry, "title"));
    }

    private Response cityResult(Request r) {
        Geo geo = geo(r);
        String query = search(r.one("q"));
        String country = r.one("country");
        List<JsonObject> found = cities.values().stream()
                .filter(c -> country == null || country.equals(string(c, "country")))
                .filter(c -> query == null || string(c, "title").toLowerCase(Locale.ROOT).startsWith(query))
                .sorted(Comparator.comparing(c -> geo == null ? 0 : distance(geo, c)))
                .collect(Collectors.toList());
        Xml list = new Xml("cities");
        for (JsonObject city : found) list.add(cityXmlNode(city));
        return xml(new Xml("result").add(list).toString());
    }

    private Xml cityXmlNode(JsonObject c) {
        return new Xml("city").attr("id", id(c)).el("title", string(c, "title")).el("latitude", c.get("latitude")).el("longitude", c.get("longitude"));
    }

    /**
     * &lt;result total="all matches"&gt;&lt;name&gt;the page given by limit&lt;/name&gt;&lt;/result&gt;
     */
    private String result(String name, List<JsonObject> found, Request r, Function<JsonObject, String> element) {
        return result(name, found, r, element, DEFAULT_COUNT);
    }

    private String result(String name, List<JsonObject> found, Request r, Function<JsonObject, String> element, int defaultCount) {
        int offset = 0;
        int count = defaultCount;
        if (r.one("limit") != null) {
            String[] limit = r.one("limit").split(",");
            offset = Integer.parseInt(limit[0]);
            count = Integer.parseInt(limit[1]);
        }
        StringBuilder items = new StringBuilder();
        for (int i = offset; i < Math.min(found.size(), offset + count); i++) items.append(element.apply(found.get(i)));
        return "<result total=\"" + found.size() + "\"><" + name + ">" + items + "</" + name + "></result>";
    }

    // ---------------------------------------------------------------- JSON of the brochure viewer

    private Response brochureJson(Request r, long id) {
        JsonObject brochure = brochures.get(id);
        if (brochure == null) return null;
        return json(brochureJsonObject(brochure, r, geo(r), r.flag("with_store")));
    }

    private Response pageflipJson(Request r, JsonObject brochure) {
        Geo geo = geo(r);
        Set<Long> hidden = r.ids("hidden_companies");
        JsonArray related = new JsonArray();
        brochures.values().stream()
                .filter(b -> b != brochure && industryId(companyId(b)) == industryId(companyId(brochure)) && !validTo(b).before(new Date()))
                .filter(b -> !hidden.contains(companyId(b)))
                .sorted(offerOrder(null, geo, Set.of()))
                .forEach(b -> {
                    JsonObject each = new JsonObject();
                    each.addProperty("resource", "brochure");
                    brochureJsonObject(b, r, geo, geo != null).entrySet().forEach(e -> each.add(e.getKey(), e.getValue()));
                    related.add(each);
                });
        JsonObject relatedOffers = new JsonObject();
        relatedOffers.add("list", related);
        JsonObject flip = new JsonObject();
        flip.add("brochure", brochureJsonObject(brochure, r, geo, geo != null));
        flip.add("relatedOffers", relatedOffers);
        return json(flip);
    }

    private JsonObject brochureJsonObject(JsonObject b, Request r, Geo geo, boolean withStore) {
        JsonArray pages = new JsonArray();
        for (int number = 1; number <= b.get("pages").getAsInt(); number++) {
            JsonObject page = new JsonObject();
            page.addProperty("number", number);
            page.add("image", pageImage(r, b, number).json());
            JsonArray links = new JsonArray();
            for (JsonObject link : links(b, number)) {
                JsonObject each = link.deepCopy();
                each.remove("page");
                links.add(each);
            }
            page.add("links", links);
            pages.add(page);
        }
        JsonObject pageResult = new JsonObject();
        pageResult.addProperty("total", b.get("pages").getAsInt());
        pageResult.add("pages", pages);
        JsonObject company = companies.get(companyId(b));
        JsonObject json = new JsonObject();
        json.addProperty("id", id(b));
        json.addProperty("title", string(b, "title"));
        json.addProperty("number", string(b, "number"));
        json.addProperty("validFrom", formatDate(validFrom(b)));
        json.addProperty("validTo", formatDate(validTo(b)));
        json.addProperty("performance", performance(b));
        json.add("pageResult", pageResult);
        json.add("logo", logo(r, company).json());
        json.add("company", companyJson(company, r));
        if (withStore) json.add("store", storeJson(nearestStore(companyId(b), Set.of(), geo), r));
        json.addProperty("hasLayout", b.has("layout"));
        if (b.has("layout")) json.add("layout", b.get("layout"));
        return json;
    }

    private JsonObject companyJson(JsonObject c, Request r) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id(c));
        json.addProperty("title", string(c, "title"));
        json.add("logo", logo(r, c).json());
        json.addProperty("has_offers", hasOffers(id(c)));
        return json;
    }

    private JsonObject storeJson(JsonObject s, Request r) {
        JsonObject company = companies.get(companyId(s));
        JsonObject address = s.getAsJsonObject("address");
        JsonObject json = new JsonObject();
        json.addProperty("id", id(s));
        json.addProperty("title", string(s, "title"));
        json.add("company", companyJson(company, r));
        json.add("logo", logo(r, company).json());
        json.add("latitude", s.get("latitude"));
        json.add("longitude", s.get("longitude"));
        json.addProperty("homepage", string(s, "homepage"));
        json.addProperty("description", string(s, "description"));
        JsonObject addressJson = new JsonObject();
        addressJson.addProperty("street", string(address, "street"));
        addressJson.addProperty("streetNumber", string(address, "street_number"));
        addressJson.addProperty("zipCode", string(address, "zip_code"));
        addressJson.addProperty("city", string(address, "city"));
        json.add("address", addressJson);
        JsonArray hours = new JsonArray();
        for (Map.Entry<Integer, List<String[]>> day : hours(s).entrySet()) {
            JsonArray times = new JsonArray();
            for (String[] slot : day.getValue()) {
                JsonObject time = new JsonObject();
                time.addProperty("from", slot[0]);
                time.addProperty("to", slot[1]);
                times.add(time);
            }
            JsonObject hour = new JsonObject();
            hour.addProperty("weekday", day.getKey());
            hour.add("times", times);
            hours.add(hour);
        }
        json.add("hours", hours);
        json.addProperty("hoursText", string(s, "hours_text"));
        json.addProperty("payment", string(s, "payment"));
        json.addProperty("parking", string(s, "parking"));
        json.add("barrierFree", s.get("barrier_free"));
        json.addProperty("bonusCard", string(s, "bonus_card"));
        json.addProperty("section", string(s, "section"));
        json.addProperty("service", string(s, "service"));
        json.add("toilet", s.get("toilet"));
        return json;
    }

    // ---------------------------------------------------------------- the CIM API

    private Response cim(Request r) {
        String path = String.join("/", List.of(r.path).subList(1, r.path.length));
        JsonObject loyalty = data.getAsJsonObject("loyalty");
        switch (path) {
            case "settings":
                JsonObject settings = data.getAsJsonObject("settings").deepCopy();
                settings.addProperty("NOTIFICATIONS_URL", "http://" + r.host + "/notifications/");
                return json(settings);
            case "loyalty/overview":
                return json(loyaltyOverview(r, loyalty));
            case "loyalty/faqs":
                return json(loyalty.get("faqs"));
            case "loyalty/coins":
                return json(coins(brochures.get(Long.parseLong(r.one("brochure_id")))));
            case "loyalty/reward_orders":
                return rewardOrder(r, loyalty);
            case "loyalty/actions":
                return loyaltyAction(r, loyalty);
            case "products":
                return productSummary(r.one("pi"));
            case "brochures/missed":
                if (!"POST".equals(r.method)) return null;
                r.all("brochure_id").forEach(id -> missedBrochures.add(Long.parseLong(id)));
                return status(204);
            case "fcm/token":
            case "advertising_id":
            case "notifications/store":
            case "notifications/daily_limit":
            case "notifications/exclusive":
                return status(204);
            default:
                return null;
        }
    }

    private JsonObject loyaltyOverview(Request r, JsonObject loyalty) {
        JsonArray challenges = new JsonArray();
        for (JsonElement each : loyalty.getAsJsonArray("challenges")) {
            JsonObject company = companies.get(each.getAsJsonObject().get("company_id").getAsLong());
            JsonObject challenge = new JsonObject();
            challenge.addProperty("company_name", string(company, "title"));
            challenge.add("company_logo", logo(r, company).json());
            challenge.add("week", each.getAsJsonObject().get("week"));
            challenge.add("completed", each.getAsJsonObject().get("completed"));
            challenges.add(challenge);
        }
        JsonArray rewards = new JsonArray();
        for (JsonElement each : loyalty.getAsJsonArray("rewards")) {
            JsonObject reward = each.getAsJsonObject().deepCopy();
            long id = reward.get("id").getAsLong();
            reward.add("small_image", densityImages(r, 900 + id, 150, 150));
            reward.add("big_image", densityImages(r, 950 + id, 400, 200));
            rewards.add(reward);
        }
        JsonObject overview = new JsonObject();
        overview.add("weekly_company_challenges", challenges);
        overview.addProperty("coin_balance", coinBalance);
        overview.add("rewards", rewards);
        overview.addProperty("server_epoch", System.currentTimeMillis() / 1000);
        return overview;
    }

    /** One url per screen density, keyed like the app's density names, sized from dp. */
    private static JsonObject densityImages(Request r, long id, int widthDp, int heightDp) {
        JsonObject images = new JsonObject();
        String[] names = {"mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"};
        double[] scales = {1, 1.5, 2, 3, 4};
        for (int i = 0; i < names.length; i++) {
            images.addProperty(names[i], new Image(r.host, id, (int) (widthDp * scales[i]), (int) (heightDp * scales[i]), "jpg").url());
        }
        return images;
    }

    /** The coins of a brochure: one per listed page, valid as long as the brochure. */
    private JsonArray coins(JsonObject brochure) {
        JsonArray pages = new JsonArray();
        if (brochure == null || !brochure.has("coins")) return pages;
        for (JsonElement page : brochure.getAsJsonArray("coins")) {
            JsonObject coinsPage = new JsonObject();
            JsonArray coins = new JsonArray();
            coins.add(id(brochure) * 100 + page.getAsInt());
            coinsPage.addProperty("page", page.getAsInt());
            coinsPage.add("coins", coins);
            coinsPage.addProperty("refresh_at", System.currentTimeMillis() / 1000 + 24 * 3600);
            coinsPage.addProperty("expires_at", validTo(brochure).getTime() / 1000);
            pages.add(coinsPage);
        }
        return pages;
    }

    private Response rewardOrder(Request r, JsonObject loyalty) {
        JsonObject order = JsonParser.parseString(r.body).getAsJsonObject();
        JsonObject errors = new JsonObject();
        if (!string(order, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+")) errors.addProperty("email", "invalid");
        JsonObject reward = null;
        for (JsonElement each : loyalty.getAsJsonArray("rewards")) {
            if (each.getAsJsonObject().get("id").getAsInt() == order.get("reward_id").getAsInt()) reward = each.getAsJsonObject();
        }
        if (reward != null && reward.get("requires_address").getAsBoolean()) {
            for (String field : new String[]{"address", "zip_code", "city"}) {
                if (string(order, field) == null || string(order, field).isEmpty()) errors.addProperty(field, "missing");
            }
        }
        if (reward == null || reward.get("cost").getAsInt() > coinBalance || errors.size() > 0) {
            return new Response(422, "application/json; charset=UTF-8", errors.toString());
        }
        coinBalance -= reward.get("cost").getAsInt();
        return status(204);
    }

    private Response loyaltyAction(Request r, JsonObject loyalty) {
        JsonObject action = JsonParser.parseString(r.body).getAsJsonObject();
        String actionId = string(action.getAsJsonObject("data"), "action_id");
        JsonObject result = new JsonObject();
        JsonElement points = loyalty.getAsJsonObject("actions").get(actionId);
        if (points != null && "COMPANY_CHALLENGE".equals(actionId)) {
            JsonObject series = companyChallenge(loyalty, action.getAsJsonObject("data"));
            if (series == null) return json(result);
            series.add("coins", points);
            result.add("weekly_company_challenge", series);
        }
        if (points != null && "COIN_CLICK".equals(actionId) && !collectCoin(action)) return json(result);
        if (points != null) {
            coinBalance += points.getAsInt();
            JsonObject awarded = new JsonObject();
            awarded.add("points", points);
            awarded.addProperty("message", "+" + points.getAsInt() + " Münzen");
            result.add("points_awarded", awarded);
        }
        return json(result);
    }

    /** True for the first click of a user on a coin that one of the brochures holds. */
    private boolean collectCoin(JsonObject action) {
        JsonElement context = action.getAsJsonObject("data").get("context");
        if (context == null || !context.isJsonObject() || !context.getAsJsonObject().has("object_id")) return false;
        long coin = context.getAsJsonObject().get("object_id").getAsLong();
        JsonObject brochure = brochures.get(coin / 100);
        if (brochure == null || !brochure.has("coins")) return false;
        for (JsonElement page : brochure.getAsJsonArray("coins")) {
            if (page.getAsLong() == coin % 100) return collectedCoins.add(string(action, "uuid") + "/" + coin);
        }
        return false;
    }

    /**
     * Adds this calendar week's star to the challenge of the brochure's company. Null when the
     * company has no challenge, it is completed, or this week's star was already given.
     */
    private JsonObject companyChallenge(JsonObject loyalty, JsonObject data) {
        JsonElement context = data.get("context");
        JsonObject brochure = context == null || !context.isJsonObject() || !context.getAsJsonObject().has("object_id")
                ? null : brochures.get(context.getAsJsonObject().get("object_id").getAsLong());
        if (brochure == null) return null;
        Calendar now = Calendar.getInstance();
        int thisWeek = now.get(Calendar.YEAR) * 100 + now.get(Calendar.WEEK_OF_YEAR);
        for (JsonElement each : loyalty.getAsJsonArray("challenges")) {
            JsonObject challenge = each.getAsJsonObject();
            if (challenge.get("company_id").getAsLong() != companyId(brochure)) continue;
            if (challenge.get("completed").getAsBoolean()
                    || challenge.has("last_week") && challenge.get("last_week").getAsInt() == thisWeek) return null;
            int week = challenge.get("week").getAsInt() + 1;
            challenge.addProperty("week", week);
            challenge.addProperty("last_week", thisWeek);
            challenge.addProperty("completed", week >= 5);
            JsonObject series = new JsonObject();
            series.addProperty("week", week);
            series.addProperty("completed", week >= 5);
            return series;
        }
        return null;
    }

    private Response productSummary(String pi) {
        for (JsonObject product : products.values()) {
            if (pi != null && pi.equals(string(product, "ean"))) {
                JsonObject summary = new JsonObject();
                summary.addProperty("title", string(product, "title"));
                JsonArray industryIds = new JsonArray();
                industryIds.add(industryId(companyId(product)));
                summary.add("industry_ids", industryIds);
                return json(summary);
            }
        }
        return null;
    }

    private Response notifications(Request r) {
        return "messages".equals(r.segment(1)) ? json(data.get("notifications")) : null;
    }

    // ---------------------------------------------------------------- data helpers

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    private static long companyId(JsonObject o) {
        return o.get("company_id").getAsLong();
    }

    private long industryId(long companyId) {
        return companies.get(companyId).get("industry_id").getAsLong();
    }

    private static String string(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static double performance(JsonObject o) {
        return o.has("performance") ? o.get("performance").getAsDouble() : 0;
    }

    private static String search(String query) {
        return query == null || query.isEmpty() ? null : query.replaceAll("\\*+$", "").toLowerCase(Locale.ROOT);
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    private Date validFrom(JsonObject o) {
        return day(o.get("valid_from").getAsInt(), false);
    }

    private Date validTo(JsonObject o) {
        return day(o.get("valid_to").getAsInt(), true);
    }

    /** Start or end of the day that is the given number of days from today. */
    private static Date day(int days, boolean end) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        calendar.set(Calendar.HOUR_OF_DAY, end ? 23 : 0);
        calendar.set(Calendar.MINUTE, end ? 59 : 0);
        calendar.set(Calendar.SECOND, end ? 59 : 0);
        return calendar.getTime();
    }

    private static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY).format(date);
    }

    private static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean hasOffers(long companyId) {
        return allOffers().stream().anyMatch(o -> companyId(o) == companyId && !validTo(o).before(new Date()));
    }

    private double popularity(long companyId) {
        return allOffers().stream().filter(o -> companyId(o) == companyId && !validTo(o).before(new Date())).mapToDouble(StubBackend::performance).sum();
    }

    private List<JsonObject> links(JsonObject brochure, int page) {
        List<JsonObject> links = new ArrayList<>();
        if (brochure.has("links")) {
            for (JsonElement link : brochure.getAsJsonArray("links")) {
                if (link.getAsJsonObject().get("page").getAsInt() == page) links.add(link.getAsJsonObject());
            }
        }
        return links;
    }

    /** The company's store nearest to geo, among the given stores if any of them is the company's. */
    private JsonObject nearestStore(long companyId, Collection<Long> storeIds, Geo geo) {
        List<JsonObject> candidates = stores.values().stream().filter(s -> companyId(s) == companyId).collect(Collectors.toList());
        List<JsonObject> chosen = candidates.stream().filter(s -> storeIds.contains(id(s))).collect(Collectors.toList());
        return (chosen.isEmpty() ? candidates : chosen).stream().min(Comparator.comparing(s -> distance(geo, s))).orElse(null);
    }

    // ---------------------------------------------------------------- geo

    private static final class Geo {
        final double latitude;
        final double longitude;
        final double radius;

        Geo(double latitude, double longitude, double radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
        }
    }

    /** The geo parameter; an IP address instead of coordinates gives no location. */
    private static Geo geo(Request r) {
        String geo = r.one("geo");
        if (geo == null || !geo.matches("-?[0-9.]+,-?[0-9.]+(,([0-9]+|\\*))?")) return null;
        String[] parts = geo.split(",");
        double radius = parts.length < 3 ? DEFAULT_RADIUS_KM : parts[2].equals("*") ? Double.POSITIVE_INFINITY : Double.parseDouble(parts[2]) / 1000;
        return new Geo(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), radius);
    }

    /** Kilometers between geo and a place with latitude and longitude; 0 without geo. */
    private static double distance(Geo geo, JsonObject place) {
        if (geo == null) return 0;
        if (place == null) return Double.POSITIVE_INFINITY;
        double lat1 = Math.toRadians(geo.latitude);
        double lat2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - geo.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- images and XML

    /** An image as the app reads it: served under the request's host, "https://{url}/{id}_{w}x{h}.{type}". */
    private static final class Image {
        final String url;
        final long id;
        final int width;
        final int height;
        final String type;

        Image(String host, long id, int width, int height, String type) {
            this.url = host + "/images";
            this.id = id;
            this.width = width;
            this.height = height;
            this.type = type;
        }

        String url() {
            return String.format(Locale.ENGLISH, "https://%s/%d_%dx%d.%s", url, id, width, height, type);
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("url", url);
            json.addProperty("width", width);
            json.addProperty("height", height);
            json.addProperty("type", type);
            return json;
        }
    }

    private static Image pageImage(Request r, JsonObject brochure, int page) {
        return new Image(r.host, id(brochure) * 100 + page, PAGE_WIDTH, PAGE_HEIGHT, "jpg");
    }

    private static Image logo(Request r, JsonObject company) {
        return new Image(r.host, id(company), 200, 200, "png");
    }

    private static Image productImage(Request r, JsonObject product) {
        return new Image(r.host, id(product) * 10 + 1, 600, 600, "jpg");
    }

    /** An element; null values are left out. */
    private static final class Xml {
        private final String name;
        private final StringBuilder attributes = new StringBuilder();
        private final StringBuilder content = new StringBuilder();

        Xml(String name) {
            this.name = name;
        }

        Xml attr(String key, Object value) {
            attributes.append(' ').append(key).append("=\"").append(escape(String.valueOf(value))).append('"');
            return this;
        }

        Xml el(String child, Object value) {
            if (value == null) return this;
            String text = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
            content.append('<').append(child).append('>').append(escape(text)).append("</").append(child).append('>');
            return this;
        }

        Xml text(String text) {
            content.append(escape(text));
            return this;
        }

        Xml add(Xml child) {
            if (child != null) content.append(child);
            return this;
        }

        boolean isEmpty() {
            return content.length() == 0;
        }

        private static String escape(String text) {
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }

        @Override
        public String toString() {
            return "<" + name + attributes + ">" + content + "</" + name + ">";
        }
    }
}
