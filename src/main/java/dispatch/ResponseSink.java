package dispatch;

import tokens.RequestToken;

import transport.Request;
import transport.Response;

/**
 * Receives a request together with its response and the token that identifies it.
 */
public interface ResponseSink {

  void handle(Request request,
      Response response,
      RequestToken id);
}
