/*
 * Holds four untyped slots and a kind that each constructor sets, and each method reads the slots
 * as its kind needs. One group keeps an active fragment set: second maps each fragment's y to its
 * entry, first lists added fragments, third keeps saved states and fourth is a retainer. Kind 5
 * chains expression scopes, with the parent in first, an evaluator in second, bindings in third
 * and names that block writes in fourth. Other kinds hold a location update chain, a load-balancer
 * policy, a released resource with counters, a cause chain, a request and a lens component's
 * parts.
 */
package app.holder;

// Moved out of DispatchHolder.java (stays on build/excluded.txt): the kinds whose lines need classes out of the
// build or found nowhere, with their constructors, the methods only they use and the imports only they use.
// Kind 2's fragment-store methods (addToActive, removeFromActive, removeFragment, replaceEntry, addFragment,
// findFragmentByTag, findFragmentRecursive, getActiveStates, getActiveFragments, getState) need
// androidx.fragment.app.m_2 (found nowhere), the Fragment fields y, W, V, E and O (androidx's Fragment has
// none of them) and viewmodel.FragmentManager, FragmentRetainer, SavedState (found nowhere); fillList and
// takePendingList need pending.ListHolder. Kind 4 needs operands.Operand, OperandRef. Kind 5's constructor,
// createChild, evaluate, evaluateList, lookupVariable, declareVariable and assignVariable need
// androidx.appcompat.widget.m_2, expr.ExprValue, expr.ErrorResult and measurement.a_2 (found nowhere).
// Kind 6 and finishTask need location.FusedLocationProviderClient (with its Request and Callback) and
// LocationCallbackBase. Kind 7 needs traces.StackTraceFormatter. Kind 10's selectTransformer needs
// CaptureContextCompat and StreamOperator (out). Kind 11 needs RouterPath; kind 13 needs internal.z6_2;
// kind 14 and toString's case 14 need RequestHeaders, HeaderPairs and BuilderStrings. Kind 15 and its CaptureContextOwner methods need
// CaptureContextOwner, DefaultLensesComponent (out), ComponentState, ComponentEvent and results.ContextResult.
// Kind 18 (the lens downloader's download: emit, fileResult, createError) went back to DispatchHolder.java.
// Kind 19 needs PolicyLookup,
// BalancerHelper and LensRequestFactory. Kind 20's two constructors and runTask's default need Releasable
// (found nowhere; its static release is not recoverable from its users) and CodecCallbackProxy (out).
// newAddress needs SocketInfo; buildRecord needs internal.a7_2 and SubchannelRef.
// The original class header is kept below as it was; runTask's and toString's switches hold the moved cases.
// Kind 12 and reportCallEnded stay in DispatchHolder.java (TimeProvider is grpc's io.grpc.internal.TimeProvider,
// LongCounter the tree's az1, whose add is f); so do kind 8's constructor and kinds 1-3 of the int constructor.

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import androidx.fragment.app.m_2;
import app.lens2.BalancerHelper;
import app.lens2.CaptureContextCompat;
import app.lens2.CaptureContextOwner;
import app.lens2.ChannelTraceEvent;
import app.lens2.CodecCallbackProxy;
import app.lens2.ComponentEvent;
import app.lens2.ComponentState;
import app.lens2.DefaultLensesComponent;
import app.lens2.ExecutorFactory;
import app.lens2.ExtensionCallback;
import app.lens2.FeaturePath;
import app.lens2.HeaderPairs;
import app.lens2.HttpUrl;
import app.lens2.IdentityTransformer;
import app.lens2.LensOutcomeSource;
import app.lens2.LensRepository;
import app.lens2.LensRequestFactory;
import app.lens2.MultiModeWrapper;
import app.lens2.PolicyLookup;
import app.lens2.Releasable;
import app.lens2.RequestHeaders;
import app.lens2.RouterPath;
import app.lens2.SocketInfo;
import app.lens2.StreamOperator;
import app.lens2.StreamTransformer;
import app.lens2.SubchannelRef;
import app.lens2.SchedulerProvider2;
import app.support.DnMessages;
import com.belrorix.camerakit.internal.a7_2;
import com.belrorix.camerakit.internal.z6_2;
import dispatch.SharedUtils;
import expr.ErrorResult;
import expr.ExprValue;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import location.FusedLocationProviderClient;
import location.LocationCallbackBase;
import operands.Operand;
import operands.OperandRef;
import pending.ListHolder;
import results.ContextResult;
import traces.StackTraceFormatter;
import viewmodel.FragmentManager;
import viewmodel.FragmentRetainer;
import viewmodel.SavedState;

