package app.routing

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    private val call: Call,
    private val eventListener: EventListener,
) {
    private var proxies = listOf<Proxy>()

    /* State for negotiating the next proxy to use. */
    private var nextProxyIndex: Int = 0

    /* State for negotiating the next socket address to use.*/
    private var inetSocketAddresses = listOf<InetSocketAddress>()

    /* State for negotiating failed routes */
    private val postponedRoutes = mutableListOf<Route>()

    init {
        val url = address.url
        val proxy = address.proxy
        if (proxy != null) {
            // Use a user-supplied proxy.
            proxies = listOf(proxy)
        } else {
            // Ask the proxy selector, falling back to a direct connection.
            val uri = url.toUri()
            if (uri.host == null) {
                // Without a host the proxy selector is not consulted.
                proxies = immutableListOf(Proxy.NO_PROXY)
            } else {
                val proxiesOrNull = address.proxySelector.select(uri)
                // A selector may return null or an empty list; both fall back to a direct
                // connection, so there is always at least one proxy.
                proxies = if (proxiesOrNull.isNullOrEmpty()) {
                    immutableListOf(Proxy.NO_PROXY)
                } else {
                    proxiesOrNull.toImmutableList()
                }
            }
        }
        nextProxyIndex = 0
    }

    /** Returns true if there's another set of routes to attempt. */
    operator fun hasNext(): Boolean = hasNextProxy() || postponedRoutes.isNotEmpty()

    /**
     * Once every proxy has been tried, postponed routes can still keep hasNext() true.
     */
    private fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

    /** A set of routes to attempt, handed out in order. */
    class Selection(
        val routes: List<Route>,
    ) {
        var nextRouteIndex: Int = 0

        operator fun hasNext(): Boolean = nextRouteIndex < routes.size

        operator fun next(): Route {
            if (!hasNext()) throw NoSuchElementException()
            // Returns the current route, then advances; with two routes, indexes 0 and 1 are
            // returned, then next() throws.
            return routes[nextRouteIndex++]
        }
    }
}
