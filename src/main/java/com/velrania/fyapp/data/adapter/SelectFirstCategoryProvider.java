/*
 * Shows GoodsSort categories as selectable chips in select_location rows and reports a tap on an
 * unchecked one to a SelectFirstCategory listener. onCreateViewHolder caches a Context from the
 * first parent. onBindViewHolder styles the chip from isCheck and stores the item in the holder,
 * and the click listener reads that item at tap time.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.goods.GoodsSort;

import me.drakeet.multitype.ItemViewProvider;

public class SelectFirstCategoryProvider extends ItemViewProvider<GoodsSort,SelectFirstCategoryProvider.ViewHolder> {
    Context context;

    /**
     * Optional; while it is null, taps do nothing.
     */
    private SelectFirstCategory selectLocation;

    public void setSelectFirstCategory(SelectFirstCategory selectLocation) {
        this.selectLocation = selectLocation;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                            @NonNull ViewGroup viewGroup) {
        if(context==null){
            context = viewGroup.getContext();
        }
        return new ViewHolder(layoutInflater.inflate(R.layout.select_location,viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder demoHolder,
                                    @NonNull GoodsSort goodsSorts) {
        BaseActivity.typeface(demoHolder.location);
        demoHolder.location.setText(goodsSorts.name);
        // Stored so the click listener, which is registered once per holder, acts on whichever
        // item was bound last.
        demoHolder.goodsSorts = goodsSorts;
        // Checked chips use the select_goods_category background with the text color, and
        // unchecked ones use select_location with title_article. Both branches set both values, so
        // a recycled row drops its old look.
        if(goodsSorts.isCheck){
            // This provider calls setBackground where the others call setBackgroundDrawable;
            // setBackground needs API 16 or later.
            demoHolder.location.setBackground(context.getResources().getDrawable(R.drawable.select_goods_category));
            demoHolder.location.setTextColor(context.getResources().getColor(R.color.text));
        }else{
            demoHolder.location.setBackground(context.getResources().getDrawable(R.drawable.select_location));
            demoHolder.location.setTextColor(context.getResources().getColor(R.color.title_article));
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.location)
        TextView location;
        GoodsSort goodsSorts;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectLocation!=null){
                        // Tapping the category that is already checked sends no callback. isCheck
                        // is not changed here, so the style moves only after the data changes and
                        // the row is bound again.
                        if(!goodsSorts.isCheck)
                            selectLocation.selectFirst(goodsSorts);
                    }
                }
            });
        }

    }

    public interface SelectFirstCategory {
        void selectFirst(GoodsSort goodsSort);
    }
}
