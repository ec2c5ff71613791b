/*
 * Builds one Retrofit client over OkHttp and Gson for the server named by the "base_url" setting
 * and exposes each server call as a method. Most methods pack their arguments with json() into a
 * JSON object body and hand ApiService's observable to call(), which passes it through data()
 * inherited from FDApi and sets the threads. The saved "token" setting is read again on each
 * request and sent as a header. Gson builds each Article as the subclass its contributeType names
 * and discards the data of Void replies. Callers reach the methods through getInstance(), which
 * rebuilds the client when the setting changes.
 */
package com.velrania.fyapp.mvp.model.api;

import com.feimeng.fdroid.mvp.model.api.FDApi;
import com.feimeng.fdroid.mvp.model.api.bean.Response;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.SP;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.velrania.fyapp.data.bean.SearchLegacyArticle;
import com.velrania.fyapp.data.bean.Token;
import com.velrania.fyapp.data.entity.AdManagerBean;
import com.velrania.fyapp.data.entity.Address;
import com.velrania.fyapp.data.entity.AppVersion;
import com.velrania.fyapp.data.entity.ArticleDetail;
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.Banner;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.GoodsEvaluate;
import com.velrania.fyapp.data.entity.InviteFriend;
import com.velrania.fyapp.data.entity.MessageSubject;
import com.velrania.fyapp.data.entity.Mine;
import com.velrania.fyapp.data.entity.MineProfile;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.data.entity.OrderGoods;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.data.entity.ShopGoods;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.data.entity.account.AccountInfo;
import com.velrania.fyapp.data.entity.account.Detail;
import com.velrania.fyapp.data.entity.account.WithdrawCheck;
import com.velrania.fyapp.data.entity.article.AddressTag;
import com.velrania.fyapp.data.entity.article.BatchTag;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.data.entity.article.LegacyTopBox;
import com.velrania.fyapp.data.entity.article.LevelTag;
import com.velrania.fyapp.data.entity.article.RewardPay;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.column.Article1;
import com.velrania.fyapp.data.entity.column.Article2;
import com.velrania.fyapp.data.entity.column.Article3;
import com.velrania.fyapp.data.entity.comment.CommentArticle;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.data.entity.goods.GoodsCategorySecond;
import com.velrania.fyapp.data.entity.goods.GoodsSort;
import com.velrania.fyapp.data.entity.live.LiveHot;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;
import com.velrania.fyapp.data.entity.live.VideoInfo;
import com.velrania.fyapp.data.entity.order.Order;
import com.velrania.fyapp.data.entity.pay.PayAlipay;
import com.velrania.fyapp.data.entity.pay.PayOrder;
import com.velrania.fyapp.data.entity.pay.PayWxPay;
import com.velrania.fyapp.data.entity.power.Power;
import com.velrania.fyapp.data.entity.qiniu.UploadToken;
import com.velrania.fyapp.data.entity.region.Region;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's way to its server: each method posts its arguments as a JSON body and gives the data
 * of the answer on the main thread, or an error carrying the server's message. The server's
 * address is the "base_url" setting, which defaults to this machine.
 */
public class ApiWrapper extends FDApi {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    /**
     * Media type of every body built by json(); declaring UTF-8 makes non-ASCII values, such as
     * Chinese nicknames, go out as UTF-8 bytes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared wrapper; only getInstance() reads or replaces it, under its lock.
     */
    private static ApiWrapper instance;
    /**
     * The address this wrapper was built for; getInstance() compares it with the current setting
     * to decide whether to rebuild.
     */
    private final String baseUrl;
    private final ApiService api;

