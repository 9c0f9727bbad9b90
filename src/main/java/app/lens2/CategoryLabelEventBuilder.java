/*
 * Builder seeded with the EventBatchRequest default instance that adds nothing to its base.
 */
package app.lens2;


public final class CategoryLabelEventBuilder extends MessageBuilder3<EventBatchRequest, CategoryLabelEventBuilder> {
    public CategoryLabelEventBuilder() {
        super(EventBatchRequest.getDefaultInstance());
    }
}
