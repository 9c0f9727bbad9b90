package app.lens2;

import app.lens2.gn1;

public final class CategoryLabelEventBuilder extends gn1<EventBatchRequest, CategoryLabelEventBuilder> {
    public CategoryLabelEventBuilder() {
        super(EventBatchRequest.getDefaultInstance());
    }
}
