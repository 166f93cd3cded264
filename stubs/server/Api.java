// Stand-in for the app server's API (POST api/v1/<key>): users and records in memory, content from seed.json.
package server;

import java.text.SimpleDateFormat;
import java.util.*;
import org.json.JSONArray;
import org.json.JSONObject;

final class Api {
    interface Key { Object run(JSONObject p, JSONObject u) throws Exception; }

    static final long DAY = 86400000L, MINUTE = 60000L;
    final JSONObject seed, set;
    final String base;
    final List<JSONObject> users = new ArrayList<>(), errors = new ArrayList<>(), forum;
    final Map<String, Map<String, List<JSONObject>>> recs = new HashMap<>(); // user id -> kind -> records, newest first
    final Map<String, JSONObject> codes = new HashMap<>();                  // username -> {code, time, asks}
    final Map<String, Key> keys = new HashMap<>();
    final Random random = new Random();
    long clockShift;
    int nextId = 1000;

    Api(JSONObject seed, String base) throws Exception {
        this.seed = seed;
        this.set = seed.getJSONObject("settings");
        this.base = base;
        forum = list(seed, "forum");
        keys.put("mainHome", this::mainHome);
        keys.put("addError", (p, u) -> { errors.add(copy(p, "username", "error", "longerror", "model", "version").put("date", date(now()))); return "done"; });
        keys.put("addTimeGrowthChart", (p, u) -> { add(u, "growth", copy(p, "type", "which_time").put("start", now())); return "done"; });
        keys.put("updateTimeGrowthChart", this::updateTimeGrowthChart);
        keys.put("registerCode", this::registerCode);
        keys.put("verifyCodeRegiter", this::verifyCode);
        keys.put("home", this::home);
        keys.put("purpose", (p, u) -> hub(u, "purpose", "3").put("purpose", purposes(u, null)).put("timesgot", timesgot(u)));
        keys.put("specialPurposeCategory", this::specialPurposeCategory);
        keys.put("categoryPurpose", (p, u) -> arr(list(cats(), "purpose"), "id", "name"));
        keys.put("addPurpose", (p, u) -> find(list(cats(), "purpose"), p.optString("category")) != null && !p.optString("title").trim().isEmpty() ? ok(add(u, "purpose", copy(p, "title", "category"))) : "error");
        keys.put("showPurpose", (p, u) -> { JSONObject r = find(rec(u, "purpose"), p.optString("id")); return r == null ? "error" : purpose(r); });
        keys.put("challenge", (p, u) -> hub(u, "challenge", "4").put("category", arr(list(cats(), "challenge"), "id", "name")).put("top_visitor", topVisitor(articles("1"))));
        keys.put("magazine", (p, u) -> hub(u, "magazine", "5").put("category", arr(list(cats(), "magazine"), "id", "name")).put("top_visitor", topVisitor(articles("2"))));
        keys.put("meditation", (p, u) -> hub(u, "meditation", "12").put("category", arr(list(cats(), "meditation"), "id", "name")).put("meditation", arr(first(list(seed, "meditations"), 5), "id", "title")));
        keys.put("quantum", (p, u) -> hub(u, "quantum", "13").put("quantum", arr(first(rec(u, "quantum"), 5), "id", "title")));
        keys.put("wealth", this::wealth);
        keys.put("routineWealth", (p, u) -> hub(u, "routineWealth", "15").put("routineWealth", arr(rec(u, "routineWealth"), "id", "id_belief", "title")));
        keys.put("learnHome", this::learnHome);
        keys.put("listLearnHome", this::listLearnHome);
        keys.put("learn", this::learn);
        keys.put("faq", (p, u) -> new JSONObject().put("question", arr(list(seed, "faq"), "title", "text", "category")).put("category", arr(list(cats(), "faq"), "id", "name")));
        keys.put("aboutUs", (p, u) -> seed.getJSONObject("about"));
        keys.put("showProfile", this::showProfile);
        keys.put("editProfile", (p, u) -> { for (String f : new String[]{"name", "family", "email"}) u.put(f, p.optString(f)); return "done"; });
        keys.put("showListForum", this::showListForum);
        keys.put("addForum", this::addForum);
        keys.put("categoryWealth", (p, u) -> arr(list(cats(), "wealth"), "id", "name"));
        keys.put("listWealth", (p, u) -> page(named(byCategory(list(seed, "wealth"), p), "wealth"), p, "id", "category", "image", "title", "text", "visitor", "date"));
        keys.put("ShowBelief", this::showBelief);
        keys.put("addResultBelief", (p, u) -> "done," + add(u, "resultBelief", copy(p, "text", "id_belief")).getString("id"));
        keys.put("editResultBelief", (p, u) -> edit(u, "resultBelief", p, "text"));
        keys.put("deleteResultBelief", (p, u) -> delete(u, "resultBelief", p));
        keys.put("resultBelief", (p, u) -> new JSONObject().put("answer", beliefAnswer(u).toString()).put("routineWealth", arr(rec(u, "routineWealth"), "id", "id_belief")));
        keys.put("addRoutineWealth", this::addRoutineWealth);
        keys.put("deleteRoutineWealth", (p, u) -> rec(u, "routineWealth").removeIf(r -> r.optString("id_belief").equals(p.optString("id"))) ? "done" : "error");
        keys.put("listChallengeMagazine", (p, u) -> page(named(byCategory(articles(p.optString("type")), p), p.optString("type").equals("1") ? "challenge" : "magazine"), p, "id", "category", "image", "title", "text", "visitor", "date"));
        keys.put("listChallengeMe", this::listChallengeMe);
        keys.put("showChallengeMagazine", this::showChallenge);
        keys.put("addChallengeUser", this::addChallengeUser);
        keys.put("categoryEmphatic", (p, u) -> arr(list(cats(), "emphatic"), "id", "name"));
        keys.put("listReadyEmphatic", this::listReadyEmphatic);
        keys.put("addEmphatic", (p, u) -> { add(u, "emphatic", copy(p, "category", "title", "text", "number", "voice", "purpose").put("number_go", "0")); return "done"; });
        keys.put("showEmphatic", (p, u) -> { JSONObject r = find(rec(u, "emphatic"), p.optString("id")); return r == null ? "error" : copy(r, "id", "title", "text", "number", "number_go", "date"); });
        keys.put("listEmphatic", (p, u) -> page(named(byCategory(rec(u, "emphatic"), p), "emphatic"), p, "id", "category", "title", "text", "number", "number_go", "date"));
        keys.put("listMeditation", this::listMeditation);
        keys.put("categoryMeditation", (p, u) -> arr(list(cats(), "meditation"), "id", "name"));
        keys.put("showMeditation", this::showMeditation);
        keys.put("addMeditation", (p, u) -> ok(add(u, "meditation", copy(p, "title", "text"))));
        keys.put("listQuantum", (p, u) -> page(rec(u, "quantum"), p, "id", "title", "quantum", "date"));
        keys.put("deleteQuantum", (p, u) -> delete(u, "quantum", p));
        keys.put("showQuantum", (p, u) -> { JSONObject r = find(rec(u, "quantum"), p.optString("id")); return r == null ? "error" : copy(r, "id", "title", "quantum", "date"); });
        keys.put("addQuantum", (p, u) -> ok(add(u, "quantum", copy(p, "title", "quantum"))));
        keys.put("editQuantum", (p, u) -> edit(u, "quantum", p, "title", "quantum"));
        keys.put("listResultUser", (p, u) -> { List<JSONObject> l = new ArrayList<>(); for (JSONObject r : resultUsers(u, p)) l.add(copy(r, "id", "name", "date").put("result", copy(r, "title", "description").toString())); return page(l, p, "id", "name", "date", "result"); });
        keys.put("showResultUser", this::showResultUser);
        keys.put("listEmotional", (p, u) -> page(rec(u, "emotional"), p, "id", "type", "text", "date"));
        keys.put("historyListWheel", (p, u) -> { List<JSONObject> l = new ArrayList<>(); for (JSONObject r : rec(u, "wheel")) l.add(copy(r, "id", "date").put("answer", r.get("answer").toString())); return page(l, p, "id", "date", "answer"); });
        keys.put("showHistoryListWheel", (p, u) -> { JSONObject r = find(rec(u, "wheel"), p.optString("id")); return r == null ? "error" : new JSONObject().put("answerWheel", r.get("answer").toString()).put("dateReport", r.getString("date")); });
        keys.put("historyWheel", this::historyWheel);
        keys.put("categoryThanksgiving", (p, u) -> counted(u, "thanksCategory", "thanksgiving", "id", "name"));
        keys.put("addCategoryThanksgiving", (p, u) -> ok(add(u, "thanksCategory", copy(p, "name"))));
        keys.put("editCategoryThanksgiving", (p, u) -> edit(u, "thanksCategory", p, "name"));
        keys.put("deleteCategoryThanksgiving", (p, u) -> { rec(u, "thanksgiving").removeIf(r -> r.optString("category").equals(p.optString("id"))); return delete(u, "thanksCategory", p); });
        keys.put("addThanksgiving", (p, u) -> has(u, "thanksCategory", p.optString("category")) ? ok(add(u, "thanksgiving", copy(p, "category", "title", "text"))) : "error");
        keys.put("updateThanksgiving", (p, u) -> has(u, "thanksCategory", p.optString("category")) ? edit(u, "thanksgiving", p, "category", "title", "text") : "error");
        keys.put("listThanksgiving", (p, u) -> page(byCategory(rec(u, "thanksgiving"), p), p, "id", "category", "title", "text", "date"));
        keys.put("barrageThanksgiving", (p, u) -> new JSONObject().put("barrageThanksgiving", arr(rec(u, "barrage"), "id", "name")).put("music", url(set.getString("barrage_music"))));
        keys.put("addBarrageThanksgiving", (p, u) -> ok(add(u, "barrage", copy(p, "name"))));
        keys.put("deleteBarrageThanksgiving", (p, u) -> delete(u, "barrage", p));
        keys.put("categoryWishes", (p, u) -> counted(u, "wishCategory", "wish", "id", "name", "image"));
        keys.put("addCategoryWishes", (p, u) -> ok(add(u, "wishCategory", copy(p, "name", "image"))));
        keys.put("editCategoryWishes", (p, u) -> edit(u, "wishCategory", p, "name", "image"));
        keys.put("deleteCategoryWishes", (p, u) -> { rec(u, "wish").removeIf(r -> r.optString("category").equals(p.optString("id"))); return delete(u, "wishCategory", p); });
        keys.put("addWishes", (p, u) -> has(u, "wishCategory", p.optString("category")) ? ok(add(u, "wish", copy(p, "name", "image", "category"))) : "error");
        keys.put("editWishes", (p, u) -> has(u, "wishCategory", p.optString("category")) ? edit(u, "wish", p, "name", "image", "category") : "error");
        keys.put("listWishes", (p, u) -> { List<JSONObject> l = new ArrayList<>(); for (JSONObject r : byCategory(rec(u, "wish"), p)) { JSONObject c = find(rec(u, "wishCategory"), r.optString("category")); l.add(copy(r, "id", "name", "image", "category").put("category_name", c == null ? "" : c.getString("name"))); } return new JSONArray(l); });
        keys.put("listSuccesses", (p, u) -> page(rec(u, "successes"), p, "id", "title", "text", "image", "date"));
        keys.put("addSuccesses", (p, u) -> ok(add(u, "successes", copy(p, "title", "text", "image"))));
        keys.put("editSuccesses", (p, u) -> edit(u, "successes", p, "title", "text", "image"));
        keys.put("deleteSuccesses", (p, u) -> delete(u, "successes", p));
        keys.put("buyAbundance", (p, u) -> new JSONObject().put("budgeting", budgeting()).put("leftover", String.valueOf(buyLeft(u, p))).put("today", arr(todays(rec(u, "buy"), p), "id", "name", "image", "price")));
        keys.put("addBuyAbundance", (p, u) -> number(p, "price") > buyLeft(u, p) ? "price" : ok(add(u, "buy", copy(p, "type", "name", "price", "image"))));
        keys.put("deleteBuyAbundance", (p, u) -> delete(u, "buy", p));
        keys.put("listBuyAbundance", this::listBuyAbundance);
        keys.put("otherBudgetingAbundance", this::otherBudgeting);
        keys.put("listOtherBudgetingAbundance", this::listOtherBudgeting);
        keys.put("addOtherBudgetingAbundance", (p, u) -> otherToday(u, p) != null ? "price" : ok(add(u, "other", copy(p, "type", "text"))));
        keys.put("earnMoney", this::earnMoney);
        keys.put("wallet", (p, u) -> new JSONObject().put("totalMoney", String.valueOf(balance(u))));
        keys.put("walletSet", (p, u) -> new JSONObject().put("token", add(u, "payment", copy(p, "price", "android_ios", "which_platform").put("token", UUID.randomUUID().toString().replace("-", "")).put("status", "1")).getString("token")));
        keys.put("cafeVerify", this::cafeVerify);
        keys.put("withdrawalSet", this::withdrawal);
        keys.put("listSubscription", (p, u) -> page(rec(u, "subscription"), p, "id", "payment_price", "discount", "day", "ref_id", "status", "date"));
    }

