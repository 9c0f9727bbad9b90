/*
 * Holds the FirebaseManager that the debug menu reads its token from.
 */
package com.rendania.halftime.settings.debug

import androidx.lifecycle.ViewModel
import firebase.FirebaseManager

class DebugMenuViewModel(val tokenProvider: FirebaseManager) : ViewModel()
