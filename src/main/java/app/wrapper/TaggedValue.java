package app.wrapper;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.wrapper.a_2;
import app.wrapper.b_2;
import app.wrapper.d_2;
import app.wrapper.h_2;

import c8.l_2;
import c8.t_2;

import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.protobuf.h0_2;
import com.google.protobuf.k1_2;
import com.google.protobuf.p_2;

import app.consent.MainThreadExecutor;
import app.consent.MainThread;
import com.google.firebase.inappmessaging.internal.Logging;
import app.consent.FormErrorTask;
import app.consent.Supplier;
import app.consent.MainExecutorWrapper;
import app.consent.*;

import g5.d3_2;
import g5.d5_2;
import g5.t2_2;
import g5.x4_2;
import g5.y1_2;

import i.m_2;
import i.o_2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import l0.f0_2;
import consentapi.ConsentInfoUpdateTask;
import l0.v0_2;

import m0.z_2;

import m8.y_2;

import nb.q_2;

import q8.k_2;

import r9.f3_2;

import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import calvora.malayalamtoenglishtranslator.HistoryActivity;
import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.PrivacyPolicyActivity;
import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.SettingsActivity;
import calvora.malayalamtoenglishtranslator.TextSmsActivity;

/**
 * Holds one object in value plus a kind number. Only j() and toString() switch on kind; every
 * other method casts value to the type it needs, so it may only be called on an instance built
 * with that type. The constructors use kind 5 and 20 for the two writers, 6 for the consent map,
 * 21 for the endpoint, 22 for headers and 25 for the registry.
 */
public final class TaggedValue implements com.google.android.gms.common.api.internal.j_2, UserMessagingPlatform.OnConsentFormLoadSuccessListener, Supplier, d5_2, z_2, m_2, q6.c_2, x7.d_2, a8.b_2, k_2, aa.f_2, f3_2, ea.c_2, bc.c_2 {
    // Selects which of the wrapped behaviours applies to value.
    public int kind;
    /**
     * Its type depends on the constructor used. A call that expects another type fails with
     * ClassCastException.
     */
    public Object value;

    public TaggedValue(int kind) {
        this.kind = kind;
        // Kind 24 carries no value. Every other kind starts with an empty consent map.
        if (kind != 24) {
            this.value = new EnumMap(d3_2.class);
        } else {
            this.value = null;
        }
    }

