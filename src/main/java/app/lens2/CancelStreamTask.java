/*
 * Deferred task that acts on one stream id of a Connection, chosen by mode. Mode 0 writes a stream
 * reset with the given ErrorCode. Mode 1 removes the id from currentPushRequests. Mode 2, set by
 * the list constructor, writes a CANCEL reset and then removes the id. IOExceptions from the frame
 * writer are swallowed, and every removal from currentPushRequests happens while holding the
 * connection's monitor.
 */
package app.lens2;

import okhttp3.internal.http2.ErrorCode;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class CancelStreamTask extends DeferredTask {
	public final int mode;
	public final Connection connection;
	public final int index;
	public final Object argument;

	public CancelStreamTask(Connection connection, String str, Object[] objArr, int i, ErrorCode errorCode, int mode) {
		super(str, objArr);
		this.mode = mode;
		this.connection = connection;
		this.index = i;
		this.argument = errorCode;
	}

	@Override // app.lens2.DeferredTask
	public void execute() {
		switch (mode) {
			case 0:
				try {
					// the writer does not declare the IOException it may throw
					if (false) {
						throw (IOException) null;
					}
					this.connection.frameWriter.rstStream(this.index, (ErrorCode) this.argument);
				} catch (IOException e) {
				}
				return;
			case 1:
				Objects.requireNonNull((Placeholder7) this.connection.pushObserver);
				// Synchronizes on the connection so the removal does not interleave with other
				// code that locks the same connection.
				synchronized (this.connection) {
					this.connection.currentPushRequests.remove(this.index);
				}
				return;
			default:
				Objects.requireNonNull(this.connection.pushObserver);
				try {
					if (false) {
						throw (IOException) null;
					}
					this.connection.frameWriter.rstStream(this.index, ErrorCode.CANCEL);
					synchronized (this.connection) {
						// Reached only if the reset write did not throw, so a failed write leaves
						// the id in currentPushRequests.
						this.connection.currentPushRequests.remove(this.index);
					}
				} catch (IOException e) {
				}
				return;
		}
	}

	public CancelStreamTask(Connection connection, String str, Object[] objArr, int i, List list) {
		super(str, objArr);
		this.mode = 2;
		this.connection = connection;
		this.index = i;
		this.argument = list;
	}
}
