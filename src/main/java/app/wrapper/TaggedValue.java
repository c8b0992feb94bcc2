/*
 * Wraps one object in value and uses kind to choose which role this instance plays: a listener or
 * callback, a provider, a sync-tree visitor, a database node filter, a plain socket factory, a
 * consent-source map, a header printer or a protobuf field writer. Each role's methods read their
 * collaborator from value and forward to it, so the instance must be built with the constructor or
 * kind that matches the methods that will be called. The two protobuf writer roles set the
 * stream's wrapper field back to this instance, so nested group and message bodies are written
 * through the same methods. The consent map round-trips through toString and parseConsent as a
 * leading '1' followed by one code character per consent type.
 */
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import apprating.AppRating;

import snapshot.Node;
import snapshot.NodeIndex;

import com.google.android.gms.appset.AppSetIdRequestParams;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.appset.AppSetClient;
import com.google.android.gms.internal.appset.AppSetIdCallback;
import com.google.android.gms.internal.appset.AppSetServiceProxy;
import com.google.android.gms.internal.measurement.ShadedInternal;
import com.google.android.gms.internal.measurement.ShadedMessageLite;
import com.google.android.gms.internal.measurement.ConfigurationContentLoader;
import com.google.android.gms.internal.measurement.ShadedAbstractMessageLite;
import com.google.android.gms.internal.measurement.ShadedSchema;
import com.google.android.gms.internal.measurement.ShadedByteString;
import com.google.android.gms.internal.measurement.ShadedCodedOutputStream;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import protolite.AbstractMessageLite;
import protolite.ByteString;
import protolite.Internal;
import protolite.Schema;
import protolite.CodedOutputStream;

import app.consent.MainThreadExecutor;
import app.consent.MainThread;
import com.google.firebase.inappmessaging.internal.Logging;
import app.consent.FormErrorTask;
import app.consent.Supplier;
import app.consent.MainExecutorWrapper;
import app.consent.*;

import measurement.ConsentType;
import measurement.EventLogger;
import measurement.MeasurementInstance;
import measurement.MeasurementLog;
import measurement.MeasurementService;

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
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import consentapi.ConsentInfoUpdateTask;

import accessibility.ViewCommand;

import fiam.InAppMessagingDismissType;

import httpparams.HttpConnectionParams;

import fiam.RenewableTimerCallback;

import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import calvora.malayalamtoenglishtranslator.HistoryActivity;
import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.PrivacyPolicyActivity;
import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.SettingsActivity;
import calvora.malayalamtoenglishtranslator.TextSmsActivity;

/**
 * Holds one object in value plus a kind number. Only provide() and toString() switch on kind; every
 * other method casts value to the type it needs, so it may only be called on an instance built
 * with that type. The constructors use kind 5 and 20 for the two writers, 6 for the consent map,
 * 21 for the endpoint, 22 for headers and 25 for the registry.
 */
public final class TaggedValue implements com.google.android.gms.common.api.internal.RemoteCall, UserMessagingPlatform.OnConsentFormLoadSuccessListener, Supplier, EventLogger, ViewCommand, MenuBuilder.Callback, playcore.Provider, dbutil.TreeVisitor, dbview.NodeFilter, RenewableTimerCallback {
    // Selects which of the wrapped behaviours applies to value.
    public int kind;
    public Object value;

    /**
     * Any kind other than 24 starts with an empty EnumMap keyed by ConsentType, so setConsent and
     * toString case 6 work on it at once. Kind 24 leaves value null, so any method that
     * dereferences value then throws NullPointerException.
     */
    public TaggedValue(int kind) {
        this.kind = kind;
        if (kind != 24) {
            this.value = new EnumMap(ConsentType.class);
        } else {
            this.value = null;
        }
    }

