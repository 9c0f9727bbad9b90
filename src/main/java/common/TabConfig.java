package common;

import app.lens2.BaseMessageWrapper;
import app.lens2.ClearBody;
import app.lens2.IoFunction;
import app.lens2.Lens2;
import app.lens2.LensBase;
import app.lens2.LensCallbackBase;
import app.lens2.ModuleBase;
import app.lens2.OpenAttachment;
import app.lens2.Play;
import app.lens2.PlayingVideo;
import app.lens2.PromptRequest;
import app.lens2.ShowFrame;
import app.lens2.ShowingFrame2;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

/**
 * Mappers of the lenses carousel's tabs.
 */
public final class TabConfig implements IoFunction<Integer, Boolean> {

    /**
     * Stored sessions count to whether the favorites carousel still shows its empty state: it
     * shows for the first 3 sessions, so 2 gives true and 3 gives false.
     */
    public static final TabConfig EMPTY_STATE_MAPPER = new TabConfig();

    private static final int EMPTY_STATE_SESSIONS = 3;

    /**
     * The lenses found for the lens just turned on (LensResultsMapper): a PromptRequest for the
     * first of them, or ClearBody when none was found.
     */
    public static final IoFunction<Object, LensCallbackBase> LAUNCH_PARAMS_MAPPER = found -> {
        List<?> lenses = (List<?>) found;
        return lenses.isEmpty() ? ClearBody.INSTANCE : new PromptRequest((Lens2) lenses.get(0));
    };

    /**
     * A video player command to the state it asks for (ConfigSource's outputs): Play to
     * PlayingVideo and ShowFrame to ShowingFrame2, field for field. These are ModuleBase's only
     * kinds; another fails as a Kotlin when over a sealed class does.
     */
    public static final IoFunction<ModuleBase, LensBase> ALL = command -> {
        if (command instanceof Play) {
            Play play = (Play) command;
            return new PlayingVideo(play.videoUri, play.startPosition, play.endPosition, play.rotation, play.muted);
        }
        if (command instanceof ShowFrame) {
            ShowFrame frame = (ShowFrame) command;
            return new ShowingFrame2(frame.videoUri, frame.position);
        }
        throw new NoWhenBranchMatchedException();
    };

    /**
     * A signal of the CTA view (LensRenderPipeline reads it with CaseDispatcher's kind 24) to the
     * CTA use case's input that opens the lens attachment: OpenAttachment is BaseMessageWrapper's
     * only kind and the only input LensUseCase's case 0 takes.
     */
    public static final IoFunction<Object, BaseMessageWrapper> RESULT_MAPPER = signal -> new OpenAttachment();

    private TabConfig() {
    }

    @Override
    public Boolean apply2(Integer sessionsCount) {
        return sessionsCount < EMPTY_STATE_SESSIONS;
    }
}
