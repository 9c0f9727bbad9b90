/*
 * Shows a just-captured photo or video, passed in as navigation arguments through the view model,
 * and lets the user share it, save it to the media store, or retake it. onCreate registers the
 * capture launcher and routes back presses to a retake. onViewCreated binds the views and creates
 * the exporter. onStart then builds a looping player or shows the image, and onStop releases that
 * player. Retake results arrive in onCaptureResult. Saving passes through a storage-permission
 * check before saveToMediaStore reports the outcome in a toast.
 */
package com.rendania.halftime.drops.detail.snap.result

import analytics.AnalyticsEvents
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.rendania.halftime.imagecapture.ImageCaptor
import com.rendania.halftime.imagecapture.ImageCaptorImpl
import com.rendania.halftime.imagecapture.ImageCaptureContract
import com.rendania.halftime.imagecapture.ImageCaptureRequest
import app.capture.ActionCaptureResultFragmentSelf
import app.capture.CaptureResult as ImageCaptureResult
import app.capture.HiltFragment
import app.capture.MediaExporter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.rendania.halftime.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import outline.OutlineClipProvider

@AndroidEntryPoint
class CaptureResultFragment : HiltFragment(R.layout.image_capture_result_fragment) {

  /**
   * onCreate casts this to ImageCaptorImpl, so any other injected implementation throws
   * ClassCastException there.
   */
  @Inject lateinit var imageCaptor: ImageCaptor
  @Inject lateinit var analyticsManager: AnalyticsEvents
  /**
   * Assigned in onViewCreated, so tryShare and saveToMediaStore must not run before the view
   * exists.
   */
  lateinit var mediaExporter: MediaExporter
  private lateinit var videoPreview: PlayerView
  private lateinit var imagePreview: ImageView
  val viewModel by viewModels<CaptureResultViewModel>()
  /**
   * Registered during construction, which the Activity Result API requires to happen before the
   * fragment is started. Results go to onPermissionResult.
   */
  @JvmField
  val permissionLauncher =
      registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)

  /**
   * Non-null only between onStart and onStop, and only when the media is a video.
   */
  private var player: SimpleExoPlayer? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val captor = imageCaptor as ImageCaptorImpl
    // Registration has to happen before STARTED, so it happens here. Capture results come back to
    // onCaptureResult.
    captor.launcher = registerForActivityResult(ImageCaptureContract(captor), ::onCaptureResult)
    // Back starts a retake instead of leaving. Because the callback is bound to this fragment's
    // lifecycle, it is removed with the fragment.
    requireActivity().onBackPressedDispatcher.addCallback(this) { captureImage() }
  }

  override fun onStart() {
    super.onStart()
    // Runs in a coroutine because reporting suspends until the repository emits drop details.
    lifecycleScope.launch { viewModel.reportSnapScreenView("snap preview") }

    // onStop nulls the player, so each start builds a fresh one. A video with a live player
    // matches neither branch and is left as is.
    if (player == null && viewModel.mimeType == MimeType.VIDEO) {
      val newPlayer =
          SimpleExoPlayer.Builder(requireContext()).build().also { p ->
            videoPreview.player = p
            // Passing true resets playback to the start of the single item, which then loops and
            // autoplays once prepared.
            p.setMediaItems(listOf(MediaItem.Builder().setUri(viewModel.mediaUri).build()), true)
            p.repeatMode = Player.REPEAT_MODE_ALL
            p.playWhenReady = true
            p.prepare()
          }
      player = newPlayer
      videoPreview.visibility = View.VISIBLE
      imagePreview.visibility = View.GONE
    } else if (viewModel.mimeType == MimeType.IMAGE) {
      imagePreview.setImageURI(viewModel.mediaUri)
      videoPreview.visibility = View.GONE
      imagePreview.visibility = View.VISIBLE
    }
  }

  override fun onStop() {
    super.onStop()

    // Detaching and nulling the player lets the next onStart pass the null check and rebuild it.
    player?.release()
    videoPreview.player = null
    player = null
  }

  /**
   * Each lookup throws if the layout lacks that view, so a broken layout fails immediately.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val exitBtn =
        ViewBindings.findChildViewById<ImageButton>(view, R.id.exit_button)
            ?: throw missingViewException(view, R.id.exit_button)
    val imagePreview =
        ViewBindings.findChildViewById<ImageView>(view, R.id.image_preview)
            ?: throw missingViewException(view, R.id.image_preview)
    val saveBtn =
        ViewBindings.findChildViewById<ImageButton>(view, R.id.save_button)
            ?: throw missingViewException(view, R.id.save_button)
    val shareBtn =
        ViewBindings.findChildViewById<Button>(view, R.id.share)
            ?: throw missingViewException(view, R.id.share)
    val videoPreview =
        ViewBindings.findChildViewById<PlayerView>(view, R.id.video_preview)
            ?: throw missingViewException(view, R.id.video_preview)

    this.videoPreview = videoPreview
    this.imagePreview = imagePreview
    mediaExporter = MediaExporter(requireContext())

    shareBtn.setOnClickListener { tryShare() }
    exitBtn.setOnClickListener { captureImage() }
    saveBtn.setOnClickListener { tryInsertToMediaStore() }

    // Both previews clip to a rounded outline with the same corner radius.
    imagePreview.run {
      outlineProvider =
          OutlineClipProvider(
              this@CaptureResultFragment.resources.getDimension(R.dimen.upcoming_drop_image_radius))
      clipToOutline = true
    }

    videoPreview.run {
      outlineProvider =
          OutlineClipProvider(
              this@CaptureResultFragment.resources.getDimension(R.dimen.upcoming_drop_image_radius))
      clipToOutline = true
    }
  }

  // Thrown when the layout lacks one of the views this screen requires.
  private fun missingViewException(view: View, id: Int) =
      NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

  /**
   * Logs the "snap" screen view, then restarts capture with the same lens group and lens.
   */
  fun captureImage() {
    lifecycleScope.launch { viewModel.reportSnapScreenView("snap") }
    imageCaptor.capture(
        ImageCaptureRequest.Lens(
            lensGroupId = viewModel.lensGroupId,
            lensId = viewModel.lensId,
        ))
    requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
  }

  /**
   * The share runs in lifecycleScope, so it is cancelled if the fragment is destroyed.
   */
  private fun tryShare() = lifecycleScope.launch {
    mediaExporter.tryShare(
        viewModel.mediaFile, viewModel.mimeType, viewModel.dropId, viewModel.componentId)
  }

  private fun tryInsertToMediaStore() {
    when {
      // From Android 13 on, WRITE_EXTERNAL_STORAGE is not checked and saving starts directly.
      // Below 13, a missing grant triggers a request, and the flow continues in
      // onPermissionResult.
      SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
          ContextCompat.checkSelfPermission(
              requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
              PackageManager.PERMISSION_GRANTED -> {
        saveToMediaStore(true)
      }
      else -> {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      }
    }
  }

  /**
   * A successful retake re-enters this screen with the new URI and the same lens, drop and
   * component IDs. An Image result gets IMAGE, and any other success gets VIDEO.
   */
  private fun onCaptureResult(result: ImageCaptureResult) {
    if (result is ImageCaptureResult.Success) {
      // A successful retake replaces this preview with one of the new capture.
      findNavController()
          .navigate(
              ActionCaptureResultFragmentSelf(
                  result.uri,
                  if (result is ImageCaptureResult.Success.Image) MimeType.IMAGE else MimeType.VIDEO,
                  viewModel.lensId,
                  viewModel.lensGroupId,
                  viewModel.dropId,
                  viewModel.componentId))
    } else if (result == ImageCaptureResult.Done) {
      // Closing the camera without a capture leaves the preview as well.
      findNavController().popBackStack(R.id.zenriTorFragment, false)
    } else {
      // Any result that is neither a success nor Done asks the user to try again.
      Toast.makeText(requireContext(), R.string.snap_retry, Toast.LENGTH_LONG).show()
    }
  }

  private fun onPermissionResult(permissionGranted: Boolean) {
    // Even a denied grant still calls saveToMediaStore(false), which shows the no-permission toast
    // before the permission-denied screen opens.
    if (permissionGranted && SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      saveToMediaStore(true)
    } else {
      saveToMediaStore(false)
      // The permission-denied screen leads to the app settings, where storage can be allowed.
      findNavController().navigate(R.id.action_captureResultFragment_to_permissionDeniedFragment)
    }
  }

  fun saveToMediaStore(permissionGranted: Boolean) {
    // launchWhenStarted suspends until the fragment is started, so the toast only appears while
    // the screen is visible.
    lifecycleScope.launchWhenStarted {
      // With permissionGranted false the insert is skipped entirely. With true, the outcome is
      // whatever the exporter returns.
      val savedWithWriteExternal =
          permissionGranted &&
              mediaExporter.tryInsertToMediaStore(viewModel.mediaFile, viewModel.mimeType)

      // For example, (true, insert true) gives save_successful, (false, any) gives
      // save_failed_no_permissions, and (true, insert false) gives save_failed.
      val stringResId: Int =
          when {
            savedWithWriteExternal -> R.string.save_successful
            !permissionGranted -> R.string.save_failed_no_permissions
            else -> R.string.save_failed
          }

      Toast.makeText(requireContext(), stringResId, Toast.LENGTH_LONG).show()
    }
  }

  companion object {
    const val DEFAULT_ID = 0
  }
}
