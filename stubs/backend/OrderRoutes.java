// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// orders: addresses, settling goods into an order, confirming it and making pay orders.
package backend;

class OrderRoutes {

    static void register(final BackendServer s) {
    }
}
