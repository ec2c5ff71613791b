// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the user's own pages: my page, profile, wallet, messages and the artist application.
package backend;

class MineRoutes {

    static void register(final BackendServer s) {
    }
}
