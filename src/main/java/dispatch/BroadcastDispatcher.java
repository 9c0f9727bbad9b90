package dispatch;

import app.lens2.AbstractDispatcher;

/**
 * The dispatcher a broadcast stream (UriDataRouter kind 1) is built with: the stream emits each
 * received intent itself, so it carries no mapping of its own.
 */
public final class BroadcastDispatcher extends AbstractDispatcher {
}
