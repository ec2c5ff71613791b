/*
 * Shows a channel's heritage home page: a pull-to-refresh list of recommended product groups,
 * topped by a header with a banner, a row of image tiles, a three-slot child-channel strip and a
 * recommend strip. initHead inflates the header and then calls init to wire both recycler views.
 * loadData and pull-to-refresh both run onRefresh, which fires four presenter requests, and each
 * view callback fills only its own part of the screen. Taps on banners, tiles, channel slots and
 * recommend items are all turned into an ArticleHot and handed to the static startInfo, which
 * picks the screen to open from its type string.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.feimeng.fdroid.utils.T;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.base.BaseFragmentReuse;
import com.velrania.fyapp.data.adapter.IntangibleCulturalHeritageProvider;
import com.velrania.fyapp.data.adapter.LegacyProvider;
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.Banner;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.data.entity.article.LegacyBox;
import com.velrania.fyapp.data.entity.article.LegacyTopBox;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.shop.goods.detail.GoodsDetailActivity;
import com.velrania.fyapp.mvp.shop.goods.list.GoodsListActivity;
import com.velrania.fyapp.mvp.show.article.channel.ChannelListActivity;
import com.velrania.fyapp.mvp.show.article.channel.RecommendationBitActivity;
import com.velrania.fyapp.mvp.show.article.detail.ArticleDetailActivity;
import com.velrania.fyapp.mvp.show.article.legacy.country.activity.CountryLegacyActivity;
import com.velrania.fyapp.mvp.show.article.legacy.province.activity.ProvinceLegacyActivity;
import com.velrania.fyapp.mvp.show.article.list.ArticleListActivity;
import com.velrania.fyapp.util.DPUtil;
import com.velrania.fyapp.util.LocalImageHolderView;
import com.velrania.fyapp.util.MyAdapter;
import com.velrania.fyapp.util.StrokeTransform;
import com.velrania.fyapp.widget.OnPreventRepeatClickListener;

import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class IntangibleCulturalHeritageFragment extends BaseFragmentReuse<IntangibleCulturalHeritageContract.View, IntangibleCulturalHeritageContract.Presenter> implements IntangibleCulturalHeritageContract.View, View.OnClickListener, OnRefreshListener {

    /**
     * Key under which newInstance stores the Channel and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "Channel";

    /**
     * Read from the arguments in onCreate; its id is sent with three of the four requests in
     * onRefresh.
     */
    private Channel channel;
    @BindView(R.id.rv_view)
    LRecyclerView rv_view;
    MyAdapter adapter;
    ConvenientBanner convenientBanner;
    /**
     * childChannels holds the last successful listChannel payload and backs the view1 to view4
     * taps; recommendProduct holds the last successful listRecommend payload and backs the isMore
     * tap.
     */
    RecommendProduct childChannels, recommendProduct;
    LinearLayout view_product;
    View view1, view2, view3, view4, view_head_channel, view_recommend;
    ImageView img1, img2, img3;
    TextView title1, title2, title3, title;
    LRecyclerView rv_legacy;
    private MyAdapter legacyAdapter;
    /**
     * Inflated once in initHead, added as the list header in init, and searched again by
     * addFootView to find the tile container.
     */
    private View headView;
    private List<LegacyBox> dataList;


    /**
     * Passes the channel through the arguments Bundle so that onCreate can restore it when the
     * fragment is recreated; Channel must be Serializable for putSerializable.
     */
    public static IntangibleCulturalHeritageFragment newInstance(Channel channel) {
        IntangibleCulturalHeritageFragment fragment = new IntangibleCulturalHeritageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, channel stays null.
        if (getArguments() != null) {
            channel = (Channel) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public IntangibleCulturalHeritageContract.Presenter initPresenter() {
        return new IntangibleCulturalHeritagePresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intangible_cultural_heritage, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle bundle) {
        // Builds the header and both adapters; initHead ends by calling init, which needs the
        // header view to exist.
        initHead();
    }

    @Override
    protected void loadData(@Nullable Bundle bundle) {
        onRefresh();
    }

    /**
     * Sets up two lists: the outer rv_view renders RecommendProduct rows below the header, and
     * rv_legacy sits inside the header as a grid of LegacyBox items.
     */
    private void init(View headView) {
        convenientBanner = (ConvenientBanner) headView.findViewById(R.id.banner);
        rv_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_legacy = ButterKnife.findById(headView, R.id.rv_legacy);
        // Makes the nested grid span the full screen width.
        rv_legacy.setLayoutParams(new LinearLayout.LayoutParams(BaseActivity.screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        legacyAdapter = new MyAdapter();
        legacyAdapter.register(LegacyBox.class, new LegacyProvider());
        // Two columns, laid out vertically.
        rv_legacy.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        LRecyclerViewAdapter legacyViewAdapter = new LRecyclerViewAdapter(legacyAdapter);
        rv_legacy.setAdapter(legacyViewAdapter);
        // Load-more is off for both lists, so each shows only the data from one request.
        rv_legacy.setLoadMoreEnabled(false);
        adapter = new MyAdapter();
        adapter.register(RecommendProduct.class, new IntangibleCulturalHeritageProvider());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        // The header is attached as an adapter header, so it scrolls together with the product
        // rows.
        lRecyclerViewAdapter.addHeaderView(headView);
        rv_view.setAdapter(lRecyclerViewAdapter);
        // Pulling down calls onRefresh on this fragment.
        rv_view.setOnRefreshListener(this);
        rv_view.setLoadMoreEnabled(false);
    }

    /**
     * Rebuilds the row of box tiles from the topBox response; each tile loads its image and opens
     * startInfo when tapped.
     */
    private void addFootView(final List<LegacyBox> boxes) {
        LinearLayout rv_exhibitions = ButterKnife.findById(headView, R.id.ll_new_box);
        // Container padding is 8, 7, 8 and 11 dp for left, top, right and bottom.
        rv_exhibitions.setPadding(DPUtil.dp2px(getContext(), 8)//左
                , DPUtil.dp2px(getContext(), 7)//上
                , DPUtil.dp2px(getContext(), 8)//右
                , DPUtil.dp2px(getContext(), 11));//下
        // Clearing the row first means a refresh replaces the tiles instead of appending a second
        // set.
        rv_exhibitions.removeAllViews();
        for (int j = 0; j < boxes.size(); j++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.new_box, null);
            view.setPadding(DPUtil.dp2px(getContext(), 0)//左
                    , DPUtil.dp2px(getContext(), 3)//上
                    , DPUtil.dp2px(getContext(), 0)//右
                    , DPUtil.dp2px(getContext(), 0));//下
            rv_exhibitions.addView(view);
            ImageView img_place = ButterKnife.findById(view, R.id.img_box);
            img_place.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DPUtil.dp2px(getContext(), DPUtil.dp2px(getContext(), 34))));
            Glide.with(getContext()).load(boxes.get(j).img)
                    .bitmapTransform(new StrokeTransform(getContext()), new ColorFilterTransformation(getContext(), getContext().getResources().getColor(R.color.translation)))
                    .placeholder(R.mipmap.backgroung_img02)
                    .into(img_place);
            // The listener needs an effectively final copy of the loop index to read the matching
            // box later.
            final int finalJ = j;
            view.setOnClickListener(new OnPreventRepeatClickListener() {
                @Override
                public void onSureClick(View v) {
                    ArticleHot articleHot = new ArticleHot();
                    // Box param, action and text become the id, type and name that startInfo
                    // reads, the same mapping that banners use.
                    articleHot.id = boxes.get(finalJ).param;
                    articleHot.type = boxes.get(finalJ).action;
                    articleHot.name = boxes.get(finalJ).text;
                    startInfo(getActivity(), articleHot);
                }
            });
        }
    }

    /**
     * Inflates the header, finds its child views, attaches click handling and finally calls init.
     */
    private void initHead() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_intangible_cultural_heritage, null);
        view_head_channel = ButterKnife.findById(headView, R.id.view_head_channel);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(BaseActivity.screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Adds a 10 dp gap below the child-channel strip.
        layoutParams.setMargins(0, 0, 0, DPUtil.dp2px(getActivity(), 10));
        view_head_channel.setLayoutParams(layoutParams);
        view1 = ButterKnife.findById(headView, R.id.view1);
        view2 = ButterKnife.findById(headView, R.id.view2);
        view3 = ButterKnife.findById(headView, R.id.view3);
        view4 = ButterKnife.findById(headView, R.id.view4);
        view1.setOnClickListener(this);
        view2.setOnClickListener(this);
        view3.setOnClickListener(this);
        // The three channel slots start out unclickable and become clickable only in
        // setDataChannel, once it has an item for that slot, so onClick never indexes
        // childChannels.items before data exists.
        view1.setClickable(false);
        view2.setClickable(false);
        view3.setClickable(false);
        // view4 stays clickable from the start; onClick guards it with a null check on
        // childChannels.
        view4.setOnClickListener(this);
        headView.findViewById(R.id.isMore).setOnClickListener(this);
        title1 = ButterKnife.findById(headView, R.id.title1);
        title2 = ButterKnife.findById(headView, R.id.title2);
        title3 = ButterKnife.findById(headView, R.id.title3);
        img1 = ButterKnife.findById(headView, R.id.img1);
        img2 = ButterKnife.findById(headView, R.id.img2);
        img3 = ButterKnife.findById(headView, R.id.img3);
        title = ButterKnife.findById(headView, R.id.title);
        TextView title4 = ButterKnife.findById(headView, R.id.title4);
        TextView textView = ButterKnife.findById(headView, R.id.isMore);
        typeface(title1, title2, title3, textView, title, title4);
        view_product = ButterKnife.findById(headView, R.id.view_product);
        view_recommend = ButterKnife.findById(headView, R.id.view_recommend);
        init(headView);
    }

    /**
     * Fills the banner with one page per Banner using LocalImageHolderView, two indicator
     * drawables aligned right, and auto-turning every 5000 ms.
     */
    private void bannerContent(final List<Banner> banners) {
        convenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, banners)
                .setPageIndicator(new int[]{R.drawable.point_2, R.drawable.point_1})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .startTurning(5000)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes the same list that was passed to setPages, so each page
                        // maps back to its own Banner.
                        Banner banner = banners.get(position);
                        ArticleHot articleHot = new ArticleHot();
                        articleHot.id = banner.param;
                        articleHot.type = banner.action;
                        articleHot.name = banner.text;
                        startInfo(getActivity(), articleHot);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the header controls registered in initHead.
        switch (v.getId()) {
            case R.id.isMore://推荐频道更多
                if (recommendProduct != null)
                    startActivity(new Intent(getContext(), RecommendationBitActivity.class).putExtra("RecommendProduct", recommendProduct));
                break;
            case R.id.view1://子频道第一个
                // Slot indices 0 to 2 match view1 to view3; each slot is clickable only when
                // setDataChannel found at least that many items.
                goodsOrArticle(childChannels.items.get(0));
                break;
            case R.id.view2://子频道第二个
                goodsOrArticle(childChannels.items.get(1));
                break;
            case R.id.view3://子频道第三个
                goodsOrArticle(childChannels.items.get(2));
                break;
            case R.id.view4: //更多子频道
                // Opens the full channel list only after a successful listChannel response has
                // been stored.
                if (childChannels != null)
                    startActivity(new Intent(getContext(), ChannelListActivity.class).putExtra("RecommendProduct", childChannels));
                break;
            default:
                break;
        }
    }

    /**
     * Maps a child channel Product to an ArticleHot, using its target as the type that startInfo
     * switches on.
     */
    private void goodsOrArticle(Product childChannel) {
        ArticleHot articleHot = new ArticleHot();
        articleHot.id = childChannel.id;
        articleHot.name = childChannel.name;
        articleHot.type = childChannel.target;
        startInfo(getActivity(), articleHot);
    }

    /**
     * Sends four independent requests, whose callbacks can arrive in any order. Only listProduct
     * stops the refresh spinner.
     */
    @Override
    public void onRefresh() {
        mPresenter.topBox();
        // topBox takes no id; the other three requests share the channel's id.
        mPresenter.listChannel(channel.id);
        mPresenter.listProduct(channel.id);
        mPresenter.listRecommend(channel.id);
    }

    @Override
    public void listChannel(boolean status, RecommendProduct banners, String error) {
        if (status) {
            this.childChannels = banners;
            if (banners == null || banners.items == null || banners.items.size() == 0) {
                view_head_channel.setVisibility(View.GONE);
            } else {
                view_head_channel.setVisibility(View.VISIBLE);
                setDataChannel(banners.items);
                // The "more" slot is set INVISIBLE rather than GONE, so it keeps its space. For
                // example, with 2 items slots one and two show, slot three is invisible, and
                // "more" is invisible too.
                if (banners.items.size() < 3) {
                    view4.setVisibility(View.INVISIBLE);
                } else
                    view4.setVisibility(View.VISIBLE);
            }
        } else {
            view_head_channel.setVisibility(View.GONE);
            T.showS(getActivity(), error);
        }
    }

    /**
     * Each slot i is filled and made clickable only if the list has more than i items; otherwise
     * it is hidden and disabled. For example, with 1 item only view1 shows. If an image fails to
     * load, the logo is shown.
     */
    private void setDataChannel(List<Product> banners) {
        if (banners.size() >= 1) {
            Glide.with(getActivity()).load(banners.get(0).pictureUrl).error(R.mipmap.logo).into(img1);
            view1.setClickable(true);
            title1.setText(banners.get(0).name);
            view1.setVisibility(View.VISIBLE);
        } else {
            view1.setClickable(false);
            view1.setVisibility(View.INVISIBLE);
        }
        if (banners.size() >= 2) {
            Glide.with(getActivity()).load(banners.get(1).pictureUrl).error(R.mipmap.logo).into(img2);
            view2.setClickable(true);
            title2.setText(banners.get(1).name);
            view2.setVisibility(View.VISIBLE);
        } else {
            view2.setClickable(false);
            view2.setVisibility(View.INVISIBLE);
        }
        if (banners.size() >= 3) {
            Glide.with(getActivity()).load(banners.get(2).pictureUrl).error(R.mipmap.logo).into(img3);
            view3.setClickable(true);
            title3.setText(banners.get(2).name);
            view3.setVisibility(View.VISIBLE);
        } else {
            view3.setClickable(false);
            view3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void listRecommend(boolean status, RecommendProduct banners, String error) {
        if (status) {
            this.recommendProduct = banners;
            if (banners == null || banners.items == null || banners.items.size() == 0) {
                view_recommend.setVisibility(View.GONE);
            } else {
                view_recommend.setVisibility(View.VISIBLE);
                setDataRecommend(banners);
            }
        } else {
            T.showS(getActivity(), error);
        }
    }

    @Override
    public void topBox(boolean status, LegacyTopBox boxes, String error) {
        if (status) {
            addFootView(boxes.legacyBox);
            bannerContent(boxes.imgBannerBox);
        } else {
            T.showS(getActivity(), error);
        }
    }

    @Override
    public void listProduct(boolean status, List<RecommendProduct> banners, String error) {
        // Called before the status check, so the pull-to-refresh indicator stops on failure too.
        rv_view.refreshComplete(1);
        if (status) {
            // Replaces the whole item list with the new groups.
            adapter.setItems(banners);
            adapter.notifyDataSetChanged();
        } else {
            T.showS(getActivity(), error);
        }
    }

    /**
     * Rebuilds the recommend strip: sets the section title, then inflates one item_channel row per
     * product, showing its tag and name, with a tap routed through startInfo.
     */
    private void setDataRecommend(RecommendProduct banners) {
        // Clearing first keeps a repeated refresh from stacking duplicate rows.
        view_product.removeAllViews();
        title.setText(banners.title);
        for (final Product product : banners.items) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_channel, null);
            ImageView img_pic = ButterKnife.findById(view, R.id.img_pic);
            // This local title hides the field title inside the loop; the section heading was set
            // from the field just before the loop.
            TextView title = ButterKnife.findById(view, R.id.title);
            TextView title_content = ButterKnife.findById(view, R.id.title_content);
            typeface(title, title_content);
            Glide.with(getActivity()).load(product.pictureUrl)
                    .transform(new StrokeTransform(getActivity()))
                    .bitmapTransform(new ColorFilterTransformation(getActivity(), getResources().getColor(R.color.translation)))
                    .into(img_pic);
            title.setText(product.tag);
            title_content.setText(product.name);
            view_product.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleHot articleHot = new ArticleHot();
                    articleHot.id = product.id;
                    articleHot.type = product.target;
                    articleHot.name = product.name;
                    startInfo(getActivity(), articleHot);
                }
            });
        }
    }

    /**
     * 跳转
     */
    public static void startInfo(Context context, ArticleHot article) {
        // Routes on the type string: "1" opens article detail, "2" goods detail, "6" and "11" the
        // article list, "7" and "8" the goods list, "13" and "14" the country legacy screen, "15"
        // and "16" the province legacy screen; any other type does nothing. type must be non-null,
        // because a switch on a null String throws NullPointerException.
        switch (article.type) {
            case "1":
                Intent intent2 = new Intent(context, ArticleDetailActivity.class);
                intent2.putExtra("Article", new Article(article.id));
                context.startActivity(intent2);
                break;
            case "2":
                Intent intent3 = new Intent(context, GoodsDetailActivity.class);
                intent3.putExtra("goods", new Goods(article.id));
                context.startActivity(intent3);
                break;
            case "6":
                Intent intent1 = new Intent(context, ArticleListActivity.class);
                // Type "6" and type "11" open the same screen with the show and isBox flags
                // swapped: "6" sends show false and isBox true, "11" sends show true and isBox
                // false.
                intent1.putExtra("ArticleHot", article);
                intent1.putExtra("show", false);
                intent1.putExtra("isBox", true);
                context.startActivity(intent1);
                break;
            case "7":
                Intent intent = new Intent(context, GoodsListActivity.class);
                // Type "7" builds the category from id and name and sends isBox true with show
                // false; type "8" sends the opposite pair.
                intent.putExtra("GoodsCategory", new GoodsCategory(article.id, article.name)).putExtra("isBox", true);
                intent.putExtra("show", false);
                context.startActivity(intent);
                break;
            case "8":
                Intent intent8 = new Intent(context, GoodsListActivity.class);
                intent8.putExtra("GoodsCategory", new GoodsCategory(article.id, article.name)).putExtra("isBox", false);
                intent8.putExtra("show", true);
                context.startActivity(intent8);
                break;
            case "11":
                Intent intent11 = new Intent(context, ArticleListActivity.class);
                intent11.putExtra("ArticleHot", article);
                intent11.putExtra("show", true);
                intent11.putExtra("isBox", false);
                context.startActivity(intent11);
                break;
            case "13":
            case "14":
                Intent intentCountryLegacy = new Intent(context, CountryLegacyActivity.class);
                // The country screen gets the type itself, so "13" and "14" can be told apart
                // there, with the id sent as tagIds.
                intentCountryLegacy.putExtra("type", article.type);
                intentCountryLegacy.putExtra("tagIds", article.id);
                // A null name falls back to the fixed title "非遗".
                intentCountryLegacy.putExtra("title", article.name == null ? "非遗" : article.name);
                context.startActivity(intentCountryLegacy);
                break;
            case "15":
                // Types "15" and "16" send the same extras to the province screen and differ only
                // in the type value; here the id is sent as param.
                context.startActivity(new Intent(context, ProvinceLegacyActivity.class)
                        .putExtra("title", article.name == null ? "非遗" : article.name)
                        .putExtra("type", article.type)
                        .putExtra("param", article.id));
                break;
            case "16":
                context.startActivity(new Intent(context, ProvinceLegacyActivity.class)
                        .putExtra("title", article.name == null ? "非遗" : article.name)
                        .putExtra("type", article.type)
                        .putExtra("param", article.id));
                break;
            default:
                break;
        }
    }
}
