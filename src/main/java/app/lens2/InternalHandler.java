/*
 * Processes messages on the given looper for a VideoPlayer. Message 0 carries a new playback
 * state, an acknowledgement count and a discontinuity reason. Message 1 carries playback
 * parameters. Both message types apply a change only when the player's pending-acknowledgement
 * counter is zero. Any other message code throws IllegalStateException.
 */
package app.lens2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public class InternalHandler extends Handler {

    public final VideoPlayer owner;

    public InternalHandler(VideoPlayer owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
                Objects.requireNonNull(owner);
                switch (msg.what) {
                    case 0:
                        PlaybackState playbackInfo = (PlaybackState) msg.obj;
                        int operationAcks = msg.arg1;
                        int positionDiscontinuityReason = msg.arg2;
                        // An arg2 of -1 means no discontinuity reason was given. Any other value
                        // sets the flag that is passed to updatePlaybackInfo.
                        boolean hasPlayWhenReadyChangeReason = positionDiscontinuityReason != -1;
                        // For example, with 3 pending operations and a message acknowledging 2,
                        // the counter drops to 1. That state is then ignored until a later message
                        // brings the counter to zero.
                        owner.pendingOperations -= operationAcks;
                        if (owner.pendingOperations == 0) {
                            if (playbackInfo.requestedPositionUs == -9223372036854775807L) {
                                // An unset requested position is replaced with position zero.
                                playbackInfo = playbackInfo.withPeriod(
                                        playbackInfo.periodId,
                                        /* positionUs= */ 0L,
                                        playbackInfo.durationUs,
                                        playbackInfo.totalBufferedDurationUs);
                            }
                            // Only a change from a non-empty timeline to an empty one clears the
                            // masking period, window and position. This stops stale masking values
                            // from outliving the old timeline.
                            if (!owner.playbackInfo.timeline.isEmpty() && playbackInfo.timeline.isEmpty()) {
                                owner.maskingPeriodIndex = 0;
                                owner.maskingWindowIndex = 0;
                                owner.maskingWindowPositionMs = 0L;
                            }
                            // The new playback state is 0 if the player was waiting for a response
                            // and 2 otherwise.
                            int newPlaybackState = owner.waitingForResponse ? 0 : 2;
                            // Set the internal flags before dispatching the change notifications.
                            boolean wasLoading = owner.hasPendingSeek;
                            owner.waitingForResponse = false;
                            owner.hasPendingSeek = false;
                            owner.updatePlaybackInfo(
                                    playbackInfo,
                                    hasPlayWhenReadyChangeReason,
                                    positionDiscontinuityReason,
                                    newPlaybackState,
                                    wasLoading);
                        }
                        break;
                    case 1:
                        LensScale playbackParameters = (LensScale) msg.obj;
                        boolean notifyPlaybackParameters = msg.arg1 != 0;
                        // Only a message with a non-zero arg1 counts as an acknowledgement.
                        if (notifyPlaybackParameters) {
                            owner.pendingParameterAcks--;
                        }
                        // The new parameters are stored and listeners notified only when no
                        // acknowledgements remain and the value actually differs. Repeating the
                        // same parameters produces no notification.
                        if (owner.pendingParameterAcks == 0
                                && !owner.playbackParameters.equals(playbackParameters)) {
                            owner.playbackParameters = playbackParameters;
                            owner.notifyListeners(new ValueConsumer3(playbackParameters, 0));
                        }
                        break;
                    default:
                        throw new IllegalStateException();
                }
            }

}