    public TaggedValue(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedValue(p_2 output) {
        this.kind = 20;
        Charset charset = h0_2.a;
        if (output != null) {
            this.value = output;
            // Back link: writeGroup passes output.l to the schema, so nested messages are written
            // through this same wrapper.
            output.l = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public TaggedValue(t6_2 output) {
        this.kind = 5;
        Charset charset = f7_2.a;
        if (output != null) {
            this.value = output;
            // Back link used by writeLengthDelimited and writeObjectTagged when they hand nested
            // messages to the schema.
            output.p = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public TaggedValue(EnumMap sources) {
        this.kind = 6;
        // Copies the entries so later setConsent calls do not change the caller's map.
        EnumMap copy = new EnumMap(d3_2.class);
        this.value = copy;
        copy.putAll(sources);
    }

    public TaggedValue(d0.o_2 registry) {
        this.kind = 25;
        if (registry != null) {
            this.value = registry;
            return;
        }
        // A null registry is rejected here, so value is never null for kind 25.
        throw new IllegalArgumentException("SchemeRegistry must not be null.");
    }

    // Hides a dismissed view and reports the dismissal.
    public final void hideView(View view) {
        // 8 is View.GONE. A detached view is not touched, but the dismissal is reported either
        // way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((k6.j_2) this.value).a(0);
    }

    public Object get() {
        MainThreadExecutor mainExecutor = MainThread.executor;
        com.bumptech.glide.c_2.J(mainExecutor);
        return new MainExecutorWrapper(mainExecutor);
    }

    public Object apply(Object object) {
        List list = (List) object;
        // Sorts the given list in place and returns that same list.
        Collections.sort(list, (Comparator) this.value);
        return list;
    }

    public void onConsentFormLoadSuccess(ConsentForm form) {
        ((AtomicReference) this.value).set(form);
    }

    public void c(String appId, String name, Bundle params) {
        // Without an app id the event is dropped and only logged. If there is no log instance
        // either, it is dropped silently.
        if (TextUtils.isEmpty(appId)) {
            t2_2 instance = ((x4_2) this.value).n;
            if (instance != null) {
                y1_2 log = instance.k;
                t2_2.e(log);
                log.h.a(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((x4_2) this.value).h0().B(new i.g_2(this, appId, name, params, 15));
    }

    public void d() {
        Object current = this.value;
        // AUTO is set only when both l and m exist. o8.d_2.a below runs in every case.
        if (((o8.b_2) current).j.l != null && ((o8.b_2) current).j.m != null) {
            m8.a0_2 controller = ((o8.b_2) this.value).j.m;
            y_2 mode = y_2.AUTO;
            ((k1.b_2) controller).e(mode);
        }
        Object latest = this.value;
        o8.d_2.a(((o8.b_2) latest).j, ((o8.b_2) latest).h);
    }

    public Socket e(Socket socket, jc.f_2 remoteAddress, InetSocketAddress localAddress, oc.a_2 params) throws IOException {
        if (params == null) {
            throw new IllegalArgumentException("HTTP parameters may not be null");
        }
        if (socket == null) {
            // A null socket is replaced by a new unconnected one from m().
            socket = m();
        }
        if (localAddress != null) {
            // Reuse is off unless the parameter says otherwise, and binding happens only when a
            // local address is given.
            socket.setReuseAddress(params.a("http.socket.reuseaddr", false));
            socket.bind(localAddress);
        }
        // A connect timeout of 0 means waiting without limit.
        int connectTimeout = params.b(0, "http.connection.timeout");
        int soTimeout = q_2.k(params);
        try {
            // Set before connect so the read timeout is already in force on the returned socket.
            socket.setSoTimeout(soTimeout);
            socket.connect(remoteAddress, connectTimeout);
            return socket;
        } catch (SocketTimeoutException e) {
            // Only timeouts are converted. Other IOExceptions from bind or connect pass through
            // unchanged.
            throw new yb.d_2("Connect to " + remoteAddress + " timed out");
        }
    }

    public boolean f(View view) {
        boolean towardsLeft = false;
        if (!((SwipeDismissBehavior) this.value).canSwipeDismissView(view)) {
            // Nothing is moved or reported when w rejects the view.
            return false;
        }
        WeakHashMap weakHashMap = v0_2.a;
        boolean isRtl = f0_2.d(view) == 1;
        int swipeDirection = com.google.android.material.behavior.SwipeDismissBehaviorAccess.swipeDirection((SwipeDismissBehavior) this.value);
        // Direction 0 means start-to-end and 1 means end-to-start, so which screen edge is left
        // depends on layout direction.
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
            towardsLeft = true;
        }
        int width = view.getWidth();
        // A full-width offset puts the view just past one edge. Alpha 0 hides it even if the
        // parent does not clip.
        if (towardsLeft) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.value).getListener();
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    public int g() {
        int protocol = ((s9.i_2) this.value).g;
        int ordinal = q.h_2.c(protocol);
        // Ordinal 0 gives 443 and ordinal 1 gives 80, the standard HTTPS and HTTP ports. Any other
        // value fails loudly.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 80;
            }
            throw new AssertionError(m8.f_2.w(protocol).concat(" not handled"));
        }
        return 443;
    }

    public void h(ka.i_2 emitter) {
        Logging.logd("Subscribing to analytics events.");
        w8.b_2 connector = (w8.b_2) this.value;
        // Replaces any handle already stored in c.
        connector.c = connector.a.a("fiam", new a6.b_2(emitter, 6));
    }

    public TaggedValue i() {
        return this;
    }

    public Object j() {
        Object result;
        switch (this.kind) {
            case 4:
                i4_2 source = (i4_2) this.value;
                Cursor cursor = source.c.query(source.d, i4_2.k, null, null, null);
                if (cursor != null) {
                    try {
                        int count = cursor.getCount();
                        if (count != 0) {
                            // Small results use o.b_2 sized to the row count. Larger ones use a
                            // HashMap with load factor 1.0, whose threshold is at least count, so
                            // filling it never rehashes. A repeated key keeps the last row.
                            Map values = count <= 256 ? new o.b_2(count) : new HashMap(count, 1.0f);
                            while (cursor.moveToNext()) {
                                values.put(cursor.getString(0), cursor.getString(1));
                            }
                            result = values;
                        } else {
                            result = Collections.emptyMap();
                        }
                        return result;
                    } finally {
                        // Closed even when reading a row throws.
                        cursor.close();
                    }
                }
                // A null cursor gives an empty map rather than an error.
                return Collections.emptyMap();
            default:
                p6.e_2 provided = (p6.e_2) ((q6.c_2) this.value).j();
                if (provided != null) {
                    return provided;
                }
                // A null from the wrapped provider is rejected here instead of being passed on.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public c8.m_2 k(c8.m_2 node, t_2 priority) {
        // An empty node is returned as is, with no rebuild.
        if (node.c.isEmpty()) {
            return node;
        }
        return new c8.m_2(node.c.G(priority), node.e, node.d);
    }

    @Override
    public boolean l(o_2 menu, MenuItem menuItem) {
        c6.c_2 listener = (c6.c_2) this.value;
        boolean handled = false;
        if (listener != null) {
            MainActivity mainActivity = (MainActivity) listener;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
            int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_hist) {
                Intent intent = new Intent(mainActivity, (Class<?>) HistoryActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an instance already in the back
                // stack is reused and the activities above it are finished.
                intent.setFlags(67108864);
                mainActivity.startActivity(intent);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.nav_fav) {
                Intent intent2 = new Intent(mainActivity, (Class<?>) FavoriteActivity.class);
                intent2.setFlags(67108864);
                mainActivity.startActivity(intent2);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.nav_settings) {
                Intent intent3 = new Intent(mainActivity, (Class<?>) SettingsActivity.class);
                intent3.setFlags(67108864);
                mainActivity.startActivity(intent3);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.nav_share_app) {
                // Share and rate do not call handleAdCounter; the screens opened by the other
                // items do.
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                intent4.putExtra("android.intent.extra.TEXT", android.support.v4.media.session.a_2.m("-",
                        mainActivity.getResources().getString(R.string.app_name),
                        "\n(https://play.google.com/store/apps/details?id=", mainActivity.getPackageName(), "\n)"));
                mainActivity.startActivity(Intent.createChooser(intent4, mainActivity.getResources().getString(R.string.app_name)));
            } else if (itemId == R.id.nav_rate_app) {
                m9.b_2 rateDialog = new m9.b_2(mainActivity);
                String string2 = mainActivity.getResources().getString(R.string.email);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                rateDialog.c.o = new p9.a_2(string2);
                rateDialog.d();
            } else if (itemId == R.id.nav_privacy_policy) {
                Intent intent5 = new Intent(mainActivity, (Class<?>) PrivacyPolicyActivity.class);
                intent5.setFlags(67108864);
                mainActivity.startActivity(intent5);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.text_massage) {
                Intent intent6 = new Intent(mainActivity, (Class<?>) TextSmsActivity.class);
                intent6.setFlags(67108864);
                mainActivity.startActivity(intent6);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.privacy_settings) {
                // throw null raises NullPointerException, so privacy settings never go ahead
                // without the consent manager.
                if (mainActivity.consentManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                    throw null;
                }
                app.ui.ConsentResultHandler dismissListener = new app.ui.ConsentResultHandler(mainActivity, 1);
                consentform.FormSource formSource = (consentform.FormSource) ConsentComponent.get(mainActivity).formSourceProvider.get();
                formSource.getClass();
                MainThread.check();
                ConsentState consentInformation = (ConsentState) ConsentComponent.get(mainActivity).consentInformationProvider.get();
                if (consentInformation == null) {
                    MainThread.handler.post(new FormErrorTask(dismissListener, 0));
                } else {
                    // handled is reused here to record whether a form is already cached. Line 422
                    // sets it to true again once the drawer closes.
                    if (consentInformation.formHolder.form.get() != null) {
                        handled = true;
                    }
                    ConsentInformation.PrivacyOptionsRequirementStatus notRequired = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    // Not-required wins over a cached form: it only posts code 2 and never shows
                    // the form.
                    if (handled || consentInformation.getPrivacyOptionsRequirementStatus() == notRequired) {
                        if (consentInformation.getPrivacyOptionsRequirementStatus() == notRequired) {
                            MainThread.handler.post(new FormErrorTask(dismissListener, 2));
                        } else {
                            ConsentForm form = (ConsentForm) formSource.form.get();
                            if (form == null) {
                                MainThread.handler.post(new FormErrorTask(dismissListener, 3));
                            } else {
                                form.show(mainActivity, dismissListener);
                                androidx.activity.i_2 reset = new androidx.activity.i_2(formSource, 26);
                                // After showing the form, this task runs on formSource's executor.
                                formSource.executor.execute(reset);
                            }
                        }
                    } else {
                        // Code 1 is posted before any retry starts, so the listener hears of it
                        // even when the retry is skipped.
                        MainThread.handler.post(new FormErrorTask(dismissListener, 1));
                        boolean updateCalled;
                        // updateRequested is read under updateLock and retryInProgress under
                        // retryLock, the same locks their writers use here.
                        synchronized (consentInformation.updateLock) {
                            updateCalled = consentInformation.updateRequested;
                        }
                        boolean retrying = false;
                        if (updateCalled) {
                            synchronized (consentInformation.retryLock) {
                                retrying = consentInformation.retryInProgress;
                            }
                        }
                        // A retry runs only after a first update and only when none is running.
                        // Setting retryInProgress before execute makes a second tap log a warning
                        // instead of sending a second request.
                        if (updateCalled && !retrying) {
                            synchronized (consentInformation.retryLock) {
                                consentInformation.retryInProgress = true;
                            }
                            ConsentRequestParameters requestParameters = consentInformation.requestParameters;
                            i2.f_2 onUpdated = new i2.f_2(consentInformation, 25);
                            f.u0_2 onFailed = new f.u0_2(consentInformation, 28);
                            ConsentInfoRequester loader = consentInformation.requester;
                            ((Executor) loader.executor).execute(new ConsentInfoUpdateTask(loader, mainActivity, requestParameters, onUpdated, onFailed, 3, 0));
                        } else {
                            boolean updateCalledNow;
                            synchronized (consentInformation.updateLock) {
                                updateCalledNow = consentInformation.updateRequested;
                            }
                            boolean retryingNow;
                            synchronized (consentInformation.retryLock) {
                                retryingNow = consentInformation.retryInProgress;
                            }
                            Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalledNow + ", retryRequestIsInProgress=" + retryingNow);
                        }
                    }
                }
            }
            ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).closeDrawer(androidx.core.view.GravityCompat.START);
            handled = true;
        }
        // false only when no listener is set. Every item, known or not, closes the drawer and
        // returns true.
        return handled;
    }

    public Socket m() {
        return new Socket();
    }

    public boolean n() {
        return false;
    }

    public l_2 o() {
        return (l_2) this.value;
    }

    @Override
    public c8.m_2 p(c8.m_2 oldSnap, c8.m_2 newSnap, com.bumptech.glide.g_2 accumulator) {
        l_2 index = (l_2) this.value;
        x7.j_2.b("Can't use IndexedNode that doesn't have filter's index", newSnap.e == index);
        // With no accumulator, no events are built, but newSnap is still returned.
        if (accumulator != null) {
            // Removals for keys missing from the new snapshot are reported before any adds or
            // changes.
            Iterator it = oldSnap.c.iterator();
            t_2 newChildren = newSnap.c;
            while (it.hasNext()) {
                c8.q_2 child = (c8.q_2) it.next();
                if (!newChildren.Q(child.a)) {
                    c8.m_2 removed = c8.m_2.h(child.b);
                    accumulator.a(new z7.c_2(z7.e_2.CHILD_REMOVED, removed, child.a, null));
                }
            }
            if (!newChildren.I()) {
                for (c8.q_2 entry : (Iterable<c8.q_2>) newChildren) {
                    c8.c_2 name = entry.a;
                    t_2 oldChildren = oldSnap.c;
                    boolean existed = oldChildren.Q(name);
                    t_2 newChild = entry.b;
                    c8.c_2 key = entry.a;
                    if (existed) {
                        t_2 oldChild = oldChildren.F(key);
                        // A child present in both is reported only when it differs.
                        if (!oldChild.equals(newChild)) {
                            c8.m_2 changed = c8.m_2.h(newChild);
                            c8.m_2 previous = c8.m_2.h(oldChild);
                            accumulator.a(new z7.c_2(z7.e_2.CHILD_CHANGED, changed, key, previous));
                        }
                    } else {
                        c8.m_2 added = c8.m_2.h(newChild);
                        accumulator.a(new z7.c_2(z7.e_2.CHILD_ADDED, added, key, null));
                    }
                }
            }
        }
        return newSnap;
    }

    public void q(o_2 menu) {
    }

    public c8.m_2 r(c8.m_2 snap, c8.c_2 key, t_2 newChild, u7.g_2 affectedPath, a8.a_2 source, com.bumptech.glide.g_2 accumulator) {
        l_2 index = (l_2) this.value;
        x7.j_2.b("The index must match the filter", snap.e == index);
        t_2 children = snap.c;
        t_2 oldChild = children.F(key);
        // The snapshot is returned untouched when the affected path reads the same and emptiness
        // did not change.
        if (oldChild.N(affectedPath).equals(newChild.N(affectedPath)) && oldChild.isEmpty() == newChild.isEmpty()) {
            return snap;
        }
        if (accumulator != null) {
            if (newChild.isEmpty()) {
                if (children.Q(key)) {
                    c8.m_2 removed = c8.m_2.h(oldChild);
                    accumulator.a(new z7.c_2(z7.e_2.CHILD_REMOVED, removed, key, null));
                } else {
                    x7.j_2.b("A child remove without an old child only makes sense on a leaf node", children.I());
                }
            } else if (oldChild.isEmpty()) {
                c8.m_2 added = c8.m_2.h(newChild);
                accumulator.a(new z7.c_2(z7.e_2.CHILD_ADDED, added, key, null));
            } else {
                c8.m_2 changed = c8.m_2.h(newChild);
                c8.m_2 previous = c8.m_2.h(oldChild);
                accumulator.a(new z7.c_2(z7.e_2.CHILD_CHANGED, changed, key, previous));
            }
        }
        // The snapshot is also kept when an empty child lands in an I() children set. Otherwise
        // the child is replaced.
        return (children.I() && newChild.isEmpty()) ? snap : snap.r(key, newChild);
    }

    public boolean s(Socket socket) {
        if (socket.isClosed()) {
            // A closed socket is rejected. An open one always returns false.
            throw new IllegalArgumentException("Socket is closed.");
        }
        return false;
    }

    public String toString() {
        int index = 0;
        switch (this.kind) {
            case 6:
                // Format read by parseConsent: "1", then one character per d3_2 constant in
                // declaration order. With three constants this gives four characters.
                StringBuilder encoded = new StringBuilder("1");
                d3_2[] types = d3_2.values();
                int length = types.length;
                while (index < length) {
                    d3_2 type = types[index];
                    g5.h_2 source = (g5.h_2) ((EnumMap) this.value).get(type);
                    // A missing entry is written as UNSET's character, so the length is fixed
                    // whatever was set.
                    if (source == null) {
                        source = g5.h_2.UNSET;
                    }
                    encoded.append(source.c);
                    index++;
                }
                return encoded.toString();
            case 22:
                StringBuilder lines = new StringBuilder();
                // value alternates name and value. A trailing unpaired element is dropped, so
                // ["A","1","B"] gives "A: 1\n".
                int pairCount = ((String[]) this.value).length / 2;
                while (index < pairCount) {
                    int position = index * 2;
                    String name = null;
                    if (position >= 0 && position < ((String[]) this.value).length) {
                        name = ((String[]) this.value)[position];
                    }
                    lines.append(name);
                    lines.append(": ");
                    position++;
                    String text = null;
                    if (position >= 0 && position < ((String[]) this.value).length) {
                        text = ((String[]) this.value)[position];
                    }
                    lines.append(text);
                    lines.append("\n");
                    index++;
                }
                return lines.toString();
            default:
                return super.toString();
        }
    }

    public void u(r4.i_2 clientInstance, Object result) {
        try {
            r4.e_2 client = (b_2) clientInstance;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
            d_2 service = (d_2) client.p();
            Parcelable parcelable = new zza(null, null);
            h_2 callback = new h_2(taskCompletionSource);
            Parcel parcel = Parcel.obtain();
            try {
                // writeInt(1) before the Parcelable marks it as present, as AIDL expects for a
                // non-null Parcelable argument.
                parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
                int codec = a_2.a;
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
                parcel.writeStrongBinder(callback);
                Parcel reply = Parcel.obtain();
                try {
                    service.c.transact(1, parcel, reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                }
            } finally {
                // Both parcels are recycled even when transact fails.
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // sneakyThrow never returns. The throw only makes this statement end the method.
            throw TaggedValue.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object x(u7.g_2 path, Object object, Object unusedValue) {
        u7.p_2 syncPoint = (u7.p_2) object;
        Void ignored = (Void) unusedValue;
        // For a non-empty path whose f() holds, only d()'s query is handled. Otherwise every view
        // in e() is.
        if (!path.isEmpty() && syncPoint.f()) {
            z7.h_2 querySpec = syncPoint.d().a;
            u7.z_2 listenProvider = ((u7.a0_2) this.value).f;
            z7.h_2 listenQuery = u7.a0_2.i(querySpec);
            ((u7.a0_2) this.value).l(querySpec);
            listenProvider.a(listenQuery);
            return null;
        }
        for (z7.i_2 view : (ArrayList<z7.i_2>) syncPoint.e()) {
            z7.h_2 querySpec = view.a;
            u7.z_2 listenProvider = ((u7.a0_2) this.value).f;
            z7.h_2 listenQuery = u7.a0_2.i(querySpec);
            ((u7.a0_2) this.value).l(querySpec);
            listenProvider.a(listenQuery);
        }
        return null;
    }

    public void writeBool(int fieldNumber, boolean value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 0);
        output.D((byte) (value ? 1 : 0));
    }

    public void writeBoolField(int fieldNumber, boolean value) throws IOException {
        ((p_2) this.value).q0(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, r6_2 bytes) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 2);
        output.J(bytes);
    }

    public void writeBytesField(int fieldNumber, com.google.protobuf.i_2 bytes) throws IOException {
        ((p_2) this.value).s0(fieldNumber, bytes);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        p_2 output = (p_2) this.value;
        output.getClass();
        // Raw bits keep NaN payloads and the sign of -0.0 unchanged. doubleToLongBits would fold
        // every NaN into one value.
        output.w0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeDoubleField(int fieldNumber, double value) {
        t6_2 output = (t6_2) this.value;
        output.getClass();
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        output.c0(fieldNumber, 1);
        output.X(doubleToRawLongBits);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).u0(fieldNumber, value);
    }

    public void writeStartGroup(int fieldNumber) {
        ((t6_2) this.value).c0(fieldNumber, 3);
    }

    public void writeEndGroup(int fieldNumber) {
        ((t6_2) this.value).c0(fieldNumber, 4);
    }

    public void writeFixed32Field(int fieldNumber, int value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 5);
        output.Z(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 1);
        output.X(value);
    }

    public void writeFixed64Field(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).w0(fieldNumber, value);
    }

    public void writeFloat(float value, int fieldNumber) throws IOException {
        p_2 output = (p_2) this.value;
        output.getClass();
        // Raw bits so a NaN payload is written unchanged.
        output.y0(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeFloatField(float value, int fieldNumber) {
        t6_2 output = (t6_2) this.value;
        output.getClass();
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        output.c0(fieldNumber, 5);
        output.Z(floatToRawIntBits);
    }

    public void writeGroup(int fieldNumber, k1_2 schema, Object object) throws IOException {
        p_2 output = (p_2) this.value;
        com.google.protobuf.a_2 message = (com.google.protobuf.a_2) object;
        output.E0(fieldNumber, 3);
        schema.g(message, output.l);
        output.E0(fieldNumber, 4);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).u0(fieldNumber, value);
    }

    public void writeInt32Tagged(int fieldNumber, int value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 0);
        output.b0(value);
    }

    public void writeInt32Value(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).y0(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).H0(fieldNumber, value);
    }

    public void writeLengthDelimited(int fieldNumber, q8_2 schema, Object object) {
        t6_2 output = (t6_2) this.value;
        f8_2 message = (f8_2) object;
        output.c0(fieldNumber, 2);
        // The size goes out before the body, so it must equal exactly what schema.a writes next,
        // or readers misframe the fields that follow.
        output.d0(((l6_2) message).a(schema));
        schema.a(message, output.p);
    }

    public void writeMessage(int fieldNumber, k1_2 schema, Object object) throws IOException {
        ((p_2) this.value).A0(fieldNumber, (com.google.protobuf.a_2) object, schema);
    }

    public void writeObjectTagged(int fieldNumber, q8_2 schema, Object object) {
        t6_2 output = (t6_2) this.value;
        f8_2 message = (f8_2) object;
        // Start and end markers use the same field number, 3 before the body and 4 after, as
        // writeStartGroup and writeEndGroup do.
        output.c0(fieldNumber, 3);
        schema.a(message, output.p);
        output.c0(fieldNumber, 4);
    }

    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).y0(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).w0(fieldNumber, value);
    }

    /**
     * ZigZag form, so small negative numbers stay short: 0→0, -1→1, 1→2, -2→3, and
     * 2147483647→4294967294 as an unsigned bit pattern. The shift by 31 copies the sign bit into
     * every position.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).F0(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Same ZigZag mapping on 64 bits; the shift by 63 copies the sign into every bit, so -1
     * becomes 1 and 1 becomes 2.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).H0(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public void writeTaggedFixed32(int fieldNumber, int value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 5);
        output.Z(value);
    }

    public void writeTaggedFixed64(int fieldNumber, long value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 1);
        output.X(value);
    }

    public void writeTaggedSInt32(int fieldNumber, int value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 0);
        // ZigZag on 32 bits: -1 is written as 1 and 1 as 2.
        output.d0((value >> 31) ^ (value << 1));
    }

    public void writeTaggedSInt64(int fieldNumber, long value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 0);
        // ZigZag on 64 bits, matching writeSInt64.
        output.a0((value >> 63) ^ (value << 1));
    }

    public void writeTaggedUInt32(int fieldNumber, int value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 0);
        output.d0(value);
    }

    public void writeTaggedVarint32(int fieldNumber, int value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 0);
        output.b0(value);
    }

    public void writeTaggedVarint64(int fieldNumber, long value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 0);
        output.a0(value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((p_2) this.value).F0(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((p_2) this.value).H0(fieldNumber, value);
    }

    public void writeUInt64Tagged(int fieldNumber, long value) {
        t6_2 output = (t6_2) this.value;
        output.c0(fieldNumber, 0);
        output.a0(value);
    }

    // Each character after the leading '1' holds the source of one consent type.
    public static TaggedValue parseConsent(String encoded) {
        EnumMap sources = new EnumMap(d3_2.class);
        // The first character must be '1'. Otherwise every type is left unset, because the kind 6
        // constructor starts with an empty map.
        if (encoded.length() >= d3_2.values().length && encoded.charAt(0) == '1') {
            int position = 1;
            for (d3_2 type : d3_2.values()) {
                int next = position + 1;
                char charAt = encoded.charAt(position);
                g5.h_2 source = g5.h_2.UNSET;
                g5.h_2[] candidates = g5.h_2.values();
                int length = candidates.length;
                int candidateIndex = 0;
                while (true) {
                    if (candidateIndex >= length) {
                        source = g5.h_2.UNSET;
                        break;
                    }
                    g5.h_2 candidate = candidates[candidateIndex];
                    // A character that matches no source falls through to UNSET instead of
                    // failing.
                    if (candidate.c == charAt) {
                        source = candidate;
                        break;
                    }
                    candidateIndex++;
                }
                sources.put(type, source);
                position = next;
            }
            return new TaggedValue(sources);
        }
        return new TaggedValue(6);
    }

    public void setConsent(d3_2 type, g5.h_2 source) {
        ((EnumMap) this.value).put(type, source);
    }

    public void setConsentFromCode(d3_2 type, int code) {
        g5.h_2 source = g5.h_2.UNSET;
        // Mapping: -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION. Any other code
        // gives UNSET.
        if (code != -20) {
            if (code != -10) {
                if (code != 0) {
                    if (code == 30) {
                        source = g5.h_2.INITIALIZATION;
                    }
                } else {
                    source = g5.h_2.API;
                }
            } else {
                source = g5.h_2.MANIFEST;
            }
        } else {
            source = g5.h_2.API;
        }
        ((EnumMap) this.value).put(type, source);
    }

    public TaggedValue(a3.c_2 headers) {
        this.kind = 22;
        // The header list is copied into an array that alternates names and values, as toString
        // expects.
        this.value = (String[]) headers.a.toArray(new String[0]);
    }

    public TaggedValue(a3.c_2 headers, int unused) {
        this(headers);
        // The int argument is unused. Kind stays 22.
        this.kind = 22;
    }

    public TaggedValue(s9.i_2 endpoint) {
        // The endpoint becomes value, so g() can read its protocol.
        this(endpoint, 21);
        this.kind = 21;
    }
}
