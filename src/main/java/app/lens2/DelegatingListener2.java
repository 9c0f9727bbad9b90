package app.lens2;

import strings.StringHelper;

public abstract class DelegatingListener2 extends ClientCallListener {
    @Override
    public void onEvent(CallStatus callStatus, CallHeaders headers) {
        ((ForwardingListener) this).delegate.onEvent(callStatus, headers);
    }

    @Override
    public void onNext(Object obj) {
        ((ForwardingListener) this).delegate.onNext(obj);
    }

    @Override
    public void onStart() {
        ((ForwardingListener) this).delegate.onStart();
    }

    @Override
    public void onSubscribe(CallHeaders headers) {
        ((ForwardingListener) this).delegate.onSubscribe(headers);
    }

    @Override
    public String toString() {
        StringHelper helper = new StringHelper(getClass().getSimpleName());
        helper.add("delegate", ((ForwardingListener) this).delegate);
        return helper.toString();
    }
}
