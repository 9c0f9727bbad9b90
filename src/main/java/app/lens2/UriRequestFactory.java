package app.lens2;

import java.net.URI;

import app.lens2.el4;
import app.lens2.s13;
import app.lens2.ss;

public abstract class UriRequestFactory {
    public abstract String getParamsDefaultPrefix();

    static {
        new ss<>("params-default-port", 0);
    }

    public abstract el4 createRequest(URI uri, s13 requestOptions);
}
