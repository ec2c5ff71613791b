// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// the shop: brands, categories, goods, search, reviews, collections and shops.
package backend;

class ShopRoutes {

    static void register(final BackendServer s) {
    }
}
