// Needed by app/lens2/CallbackDispatcherCases.kt: the name it imports for androidx's asynchronous
// layout inflater.
package inflation

typealias AsyncInflater = androidx.asynclayoutinflater.view.AsyncLayoutInflater
