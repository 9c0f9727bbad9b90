/*
 * Runs as a Callable that fetches one resource and caches it. It emits loading, then reports a
 * cache miss and the download start to the owner's state subject, and normalizes and parses the
 * URL. It then executes the request on the owner's client and polls the owner's scheduler until a
 * cache writer is free for the key. The body is streamed through a hashing stream into that
 * writer, and the hash is compared with the expected checksum. Each failure reports a state event
 * where the code provides one and then throws; success reports size and duration and emits the
 * final status.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;
import http.RequestBuilder;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Downloads the content of a resolvable resource, writes it to a cache writer and verifies that the checksum of the
 * written content matches the expected one.
 */
public final class ResourceFetchTask implements Callable {
    public final ResolvableUri resolvable;
    public final Descriptor content;
    public final Relay statusSubject;
    public final RequestRouter owner;

    public ResourceFetchTask(ResolvableUri resolvable,
                             Descriptor content,
                             Relay statusSubject,
                             RequestRouter owner) {
        this.resolvable = resolvable;
        this.content = content;
        this.statusSubject = statusSubject;
        this.owner = owner;
    }

    @Override
    public Object call() throws IOException, InterruptedException {
        final ResolvableUri resolvable = this.resolvable;
        final Descriptor content = this.content;
        final Relay statusSubject = this.statusSubject;
        final RequestRouter owner = this.owner;
        Objects.toString(content.resolvable);
        // Loading is announced before any network work, so observers see progress even when the
        // request fails.
        statusSubject.onNext(new LoadingState2(ProgressDefaults.EMPTY_PROGRESS));
        owner.stateSubject.accept(new CacheMiss(resolvable));
        owner.stateSubject.accept(new DownloadStart(content));
        final RequestBuilder builder = new RequestBuilder(4);
        final com.belrorix.camerakit.internal.c4_2 urlBuilder = new com.belrorix.camerakit.internal.c4_2();
        final String url = Objects.requireNonNull(content.resolvable.uri, "url == null");
        final String normalizedUrl = url.regionMatches(true, 0, "ws:", 0, 3)
                ? "http:" + url.substring(3)
                : url.regionMatches(true, 0, "wss:", 0, 4)
                ? "https:" + url.substring(4)
                : url;
        // Only a parse result of 1 counts as success; any other value leaves parsed null and
        // raises the "unexpected url" error.
        final ParsedUrl parsed = urlBuilder.e(null, normalizedUrl) == 1 ? urlBuilder.b() : null;
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + normalizedUrl);
        }
        builder.url = parsed;
        final Request request = builder.build();
        // Taken before the call, so the duration reported on success includes the request, the
        // wait for a writer and the copy.
        final long startRequestTimeMs = owner.clock.now(TimeUnit.MILLISECONDS);
        // Read once before the request, so the failure and success events carry the same network
        // type.
        final com.belrorix.camerakit.internal.NetworkType networkType = owner.fallbackFactory.get();
        final com.belrorix.camerakit.internal.c3_2 client = owner.settings;
        Objects.requireNonNull(client);
        final RealCall call = new RealCall(client, request, false);
        call.exchangeFinder = client.z.a;
        final long contentLength;
        // try-with-resources closes the response on every path, including the checksum and
        // interrupt exceptions thrown inside.
        try (final Response response = call.execute()) {
            // On an unsuccessful response, DownloadFailure with the status code is reported before
            // the IOException, and nothing is written to the cache.
            if (!response.isSuccessful()) {
                owner.stateSubject.accept(new DownloadFailure(content, networkType, response.code));
                throw new IOException("Failed to fetch [" + content.resolvable + "], error code [" + response.code + "]");
            }
            final ResponseBody responseBody = response.body;
            if (responseBody == null) {
                throw new IllegalStateException("No response body available for [" + content.resolvable + "]");
            }
            // The length is read before the body is consumed; its -1 check happens only after the
            // content has been written and its checksum verified.
            contentLength = responseBody.contentLength();
            // Wait until a cache writer for the key becomes available.
            Writer writer = null;
            // The loop ends only when the scheduler returns a writer or the thread's interrupt
            // flag is seen, which ends in InterruptedException.
            while (writer == null) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException("Interrupted while trying to acquire a writer for key [" + resolvable.cacheKey + "]");
                }
                writer = owner.scheduler.acquireWriter(resolvable.cacheKey);
            }
            writer.toString();
            try (final Writer originalWriter = writer) {
                final OutputStream writerStream = originalWriter.outputStream;
                // An output stream that is already buffered is reused; any other stream is wrapped
                // in an 8192-byte buffer.
                final BufferedOutputStream bufferedStream = writerStream instanceof BufferedOutputStream
                        ? (BufferedOutputStream) writerStream
                        : new BufferedOutputStream(writerStream, 8192);
                // Every byte passes through the hasher on its way to the writer, so the hash
                // covers exactly what was cached. The streams close in reverse order: the hashing
                // stream, then the writer, then the response.
                try (final HashingStream hashingOutputStream = new HashingStream(HashFunctions.CONTENT_HASH, bufferedStream)) {
                    final InputStream responseBodyStream = responseBody.source().byteStream();
                    ReactiveUtilsKt.copyStream(responseBodyStream, hashingOutputStream, 0, 2, null);
                    final String computedHash = ByteEncoding.CHECKSUM.encode(
                            ((StreamHasher) hashingOutputStream.hasher).hash().bytes()
                    );
                    // On a mismatch, ValidationFailure with the computed hash is reported and then
                    // the task throws; by then the bytes have already gone to the writer.
                    if (!Intrinsics.areEqual(computedHash, content.expectedSha256)) {
                        owner.stateSubject.accept(new ValidationFailure(content, computedHash));
                        throw new IllegalStateException(
                                "Expected checksum [" + content.expectedSha256 + "] but got [" + computedHash + "] " +
                                        "for content from [" + content.resolvable + "]"
                        );
                    }
                }
            }
        }
        // -1 from contentLength() is treated as an unknown size and fails the task.
        if (contentLength == -1L) {
            throw new IllegalStateException("Expected content from [" + content.resolvable + "] to have a size");
        }
        // Elapsed wall time: a start of 1000 ms and a reading of 1450 ms give 450 ms.
        final long requestTimeMs = owner.clock.now(TimeUnit.MILLISECONDS) - startRequestTimeMs;
        Objects.toString(content.resolvable);
        owner.stateSubject.accept(new DownloadEndSuccess(content, networkType, requestTimeMs, contentLength));
        // The terminal status is emitted only after the success event has been reported.
        statusSubject.onNext(ReliableRelay3.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
