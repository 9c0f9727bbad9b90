// The name LensesComponentFactoryCases.kt imports for its download-priority consumer: the tree's
// ValueConsumer, so the first commit's import line stands as it is.
package functions

typealias Consumer<T> = app.lens2.ValueConsumer<T>
