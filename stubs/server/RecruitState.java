// Server replacement (stand-in for the app's HTTPS server, which can't be had): the data and the
// rules behind every endpoint. Seeded from seed.json; everything written is kept in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RecruitState {

    /** A failure the HTTP layer answers with its status and a JSON error body. */
    public static final class ApiError extends RuntimeException {
        public final int status;

        public ApiError(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    /** A file received in a multipart request. */
    public static final class Upload {
        public final String id;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        public Upload(String id, String fileName, String contentType, byte[] data) {
            this.id = id;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static final class Token {
        final String login;
        final long expiresAt;

        Token(String login, long expiresAt) {
            this.login = login;
            this.expiresAt = expiresAt;
        }
    }

    private final JsonObject seed;
    private final long accessTokenSeconds;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> magicCodes = new HashMap<>();
    private final Map<String, String> ssoCodes = new HashMap<>();
    private final Map<String, Integer> refreshCount = new HashMap<>();

    /** Stored by the app: applications (candidates), prospects, uploads and sent messages. */
    public final List<JsonObject> candidates = new ArrayList<>();
    public final List<JsonObject> prospects = new ArrayList<>();
    public final List<JsonObject> attachments = new ArrayList<>();
    public final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();

    public RecruitState(String seedJson) {
        this.seed = JsonParser.parseString(seedJson).getAsJsonObject();
        this.accessTokenSeconds = seed.get("accessTokenSeconds").getAsLong();
    }

    // ---- clients, users and tokens ----

    private void checkClient(String clientId, String clientSecret, boolean needSecret) {
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("clientId").getAsString().equals(clientId)
                    && (!needSecret || c.get("clientSecret").getAsString().equals(clientSecret))) {
                return;
            }
        }
        throw new ApiError(401, "invalid_client");
    }

    private JsonObject findUser(String login) {
        if (login == null) {
            return null;
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("email").getAsString().equalsIgnoreCase(login.trim())) {
                return u;
            }
        }
        return null;
    }

    private static boolean hasMethod(JsonObject user, String method) {
        for (JsonElement m : user.getAsJsonArray("loginMethods")) {
            if (m.getAsString().equals(method)) {
                return true;
            }
        }
        return false;
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private synchronized JsonObject issueTokens(JsonObject user) {
        String login = user.get("email").getAsString();
        String access = newSecret();
        String refresh = newSecret();
        accessTokens.put(access, new Token(login, System.currentTimeMillis() + accessTokenSeconds * 1000));
        refreshTokens.put(refresh, login);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access);
        body.addProperty("refresh_token", refresh);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", accessTokenSeconds);
        return body;
    }

    /** POST oauth/grant-types: the login methods of a login, with the SSO page for web_sso. */
    public synchronized JsonArray grantTypes(String login, String clientId, String baseUrl) {
        checkClient(clientId, null, false);
        JsonObject user = findUser(login);
        if (user == null) {
            throw new ApiError(404, "unknown_login");
        }
        JsonArray out = new JsonArray();
        for (JsonElement m : user.getAsJsonArray("loginMethods")) {
            JsonObject g = new JsonObject();
            g.addProperty("grant_name", m.getAsString());
            if (m.getAsString().equals("web_sso")) {
                g.addProperty("web_sso_url", baseUrl + "/account/sign-in?login=" + user.get("email").getAsString());
            }
            out.add(g);
        }
        return out;
    }

    /** POST oauth/magic-code-requests: a new six-digit code, sent to the login as a message. */
    public synchronized void requestMagicCode(String login, String clientId) {
        checkClient(clientId, null, false);
        JsonObject user = findUser(login);
        if (user == null || !hasMethod(user, "magic_code")) {
            throw new ApiError(404, "unknown_login");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        magicCodes.put(user.get("email").getAsString(), code);
        addMessage(user.get("email").getAsString(), "magic_code", code);
    }

    /** The SSO sign-in page: an SSO code for the login, which the app trades for a token. */
    public synchronized String signInSso(String login) {
        JsonObject user = findUser(login);
        if (user == null || !hasMethod(user, "web_sso")) {
            throw new ApiError(404, "unknown_login");
        }
        // Base64 of 16 random bytes, with its "==" padding, as the sign-in page's cookie carries it.
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String code = java.util.Base64.getEncoder().encodeToString(bytes);
        ssoCodes.put(code, user.get("email").getAsString());
        return code;
    }

    /** POST sign-in/reset-password: a reset link goes to a known login; unknown logins learn nothing. */
    public synchronized void resetPassword(String login) {
        JsonObject user = findUser(login);
        if (user != null && hasMethod(user, "password")) {
            addMessage(user.get("email").getAsString(), "reset_password", "reset-" + newSecret());
        }
    }

    /** POST oauth/token for the grants password (or web-sso code), magic_code and refresh_token. */
    public synchronized JsonObject token(Map<String, String> form) {
        checkClient(form.get("client_id"), form.get("client_secret"), true);
        String grant = String.valueOf(form.get("grant_type"));
        switch (grant) {
            case "password": {
                if ("web-sso".equals(form.get("username"))) {
                    String login = ssoCodes.remove(String.valueOf(form.get("password")));
                    if (login == null) {
                        throw new ApiError(401, "invalid_grant");
                    }
                    return issueTokens(findUser(login));
                }
                JsonObject user = findUser(form.get("username"));
                if (user == null || !hasMethod(user, "password") || user.get("password").isJsonNull()
                        || !user.get("password").getAsString().equals(form.get("password"))) {
                    throw new ApiError(401, "invalid_grant");
                }
                return issueTokens(user);
            }
            case "magic_code": {
                JsonObject user = findUser(form.get("username"));
                if (user == null) {
                    throw new ApiError(401, "invalid_grant");
                }
                String login = user.get("email").getAsString();
                String code = magicCodes.get(login);
                if (code == null || !code.equals(form.get("magic_code"))) {
                    throw new ApiError(401, "invalid_grant");
                }
                magicCodes.remove(login);
                return issueTokens(user);
            }
            case "refresh_token": {
                // A refresh token is good for one refresh; the answer carries the next one.
                String login = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
                if (login == null) {
                    throw new ApiError(401, "invalid_grant");
                }
                refreshCount.merge(login, 1, Integer::sum);
                return issueTokens(findUser(login));
            }
            default:
                throw new ApiError(400, "unsupported_grant_type");
        }
    }

    /** The user a bearer header stands for; 401 for a missing, unknown or expired token. */
    public synchronized JsonObject authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new ApiError(401, "unauthorized");
        }
        Token token = accessTokens.get(authorization.substring("Bearer ".length()).trim());
        if (token == null || token.expiresAt <= System.currentTimeMillis()) {
            throw new ApiError(401, "invalid_token");
        }
        return findUser(token.login);
    }

    /** POST oauth/logout: the access token stops working. */
    public synchronized void logout(String authorization) {
        authenticate(authorization);
        accessTokens.remove(authorization.substring("Bearer ".length()).trim());
    }

    /** Lets an access token run out now (for tests of the refresh path). */
    public synchronized void expireAccessToken(String accessToken) {
        Token token = accessTokens.get(accessToken);
        if (token != null) {
            accessTokens.put(accessToken, new Token(token.login, System.currentTimeMillis() - 1));
        }
    }

    /** How often a login's refresh token was traded for new tokens. */
    public synchronized int refreshCount(String login) {
        return refreshCount.getOrDefault(login, 0);
    }

    /** The last message of a kind sent to a login (magic code, reset link), or null. */
    public synchronized String lastMessage(String to, String kind) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            if (m.get("to").getAsString().equalsIgnoreCase(to) && m.get("kind").getAsString().equals(kind)) {
                return m.get("text").getAsString();
            }
        }
        return null;
    }

    private void addMessage(String to, String kind, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("kind", kind);
        m.addProperty("text", text);
        m.addProperty("sentAt", System.currentTimeMillis());
        messages.add(m);
    }

    // ---- the session and flags ----

    /** GET ping: the server version, the calling app as the User-Agent names it, and the user. */
    public synchronized JsonObject ping(JsonObject user, String userAgent) {
        JsonObject body = new JsonObject();
        body.addProperty("serverVersion", seed.get("serverVersion").getAsString());
        JsonObject agent = new JsonObject();
        Matcher m = Pattern.compile("^(.+)/([0-9][^/ ]*)$").matcher(userAgent == null ? "" : userAgent);
        agent.addProperty("valid", m.matches());
        agent.addProperty("name", m.matches() ? m.group(1) : userAgent);
        agent.addProperty("version", m.matches() ? m.group(2) : null);
        body.add("agent", agent);
        JsonObject u = new JsonObject();
        for (String key : new String[] {"accountState", "lastName", "image", "firstName", "id", "email"}) {
            u.add(key, user.get(key));
        }
        u.add("roles", user.get("roles"));
        u.addProperty("externalId", user.get("tenant").getAsString());
        u.addProperty("clientId", seed.getAsJsonArray("clients").get(0).getAsJsonObject().get("clientId").getAsString());
        u.add("accessAllowed", user.get("accessAllowed"));
        u.addProperty("companyName", tenant(user).get("companyName").getAsString());
        body.add("user", u);
        return body;
    }

    private JsonObject tenant(JsonObject user) {
        for (JsonElement e : seed.getAsJsonArray("tenants")) {
            if (e.getAsJsonObject().get("externalId").getAsString().equals(user.get("tenant").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(500, "no_tenant");
    }

    /** GET user/featureFlags: the user's features. */
    public synchronized JsonObject userFeatures(JsonObject user) {
        JsonObject body = new JsonObject();
        body.add("features", user.get("features").deepCopy());
        return body;
    }

    /** GET app/featureFlags/android/{application}/{versionCode}: enabled = known since that version. */
    public synchronized JsonObject appFeatures(String application, int versionCode) {
        JsonArray all = new JsonArray();
        JsonArray enabled = new JsonArray();
        JsonArray versions = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("appFeatureFlags")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("application").getAsString().equals(application)) {
                continue;
            }
            all.add(f.get("feature").getAsString());
            if (versionCode >= f.get("minVersionCode").getAsInt()) {
                enabled.add(f.get("feature").getAsString());
                JsonObject v = new JsonObject();
                v.add("page", f.get("page"));
                v.add("type", f.get("type"));
                versions.add(v);
            }
        }
        if (all.size() == 0) {
            throw new ApiError(404, "unknown_application");
        }
        JsonObject body = new JsonObject();
        body.add("allFeatures", all);
        body.add("enabledFeatures", enabled);
        body.add("featureVersions", versions);
        return body;
    }

    // ---- tenant data: brands, sources, jobs, communities ----

    private List<JsonObject> ofTenant(String kind, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("tenant").getAsString().equals(user.get("tenant").getAsString())) {
                JsonObject copy = o.deepCopy();
                copy.remove("tenant");
                out.add(copy);
            }
        }
        return out;
    }

    public synchronized JsonArray brands(JsonObject user) {
        return gson.toJsonTree(ofTenant("brands", user)).getAsJsonArray();
    }

    public synchronized JsonObject sources(JsonObject user) {
        JsonObject body = new JsonObject();
        body.add("sources", gson.toJsonTree(ofTenant("sources", user)));
        return body;
    }

    private static boolean contains(JsonObject o, String key, String part) {
        return o.has(key) && !o.get(key).isJsonNull()
                && o.get(key).getAsString().toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /**
     * GET jobs/active: the tenant's active jobs whose name holds the query; a scope other than
     * empty or "all" keeps the jobs whose location holds it.
     */
    public synchronized JsonObject activeJobs(JsonObject user, String scope, String query) {
        JsonArray results = new JsonArray();
        for (JsonObject job : ofTenant("jobs", user)) {
            if (!job.get("active").getAsBoolean()) {
                continue;
            }
            if (query != null && !query.isEmpty() && !contains(job, "name", query)) {
                continue;
            }
            if (scope != null && !scope.isEmpty() && !scope.equals("all") && !contains(job, "location", scope)) {
                continue;
            }
            JsonObject r = new JsonObject();
            for (String key : new String[] {"externalId", "name", "location", "vacancyHashCode", "state", "active",
                    "posted", "counts", "identifier", "modifiedDate"}) {
                r.add(key, job.get(key));
            }
            JsonArray ads = new JsonArray();
            for (JsonElement a : job.getAsJsonArray("ads")) {
                JsonObject ad = a.getAsJsonObject().deepCopy();
                ad.remove("sections");
                ad.remove("privacyPolicyUrl");
                ads.add(ad);
            }
            r.add("velviVel", ads);
            results.add(r);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        body.addProperty("totalFound", results.size());
        return body;
    }

    /** GET jobs/{jobId}/details/{jobAdUuid}: the job with the one ad. */
    public synchronized JsonObject jobDetails(JsonObject user, String jobId, String adUuid) {
        for (JsonObject job : ofTenant("jobs", user)) {
            if (!job.get("id").getAsString().equals(jobId)) {
                continue;
            }
            for (JsonElement a : job.getAsJsonArray("ads")) {
                JsonObject ad = a.getAsJsonObject();
                if (!ad.get("uuid").getAsString().equals(adUuid)) {
                    continue;
                }
                JsonObject body = new JsonObject();
                body.add("jobExternalId", job.get("externalId"));
                body.add("id", job.get("id"));
                body.add("title", ad.get("job_title"));
                body.add("location", job.get("jobLocation"));
                body.add("typeOfEmployment", job.get("typeOfEmployment"));
                body.add("experienceLevel", job.get("experienceLevel"));
                JsonObject jobAd = new JsonObject();
                jobAd.add("uuid", ad.get("uuid"));
                jobAd.add("title", ad.get("job_title"));
                jobAd.add("sections", ad.get("sections"));
                jobAd.add("language", ad.get("language_id"));
                jobAd.add("privacyPolicyUrl", ad.get("privacyPolicyUrl"));
                body.add("jobAd", jobAd);
                body.add("applyOnWebUrl", job.get("applyOnWebUrl"));
                return body;
            }
        }
        throw new ApiError(404, "job_not_found");
    }

    public synchronized JsonObject communities(JsonObject user) {
        JsonObject body = new JsonObject();
        body.add("items", gson.toJsonTree(ofTenant("communities", user)));
        return body;
    }

    private JsonObject form(JsonObject user, String formId) {
        for (JsonObject community : ofTenant("communities", user)) {
            for (JsonElement f : community.getAsJsonArray("forms")) {
                if (f.getAsJsonObject().get("id").getAsString().equals(formId)) {
                    return f.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "form_not_found");
    }

    // ---- countries and locations ----

    /** GET api/1/countries: the country names in a language (English when the language is unknown). */
    public synchronized JsonArray countries(String language) {
        JsonObject all = seed.getAsJsonObject("countries");
        String lang = language != null && all.has(language) ? language : "en";
        return all.getAsJsonArray(lang).deepCopy();
    }

    /** GET api/1/locations: the places whose city, region or country starts with the query. */
    public synchronized JsonArray locations(String q) {
        JsonArray out = new JsonArray();
        String query = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        for (JsonElement e : seed.getAsJsonArray("locations")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            boolean match = query.isEmpty();
            for (String key : new String[] {"city", "region", "country"}) {
                match |= l.get(key).getAsString().toLowerCase(Locale.ROOT).startsWith(query);
            }
            if (match) {
                String text = l.get("city").getAsString() + ", " + l.get("region").getAsString() + ", "
                        + l.get("country").getAsString();
                l.addProperty("text", text);
                l.addProperty("displayString", text);
                out.add(l);
            }
        }
        return out;
    }

    // ---- candidates, prospects, attachments ----

    /** POST applications: stores the candidate as an application to a job of the tenant. */
    public synchronized JsonObject submitApplication(JsonObject user, Map<String, String> query, JsonObject candidate) {
        boolean known = false;
        for (JsonObject job : ofTenant("jobs", user)) {
            known |= job.get("externalId").getAsString().equals(query.get("jobExternalId"));
        }
        if (!known) {
            throw new ApiError(404, "job_not_found");
        }
        JsonObject stored = candidate.deepCopy();
        String id = UUID.randomUUID().toString();
        stored.addProperty("_id", id);
        stored.addProperty("hashCodeUUID", UUID.randomUUID().toString());
        stored.addProperty("tenant", user.get("tenant").getAsString());
        stored.addProperty("jobExternalId", query.get("jobExternalId"));
        stored.addProperty("sourceId", query.get("sourceId"));
        stored.addProperty("sourceTypeId", query.get("sourceTypeId"));
        stored.addProperty("consentGiven", Boolean.parseBoolean(query.get("consentGiven")));
        stored.addProperty("createdBy", user.get("id").getAsString());
        stored.add("attachments", new JsonArray());
        candidates.add(stored);
        return application(stored);
    }

    private JsonObject application(JsonObject stored) {
        JsonObject body = new JsonObject();
        JsonObject copy = stored.deepCopy();
        for (String key : new String[] {"tenant", "jobExternalId", "sourceId", "sourceTypeId", "consentGiven", "createdBy"}) {
            copy.remove(key);
        }
        body.add("candidateCarbonCopy", copy);
        body.addProperty("profileUUID", stored.get("hashCodeUUID").getAsString());
        body.addProperty("_id", stored.get("_id").getAsString());
        body.addProperty("hashCodeUUID", stored.get("hashCodeUUID").getAsString());
        return body;
    }

    private JsonObject candidate(JsonObject user, String id) {
        for (JsonObject c : candidates) {
            if ((c.get("_id").getAsString().equals(id) || c.get("hashCodeUUID").getAsString().equals(id))
                    && c.get("tenant").getAsString().equals(user.get("tenant").getAsString())) {
                return c;
            }
        }
        throw new ApiError(404, "application_not_found");
    }

    /** POST api/2/applications/{uuid}/attachments: one file added to the application. */
    public synchronized JsonObject addAttachment(JsonObject user, String uuid, String type, String fileName, Upload file) {
        JsonObject c = candidate(user, uuid);
        JsonObject a = new JsonObject();
        a.addProperty("id", file.id);
        a.addProperty("originalName", fileName != null ? fileName : file.fileName);
        a.addProperty("path", "/attachments/" + file.id);
        a.addProperty("metadataId", UUID.randomUUID().toString());
        a.addProperty("scanningStatus", "CLEAN");
        a.addProperty("attachmentType", type != null ? type : "GENERIC_FILE");
        a.addProperty("description", "");
        a.addProperty("contentType", file.contentType);
        c.getAsJsonArray("attachments").add(a);
        JsonObject record = a.deepCopy();
        record.addProperty("owner", c.get("_id").getAsString());
        record.addProperty("size", file.data.length);
        attachments.add(record);
        uploads.put(file.id, file);
        return application(c);
    }

    /** POST application/{id}/messages/thanks_for_applying: the thank-you mail to the candidate. */
    public synchronized JsonObject thankYou(JsonObject user, String id, JsonObject request) {
        JsonObject c = candidate(user, id);
        String text = "Hi " + request.get("firstName").getAsString() + ", thank you for applying for "
                + request.get("jobTitle").getAsString() + " at " + request.get("brandName").getAsString() + ". "
                + request.get("jobAdUrl").getAsString();
        if (c.has("email") && !c.get("email").isJsonNull()) {
            addMessage(c.get("email").getAsString(), "thanks_for_applying", text);
        }
        if (request.has("copyMe") && request.get("copyMe").getAsBoolean()) {
            addMessage(user.get("email").getAsString(), "thanks_for_applying", text);
        }
        return application(c);
    }

    /** POST candidate/parse: the contact details read from the CV's text. */
    public synchronized JsonObject parseCandidate(Upload file) {
        JsonObject out = new JsonObject();
        parseInto(new String(file.data, StandardCharsets.ISO_8859_1), out, "phone");
        return out;
    }

    /** POST api/1/form/{formId}/upload: keeps the file for the form; the id names it later. */
    public synchronized JsonObject uploadProspectResume(JsonObject user, String formId, Upload file) {
        form(user, formId);
        uploads.put(file.id, file);
        JsonObject record = new JsonObject();
        record.addProperty("id", file.id);
        record.addProperty("owner", formId);
        record.addProperty("originalName", file.fileName);
        record.addProperty("contentType", file.contentType);
        record.addProperty("size", file.data.length);
        attachments.add(record);
        JsonObject body = new JsonObject();
        body.addProperty("id", file.id);
        return body;
    }

    /** POST api/1/form/{formId}/parse/{resumeFieldId}: parses the file uploaded under that id. */
    public synchronized JsonObject parseProspectResume(JsonObject user, String formId, String fileId) {
        form(user, formId);
        Upload file = uploads.get(fileId);
        JsonObject body = new JsonObject();
        JsonObject parsed = new JsonObject();
        if (file == null) {
            body.addProperty("errorCode", "FILE_NOT_FOUND");
        } else {
            parseInto(new String(file.data, StandardCharsets.ISO_8859_1), parsed, "phoneNumber");
            parsed.addProperty("resumeFileId", fileId);
        }
        body.add("parsedResume", parsed);
        body.addProperty("maintenance", false);
        return body;
    }

    /** POST api/1/form/{formId}/add-prospect: the prospect joins the form's community. */
    public synchronized JsonObject addProspect(JsonObject user, String formId, JsonObject prospect) {
        JsonObject form = form(user, formId);
        for (JsonElement f : form.getAsJsonArray("personalInformationFields")) {
            JsonObject field = f.getAsJsonObject();
            String id = field.get("id").getAsString();
            boolean mandatory = field.has("mandatory") && !field.get("mandatory").isJsonNull()
                    && field.get("mandatory").getAsBoolean();
            if (mandatory && !id.equals("resume") && (!prospect.has(id) || prospect.get(id).isJsonNull()
                    || prospect.get(id).toString().equals("\"\""))) {
                throw new ApiError(422, "missing_" + id);
            }
        }
        String email = prospect.has("email") && !prospect.get("email").isJsonNull() ? prospect.get("email").getAsString() : null;
        for (JsonObject held : prospects) {
            // the same prospect sent again (the chain's update step): update the record, no second welcome
            if (email != null && held.get("formId").getAsString().equals(formId) && held.has("email")
                    && !held.get("email").isJsonNull() && held.get("email").getAsString().equalsIgnoreCase(email)) {
                for (Map.Entry<String, JsonElement> e : prospect.entrySet()) {
                    held.add(e.getKey(), e.getValue().deepCopy());
                }
                JsonObject body = new JsonObject();
                body.addProperty("profileId", held.get("profileId").getAsString());
                body.addProperty("communityApplicationId", held.get("communityApplicationId").getAsString());
                return body;
            }
        }
        JsonObject stored = prospect.deepCopy();
        String profileId = UUID.randomUUID().toString();
        String applicationId = UUID.randomUUID().toString();
        stored.addProperty("profileId", profileId);
        stored.addProperty("communityApplicationId", applicationId);
        stored.addProperty("formId", formId);
        stored.addProperty("tenant", user.get("tenant").getAsString());
        prospects.add(stored);
        if (form.get("sendWelcomeMessage").getAsBoolean() && email != null) {
            addMessage(email, "welcome", "Welcome to " + form.get("name").getAsString());
        }
        JsonObject body = new JsonObject();
        body.addProperty("profileId", profileId);
        body.addProperty("communityApplicationId", applicationId);
        return body;
    }

    private static void parseInto(String text, JsonObject out, String phoneKey) {
        Matcher email = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matcher(text);
        if (email.find()) {
            out.addProperty("email", email.group());
        }
        Matcher phone = Pattern.compile("\\+?[0-9][0-9 ()-]{6,}[0-9]").matcher(text);
        if (phone.find()) {
            out.addProperty(phoneKey, phone.group().replaceAll("[ ()-]", ""));
        }
        Matcher name = Pattern.compile("(?m)^\\s*([A-Z][a-z]+) ([A-Z][a-z]+)\\s*$").matcher(text);
        if (name.find()) {
            out.addProperty("firstName", name.group(1));
            out.addProperty("lastName", name.group(2));
        }
    }
}
