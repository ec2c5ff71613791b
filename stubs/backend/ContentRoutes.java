// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the home tab's content: channels, articles, their details, comments, likes, collections and rewards.
package backend;

class ContentRoutes {

    static void register(final BackendServer s) {
    }
}