    /**
     * Nothing checks that value's type fits kind; the caller must pair them, or the casts in the
     * role methods fail.
     */
    public TaggedValue(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 20 marks the protolite writer used by writeBoolField, writeGroup, writeSInt32 and the
     * other methods that cast value to CodedOutputStream.
     */
    public TaggedValue(CodedOutputStream output) {
        this.kind = 20;
        Charset charset = Internal.UTF_8;
        if (output != null) {
            this.value = output;
            // Back link: writeGroup passes output.wrapper to the schema, so nested messages are written
            // through this same wrapper.
            output.wrapper = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Kind 5 marks the shaded writer used by writeBool, writeBytes, the writeTagged methods and
     * the others that cast to ShadedCodedOutputStream. writeLengthDelimited and writeObjectTagged
     * rely on the wrapper back link set below.
     */
    public TaggedValue(ShadedCodedOutputStream output) {
        this.kind = 5;
        Charset charset = ShadedInternal.UTF_8;
        if (output != null) {
            this.value = output;
            output.wrapper = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Copies sources into a fresh EnumMap, so later setConsent calls here do not change the
     * caller's map, and the caller's later edits do not show here.
     */
    public TaggedValue(EnumMap sources) {
        this.kind = 6;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.value = copy;
        copy.putAll(sources);
    }

    /**
     * Kind 25 wraps the scheme registry, and a null registry is rejected here rather than later.
     */
    public TaggedValue(httpconn.SchemeRegistry registry) {
        this.kind = 25;
        if (registry != null) {
            this.value = registry;
            return;
        }
        throw new IllegalArgumentException("SchemeRegistry must not be null.");
    }

    // Hides a dismissed view and reports the dismissal.
    public final void hideView(View view) {
        // A detached view is not touched, but the dismissal is reported either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((snackbar.TransientBottomBar) this.value).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE);
    }

    /**
     * Each call builds a new MainExecutorWrapper around MainThread.executor. checkNotNull throws
     * if that executor has not been assigned, so this may only run after it is set.
     */
    public Object get() {
        MainThreadExecutor mainExecutor = MainThread.executor;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mainExecutor);
        return new MainExecutorWrapper(mainExecutor);
    }

    /**
     * Sorts the given list in place with the Comparator held in value and returns the same list
     * object. An unmodifiable list makes Collections.sort throw UnsupportedOperationException.
     */
    public Object apply(Object object) {
        List list = (List) object;
        Collections.sort(list, (Comparator) this.value);
        return list;
    }

    /**
     * value is an AtomicReference, so a later successful load replaces any form stored earlier.
     */
    public void onConsentFormLoadSuccess(ConsentForm form) {
        ((AtomicReference) this.value).set(form);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing. With no app id the event is dropped,
     * only warned about, and not even warned about when the service has no instance yet. A known
     * id hands the event to the service worker as a LogEventTask, so this call returns before the
     * event is logged.
     */
    public void logEvent(String appId, String name, Bundle params) {
        if (TextUtils.isEmpty(appId)) {
            MeasurementInstance instance = ((MeasurementService) this.value).instance;
            if (instance != null) {
                MeasurementLog log = instance.log;
                MeasurementInstance.checkInitialized(log);
                log.warn.log(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementService) this.value).worker().post(new measurement.LogEventTask(this, appId, name, params, 15));
    }

    public void onFinish() {
        Object current = this.value;
        // AUTO is set only when both inAppMessage and callbacks exist; dismissFiam below always runs.
        if (((fiam.TimerStarter) current).display.inAppMessage != null && ((fiam.TimerStarter) current).display.callbacks != null) {
            fiam.FirebaseInAppMessagingDisplayCallbacks controller = ((fiam.TimerStarter) this.value).display.callbacks;
            InAppMessagingDismissType mode = InAppMessagingDismissType.AUTO;
            ((fiam.DisplayCallbacksImpl) controller).messageDismissed(mode);
        }
        // value is read again here. dismissFiam runs with the current TimerStarter's display and
        // activity whether or not the callbacks were told of an AUTO dismissal.
        Object latest = this.value;
        fiam.FirebaseInAppMessagingDisplay.dismissFiam(((fiam.TimerStarter) latest).display, ((fiam.TimerStarter) latest).activity);
    }

    /**
     * Order of steps: validate params, supply a socket when none is given, optionally bind, then
     * connect with the configured timeouts.
     */
    public Socket connectSocket(Socket socket, httpconn.HttpInetSocketAddress remoteAddress, InetSocketAddress localAddress, httpparams.HttpParams params) throws IOException {
        if (params == null) {
            throw new IllegalArgumentException("HTTP parameters may not be null");
        }
        if (socket == null) {
            // A null socket is replaced by a new unconnected one from createSocket().
            socket = createSocket();
        }
        // Binding happens only for a non-null localAddress. SO_REUSEADDR only takes effect when
        // set before bind, which is why it comes first; it defaults to false.
        if (localAddress != null) {
            socket.setReuseAddress(params.getBooleanParameter("http.socket.reuseaddr", false));
            socket.bind(localAddress);
        }
        // A connect timeout of 0 makes Socket.connect wait without limit.
        int connectTimeout = params.getIntParameter(0, "http.connection.timeout");
        int soTimeout = HttpConnectionParams.getSoTimeout(params);
        try {
            // The read timeout is set before connecting, so the returned socket already has it for
            // its first read.
            socket.setSoTimeout(soTimeout);
            socket.connect(remoteAddress, connectTimeout);
            return socket;
        } catch (SocketTimeoutException e) {
            throw new httpconn.ConnectTimeoutException("Connect to " + remoteAddress + " timed out");
        }
    }

    /**
     * Dismisses the view without a gesture: it is moved by its own width, made fully transparent,
     * and then the behaviour's listener, if any, is told.
     */
    public boolean perform(View view) {
        boolean towardsLeft = false;
        if (!((SwipeDismissBehavior) this.value).canSwipeDismissView(view)) {
            // Nothing is moved or reported when canSwipeDismissView rejects the view.
            return false;
        }
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int swipeDirection = com.google.android.material.behavior.SwipeDismissBehaviorAccess.swipeDirection((SwipeDismissBehavior) this.value);
        // Example: a 200-pixel view in LTR with END_TO_START gets an offset of -200. Any other
        // direction value, including other combinations with the layout direction, moves it +200.
        if ((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) {
            towardsLeft = true;
        }
        int width = view.getWidth();
        if (towardsLeft) {
            width = -width;
        }
        // offsetLeftAndRight shifts relative to the current position, so a view already offset is
        // moved further rather than placed at a fixed spot.
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.value).getListener();
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    /**
     * Maps the endpoint's protocol by ordinal: ordinal 0 gives 443, ordinal 1 gives 80, and any
     * other ordinal throws AssertionError naming the protocol, so a new protocol needs a branch
     * here.
     */
    public int defaultPort() {
        int protocol = ((connection.Endpoint) this.value).protocol;
        int ordinal = connection.Protocol.ordinal(protocol);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 80;
            }
            throw new AssertionError(connection.Protocol.name(protocol).concat(" not handled"));
        }
        return 443;
    }

    public void subscribe(rxjava.FlowableEmitter emitter) {
        // Each call registers a new listener that feeds events into the given emitter.
        Logging.logd("Subscribing to analytics events.");
        fiam.AnalyticsEventsManager eventsManager = (fiam.AnalyticsEventsManager) this.value;
        // Replaces any handle already stored in handle.
        eventsManager.handle = eventsManager.analyticsConnector.registerAnalyticsConnectorListener("fiam", new fiam.FiamAnalyticsConnectorListener(emitter, 6));
    }

    /**
     * Returns this, so this filter serves as its own indexed filter.
     */
    public TaggedValue getIndexedFilter() {
        return this;
    }

    /**
     * Only kind 4 is handled inline; every other kind, including instances built for other roles,
     * falls to the default branch and must hold a playcore.Provider.
     */
    public Object provide() {
        Object result;
        switch (this.kind) {
            case 4:
                ConfigurationContentLoader source = (ConfigurationContentLoader) this.value;
                Cursor cursor = source.resolver.query(source.uri, ConfigurationContentLoader.COLUMNS, null, null, null);
                // A null cursor means the query returned nothing to read, so an empty map is
                // returned and there is nothing to close.
                if (cursor != null) {
                    try {
                        int count = cursor.getCount();
                        if (count != 0) {
                            // Small results use an ArrayMap sized to the row count. Larger ones use a
                            // HashMap with load factor 1.0, whose threshold is at least count, so
                            // filling it never rehashes. A repeated key keeps the last row.
                            Map values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                            while (cursor.moveToNext()) {
                                values.put(cursor.getString(0), cursor.getString(1));
                            }
                            result = values;
                        } else {
                            result = Collections.emptyMap();
                        }
                        // The finally block closes the cursor on every path after a non-null
                        // query, including when getString or put throws.
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                return Collections.emptyMap();
            default:
                // Delegates to the wrapped provider and turns a null result into
                // NullPointerException instead of returning it.
                playcore.ProvidedValue provided = (playcore.ProvidedValue) ((playcore.Provider) this.value).provide();
                if (provided != null) {
                    return provided;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * An empty node is returned unchanged. Otherwise the priority is replaced in a new IndexedNode
     * that keeps the old index and indexed fields.
     */
    public snapshot.IndexedNode updatePriority(snapshot.IndexedNode indexedNode, Node priority) {
        if (indexedNode.node.isEmpty()) {
            return indexedNode;
        }
        return new snapshot.IndexedNode(indexedNode.node.updatePriority(priority), indexedNode.index, indexedNode.indexed);
    }

    /**
     * A null listener in value leaves handled false, so the item is reported as not handled. A
     * non-null listener always leads to closing the drawer and returning true, even for item ids
     * that no branch matches.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        app.ui.NavigationItemListener listener = (app.ui.NavigationItemListener) this.value;
        boolean handled = false;
        if (listener != null) {
            // The listener is cast to MainActivity, so any other NavigationItemListener
            // implementation fails here with ClassCastException.
            MainActivity mainActivity = (MainActivity) listener;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
            int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_hist) {
                Intent intent = new Intent(mainActivity, (Class<?>) HistoryActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the back
                // stack is reused and the activities above it are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent);
                // Screens opened inside the app call handleAdCounter after startActivity; the
                // share and rate branches do not.
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.nav_fav) {
                Intent intent2 = new Intent(mainActivity, (Class<?>) FavoriteActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent2);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.nav_settings) {
                Intent intent3 = new Intent(mainActivity, (Class<?>) SettingsActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent3);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.nav_share_app) {
                // Share sends plain text through a chooser titled with the app name. The text
                // embeds getPackageName, so it follows whatever package is installed.
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                intent4.putExtra("android.intent.extra.TEXT", "-"
                        + mainActivity.getResources().getString(R.string.app_name)
                        + "\n(https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName() + "\n)");
                mainActivity.startActivity(Intent.createChooser(intent4, mainActivity.getResources().getString(R.string.app_name)));
            } else if (itemId == R.id.nav_rate_app) {
                // The rate dialog gets the email string from resources as its mail setting and is
                // shown immediately.
                AppRating.Builder rateDialog = new AppRating.Builder(mainActivity);
                String string2 = mainActivity.getResources().getString(R.string.email);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                rateDialog.dialogOptions.mailSettings = new apprating.MailSettings(string2);
                rateDialog.showNow();
            } else if (itemId == R.id.nav_privacy_policy) {
                Intent intent5 = new Intent(mainActivity, (Class<?>) PrivacyPolicyActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent5);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.text_massage) {
                Intent intent6 = new Intent(mainActivity, (Class<?>) TextSmsActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent6);
                mainActivity.handleAdCounter();
            } else if (itemId == R.id.privacy_settings) {
                // Reading the consent manager before it is initialised throws, as a Kotlin
                // lateinit access does; the throw null after it is never reached.
                if (mainActivity.consentManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                    throw null;
                }
                app.ui.ConsentResultHandler dismissListener = new app.ui.ConsentResultHandler(mainActivity, 1);
                consentform.FormSource formSource = (consentform.FormSource) ConsentComponent.get(mainActivity).formSourceProvider.get();
                formSource.getClass();
                MainThread.check();
                ConsentState consentInformation = (ConsentState) ConsentComponent.get(mainActivity).consentInformationProvider.get();
                // With no consent state, FormErrorTask with code 0 is posted to the listener and
                // nothing else in this branch runs.
                if (consentInformation == null) {
                    MainThread.handler.post(new FormErrorTask(dismissListener, 0));
                } else {
                    // handled is reused here as a flag for an already loaded form. It is set to
                    // true again after the drawer closes, so it does not change the return value.
                    if (consentInformation.formHolder.form.get() != null) {
                        handled = true;
                    }
                    ConsentInformation.PrivacyOptionsRequirementStatus notRequired = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    // If privacy options are not required, code 2 is posted. Otherwise a loaded
                    // form was found above, and code 3 is posted when formSource holds no form,
                    // else the form is shown. With neither a loaded form nor a NOT_REQUIRED
                    // status, the else branch below posts code 1 and may start a retry.
                    if (handled || consentInformation.getPrivacyOptionsRequirementStatus() == notRequired) {
                        if (consentInformation.getPrivacyOptionsRequirementStatus() == notRequired) {
                            MainThread.handler.post(new FormErrorTask(dismissListener, 2));
                        } else {
                            ConsentForm form = (ConsentForm) formSource.form.get();
                            if (form == null) {
                                MainThread.handler.post(new FormErrorTask(dismissListener, 3));
                            } else {
                                form.show(mainActivity, dismissListener);
                                // Once the form is shown, a PreloadFormTask is queued on the form
                                // source's executor.
                                consenttasks.PreloadFormTask reset = new consenttasks.PreloadFormTask(formSource, 26);
                                formSource.executor.execute(reset);
                            }
                        }
                    } else {
                        // Code 1 is posted before the retry decision, so the listener hears it
                        // whether or not a retry starts.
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
                            consenttasks.RetrySuccessListener onUpdated = new consenttasks.RetrySuccessListener(consentInformation, 25);
                            consenttasks.RetryFailureListener onFailed = new consenttasks.RetryFailureListener(consentInformation, 28);
                            ConsentInfoRequester loader = consentInformation.requester;
                            ((Executor) loader.executor).execute(new ConsentInfoUpdateTask(loader, mainActivity, requestParameters, onUpdated, onFailed, 3, 0));
                        } else {
                            // The flags are read again only for the warning, so the logged values
                            // are those at logging time and may differ from the ones used in the
                            // decision if another thread changed them in between.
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
        return handled;
    }

    /**
     * Each call returns a new socket that is neither bound nor connected; connectSocket uses it
     * when it is given null.
     */
    public Socket createSocket() {
        return new Socket();
    }

    /**
     * This filter never removes nodes: updateChild and updateFullNode keep every child they are
     * given.
     */
    public boolean filtersNodes() {
        return false;
    }

    /**
     * The index is the NodeIndex held in value. updateChild and updateFullNode require snapshots
     * whose index is this same object, compared by identity.
     */
    public NodeIndex getIndex() {
        return (NodeIndex) this.value;
    }

    /**
     * Diffs old against new children for the accumulator and always returns newSnap as given.
     * Removals are reported first, then changes and additions in newSnap's iteration order. A null
     * accumulator skips the diff entirely.
     */
    @Override
    public snapshot.IndexedNode updateFullNode(snapshot.IndexedNode oldSnap, snapshot.IndexedNode newSnap, dbview.ChildChangeAccumulator accumulator) {
        NodeIndex index = (NodeIndex) this.value;
        dbutil.Checks.check("Can't use IndexedNode that doesn't have filter's index", newSnap.index == index);
        if (accumulator != null) {
            Iterator it = oldSnap.node.iterator();
            Node newChildren = newSnap.node;
            while (it.hasNext()) {
                snapshot.NamedNode child = (snapshot.NamedNode) it.next();
                if (!newChildren.hasChild(child.name)) {
                    snapshot.IndexedNode removed = snapshot.IndexedNode.from(child.node);
                    accumulator.trackChildChange(new dbview.Change(dbview.EventType.CHILD_REMOVED, removed, child.name, null));
                }
            }
            // A leaf new node has no children to add or change, so only the removals above are
            // reported for it.
            if (!newChildren.isLeafNode()) {
                for (snapshot.NamedNode entry : (Iterable<snapshot.NamedNode>) newChildren) {
                    snapshot.ChildKey name = entry.name;
                    Node oldChildren = oldSnap.node;
                    boolean existed = oldChildren.hasChild(name);
                    Node newChild = entry.node;
                    snapshot.ChildKey key = entry.name;
                    if (existed) {
                        Node oldChild = oldChildren.getImmediateChild(key);
                        // Equal children produce no event. CHILD_CHANGED carries the old child as
                        // its previous value.
                        if (!oldChild.equals(newChild)) {
                            snapshot.IndexedNode changed = snapshot.IndexedNode.from(newChild);
                            snapshot.IndexedNode previous = snapshot.IndexedNode.from(oldChild);
                            accumulator.trackChildChange(new dbview.Change(dbview.EventType.CHILD_CHANGED, changed, key, previous));
                        }
                    } else {
                        snapshot.IndexedNode added = snapshot.IndexedNode.from(newChild);
                        accumulator.trackChildChange(new dbview.Change(dbview.EventType.CHILD_ADDED, added, key, null));
                    }
                }
            }
        }
        return newSnap;
    }

    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Applies one child update to snap and reports it to the accumulator when one is given.
     * Returns snap itself when nothing at affectedPath changed.
     */
    public snapshot.IndexedNode updateChild(snapshot.IndexedNode snap, snapshot.ChildKey key, Node newChild, dbcore.Path affectedPath, dbview.CompleteChildSource source, dbview.ChildChangeAccumulator accumulator) {
        NodeIndex index = (NodeIndex) this.value;
        dbutil.Checks.check("The index must match the filter", snap.index == index);
        Node children = snap.node;
        Node oldChild = children.getImmediateChild(key);
        // Example: when the child differs only outside affectedPath and old and new are both
        // non-empty, snap is returned as is and nothing is reported.
        if (oldChild.getChild(affectedPath).equals(newChild.getChild(affectedPath)) && oldChild.isEmpty() == newChild.isEmpty()) {
            return snap;
        }
        if (accumulator != null) {
            // An empty new child counts as a removal, an empty old child as an addition, and
            // anything else as a change carrying the old child.
            if (newChild.isEmpty()) {
                if (children.hasChild(key)) {
                    snapshot.IndexedNode removed = snapshot.IndexedNode.from(oldChild);
                    accumulator.trackChildChange(new dbview.Change(dbview.EventType.CHILD_REMOVED, removed, key, null));
                } else {
                    // Removing a child the snapshot does not have is allowed only when the
                    // children form a leaf; otherwise Checks.check fails.
                    dbutil.Checks.check("A child remove without an old child only makes sense on a leaf node", children.isLeafNode());
                }
            } else if (oldChild.isEmpty()) {
                snapshot.IndexedNode added = snapshot.IndexedNode.from(newChild);
                accumulator.trackChildChange(new dbview.Change(dbview.EventType.CHILD_ADDED, added, key, null));
            } else {
                snapshot.IndexedNode changed = snapshot.IndexedNode.from(newChild);
                snapshot.IndexedNode previous = snapshot.IndexedNode.from(oldChild);
                accumulator.trackChildChange(new dbview.Change(dbview.EventType.CHILD_CHANGED, changed, key, previous));
            }
        }
        // The snapshot is also kept when an empty child lands in an isLeafNode() children set. Otherwise
        // the child is replaced.
        return (children.isLeafNode() && newChild.isEmpty()) ? snap : snap.updateChild(key, newChild);
    }

    /**
     * A closed socket is rejected with IllegalArgumentException; for any open socket the answer is
     * false.
     */
    public boolean isSecure(Socket socket) {
        if (socket.isClosed()) {
            throw new IllegalArgumentException("Socket is closed.");
        }
        return false;
    }

    public String toString() {
        int index = 0;
        // Kinds other than 6 and 22 use Object.toString.
        switch (this.kind) {
            case 6:
                // Format read by parseConsent: "1", then one character per ConsentType constant in
                // declaration order. With three constants this gives four characters.
                StringBuilder encoded = new StringBuilder("1");
                ConsentType[] types = ConsentType.values();
                int length = types.length;
                while (index < length) {
                    ConsentType type = types[index];
                    measurement.ConsentSource source = (measurement.ConsentSource) ((EnumMap) this.value).get(type);
                    // A type with no entry is written with UNSET's code, so the output length is
                    // always one plus the number of consent types.
                    if (source == null) {
                        source = measurement.ConsentSource.UNSET;
                    }
                    encoded.append(source.code);
                    index++;
                }
                return encoded.toString();
            case 22:
                StringBuilder lines = new StringBuilder();
                // Integer division drops an unpaired trailing element: for {"Host", "a", "X"}
                // pairCount is 1 and the output is "Host: a\n".
                int pairCount = ((String[]) this.value).length / 2;
                while (index < pairCount) {
                    int position = index * 2;
                    String name = null;
                    // position stays below 2 * pairCount, so these bounds checks always pass and
                    // each pair becomes one "name: value" line ending in a newline.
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

    /**
     * Makes a synchronous Binder call to the app set service. Request params with both fields
     * null, and a callback that completes taskCompletionSource, are written to a parcel and sent
     * with transaction code 1 and flags 0. readException then rethrows any exception the remote
     * side wrote into the reply.
     */
    public void accept(Api.AnyClient clientInstance, Object result) {
        try {
            BaseGmsClient client = (AppSetClient) clientInstance;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            Parcelable parcelable = new AppSetIdRequestParams(null, null);
            AppSetIdCallback callback = new AppSetIdCallback(taskCompletionSource);
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
                // The 1 before the parcelable marks it as present, as AIDL-generated proxies do
                // for non-null parcelables. The order token, flag, parcelable, binder has to match
                // the order in which the service reads them.
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
                parcel.writeStrongBinder(callback);
                // Both parcels come from the pool and are recycled in finally blocks, the reply
                // first, even when transact or readException throws.
                Parcel reply = Parcel.obtain();
                try {
                    service.remote.transact(1, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                }
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // RemoteException is checked but accept declares none, so it is rethrown unchanged
            // through sneakyThrow and callers see the original exception type. sneakyThrow itself
            // throws, so the outer throw is never reached.
            throw TaggedValue.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * For each chosen query it computes the listen query with queryForListening, calls tagForQuery
     * on the sync tree and stops listening on the provider. It always returns null and ignores its
     * third argument.
     */
    public Object onNodeValue(dbcore.Path path, Object object, Object unusedValue) {
        dbcore.SyncPoint syncPoint = (dbcore.SyncPoint) object;
        Void ignored = (Void) unusedValue;
        // For a non-empty path whose hasCompleteView() holds, only getCompleteView()'s query is handled. Otherwise every view
        // in getQueryViews() is.
        if (!path.isEmpty() && syncPoint.hasCompleteView()) {
            dbview.QuerySpec querySpec = syncPoint.getCompleteView().query;
            dbcore.ListenProvider listenProvider = ((dbcore.SyncTree) this.value).listenProvider;
            dbview.QuerySpec listenQuery = dbcore.SyncTree.queryForListening(querySpec);
            ((dbcore.SyncTree) this.value).tagForQuery(querySpec);
            listenProvider.stopListening(listenQuery);
            return null;
        }
        for (dbview.QueryView view : (ArrayList<dbview.QueryView>) syncPoint.getQueryViews()) {
            dbview.QuerySpec querySpec = view.query;
            dbcore.ListenProvider listenProvider = ((dbcore.SyncTree) this.value).listenProvider;
            dbview.QuerySpec listenQuery = dbcore.SyncTree.queryForListening(querySpec);
            ((dbcore.SyncTree) this.value).tagForQuery(querySpec);
            listenProvider.stopListening(listenQuery);
        }
        return null;
    }

    /**
     * Writes a varint field (wire type 0); a bool's varint is one byte, 0 or 1. Example: field 1
     * with true gives tag byte 8, then 1.
     */
    public void writeBool(int fieldNumber, boolean value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 0);
        output.write((byte) (value ? 1 : 0));
    }

    /**
     * Protolite counterpart of writeBool. The stream writes the tag itself.
     */
    public void writeBoolField(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) this.value).writeBool(fieldNumber, value);
    }

    /**
     * Wire type 2: writeBytesNoTag writes the length as a varint, then the bytes.
     */
    public void writeBytes(int fieldNumber, ShadedByteString bytes) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 2);
        output.writeBytesNoTag(bytes);
    }

    public void writeBytesField(int fieldNumber, ByteString bytes) throws IOException {
        ((CodedOutputStream) this.value).writeBytes(fieldNumber, bytes);
    }

    /**
     * getClass() only forces a NullPointerException when the stream is null. Raw bits keep NaN
     * payloads exactly, whereas doubleToLongBits collapses all NaNs to one canonical value.
     */
    public void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.getClass();
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Same encoding as writeDouble: a tag with wire type 1, then eight little-endian bytes.
     */
    public void writeDoubleField(int fieldNumber, double value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.getClass();
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        output.writeTag(fieldNumber, 1);
        output.writeFixed64NoTag(doubleToRawLongBits);
    }

    /**
     * Enums use int32 encoding, so a negative enum number takes ten bytes as a sign-extended
     * varint.
     */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.value).writeInt32(fieldNumber, value);
    }

    /**
     * Start and end group tags use wire types 3 and 4 and must be paired with the same field
     * number around the group body.
     */
    public void writeStartGroup(int fieldNumber) {
        ((ShadedCodedOutputStream) this.value).writeTag(fieldNumber, 3);
    }

    public void writeEndGroup(int fieldNumber) {
        ((ShadedCodedOutputStream) this.value).writeTag(fieldNumber, 4);
    }

    /**
     * Wire type 5 followed by four fixed bytes; writeTaggedFixed32 writes exactly the same bytes.
     */
    public void writeFixed32Field(int fieldNumber, int value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 5);
        output.writeFixed32NoTag(value);
    }

    /**
     * Wire type 1 followed by eight fixed bytes; the output is identical to writeTaggedFixed64.
     */
    public void writeFixed64(int fieldNumber, long value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 1);
        output.writeFixed64NoTag(value);
    }

    public void writeFixed64Field(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.value).writeFixed64(fieldNumber, value);
    }

    /**
     * The value comes before the field number here and in writeFloatField, unlike the other
     * writers.
     */
    public void writeFloat(float value, int fieldNumber) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.getClass();
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Float bits go out as a fixed32 field with wire type 5; for example, 1.0f becomes the bits
     * 0x3F800000.
     */
    public void writeFloatField(float value, int fieldNumber) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.getClass();
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        output.writeTag(fieldNumber, 5);
        output.writeFixed32NoTag(floatToRawIntBits);
    }

    /**
     * The body goes through output.wrapper, which the constructor set to this instance, so the
     * schema's field calls come back into these methods between the start and end tags.
     */
    public void writeGroup(int fieldNumber, Schema schema, Object object) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.value;
        AbstractMessageLite message = (AbstractMessageLite) object;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.value).writeInt32(fieldNumber, value);
    }

    /**
     * int32 encoding writes non-negative values as a plain varint and negative ones sign-extended
     * to 64 bits, so they take ten bytes. writeTaggedVarint32 writes the same bytes.
     */
    public void writeInt32Tagged(int fieldNumber, int value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 0);
        output.writeInt32NoTag(value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.value).writeFixed32(fieldNumber, value);
    }

    /**
     * int64 and uint64 varints give the same bytes for the same 64-bit pattern, so writeUInt64
     * serves for int64; a negative value takes ten bytes.
     */
    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.value).writeUInt64(fieldNumber, value);
    }

