package app.lens2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChannelProviderIterable implements Iterable<Class<?>> {
    @Override
    public Iterator<Class<?>> iterator() {
        ArrayList list = new ArrayList<>();
        try {
            // lets the catch clause below stand for the bundled provider as well
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // reading the static field forces the class to load
            int marker = BundledChannelProvider.classLoadMarker;
            list.add(BundledChannelProvider.class);
        } catch (ClassNotFoundException unused) {
        }
        try {
            list.add(Class.forName("io.grpc.netty.NettyChannelProvider"));
        } catch (ClassNotFoundException unused2) {
        }
        return list.iterator();
    }
}
