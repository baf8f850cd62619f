/*
 * Stores and loads a consent record and tells registered callbacks about the result. saveConsent
 * parses the JSON string and hands it to persistConsent, which writes each meta entry under its
 * own key, the key list under CMP_METALIST and the full consent JSON under CMP_CONSENT_ID, then
 * posts callbacks. open and persistConsent share the static flags vg.a_2.a and vg.a_2.b: open sets
 * a, and persistConsent picks its callbacks by it and then clears both. Callbacks are posted to
 * the main looper and need the static callbacks field that the constructor sets.
 */
package consent.cmp3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.m_2;

import bg.n_2;

import kotlin.Unit;

import fd.k_2;
import fd.o_2;

import fg.v_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.consentmanager.sdk.common.callbacks.OnCloseCallback;
import net.consentmanager.sdk.consentlayer.model.CmpConsent;
import net.consentmanager.sdk.consentlayer.repository.CmpRepository;

import q0.e_2;

public final class ConsentService implements ConsentApi {

    public final Context context;
    public final m_2 prefs;
    /**
     * Static, so the last constructed service sets it for every task; tasks only check it is
     * non-null before reading tg.a_2's static fields.
     */
    public static tg.a_2 callbacks;

    public ConsentService(Context mContext) {
        e_2.g(mContext, "mContext");
        this.context = mContext;
        this.prefs = new m_2(mContext);
        callbacks = tg.a_2.a;
    }

    /**
     * Fails with an exception when no ConsentService has been constructed yet; persistConsent
     * calls it only for that check.
     */
    public static final tg.a_2 getCallbacks() {
        tg.a_2 callbacks = ConsentService.callbacks;
        if (callbacks == null) {
            e_2.n("callbackWrapper");
            throw null;
        }
        return callbacks;
    }

    /**
     * Clears the keys persistConsent writes: CMP_CONSENT_ID first, then each meta key named in
     * CMP_METALIST, and last the repository's own state via CmpRepository.reset. Static so error
     * paths can call it with just a Context.
     */
    public static final void resetConsent(Context context) {
        e_2.g(context, "context");
        new m_2(context).q("CMP_CONSENT_ID");
        m_2 metaPrefs = new m_2(context);
        Iterator it = n_2.o0(metaPrefs.l("CMP_METALIST", ""), new String[]{","}, false, 0, 6).iterator();
        while (it.hasNext()) {
            metaPrefs.q((String) it.next());
        }
        CmpRepository.INSTANCE.reset(context);
    }

    @Override
    public void open() {
        // a marks that open ran, which later makes persistConsent post the close callback instead
        // of the not-opened one.
        vg.a_2.a = true;
        vg.a_2.b = false;
        // Posting keeps the opened callback on the main thread whichever thread calls open.
        new Handler(Looper.getMainLooper()).post(WebViewOpenedTask.INSTANCE);
    }

