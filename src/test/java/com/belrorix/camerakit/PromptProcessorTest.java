/*
 * Wires a LegalProcessorSource (holding a LegalPromptHandler), a config source that emits one map,
 * and a feature from a LazyFeatureHolder into a LensesSource. The first test subscribes to that
 * LensesSource and checks two things: that subscribing starts LegalPromptActivity with a prompt id
 * and message, and that accepting in the activity sends Accepted to the subscriber. The second
 * test attaches a subscriber with the NEVER policy to the legal source directly and expects
 * Rejected without any click. JUnit builds the fields anew for each test, and the feature holder
 * is disposed after each one.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lens2.CloseableSubscriber;
import app.lens2.ConfigAttributedFeature;
import app.lens2.Disposable;
import app.lens2.LazyFeatureHolder;
import app.lens2.LegalProcessorSource;
import app.lens2.LegalPromptHandler;
import app.lens2.LensObserver2;
import app.lens2.LensesSource;
import app.lens2.LogFunction;
import app.lens2.MapStateSource;
import app.lens2.Observable;
import app.lens2.PromptProcessorConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: the session's prompt processor (LensesSource) attaches to the default legal source, which
 * gives it its prompt input; the prompt made from the remote configs (built-in links) is shown
 * through LegalPromptActivity and the accept answers the processor's subscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptProcessorTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
    private final LegalProcessorSource source = new LegalProcessorSource(app, metric -> { }, new PromptProcessorConfig(), new LegalPromptHandler(app));
    /**
     * Emits one map, once, and the map's only key is OTHER.
     */
    private final MapStateSource configs = () -> Observable.just(Collections.singletonMap("OTHER", 1));
    private final LensesSource processor = new LensesSource((location.LocationSourceFactory) source, configs, app.getResources(),
            pools.subscribeFeature(ConfigAttributedFeature.INSTANCE, "legal"));
    /**
     * Collects every response and every error the subscriber receives, in order.
     */
    private final List<Object> answers = new ArrayList<>();

    /**
     * Runs after each test, so the holder's subscriptions do not outlive the test that made them.
     */
    @After
    public void disposePools() {
        pools.dispose();
    }

    @Test
    public void promptProcessorAnswersThePromptInput() {
        processor.subscribe(new LensObserver2<PromptProcessor.PromptInput.Response>() {
            public void onComplete() { }
            public void onNext(PromptProcessor.PromptInput.Response value) { answers.add(value); }
            public void onError(Throwable th) { answers.add(th); }
            public void onSubscribe(Disposable disposable) { }
        });
        // Idling lets the subscription reach the point where it starts the prompt activity, so the
        // intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Only the prompt id's length is checked, not its content.
        assertEquals(32, intent.getStringExtra("prompt_id").length());
        assertTrue(intent.getStringExtra("prompt_message").contains("https://company.example/en-US/terms"));
        LegalPromptActivity activity = Robolectric.buildActivity(LegalPromptActivity.class, intent).setup().get();
        activity.requireViewById(com.rendania.halftime.R.id.legal_prompt_accept).performClick();
        // The accept answer is delivered on the main looper, so the looper is idled before the
        // answers are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(PromptProcessor.PromptInput.Response.Accepted.INSTANCE), answers);
    }

    @Test
    public void theSubscribersShowPolicyDecidesThePrompt() {
        // answers::add receives the Response directly. With NEVER and nothing stored, the prompt
        // is expected to close without showing.
        source.attach(new CloseableSubscriber(processor, PromptProcessor.PromptInput.ShowPolicy.NEVER, answers::add));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        LegalPromptActivity activity = Robolectric.buildActivity(LegalPromptActivity.class, intent).setup().get();
        // The second idle lets the built activity act on the NEVER policy and finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Collections.singletonList(PromptProcessor.PromptInput.Response.Rejected.INSTANCE), answers);
    }
}
