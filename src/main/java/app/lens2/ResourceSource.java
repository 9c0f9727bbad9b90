package app.lens2;

import com.looksery.sdk.io.HierarchicalResourceResolver;

public interface ResourceSource extends HierarchicalResourceResolver {

    ItemSource<ResourceResponse> observeItems(ContentUri resourceUri);

    FileUri loadConfig(ContentUri resourceUri);

    IconSource createRequest(IconRequest newRequest);
}
