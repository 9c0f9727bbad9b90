/*
 * Reads the captured media's navigation arguments once and turns its file URI into a File. It
 * deletes that file when the view model is cleared and reports screen views with drop details from
 * the repository. A missing, null or non-file argument throws during construction, so the screen
 * never gets a view model.
 */
package com.rendania.halftime.drops.detail.snap.result

import analytics.AnalyticsEvents
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import zenritor.ZenriTorRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

@HiltViewModel
class CaptureResultViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ZenriTorRepository,
    private val analyticsManager: AnalyticsEvents,
) : ViewModel() {

  @JvmField val dropId: String
  val mediaUri: Uri
  // Backs mediaUri on disk and is deleted in onCleared, so sharing and saving must finish while
  // this view model is alive.
  @JvmField val mediaFile: File
  @JvmField val mimeType: MimeType
  @JvmField val lensId: String
  @JvmField val lensGroupId: String
  @JvmField val componentId: String

  init {
    val mediaUriArg: Uri = savedStateHandle.requireArg("mediaUri")
    val mimeTypeArg: MimeType = savedStateHandle.requireArg("mimeType")
    val lensIdArg: String = savedStateHandle.requireArg("lensId")
    val lensGroupIdArg: String = savedStateHandle.requireArg("lensGroupId")
    val dropIdArg: String = savedStateHandle.requireArg("dropId")
    val componentIdArg: String = savedStateHandle.requireArg("componentId")

    dropId = dropIdArg
    mediaUri = mediaUriArg
    mediaFile =
        with(mediaUri) {
          require(scheme == ContentResolver.SCHEME_FILE) { "Uri lacks 'file' scheme: $this" }
          File(requireNotNull(path) { "Uri path is null: $this" })
        }
    mimeType = mimeTypeArg
    lensId = lensIdArg
    lensGroupId = lensGroupIdArg
    componentId = componentIdArg
  }

  override fun onCleared() {
    // Deletion removes the captured file once the owning back-stack entry is gone. Its result is
    // ignored.
    mediaFile.delete()
  }

  // Reads a required, non-null navigation argument.
  private fun <T : Any> SavedStateHandle.requireArg(key: String): T {
    // An absent key and a key holding null are reported separately.
    require(contains(key)) {
      "Required argument \"$key\" is missing and does not have an android:defaultValue"
    }
    return requireNotNull(get<T>(key)) {
      "Argument \"$key\" is marked as non-null but was passed a null value."
    }
  }

  suspend fun reportSnapScreenView(screenName: String) {
    // Emissions without data, such as while loading, are skipped, and only the first one with data
    // is used.
    val drop =
        repository.observeDetail(dropId).mapNotNull { resource -> resource.data }.first()

    analyticsManager.trackScreenView(
        screenName = screenName,
        contentGroup = "snap",
        drop = drop,
    )
  }
}
