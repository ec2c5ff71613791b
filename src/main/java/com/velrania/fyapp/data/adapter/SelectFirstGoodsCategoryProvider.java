/*
 * Shows Names items as category chips in select_goods_category rows and hands a tap on an
 * unchecked chip to a SelectFirstCategory listener. It follows the GoodsSort category provider but
 * takes Names, with its own nested interface of the same shape. onCreateViewHolder caches a
 * Context, onBindViewHolder styles the chip from isCheck and stores the item, and the click
 * listener reads that item at tap time.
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
import com.velrania.fyapp.data.entity.Names;

import me.drakeet.multitype.ItemViewProvider;

public class SelectFirstGoodsCategoryProvider extends ItemViewProvider<Names,SelectFirstGoodsCategoryProvider.ViewHolder> {
    Context context;

    private SelectFirstCategory selectLocation;

    public void setSelectFirstCategory(SelectFirstCategory selectLocation) {
        this.selectLocation = selectLocation;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                            @NonNull ViewGroup viewGroup) {
        // Kept from the first parent; later binds use its resources even if a different parent
        // appears.
        if(context==null){
            context = viewGroup.getContext();
        }
        return new ViewHolder(layoutInflater.inflate(R.layout.select_goods_category,viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder demoHolder,
                                    @NonNull Names goodsSorts) {
        BaseActivity.typeface(demoHolder.location);
        demoHolder.location.setText(goodsSorts.name);
        demoHolder.goodsSorts = goodsSorts;
        // Checked chips get the follow_artist background with white text, and unchecked ones get
        // select_location with title_article. Both are set in every bind, so recycled rows lose
        // the old style.
        if(goodsSorts.isCheck){
            demoHolder.location.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.follow_artist));
            demoHolder.location.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            demoHolder.location.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_location));
            demoHolder.location.setTextColor(context.getResources().getColor(R.color.title_article));
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.location)
        TextView location;
        Names goodsSorts;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectLocation!=null){
                        // No callback is sent for the chip that is already checked, so a repeat
                        // tap is ignored.
                        if(!goodsSorts.isCheck)
                            selectLocation.selectFirst(goodsSorts);
                    }
                }
            });
        }

    }

    /**
     * This is separate from SelectFirstCategoryProvider.SelectFirstCategory: the name is the same,
     * but it takes Names, so the two are not interchangeable.
     */
    public interface SelectFirstCategory {
        void selectFirst(Names goodsSort);
    }
}
