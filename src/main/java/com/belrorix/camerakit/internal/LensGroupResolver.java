/*
 * Resolves a lens group id to a LensRepository. The bundled id gets a LensItemsProvider over
 * ".lns" entries under "lenses". Ids without the injected-extension prefix get a gRPC repository
 * over the RPC channel. Ids with that prefix get an injected repository that the extension
 * registry may extend, or an empty source when there is no registry. Every result except the
 * bundled one passes through wrapper.wrap, and handles returned by the registry are added to the
 * CompositeDisposable executor.
 */
package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.extension.ExtensionsKt;
import com.belrorix.camerakit.lenses.LensRepositoryInjector;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

import app.lens2.CompositeDisposable;
import app.lens2.FlowUtilsKt;
import app.lens2.LensComponentBase;
import app.lens2.LensItemsProvider;
import app.lens2.RenderableLambda;
import app.lens2.LensRepository;
import app.lens2.IndexedItem;
import app.lens2.KotlinReflection;
import app.lens2.GrpcLensRepository;
import app.lens2.NoOpCloseable5;
import app.lens2.SchedulerProvider2;
import app.lens2.ExtensionCallback;
import app.lens2.EmptyLensSource2;

import app.lens2.RpcChannel;
import app.lens2.TransformerFactory;
import app.lens2.SystemClock2;

/**
 * Resolves the lens repository for a lens group id.
 */
public final class LensGroupResolver extends RenderableLambda<LensRepository> implements ExtensionCallback<String, LensRepository> {

    public final Context context;
    public final SchedulerProvider2 fetcher;
    public final CompositeDisposable executor;
    public final TransformerFactory<IndexedItem> lensProvider;
    public final Extension.Registry extensionRegistry;
    public final RpcChannel repository;
    public final LensComponentBase wrapper;

    public LensGroupResolver(Context context, SchedulerProvider2 fetcher, Extension.Registry extensionRegistry, CompositeDisposable executor, RpcChannel repository, TransformerFactory<IndexedItem> lensProvider, LensComponentBase wrapper) {
        super(1);
        this.context = context;
        this.fetcher = fetcher;
        this.extensionRegistry = extensionRegistry;
        this.executor = executor;
        this.repository = repository;
        this.lensProvider = lensProvider;
        this.wrapper = wrapper;
    }

    /**
     * The extension argument is not used; the injector is simply adapted by InjectorAdapter. Both
     * null checks still reject a null for either parameter.
     */
    public static final LensRepositoryInjector wrapInjector(LensRepositoryInjector extendable, Extension extension) {
        Intrinsics.checkNotNullParameter(extendable, "extendable");
        Intrinsics.checkNotNullParameter(extension, "$noName_1");
        return new InjectorAdapter(extendable);
    }

    /**
     * Returns the lens repository for the given group id.
     *
     * @param groupId The group id of the requested lenses.
     * @return The repository serving that group.
     */
    @Override
    public final LensRepository invoke(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        if (Intrinsics.areEqual(groupId, "com.belrorix.camerakit.lenses.bundled")) {
            // Bundled lenses are returned without the wrapper.
            return new LensItemsProvider(context, fetcher, "lenses", ".lns");
        }

        // The prefix test is case-sensitive. An id such as
        // "com.belrorix.camerakit.extension.lenses.injected.x" takes the injected path, while
        // every other id, including an empty one, goes to the gRPC repository.
        if (!StringsKt.startsWith(groupId, "com.belrorix.camerakit.extension.lenses.injected", false)) {
            // The repository receives SystemClock2 as its clock and a duration of ten seconds.
            return wrapper.wrap(
                    new GrpcLensRepository(
                            groupId, repository,
                            fetcher,
                            lensProvider,
                            SystemClock2.INSTANCE,
                            10L,
                            TimeUnit.SECONDS
                    )
            );
        }
        // Stays empty when no registry is set, so an injected id then resolves to a wrapped empty
        // repository.
        LensRepository source = EmptyLensSource2.INSTANCE;
        Extension.Registry registry = extensionRegistry;
        if (registry != null) {
            LensFunctions passThrough = LensFunctions.DEFAULT_PASS_THROUGH;
            SchedulerProvider2 fetcher = this.fetcher;
            Closeable closeable;
            try {
                // source is assigned before extend runs. If extend then fails with a tolerated
                // error, the unextended injected repository is still returned; if this constructor
                // itself fails, source remains empty.
                InjectedLensRepository injected = new InjectedLensRepository(groupId, fetcher);
                source = injected;
                // The key is the Kotlin class name of LensRepositoryInjector with the " (Kotlin
                // reflection is not available)" suffix removed, so the same text is produced
                // whether or not full Kotlin reflection is present.
                closeable = registry.extend(
                        (LensRepositoryInjector) injected,
                        StringsKt.replace(KotlinReflection.createKotlinClass(LensRepositoryInjector.class).toString(), " (Kotlin reflection is not available)", "", false),
                        passThrough
                );
            } catch (Throwable e) {
                // Only missing or incompatible extension classes are tolerated.
                if (!(e instanceof LinkageError) && !(e instanceof ClassNotFoundException)) {
                    // Any other throwable, including runtime exceptions, is rethrown unchanged.
                    throw e;
                }
                ExtensionsKt.logExtendFailureIfNeeded(e);
                // A no-op handle takes the place of the registry's handle, so the executor still
                // receives something to hold.
                closeable = NoOpCloseable5.INSTANCE;
            }
            // When extend returns null, nothing is added to the executor.
            if (closeable != null) {
                executor.add(FlowUtilsKt.fromCloseable(closeable));
            }
        }
        return wrapper.wrap(source);

    }
}
