/*
 * Declares a LocationSource that attaches PromptInput values and returns a Closeable for each one.
 * PromptInput groups the Accepted and Rejected responses, three show policies and the Prompt data.
 */
package com.belrorix.camerakit

import location.LocationSource
import java.io.Closeable

interface PromptProcessor : LocationSource {

    interface PromptInput {
        sealed class Response {
            object Accepted : Response()
            object Rejected : Response()
        }

        enum class ShowPolicy {
            NEVER,

            ALWAYS,

            WHEN_DISMISSED_OR_MISSING,
        }

        data class Prompt(
            val promptId: String,
            val message: String
        ) {
            /**
             * Quotes both fields, so Prompt("a", "b") prints as Prompt(id='a', message='b').
             */
            override fun toString(): String {
                return "Prompt(id='$promptId', message='$message')"
            }
        }
    }

    fun attach(
        input: PromptInput
    ): Closeable
}
