/*
 * Drives LegalPromptHandler under Robolectric. Invoking the handler with a prompt id, an HTML
 * message, a show policy and a callback starts LegalPromptActivity; the test captures that intent
 * and builds the activity from it. Answers are read back from two places: the
 * camerakit_legal_prompt shared preferences under the prompt id, and the callback's (result,
 * interactive) pairs, which arrive only after the main looper is idled. The tests cover accepting,
 * each show policy with and without a stored answer, the result receiver's export flag, and that
 * one prompt's answer stays out of another prompt's callback.
 */
package com.belrorix.camerakit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lens2.BinaryFunction
import app.lens2.LegalPromptHandler
import app.lens2.UnitValue
import com.rendania.halftime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 15: the legal prompt handler starts LegalPromptActivity with the terms; the answer is
 * stored and broadcast back to the handler's callback; the show policies decide whether the
 * prompt shows.
 */
@RunWith(RobolectricTestRunner::class)
class LegalPromptTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every (result, interactive) pair the request() callback receives, in order. All prompts a
     * test opens through request() share this list.
     */
    private val results = mutableListOf<Pair<Boolean, Boolean>>()

    private fun request(policy: PromptProcessor.PromptInput.ShowPolicy): LegalPromptActivity {
        // Every call uses the same prompt id. So stored() and the policy checks see answers left
        // by earlier requests in the same test.
        LegalPromptHandler(app).invoke("terms-1", "Read the <a href=\"http://127.0.0.1/terms\">terms</a>", policy,
            BinaryFunction<Boolean, Boolean, UnitValue?> { result, interactive -> results += result to interactive; null })
        // Robolectric records the started activity instead of launching it. Building the activity
        // from this intent gives the activity the handler's extras.
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(LegalPromptActivity::class.java, intent).setup().get()
    }

    /**
     * Returns null when no answer is stored, so an answer that was never given is told apart from
     * a stored decline (false).
     */
    private fun stored(): Boolean? = app.getSharedPreferences("camerakit_legal_prompt", Context.MODE_PRIVATE)
        .let { if (it.contains("terms-1")) it.getBoolean("terms-1", false) else null }

    @Test
    fun acceptIsStoredAndBroadcast() {
        val activity = request(PromptProcessor.PromptInput.ShowPolicy.ALWAYS)
        // The summary is expected to show the message with its link markup turned into plain text.
        assertEquals("Read the terms", activity.requireViewById<TextView>(R.id.legal_prompt_summary).text.toString())
        activity.requireViewById<android.view.View>(R.id.legal_prompt_accept).performClick()
        // The answer reaches the callback only when the main looper runs, so the checks below must
        // follow this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, stored())
        // interactive is true here because the answer came from a click on the shown prompt.
        assertEquals(listOf(true to true), results)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showPolicies() {
        // Nothing stored: NEVER replays "not accepted" without showing or storing
        val never = request(PromptProcessor.PromptInput.ShowPolicy.NEVER)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(never.isFinishing)
        assertEquals(listOf(false to false), results)
        assertEquals(null, stored())

        // Missing answer: shown; closing it stores a decline
        val missing = request(PromptProcessor.PromptInput.ShowPolicy.WHEN_DISMISSED_OR_MISSING)
        assertFalse(missing.isFinishing)
        missing.requireViewById<android.view.View>(R.id.legal_prompt_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, stored())
        assertEquals(false to true, results.last())

        // Once accepted, WHEN_DISMISSED_OR_MISSING replays the answer without showing
        app.getSharedPreferences("camerakit_legal_prompt", Context.MODE_PRIVATE).edit().putBoolean("terms-1", true).commit()
        val accepted = request(PromptProcessor.PromptInput.ShowPolicy.WHEN_DISMISSED_OR_MISSING)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(accepted.isFinishing)
        assertEquals(true to false, results.last())
    }

    @Test
    fun resultReceiverTakesNoOtherAppsBroadcast() {
        request(PromptProcessor.PromptInput.ShowPolicy.ALWAYS)
        // single() also fails the test if more than one receiver is registered for the done
        // action.
        val receiver = shadowOf(app).registeredReceivers.single { it.intentFilter.hasAction("com.belrorix.camerakit.legal.prompt.DONE") }
        // The flags are masked, so other bits set on the receiver do not affect the check.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags and Context.RECEIVER_NOT_EXPORTED)
    }

    @Test
    fun anotherPromptsResultLeavesThisPromptWaiting() {
        val other = mutableListOf<Pair<Boolean, Boolean>>()
        LegalPromptHandler(app).invoke("terms-2", "Other terms", PromptProcessor.PromptInput.ShowPolicy.ALWAYS,
            BinaryFunction<Boolean, Boolean, UnitValue?> { result, interactive -> other += result to interactive; null })
        // Takes the terms-2 intent off the queue, so request() below builds the terms-1 prompt.
        // The terms-2 prompt is never answered.
        shadowOf(app).nextStartedActivity
        request(PromptProcessor.PromptInput.ShowPolicy.ALWAYS).requireViewById<android.view.View>(R.id.legal_prompt_accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true to true), results)
        assertEquals(emptyList<Pair<Boolean, Boolean>>(), other)
    }
}
