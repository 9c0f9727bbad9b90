package app.lens2;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * Collects what the parameter handlers put into one HTTP request: path parameters are replaced in
 * the relative url, query parameters go to the url builder, form fields to the form body, a body
 * parameter's converted value to body and multipart parts to holder.
 */
public final class RequestBuilder {
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public final HttpUrl baseUrl;
    public String relativeUrl;
    public HttpUrl.Builder urlBuilder;
    public final FormBody.Builder formBuilder = new FormBody.Builder();
    /** The request body a body parameter converts its value to (ParameterConverter). */
    public LensResource body;
    /** The parts of a multipart body, each a ConfigPair of headers and body (ResultCollector). */
    public final ItemList holder = new ItemList(new ArrayList<>());

    public RequestBuilder(HttpUrl baseUrl, String relativeUrl) {
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
    }

    public void addQueryParam(String name, String value, boolean encoded) {
        if (relativeUrl != null) {
            // The first query parameter fixes the path: the relative url is resolved once here.
            urlBuilder = baseUrl.newBuilder(relativeUrl);
            if (urlBuilder == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relativeUrl);
            }
            relativeUrl = null;
        }
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    public void addFormField(String name, String value, boolean encoded) {
        if (encoded) {
            formBuilder.addEncoded(name, value);
        } else {
            formBuilder.add(name, value);
        }
    }
}
