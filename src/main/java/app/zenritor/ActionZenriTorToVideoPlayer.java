/*
 * Navigation action from the ZenriTor screen to the video player, carrying one required videoUrl
 * string. The constructor rejects null and stores the URL in a map. getArguments copies it into a
 * new Bundle under the same key, and equals, hashCode and toString are all built from that single
 * entry.
 */
package app.zenritor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rendania.halftime.R;

import java.util.HashMap;

public class ActionZenriTorToVideoPlayer implements NavDirections {
    public final HashMap arguments;

    /**
     * A null URL throws IllegalArgumentException before anything is stored, so every constructed
     * instance holds a non-null videoUrl unless the public map is edited.
     */
    public ActionZenriTorToVideoPlayer(String videoUrl) {
        arguments = new HashMap();
        if (videoUrl == null) {
            throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videoUrl", videoUrl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("videoUrl")) {
            String videoUrl = (String) arguments.get("videoUrl");
            __result.putString("videoUrl", videoUrl);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return R.id.action_zenriTorFragment_to_videoPlayerActivity;
    }

    @SuppressWarnings("unchecked")
    public String getVideoUrl() {
        return (String) arguments.get("videoUrl");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionZenriTorToVideoPlayer.class != object.getClass()) {
            return false;
        }
        ActionZenriTorToVideoPlayer that = (ActionZenriTorToVideoPlayer) object;
        if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
            return false;
        }
        // Values are compared with equals, so two separate but equal URL strings match; two null
        // values also count as equal.
        if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a URL whose hash is 97 gives 31*1+97 = 128, and the next line yields 31*128 +
        // actionId = 3968 + actionId; for large hashes, int overflow wraps silently.
        result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionZenriTorFragmentToVideoPlayerActivity(actionId=").append(R.id.action_zenriTorFragment_to_videoPlayerActivity).append("){videoUrl=").append(getVideoUrl())
                .append("}").toString();
    }
}
