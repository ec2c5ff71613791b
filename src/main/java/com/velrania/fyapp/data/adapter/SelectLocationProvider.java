/*
 * Shows Region items as location chips, reusing the select_goods_category row layout, and passes a
 * tap on an unchecked region to SelectLocation.selectCity. onCreateViewHolder caches a Context.
 * onBindViewHolder sets the name, stores the region and picks the checked or unchecked style, and
 * the click listener reads the stored region at tap time.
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
import com.velrania.fyapp.data.entity.region.Region;

import me.drakeet.multitype.ItemViewProvider;

public class SelectLocationProvider extends ItemViewProvider<Region,SelectLocationProvider.ViewHolder> {
    Context context;

    /**
     * Null until setSelectLocation is called; taps before then do nothing.
     */
    private SelectLocation selectLocation;

    public void setSelectLocation(SelectLocation selectLocation) {
        this.selectLocation = selectLocation;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                            @NonNull ViewGroup viewGroup) {
        if(context==null){
            context = viewGroup.getContext();
        }
        return new ViewHolder(layoutInflater.inflate(R.layout.select_goods_category,viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder demoHolder,
                                    @NonNull Region region) {
        BaseActivity.typeface(demoHolder.location);
        demoHolder.location.setText(region.name);
        // Set on every bind because the listener created in the constructor reads it only when the
        // row is tapped.
        demoHolder.region = region;
        // Both branches set the background and the text color, so a recycled row never keeps the
        // other state's look.
        if(region.isCheck){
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
        Region region;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectLocation!=null){
                        // An already checked region sends no callback; unlike SelectCityProvider,
                        // a repeat tap is dropped here.
                        if(!region.isCheck)
                            selectLocation.selectCity(region);
                    }
                }
            });
        }

    }

    public interface SelectLocation {
        /**
         * Receives the tapped Region, which is never one already checked.
         */
        void selectCity(Region region);
    }
}