/**
 * Holder shared by several roles; {@link #kind} selects how the four slots are used.
 */
public class DispatchHolder implements FusedLocationProviderClient.Callback, CompletionObserver, LensOutcomeSource, CaptureContextCompat, CaptureContextOwner {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Set by each constructor and never changed afterwards. runTask and toString switch on it, and
     * any slot cast fails with ClassCastException when a method is called on a holder of another
     * kind.
     */
    public int kind;

    /**
     * Keys the entry by the fragment's y. If a non-null entry is already stored under that key,
     * the method returns at once, so adding the same fragment twice leaves the map, the retainer
     * and the log untouched.
     */
    public void addToActive(m_2 entry) {
        Fragment fragment = entry.c;
        String who = fragment.y;
        if (((HashMap) this.second).get(who) != null) {
            return;
        }
        ((HashMap) this.second).put(fragment.y, entry);
        // The retainer step runs only while W is set: V chooses attach or detach, and W is then
        // cleared.
        if (fragment.W) {
            if (fragment.V) {
                ((FragmentRetainer) this.fourth).attach(fragment);
            } else {
                ((FragmentRetainer) this.fourth).detach(fragment);
            }
            // Clearing W makes a later addToActive for this fragment skip the retainer.
            fragment.W = false;
        }
        if (FragmentManager.isLoggable(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Detaches the fragment from the retainer when V is set, and does so before the map changes,
     * even when the fragment was never active.
     */
    public void removeFromActive(m_2 entry) {
        Fragment fragment = entry.c;
        if (fragment.V) {
            ((FragmentRetainer) this.fourth).detach(fragment);
        }
        // put with null keeps the key with a null value instead of removing it. getActiveStates
        // skips such entries, and getActiveFragments lists them as null. The log runs only if a
        // real entry was replaced.
        if ((m_2) ((HashMap) this.second).put(fragment.y, null) == null) {
            return;
        }
        if (FragmentManager.isLoggable(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * The caller's list is cleared first, so afterwards it holds only what ListHolder copies in.
     */
    public void fillList(ArrayList list) {
        list.clear();
        ((ListHolder) this.first).copyInto(list);
    }

    /**
     * The list is locked on itself, the same monitor addFragment uses. E is cleared after the lock
     * is released.
     */
    public void removeFragment(Fragment fragment) {
        synchronized ((ArrayList) this.first) {
            ((ArrayList) this.first).remove(fragment);
        }
        fragment.E = false;
    }

    /**
     * A null state removes the mapping for who. Either way, the value that was there before is
     * returned, or null when there was none.
     */
    public SavedState replaceEntry(String who, SavedState state) {
        if (state != null) {
            return (SavedState) ((HashMap) this.third).put(who, state);
        }
        return (SavedState) ((HashMap) this.third).remove(who);
    }

    /**
     * Makes a kind-5 scope whose parent is this one and which shares this evaluator. Its own
     * binding and blocking maps start empty.
     */
    public DispatchHolder createChild() {
        return new DispatchHolder(this, (androidx.appcompat.widget.m_2) this.second);
    }

    /**
     * Marks the request inactive and removes its callback, then finishes the next holder in the
     * chain, so a chain of three holders stops all three in order. The chain ends where next is
     * null. A next that is not a DispatchHolder causes a ClassCastException.
     */
    public void finishTask() {
        FusedLocationProviderClient client = (FusedLocationProviderClient) this.first;
        FusedLocationProviderClient.Request request = (FusedLocationProviderClient.Request) this.second;
        LocationCallbackBase callback = (LocationCallbackBase) this.third;
        FusedLocationProviderClient.Callback next = (FusedLocationProviderClient.Callback) this.fourth;
        request.active = false;
        client.removeUpdates(callback);
        if (next != null) {
            ((DispatchHolder) next).finishTask();
        }
    }

    /**
     * Evaluates the expression through the evaluator's C with this holder as the scope, so
     * variable lookups start here.
     */
    public ExprValue evaluate(ExprValue expr) {
        return ((androidx.appcompat.widget.m_2) this.second).C(this, expr);
    }

    /**
     * Evaluates items in index order and returns the last result. An ErrorResult stops the loop at
     * once, so for three items where the second fails, the third is never evaluated. With no
     * items, ExprValue.EMPTY is returned.
     */
    public ExprValue evaluateList(com.google.android.gms.internal.measurement.a_2 valueList) {
        Iterator<Integer> indexes = valueList.i();
        ExprValue result = ExprValue.EMPTY;
        int intValue;
        while (indexes.hasNext()) {
            intValue = indexes.next().intValue();
            result = ((androidx.appcompat.widget.m_2) this.second).C(this, valueList.g(intValue));
            if (result instanceof ErrorResult) {
                return result;
            }
        }
        return result;
    }

    /**
     * Searches this scope's bindings, then each parent in turn. Only the root scope, whose first
     * is null, throws IllegalArgumentException with the message "x is not defined" for a name x.
     */
    public ExprValue lookupVariable(String name) {
        if (((Map) this.third).containsKey(name)) {
            return (ExprValue) ((Map) this.third).get(name);
        }
        DispatchHolder parent = (DispatchHolder) this.first;
        if (parent == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }
        return parent.lookupVariable(name);
    }

    /**
     * A name present in the fourth map is ignored without any error. Otherwise the name is bound
     * in this scope only, never in a parent, and a null expr removes the local binding.
     */
    public void declareVariable(String name, ExprValue expr) {
        if (((Map) this.fourth).containsKey(name)) {
            return;
        }
        if (expr != null) {
            ((Map) this.third).put(name, expr);
        } else {
            ((Map) this.third).remove(name);
        }
    }

    /**
     * A name that is not bound locally but is reported by the parent through isDefined is assigned
     * in that parent, and the parent may pass it further up. Any other name is treated as in
     * declareVariable: skipped if it is blocked by fourth, otherwise bound or removed here.
     */
    public void assignVariable(String name, ExprValue expr) {
        if (!((Map) this.third).containsKey(name)) {
            DispatchHolder parent = (DispatchHolder) this.first;
            if (parent != null && parent.isDefined(name)) {
                ((DispatchHolder) this.first).assignVariable(name, expr);
                return;
            }
        }
        if (((Map) this.fourth).containsKey(name)) {
            return;
        }
        if (expr != null) {
            ((Map) this.third).put(name, expr);
        } else {
            ((Map) this.third).remove(name);
        }
    }

    /**
     * True builds a StreamOperator from the marker type and a scheduler subscribed under a feature
     * path tagged "CarouselLockedLensTransformer". False uses the identity transformer. In both
     * cases the transformer is applied to the observable in first. A null cameraMode throws
     * NullPointerException on unboxing.
     */
    @Override // app.lens2.CaptureContextCompat
    public Object selectTransformer(Object cameraMode) {
        StreamTransformer transformer;
        if (((Boolean) cameraMode).booleanValue()) {
            MarkerType markerType = (MarkerType) this.second;
            DefaultSchedulersProvider schedulerSource = (DefaultSchedulersProvider) this.third;
            FeaturePath featurePath = ((NamedProject) this.fourth).newTagged("CarouselLockedLensTransformer");
            SchedulerProvider2 scheduler = schedulerSource.createSubscription(featurePath);
            transformer = new StreamOperator(markerType, scheduler);
        } else {
            transformer = IdentityTransformer.INSTANCE;
        }
        return transformer.transform((Observable) this.first);
    }

    /**
     * Kind 19 looks up the provider by the policy's name. third is assigned before the null check,
     * but on failure the IllegalStateException leaves second unset. Otherwise second holds the
     * request that the provider creates from the helper.
     */
    public DispatchHolder(PolicyLookup policy, BalancerHelper helper) {
        this.kind = 19;
        this.fourth = policy;
        this.first = helper;
        LensRequestFactory provider = policy.registry.lookup(policy.name);
        this.third = provider;
        if (provider == null) {
            StringBuilder message = DnMessages.begin("Could not find policy '");
            message.append(policy.name);
            message.append("'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files.");
            throw new IllegalStateException(message.toString());
        }
        this.second = provider.createRequest(helper);
    }

    /**
     * Kind 15 keeps the lens component, the repository, the extension callback and the event
     * stream in that slot order. The CaptureContextOwner getters below read them back.
     */
    public DispatchHolder(DefaultLensesComponent component, LensRepository repository, ExtensionCallback extensionCallback, Observable observable) {
        this.kind = 15;
        this.first = component;
        this.second = repository;
        this.third = extensionCallback;
        this.fourth = observable;
    }

    /**
     * The callback proxy is not stored, so this constructor builds the same kind-20 holder as the
     * one-argument form.
     */
    public DispatchHolder(Releasable releasable, CodecCallbackProxy callbackProxy) {
        this(releasable);
    }

    /**
     * Kind 20 starts both counters at zero and the flag at false. runTask later decrements the
     * counter in second and releases fourth.
     */
    public DispatchHolder(Releasable releasable) {
        this.kind = 20;
        this.fourth = releasable;
        this.first = new AtomicInteger(0);
        this.second = new AtomicInteger(0);
        this.third = new AtomicBoolean(false);
    }

    /**
     * Kind 4 stores two operands and their two references in argument order.
     */
    public DispatchHolder(Operand firstOperand, Operand secondOperand, OperandRef firstRef, OperandRef secondRef) {
        this.kind = 4;
        this.first = firstOperand;
        this.second = secondOperand;
        this.third = firstRef;
        this.fourth = secondRef;
    }

    /**
     * Walks the cause chain recursively, so an exception with one cause yields two holders, and
     * the inner one's fourth is null. The localized message in first may be null.
     */
    public DispatchHolder(Throwable th, StackTraceFormatter formatter) {
        this.kind = 7;
        this.first = th.getLocalizedMessage();
        this.second = th.getClass().getName();
        this.third = formatter.format(th.getStackTrace());
        Throwable cause = th.getCause();
        this.fourth = cause != null ? new DispatchHolder(cause, formatter) : null;
    }

    /**
     * Kind 11 starts third with one RouterPath and fourth as an empty list, and keeps the executor
     * factory in first.
     */
    public DispatchHolder(ExecutorFactory executorFactory) {
        this.kind = 11;
        ArrayList arrayList = new ArrayList();
        this.third = arrayList;
        this.fourth = new ArrayList();
        this.first = executorFactory;
        RouterPath routerPath = new RouterPath();
        arrayList.add(routerPath);
    }

    /**
     * next may be null. finishTask treats a null next as the end of the chain.
     */
    public DispatchHolder(FusedLocationProviderClient client, FusedLocationProviderClient.Request request, LocationCallbackBase callback, FusedLocationProviderClient.Callback next) {
        this.kind = 6;
        this.first = client;
        this.second = request;
        this.third = callback;
        this.fourth = next;
    }

    /**
     * Kind 5 scope constructor. A null parent makes this the root, where lookupVariable throws for
     * unbound names.
     */
    public DispatchHolder(DispatchHolder parent, androidx.appcompat.widget.m_2 evaluator) {
        this.kind = 5;
        this.third = new HashMap();
        this.fourth = new HashMap();
        this.first = parent;
        this.second = evaluator;
    }

    /**
     * Kind 14 fixes the method to GET and takes the URL from the wrapper's second. It throws
     * NullPointerException when the wrapper's first holds no headers. fourth points at the holder
     * itself to mark that no tag was given.
     */
    public DispatchHolder(MultiModeWrapper wrapper) {
        this.kind = 14;
        this.first = (HttpUrl) wrapper.second;
        this.second = "GET";
        RequestHeaders headers = (RequestHeaders) wrapper.first;
        Objects.requireNonNull(headers);
        this.third = new HeaderPairs(headers);
        this.fourth = this;
    }

    /**
     * Gives kind 15's extension callback from third.
     */
    @Override // app.lens2.CaptureContextOwner
    public ExtensionCallback<Context, ContextResult> getViewFactory() {
        return (ExtensionCallback) this.third;
    }

    /**
     * Passes the four slots to SocketInfo in order: the address, the socket address and then the
     * two strings.
     */
    public SocketInfo newAddress() {
        return new SocketInfo((SocketAddress) this.first, (InetSocketAddress) this.second, (String) this.third, (String) this.fourth);
    }

    /**
     * Description, severity and timestamp must be non-null, while the subchannel reference in
     * fourth is passed unchecked and may be null. The fourth constructor argument is always null.
     */
    public ChannelTraceEvent buildRecord() {
        SharedUtils.requireNonNull((String) this.first, "description");
        SharedUtils.requireNonNull((a7_2) this.second, "severity");
        SharedUtils.requireNonNull((Long) this.third, "timestampNanos");
        return new ChannelTraceEvent((String) this.first, (a7_2) this.second, (Long) this.third, null, (SubchannelRef) this.fourth);
    }

    /**
     * The store, state stream and schedulers come from the component in first, while the
     * repository and events are read straight from second and fourth.
     */
    @Override // app.lens2.CaptureContextOwner
    public NamedProject getStore() {
        return ((DefaultLensesComponent) this.first).getAttributedFeature();
    }

    @Override // app.lens2.CaptureContextOwner
    public Observable<ComponentState> getStates() {
        return ((DefaultLensesComponent) this.first).getStateStream();
    }

    @Override // app.lens2.CaptureContextOwner
    public LensRepository getRepository() {
        return (LensRepository) this.second;
    }

    @Override // app.lens2.CaptureContextOwner
    public Observable<ComponentEvent> getEvents() {
        return (Observable) this.fourth;
    }

    @Override // app.lens2.CaptureContextOwner
    public DefaultSchedulersProvider getSchedulers() {
        return ((DefaultLensesComponent) this.first).getSchedulerSource();
    }

    /**
     * The switch has only a default branch, so every kind decrements the counter in second and
     * then releases fourth. Any holder that is not kind 20 fails on these casts.
     */
    public void runTask() {
        switch (this.kind) {
            default:
                ((AtomicInteger) this.second).decrementAndGet();
                Releasable.release((Releasable) this.fourth);
                return;
        }
    }

    /**
     * A duplicate is rejected before anything changes. The contains check runs outside the lock
     * and only the add is synchronized, and E is set last.
     */
    public void addFragment(Fragment fragment) {
        if (((ArrayList) this.first).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized ((ArrayList) this.first) {
            ((ArrayList) this.first).add(fragment);
        }
        fragment.E = true;
    }

    /**
     * Looks the tag up directly in the map that addToActive keys by y. A missing key or a removed
     * entry gives null.
     */
    public Fragment findFragmentByTag(String tag) {
        m_2 entry = (m_2) ((HashMap) this.second).get(tag);
        if (entry != null) {
            return entry.c;
        }
        return null;
    }

    /**
     * Depth first: each non-null entry matches when its y equals the tag, and otherwise its
     * O.store is searched. The first match wins, and HashMap iteration order decides which match
     * that is when there are several.
     */
    public Fragment findFragmentRecursive(String tag) {
        for (m_2 entry : (Collection<m_2>) ((HashMap) this.second).values()) {
            if (entry != null) {
                Fragment fragment = entry.c;
                if (!tag.equals(fragment.y)) {
                    fragment = fragment.O.store.findFragmentRecursive(tag);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Leaves out the null placeholders that removeFromActive leaves behind, so the list holds only
     * live entries.
     */
    public List<m_2> getActiveStates() {
        ArrayList<m_2> arrayList = new ArrayList<>();
        for (m_2 entry : (Collection<m_2>) ((HashMap) this.second).values()) {
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    /**
     * Kind 14 prints the method, the URL and the tag. When fourth is the holder itself it is
     * printed as null, so a holder built without a tag does not appear inside its own description.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                StringBuilder sb = new StringBuilder("Request{method=");
                sb.append((String) this.second);
                sb.append(", url=");
                sb.append((HttpUrl) this.first);
                sb.append(", tag=");
                Object obj = this.fourth;
                if (obj == this) {
                    obj = null;
                }
                return BuilderStrings.appendField(sb, obj, '}');
        }
    }

    /**
     * Keeps a null for each removed entry, so the list's size equals the map's size, including
     * removed fragments.
     */
    public List<Fragment> getActiveFragments() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        for (m_2 entry : (Collection<m_2>) ((HashMap) this.second).values()) {
            if (entry != null) {
                arrayList.add(entry.c);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * Never returns null: an empty snapshot is replaced by a fresh, empty, mutable list.
     */
    public ArrayList takePendingList() {
        ArrayList pending = (ArrayList) ((ListHolder) this.first).snapshot();
        return pending == null ? new ArrayList() : pending;
    }

    /**
     * Gives null both for an unknown who and for one removed through removeFromActive.
     */
    public m_2 getState(String who) {
        return (m_2) ((HashMap) this.second).get(who);
    }

    /**
     * Kind 13 stores two slot and value pairs, each value right after its slot.
     */
    public DispatchHolder(z6_2 firstSlot, Object firstValue, z6_2 secondSlot, Object secondValue) {
        this.kind = 13;
        this.first = firstSlot;
        this.second = firstValue;
        this.third = secondSlot;
        this.fourth = secondValue;
    }
}