    public final CmpConsent loadConsent() {
        CmpConsent consent;
        try {
            String json = this.prefs.l("CMP_CONSENT_ID", "");
            // An empty stored string means nothing was saved, giving an empty consent rather than
            // a parse attempt.
            if (e_2.a(json, "")) {
                consent = CmpConsent.Companion_2.emptyConsent();
            } else {
                consent = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, ConsentJsonSettings.INSTANCE).decodeFromString(CmpConsent.Companion_2.serializer(), json);
            }
        } catch (IllegalArgumentException e) {
            tg.a_2.e.a(sg.a_2.b_2.a, "Error while parsing Consent. Consent will be reset");
            resetConsent(this.context);
            consent = CmpConsent.Companion_2.emptyConsent();
        }
        return consent;
    }

    public final String getConsentString() {
        String valueOf = this.loadConsent().a_5;
        // A missing consent string is reported as "".
        return valueOf == null ? "" : valueOf;
    }

    public final net.consentmanager.sdk.consentlayer.model.valueObjects.a_2 getConsentType() {
        // The numeric type id h is looked up in the static table a_2.i, which is keyed by Integer.
        int typeId = this.loadConsent().h;
        Map<Integer, net.consentmanager.sdk.consentlayer.model.valueObjects.a_2> types = net.consentmanager.sdk.consentlayer.model.valueObjects.a_2.i;
        Integer typeKey = typeId;
        net.consentmanager.sdk.consentlayer.model.valueObjects.a_2 type = (net.consentmanager.sdk.consentlayer.model.valueObjects.a_2) ((LinkedHashMap) types)
                .get(typeKey);
        e_2.c(type);
        return type;
    }

    public void persistConsent(CmpConsent cmpConsent) {
        CmpRepository companion;
        e_2.g(cmpConsent, "cmpConsent");
        Context context = this.context;
        List<xg.b_2> metas = cmpConsent.v;
        m_2 metaPrefs = new m_2(context);
        List metalist = new ArrayList(k_2.Y(metas, 10));
        Iterator<xg.b_2> it = metas.iterator();
        while (it.hasNext()) {
            metalist.add(it.next().a);
        }
        // CMP_METALIST gets the meta keys with the "," separator that resetConsent splits on to
        // know which keys to remove.
        metaPrefs.w("CMP_METALIST", o_2.t0(metalist, ",", null, null, 0, null, null, 62));
        Iterator<xg.b_2> it2 = metas.iterator();
        while (it2.hasNext()) {
            xg.b_2 meta = it2.next();
            String type = meta.c;
            if (type != null) {
                // Switch on the string hash, with equals guarding each case against hash
                // collisions; the -891985903 case only breaks, so that type, like any unmatched or
                // null type, is stored as a string below.
                switch (type.hashCode()) {
                    case -891985903:
                        break;
                    case 104431:
                        if (type.equals("int")) {
                            Object parsed;
                            // Example: "42" is stored as int 42, while "abc" makes parseInt throw
                            // and the failure path below stores -1.
                            try {
                                String rawValue = meta.b;
                                e_2.c(rawValue);
                                parsed = Integer.parseInt(rawValue);
                            } catch (Throwable th) {
                                parsed = eb.a_2.f(th);
                            }
                            // Values that are not numbers are stored as -1
                            if (ed.n_2.a(parsed) != null) {
                                parsed = -1;
                            }
                            int intValue = ((Number) parsed).intValue();
                            String key = meta.a;
                            e_2.c(key);
                            e_2.g(key, "key");
                            ((SharedPreferences) metaPrefs.g).edit().putInt(key, intValue).apply();
                            // continue skips the string store at the end of the loop, so each meta
                            // key is written once.
                            continue;
                        }
                        break;
                    case 3029738:
                        if (type.equals("bool")) {
                            String str = meta.a;
                            e_2.c(str);
                            String rawValue = meta.b;
                            e_2.c(rawValue);
                            // parseBoolean gives true only for "true" in any letter case; every
                            // other text, e.g. "1", stores false.
                            boolean parseBoolean = Boolean.parseBoolean(rawValue);
                            e_2.g(str, "key");
                            ((SharedPreferences) metaPrefs.g).edit().putBoolean(str, parseBoolean).apply();
                            continue;
                        }
                        break;
                }
            }
            String key = meta.a;
            e_2.c(key);
            String value = meta.b;
            e_2.c(value);
            metaPrefs.w(key, value);
        }
        try {
            // The consent JSON is written after its metas; if serialising fails an error is posted
            // and everything is reset, but the repository updates and callbacks below still run.
            String jsonString = cmpConsent.h();
            this.prefs.w("CMP_CONSENT_ID", jsonString);
            vg.a_2.b = false;
        } catch (IllegalArgumentException e) {
            notifyError(sg.a_2.b_2.a, "Error while persisting Consent. Clear all values...");
            resetConsent(this.context);
        }
        companion = CmpRepository.INSTANCE;
        Context context2 = this.context;
        Date date = new Date();
        // Every save records now as the last request time and clears the check-API flag.
        companion.setLastRequested(context2, date);
        companion.setCheckApiResponse(this.context, false);
        xg.a_2 buttonEvent = v_2.m(cmpConsent);
        // After open, the close reference and a kind-0 button task are posted to the main looper,
        // which runs them in posting order, and both flags are cleared; otherwise the not-opened
        // reference and a kind-1 task are posted and the flags are left as they are.
        if (vg.a_2.a) {
            getCallbacks();
            OnCloseCallback closeCallback = tg.a_2.b;
            postAction(new WebViewClosedReference(closeCallback));
            Handler handler2 = new Handler(Looper.getMainLooper());
            handler2.post(new ButtonEventTask(buttonEvent, 0));
            vg.a_2.b = false;
            vg.a_2.a = false;
            return;
        }
        getCallbacks();
        tg.f_2 notOpenedCallback = tg.a_2.d;
        postAction(new CmpNotOpenedHandler(notOpenedCallback));
        Handler handler2 = new Handler(Looper.getMainLooper());
        handler2.post(new ButtonEventTask(buttonEvent, 1));
    }

    @Override
    public boolean saveConsent(String consent) {
        // Returns false only when an IllegalArgumentException escapes parsing or persisting; then
        // the exception's message, or a default text when it has none, is posted as an error and
        // all stored consent is reset.
        boolean persist;
        try {
            CmpConsent created = CmpConsent.Companion_2.fromJson(consent);
            Log.d("CMP:ConsentService", "saving Consent: " + consent);
            this.persistConsent(created);
            persist = true;
        } catch (IllegalArgumentException e) {
            sg.a_2.b_2 setError = sg.a_2.b_2.a;
            String message = e.getMessage();
            if (message == null) {
                message = "Error while parsing JSON";
            }
            this.notifyError(setError, message);
            resetConsent(this.context);
            persist = false;
        }
        return persist;
    }

    public final void notifyError(sg.a_2 type, String msg) {
        // Posted so the error callback runs on the main thread through a kind-0 CallbackTask.
        new Handler(Looper.getMainLooper()).post(new CallbackTask(type, msg));
    }

    public final void postAction(pd.a_2<Unit> action) {
        // Wraps the Unit-returning action in androidx.activity.d_2 for the main looper, where the
        // close and not-opened references run.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.d_2(action));
    }
}
