package app.lens2;

public interface ItemCreator<T extends ChannelStub<T>> {

  T create(RpcChannel rpcChannel, ComponentSettings callOptions);
}
