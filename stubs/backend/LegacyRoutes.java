// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the heritage catalogue: national and provincial lists, items, hot words and search with filters.
package backend;

class LegacyRoutes {

    static void register(final BackendServer s) {
    }
}
