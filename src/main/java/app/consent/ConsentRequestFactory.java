/*
 * Packs many small roles into one class: a kind number plus three untyped slots, first, second and
 * third, whose meaning is set by the constructor used, and each method casts the slots to what its
 * own role needs. The roles include building a consent info request from an application, consent
 * info and settings; wrapping a frame reader so reads and closes are posted to a task runner;
 * mirroring session output buffer writes into a wire log; tracking a tree of nodes through key,
 * parent-wrapper and node slots; and finding and invoking public methods by reflection. Only the
 * constructors, clone and toString branch on kind; every other method relies on its caller having
 * built the instance for that role. A slot filled with another type throws ClassCastException at
 * the cast, and a null slot that gets dereferenced throws NullPointerException.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import appcore.AppInstance;
import appmeta.AppInfo;
import dbcore.NodeCache;
import dbcore.Path;
import dbcore.TreeView;
import dbcore.TreeViewRef;
import dbutil.Checks;
import dbutil.TreeNode;
import device.DeviceInfo;
import display.ScreenInfo;
import encoders.EncodingException;
import encoders.FallbackEncoder;
import encoders.ObjectEncoder;
import encoding.EncoderContext;
import httpconn.Session;
import httpconn.SessionFactory;
import httpconn.WireLog;
import httpimpl.SocketOutputBuffer;
import httpio.HttpTransportMetrics;
import httpio.SessionOutputBuffer;
import httproute.Route;
import httputil.CharArrayText;
import inject.Factory;
import inject.NodeSourceProvider;
import jobs.IndexedTask;
import payload.Payload;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import ranking.ClosestFinder;
import rpc.AttributeSet;
import rpc.CallStatus;
import rpc.Codec;
import rpc.ParsedConfig;
import rpc.ResolutionConfig;
import rpc.ResolutionDescriptor;
import rpc.ResolutionSpec;
import rpcinternal.BufferCloser;
import rpcinternal.CloseableTask;
import rpcinternal.ControlTask;
import rpcinternal.FrameReader;
import rpcinternal.GuardedListener;
import rpcinternal.InitializingTask;
import rpcinternal.Deframer;
import rpcinternal.ReadBuffer;
import rpcinternal.ReadTask;
import rpcinternal.TaskRunner;
import rpcinternal.ThreadListener;
import rpcstream.StreamListener;
import sdk.SdkInfo;
import snapshot.ChildKey;
import snapshot.NamedNode;
import snapshot.NodeIndex;
import snapshot.NodeSource;
import tokens.TokenResult;
import tokens.TokenStatus;
import transport.ContextModule;
import transport.TransportBackend;
import transport.TransportClient;
import transport.TransportStore;

public class ConsentRequestFactory implements Provider, Factory, ClosestFinder, Deframer, SessionOutputBuffer {
    // Selects which role this instance plays.
    public int kind;
    /**
     * Role-dependent slots: for example the Application, ConsentInfo and ConsentSettings when
     * building requests, or the child key, parent wrapper and TreeNode in a tree wrapper.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null; the no-argument constructor reaches this with kind 5.
     */
    public ConsentRequestFactory(int kind, int extra) {
        this.kind = kind;
    }

    /**
     * General form used for tree wrappers (kind 7, created by subTree) and for request building
     * (kind 1, created by ConsentRequestProvider).
     */
    public ConsentRequestFactory(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 11 keeps every slot null, while kinds 14 and 15 pre-fill the defaults that buildSpec
     * and buildDescriptor read. Any unlisted kind gets two blank analytics events and an empty
     * list, the same shape the kind 2 constructor sets up.
     */
    public ConsentRequestFactory(int kind) {
        this.kind = kind;
        // The initial state depends on the role.
        switch (kind) {
            // A kind 7 root has a null key and null parent, so getPath gives Path.EMPTY and
            // updateParents does nothing.
            case 7:
                third = new TreeNode();
                break;
            case 11:
                break;
            case 14:
                second = AttributeSet.EMPTY;
                break;
            case 15:
                first = Collections.emptyList();
                second = AttributeSet.EMPTY;
                break;
            default:
                first = new com.google.android.gms.internal.measurement.AnalyticsEvent("", 0L, null);
                second = new com.google.android.gms.internal.measurement.AnalyticsEvent("", 0L, null);
                third = new ArrayList<>();
                break;
        }
    }

    /**
     * Keeps the given event in first, a clone of it in second and an empty list in third; clone()
     * for kind 2 rebuilds its copy through this constructor.
     */
    public ConsentRequestFactory(com.google.android.gms.internal.measurement.AnalyticsEvent current) {
        kind = 2;
        this.first = current;
        second = current.clone();
        third = new ArrayList<>();
    }

    /**
     * The tag is not stored, and construction delegates to the three-argument form, so the result
     * is kind 13.
     */
    public ConsentRequestFactory(CallStatus status, Object value, ParsedConfig config, int tag) {
        this(status, value, config);
    }

    /**
     * Builds the listener chain. The stream listener is wrapped in a GuardedListener, that wrapper
     * is paired with the app listener in a ThreadListener, and the reader is pointed at the
     * ThreadListener before it is kept in third.
     */
    public ConsentRequestFactory(StreamListener listener, StreamListener appListener, FrameReader reader) {
        kind = 16;
        GuardedListener guarded = new GuardedListener(listener);
        first = guarded;
        ThreadListener threadListener = new ThreadListener(guarded, appListener);
        second = threadListener;
        reader.listener = threadListener;
        third = reader;
    }

    public ConsentRequestFactory(CallStatus status, Object value, ParsedConfig config) {
        kind = 13;
        // A null status throws NullPointerException with the message "status"; value and config
        // may be null.
        Objects.requireNonNull(status, "status");
        this.first = status;
        this.second = value;
        third = config;
    }

    /**
     * On a null app it logs three error lines and throws RuntimeException. Otherwise ensureActive
     * runs before the app's context is read into first.
     */
    public ConsentRequestFactory(AppInstance app) {
        kind = 6;
        this.second = new HashSet<>();
        third = app;
        if (app == null) {
            Log.e("FirebaseDatabase",
                    "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            Log.e("FirebaseDatabase",
                    "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.");
            Log.e("FirebaseDatabase",
                    "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            throw new RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.");
        }
        app.ensureActive();
        first = app.context;
    }

    /**
     * first is the buffer that receives every write, second the wire log, and third the charset
     * name used to encode logged lines.
     */
    public ConsentRequestFactory(SocketOutputBuffer buffer, WireLog wire, String charset) {
        kind = 21;
        this.first = buffer;
        this.second = wire;
        third = charset;
    }

    /**
     * The slot order differs from other roles: the route goes in first and the session factory in
     * third, which is what getSession reads.
     */
    public ConsentRequestFactory(SessionFactory sessionFactory, Route route, Object state) {
        kind = 22;
        third = sessionFactory;
        first = route;
        second = state;
    }

    public ConsentRequestFactory() {
        this(5, 0);
    }

    /**
     * Looks the method up on the nearest public class, walking upward from clazz. A non-public
     * class is skipped in favour of its superclass, so a public method declared on a public base
     * of a hidden subclass is resolved through that base. Returns null when clazz is null, when
     * the superclass chain runs out, or when getMethod finds no match.
     */
    public static Method findPublicMethod(Class clazz, String name, Class[] parameterTypes) {
        if (clazz == null) {
            return null;
        }
        Method method;
        try {
            if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
                return findPublicMethod(clazz.getSuperclass(), name, parameterTypes);
            }
            method = clazz.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
        if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
            return null;
        }
        return method;
    }

    /**
     * Fills a ConsentRequest from the parameters, the Application in first, the ConsentInfo in
     * second and the ConsentSettings in third, which is the layout ConsentRequestProvider creates.
     * Throws ConsentException with code 3 when no app id can be found. Fetching the advertising id
     * blocks on Play services, so this should run off the main thread.
     */
    public final ConsentRequest buildConsentRequest(Activity activity, ConsentRequestParameters parameters) throws ConsentException {
        ConsentDebugSettings debugSettings = parameters.debugSettings;
        // Without explicit debug settings, a default built from the application is used; the debug
        // branch below then adds options only if that default has enabled set.
        if (debugSettings == null) {
            debugSettings = new ConsentDebugSettings.Builder((Application) first).build();
        }
        ConsentRequest request = new ConsentRequest(5);
        String appId = parameters.appId;

        // An app id from the parameters wins. Only when it is null or empty is the manifest
        // meta-data read, and a missing package is treated the same as absent meta-data.
        if (TextUtils.isEmpty(appId)) {
            Application app = (Application) first;
            BaseBundle metaData = null;

            try {
                metaData = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (metaData != null) {
                appId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }

            // If both sources are empty, the missing configuration is reported as code 3.
            if (TextUtils.isEmpty(appId)) {
                throw new ConsentException(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        request.appId = appId;
        boolean restrictDeviceId = parameters.restrictDeviceId;
        // The ad id is fetched only when device id restriction is off. Any lookup failure is
        // logged, and the adId field stays unset rather than failing the request.
        if (!restrictDeviceId) {
            ConsentInfo consentInfo = (ConsentInfo) second;
            // Reads the advertising id of the device.
            String adId;
            try {
                adId = AdvertisingIdClient.getAdvertisingIdInfo(consentInfo.context).getId();
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                Log.d("UserMessagingPlatform", "Failed to get ad id.", e);
                adId = null;
            }
            if (adId != null) {
                request.adId = adId;
            }
        }

        List data;
        // When debug is disabled, the list is empty. When it is enabled, the list holds an
        // optional geography override followed by PREVIEWING_DEBUG_MESSAGES, so EEA geography
        // gives [GEO_OVERRIDE_EEA, PREVIEWING_DEBUG_MESSAGES] and any other geography gives just
        // the preview option.
        if (!debugSettings.enabled) {
            data = Collections.emptyList();
        } else {
            ArrayList<ConsentDebugOption> options = new ArrayList<>();
            switch (debugSettings.geography) {
                case ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA:
                    options.add(ConsentDebugOption.GEO_OVERRIDE_EEA);
                    break;
                case ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA:
                    options.add(ConsentDebugOption.GEO_OVERRIDE_NON_EEA);
                    break;
            }

            options.add(ConsentDebugOption.PREVIEWING_DEBUG_MESSAGES);
            data = options;
        }
        request.debugOptions = data;

        ConsentSettings consentSettings = (ConsentSettings) third;
        request.storedInfo = consentSettings.readStoredInfo();

        request.restrictDeviceId = restrictDeviceId;
        int sdkInt = Build.VERSION.SDK_INT;
        // Default locale as a BCP 47 tag, for example "en-US".
        String language = Locale.getDefault().toLanguageTag();
        request.language = language;

        DeviceInfo device = new DeviceInfo(3);

        device.apiLevel = sdkInt;
        device.model = Build.MODEL;
        device.platform = 2;
        request.device = device;

        Configuration configuration = ((Application) first).getResources().getConfiguration();

        // Width and height are in dp, taken from the current configuration; density comes from the
        // display metrics.
        ScreenInfo screen = new ScreenInfo(10);
        screen.widthDp = configuration.screenWidthDp;
        screen.heightDp = configuration.screenHeightDp;
        screen.density = (double) ((Application) first).getResources().getDisplayMetrics().density;

        List cutouts;

        // Cutouts need API 28. Below that level, or when any of activity, window, decor view,
        // insets or cutout is null, the list is empty. Otherwise each non-null bounding rect
        // becomes one CutoutBounds in pixels.
        if (sdkInt < Build.VERSION_CODES.P) {
            cutouts = Collections.emptyList();
        } else {
            Window window;
            if (activity == null) {
                window = null;
            } else {
                window = activity.getWindow();
            }

            View decorView;
            if (window == null) {
                decorView = null;
            } else {
                decorView = window.getDecorView();
            }

            WindowInsets insets;
            if (decorView == null) {
                insets = null;
            } else {
                insets = decorView.getRootWindowInsets();
            }

            DisplayCutout cutout;
            if (insets == null) {
                cutout = null;
            } else {
                cutout = insets.getDisplayCutout();
            }

            if (cutout == null) {
                cutouts = Collections.emptyList();
            } else {
                ArrayList bounds = new ArrayList<>();
                for (Rect rect : cutout.getBoundingRects()) {
                    if (rect != null) {
                        CutoutBounds area = new CutoutBounds();
                        area.left = rect.left;
                        area.right = rect.right;
                        area.top = rect.top;
                        area.bottom = rect.bottom;
                        bounds.add(area);
                    }
                }
                cutouts = bounds;
            }
        }
        screen.cutouts = cutouts;

        request.screen = screen;

        Application context = (Application) first;
        // A missing package leaves packageInfo null, so versionCode stays unset instead of the
        // build failing.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        AppInfo appInfo = new AppInfo(29);
        String packageName = context.getPackageName();
        appInfo.packageName = packageName;
        CharSequence label = ((Application) first).getPackageManager()
                .getApplicationLabel(((Application) first).getApplicationInfo());
        appInfo.label = label != null ? label.toString() : null;

        // From API 28 the long version code is used, and older levels use the int field. Either
        // way it is stored as a decimal string, so 42 becomes "42".
        if (packageInfo != null) {
            appInfo.versionCode = Long.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        }

        request.app = appInfo;

        SdkInfo sdkInfo = new SdkInfo(2);
        sdkInfo.version = "2.1.0";
        request.sdk = sdkInfo;

        return request;
    }

    /**
     * Provider role: on each call, resolves the settings, requester and form holder from the three
     * suppliers in that order and combines them in a new ConsentState.
     */
    @Override
    public final Object get() {
        ConsentSettings settings = (ConsentSettings) ((Supplier) first).get();
        ConsentInfoRequester requester = ((RequesterSupplier) second).get();
        ConsentFormHolder formHolder = (ConsentFormHolder) ((Supplier) third).get();

        return new ConsentState(settings, requester, formHolder);
    }

    /**
     * Deframer role: wraps an IndexedTask for count inside an InitializingTask and posts it to the
     * runner in first, handing the work to the runner instead of doing it on the caller.
     */
    @Override
    public final void request(int count) {
        ((TaskRunner) first).post(new InitializingTask(this, new IndexedTask(this, count, 7), 0));
    }

    /**
     * Unlike request, close and deframe, this sets the limit directly on the reader from the
     * calling thread instead of posting a task.
     */
    @Override
    public final void setMaxInboundMessageSize(int limit) {
        ((FrameReader) third).maxMessageSize = limit;
    }

    /**
     * Kind 2 copies deeply: a new instance is built from a clone of the event in first, then each
     * event in third is cloned into the copy's list. The copy's second is therefore a clone of
     * first's clone, not of the original second. Any other kind falls through to Object.clone.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 2: {
                ConsentRequestFactory copy = new ConsentRequestFactory(
                        (com.google.android.gms.internal.measurement.AnalyticsEvent)
                                ((com.google.android.gms.internal.measurement.AnalyticsEvent) first).clone());
                for (com.google.android.gms.internal.measurement.AnalyticsEvent item
                        : (List<com.google.android.gms.internal.measurement.AnalyticsEvent>) third) {
                    ((List) copy.third).add(item.clone());
                }
                return copy;
            }
            default:
                return super.clone();
        }
    }

    @Override
    public final void close() {
        ((FrameReader) third).closeRequested = true;
        ((TaskRunner) first).post(new InitializingTask(this, new ControlTask(this, 1), 0));
    }

    @Override
    public final HttpTransportMetrics getMetrics() {
        return ((SessionOutputBuffer) first).getMetrics();
    }

    /**
     * Writes to the real buffer first. Only when logging is enabled is the same range dumped with
     * a ">> " prefix, and a null array is rejected only on that path.
     */
    @Override
    public final void write(byte[] bytes, int offset, int length) {
        ((SessionOutputBuffer) first).write(bytes, offset, length);
        if (((WireLog) second).enabled()) {
            WireLog wire = (WireLog) second;
            if (bytes == null) {
                throw new IllegalArgumentException("Output may not be null");
            }
            wire.dump(new ByteArrayInputStream(bytes, offset, length), ">> ");
        }
    }

    /**
     * The logged copy has CRLF appended and is encoded in the charset named in third. An unknown
     * name throws UnsupportedEncodingException after the line has already reached the buffer.
     */
    @Override
    public final void writeLine(String line) throws UnsupportedEncodingException {
        ((SessionOutputBuffer) first).writeLine(line);
        if (((WireLog) second).enabled()) {
            String logged = line + "\r\n";
            ((WireLog) second).output(logged.getBytes((String) third));
        }
    }

    @Override
    public final void flush() throws IOException {
        ((SessionOutputBuffer) first).flush();
    }

    /**
     * Same as the String form, but only the first length chars of the buffer are logged. Any
     * throwable, including the checked encoding exception, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public final void writeLine(CharArrayText buffer) {
        try {
            ((SessionOutputBuffer) first).writeLine(buffer);
            if (((WireLog) second).enabled()) {
                String logged = new String(buffer.chars, 0, buffer.length).concat("\r\n");
                ((WireLog) second).output(logged.getBytes((String) third));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Among the children of the cached node at the holder's path, finds the node strictly after
     * target in index order that is nearest to it; with reverse set, it finds the nearest node
     * strictly before target instead. For children a<b<c and target b, forward gives c and reverse
     * gives a.
     */
    @Override
    public final NamedNode findClosest(NodeIndex index, NamedNode target, boolean reverse) {
        // A source set at construction takes precedence over the provider's source.
        NodeSource source = (NodeSource) third;
        if (source == null) {
            source = ((NodeSourceProvider) second).getSource();
        }
        TreeViewRef holder = (TreeViewRef) first;
        TreeView view = (TreeView) holder.view;
        Path path = (Path) holder.path;
        NodeCache cache = view.root.lookup(path);
        Iterable children = cache.childrenAt(Path.EMPTY);
        NamedNode closest = null;
        // Cached children are used first. The node source is consulted only when the cache has
        // none, and with no source either the result is null.
        if (children == null) {
            if (source == null) {
                return closest;
            }
            children = cache.childrenFrom(source);
        }
        for (NamedNode node : (Iterable<NamedNode>) children) {
            if ((reverse ? index.compare(target, node) : index.compare(node, target)) > 0
                    && (closest == null || (reverse ? index.compare(closest, node) : index.compare(node, closest)) < 0)) {
                closest = node;
            }
        }
        return closest;
    }

    /**
     * The int is cast to a byte for the log, so only its low eight bits are recorded.
     */
    @Override
    public final void write(int value) {
        ((SessionOutputBuffer) first).write(value);
        if (((WireLog) second).enabled()) {
            ((WireLog) second).output(new byte[]{(byte) value});
        }
    }

    /**
     * Creates the backend and the store through the two nested factories, then takes the context
     * from the module. A null context is rejected with NullPointerException before the client is
     * built.
     */
    @Override
    public final Object createDependencies() {
        Object backend = ((Factory) first).createDependencies();
        TransportStore store = (TransportStore) ((Factory) second).createDependencies();
        Context context = ((ContextModule) third).holder.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new TransportClient((TransportBackend) backend, store, context);
    }

    /**
     * Only the expiration timestamp in second is required; the token string and the status may be
     * null. A missing timestamp throws IllegalStateException with the message "Missing required
     * properties: tokenExpirationTimestamp".
     */
    public final TokenResult buildTokenResult() {
        String missing;
        if ((Long) second == null) {
            missing = " tokenExpirationTimestamp";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TokenResult((String) first, (Long) second, (TokenStatus) third);
    }

    /**
     * third is passed through without a cast, so any config object, including null, is accepted.
     */
    public final ResolutionSpec buildSpec() {
        return new ResolutionSpec((List) first, (AttributeSet) second, third);
    }

    /**
     * Same slots as buildSpec, except that third must be a ResolutionConfig or null.
     */
    public final ResolutionDescriptor buildDescriptor() {
        return new ResolutionDescriptor((List) first, (AttributeSet) second, (ResolutionConfig) third);
    }

    /**
     * Looks up the encoder registered for Payload in the map in first and throws EncodingException
     * if there is none. The context it passes on carries the stream, both maps and the fallback
     * encoder from third.
     */
    public final void encodeValue(Payload value, ByteArrayOutputStream stream) throws IOException {
        Map encoders = (Map) first;
        EncoderContext context = new EncoderContext(stream, encoders, (Map) second, (FallbackEncoder) third);
        ObjectEncoder encoder = (FallbackEncoder) encoders.get(Payload.class);
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(Payload.class));
        }
        encoder.encode(value, context);
    }

    /**
     * Posts a ReadTask for the buffer, wrapped in a CloseableTask together with a BufferCloser for
     * that same buffer, to the runner in first.
     */
    @Override
    public final void deframe(ReadBuffer buffer) {
        ((TaskRunner) first).post(new CloseableTask(this, new ReadTask(this, 1, buffer), new BufferCloser(buffer)));
    }

    /**
     * Asks the factory in third for a new session to the route in first on every call; nothing is
     * cached.
     */
    public final Session getSession() {
        return ((SessionFactory) third).open((Route) first);
    }

    /**
     * Reads the method name from second, the parameter types from third and the required return
     * type from first. A null name gives null, and a null return type accepts any method. With
     * first set to String.class, a found method returning int yields null.
     */
    public final Method resolveMethod(Class clazz) {
        String name = (String) second;
        if (name != null) {
            Method method = findPublicMethod(clazz, name, (Class[]) third);
            if (method == null) {
                return method;
            }
            Class returnType = (Class) first;
            if (returnType == null || returnType.isAssignableFrom(method.getReturnType())) {
                return method;
            }
        }
        return null;
    }

    /**
     * Builds the path recursively from the root, with each wrapper appending its own key to its
     * parent's path, so root, then a, then b gives a/b. Only the root may have a null key; a null
     * key under a parent fails the check.
     */
    public final Path getPath() {
        ConsentRequestFactory prefix = (ConsentRequestFactory) second;
        if (prefix != null) {
            Checks.check(first != null);
            return prefix.getPath().child((ChildKey) first);
        }
        return first != null ? new Path((ChildKey) first) : Path.EMPTY;
    }

    @Override
    public final void setCodec(Codec codec) {
        ((FrameReader) third).setCodec(codec);
    }

    /**
     * For kind 7, prints the key name, or <anon> for the root, then the node tree indented with
     * tabs.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 7: {
                ChildKey key = (ChildKey) first;
                return new StringBuilder().append(key == null ? "<anon>" : key.name).append("\n")
                        .append(((TreeNode) third).format("\t")).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * A method that cannot be resolved raises AssertionError naming the method, and
     * IllegalAccessException becomes an AssertionError with that cause. Exceptions thrown by the
     * method itself propagate wrapped in InvocationTargetException.
     */
    public final Object invokeMethod(Object target, Object... args) throws InvocationTargetException {
        Method method = resolveMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + (String) second + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            error.initCause(e);
            throw error;
        }
    }

    /**
     * Unlike invokeMethod, a method that cannot be resolved is a silent no-op. Runtime exceptions
     * from the target are rethrown as they are; checked ones become an AssertionError with the
     * original as cause.
     */
    public final void invokeVoid(Object target, Object... args) {
        try {
            Method method = resolveMethod(target.getClass());
            if (method != null) {
                try {
                    method.invoke(target, args);
                } catch (IllegalAccessException e) {
                }
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Unwraps exceptions the same way invokeVoid does, but a method that cannot be resolved still
     * throws through invokeMethod, and the result is returned.
     */
    public final Object invokeChecked(Object target, Object... args) {
        try {
            return invokeMethod(target, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Posts a control task with argument 0; unlike close, it leaves the reader's closeRequested
     * flag untouched.
     */
    @Override
    public final void closeWhenComplete() {
        ((TaskRunner) first).post(new InitializingTask(this, new ControlTask(this, 0), 0));
    }

    /**
     * Walks the path one key at a time and returns the deepest wrapper, or this for an empty path.
     * Existing child nodes are reused; new nodes are not attached until updateParents runs.
     */
    public final ConsentRequestFactory subTree(Path path) {
        ChildKey key = path.front();
        ConsentRequestFactory child = this;
        for (; key != null; key = path.front()) {
            // Reusing an existing child means later edits land in the live tree. A missing child
            // gets a fresh, detached node.
            TreeNode node = ((TreeNode) child.third).children.containsKey(key)
                    ? (TreeNode) ((TreeNode) child.third).children.get(key)
                    : new TreeNode();
            // Each step makes the current wrapper the parent, so getPath and updateParents can
            // climb back to this instance.
            child = new ConsentRequestFactory(key, child, node, 7);
            path = path.popFront();
        }
        return child;
    }

    /**
     * Propagates upward only when this node's attachment changes. An empty node (null value and no
     * children) that is present in the parent is removed; a non-empty node that is absent is
     * added. Either way, the parent is then rechecked, because its own emptiness may have flipped.
     * Clearing the last leaf b under a removes b from a, and then removes a from the root if a is
     * now empty.
     */
    public final void updateParents() {
        ConsentRequestFactory parent = (ConsentRequestFactory) second;
        if (parent != null) {
            ChildKey key = (ChildKey) first;
            TreeNode node = (TreeNode) third;
            boolean empty = node.value == null && node.children.isEmpty();
            boolean present = ((TreeNode) parent.third).children.containsKey(key);
            // Detaches empty nodes from the parent and attaches non-empty ones.
            if (empty && present) {
                ((TreeNode) parent.third).children.remove(key);
                parent.updateParents();
            } else if (!empty && !present) {
                ((TreeNode) parent.third).children.put(key, (TreeNode) third);
                parent.updateParents();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
