/*
 * One class that fills several unrelated callback and wrapper roles, using the single payload
 * field as a different type in each. The roles are a content-info wrapper, a sink that stores an
 * outcome in an AtomicReference, an HTTP callback that resumes a cancellable task, app-open ad
 * event forwarding, a call adapter, a remote binder call that writes a request, and holders for
 * config or camera quirk data. The constructor that built the object decides the payload's type,
 * so only that role's methods may be called; another role's method fails with ClassCastException.
 * Among the methods, only toString reads kind.
 */
package app.ui.listeners;

import adloaders.AppOpenAdHolder;

import ads.AdEventListener;

import android.content.ClipData;
import android.os.Parcel;
import android.view.ContentInfo;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import bridges.CallbackBridge;
import bridges.ValueHolder;

import cameracore.ConfigSource;
import cameracore.DeferredTask;

import camerainternal.ConfigOptions;
import camerainternal.ConfigSnapshot;
import camerainternal.ListenerRegistry;
import camerainternal.MutableConfig;
import camerainternal.QuirkSet;

import cameraquirks.DeviceQuirkRegistry;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;

import concurrent.CounterSource;

import contentinfo.ContentInfoAccess;

import core.Failure;

import coroutines.CancellableTask;

import gmsbase.BaseClient;

import gmsbinder.BinderProxy;

import gmsclient.Client;
import gmsclient.ClientImpl;
import gmsclient.Request;
import gmsclient.ServiceProxy;
import gmsclient.StatusCallback;

import gmsparcel.ParcelWriter;

import gmstasks.TaskSource;

import helpers.ResultUtils;

import http.Call;
import http.CallAdapter;
import http.CallFuture;
import http.HttpCall;
import http.Response;
import http.ResponseCallback;

import outcomes.Outcome;

import remotecalls.RemoteCall;

import sinks.OutcomeSink;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared implementation of several callbacks; {@code kind} selects which role the payload plays.
 */
public class TaggedHolder implements OutcomeSink, ContentInfoAccess, PAGAppOpenAdInteractionListener, ResponseCallback, CallAdapter, ConfigSource, RemoteCall {
    /**
     * Set by every constructor; toString prints ContentInfoCompat for kind 5 and uses the default
     * form otherwise.
     */
    public final int kind;
    public final Object payload;

    /**
     * General constructor: the caller chooses kind and must pass a payload of the type that the
     * intended methods cast to.
     */
    public TaggedHolder(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Builds a kind 11 holder, whose payload is a fresh MutableConfig, and registers a
     * DeferredTask holding it on the registry before returning it.
     */
    public static TaggedHolder createRegistered(ListenerRegistry listenerRegistry) {
        TaggedHolder taggedHolder = new TaggedHolder(11);
        listenerRegistry.addListener(new DeferredTask(taggedHolder, 22, listenerRegistry));
        return taggedHolder;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }

    /**
     * The payload must be an AtomicReference; each call replaces what it held, so only the last
     * outcome is kept.
     */
    @Override
    public void setOutcome(Outcome outcome) {
        ((AtomicReference) this.payload).set(outcome);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.payload).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.payload;
    }

    /**
     * The payload must be a MutableConfig, as in kind 11 holders; it is turned into a
     * ConfigSnapshot and wrapped in a ValueHolder.
     */
    public ValueHolder buildConfig() {
        return new ValueHolder(17, ConfigSnapshot.from((MutableConfig) this.payload));
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // The error is wrapped with ResultUtils.failure before resuming, while onResponse resumes
        // with the Response itself; the payload must be a CancellableTask.
        Failure failure = ResultUtils.failure(th);
        ((CancellableTask) this.payload).resumeWith(failure);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableTask) this.payload).resumeWith(response);
    }

    @Override
    public void onAdClicked() {
        // The payload must be an AppOpenAdHolder; events are dropped while its listener is null.
        AdEventListener listener = ((AppOpenAdHolder) this.payload).listener;
        if (listener != null) {
            listener.onClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        AdEventListener listener = ((AppOpenAdHolder) this.payload).listener;
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onAdShowed() {
        // When shown, the listener gets onShown and then onImpression; if no listener is set,
        // neither call is made.
        AppOpenAdHolder adHolder = (AppOpenAdHolder) this.payload;
        AdEventListener listener = adHolder.listener;
        if (listener != null) {
            listener.onShown();
            adHolder.listener.onImpression();
        }
    }

    @Override
    public Object adapt(HttpCall httpCall) {
        // Does not read the payload: the call is enqueued at once with a bridge to the future, and
        // the future is returned before any response arrives.
        CallFuture callFuture = new CallFuture(httpCall);
        httpCall.enqueue(new CallbackBridge(10, callFuture));
        return callFuture;
    }

    @Override
    public Type responseType() {
        // Works only when the payload is a Type, which must be supplied through the general
        // constructor.
        return (Type) this.payload;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) this.payload) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Sends the payload Request over the client's binder as a one-way transaction with code 1,
        // writing the interface token, then the status callback binder, then the request. The
        // service must read them in that same order. The TaskSource is completed through the
        // StatusCallback, not by a return value.
        BaseClient baseClient = (ClientImpl) obj;
        TaskSource taskSource = (TaskSource) obj2;
        StatusCallback statusCallback = new StatusCallback(taskSource, 0);
        BinderProxy binderProxy = (ServiceProxy) baseClient.getService();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(binderProxy.descriptor);
        ParcelWriter.writeBinder(parcel, statusCallback);
        ParcelWriter.writeParcelable(parcel, (Request) this.payload);
        binderProxy.transactOneway(parcel, 1);
    }

    /**
     * Remote-call holder: kind 1, with the request as payload for accept to write.
     */
    public TaggedHolder(Client client, Request request) {
        this.kind = 1;
        this.payload = request;
    }

    /**
     * Kind 3 holder whose payload is a fresh AtomicInteger starting at 0.
     */
    public TaggedHolder(CounterSource counterSource) {
        this.kind = 3;
        this.payload = new AtomicInteger(0);
    }

    /**
     * Kind 9: the payload comes from the set's AeFpsRangeLegacyQuirk, or is null when the set has
     * no such quirk.
     */
    public TaggedHolder(QuirkSet quirkSet) {
        this.kind = 9;
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) quirkSet.get(AeFpsRangeLegacyQuirk.class);
        if (aeFpsRangeLegacyQuirk == null) {
            this.payload = null;
        } else {
            this.payload = aeFpsRangeLegacyQuirk.a;
        }
    }

    /**
     * Kind 11 gets a fresh MutableConfig; any other kind takes the ExtraCroppingQuirk entry from
     * the device quirk registry.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.payload = MutableConfig.create();
                return;
            default:
                {
                    ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) DeviceQuirkRegistry.QUIRKS.get(ExtraCroppingQuirk.class);
                    this.payload = extraCroppingQuirk;
                    return;
                }
        }
    }

    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 5;
        // Calling getClass() on a null argument throws NullPointerException, so a kind 5 holder
        // never wraps null.
        contentInfo.getClass();
        this.payload = (ContentInfo) contentInfo;
    }

    @Override
    public ConfigOptions getOptions() {
        throw null;
    }
}