    private ApiWrapper(String baseUrl) {
        this.baseUrl = baseUrl;
        // The token is read from the settings on every request, so a login or logout takes effect
        // on the next call without building a new wrapper; with no saved token the request goes
        // out without the header.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String token = SP.get("token", (String) null);
            if (token != null) request = request.newBuilder().header("token", token).build();
            return chain.proceed(request);
        }).build();
        // ArticleTypes lets fields and lists typed as Article hold Article1, Article2 or Article3
        // objects.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ArticleTypes())
                .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                    @Override
                    public void write(JsonWriter out, Void value) throws IOException {
                        out.nullValue();
                    }

                    @Override
                    public Void read(JsonReader in) throws IOException {
                        // Skipping consumes the value, whether object, array or primitive, without
                        // binding it, so an Observable<Void> call parses whatever data the server
                        // sends.
                        in.skipValue();
                        return null;
                    }
                }).create();
        // Retrofit requires the base URL to end in "/", so a saved "base_url" without it makes
        // this constructor throw; the converter uses the Gson built above, so its two adapters
        // apply to every reply.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /** The wrapper for the current "base_url" setting. */
    public static synchronized ApiWrapper getInstance() {
        // Read on every call, so a changed "base_url" takes effect at the next getInstance().
        String url = SP.get("base_url", DEFAULT_BASE_URL);
        // Builds a new wrapper only on the first call or when the setting no longer matches;
        // wrappers handed out earlier keep their old address. Example: with the default in use,
        // saving another host makes the next call build and store a wrapper for that host.
        if (instance == null || !instance.baseUrl.equals(url)) instance = new ApiWrapper(url);
        return instance;
    }

    /** A JSON object body from key/value pairs. */
    private static RequestBody json(Object... keyValues) {
        JsonObject object = new JsonObject();
        // keyValues must alternate String keys and values: an odd count throws
        // ArrayIndexOutOfBoundsException at i + 1, and a non-String key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            // Booleans stay JSON booleans; every other value becomes its toString() text and null
            // becomes JSON null. Example: json("id", "7", "isBox", true) gives
            // {"id":"7","isBox":true}, and an int 3 would be sent as "3".
            if (value instanceof Boolean) object.addProperty((String) keyValues[i], (Boolean) value);
            else object.addProperty((String) keyValues[i], value == null ? null : value.toString());
        }
        // With no arguments the body is {}, as listBanner() sends.
        return RequestBody.create(JSON, object.toString());
    }

    private static <T> Observable<T> call(Observable<Response<T>> response) {
        // RxJavaCallAdapterFactory.create() runs a call synchronously when subscribed, so
        // subscribeOn(io) is what keeps the network off the main thread; results and errors alike
        // then arrive on the Android main thread.
        return data(response).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Builds each article of a list as the kind its "contributeType" names: 2 pictures, 3 video, else text. */
    private static class ArticleTypes implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            // Returning null for any other type lets Gson try its other factories; only the exact
            // class Article is handled, so fields declared as Article1, Article2 or Article3
            // bypass this choice.
            if (type.getRawType() != Article.class) return null;
            // Passed to getDelegateAdapter so the adapter for the chosen subclass comes from the
            // factories registered after this one, not from this factory again.
            final TypeAdapterFactory skip = this;
            return (TypeAdapter<T>) new TypeAdapter<Article>() {
                @Override
                public void write(JsonWriter out, Article value) throws IOException {
                    // Writes by runtime class, so the subclass's own fields are included.
                    gson.toJson(value, value.getClass(), out);
                }

                @Override
                public Article read(JsonReader in) throws IOException {
                    // The whole value is read into a tree first, because contributeType may come
                    // after other fields and the class must be known before binding.
                    JsonElement element = gson.getAdapter(JsonElement.class).read(in);
                    // A JSON null in a list stays a null element.
                    if (element == null || element.isJsonNull()) return null;
                    JsonElement kind = element.getAsJsonObject().get("contributeType");
                    // A missing or null contributeType becomes "" and so Article1; a numeric 2
                    // reads as "2", the same as the string.
                    String type = kind == null || kind.isJsonNull() ? "" : kind.getAsString();
                    // Example: {"contributeType":"3"} gives Article3, "2" gives Article2, and "1",
                    // "5" or "" give Article1.
                    Class<? extends Article> cls = "2".equals(type) ? Article2.class : "3".equals(type) ? Article3.class : Article1.class;
                    // Binds the tree already read to the chosen subclass, so the input is not read
                    // twice.
                    return gson.getDelegateAdapter(skip, TypeToken.get(cls)).fromJsonTree(element);
                }
            };
        }
    }

    // start and login

    public Observable<AppVersion> versionUpdate() {
        // SplashPresenter.upgrade() subscribes to this and ignores a failure.
        return call(api.versionUpdate());
    }

    public Observable<List<AdManagerBean>> adManager() {
        return call(api.adManager());
    }

    public Observable<Void> sendCode(String phone) {
        // Posts {"phone":phone}; the Void adapter discards whatever data comes back.
        return call(api.sendCode(json("phone", phone)));
    }

    public Observable<Token> login(String phone, String code) {
        // Posts {"phone":phone,"code":code}; a null code is sent as JSON null rather than left
        // out.
        return call(api.login(json("phone", phone, "code", code)));
    }

    public Observable<Mine> getMine() {
        // Takes no body; the only per-user input sent is the "token" header added by the
        // interceptor.
        return call(api.getMine());
    }

    public Observable<Power> userPower() {
        return call(api.userPower());
    }

    // profile

    public Observable<MineProfile> getMineProfile() {
        return call(api.getMineProfile());
    }

    public Observable<List<String>> listAvatar() {
        return call(api.avatarList());
    }

    public Observable<Void> modifyAvatar(String avatarUrl) {
        return call(api.modifyAvatar(json("avatarUrl", avatarUrl)));
    }

    public Observable<Void> modifyProfile(String nickname) {
        // Each profile edit posts a single field; "honor" and "organization" send one text each,
        // while MineProfile holds them as lists.
        return call(api.modifyProfile(json("nickname", nickname)));
    }

    public Observable<Void> modifyProfileName(String name) {
        return call(api.modifyProfileName(json("name", name)));
    }

    public Observable<Void> modifyProfileIntro(String intro) {
        return call(api.modifyProfileIntro(json("intro", intro)));
    }

    public Observable<Void> modifyProfileHonor(String honor) {
        return call(api.modifyProfileHonor(json("honor", honor)));
    }

    public Observable<Void> modifyProfileOrganization(String organization) {
        return call(api.modifyProfileOrganization(json("organization", organization)));
    }

    public Observable<InviteFriend> getInviteFriend() {
        return call(api.getInviteFriend());
    }

    public Observable<ResultList<Article>> collectionArticle(String pageNum, String pageSize) {
        // pageNum and pageSize are text and go as JSON strings, as in every paged call here; each
        // item is built through ArticleTypes.
        return call(api.collectionArticle(json("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<ResultList<User>> collectionCelebrity(String pageNum, String pageSize) {
        return call(api.collectionCelebrity(json("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<List<Names>> artistHobby() {
        return call(api.artistHobby());
    }

    public Observable<List<Names>> freightList() {
        return call(api.freightList());
    }

    public Observable<List<Region>> listAddressRegion(String parent) {
        // A null parent is sent as JSON null.
        return call(api.listAddressRegion(json("parent", parent)));
    }

    public Observable<List<ShopGoods>> getCarts() {
        return call(api.getCarts());
    }

    /** Stays on the caller's threads: the artist application chains blocking uploads after it. */
    public Observable<UploadToken> uploadTokenFixed(String type) {
        return data(api.uploadToken(json("type", type)));
    }

    public Observable<String> artistApply(String realname, String sex, String birthday, String qq, String wx, String email,
                                          String location, String university, String hobby_ids, String hobby_names,
                                          String organization_ids, String certified, String educate, String certifiedType,
                                          String certifiedName, String certifiedImages, String utility_data, String description) {
        // Eighteen fields in one body; the keys mix snake_case and camelCase and are sent exactly
        // as spelled here. Values are paired with keys by position, so swapping two String
        // arguments at a call site still compiles but sends them under each other's keys.
        return call(api.artistApply(json("realname", realname, "sex", sex, "birthday", birthday, "qq", qq, "wx", wx,
                "email", email, "location", location, "university", university, "hobby_ids", hobby_ids,
                "hobby_names", hobby_names, "organization_ids", organization_ids, "certified", certified,
                "educate", educate, "certifiedType", certifiedType, "certifiedName", certifiedName,
                "certifiedImages", certifiedImages, "utility_data", utility_data, "description", description)));
    }

    // wallet

    public Observable<AccountInfo> accountInfo() {
        return call(api.accountInfo());
    }

    public Observable<ResultList<Detail>> accountDetail(String type, String page, String psize) {
        // Wallet paging uses the keys "page" and "psize" rather than pageNum and pageSize.
        return call(api.accountDetail(json("type", type, "page", page, "psize", psize)));
    }

    public Observable<WithdrawCheck> accountWithdrawCheck() {
        return call(api.accountWithdrawCheck());
    }

    public Observable<Void> accountWithdraw(String money) {
        // money goes as a string, in whatever format the caller built.
        return call(api.accountWithdraw(json("money", money)));
    }

    public Observable<List<MessageSubject>> getMessageSubject() {
        return call(api.getMessageSubject());
    }

    // shop

    public Observable<ResultList<GoodsCategory>> listBlockList(String type, String pageNum, String pageSize) {
        return call(api.listBlockList(json("type", type, "pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<ResultList<Goods>> listBlockDetail(String id, boolean isBox, String pageNum, String pageSize) {
        // isBox is a JSON boolean while id and paging are strings, for example
        // {"id":"4","isBox":false,"pageNum":"1","pageSize":"20"}.
        return call(api.listBlockDetail(json("id", id, "isBox", isBox, "pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<ResultList<Goods>> goodsSearch(String goodsName, String pageNum, String pageSize, String categoryId, boolean isBox) {
        // Keys follow the order of the pairs, not of the parameters: isBox comes last in the body.
        return call(api.goodsSearch(json("goodsName", goodsName, "pageNum", pageNum, "pageSize", pageSize,
                "categoryId", categoryId, "isBox", isBox)));
    }

    public Observable<List<Goods>> goodsSearchGuess() {
        return call(api.goodsSearchGuess());
    }

    public Observable<ResultList<Goods>> collectionGoods(String pageNum, String pageSize) {
        return call(api.collectionGoods(json("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<Goods> goodsCollection(String goodsId) {
        // The goods id goes under the key "id", as in the other single-item calls.
        return call(api.goodsCollection(json("id", goodsId)));
    }

    public Observable<ResultList<GoodsEvaluate>> listGoodsEvaluate(String goodsId, String page, String limit) {
        // Evaluation paging uses the keys "page" and "limit".
        return call(api.listGoodsEvaluate(json("goodsId", goodsId, "page", page, "limit", limit)));
    }

    public Observable<GoodsEvaluate> setGoodsEvaluatePraise(String evaluateId) {
        // GoodsEvaluate equality rests on id alone, so the returned object equals the list row
        // with the same id.
        return call(api.setGoodsEvaluatePraise(json("id", evaluateId)));
    }

    public Observable<ResultList<Goods>> listShopGoods(String shopId, String pageNum, String pageSize) {
        return call(api.listShopGoods(json("shopId", shopId, "pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<Shop> getShop(String shopId) {
        // Goes through ApiService.goodsShop; the shop id is sent as "id".
        return call(api.goodsShop(json("id", shopId)));
    }

    public Observable<Shop> setShopCollect(String shopId) {
        // Shop equality also rests on id alone, so the reply equals any list entry for the same
        // shop.
        return call(api.setShopCollect(json("id", shopId)));
    }

    public Observable<ResultList<Shop>> collectionShop(String pageNum, String pageSize) {
        return call(api.collectionShop(json("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<Goods> getGoods(String goodsId) {
        return call(api.getGoods(json("id", goodsId)));
    }

    public Observable<List<Names>> goodsCategory(String id) {
        return call(api.goodsCategory(json("id", id)));
    }

    public Observable<OrderGoods> cartsClearing(String goods, String addressId, String tradeCode) {
        // goods, addressId and tradeCode all go as strings; a null addressId is sent as JSON null.
        return call(api.cartsClearing(json("goods", goods, "addressId", addressId, "tradeCode", tradeCode)));
    }

    public Observable<PayOrder> orderConfirm(String goods, String addressId, String remark, String tradeCode, String name) {
        // remark is one string for the whole body.
        return call(api.orderConfirm(json("goods", goods, "addressId", addressId, "remark", remark,
                "tradeCode", tradeCode, "name", name)));
    }

    public Observable<PayAlipay> payAlipay(String orderId, String type) {
        // Both pay calls post {"id":orderId,"type":type}; only the reply type differs.
        return call(api.payAlipay(json("id", orderId, "type", type)));
    }

    public Observable<PayWxPay> payWxPay(String orderId, String type) {
        return call(api.payWxPay(json("id", orderId, "type", type)));
    }

    // orders

    public Observable<List<Address>> listAddresses() {
        return call(api.listAddresses());
    }

    public Observable<ResultList<Order>> listOrder(String status, String pageNum, String pageSize) {
        return call(api.listOrder(json("status", status, "pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<Void> orderComment(String orderId, String comments) {
        // comments is one string for the whole order.
        return call(api.orderComment(json("id", orderId, "comments", comments)));
    }

    // articles and channels

    public Observable<List<Channel>> listChannel() {
        // Overloaded with listChannel(String): without an id it lists channels, with one it
        // returns a single RecommendProduct group.
        return call(api.listChannel());
    }

    public Observable<RecommendProduct> listChannel(String id) {
        return call(api.listChannel(json("id", id)));
    }

    public Observable<RecommendProduct> listRecommend(String id) {
        return call(api.listRecommend(json("id", id)));
    }

    public Observable<List<RecommendProduct>> listProduct(String id) {
        return call(api.listProduct(json("id", id)));
    }

    public Observable<ResultList<Product>> listRecommendMore(String id, String pageNum, String pageSize) {
        return call(api.listRecommendMore(json("id", id, "pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<List<GoodsSort>> categoryFirst(String id) {
        return call(api.categoryFirst(json("id", id)));
    }

    public Observable<List<GoodsCategorySecond>> categorySecond(String id) {
        return call(api.categorySecond(json("id", id)));
    }

    public Observable<ResultList<Article>> articlesHot(boolean isBox, String columnTypeId, String pageSize, String pageNum) {
        // pageSize comes before pageNum in both the parameters and the body, unlike most paged
        // calls here; swapping them at a call site still compiles.
        return call(api.articlesHot(json("isBox", isBox, "columnTypeId", columnTypeId, "pageSize", pageSize, "pageNum", pageNum)));
    }

    public Observable<ResultList<Article>> listArticle(boolean isAll, String channelId, String districtCode, String pageNum, String pageSize) {
        // isAll is a JSON boolean; a null districtCode is sent as JSON null.
        return call(api.listArticle(json("isAll", isAll, "channelId", channelId, "districtCode", districtCode,
                "pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<List<ArticleHot>> listArticleHot() {
        return call(api.listArticleHot());
    }

    public Observable<List<LiveHot>> liveHot() {
        return call(api.liveHot());
    }

    public Observable<List<Banner>> listBanner() {
        // Posts the empty object {} rather than no body.
        return call(api.listBanner(json()));
    }

    public Observable<Article> setArticleZan(String articleId) {
        // Both this and setArticleCollection() return an Article, built through ArticleTypes like
        // list items.
        return call(api.setArticleZan(json("id", articleId)));
    }

    public Observable<Article> setArticleCollection(String articleId) {
        return call(api.setArticleCollection(json("id", articleId)));
    }

    public Observable<ArticleDetail> getArticleDetail(String articleId) {
        return call(api.getArticleDetail(json("id", articleId)));
    }

    public Observable<RewardPay> articleReward(String articleId, String money, String psw, String content, String payment) {
        // money, psw, content and payment all travel as strings in the same JSON body.
        return call(api.articleReward(json("id", articleId, "money", money, "psw", psw, "content", content, "payment", payment)));
    }

    public Observable<List<User>> articleRewardRecord(String articleId) {
        return call(api.articleRewardRecord(json("id", articleId)));
    }

    public Observable<User> articleUser(String articleId) {
        return call(api.articleUser(json("id", articleId)));
    }

    public Observable<ResultList<CommentArticle>> listArticleComment(String articleId, String pageNum, String pageSize) {
        // The article id goes under "id", with the usual pageNum and pageSize strings.
        return call(api.listArticleComment(json("id", articleId, "pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<Void> setArticleComment(String articleId, String content) {
        return call(api.setArticleComment(json("id", articleId, "content", content)));
    }

    public Observable<ResultList<CommentArticle>> commentArticle(String pageNum, String pageSize) {
        return call(api.commentArticle(json("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<CommentArticle> setArticleCommentPraise(String commentId) {
        return call(api.setArticleCommentPraise(json("id", commentId)));
    }

    // heritage catalogue

    public Observable<LegacyTopBox> legacyBox() {
        return call(api.legacyBox());
    }

    public Observable<List<BatchTag>> provinceTab(String param) {
        return call(api.provinceTab(json("param", param)));
    }

    public Observable<List<CountryLegacyListBean>> legacyProvinceList(String batchId) {
        return call(api.legacyProvinceList(json("batchId", batchId)));
    }

    public Observable<List<CountryLegacyListBean>> legacyCountryList(String tagIds) {
        return call(api.legacyCountryList(json("tagIds", tagIds)));
    }

    public Observable<ResultList<LegacyArticle>> legacyList(String id, String type, String pageSize, String pageNum) {
        // pageSize before pageNum, as in articlesHot().
        return call(api.legacyList(json("id", id, "type", type, "pageSize", pageSize, "pageNum", pageNum)));
    }

    public Observable<List<SearchLegacyArticle>> searchLegacyArticle(String pboxId) {
        return call(api.searchLegacyArticle(json("pboxId", pboxId)));
    }

    public Observable<ResultList<LegacyArticle>> searchResult(String searchKey, String areaId, String cultureType, String batchId,
                                                              String pageSize, String pageNum) {
        // Six filters; any null one is sent as JSON null.
        return call(api.searchResult(json("searchKey", searchKey, "areaId", areaId, "cultureType", cultureType,
                "batchId", batchId, "pageSize", pageSize, "pageNum", pageNum)));
    }

    public Observable<List<AddressTag>> addressTagList(String param) {
        return call(api.addressTagList(json("param", param)));
    }

    public Observable<List<LevelTag>> levelTagList(String parentId) {
        return call(api.levelTagList(json("parentId", parentId)));
    }

    public Observable<List<BatchTag>> batchTagList(String parentId) {
        return call(api.batchTagList(json("parentId", parentId)));
    }

    // live

    public Observable<LiveStreamInfo> liveStart(String title, String introduce) {
        // The returned roomId is the kind of id that liveRoom() and liveClose() take.
        return call(api.liveStart(json("title", title, "introduce", introduce)));
    }

    public Observable<LiveRoomInfo> liveRoom(String roomId) {
        return call(api.liveRoom(json("roomId", roomId)));
    }

    public Observable<Void> liveClose(String roomId) {
        return call(api.liveClose(json("roomId", roomId)));
    }

    public Observable<Void> liveJoin() {
        return call(api.liveJoin());
    }

    public Observable<List<User>> celebrityStar() {
        return call(api.celebrityStar());
    }

    public Observable<User> celebrityFollow(String userId) {
        // The user id goes under "id", as with the other single-item calls.
        return call(api.celebrityFollow(json("id", userId)));
    }

    public Observable<ResultList<VideoInfo>> getArtistLive(String userId, String pageNum, String pageSize) {
        // A page of the artist's recorded shows; the user id goes under "id".
        return call(api.getArtistLive(json("id", userId, "pageNum", pageNum, "pageSize", pageSize)));
    }
}
