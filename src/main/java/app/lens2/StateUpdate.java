/*
 * Command that replays up to three playback state changes onto the listener passed to handle. The
 * first, third and fourth flags each gate one call. The second and fifth flags and both counts are
 * the values passed.
 */
package app.lens2;

public final class StateUpdate implements ActionListener2 {

    public final boolean hasFirstFlag;
        public final boolean hasSecondFlag;
        public final int firstCount;
        public final boolean hasThirdFlag;
        public final int secondCount;
        public final boolean hasFourthFlag;
        public final boolean hasFifthFlag;

        public StateUpdate(boolean hasFirstFlag, boolean hasSecondFlag, int firstCount, boolean hasThirdFlag, int secondCount, boolean hasFourthFlag, boolean hasFifthFlag){
            this.hasFirstFlag = hasFirstFlag;
            this.hasSecondFlag = hasSecondFlag;
            this.firstCount = firstCount;
            this.hasThirdFlag = hasThirdFlag;
            this.secondCount = secondCount;
            this.hasFourthFlag = hasFourthFlag;
            this.hasFifthFlag = hasFifthFlag;
        }

        @Override
        public final void handle(PlaybackListener playbackEventsListener) {
            boolean hasFirstFlag = this.hasFirstFlag;
            boolean hasSecondFlag = this.hasSecondFlag;
            int firstCount = this.firstCount;
            boolean hasThirdFlag = this.hasThirdFlag;
            int secondCount = this.secondCount;
            boolean hasFourthFlag = this.hasFourthFlag;
            boolean hasFifthFlag = this.hasFifthFlag;
            // Calls run in a fixed order: play-when-ready, repeat mode, shuffle mode, each
            // independent of the others. For example, flags (true, false, 2, false, 0, true, true)
            // yield onPlayWhenReadyChanged(false, 2) then onShuffleModeChanged(true).
            if (hasFirstFlag){
                playbackEventsListener.onPlayWhenReadyChanged(hasSecondFlag, firstCount);
            }
            if (hasThirdFlag){
                playbackEventsListener.onRepeatModeChanged(secondCount);
            }
            if (hasFourthFlag){
                playbackEventsListener.onShuffleModeChanged(hasFifthFlag);
            }
        }
}