    public void writeLengthDelimited(int fieldNumber, ShadedSchema schema, Object object) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        ShadedMessageLite message = (ShadedMessageLite) object;
        // An embedded message is framed as the tag, a size varint, then the body.
        output.writeTag(fieldNumber, 2);
        // The size goes out before the body, so it must equal exactly what schema.writeTo writes next,
        // or readers misframe the fields that follow.
        output.writeUInt32NoTag(((ShadedAbstractMessageLite) message).getSerializedSize(schema));
        schema.writeTo(message, output.wrapper);
    }

    /**
     * The protolite stream writes the tag, the length and the body itself.
     */
    public void writeMessage(int fieldNumber, Schema schema, Object object) throws IOException {
        ((CodedOutputStream) this.value).writeMessage(fieldNumber, (AbstractMessageLite) object, schema);
    }

    /**
     * Shaded counterpart of writeGroup: group tags around a body written through output.wrapper.
     */
    public void writeObjectTagged(int fieldNumber, ShadedSchema schema, Object object) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        ShadedMessageLite message = (ShadedMessageLite) object;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * sfixed32 and fixed32 share the same four little-endian bytes, so the unsigned writer serves
     * both. writeSFixed64 does the same with eight bytes.
     */
    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.value).writeFixed32(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.value).writeFixed64(fieldNumber, value);
    }

    /**
     * ZigZag maps signed values to unsigned ones so that small magnitudes stay short. (value >>
     * 31) ^ (value << 1) turns 0, -1, 1, -2 into 0, 1, 2, 3; the arithmetic shift fills with the
     * sign bit, so negatives have every bit flipped.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.value).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * The same ZigZag with a 63-bit shift: -3 gives -1 ^ -6, which is 5.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.value).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public void writeTaggedFixed32(int fieldNumber, int value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 5);
        output.writeFixed32NoTag(value);
    }

    public void writeTaggedFixed64(int fieldNumber, long value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 1);
        output.writeFixed64NoTag(value);
    }

    /**
     * Shaded ZigZag sint32: 2 becomes 0 ^ 4 = 4, and -2 becomes -1 ^ -4 = 3.
     */
    public void writeTaggedSInt32(int fieldNumber, int value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 0);
        output.writeUInt32NoTag((value >> 31) ^ (value << 1));
    }

    public void writeTaggedSInt64(int fieldNumber, long value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 0);
        output.writeUInt64NoTag((value >> 63) ^ (value << 1));
    }

    /**
     * Unsigned varint: a negative int is written as its unsigned 32-bit value, so -1 takes five
     * bytes here, against ten in writeTaggedVarint32.
     */
    public void writeTaggedUInt32(int fieldNumber, int value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 0);
        output.writeUInt32NoTag(value);
    }

    public void writeTaggedVarint32(int fieldNumber, int value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 0);
        output.writeInt32NoTag(value);
    }

    /**
     * The signed long is written as a uint64, so a negative value takes ten bytes;
     * writeUInt64Tagged writes identical output.
     */
    public void writeTaggedVarint64(int fieldNumber, long value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 0);
        output.writeUInt64NoTag(value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.value).writeUInt32(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.value).writeUInt64(fieldNumber, value);
    }

    public void writeUInt64Tagged(int fieldNumber, long value) {
        ShadedCodedOutputStream output = (ShadedCodedOutputStream) this.value;
        output.writeTag(fieldNumber, 0);
        output.writeUInt64NoTag(value);
    }

    // Each character after the leading '1' holds the source of one consent type.
    public static TaggedValue parseConsent(String encoded) {
        EnumMap sources = new EnumMap(ConsentType.class);
        // The input must start with '1' and be at least as long as the number of consent types;
        // otherwise the kind constructor returns an empty map. Characters are then read by
        // position from index 1, one per type in declaration order.
        if (encoded.length() >= ConsentType.values().length && encoded.charAt(0) == '1') {
            int position = 1;
            for (ConsentType type : ConsentType.values()) {
                int next = position + 1;
                char charAt = encoded.charAt(position);
                measurement.ConsentSource source = measurement.ConsentSource.UNSET;
                measurement.ConsentSource[] candidates = measurement.ConsentSource.values();
                int length = candidates.length;
                int candidateIndex = 0;
                while (true) {
                    if (candidateIndex >= length) {
                        source = measurement.ConsentSource.UNSET;
                        break;
                    }
                    measurement.ConsentSource candidate = candidates[candidateIndex];
                    // An unknown character maps to UNSET rather than failing. Example with three
                    // types: "1" followed by three codes fills all three entries, while a wrong
                    // first character gives an empty map.
                    if (candidate.code == charAt) {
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

    /**
     * Replaces any source stored earlier for the type.
     */
    public void setConsent(ConsentType type, measurement.ConsentSource source) {
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * -20 and 0 both give API, -10 gives MANIFEST and 30 gives INITIALIZATION; any other code
     * gives UNSET. The result replaces the type's earlier entry.
     */
    public void setConsentFromCode(ConsentType type, int code) {
        measurement.ConsentSource source = measurement.ConsentSource.UNSET;
        if (code != -20) {
            if (code != -10) {
                if (code != 0) {
                    if (code == 30) {
                        source = measurement.ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = measurement.ConsentSource.API;
                }
            } else {
                source = measurement.ConsentSource.MANIFEST;
            }
        } else {
            source = measurement.ConsentSource.API;
        }
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * toArray copies the builder's list into a new array, so later builder changes do not show
     * here. toString reads the array as alternating names and values.
     */
    public TaggedValue(httpheaders.HeadersBuilder headers) {
        this.kind = 22;
        this.value = headers.namesAndValues.toArray(new String[0]);
    }

    /**
     * The int argument is ignored; the result is the same as from the one-argument constructor.
     */
    public TaggedValue(httpheaders.HeadersBuilder headers, int unused) {
        this(headers);
        this.kind = 22;
    }

    public TaggedValue(connection.Endpoint endpoint) {
        // The endpoint becomes value, so defaultPort() can read its protocol.
        this(endpoint, 21);
        this.kind = 21;
    }
}
