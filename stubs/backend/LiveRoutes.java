// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// live shows and celebrities: start, rooms, join, close, hot lives, stars and follows.
package backend;

class LiveRoutes {

    static void register(final BackendServer s) {
    }
}
