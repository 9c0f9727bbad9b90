// Missing from the first commit; ActionStateHolder takes it (the first commit calls it ActionDependency there) and
// ExplorerPreviewProvider passes one ("lensExplorerContentPreviewsRepository"). No member of it is called.
package app.lens2;

/** The lens explorer's content-previews repository that an ActionStateHolder is built on. */
public interface ContentPreviewsRepository {
}
