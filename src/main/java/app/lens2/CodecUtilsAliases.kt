package app.lens2

// Missing from the first commit: CodecUtils' default-method helpers (getBlocking, singleToObservable,
// ignoreTimeout, emptyFlowable, empty) name Operation and Processor, found nowhere. Their callers
// pass ObservableBridge implementors (execute / single result / ticker) and Pipeline implementors
// (getInputs / getOutputs), so the two names stand for those.
typealias Operation<I, R> = ObservableBridge<I, R>

typealias Processor<I, O> = Pipeline<I, O>

/** Operation's toSingle is ObservableBridge's singleResult. */
fun <I, R> ObservableBridge<in I, R>.toSingle(input: I): Observable<R> = singleResult(input)

/** The single result is already an Observable here, so the conversion returns it as is. */
fun <T> Observable<T>.toObservable(): Observable<T> = this
