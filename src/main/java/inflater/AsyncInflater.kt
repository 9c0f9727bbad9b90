// Needed by LensesComponentFactoryCases.kt, whose camera component inflates its views off the main
// thread: the name it imports for androidx's asynchronous layout inflater.
package inflater

typealias AsyncInflater = androidx.asynclayoutinflater.view.AsyncLayoutInflater
