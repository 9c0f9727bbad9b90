/*
 * DeferredTask that, when run, tells the owning reader task's connection listener about an update
 * and passes it the connection itself.
 */
package app.lens2;

public class CommandTask extends DeferredTask {
    public final ConnectionReaderTask owner;

    public CommandTask(ConnectionReaderTask parent, String tag, Object... args) {
        super(tag, args);
        this.owner = parent;
    }

    @Override
    public void execute() {
        Connection connection = this.owner.connection;
        connection.listener.onUpdate(connection);
    }
}
