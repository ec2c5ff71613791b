/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation from the annotations. Each method's path is resolved against the base URL of the
 * Retrofit instance that creates it. Most calls are POSTs that take a RequestBody built by the
 * caller. They reply with the library's Response wrapper, which holds a single object, a List, or
 * a paged ResultList. Results come back as RxJava 1 Observables, so a request is sent only when
 * the caller subscribes. A few GETs fetch static JSON files such as version.json, getImageCode
 * returns the raw body, and the two express lookups use their own reply types.
 */
package com.velrania.fyapp.mvp.model.api;

import com.feimeng.fdroid.mvp.model.api.bean.Response;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.bean.SearchLegacyArticle;
import com.velrania.fyapp.data.bean.Splash;
import com.velrania.fyapp.data.bean.Token;
import com.velrania.fyapp.data.entity.AdManagerBean;
import com.velrania.fyapp.data.entity.Address;
import com.velrania.fyapp.data.entity.AppVersion;
import com.velrania.fyapp.data.entity.ArticleDetail;
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.ArtistCard;
import com.velrania.fyapp.data.entity.Banner;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.data.entity.FreightTemplate;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.GoodsEvaluate;
import com.velrania.fyapp.data.entity.InviteFriend;
import com.velrania.fyapp.data.entity.LiveListInfo;
import com.velrania.fyapp.data.entity.MessageSubject;
import com.velrania.fyapp.data.entity.Mine;
import com.velrania.fyapp.data.entity.MineProfile;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.data.entity.OrderGoods;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.data.entity.RongUserInfo;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.data.entity.ShopCartGoodsNum;
import com.velrania.fyapp.data.entity.ShopGoods;
import com.velrania.fyapp.data.entity.StoreBlock;
import com.velrania.fyapp.data.entity.SystemMessage;
import com.velrania.fyapp.data.entity.Trends;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.data.entity.account.AccountInfo;
import com.velrania.fyapp.data.entity.account.Detail;
import com.velrania.fyapp.data.entity.account.WithdrawCheck;
import com.velrania.fyapp.data.entity.apply.ApplyEditor;
import com.velrania.fyapp.data.entity.article.AddressTag;
import com.velrania.fyapp.data.entity.article.BatchTag;
import com.velrania.fyapp.data.entity.article.ComplaintReason;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.data.entity.article.LegacyTopBox;
import com.velrania.fyapp.data.entity.article.LevelTag;
import com.velrania.fyapp.data.entity.article.RewardPay;
import com.velrania.fyapp.data.entity.artist.ArtistCheck;
import com.velrania.fyapp.data.entity.artist.Intro;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.column.Article3;
import com.velrania.fyapp.data.entity.comment.CommentArticle;
import com.velrania.fyapp.data.entity.contribute.ArticleTag;
import com.velrania.fyapp.data.entity.contribute.ContributeBuf;
import com.velrania.fyapp.data.entity.contribute.richtext.RichText;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.data.entity.goods.GoodsCategorySecond;
import com.velrania.fyapp.data.entity.goods.GoodsInfo;
import com.velrania.fyapp.data.entity.goods.GoodsSort;
import com.velrania.fyapp.data.entity.live.LiveHot;
import com.velrania.fyapp.data.entity.live.LiveInfo;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;
import com.velrania.fyapp.data.entity.live.LiveStatus;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;
import com.velrania.fyapp.data.entity.live.VideoInfo;
import com.velrania.fyapp.data.entity.logistics.LogisticsInformation;
import com.velrania.fyapp.data.entity.order.Logistic;
import com.velrania.fyapp.data.entity.order.Order;
import com.velrania.fyapp.data.entity.pay.PayAlipay;
import com.velrania.fyapp.data.entity.pay.PayOrder;
import com.velrania.fyapp.data.entity.pay.PayWxPay;
import com.velrania.fyapp.data.entity.power.Power;
import com.velrania.fyapp.data.entity.qiniu.UploadToken;
import com.velrania.fyapp.data.entity.region.Region;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

  /**
   * 修改个人资料
   */
  @POST("user/modifyProfile")
  Observable<Response<Void>> modifyProfile(@Body RequestBody json);

  /**
   * 登录
   */
  @POST("user/login")
  Observable<Response<Token>> login(@Body RequestBody json);

  /**
   * 发送验证码
   */
  @POST("user/sendCode")
  Observable<Response<Void>> sendCode(@Body RequestBody json);

  /**
   * 我的资料
   */
  @POST("user/mine")
  Observable<Response<Mine>> getMine();

  /**
   * 权限信息
   */
  @POST("user/power")
  Observable<Response<Power>> userPower();

  /**
   * 直播间信息
   */
  @POST("live/room")
  Observable<Response<LiveRoomInfo>> liveRoom(@Body RequestBody json);

  /**
   * 版本更新
   */
  @GET("static/json/version.json")
  Observable<Response<AppVersion>> versionUpdate();

  /**
   * 渠道
   */
  @POST("legacy/home/channel")
  Observable<Response<List<Channel>>> listChannel();

  /**
   * 搜索商品
   */
  @POST("store/goods/search")
  Observable<Response<ResultList<Goods>>> goodsSearch(@Body RequestBody json);

  /**
   * 弹窗广告
   */
  @POST("legacy/ad/dialog")
  Observable<Response<List<AdManagerBean>>> adManager();

  /**
   * 启动页广告
   */
  @POST("legacy/ad/splash")
  Observable<Response<List<Splash>>> splash();

  /**
   * 轮播广告
   */
  @POST("v323/ad/banner")
  Observable<Response<List<Banner>>> listBanner(@Body RequestBody json);

  /**
   * 头条列表
   */
  @POST("v2/article/hot")
  Observable<Response<List<ArticleHot>>> listArticleHot();

  /**
   * 大家都在搜
   */
  @POST("store/goods/guess")
  Observable<Response<List<Goods>>> goodsSearchGuess();

  /**
   * 文章收藏
   */
  @POST("article/collection")
  Observable<Response<Article>> setArticleCollection(@Body RequestBody json);

  /**
   * 文章点赞
   */
  @POST("article/praise")
  Observable<Response<Article>> setArticleZan(@Body RequestBody json);

  /**
   * 猜你喜欢
   */
  @POST("article/guess")
  Observable<Response<List<Article>>> articleGuess();

  /**
   * 文章发送评论
   */
  @POST("article/comment")
  Observable<Response<Void>> setArticleComment(@Body RequestBody json);

  /**
   * 文章列表
   */
  @POST("article/articles")
  Observable<Response<ResultList<Article>>> listArticle(@Body RequestBody json);

  /**
   * 图形验证码
   */
  @POST("common/imageCode")
  Observable<ResponseBody> getImageCode();

  /**
   * 文章详情
   */
  @POST("article/detail")
  Observable<Response<ArticleDetail>> getArticleDetail(@Body RequestBody json);

  /**
   * 简介
   */
  @POST("artist/intro")
  Observable<Response<Intro>> getArtistIntro(@Body RequestBody json);

  /**
   *动态
   */
  @POST("artist/trends")
  Observable<Response<ResultList<Article3>>> getArtistTrends(@Body RequestBody json);

  /**
   *视频列表
   */
  @POST("artist/live")
  Observable<Response<ResultList<VideoInfo>>> getArtistLive(@Body RequestBody artistid);

  //  商品
  /**
   * 大咖的商品列表
   */
  @POST("artist/goods")
  Observable<Response<ResultList<Goods>>> listArtistGoods(@Body RequestBody json);

  /**
   * 商店街——精品
   */
  @POST("store/boutique")
  Observable<Response<List<Goods>>> listStoreBoutique();

  /**
   * 商店街——好物一条街，店铺+推荐的商品
   */

  @POST("store/blocks")
  Observable<Response<StoreBlock>> listStoreBlock();

  /**
   * 商店街——好物一条街，店铺商品列表
   */

  @POST("store/gallery")
  Observable<Response<ResultList<Goods>>> listStoreGallery(@Body RequestBody json);

  //  商品分类
  /**
   * 商店街首页——商品分类
   ***/

  @POST("store/block/list")
  Observable<Response<ResultList<GoodsCategory>>> listBlockList(@Body RequestBody json);

  /**
   * 商店街首页-商品分类下的商品
   ***/
  @POST("store/block/detail")
  Observable<Response<ResultList<Goods>>> listBlockDetail(@Body RequestBody json);

  //  live以及用户
  /**
   *直播间信息
   */
  @POST("live/info")
  Observable<Response<LiveInfo>> liveInfo(@Body RequestBody json);



  /**
   * 个人中心
   */
  @POST("user/profile")
  Observable<Response<MineProfile>> getMineProfile();

  /**
   * 打赏
   */
  @POST("v2/article/reward")
  Observable<Response<RewardPay>> articleReward(@Body RequestBody json);

  //------------------------------------------- 咨讯文章 --------------------------------------------

  /**
   * 头像
   */
  @GET("static/json/userAvatar.json")
  Observable<Response<List<String>>> avatarList();

  /**
   * 邀请好友
   */
  @GET("static/json/invite.json")
  Observable<Response<InviteFriend>> getInviteFriend();

  /**
   * 用户信息
   */
  @POST("user/info")
  Observable<Response<RongUserInfo>> getUserInfo(@Body RequestBody celebrityid);

  /**
   * 首页的文章列表
   */
  @POST("v324/article/list")
  Observable<Response<ResultList<Article>>> articlesHot(@Body RequestBody json);

  /**
   * 文章一级分类
   */
  @POST("v324/article/category/first")
  Observable<Response<List<GoodsSort>>> categoryFirst(@Body RequestBody json);

  /**
   * 文章二级分类
   */
  @POST("v324/article/category/second")
  Observable<Response<List<GoodsCategorySecond>>> categorySecond(@Body RequestBody json);

  /**
   * 搜索文章
   */
  @POST("article/search")
  Observable<Response<ResultList<Article>>> articleSearch(@Body RequestBody json);

  /**
   * 最新的一条评论
   */
  @POST("v2/article/reply")
  Observable<Response<CommentArticle>> articleReply(@Body RequestBody json);

  /**
   * 文章详情用户信息
   */
  @POST("v2/article/user")
  Observable<Response<User>> articleUser(@Body RequestBody json);

  /**
   * 文章评论列表
   */
  @POST("v2/article/comments")
  Observable<Response<ResultList<CommentArticle>>> listArticleComment(@Body RequestBody json);


  /**
   * 赠送人的列表
   */
  @POST("v2/article/reward/record")
  Observable<Response<List<User>>> articleRewardRecord(@Body RequestBody json);

  /**
   * 系统消息
   */
  @POST("message/system")
  Observable<Response<ResultList<SystemMessage>>> listSystemMessage();

  /**
   * 收藏的名家
   */
  @POST("user/collection/celebrities")
  Observable<Response<ResultList<User>>> collectionCelebrity(@Body RequestBody json);

  /**
   * 收藏的文章
   */
  @POST("user/collection/articles")
  Observable<Response<ResultList<Article>>> collectionArticle(@Body RequestBody json);

  /**
   * 收藏的商品
   */
  @POST("user/collection/goods")
  Observable<Response<ResultList<Goods>>> collectionGoods(@Body RequestBody json);

  /**
   * 收藏的店铺
   */
  @POST("user/collection/shops")
  Observable<Response<ResultList<Shop>>> collectionShop(@Body RequestBody json);

  /**
   * 参于评论的文章
   */
  @POST("user/article/comments")
  Observable<Response<ResultList<CommentArticle>>> commentArticle(@Body RequestBody json);

  /**
   * 文章评论点赞
   */
  @POST("article/comment/praise")
  Observable<Response<CommentArticle>> setArticleCommentPraise(@Body RequestBody json);

  /**
   * 消息界面的会话
   */
  @POST("message/subject")
  Observable<Response<List<MessageSubject>>> getMessageSubject();

  /**
   * 订单列表
   */
  @POST("order/list")
  Observable<Response<ResultList<Order>>> listOrder(@Body RequestBody json);

  /**
   * 订单的详情
   */

  @POST("order/detail")
  Observable<Response<Order>> getOrderDetail(@Body RequestBody celebrityid);

  /**
   * 商品评论列表
   */
  @POST("goods/evaluates")
  Observable<Response<ResultList<GoodsEvaluate>>> listGoodsEvaluate(@Body RequestBody json);

  /**
   * 商品评论点赞
   */
  @POST("goods/evaluate/praise")
  Observable<Response<GoodsEvaluate>> setGoodsEvaluatePraise(@Body RequestBody json);

  /**
   *购买商品
   */
  @POST("goods/buy")
  Observable<Response<OrderGoods>> goodsBuy(@Body RequestBody json);

  /**
   *修改购物车商品数量
   */
  @POST("carts/modifyCount")
  Observable<Response<Void>> setGoodsNum(@Body RequestBody json);

  /**
   *物流
   */
  @POST("v2/order/logistic")
  Observable<Response<List<Logistic>>> logistic(@Body RequestBody orderno);

  /**
   *退款
   */
  @POST("order/refund")
  Observable<Response<Void>> orderRefund(@Body RequestBody orderno);

  /**
   *提醒发货
   */
  @POST("order/remind")
  Observable<Response<Void>> orderRemind(@Body RequestBody orderno);

  /**
   *确认收货
   */
  @POST("order/receiving")
  Observable<Response<Void>> orderReceiving(@Body RequestBody orderno);

  /**
   *删除订单
   */
  @POST("order/delete")
  Observable<Response<Void>> delOrder(@Body RequestBody id);

  /**
   *订单评论
   */
  @POST("order/comment")
  Observable<Response<Void>> orderComment(@Body RequestBody json);

  /**
   *快递查询
   */
  @GET
  Observable<ExpressResponse> logistics(@Url String url,@Header("apikey")String apikey,@Query("com") String com,@Query("nu") String orderNumber);

  /**
   *快递查询
   */
  @GET("express/express_search")
  Call<LogisticsInformation> getLogistics(@Query("com") String com,@Query("nu") String orderNumber);


  /**
   *商店街 -- 商品详情
   */
  @POST("v3/goods/detail")
  Observable<Response<Goods>>getGoods (@Body RequestBody json);

  /**
   *获取购物车商品条数
   */
  @POST("v4/goods/carts")
  Observable<Response<ShopCartGoodsNum>>getShopCartGoodsNum ();

  /**
   *删除购物车商品
   */
  @POST("carts/delGoods")
  Observable<Response<Void>>delGoods (@Body RequestBody json);

  /**
   *商品一级分类
   */
  @POST("v324/goods/category/first")
  Observable<Response<List<GoodsSort>>> goodsCategoryFirst(@Body RequestBody json);

  /**
   *商品一级分类下二级分类
   */
  @POST("v324/goods/category/second")
  Observable<Response<List<GoodsCategorySecond>>>goodsCategorySecondV324 (@Body RequestBody json);

  /**
   *商品一级分类下二级分类
   */
  @POST("v4/goods/category/second")
  Observable<Response<List<GoodsCategorySecond>>>goodsCategorySecond (@Body RequestBody json);

  /**
   *所有的商品一级分类
   */
  @POST("v4/goods/category/first")
  Observable<Response<List<GoodsSort>>>goodsSort ();

  /**
   *加入购物车
   */
  @POST("v4/goods/putInCarts")
  Observable<Response<ShopCartGoodsNum>>putInCarts (@Body RequestBody json);

  /**
   * 地址区域
   */
  @POST("address/regions")
  Observable<Response<List<Region>>> listAddressRegion(@Body RequestBody json);

  /**
   * 地址列表
   */
  @POST("address/list")
  Observable<Response<List<Address>>> listAddresses();

  /**
   * 添加地址
   */
  @POST("address/add")
  Observable<Response<Void>> addressesAdd(@Body RequestBody json);

  /**
   * 编辑地址
   */
  @POST("address/edit")
  Observable<Response<Void>> setAddressEdit(@Body RequestBody json);

  /**
   * 删除地址
   */
  @POST("address/del")
  Observable<Response<Void>> addressesDel(@Body RequestBody json);

  /**
   * 默认地址
   */
  @POST("address/def")
  Observable<Response<Address>> addressesDefault(@Body RequestBody json);

  /**
   * 购物车结算
   */
  @POST("carts/clearing")
  Observable<Response<OrderGoods>> cartsClearing(@Body RequestBody json);

  /**
   * 订单确定
   */
  @POST("v323/order/confirm")
  Observable<Response<PayOrder>> orderConfirm(@Body RequestBody json);

  /**
   * 支付宝支付
   */
  @POST("pay/alipay")
  Observable<Response<PayAlipay>> payAlipay(@Body RequestBody json);

  /**
   * 微信支付
   */
  @POST("pay/wxpay")
  Observable<Response<PayWxPay>> payWxPay(@Body RequestBody json);

  /**
   * 意见反馈
   */
  @POST("system/feedback")
  Observable<Response<Void>> feedback(@Body RequestBody json);


  /**
   * 购物车列表
   */
  @POST("carts/list")
  Observable<Response<List<ShopGoods>>> getCarts();

  /**
   * 申请编辑
   */
  @POST("apply/editor")
  Observable<Response<Void>> applyEditor();

  /**
   * 申请编辑记录
   */
  @POST("apply/editor/record")
  Observable<Response<ApplyEditor>> getApplyEditor();

  /**
   * 申请入驻信息
   */
  @POST("v3/artist/apply")
  Observable<Response<String>> artistApply(@Body RequestBody json);

  /**
   * 申请大咖检测
   */
  @POST("v3/artist/check")
  Observable<Response<ArtistCheck>> artistCheck();

  /**
   * 申请大咖之爱好
   */
  @POST("v3/artist/hobby")
  Observable<Response<List<Names>>> artistHobby();

  //----------------------卡片------------------

  /**
   * 大咖卡片
   */
  @POST("artist/card")
  Observable<Response<ArtistCard>> getArtistCard(@Body RequestBody json);

  /**
   * 商品收藏
   */
  @POST("goods/collection")
  Observable<Response<Goods>> goodsCollection(@Body RequestBody json);

  /**
   * 店铺详情
   */
  @POST("shop/detail")
  Observable<Response<Shop>> goodsShop(@Body RequestBody json);

  /**
   * 店铺商品列表
   */
  @POST("shop/goods")
  Observable<Response<ResultList<Goods>>> listShopGoods(@Body RequestBody json);

  /**
   * 店铺收藏
   */
  @POST("shop/collection")
  Observable<Response<Shop>> setShopCollect(@Body RequestBody json);

  /**
   * 话题列表
   */
  @POST("contribute/tags")
  Observable<Response<List<ArticleTag>>> contributeTags();

  /**
   * 投稿删除
   */
  @POST("contribute/delete")
  Observable<Response<Void>> contributeDelete(@Body RequestBody json);

  /**
   * 投稿保存
   */
  @POST("contribute/save")
  Observable<Response<ContributeBuf>> contributeSave(@Body RequestBody json);

  /**
   * 投稿文章列表
   */
  @POST("contribute/list")
  Observable<Response<ResultList<Article>>> contributeList(@Body RequestBody json);

  /**
   * 投稿编辑
   */
  @POST("contribute/edit")
  Observable<Response<RichText>> contributeEdit(@Body RequestBody json);

  /**
   * 投稿文章发表最终
   */
  @POST("contribute/commit")
  Observable<Response<Void>> contributeCommit(@Body RequestBody json);

  /**
   * 商品添加
   */
  @POST("v3/goods/add")
  Observable<Response<Void>> goodsAdd(@Body RequestBody json);

  /**
   * 商品上下架
   */
  @POST("v3/goods/shelf")
  Observable<Response<Void>> goodsShelf(@Body RequestBody json);

  /**
   * 商品详情
   */
  @POST("v3/goods/info")
  Observable<Response<GoodsInfo>> goodsInfo(@Body RequestBody json);

  /**
   * 商品删除
   */
  @POST("v3/goods/delete")
  Observable<Response<Void>> goodsDelete(@Body RequestBody json);

  /**
   * 商品分类
   */
  @POST("v3/goods/category")
  Observable<Response<List<Names>>> goodsCategory(@Body RequestBody json);

  /**
   * 运费列表
   */
  @POST("v3/goods/freight/list")
  Observable<Response<List<Names>>> freightList();

  /**
   * 运费模板
   */
  @POST("v3/goods/freight/template")
  Observable<Response<List<FreightTemplate>>> freightTemplate(@Body RequestBody json);

  /**
   * 商品列表
   */
  @POST("v3/goods/list")
  Observable<Response<ResultList<Goods>>> goodsList(@Body RequestBody json);

  //------------------------------------------- 作者详情 --------------------------------------------

  /**
   * 热门作者
   */
  @POST("celebrity/halls")
  Observable<Response<List<User>>> celebrityHall();

  /**
   * 热门作者列表
   */
  @POST("celebrity/hallList")
  Observable<Response<ResultList<User>>> celebrityHallList(@Body RequestBody json);

  /**
   * 热门动态
   */
  @POST("celebrity/stars")
  Observable<Response<List<User>>> celebrityStar();

  /**
   * 热门动态列表
   */
  @POST("celebrity/starList")
  Observable<Response<ResultList<User>>> celebrityStarList(@Body RequestBody json);

  /**
   * 热门动态文章
   */
  @POST("celebrity/trends")
  Observable<Response<ResultList<Trends>>> celebrityTrends(@Body RequestBody json);

  /**
   * 明星关注
   */
  @POST("celebrity/follow")
  Observable<Response<User>> celebrityFollow(@Body RequestBody json);


  //------------------------------------------- 用信息 --------------------------------------------

  /**
   * 上传头像
   */
  @POST("user/modifyAvatar")
  Observable<Response<Void>> modifyAvatar(@Body RequestBody json);

  /**
   * 修改名称
   */
  @POST("user/profile/name")
  Observable<Response<Void>> modifyProfileName(@Body RequestBody json);

  /**
   * 修改简介
   */
  @POST("user/profile/intro")
  Observable<Response<Void>> modifyProfileIntro(@Body RequestBody json);

  /**
   * 修改荣誉
   */
  @POST("user/profile/honor")
  Observable<Response<Void>> modifyProfileHonor(@Body RequestBody json);

  /**
   * 修改机构信息
   */
  @POST("user/profile/organization")
  Observable<Response<Void>> modifyProfileOrganization(@Body RequestBody json);

  //------------------------------------------- 账户 --------------------------------------------

  /**
   * 账户明细
   */
  @POST("v2/account/detail")
  Observable<Response<ResultList<Detail>>> accountDetail(@Body RequestBody json);

  /**
   * 账户信息
   */
  @POST("v2/account/info")
  Observable<Response<AccountInfo>> accountInfo();

  /**
   * 提现
   */
  @POST("v2/account/withdraw")
  Observable<Response<Void>> accountWithdraw(@Body RequestBody json);

  /**
   * 提现检测
   */
  @POST("v2/account/withdraw/check")
  Observable<Response<WithdrawCheck>> accountWithdrawCheck();

  //------------------------------------------- 七牛 --------------------------------------------

  /**
   * 普通uploadToken
   */
  @POST("v2/qiniu/upload")
  Observable<Response<UploadToken>> uploadToken(@Body RequestBody json);

  /**
   * 微信登陆授权
   */
  @POST("v2/weixin/auth")
  Observable<Response<Void>> weixinAuth(@Body RequestBody json);

  //------------------------------------------- 举报 --------------------------------------------

  /**
   * 举报
   */
  @POST("v2/complaint")
  Observable<Response<Void>> articleComplaint(@Body RequestBody json);

  /**
   * 举报原因
   */
  @GET("static/json/complaintReason.json")
  Observable<Response<List<ComplaintReason>>> articleComplaintReason();

  /**
   * 热门直播
   */
  @POST("v2/live/hot")
  Observable<Response<List<LiveHot>>> liveHot();

  /**
   * 热门直播列表
   */
  @POST("v2/live/hot/list")
  Observable<Response<ResultList<LiveHot>>> liveHotList(@Body RequestBody json);

  /**
   * 顶部栏目
   */
  @POST("v3214/legacy/itembox/list")
  Observable<Response<LegacyTopBox>> legacyBox();

  /**
   * 列表
   */
  @POST("v3214/legacy/info/list")
  Observable<Response<ResultList<LegacyArticle>>> legacyList(@Body RequestBody json);

  /**
   * 搜索热词
   */
  @POST("v3214/legacy/search/hotwords")
  Observable<Response<List<SearchLegacyArticle>>> searchLegacyArticle(@Body RequestBody json);

  /**
   * 搜索结果
   */
  @POST("v3211/legacy/searchList")
  Observable<Response<ResultList<LegacyArticle>>> searchResult(@Body RequestBody json);

  /**
   * 直播状态
   */
  @POST("live/status")
  Observable<Response<LiveStatus>> liveStatus(@Body RequestBody json);

  /**
   * 进入直播间
   */
  @POST("live/join")
  Observable<Response<Void>> liveJoin();

  /**
   * 直播列表
   */
  @POST("live/list")
  Observable<Response<List<LiveListInfo>>> liveList();

  /**
   * 省份批次标签
   */
  @POST("v3214/legacy/province/batchbox")
  Observable<Response<List<BatchTag>>> provinceTab(@Body RequestBody json);

  /**
   * 国家级列表
   */
  @POST("v3214/legacy/country/info/list")
  Observable<Response<List<CountryLegacyListBean>>> legacyCountryList(@Body RequestBody json);

  /**
   * 省级列表
   */
  @POST("v3214/legacy/province/info/list")
  Observable<Response<List<CountryLegacyListBean>>> legacyProvinceList(@Body RequestBody json);
  /**
   * 级别标签
   */
  @POST("v3214/search/level/items")
  Observable<Response<List<LevelTag>>> levelTagList(@Body RequestBody json);
  /**
   * 批次标签
   */
  @POST("v3214/search/batch/items")
  Observable<Response<List<BatchTag>>> batchTagList(@Body RequestBody json);
  /**
   * 推荐商品
   */
  @POST("v324/home/channel/sub/recommend")
  Observable<Response<RecommendProduct>> listRecommend(@Body RequestBody json);

  /**
   * 商品分组
   */
  @POST("v324/home/channel/sub/group")
  Observable<Response<List<RecommendProduct>>> listProduct(@Body RequestBody json);

  /**
   * 地址标签
   */
  @POST("v3214/legacy/search/address/items")
  Observable<Response<List<AddressTag>>> addressTagList(@Body RequestBody json);

  /**
   * 更多推荐商品
   */
  @POST("v324/home/channel/sub/more")
  Observable<Response<ResultList<Product>>> listRecommendMore(@Body RequestBody json);

  /**
   * 渠道子列表
   */
  @POST("v324/home/channel/sub/list/new")
  Observable<Response<RecommendProduct>> listChannel(@Body RequestBody json);
//===========================================   直播  ====================================

    /**
     * 进入直播间
     */
    @POST("live/enter")
    Observable<Response<Void>> liveEnter(@Body RequestBody json);
    /**
     * 退出直播间
     */
    @POST("live/exit")
    Observable<Response<Void>> liveExit(@Body RequestBody json);
    /**
     * 打赏礼物
     */
    @POST("live/gift")
    Observable<Response<Void>> liveGift(@Body RequestBody json);
    /**
     * 开始直播
     */
    @POST("live/start")
    Observable<Response<LiveStreamInfo>> liveStart(@Body RequestBody json);
    /**
     * 关闭直播
     */
    @POST("live/close")
    Observable<Response<Void>> liveClose(@Body RequestBody json);
    /**
     * 我的直播列表
     */
    @POST("live/mine/list")
    Observable<Response<ResultList<VideoInfo>>> mineLiveList(@Body RequestBody json);

}
