/*
 * Resource resolver that can also stream resource responses, load a config file and build
 * requests.
 */
package app.lens2;

import com.looksery.sdk.io.HierarchicalResourceResolver;

public interface ResourceSource extends HierarchicalResourceResolver {

    Observable<ResourceResponse> observeItems(ContentUri resourceUri);

    FileUri loadConfig(ContentUri resourceUri);

    AbstractConfig3 createRequest(IconRequest newRequest);
}