    // Answers one POST: {"request_params":{...}} -> {"result":{"code":200,"message":...}}.
    synchronized String answer(String key, String body) {
        Object message;
        int code = 200;
        try {
            Key k = keys.get(key);
            JSONObject p = new JSONObject(body).optJSONObject("request_params");
            if (k == null || p == null) { code = 404; message = "error"; }
            else {
                JSONObject u = user(p.optString("username"));
                message = u == null && !Set.of("mainHome", "registerCode", "verifyCodeRegiter", "addError").contains(key) ? "nousername" : k.run(p, u);
            }
        } catch (Exception e) { code = 400; message = "error"; }
        try { return new JSONObject().put("result", new JSONObject().put("code", code).put("message", message)).toString(); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- start and sign-in
    Object mainHome(JSONObject p, JSONObject u) throws Exception {
        if (u != null) u.put("device", p.optString("device")).put("android_ios", p.optString("android_ios"));
        return new JSONObject().put("IDNotific", set.getString("id_notific")).put("statusUser", u == null ? "1" : u.getString("status"))
                .put("max_version", String.valueOf(set.getInt("max_version"))).put("min_version", String.valueOf(set.getInt("min_version"))).put("link", set.getString("update_link"));
    }

    Object updateTimeGrowthChart(JSONObject p, JSONObject u) throws Exception {
        for (JSONObject r : rec(u, "growth"))
            if (!r.has("end") && r.optString("type").equals(p.optString("type")) && r.optString("which_time").equals(p.optString("which_time"))) { r.put("end", now()); return "done"; }
        return "error";
    }

    Object registerCode(JSONObject p, JSONObject u) throws Exception {
        String name = p.optString("username").trim(), type = p.optString("type");
        if (!(type.equals("phone") && name.matches("09\\d{9}")) && !(type.equals("email") && name.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return "error";
        JSONObject c = codes.computeIfAbsent(name, k -> new JSONObject());
        JSONArray asks = new JSONArray();
        JSONArray old = c.optJSONArray("asks");
        for (int i = 0; old != null && i < old.length(); i++) if (now() - old.getLong(i) < set.getInt("code_window_minutes") * MINUTE) asks.put(old.getLong(i));
        if (asks.length() >= set.getInt("code_limit")) return "number";
        c.put("asks", asks.put(now())).put("code", String.valueOf(1000 + random.nextInt(9000))).put("time", now()).put("type", type);
        return "done";
    }

    Object verifyCode(JSONObject p, JSONObject u) throws Exception {
        String name = p.optString("username").trim();
        JSONObject c = codes.get(name);
        if (c == null || !c.has("code")) return "error";
        if (!c.getString("code").equals(p.optString("code").trim())) return "code";
        if (now() - c.getLong("time") > set.getInt("code_valid_minutes") * MINUTE) return "expire";
        c.remove("code");
        u = null;
        for (JSONObject x : users) if (x.getString("username").equals(name)) u = x;
        if (u == null) u = newUser(name, c.getString("type"), p.optString("referral"));
        return u.put("fmtoken", p.optString("fmtoken")).put("device", p.optString("device")).put("android_ios", p.optString("android_ios"))
                .put("which_platform", p.optString("which_platform")).getString("token");
    }

    JSONObject newUser(String name, String type, String referral) throws Exception {
        String id = id();
        String referrer = "";
        for (JSONObject x : users) if (x.getString("code").equalsIgnoreCase(referral.trim())) referrer = x.getString("id");
        JSONObject u = new JSONObject().put("id", id).put("username", name).put("type", type).put("token", UUID.randomUUID().toString().replace("-", ""))
                .put("code", "LS" + id).put("referrer", referrer).put("name", "").put("family", "").put("email", type.equals("email") ? name : "")
                .put("phone", type.equals("phone") ? name : "").put("gender", "").put("birthday", "").put("image", "").put("created", now()).put("until", now()).put("status", "1");
        users.add(u);
        for (JSONObject c : list(cats(), "thanksgiving")) rec(u, "thanksCategory").add(copy(c, "id", "name").put("created", now()));
        for (JSONObject c : list(cats(), "wishes")) rec(u, "wishCategory").add(copy(c, "id", "name", "image").put("created", now()));
        return u;
    }

    // ---- main pages
    Object home(JSONObject p, JSONObject u) throws Exception {
        JSONObject m = new JSONObject().put("date", date(now())).put("daysleft", daysleft(u)).put("banner_servat", url(set.getString("banner_servat")))
                .put("timesgot", timesgot(u)).put("slider", slider("home")).put("story", arr(list(seed, "stories"), "id", "title", "image", "link"))
                .put("image_story", url(set.getString("image_story")));
        String[][] routine = {{"roThanksgiving", "thanksgiving"}, {"roAbundance", "buy", "other"}, {"roEmphatic", "emphatic"}, {"roEmphatic2"},
                {"roPurpose", "growth:4"}, {"roPurpose2", "purpose"}, {"roMeditation", "growth:6"}, {"roMeditation2", "meditation"}, {"roSuccesses", "successes"},
                {"roWishes", "wish"}, {"roEmotional", "emotional"}, {"roQuantum1", "quantum"}, {"roQuantum2"}, {"roWealth1", "resultBelief"}, {"roWealth2", "routineWealth"}};
        for (String[] r : routine) {
            boolean done = false;
            for (int i = 1; i < r.length; i++) {
                String[] kind = r[i].split(":");
                for (JSONObject x : todays(rec(u, kind[0]), p)) done |= kind.length == 1 || x.optString("type").equals(kind[1]);
            }
            m.put(r[0], String.valueOf(done));
        }
        return m;
    }

    JSONObject hub(JSONObject u, String slider, String forumType) throws Exception {
        List<JSONObject> posts = new ArrayList<>();
        for (JSONObject f : forum) if (f.optString("type").equals(forumType) && f.optString("parent").equals("0")) posts.add(withAnswers(f));
        return new JSONObject().put("slider", slider(slider)).put("forum", arr(first(posts, 3), "id", "title", "text", "date", "name", "answer")).put("daysleft", daysleft(u));
    }

    JSONArray purposes(JSONObject u, String category) throws Exception {
        JSONArray a = new JSONArray();
        for (JSONObject r : rec(u, "purpose")) {
            if (category != null && !r.optString("category").equals(category)) continue;
            a.put(purpose(r));
        }
        return a;
    }

    // {"id","purpose":"<JSON text {title,image,category:{name},actions:{work0:{title,check},…}}>"}
    JSONObject purpose(JSONObject r) throws Exception {
        JSONObject actions = new JSONObject();
        JSONArray w = r.optJSONArray("actions");
        for (int i = 0; w != null && i < w.length(); i++) actions.put("work" + i, copy(w.getJSONObject(i), "title", "check"));
        JSONObject c = find(list(cats(), "purpose"), r.optString("category"));
        // a goal without its own picture shows its category's banner
        JSONObject text = new JSONObject().put("title", r.optString("title")).put("image", url(r.optString("image", c == null ? "" : c.getString("banner"))))
                .put("category", new JSONObject().put("name", c == null ? "" : c.getString("name"))).put("actions", actions);
        return new JSONObject().put("id", r.getString("id")).put("purpose", text.toString());
    }

    Object specialPurposeCategory(JSONObject p, JSONObject u) throws Exception {
        JSONObject c = find(list(cats(), "purpose"), p.optString("id"));
        if (c == null) return "error";
        return new JSONObject().put("category", copy(c, "banner", "name", "description")).put("purpose", purposes(u, c.getString("id")))
                .put("daysleft", daysleft(u)).put("timesgot", timesgot(u));
    }

    Object wealth(JSONObject p, JSONObject u) throws Exception {
        JSONObject m = hub(u, "wealth", "14").put("category", arr(list(cats(), "wealth"), "id", "name")).put("top_visitor", topVisitor(list(seed, "wealth")));
        List<JSONObject> answers = rec(u, "beliefAnswer");
        if (!answers.isEmpty()) m.put("answer", new JSONObject().put("id", answers.get(0).getString("id")).put("answer", beliefAnswer(u).toString()));
        return m;
    }

    // The user's latest belief test as {questionN:{test,id,sound,value}}; unanswered questions have value "0".
    JSONObject beliefAnswer(JSONObject u) throws Exception {
        List<JSONObject> answers = rec(u, "beliefAnswer");
        JSONObject values = answers.isEmpty() ? new JSONObject() : answers.get(0).optJSONObject("values");
        JSONObject a = new JSONObject();
        List<JSONObject> beliefs = list(seed, "beliefs");
        for (int i = 0; i < beliefs.size(); i++) {
            JSONObject b = beliefs.get(i);
            a.put("question" + (i + 1), copy(b, "test", "id", "sound").put("value", values == null ? "0" : values.optString(b.getString("id"), "0")));
        }
        return a;
    }

    Object showBelief(JSONObject p, JSONObject u) throws Exception {
        JSONObject item = find(list(seed, "wealth"), p.optString("id"));
        String category;
        if (item != null) { category = name("wealth", item.optString("category")); visit(item); }
        else {
            item = find(list(seed, "beliefs"), p.optString("id_belief"));
            if (item == null) return "error";
            item = new JSONObject().put("id", item.getString("id")).put("title", item.getString("test")).put("text", item.optString("text")).put("visitor", "0").put("date", date(now()));
            category = "";
        }
        List<JSONObject> results = new ArrayList<>();
        for (JSONObject r : rec(u, "resultBelief")) if (r.optString("id_belief").equals(item.getString("id"))) results.add(r);
        return copy(item, "id", "title", "text", "visitor", "date").put("name_category", category).put("link_banner", banner(item).toString()).put("resultBelief", arr(results, "id", "text", "date"));
    }

    Object addRoutineWealth(JSONObject p, JSONObject u) throws Exception {
        JSONObject b = find(list(seed, "beliefs"), p.optString("id_belief"));
        List<JSONObject> l = rec(u, "routineWealth");
        for (JSONObject r : l) if (r.optString("id_belief").equals(p.optString("id_belief"))) b = null;
        if (b == null) return "error";
        if (l.size() >= set.getInt("max_routine")) return "maxroutine";
        return ok(add(u, "routineWealth", new JSONObject().put("id_belief", b.getString("id")).put("title", b.getString("test"))));
    }

    Object learnHome(JSONObject p, JSONObject u) throws Exception {
        JSONArray cs = new JSONArray();
        for (JSONObject c : list(cats(), "learn")) {
            JSONArray main = new JSONArray();
            for (JSONObject k : list(seed, "courses"))
                if (k.optString("category").equals(c.getString("id"))) main.put(copy(k, "id", "title", "image").put("count_learn", String.valueOf(k.getJSONArray("lessons").length())));
            cs.put(copy(c, "id", "name").put("main_learn", main));
        }
        return new JSONObject().put("slider", slider("learn")).put("learn_category", cs);
    }

    Object listLearnHome(JSONObject p, JSONObject u) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject k : byCategory(list(seed, "courses"), p)) l.add(copy(k, "id", "title", "image", "date").put("category", name("learn", k.optString("category"))).put("count", String.valueOf(k.getJSONArray("lessons").length())));
        return page(l, p, "id", "title", "category", "count", "image", "date");
    }

    // A numeric type names a section's course; any other type asks for the course with id idshow.
    Object learn(JSONObject p, JSONObject u) throws Exception {
        String type = p.optString("type");
        boolean section = type.matches("\\d+");
        JSONObject course = null;
        for (JSONObject k : list(seed, "courses")) if ((section ? k.optString("section") : k.optString("id")).equals(section ? type : p.optString("idshow"))) course = k;
        if (course == null) return "error";
        boolean locked = course.optBoolean("special") && daysleftValue(u) <= 0;
        JSONArray a = new JSONArray();
        for (JSONObject l : list(course, "lessons")) {
            JSONObject x = copy(l, "id", "title", "image", "videos", "video_pdf", "minutes", "display_direction");
            if (locked) x.put("videos", "null85");
            if (a.length() == 0) x.put("daysleft", daysleft(u)).put("banner", url(course.getString("banner"))).put("description", course.getString("description"));
            a.put(x);
        }
        return a;
    }

    Object showProfile(JSONObject p, JSONObject u) throws Exception {
        boolean yearly = false;
        for (JSONObject s : rec(u, "subscription"))
            yearly |= s.optString("status").equals("2") && s.optInt("day") >= 365 && s.getLong("created") + s.optInt("day") * DAY > now();
        JSONObject r = copy(u, "image", "name", "family", "email", "phone", "gender", "birthday").put("oneyears", String.valueOf(yearly));
        for (String f : new String[]{"image", "name", "family", "email", "phone", "gender", "birthday"}) if (r.optString(f).isEmpty()) r.put(f, f.equals("gender") ? "0" : JSONObject.NULL); // unset fields come as null, an unset gender as 0 (unspecified)
        return r;
    }

    Object showListForum(JSONObject p, JSONObject u) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        String parent = p.optString("id_forum", "0");
        for (JSONObject f : forum) if (f.optString("parent").equals(parent) && (!parent.equals("0") || f.optString("type").equals(p.optString("type")))) l.add(withAnswers(f));
        return page(l, p, "id", "title", "name", "date", "text", "answer");
    }

    // A post (id_forum "0") or a reply to post id_forum, under the user's name ("null" when the profile has none).
    Object addForum(JSONObject p, JSONObject u) throws Exception {
        String parent = p.optString("id_forum", "0");
        if (!parent.equals("0") && find(forum, parent) == null) return "error";
        String name = (u.optString("name") + " " + u.optString("family")).trim();
        forum.add(0, new JSONObject().put("type", p.optString("type")).put("title", p.optString("title")).put("text", p.optString("text")).put("id", id()).put("parent", parent).put("name", name.isEmpty() ? "null" : name).put("date", date(now())));
        return "done";
    }

    // ---- challenges and magazines
    List<JSONObject> articles(String type) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : list(seed, "articles")) if (a.optString("type").equals(type)) l.add(a);
        return l;
    }

    Object listChallengeMe(JSONObject p, JSONObject u) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject j : rec(u, "challengeUser")) {
            JSONObject a = find(list(seed, "articles"), j.getString("challenge"));
            if (a != null && a.optString("type").equals(p.optString("type", "1")) && (p.optString("category", "0").equals("0") || a.optString("category").equals(p.optString("category"))))
                l.add(copy(a, "id", "image", "title", "text", "visitor", "date").put("category", name(a.optString("type").equals("1") ? "challenge" : "magazine", a.optString("category"))).put("date_user", j.getString("date")));
        }
        return page(l, p, "id", "category", "image", "title", "text", "visitor", "date", "date_user");
    }

    Object showChallenge(JSONObject p, JSONObject u) throws Exception {
        JSONObject a = find(list(seed, "articles"), p.optString("id"));
        if (a == null) return "error";
        visit(a);
        boolean joined = false;
        for (JSONObject j : rec(u, "challengeUser")) joined |= j.getString("challenge").equals(a.getString("id"));
        return copy(a, "title", "text", "visitor", "date", "active").put("name_category", name(a.optString("type").equals("1") ? "challenge" : "magazine", a.optString("category")))
                .put("link_banner", banner(a).toString()).put("active_challenge", String.valueOf(joined));
    }

    Object addChallengeUser(JSONObject p, JSONObject u) throws Exception {
        JSONObject a = find(list(seed, "articles"), p.optString("id"));
        if (a == null || !a.optString("active").equals("1")) return "error";
        for (JSONObject j : rec(u, "challengeUser")) if (j.getString("challenge").equals(a.getString("id"))) return "done";
        return ok(add(u, "challengeUser", new JSONObject().put("challenge", a.getString("id"))));
    }

    // ---- emphatic, meditation, results, wheel
    Object listReadyEmphatic(JSONObject p, JSONObject u) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject e : byCategory(list(seed, "emphatic"), p)) l.add(copy(e, "id", "category", "title", "text", "date", "number", "voice", "purpose").put("category_name", name("emphatic", e.optString("category"))));
        return page(l, p, "id", "category", "category_name", "title", "text", "date", "number", "voice", "purpose");
    }

    // Category "0" lists every meditation, a seeded category its meditations, any other id the user's own.
    Object listMeditation(JSONObject p, JSONObject u) throws Exception {
        String c = p.optString("category", "0");
        List<JSONObject> l = new ArrayList<>();
        if (c.equals("0") || find(list(cats(), "meditation"), c) != null) {
            for (JSONObject m : byCategory(list(seed, "meditations"), p)) l.add(copy(m, "id", "title", "date").put("category", name("meditation", m.optString("category"))));
        } else for (JSONObject m : rec(u, "meditation")) l.add(copy(m, "id", "title", "date").put("category", name("meditation", m.optString("category"))));
        return page(l, p, "id", "title", "category", "date");
    }

    // A seeded meditation or one of the user's own, with its category's name.
    Object showMeditation(JSONObject p, JSONObject u) throws Exception {
        JSONObject m = find(list(seed, "meditations"), p.optString("id"));
        if (m == null) m = find(rec(u, "meditation"), p.optString("id"));
        return m == null ? "error" : copy(m, "id", "title", "text", "date").put("category", name("meditation", m.optString("category")));
    }

    // Category "9000000000" asks for the user's own results (named after the user), any other the users' results in that category.
    List<JSONObject> resultUsers(JSONObject u, JSONObject p) throws Exception {
        if (!p.optString("category").equals("9000000000")) return byCategory(list(seed, "resultUsers"), p);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : rec(u, "resultUser")) l.add(new JSONObject(r.toString()).put("name", (u.getString("name") + " " + u.getString("family")).trim()));
        return l;
    }

    Object showResultUser(JSONObject p, JSONObject u) throws Exception {
        JSONObject r = find(list(seed, "resultUsers"), p.optString("id"));
        if (r == null) r = find(resultUsers(u, new JSONObject().put("category", "9000000000")), p.optString("id"));
        if (r == null) return "error";
        JSONObject result = copy(r, "title", "sound", "description");
        JSONObject b = banner(r);
        result.put("image", b.getJSONObject("image")).put("video", b.getJSONObject("video"));
        return copy(r, "date", "name").put("result", result.toString()).put("name_category", name("resultUser", r.optString("category")));
    }

    Object historyWheel(JSONObject p, JSONObject u) throws Exception {
        JSONObject r = find(rec(u, "wheel"), p.optString("id"));
        if (r == null) return "error";
        JSONObject m = new JSONObject(), answer = r.getJSONObject("answer");
        List<JSONObject> parts = list(seed, "wheel");
        for (int k = 0; k < parts.size(); k++) {
            JSONObject qs = new JSONObject(), given = answer.optJSONObject("part" + (k + 1));
            JSONArray tests = parts.get(k).getJSONArray("questions");
            for (int i = 0; i < tests.length(); i++) {
                JSONObject g = given == null ? null : given.optJSONObject("question" + (i + 1));
                qs.put("question" + (i + 1), new JSONObject().put("test", tests.getString(i)).put("answer", g == null ? "0" : g.optString("answer", "0")));
            }
            m.put("category" + (k + 1), new JSONObject().put("name", parts.get(k).getString("name")).put("questionWheel", qs));
        }
        return m;
    }

    // ---- abundance budgets and money
    JSONObject budgeting() throws Exception { return set.getJSONObject("budgeting"); }

    long buyLeft(JSONObject u, JSONObject p) throws Exception {
        long left = Math.round(number(budgeting(), "price") * number(budgeting(), "buy") / 100);
        for (JSONObject b : todays(rec(u, "buy"), p)) left -= (long) number(b, "price");
        return left;
    }

    JSONObject otherToday(JSONObject u, JSONObject p) throws Exception {
        for (JSONObject r : todays(rec(u, "other"), p)) if (r.optString("type").equals(p.optString("type"))) return r;
        return null;
    }

    Object otherBudgeting(JSONObject p, JSONObject u) throws Exception {
        JSONObject t = otherToday(u, p);
        long budget = Math.round(number(budgeting(), "price") * number(budgeting(), p.optString("type").equals("1") ? "investment" : "forgiveness") / 100);
        int days = 0;
        for (JSONObject r : rec(u, "other")) if (r.optString("type").equals(p.optString("type"))) days++;
        // "leftover" is shown as the total so far: the day's budget for each day a purpose was written
        return new JSONObject().put("budgeting", budgeting()).put("text", t == null ? "null" : t.getString("text")).put("leftover", String.valueOf(budget * days));
    }

    Object listOtherBudgeting(JSONObject p, JSONObject u) throws Exception {
        String from = p.optString("startdate", "0"), to = p.optString("enddate", "0");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject b : rec(u, "other")) {
            String d = b.getString("date").substring(0, 10);
            if (b.optString("type").equals(p.optString("type")) && (from.equals("0") || d.compareTo(from) >= 0) && (to.equals("0") || d.compareTo(to) <= 0)) l.add(b);
        }
        return page(l, p, "id", "text", "date");
    }

    Object listBuyAbundance(JSONObject p, JSONObject u) throws Exception {
        String from = p.optString("startdate", "0"), to = p.optString("enddate", "0");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject b : rec(u, "buy")) {
            String d = b.getString("date").substring(0, 10);
            if ((from.equals("0") || d.compareTo(from) >= 0) && (to.equals("0") || d.compareTo(to) <= 0)) l.add(b);
        }
        return page(l, p, "id", "name", "type", "price", "image", "date");
    }

    long earned(JSONObject u) throws Exception {
        double sum = 0;
        for (JSONObject x : users)
            if (x.getString("referrer").equals(u.getString("id")))
                for (JSONObject s : rec(x, "subscription")) if (s.optString("status").equals("2")) sum += number(s, "payment_price");
        return Math.round(sum * set.getInt("referral_percent") / 100);
    }

    Object earnMoney(JSONObject p, JSONObject u) throws Exception {
        JSONArray invited = new JSONArray();
        for (JSONObject x : users) if (x.getString("referrer").equals(u.getString("id"))) invited.put(unset(copy(x, "name", "family", "image")).put("date", date(x.getLong("created"))));
        String by = "null";
        for (JSONObject x : users) if (x.getString("id").equals(u.getString("referrer"))) by = (x.getString("name") + " " + x.getString("family")).trim().isEmpty() ? x.getString("code") : (x.getString("name") + " " + x.getString("family")).trim();
        return new JSONObject().put("codeUser", u.getString("code")).put("countUser", String.valueOf(invited.length())).put("nameReferral", by)
                .put("earnReferral", String.valueOf(earned(u))).put("listUser", invited);
    }

    // A Bazaar purchase of the user's open payment (its walletSet token is the developer payload), confirmed by the store, pays that payment.
    Object cafeVerify(JSONObject p, JSONObject u) throws Exception {
        for (JSONObject r : rec(u, "payment"))
            if (r.optString("token").equals(p.optString("developerpayload")) && r.optString("status").equals("1")
                    && com.poolakey.core.Poolakey.store.sold(p.optString("tokenid"), p.optString("developerpayload"))) {
                r.put("status", "2").put("ref_id", p.optString("tokenid"));
                return "yespurchases";
            }
        return "notpurchases";
    }

    // Profile fields the user never filled in are null, as the server's database gives them.
    static JSONObject unset(JSONObject o) throws Exception {
        for (String k : new ArrayList<>(o.keySet())) if (o.get(k).equals("")) o.put(k, JSONObject.NULL);
        return o;
    }

    // What referrals earned, less the withdrawals asked.
    long balance(JSONObject u) throws Exception {
        long balance = earned(u);
        for (JSONObject w : rec(u, "withdrawal")) balance -= (long) number(w, "price");
        return balance;
    }

    Object withdrawal(JSONObject p, JSONObject u) throws Exception {
        double price = number(p, "price");
        long balance = balance(u);
        if (price < set.getInt("withdraw_min")) return "minprice";
        if (price > balance) return "maxprice";
        return ok(add(u, "withdrawal", copy(p, "price", "bank").put("status", "1")));
    }

    // ---- state helpers
    long now() { return System.currentTimeMillis() + clockShift; }
    String id() { return String.valueOf(nextId++); }
    static String ok(Object ignored) { return "done"; }

    JSONObject user(String token) throws Exception {
        for (JSONObject u : users) if (u.getString("token").equals(token)) return u;
        return null;
    }

    List<JSONObject> rec(JSONObject u, String kind) throws Exception {
        return recs.computeIfAbsent(u.getString("id"), k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    JSONObject add(JSONObject u, String kind, JSONObject r) throws Exception {
        rec(u, kind).add(0, r.put("id", id()).put("created", now()).put("date", date(now())));
        return r;
    }

    Object edit(JSONObject u, String kind, JSONObject p, String... fields) throws Exception {
        JSONObject r = find(rec(u, kind), p.optString("id"));
        if (r == null) return "error";
        for (String f : fields) r.put(f, p.opt(f));
        return "done";
    }

    Object delete(JSONObject u, String kind, JSONObject p) throws Exception {
        return rec(u, kind).removeIf(r -> r.optString("id").equals(p.optString("id"))) ? "done" : "error";
    }

    boolean has(JSONObject u, String kind, String id) throws Exception { return find(rec(u, kind), id) != null; }

    JSONArray counted(JSONObject u, String kind, String items, String... names) throws Exception {
        JSONArray a = new JSONArray();
        for (JSONObject c : rec(u, kind)) {
            int n = 0;
            for (JSONObject r : rec(u, items)) if (r.optString("category").equals(c.getString("id"))) n++;
            a.put(copy(c, names).put("count", String.valueOf(n)));
        }
        return a;
    }

    double daysleftValue(JSONObject u) throws Exception { return (u.getLong("until") - now()) / (double) DAY; }
    String daysleft(JSONObject u) throws Exception { double d = daysleftValue(u); return d > 0 ? String.valueOf(Math.round(d * 100) / 100.0) : "0"; }
    String timesgot(JSONObject u) throws Exception { return String.valueOf(now() < u.getLong("created") + set.getInt("trial_days") * DAY); }

    static String date(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    // Records made on the user's local day; "time" is the device's offset from UTC in hours.
    List<JSONObject> todays(List<JSONObject> l, JSONObject p) throws Exception {
        long shift = Math.round(p.optDouble("time", 0) * 3600000);
        String day = date(now() + shift).substring(0, 10);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : l) if (r.has("created") && date(r.getLong("created") + shift).startsWith(day)) out.add(r);
        return out;
    }

    // ---- content helpers
    JSONObject cats() throws Exception { return seed.getJSONObject("categories"); }

    static List<JSONObject> list(JSONObject o, String name) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = o.optJSONArray(name);
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    static <T> List<T> first(List<T> l, int n) { return l.subList(0, Math.min(n, l.size())); }

    static JSONObject find(List<JSONObject> l, String id) {
        for (JSONObject r : l) if (r.optString("id").equals(id)) return r;
        return null;
    }

    List<JSONObject> byCategory(List<JSONObject> l, JSONObject p) {
        String c = p.optString("category", "0");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : l) if (c.equals("0") || r.optString("category").equals(c)) out.add(r);
        return out;
    }

    // Copies of the items with the category id replaced by its name.
    List<JSONObject> named(List<JSONObject> l, String kind) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : l) out.add(new JSONObject(r.toString()).put("category", name(kind, r.optString("category"))));
        return out;
    }

    String name(String kind, String id) throws Exception {
        JSONObject c = find(list(cats(), kind), id);
        return c == null ? "" : c.getString("name");
    }

    String url(String s) { return s.startsWith("img/") || s.startsWith("media/") || s.startsWith("upload/") ? base + s : s; }

    JSONObject copy(JSONObject r, String... names) throws Exception {
        JSONObject o = new JSONObject();
        for (String n : names) { Object v = r.opt(n); if (v != null) o.put(n, v instanceof String ? url((String) v) : v); }
        return o;
    }

    JSONArray arr(List<JSONObject> l, String... names) throws Exception {
        JSONArray a = new JSONArray();
        for (JSONObject r : l) a.put(copy(r, names));
        return a;
    }

    JSONArray page(List<JSONObject> l, JSONObject p, String... names) throws Exception {
        int size = set.getInt("page_size"), page = (int) number(p, "page");
        String last = String.valueOf(Math.max(0, (l.size() - 1) / size));
        JSONArray a = new JSONArray();
        for (int i = page * size; i < Math.min(l.size(), (page + 1) * size); i++) a.put(copy(l.get(i), names).put("lastPage", last));
        return a;
    }

    static double number(JSONObject o, String k) {
        try { return Double.parseDouble(o.optString(k, "0").replace(",", "").trim()); } catch (NumberFormatException e) { return 0; }
    }

    JSONArray slider(String name) throws Exception { return arr(list(seed.getJSONObject("sliders"), name), "image", "link", "go_type"); }

    JSONArray topVisitor(List<JSONObject> l) throws Exception {
        List<JSONObject> s = new ArrayList<>(l);
        s.sort((a, b) -> Double.compare(number(b, "visitor"), number(a, "visitor")));
        return arr(first(s, 5), "id", "image", "title", "date");
    }

    void visit(JSONObject item) throws Exception { item.put("visitor", String.valueOf((long) number(item, "visitor") + 1)); }

    JSONObject withAnswers(JSONObject post) throws Exception {
        int n = 0;
        for (JSONObject f : forum) if (f.optString("parent").equals(post.getString("id"))) n++;
        return new JSONObject(post.toString()).put("answer", String.valueOf(n));
    }

    // {"image":{"link1":…},"video":{"link1":…}} from the item's images and videos lists.
    JSONObject banner(JSONObject item) throws Exception {
        JSONObject b = new JSONObject();
        for (String kind : new String[]{"image", "video"}) {
            JSONObject links = new JSONObject();
            JSONArray a = item.optJSONArray(kind + "s");
            for (int i = 0; a != null && i < a.length(); i++) links.put("link" + (i + 1), url(a.getString(i)));
            b.put(kind, links);
        }
        return b;
    }
}
