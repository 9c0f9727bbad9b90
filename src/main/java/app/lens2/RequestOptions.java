package app.lens2;

/**
 * Represents a builder for {@link RequestOptionsMessage}.
 */
public final class RequestOptions extends MessageBuilder3<RequestOptionsMessage, RequestOptions> {

  /**
   * Starts from the message's default instance.
   */
  public RequestOptions() {
    super(RequestOptionsMessage.defaultInstance());
  }
}
