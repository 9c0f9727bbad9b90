/*
 * Drives a DefaultVideoPlayerView from pairs of previous and new player state, and also acts as an
 * emitter source that hands the view to subscribers. With kind 1, apply only seeks to the Playing
 * position in the pair's second element. Any other kind compares the two states and collects
 * completables for a source change, seeking, playback and enabling, and returns them together in
 * one CompletableSourceIterable.
 */
package app.lens2

import com.belrorix.camerakit.internal.ViewEmitters
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView

class VideoPlayerSubscriber(val videoPlayerView: DefaultVideoPlayerView, val kind: Int) :
    EmitterSource<DefaultVideoPlayerView>, IoFunction<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val pair = o as Pair<*, *>
        return when (kind) {
            1 -> {
                val i = DefaultVideoPlayerView.INITIAL_VALUE
                // The pair's second element must be Playing or the cast throws; the seek result is
                // returned as is.
                videoPlayerView.seekToFraction((pair.second as Playing).position)
            }
            else -> {
                val i = DefaultVideoPlayerView.INITIAL_VALUE
                val previousModel = pair.first as BaseState4
                val newModel = pair.second as BaseState4
                val completables = ArrayList<CompletableRep>()
                // Sources are compared with equals, so the player is only re-subscribed when the
                // source actually changes.
                if (previousModel.source() != newModel.source()) {
                    val newSource = newModel.source()
                    val onBuffering = ReadySignal()
                    val onReadyToPlay = PlayerStateListener(onBuffering)
                    // The same ReadySignal is subscribed directly and is also wrapped by the
                    // PlayerStateListener given to TaskDispatcher and LensTaskFunction, so both
                    // steps share it.
                    completables.add((videoPlayerView.subscribeToPlayer(TaskDispatcher(onReadyToPlay, videoPlayerView, newSource)).subscribe(onBuffering)).subscribe(
                        videoPlayerView.subscribeToPlayer(
                            LensTaskFunction(
                                onReadyToPlay
                            )
                        )))
                }
                // States other than ShowingFrame and Playing add nothing here, leaving only the
                // source-change completables, if any.
                when (newModel) {
                    is ShowingFrame -> {
                        completables.add(videoPlayerView.seekToFraction(newModel.position))
                        completables.add(videoPlayerView.subscribeToPlayer(ReadyCallback))
                    }
                    is Playing -> {
                        // A seek happens on entering Playing or when the position moves: Playing
                        // at 0.5 followed by Playing at 0.5 skips it, while 0.5 followed by 0.7
                        // seeks.
                        if (previousModel !is Playing || previousModel.position != newModel.position) {
                            completables.add(videoPlayerView.seekToFraction(newModel.position))
                        }
                        completables.add(TaskCompletable(PlaybackTask(videoPlayerView, newModel), 1))
                        completables.add(videoPlayerView.subscribeToPlayer(LensStateFunction(newModel.enabled, 1)))
                        completables.add(videoPlayerView.subscribeToPlayer(EnableSetter))
                    }
                }
                // Completables keep the order they were added in: source change first, then seek,
                // then the rest.
                return CompletableSourceIterable(completables, 1)
            }
        }
    }

    override fun subscribe(emitter: ValueEmitter<DefaultVideoPlayerView>) {
        val emitterImpl = emitter as BasicEmitter<DefaultVideoPlayerView>
        // A disposed emitter gets nothing; otherwise it is registered with ViewEmitters before the
        // view is emitted to it.
        when (!emitterImpl.isDisposed) {
            true -> {
                ViewEmitters.register(emitterImpl, videoPlayerView)
                emitterImpl.onNext(videoPlayerView)
            }
        }
    }
}
